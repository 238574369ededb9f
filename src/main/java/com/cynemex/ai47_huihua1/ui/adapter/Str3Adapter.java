/*
 * Shows strings as chips where at most one can be selected, and clicking the selected chip clears
 * it. Each click updates selectedItems, redraws every row, then notifies the OnStr3SelectListener.
 * A row is highlighted when its string is found in selectedItems.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;

import java.util.ArrayList;
import java.util.List;

public class Str3Adapter extends BaseRecyclerAdapter<String> {
    public List<String> selectedItems = new ArrayList<>();
    private  OnStr3SelectListener listener;
    public Str3Adapter(Context context, List<String> data)
    {
        super(context, data);
        selectedItems.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvName = holder.rootView.findViewById(R.id.rootSearchHistory);
        final String item = getItems().get(position);
        tvName.setText(item);

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With one item held, clicking that same item empties the selection and clicking
                // another replaces it; with nothing held, the clicked item becomes the selection.
                // For example, [a] then a gives [], and [a] then b gives [b].
                if (selectedItems.size() == 1) {
                    if (selectedItems.get(0).equals(item)) {
                        selectedItems.remove(0);
                    }
                    else {
                        selectedItems.remove(0);
                        selectedItems.add(item);
                    }
                }
                else {
                    selectedItems.add(item);
                }

                // Rows are redrawn before the listener is told, and the listener gets the fixed
                // string "1" rather than the item. The listener must be set before any click, and
                // the choice itself has to be read from selectedItems.
                notifyDataSetChanged();
                listener.ok("1");
            }
        });

        // The highlight is rebuilt from selectedItems on each bind, which is why the click handler
        // refreshes the whole list.
        boolean isSel = false;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (item.equals(selectedItems.get(i))) {
                isSel = true;
                break;
            }
            else {
                isSel = false;
            }
        }

        if (isSel) {
            tvName.setTextColor(Color.parseColor("#ffffff"));
            tvName.setBackgroundResource(R.drawable.selecter_c06aff_radio8);
        }
        else {
            tvName.setTextColor(Color.parseColor("#7C7F8C"));
            tvName.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str22, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ok signals that the selection changed; the selection may now be empty.
     */
    public interface OnStr3SelectListener {
        void ok(String item);
    }

    public void setListener(OnStr3SelectListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows strings as single-choice chips, with the starting choice taken from the aspect ratio
 * stored on the MyApplication instance. A click replaces the current choice and redraws all rows,
 * and each bind highlights a row when its string is in selectedItems. No callback is fired, so the
 * choice is only available through the public selectedItems list.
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
import com.cynemex.ai47_huihua1.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Str2Adapter extends BaseRecyclerAdapter<String> {


    public List<String> selectedItems = new ArrayList<>();

    public Str2Adapter(Context context, List<String> data)
    {
        super(context, data);

        // Every entry equal to the stored aspectRatio starts selected; when none matches, nothing
        // is highlighted until the first click.
        selectedItems.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(MyApplication.getInstance().aspectRatio)) {
                selectedItems.add(data.get(i));
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvName = holder.rootView.findViewById(R.id.rootSearchHistory);
        String item = getItems().get(position);
        tvName.setText(item);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The held entry is replaced by the clicked one; clicking the already selected
                // entry removes it and adds it again, so it stays selected rather than toggling
                // off.
                if (selectedItems.size() == 1) {
                    selectedItems.remove(0);
                }
                selectedItems.add(item);
                notifyDataSetChanged();
            }
        });

        // The highlight is recomputed from selectedItems on each bind, so notifyDataSetChanged
        // after a click repaints both the old and the new choice.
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
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setBackgroundResource(R.drawable.white_8);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str22, parent, false);
        return new ViewHolder(view);
    }


    public void setListener(OnSelectionListener listener) {}

    public interface OnSelectionListener {
    }
}

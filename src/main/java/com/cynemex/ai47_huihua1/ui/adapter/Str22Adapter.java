/*
 * Shows strings as selectable chips whose selection lives in one of several lists held by the
 * MyApplication instance, chosen by mode. Mode 0 allows up to three selections and every other
 * mode acts as single choice. A click edits selectedItems, tells the OnTagSelectListener that
 * something changed, and redraws every row. Each bind then recomputes that row's highlight by
 * searching selectedItems.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.utils.ToastUtils;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Str22Adapter extends BaseRecyclerAdapter<String> {
    public List<String> selectedItems = new ArrayList<>();
    private OnTagSelectListener listener;
    private int mode;

    public Str22Adapter(Context context, List<String> data, int mode)
    {
        super(context, data);
        this.mode = mode;
        // selectedItems is assigned the list object stored on the application instance, so
        // selections made here change that shared list and outlive this adapter. For a mode
        // outside 0 to 5, the adapter keeps its own empty list.
        if (mode == 0) {
            selectedItems = MyApplication.getInstance().ratioNames;
        }
        else if (mode == 1) {
            selectedItems = MyApplication.getInstance().titleNames;
        }
        else if (mode == 2) {
            selectedItems = MyApplication.getInstance().tagNames;
        }
        else if (mode == 3) {
            selectedItems = MyApplication.getInstance().itemNames;
        }
        else if (mode == 4) {
            selectedItems = MyApplication.getInstance().labelNames;
        }
        else if (mode == 5) {
            selectedItems = MyApplication.getInstance().keyNames;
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
                // Clicking an item that is already selected toggles it off and returns early, so
                // the limit check below never blocks a deselection; for example, with [a, b, c]
                // selected, clicking b leaves [a, c].
                if (!(selectedItems == null)){
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (item.equals(selectedItems.get(i))) {
                            selectedItems.remove(i);
                            // The listener always receives the fixed string "1", which carries no
                            // item, so the current choice has to be read from selectedItems.
                            listener.ok("1");
                            notifyDataSetChanged();
                            return;
                        }
                    }
                }

                if (!(selectedItems == null)){
                    // The three-item cap applies only in mode 0; with three items held, clicking a
                    // fourth shows a toast and leaves the list unchanged.
                    if (mode == 0) {
                        if (selectedItems.size() == 3) {
                            ToastUtils.showToast(getContext(), "最多选择3项");
                            return;
                        }
                    }
                }


                // In mode 0 the new item is appended, so [a, b] becomes [a, b, c].
                if (mode == 0) {
                    selectedItems.add(item);
                    listener.ok("1");
                    notifyDataSetChanged();
                    return;
                }
                else {
                    // In the other modes an item already held is dropped before the new one is
                    // added, so [a] becomes [b].
                    if (selectedItems.size() == 1) {
                        selectedItems.remove(0);
                    }
                    selectedItems.add(item);
                    listener.ok("1");
                    notifyDataSetChanged();
                    return;
                }




            }
        });

        // The highlight is derived from selectedItems on every bind, which is why each click calls
        // notifyDataSetChanged to redraw all rows instead of only the clicked one.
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


    /**
     * ok is called after every successful change to the selection, whether an item was added or
     * removed, but not when the cap blocks a click.
     */
    public interface OnTagSelectListener {
        void ok(String result);
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }
}

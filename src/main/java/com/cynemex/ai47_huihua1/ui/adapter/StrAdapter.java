/*
 * Shows strings as single-choice chips tracked by position, with the starting position passed to
 * the constructor. A click records the row's position, reports it and then the row's title to a
 * DialogMenuMain.MenuCallback, and redraws every row. Each bind compares its position with
 * selectedPosition to choose the selected state, text color and background.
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
import com.cynemex.ai47_huihua1.dialog.DialogMenuMain;

import java.util.List;

public class StrAdapter extends BaseRecyclerAdapter<String> {


    public StrAdapter(Context context, List<String> data, int selectedPosition)
    {
        super(context, data);
        // Field initializers run before this line, so the selectedPosition = 0 declared below is
        // overwritten by the argument; passing 3 starts with row 3 selected.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvName = holder.rootView.findViewById(R.id.rootSearchHistory);
        final String title = getItems().get(position);
        tvName.setText(title);

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets num with the index first and then ok with the title, so it
                // sees both for the same click; it must be set before any click.
                selectedPosition = position;
                listener.num(selectedPosition);
                listener.ok(title);
                notifyDataSetChanged();
            }
        });

        // The selected state, color and background all come from the same position comparison, so
        // exactly one row looks selected when selectedPosition is within the list, and none when
        // it is not.
        tvName.setSelected(selectedPosition ==position);
        tvName.setTextColor(Color.parseColor(selectedPosition ==position ? "#ffffff" :"#9F9F9F"));
        tvName.setBackgroundResource(selectedPosition ==position  ?   R.drawable.selecter_c06aff_radio8_new : R.drawable.shapebg_1a1d25_radio8_new);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_str, parent, false);
        return new ViewHolder(view);
    }
    private DialogMenuMain.MenuCallback listener;
    private int selectedPosition = 0;

    public void setListener(DialogMenuMain.MenuCallback listener) {
        this.listener = listener;
    }
}

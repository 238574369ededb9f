/*
 * Shows strings as single-choice chips by position, reporting each click to a
 * DialogMenuMain.MenuCallback as an index and then as a title. Apart from the unselected text
 * color and background, it keeps the same rules as StrAdapter. Every row is redrawn after a click
 * so the old and new choices repaint.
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

public class StrAdapter4 extends BaseRecyclerAdapter<String> {


    public StrAdapter4(Context context, List<String> data, int selectedPosition)
    {
        super(context, data);
        // Field initializers run before this line, so this argument replaces the default of 0
        // declared below.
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
                // The position captured at bind time becomes the selection, then num and ok are
                // called with it and the title before all rows are rebound.
                selectedPosition = position;
                listener.num(selectedPosition);
                listener.ok(title);
                notifyDataSetChanged();
            }
        });

        // A row counts as selected only when its position equals selectedPosition; a value outside
        // the list leaves every row unselected.
        tvName.setSelected(selectedPosition ==position);
        tvName.setTextColor(Color.parseColor(selectedPosition ==position ? "#ffffff" :"#7C7F8C"));
        tvName.setBackgroundResource(selectedPosition ==position  ?   R.drawable.selecter_c06aff_radio8 : R.drawable.white_8);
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

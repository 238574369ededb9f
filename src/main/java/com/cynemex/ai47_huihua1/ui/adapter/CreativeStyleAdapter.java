/*
 * Shows creative styles with one selected row, marked by the text color and a check icon. A click
 * first reports onStyleSelected, then moves the selection, redraws the old and new rows, and
 * reports onStyleChanged through selectPosition. The listener is used without a null check, so it
 * has to be set with setOnItemClickListener before any click or selectPosition call.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.CreativeDefaultBean;

import java.util.List;

public class CreativeStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {
    public OnStyleSelectListener listener;

    /**
     * Index of the highlighted row; it is set by the constructor, by clicks or by selectPosition.
     */
    public int selectedPosition;
    public CreativeStyleAdapter(@NonNull Context context, @NonNull List<CreativeDefaultBean> items,int selectedPosition) {
        super(context, items);
        this.selectedPosition = selectedPosition;

    }

    @Override
    public void onBindViewHolder(@NonNull CreativeStyleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CreativeDefaultBean item = getItems().get(position);

        LinearLayout rootSearchHistory = holder.getRootView().findViewById(R.id.rootSearchHistory);
        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onStyleSelected( position);

                // Keeping the old index lets both the previous and the new row be rebound; e.g.
                // moving from 2 to 5 redraws rows 2 and 5.
                int tempPosition = selectedPosition;
                selectedPosition =  position;
                notifyItemChanged(tempPosition);
                notifyItemChanged(selectedPosition);
                // Passes isClick false because the two affected rows were already refreshed, so
                // this only fires onStyleChanged.
                selectPosition(selectedPosition,false);
            }
        });
        ImageView img = holder.getRootView().findViewById(R.id.img);
        img.setImageResource(item.icon);
        TextView tv = holder.getRootView().findViewById(R.id.tv);
        tv.setText(item.title);
        // The selected look is worked out from selectedPosition on each bind, so rebinding a row
        // is enough to update it.
        tv.setTextColor(Color.parseColor(selectedPosition == position ? "#02D27F" : "#ffffff"));
        View imgCheck = holder.getRootView().findViewById(R.id.imgCheck);
        imgCheck.setVisibility(selectedPosition == position ? View.VISIBLE:View.GONE);
    }

    @NonNull
    @Override
    public CreativeStyleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_creative_style, parent, false);
        return new CreativeStyleAdapter.ViewHolder(view);
    }

    public void selectPosition(int realPosition,boolean isClick) {
        selectedPosition = realPosition;
        if (isClick){
            // An outside selection change refreshes every row, because the previous index is not
            // kept on this path.
            notifyDataSetChanged();
        }
        listener.onStyleChanged(selectedPosition);
    }

    // 定义接口
    public interface OnStyleSelectListener {
        void onStyleChanged(int position);

         void onStyleSelected(int position);
    }

    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }
}

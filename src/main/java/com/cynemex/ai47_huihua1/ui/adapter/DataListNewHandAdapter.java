/*
 * Lists text entries whose look alternates by row parity, with a fixed icon for each of the first
 * six rows. A tap hands the row's string to an optional OnTextItemClickListener. Styling depends
 * only on the index, so the same text looks different if it moves to another position.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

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

import java.util.List;

public class DataListNewHandAdapter extends BaseRecyclerAdapter<String> {

    public DataListNewHandAdapter(@NonNull Context context, @NonNull List<String> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.ViewHolder holder, final int position) {

        TextView tvTitle = holder.getRootView().findViewById(R.id.tvTitle);
        TextView tvTitle2 = holder.getRootView().findViewById(R.id.tvTitle2);

        // Even rows use the #868690 subtitle color and odd rows the #02D27F color. The background
        // and the extra imgvisible image follow the same parity; e.g. row 3 gets the selected
        // background and a visible imgvisible, while row 2 gets the normal background with
        // imgvisible hidden.
        if (position % 2 == 0) {
            tvTitle2.setText("");
            tvTitle2.setTextColor(Color.parseColor("#868690"));
        } else {
            tvTitle2.setText("");
            tvTitle2.setTextColor(Color.parseColor("#02D27F"));
        }

        tvTitle.setText(getItems().get(position));

        LinearLayout linRoot = holder.getRootView().findViewById(R.id.linRoot);
        if (position % 2 == 1) {
            linRoot.setBackgroundResource(R.drawable.selected_btn23dp);
        } else {
            linRoot.setBackgroundResource(R.drawable.selected_btn23nor);
        }

        ImageView imgicon1 = holder.getRootView().findViewById(R.id.imgicon1);
        ImageView imgvisible = holder.getRootView().findViewById(R.id.imgvisible);
        imgvisible.setVisibility(position % 2 == 0 ? View.GONE:View.VISIBLE);
        // Only positions 0 to 5 have an icon. From row 6 on, imgicon1 keeps whatever image the
        // inflated or reused view already shows.
        switch (position){
            case 0:
                imgicon1.setImageResource(R.mipmap.imgicon1);
                break;
            case 1:
                imgicon1.setImageResource(R.mipmap.imgicon2);
                break;
            case 2:
                imgicon1.setImageResource(R.mipmap.imgicon3);
                break;
            case 3:
                imgicon1.setImageResource(R.mipmap.imgicon4);
                break;
            case 4:
                imgicon1.setImageResource(R.mipmap.imgicon5);
                break;
            case 5:
                imgicon1.setImageResource(R.mipmap.imgicon6);
                break;
        }


        holder.getRootView().findViewById(R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set.
                if (listener != null){
                    // position was captured at bind time, so the string handed out is the one at
                    // that index when the tap happens.
                    listener.onTextItemClick(getItems().get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_more_fun3, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(view);
    }


    // 定义接口
    public interface OnTextItemClickListener {
        void onTextItemClick(String text);
    }

    // 声明监听器
    public OnTextItemClickListener listener;

    // 设置监听器的方法
    public void setOnItemClickListener(OnTextItemClickListener listener) {
        this.listener = listener;
    }
}

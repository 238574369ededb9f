/*
 * Shows a set of named options, with one highlighted by a bordered background. The starting
 * highlight comes from global state in MyApplication: pageIndex picks a fixed index, and otherwise
 * the keyword string does. Taps move the highlight without any callback, so callers read the
 * public selectedPosition field to learn the choice.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.entity.EventStrImgInputBean;

import java.util.List;

public class NotifyChatAdapter extends BaseRecyclerAdapter<EventStrImgInputBean> {

    public int selectedPosition;
    public NotifyChatAdapter( @NonNull Context context, @NonNull List<EventStrImgInputBean> items) {
        super(context, items);
        int pageIndex = MyApplication.getInstance().pageIndex;

        // pageIndex 2, 4, 5 and 6 map to rows 1, 5, 3 and 2. Other values fall through to the
        // keyword match, where an unmatched keyword selects row 0. The chosen index is a position
        // in items, so nothing is highlighted if the list is shorter than that.
        switch (pageIndex){
            case 2:
                selectedPosition = 1;
                break;
            case 4:
                selectedPosition = 5;
                break;
            case 5:
                selectedPosition = 3;
                break;
            case 6:
                selectedPosition = 2;
                break;
            default:
                String keyword = MyApplication.getInstance().keyword;
                switch (keyword){
                    case "国风":
                        selectedPosition = 6;
                        break;
                    case "摄影":
                        selectedPosition = 4;
                        break;
                    case "插画":
                        selectedPosition = 8;
                        break;
                    case "素描":
                        selectedPosition = 7;
                        break;
                    default:
                        selectedPosition = 0;
                        break;
                }
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyChatAdapter.ViewHolder holder, final int position) {
        TextView tvContext = holder.getRootView().findViewById(R.id.name);
        EventStrImgInputBean item = getItems().get(position);
        // An empty name leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(item.name)){
            tvContext.setText(item.name);
        }

        LinearLayout rootSearchHistory = holder.getRootView().findViewById(R.id.rootSearchHistory);
        if (selectedPosition == position){
            rootSearchHistory.setBackgroundResource(R.drawable.shapebg_border_02d);
        }else {
            rootSearchHistory.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8);
        }
        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding only the old and new indices updates just those two rows; e.g. going
                // from 1 to 4 redraws rows 1 and 4.
                int tempPosition = selectedPosition;
                selectedPosition =  position;
                notifyItemChanged(tempPosition);
                notifyItemChanged(selectedPosition);
            }
        });
    }
    @NonNull
    @Override
    public NotifyChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_notify_chat, parent, false);
        return new ViewHolder(view);
    }
}

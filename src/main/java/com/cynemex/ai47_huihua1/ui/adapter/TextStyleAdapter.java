/*
 * Shows CreativeDefaultBean styles as rows with an icon, a title and a check mark, with one style
 * chosen by its title. The starting title is the lastPrompt stored on the MyApplication instance.
 * When that is empty and mode is 1, the first row bound at position 0 becomes the default choice.
 * A click stores the row's title, passes it to the OnStyleSelectListener, and refreshes only the
 * previously and newly selected rows. updateData swaps the list and mode together.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.entity.CreativeDefaultBean;

import java.util.List;

public class TextStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {
    private OnStyleSelectListener listener;
    private int selectedPosition;
    /**
     * The highlight is decided by comparing titles with this value, not by selectedPosition, so
     * two styles with the same title would both show as selected.
     */
    public String selectedTitle ="";

    private int mode;


    public TextStyleAdapter(Context context, List<CreativeDefaultBean> list, int selectedPosition, int mode) {
        super(context, list);
        // An empty or null lastPrompt leaves selectedTitle as the empty string, which is what
        // allows the position-0 default further down.
        if (!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt)) {
            selectedTitle = MyApplication.getInstance().lastPrompt;
        }

        // selectedPosition is used only to pick which row to refresh when the next click happens;
        // it does not control the highlight.
        this.selectedPosition = selectedPosition;
        this.mode = mode;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreativeDefaultBean style = getItems().get(position);
        RelativeLayout rootSearchHistory = (RelativeLayout) holder.rootView.findViewById(R.id.rootSearchHistory);
        TextView tv1 =  holder.rootView.findViewById(R.id.tv);
        ImageView img =  holder.rootView.findViewById(R.id.img);
        ImageView imgCheck =  holder.rootView.findViewById(R.id.imgCheck);


        rootSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is stored and reported before the row refreshes, so the listener sees
                // the new choice even if no row is redrawn.
                selectedTitle = style.title;
                listener.onStyleSelect(selectedTitle);
                // Saving the old position first lets both rows be refreshed with notifyItemChanged
                // instead of rebinding the whole list.
                int old = selectedPosition;
                selectedPosition = position;
                //刷新旧选中
                notifyItemChanged(old);
                //刷新新选中
                notifyItemChanged(selectedPosition);
            }
        });
        // The default-selection branch is taken only when lastPrompt is empty, the row is at
        // position 0 and mode is 1. In every other case the row is highlighted purely by title
        // match.
        if (!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt) || position != 0 || mode != 1) {
            tv1.setTextColor( selectedTitle.equals(style.title) ? Color.parseColor("#027BFC") :  Color.parseColor("#ffffff"));
            imgCheck.setImageResource( selectedTitle.equals(style.title) ?  R.mipmap.textstyle_s : R.mipmap.textstyle_n);
        }
        else {
            // On the first such bind, with nothing chosen yet, row 0's title becomes the
            // selection. Any later row then compares against it, so with lastPrompt empty and mode
            // 1 the first style appears selected without a click, while in mode 0 nothing is
            // highlighted until one is tapped.
            if (TextUtils.isEmpty(selectedTitle)) {
                selectedTitle = style.title;
                tv1.setTextColor(Color.parseColor("#027BFC"));
                imgCheck.setImageResource(R.mipmap.textstyle_s);
            }
            else {
                tv1.setTextColor(selectedTitle.equals(style.title) ? Color.parseColor("#027BFC") : Color.parseColor("#ffffff"));
                imgCheck.setImageResource(selectedTitle.equals(style.title) ? R.mipmap.textstyle_s : R.mipmap.textstyle_n);
            }
        }
        img.setImageResource(style.icon);
        tv1.setText(style.title);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_text_style, parent, false);
        return new ViewHolder(view);
    }

    /**
     * mode is set before the items are replaced so that rows bound for the new list use the new
     * mode in the default-selection check; selectedTitle is kept across the swap.
     */
    public void updateData(List<CreativeDefaultBean> newList, int mode) {
        this.mode = mode;
        setItems(newList);
    }

    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }
    public interface OnStyleSelectListener {
        void onStyleSelect(String title);
    }
}

/*
 * Feeds a list of OriginalityBean cards followed by a single footer row. getItemCount adds one
 * slot beyond the items, and getItemViewType marks that last index as the footer, so item code
 * runs only for real indices. Card height comes from the bean's ratio string and the screen width.
 * Two click targets report through OnItemActionListener: the image through onItemClick and the
 * clickArea through onCheckClick.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.OriginalityBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * Holds the list created in the constructor; setItems replaces its contents in place rather
     * than swapping the object.
     */
    public List<OriginalityBean> items;


    public MainListAdapter() {
        this.items = new ArrayList<>();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout clickArea;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
            clickArea = (LinearLayout) itemView.findViewById(R.id.linClickTk);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            // Attached once per holder at creation; the handler resolves the adapter position at
            // tap time, not the position it was bound with.
            holder.image.setOnClickListener(v -> onItemViewClick(holder, v));
            return holder;
        } else if (viewType == VIEW_TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_layout, parent, false);
            return new FooterViewHolder(view);
        }else {
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last item; e.g. with 4 items, positions 0–3 are cards
        // and position 4 is the footer.
        if (position == items.size()) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private void onItemViewClick(ItemViewHolder itemHolder, View v) {
        if (listener != null) {
            int itemPosition = itemHolder.getAbsoluteAdapterPosition();
            listener.onItemClick(itemHolder.image, itemPosition, items.get(itemPosition));
        }
    }


    public interface OnItemActionListener {
        void onItemClick(View imageView, int position, OriginalityBean data);
        void onCheckClick(View imageView, int position, OriginalityBean data);
    }

    public OnItemActionListener listener;

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView")  int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            OriginalityBean data = items.get(position);
            ViewGroup.LayoutParams layoutParams = itemHolder.itemView.getLayoutParams();

            // Half the screen width minus 18dp is the card width used for scaling; e.g. on a
            // 1080px-wide screen with dp2px(18) = 54, maxWidth is 486.
            int maxWidth = ScreenUtils.getScreenWidth() / 2  - DensityUtils.dp2px(18);
            if (data.radio.equals("1:1")) {
                // A square card is as tall as it is wide plus 36dp for the area under the image. A
                // 9:16 card uses 1.77 times the width, so 486 becomes 860 plus 36dp, and any other
                // ratio gets a fixed 120dp.
                layoutParams.height = maxWidth + DensityUtils.dp2px(32+4);
            } else if (data.radio.equals("9:16")) {
                layoutParams.height = (int) (maxWidth * 1f * 1.77f) + DensityUtils.dp2px(32+4);
            } else {
                layoutParams.height = DensityUtils.dp2px(116+4);
            }
            itemHolder.itemView.setLayoutParams(layoutParams);
            itemHolder.image.setImageResource(data.iconSmall);

            // Set again on every bind; the position is read when the click happens.
            itemHolder.clickArea.setOnClickListener(v -> {
                if (listener != null) {
                    int itemPosition = itemHolder.getAbsoluteAdapterPosition();
                    listener.onCheckClick(itemHolder.image, itemPosition, items.get(itemPosition));
                }
            });
        } else if (holder instanceof FooterViewHolder) {
        }
    }

    public void setItems(List<OriginalityBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer, so an empty list still yields one row, the
        // footer alone.
        return items == null ? 0 : items.size() + 1;
    }
}

/*
 * Shows drawing records as image tiles with an optional multi-select mode. In normal mode an image
 * tap reports onRecordClick. In selection mode both the image and the check icon toggle the record
 * in selectedRecords and report onCheckChanged. setSelectionMode, selectAll, clearSelection and
 * deleteSelected change the shared selection and redraw all rows. The listener is held only
 * through a SoftReference, so callbacks stop once that reference is cleared.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.entity.DrawBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    public List<DrawBean> records;

    /**
     * A SoftReference can be cleared by the garbage collector under memory pressure, after which
     * get() returns null and taps reach no one; a strong reference held elsewhere keeps the
     * listener alive.
     */
    public SoftReference<OnRecordActionListener> listener;
    public boolean selectionMode;
    /**
     * Membership is checked with contains and remove, so record equality decides which items count
     * as selected.
     */
    public List<DrawBean> selectedRecords;

    private void onItemClick(RecordViewHolder holder, View v) {
        if (selectionMode) {
            int itemPosition = holder.getAbsoluteAdapterPosition();
            DrawBean data = records.get(itemPosition);
            if (selectionMode) {
                // Flips the check icon directly instead of rebinding the row.
                boolean exist = selectedRecords.contains(data);
                holder.checkBox.setSelected(!exist);
                if (exist) {
                    selectedRecords.remove(data);
                } else {
                    selectedRecords.add(data);
                }
            }
            if (listener.get() != null) {
                listener.get().onCheckChanged(itemPosition);
            }
        } else {
            if (listener.get() != null) {
                int itemPosition = holder.getAbsoluteAdapterPosition();
                listener.get().onRecordClick(holder.image, itemPosition, records.get(itemPosition));
            }
        }
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView checkBox;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
            checkBox = (ImageView) itemView.findViewById(R.id.ivCheckState);
        }
    }

    public RecordAdapter() {
        this.records = new ArrayList<>();
        this.listener = new SoftReference<>(null);
        this.selectionMode = false;
        this.selectedRecords = new ArrayList<>();
    }

    public interface OnRecordActionListener {
        void onRecordClick(View imageView, int position, DrawBean data);
        void onCheckChanged(int position);
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = new SoftReference<>(listener);
    }

    /**
     * Leaving selection mode drops every selection. In both directions all rows are rebound, so
     * the check icons show or hide.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            this.selectedRecords.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller alter this adapter's selection state.
     */
    public List<DrawBean> getSelectedRecords() {
        return selectedRecords;
    }

    public void selectAll() {
        selectedRecords.clear();
        selectedRecords.addAll(records);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedRecords.clear();
        notifyDataSetChanged();
    }


    /**
     * Each selected record is removed from records by equality, then the selection is emptied and
     * all rows are redrawn. Removal goes through the selection list, not through indices, so the
     * order of selectedRecords does not matter.
     */
    public void deleteSelected() {
        // 删除选中的记录
        for (DrawBean record : selectedRecords) {
            // 从 records 列表中删除相应的记录
            records.remove(record);
        }
        // 清空 selectedRecords 列表
        selectedRecords.clear();
        // 更新适配器
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        RecordViewHolder holder = new RecordViewHolder(view);
        // Listeners are attached once per holder and look up the current position on each tap.
        holder.image.setOnClickListener(v -> onItemClick(holder, v));
        holder.checkBox.setOnClickListener(v -> onCheckClick(holder, v));
        return holder;
    }

    private void onCheckClick(RecordViewHolder holder, View v) {
        int itemPosition = holder.getAbsoluteAdapterPosition();
        DrawBean data = records.get(itemPosition);
        // Outside selection mode a check tap changes nothing, but it still reports onCheckChanged
        // when a listener is present.
        if (selectionMode) {
            boolean exist = selectedRecords.contains(data);
            holder.checkBox.setSelected(!exist);
            if (exist) {
                selectedRecords.remove(data);
            } else {
                selectedRecords.add(data);
            }
        }
        if (listener.get() != null) {
            listener.get().onCheckChanged(itemPosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        DrawBean data = records.get(position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Tile width is half the screen minus 18dp; the tile height below is derived from that
        // width and the record's pixel size.
        int maxWidth = ScreenUtils.getScreenWidth() / 2  - DensityUtils.dp2px(18);
        // Adjust the height dynamically based on the image's size
        if (data.getWidth() == 1024 && data.getHeight() == 1024) {
            // A 1024×1024 record gives a square tile.
            layoutParams.height = maxWidth;
        } else if (data.getWidth() == 720 && data.getHeight() == 1280) {
            // A 720×1280 record uses 1.9 times the width when the tile is narrower than 720px and
            // 1.77 times otherwise; e.g. a 486px tile becomes 923px tall.
            if (720 > maxWidth) {
                layoutParams.height = (int) (maxWidth * 1f * 1.9f);
            } else {
                layoutParams.height = (int) (maxWidth * 1f * 1.77f);
            }
        } else {
            // Other sizes scale from a base of 720 by 0.56 for each pixel of difference from 1280;
            // with maxWidth 486, 720 − 794 × 0.56 = 275.36, so the height is 275.
            if (1280 > maxWidth) {
                layoutParams.height =(int)(  720 -(1280 - maxWidth) *0.56f  );
            } else {
                layoutParams.height =(int)(  720 +(maxWidth*1f - 1280) *0.56f );
            }
        }
        holder.itemView.setLayoutParams(layoutParams);

        String path = data.getImagePath();
        // The local path wins; the URL is used only when the path is empty.
        if(TextUtils.isEmpty(path)){
            path =  data.getImageUrl();
        }

        if(!TextUtils.isEmpty(path)){
            // Paths starting with http load through Glide, and others are decoded from a file
            // during binding. If both the path and the URL are empty, the image view is not
            // touched.
            if (path.startsWith("http")) {
                Glide.with(holder.itemView).load(path).into(holder.image);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                holder.image.setImageBitmap(bitmap);
            }
        }

        if (selectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            boolean exist = selectedRecords.contains(data);
            holder.checkBox.setSelected(exist);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    public void setRecords(List<DrawBean> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // index.
        return position;
    }
}

/*
 * Binds ImageFile items into grid cells, each showing a thumbnail and a pick tag, and keeps a
 * running count of picks against a maximum. The count is kept only here: it changes by one on each
 * tap of a tag and is never recounted from the list, so setCurrentNumber must be given the number
 * already picked whenever the list is filled with picked files. Every pick change and every
 * thumbnail tap goes to the OnSelectStateListener, which must be set before the user taps
 * anything.
 */
package com.cynemex.ai47_huihua1.util.pickvideo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cynemex.ai47_huihua1.ui.adapter.BaseAdapter;
import com.cynemex.ai47_huihua1.util.pickvideo.beans.ImageFile;
import com.cynemex.ai47_huihua1.util.pickvideo.callback.OnSelectStateListener;
import com.qiaoxl.ncart.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;

/**
 * Grid of images to pick from, at most max of them: tapping the image asks to view it, tapping
 * its tag picks or unpicks it.
 */
public class VideoPickAdapter extends BaseAdapter<ImageFile, VideoPickAdapter.ViewHolder> {
    private final Context mContext;
    private List<ImageFile> mList = new ArrayList<>();
    /**
     * Upper bound on picks; set by the constructor and changed later through setCount.
     */
    private int mMaxNumber;
    /**
     * Number of files picked so far, used only to enforce the upper bound.
     */
    private int mCurrentNumber = 0;
    private OnSelectStateListener<ImageFile> mListener;

    /**
     * needCamera is accepted but not stored.
     */
    public VideoPickAdapter(Context ctx, boolean needCamera, int max) {
        mContext = ctx;
        mMaxNumber = max;
    }

    @Override
    public void setOnSelectStateListener(OnSelectStateListener<ImageFile> onSelectStateListener) {
        mListener = onSelectStateListener;
    }

    public void setCurrentNumber(int number) {
        mCurrentNumber = number;
    }

    public void setCount(int count) {
        mMaxNumber = count;
    }

    /**
     * Keeps the caller's list itself, so the selected flags set by taps change that list's items.
     */
    public void refresh(List<ImageFile> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageFile file = mList.get(position);
        // centerCrop fills the square cell and cuts off any overflow.
        Glide.with(mContext).load(file.getPath()).centerCrop().into(holder.ivThumbnail);
        holder.tvSelect.setText(file.isSelected() ? "已选" : "选择");
        // The purple shade marks a picked file; the other colour is a half-transparent black.
        holder.tvSelect.setBackgroundColor(file.isSelected() ? Color.parseColor("#6A4CE0") : Color.parseColor("#80000000"));
        // Passes the file's current pick state with the file, so the listener can tell whether the
        // file being viewed is picked.
        holder.ivThumbnail.setOnClickListener(v -> mListener.reset(file.isSelected(), file));
        holder.tvSelect.setOnClickListener(v -> {
            // Only a new pick is stopped at the limit: with max 9 and 9 picked, tapping an
            // unpicked file shows the toast, while tapping a picked one still unpicks it.
            if (!file.isSelected() && mCurrentNumber >= mMaxNumber) {
                ToastUtils2.showShortToast(mContext, "最多只能选择" + mMaxNumber + "张");
                return;
            }
            file.setSelected(!file.isSelected());
            // Runs after the flag flips, so a pick adds 1 and an unpick subtracts 1.
            mCurrentNumber += file.isSelected() ? 1 : -1;
            // Uses the holder's current position rather than the one passed to the bind, which may
            // be out of date by the time of the tap.
            notifyItemChanged(holder.getBindingAdapterPosition());
            // The listener gets the new state, after the count and the cell have been updated.
            mListener.OnSelectStateChanged(file.isSelected(), file);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;
        final TextView tvSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tvSelect = itemView.findViewById(R.id.tv_select);
        }
    }
}

/*
 * Shows the Directory groups from a media scan as a list of folder names in a RecyclerView.
 * refresh swaps in a new list and redraws, and a tap on a row passes that row's Directory to the
 * FolderListListener given through setListener.
 */
package com.cynemex.ai47_huihua1.util.pickvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai47_huihua1.util.pickvideo.beans.Directory;
import com.qiaoxl.ncart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders to choose from, by name.
 */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.ViewHolder> {
    /**
     * Told which folder row the user tapped.
     */
    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }

    private final Context mContext;
    /**
     * Starts empty, so the list shows no rows until refresh is called.
     */
    private List<Directory> mList = new ArrayList<>();
    private FolderListListener mListener;

    public FolderListAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setListener(FolderListListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row because the whole list may
     * differ.
     */
    public void refresh(List<Directory> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_folder_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Directory directory = mList.get(position);
        holder.tvFolderName.setText(directory.getName());
        // The lambda captures the Directory bound here, so the tap reports the folder shown in
        // that row.
        holder.itemView.setOnClickListener(v -> mListener.onFolderListClick(directory));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFolderName;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
        }
    }
}

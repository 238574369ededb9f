/*
 * Abstract RecyclerView adapter base that carries an item type T; its select-state listener setter
 * has an empty body, so calling it does nothing unless a subclass overrides it.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai47_huihua1.util.pickvideo.callback.OnSelectStateListener;

public abstract class BaseAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void setOnSelectStateListener(OnSelectStateListener<T> onSelectStateListener) {
    }
}

/*
 * Generic list-backed adapter base. Subclasses supply view creation and binding, while this class
 * holds the context and the item list and counts the rows. Every row uses the shared ViewHolder,
 * which keeps its inflated root view.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public List<T> items;

    public List<T> getItems() {
        return this.items;
    }

    public void setItems(@NonNull List<T> items) {
        // Copies the given list, so later changes to the caller's list are not seen here; the
        // constructor instead keeps the caller's list object itself.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public Context context;
    public BaseRecyclerAdapter(@NonNull Context context, @NonNull List<T> items) {
        this.context = context;
        this.items = items;
    }
    public Context getContext() {
        return this.context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return items==null?0:items.size();
    }

    @Override
    public abstract void onBindViewHolder(@NonNull ViewHolder holder, int position);

    @NonNull
    @Override
    public abstract ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Keeps only the root view; subclasses look up child views by id on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
        public View getRootView() {
            return this.rootView;
        }
    }
}

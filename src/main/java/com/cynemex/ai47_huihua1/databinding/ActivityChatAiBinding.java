/*
 * Abstract binding for the role chat screen: nine views handed in by its subclass, kept as public
 * final fields. The drawer is the layout root itself. The send, close and both clickDefLayout
 * controls are typed TextView, so screen code can use only TextView methods on them.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for the role chat screen. It holds only the views the screen code reads.
 */
public abstract class ActivityChatAiBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickDefLayout;
    @NonNull
    public final TextView clickDefLayout2;
    @NonNull
    public final TextView closeImageView;
    /**
     * Filled from slot 0 by the subclass, so it is the root view, not a child.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sendImageView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * ViewDataBinding sets up its own state before any field is stored; callers pass an
     * observed-field count of 0.
     */
    public ActivityChatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clickDefLayout, TextView clickDefLayout2, TextView closeImageView,
        DrawerLayout drawerLayout, EditText editText, ImageView imageView,
        RecyclerView recyclerView, TextView sendImageView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickDefLayout = clickDefLayout;
        this.clickDefLayout2 = clickDefLayout2;
        this.closeImageView = closeImageView;
        this.drawerLayout = drawerLayout;
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.sendImageView = sendImageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

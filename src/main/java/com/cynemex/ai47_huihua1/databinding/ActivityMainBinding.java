/*
 * Declares nine typed view references for the main layout as final fields set once by the
 * constructor; they include an AppBarLayout, a RecyclerView, a ViewPager2 and a plain View. The
 * subclass locates and casts the views and passes them in, so this class does no lookup.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the home screen. It holds only the views the screen code reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed only as View, so any view class with this id satisfies the subclass cast.
     */
    @NonNull
    public final View goneView;
    @NonNull
    public final RecyclerView horRecyclerView;
    @NonNull
    public final TextView minLineImage;
    @NonNull
    public final TextView newHandLayout;
    @NonNull
    public final TextView rel1Layout;
    @NonNull
    public final TextView relClickLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView wdzpLayout;

    /**
     * Stores each argument by position, so the subclass must keep its casts in this parameter
     * order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, View goneView, RecyclerView horRecyclerView,
        TextView minLineImage, TextView newHandLayout, TextView rel1Layout, TextView relClickLayout,
        ViewPager2 viewPager, TextView wdzpLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.goneView = goneView;
        this.horRecyclerView = horRecyclerView;
        this.minLineImage = minLineImage;
        this.newHandLayout = newHandLayout;
        this.rel1Layout = rel1Layout;
        this.relClickLayout = relClickLayout;
        this.viewPager = viewPager;
        this.wdzpLayout = wdzpLayout;
    }
}

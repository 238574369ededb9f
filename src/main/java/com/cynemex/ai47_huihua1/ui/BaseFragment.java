/*
 * Abstract base for data-binding fragments that keeps one inflated root view when the view is
 * re-created. onCreateView inflates and binds only the first time. Later calls detach the cached
 * root from its old parent and return it again. onViewCreated then calls initData. onDestroy
 * releases the ad control and the EventBus registration chosen by the isUserADControl and
 * useEventBus hooks.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mylhyl.circledialog.BaseCircleDialog;

import org.greenrobot.eventbus.EventBus;

import ad.AdControl;

import app.login.OneKeyLoginUtils;

import com.mylhyl.circledialog.CircleDialog;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public Context context;
    public View rootView;
    public V viewBinding;
    private BaseCircleDialog circleDialog;
    /**
     * Set to true in onCreateView and never reset in this class.
     */
    public boolean mFlagInit;
    public AdControl adControl;
    public OneKeyLoginUtils oneKeyLoginUtils;

    /**
     * @description 写在基类中需要子类重写时实现即可
     */
    public boolean useEventBus() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The flag sets both cancel-on-outside-touch and back-button cancel.
     */
    public void showLoadDialog(boolean cancelable) {
        // Shown at half the screen width on the child fragment manager, and each call replaces the
        // tracked reference.
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.5f)
                .setCanceledOnTouchOutside(cancelable)
                .setCancelable(cancelable)
                .setProgressText("努力加载中")
                .setProgressStyle(1)
                .show(getChildFragmentManager());
    }

    public void hideLoadDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached root keeps its binding, so views keep their state when the fragment's view is
        // destroyed and created again.
        if (rootView == null) {
            rootView = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
            viewBinding = DataBindingUtil.bind(rootView);
            if (isUserADControl()) {
                adControl = new AdControl();
            }
        } else {
            // A view can have only one parent. Detaching it here avoids the exception the
            // container would throw when it attaches the view again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // 视图可能多次重建，避免重复注册
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshed on every onCreateView, so it matches the host the fragment is currently
        // attached to.
        context = getContext();
        mFlagInit = true;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * @描述 用来初始化数据的，可不重写此方法
     */
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adControl != null) {
            adControl.release();
            adControl = null;
        }
        // Registration happens in onCreateView but removal only here, so the fragment keeps
        // receiving events while its view is gone.
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}

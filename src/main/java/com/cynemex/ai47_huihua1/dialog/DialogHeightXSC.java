/*
 * Offers a grid of sixteen style-modifier labels and reports the user's choice through
 * ResultCallback. Building the view refills the shared MyApplication.typeNames list and hands it
 * to a Str22Adapter, whose selectedItems count feeds the counter label. Confirming with a
 * non-empty selection stores that list in MyApplication.ratioNames and reports "1". The close
 * button reports "2" and leaves ratioNames as it was. Unlike the angle and artist pickers, it
 * keeps whatever title the layout defines.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.ui.adapter.Str22Adapter;

import java.util.ArrayList;

import app.util.ToastUtils2;

public class DialogHeightXSC extends AbsBaseCircleDialog {
    /**
     * Must be set through setCallback before the buttons are used; neither click handler checks it
     * for null.
     */
    public ResultCallback callback;

    public static DialogHeightXSC newInstance() {
        DialogHeightXSC dialog = new DialogHeightXSC();
        dialog.setCancelable(false);
        // No back-key or outside-tap dismissal, so the dialog ends only through its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView tvCjcs = view.findViewById(R.id.tvCjcs);
        // Rebuilt on every createView, which overwrites the list any other picker stored in
        // typeNames.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("CG渲染");
        MyApplication.getInstance().typeNames.add("写实");
        MyApplication.getInstance().typeNames.add("精细刻画");
        MyApplication.getInstance().typeNames.add("赛博朋克");
        MyApplication.getInstance().typeNames.add("高清");
        MyApplication.getInstance().typeNames.add("摄影风格");
        MyApplication.getInstance().typeNames.add("黑白");
        MyApplication.getInstance().typeNames.add("像素艺术");
        MyApplication.getInstance().typeNames.add("波普艺术");
        MyApplication.getInstance().typeNames.add("对称");
        MyApplication.getInstance().typeNames.add("雾化效果");
        MyApplication.getInstance().typeNames.add("明亮");
        MyApplication.getInstance().typeNames.add("微距");
        MyApplication.getInstance().typeNames.add("吉卜力");
        MyApplication.getInstance().typeNames.add("精致");
        MyApplication.getInstance().typeNames.add("低聚艺术");

        // The third argument is 0 here, where the angle and artist pickers pass 2 and 1.
        final Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 0);
        // The counter reads the selection size against 3, so two picks show 2 over 3; limiting
        // picks to three is left to the adapter.
        tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/3）");
        adapter.setListener(new Str22Adapter.OnTagSelectListener() {
            @Override
            public void ok(String tag) {
                // Recounted from the adapter on every selection change; the tag itself is not
                // read.
                tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/3）");
            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing picked shows a toast and returns without calling back.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtils2.showShortToast(context, "请选择修饰词:");
                } else {
                    // ratioNames receives the adapter's list object itself, so later changes to
                    // that list show through it.
                    MyApplication.getInstance().ratioNames = adapter.selectedItems;
                    callback.ok("1");
                    dismiss();
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // 设置布局管理器（网格布局）
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3); // 第二个参数是每行显示的列数
        // Sixteen labels across three columns fill five rows and put one label in a sixth.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 绑定关闭按钮
        View btnPrimary = view.findViewById(R.id.tvPrimary);
        btnPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.ok("2");
                dismiss();
            }
        });
        return view;
    }

    public interface ResultCallback {
        void ok(String tag);
    }
}

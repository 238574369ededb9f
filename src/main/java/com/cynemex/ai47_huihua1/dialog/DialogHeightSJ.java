/*
 * Offers a grid of ten viewing-angle labels, lets the user confirm a selection, and reports the
 * outcome through ResultCallback. Building the view refills the shared MyApplication.typeNames
 * list and binds it to a Str22Adapter whose selection count drives the counter label. Confirming
 * stores the adapter's selectedItems in MyApplication.tagNames and reports "1". The close button
 * reports "2" and stores nothing.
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

public class DialogHeightSJ extends AbsBaseCircleDialog {
    /**
     * Null until setCallback runs; both buttons call it unchecked, so a tap before then throws
     * NullPointerException.
     */
    public ResultCallback callback;

    public static DialogHeightSJ newInstance() {
        DialogHeightSJ dialog = new DialogHeightSJ();
        // With both cancel paths off, only the confirm and close buttons can end the dialog.
        dialog.setCancelable(false);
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
        TextView title = view.findViewById(R.id.title);
        title.setText("视角");
        TextView tvCjcs = view.findViewById(R.id.tvCjcs);
        // A new list is assigned on every build, so labels never pile up across openings, and it
        // replaces whatever another picker left in typeNames.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("宽景");
        MyApplication.getInstance().typeNames.add("鸟瞰");
        MyApplication.getInstance().typeNames.add("俯视");
        MyApplication.getInstance().typeNames.add("仰视");
        MyApplication.getInstance().typeNames.add("正面");
        MyApplication.getInstance().typeNames.add("头部特写");
        MyApplication.getInstance().typeNames.add("超广角");
        MyApplication.getInstance().typeNames.add("中景");
        MyApplication.getInstance().typeNames.add("远景");
        MyApplication.getInstance().typeNames.add("景深");

        final Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 2);
        // Shows the current selection count over 1; any cap on how many items can be picked is
        // left to the adapter.
        tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/1）");
        adapter.setListener(new Str22Adapter.OnTagSelectListener() {
            @Override
            public void ok(String tag) {
                // The tag argument is ignored; the count is re-read from the adapter on every
                // change.
                tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/1）");
            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast and keeps the dialog open.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtils2.showShortToast(context, "请选择视角:");
                } else {
                    // Assigns the adapter's own list, not a copy, so tagNames and the adapter
                    // share one object.
                    MyApplication.getInstance().tagNames = adapter.selectedItems;
                    callback.ok("1");
                    dismiss();
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // 设置布局管理器（网格布局）
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3); // 第二个参数是每行显示的列数
        // Three columns lay the ten labels out in four rows, the last holding one label.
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

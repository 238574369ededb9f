/*
 * Offers a grid of twelve artist names and reports the user's choice through ResultCallback. It
 * inflates the same layout as the modifier picker, sets its own title, and refills the shared
 * MyApplication.typeNames list before binding it to a Str22Adapter. A confirmed, non-empty
 * selection goes into MyApplication.titleNames with a "1" callback. The close button sends "2" and
 * leaves titleNames unchanged.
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

public class DialogHeightYSJ extends AbsBaseCircleDialog {
    /**
     * Read by both button handlers without a null check; setCallback has to run first or a tap
     * throws NullPointerException.
     */
    public ResultCallback callback;

    public static DialogHeightYSJ newInstance() {
        DialogHeightYSJ dialog = new DialogHeightYSJ();
        // Back key and outside taps are both disabled, leaving the two buttons as the only way
        // out.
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
        // The modifier picker's layout is reused here; the title view is looked up by
        // R.id.title, so the layout must contain a view with that id or title will be
        // null.
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView title = view.findViewById(R.id.title);
        title.setText("艺术家");
        TextView tvCjcs = view.findViewById(R.id.tvCjcs);
        // Replaced on every build, so the twelve names below are the whole list and any labels
        // another picker stored here are dropped.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("梵高");
        MyApplication.getInstance().typeNames.add("莫奈");
        MyApplication.getInstance().typeNames.add("宫崎骏");
        MyApplication.getInstance().typeNames.add("毕加索");
        MyApplication.getInstance().typeNames.add("达芬奇");
        MyApplication.getInstance().typeNames.add("鲁本斯");
        MyApplication.getInstance().typeNames.add("齐白石");
        MyApplication.getInstance().typeNames.add("保罗塞尚");
        MyApplication.getInstance().typeNames.add("蒙克");
        MyApplication.getInstance().typeNames.add("潘克");
        MyApplication.getInstance().typeNames.add("米开朗基罗");
        MyApplication.getInstance().typeNames.add("马奈");

        // Built with 1 as its third argument; the angle and modifier pickers use 2 and 0.
        final Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 1);
        // Counter shows how many names are selected over 1, read just after the adapter is
        // created.
        tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/1）");
        adapter.setListener(new Str22Adapter.OnTagSelectListener() {
            @Override
            public void ok(String tag) {
                // Each selection change re-reads the adapter's count; the tag argument is not
                // read.
                tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/1）");
            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing selected means a toast and an open dialog; no callback fires.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtils2.showShortToast(context, "请选择艺术家:");
                } else {
                    // Stores the adapter's list reference, not a copy.
                    MyApplication.getInstance().titleNames = adapter.selectedItems;
                    callback.ok("1");
                    dismiss();
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // 设置布局管理器（网格布局）
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3); // 第二个参数是每行显示的列数
        // Twelve names in three columns give exactly four full rows.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 绑定关闭按钮
        View btnPrimary = view.findViewById(R.id.tvPrimary);
        btnPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the callback and dismissal happen here; titleNames keeps whatever an
                // earlier confirm stored.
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

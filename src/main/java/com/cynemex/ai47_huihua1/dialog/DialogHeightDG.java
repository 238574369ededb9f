/*
 * Lets the user pick a lighting option from a three-column grid and publishes the choice through
 * shared MyApplication state. createView replaces MyApplication.typeNames with nine lighting
 * labels and passes that list to a Str22Adapter. The adapter's selectedItems drives a counter
 * label shown against a limit of 1. Confirming with nothing selected shows a toast and keeps the
 * dialog open; otherwise selectedItems is stored in labelNames and the callback gets "1".
 * tvPrimary reports "2" and dismisses without storing anything.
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

public class DialogHeightDG extends AbsBaseCircleDialog {

    /**
     * Called with "1" after a confirmed selection or "2" from tvPrimary, and must be set before
     * either button is tapped.
     */
    public DgResultCallback callback;

    public static DialogHeightDG newInstance() {
        DialogHeightDG dialog = new DialogHeightDG();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public DialogHeightDG() {

    }

    public void setCallback(DgResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText("灯光");
        TextView tvCjcs = (TextView) view.findViewById(R.id.tvCjcs);
        // Replaces the shared typeNames list, discarding whatever a previous dialog left there;
        // the adapter is then given this same list object.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("冷光");
        MyApplication.getInstance().typeNames.add("暖光");
        MyApplication.getInstance().typeNames.add("强光");
        MyApplication.getInstance().typeNames.add("戏剧光");
        MyApplication.getInstance().typeNames.add("反光");
        MyApplication.getInstance().typeNames.add("雾气朦胧");
        MyApplication.getInstance().typeNames.add("自然光");
        MyApplication.getInstance().typeNames.add("太阳光");
        MyApplication.getInstance().typeNames.add("暗黑的");
        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 4);
        // Shows the current selection count over a fixed 1, e.g. "0/1" before any tap; the
        // listener below refreshes it on every tag change.
        tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/" + 1 + "）");
        adapter.setListener(new Str22Adapter.OnTagSelectListener() {
            @Override
            public void ok(String selectedItem) {
                tvCjcs.setText("常见参数（" + adapter.selectedItems.size() + "/" + 1 + "）");
            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adapter.selectedItems.size() == 0) {
                    ToastUtils2.showShortToast(context, "请选择灯光:");
                } else {
                    // Assigns the adapter's list reference itself, so later changes to the
                    // adapter's selection show through labelNames as well.
                    MyApplication.getInstance().labelNames = adapter.selectedItems;


                    callback.ok("1");
                    dismiss();
                }


            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Three columns lay the nine labels out in three full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tvPrimary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.ok("2");
                dismiss();
            }
        });


        return view;
    }

    public interface DgResultCallback {
        void ok(String result);
    }

}

/*
 * Lets the user choose a character shot framing from seven labels in a three-column grid and
 * publishes it through MyApplication. It follows the same flow as the other Str22Adapter dialogs
 * here: typeNames is replaced, a counter tracks selectedItems against a limit of 1, and confirming
 * stores the selection. This dialog stores it in itemNames and calls back "1". An empty selection
 * shows a toast and stays open. tvPrimary calls back "2" and dismisses without storing anything.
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

public class DialogHeightJT extends AbsBaseCircleDialog {

    /**
     * Receives "1" after a stored selection or "2" from tvPrimary; a callback is needed before
     * either button is used.
     */
    public JtResultCallback callback;

    public static DialogHeightJT newInstance() {

        DialogHeightJT dialog = new DialogHeightJT();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public DialogHeightJT() {

    }

    public void setCallback(JtResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText("人物镜头");
        TextView tvCjcs = (TextView) view.findViewById(R.id.tvCjcs);
        // The previous shared typeNames list is discarded, and the new one is the exact list
        // object the adapter reads from.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("脸部特写");
        MyApplication.getInstance().typeNames.add("头部以上");
        MyApplication.getInstance().typeNames.add("颈部以上");
        MyApplication.getInstance().typeNames.add("膝盖以上");
        MyApplication.getInstance().typeNames.add("腰部以上");
        MyApplication.getInstance().typeNames.add("全身");
        MyApplication.getInstance().typeNames.add("人在远方");

        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 3);
        // Starts at "0/1" unless the adapter begins with items already selected; the tag listener
        // keeps the count current.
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
                    ToastUtils2.showShortToast(context, "请选择人物镜头:");
                } else {
                    // Stores a reference to the adapter's selection list rather than a copy of it.
                    MyApplication.getInstance().itemNames = adapter.selectedItems;


                    callback.ok("1");
                    dismiss();
                }


            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Seven labels fill two full rows of three and one cell of a third row.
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

    public interface JtResultCallback {
        void ok(String result);
    }

}

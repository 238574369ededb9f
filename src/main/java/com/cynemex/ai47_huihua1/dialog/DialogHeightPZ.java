/*
 * Offers four image quality levels in a two-column grid, inflated from dialog_pz rather than the
 * layout shared by the lighting and framing dialogs. The flow is the same as theirs: typeNames is
 * rebuilt, and Str22Adapter's selectedItems feeds a counter against a limit of 1. Confirming with
 * a selection stores it in MyApplication.keyNames and calls back "1", while an empty selection
 * only shows a toast. tvPrimary calls back "2" and dismisses with shared state left as it was.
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

public class DialogHeightPZ extends AbsBaseCircleDialog {

    /**
     * Gets "1" for a stored quality choice and "2" from tvPrimary; has to be set before the
     * dialog's buttons are tapped.
     */
    public PzResultCallback callback;

    public static DialogHeightPZ newInstance() {

        DialogHeightPZ dialog = new DialogHeightPZ();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public DialogHeightPZ() {

    }

    public void setCallback(PzResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.dialog_pz, container, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText("品质");

        TextView tvCjcs = (TextView) view.findViewById(R.id.tvCjcs);

        // Rebuilding typeNames here means the list last filled by another dialog is replaced by
        // these four quality labels.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("普通");
        MyApplication.getInstance().typeNames.add("一般");
        MyApplication.getInstance().typeNames.add("高清");
        MyApplication.getInstance().typeNames.add("超高清");


        Str22Adapter adapter = new Str22Adapter(context, MyApplication.getInstance().typeNames, 5);
        // The denominator is a fixed 1, so the label reads "1/1" once one quality is chosen.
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
                    ToastUtils2.showShortToast(context, "请选择品质:");
                } else {
                    // keyNames ends up holding the adapter's own list object, not a copy.
                    MyApplication.getInstance().keyNames = adapter.selectedItems;


                    callback.ok("1");
                    dismiss();
                }


            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Two columns place the four labels in a two-by-two grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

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

    public interface PzResultCallback {
        void ok(String result);
    }

}

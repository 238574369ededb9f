/*
 * Lets the user pick an image aspect ratio from three labels using a Str2Adapter. Unlike the
 * Str22Adapter dialogs, it keeps no counter: tvCjcs is cleared, and the listener passed to the
 * adapter has no code. Confirming stores the first selected item as a string in
 * MyApplication.aspectRatio and calls back with an empty string. tvPrimary dismisses without a
 * callback and leaves the stored ratio as it was.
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
import com.cynemex.ai47_huihua1.ui.adapter.Str2Adapter;

import java.util.ArrayList;

import app.util.ToastUtils2;

public class DialogHeightRadio extends AbsBaseCircleDialog {

    /**
     * Called with an empty string after a ratio is stored; tvPrimary never calls it.
     */
    public RadioResultCallback callback;

    public static DialogHeightRadio newInstance() {

        DialogHeightRadio dialog = new DialogHeightRadio();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);

        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public DialogHeightRadio() {

    }

    public void setCallback(RadioResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.dialogheight_tpbl, container, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText("图片比例选择");
        TextView tvCjcs = (TextView) view.findViewById(R.id.tvCjcs);
        // The shared typeNames list is replaced by the three ratio labels, and the adapter reads
        // this same list.
        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("1:1");
        MyApplication.getInstance().typeNames.add("16:9");
        MyApplication.getInstance().typeNames.add("9:16");

        Str2Adapter adapter = new Str2Adapter(context, MyApplication.getInstance().typeNames);

        // The counter text is blanked because this dialog shows no selection count.
        tvCjcs.setText("");
        adapter.setListener(new Str2Adapter.OnSelectionListener() {
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing selected a toast appears and the dialog stays open.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtils2.showShortToast(context, "请选择图片比例:");
                } else {
                    // Only the first selected element is read, e.g. choosing "16:9" stores the
                    // string "16:9".
                    MyApplication.getInstance().aspectRatio = adapter.selectedItems.get(0);
                    callback.ok("");
                    dismiss();
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Three columns put all three ratios on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tvPrimary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without a callback, so the receiver learns nothing of the dismissal from
                // this dialog.
                dismiss();
            }
        });

        return view;
    }

    public interface RadioResultCallback {
        void ok(String result);

    }

}

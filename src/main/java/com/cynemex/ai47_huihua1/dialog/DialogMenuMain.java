/*
 * Lets the user pick one of fourteen fixed descriptive phrases from a vertical list and reports
 * the chosen row index. The static selectedIndex is the shared state: newInstance seeds it, the
 * StrAdapter4 listener updates it on each row tap, and the confirm button passes it to
 * MenuCallback.num. A second button dismisses and calls ok with "2". The close button and the back
 * key end the dialog with no callback.
 */
package com.cynemex.ai47_huihua1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.ui.adapter.StrAdapter4;

import java.util.ArrayList;
import java.util.List;

public class DialogMenuMain extends AbsBaseCircleDialog {
    public MenuCallback callback;

    public interface MenuCallback {
        void ok(String value);

        void num(int index);
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    /**
     * Static, so it is shared by every instance and keeps its last value after the dialog closes
     * until the next newInstance call.
     */
    public static int selectedIndex = 0;

    /**
     * Opens with the given row selected.
     */
    public static DialogMenuMain newInstance(int index) {
        selectedIndex = index;
        DialogMenuMain dialog = new DialogMenuMain();
        dialog.setCancelable(true);
        // Back dismisses the dialog without any callback, but taps outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.80f);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));  // 透明背景
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_menu_main, container, false);

        List<String> list = new ArrayList<>();
        list.add("黑神话：悟空");
        list.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
        list.add("好看的风景，画面内有多种元素");
        list.add("阳光明媚的海滩，海浪拍岸，有印象主义风格");
        list.add("一个好看的花园，有油画风格");
        list.add("樱桃树上长满了樱桃，干净的画面背景");
        // Same text as row 1; rows are reported by index, so the two stay distinct to the caller.
        list.add("插画风金发的女孩，穿着好看裙子，戴着饰品");
        list.add("一张好看绚丽的黑寡妇的连环画");
        list.add("画一条中国金龙盘旋在云端");
        list.add("知性的都市女子的二次元风格肖像写真");
        list.add("抽象艺术版画，有地球，太空，星星等元素");
        list.add("有禅意的雪景和建筑");
        list.add("粉红色的云朵，有棉花糖的感觉");
        list.add("CG感觉的阳光帅气的男孩，有电影质感");

        // 设置适配器
        StrAdapter4 adapter = new StrAdapter4(context, list,selectedIndex);
        adapter.setListener(new MenuCallback() {
            @Override
            public void ok(String value) {

            }

            @Override
            public void num(int index) {
                // Each tap reported by the adapter overwrites the shared index that confirm later
                // passes to num.
                selectedIndex = index;
            }
        });
        View tvClickMSC = view.findViewById(R.id.tvClickMSC);
        tvClickMSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, whereas confirm notifies first; callback must be set
                // or either button throws NullPointerException.
                dismiss();
                callback.ok("2");
            }
        });
        View tvClick = view.findViewById(R.id.tvClick);
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.num(selectedIndex);
                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // 绑定关闭按钮
        view.findViewById(R.id.tvPrimary).setOnClickListener(this::onCloseClick);
        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}

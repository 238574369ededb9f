/*
 * Shows a full-width dialog listing nine drawing modes in a vertical RecyclerView. On confirm, it
 * turns the adapter's selected row into a keyword and a page index stored on the MyApplication
 * singleton. The list built in createView and the switch in the confirm handler are matched by
 * position, with rows 0 to 8 each covered by one case. Reordering the list without reordering the
 * cases changes which settings a row applies. After writing the shared state the handler reports
 * the position through SelectionCallback and dismisses; the close icon and the viewClick view
 * dismiss without calling back.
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
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.entity.EventStrImgInputBean;
import com.cynemex.ai47_huihua1.ui.adapter.NotifyChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiDrawingSelectedDialog extends AbsBaseCircleDialog {

    /**
     * Receives the selected row position as a decimal string, e.g. "4" for the fifth entry in the
     * list.
     */
    public interface SelectionCallback {
        void ok(String str);
    }

    /**
     * Must be set before the confirm button is tapped, because the confirm handler calls it
     * directly.
     */
    public SelectionCallback callback;

    /**
     * The background is set fully transparent so only the inflated layout shows.
     */
    public static AiDrawingSelectedDialog newInstance() {
        AiDrawingSelectedDialog dialog = new AiDrawingSelectedDialog();
        // Back press cancels, but taps outside the content do not; closing by tapping the
        // surrounding area is handled instead by the viewClick listener set in createView.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Width and maximum height are given as fractions of the screen, so 1 lets the dialog span
        // the full width and up to the full height.
        dialog.setWidth(1f);
        dialog.setMaxHeight(1.0f);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));

        return dialog;
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_aidrawing_selected, container, false);
        view.findViewById(R.id.imgClose).setOnClickListener(this::onCloseClick);
        view.findViewById(R.id.viewClick).setOnClickListener(this::onOverlayClick);
        // The order of these entries defines the positions that the confirm switch below depends
        // on.
        List<EventStrImgInputBean> eventList = new ArrayList();
        eventList.add(new EventStrImgInputBean("AI绘画", R.mipmap.aihhicon));
        eventList.add(new EventStrImgInputBean("图生图", R.mipmap.aihhicon2));
        eventList.add(new EventStrImgInputBean("相似图像生成", R.mipmap.aihhicon3));
        eventList.add(new EventStrImgInputBean("人像风格重绘", R.mipmap.aihhicon4));
        eventList.add(new EventStrImgInputBean("摄影", R.mipmap.aihhicon5));
        eventList.add(new EventStrImgInputBean("文字纹理", R.mipmap.aihhicon6));
        eventList.add(new EventStrImgInputBean("国风", R.mipmap.aihhicon7));

        eventList.add(new EventStrImgInputBean("素描", R.mipmap.aihhicon8));

        eventList.add(new EventStrImgInputBean("插画", R.mipmap.aihhicon9));

        // The adapter keeps the chosen row in selectedPosition, which the confirm handler reads
        // when the button is tapped rather than when a row is chosen.
        NotifyChatAdapter adapter = new NotifyChatAdapter(context, eventList);

        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Positions 4, 6, 7 and 8 share pageIndex 1 with position 0 and differ from it
                // only by keyword. The other positions clear the keyword and pick their own page
                // index, e.g. position 2 gives pageIndex 6. A position outside 0 to 8 leaves both
                // shared values as they were.
                switch (adapter.selectedPosition) {
                    case 0:
                        MyApplication.getInstance().keyword = "";

                        MyApplication.getInstance().pageIndex = 1;
                        break;
                    case 1:
                        MyApplication.getInstance().keyword = "";
                        MyApplication.getInstance().pageIndex = 2;
                        break;
                    case 2:

                        MyApplication.getInstance().keyword = "";
                        MyApplication.getInstance().pageIndex = 6;
                        break;
                    case 3:
                        MyApplication.getInstance().keyword = "";
                        MyApplication.getInstance().pageIndex = 5;
                        break;
                    case 4:
                        MyApplication.getInstance().keyword = "摄影";
                        MyApplication.getInstance().pageIndex = 1;
                        break;
                    case 5:
                        MyApplication.getInstance().keyword = "";
                        MyApplication.getInstance().pageIndex = 4;
                        break;
                    case 6:
                        MyApplication.getInstance().keyword = "国风";
                        MyApplication.getInstance().pageIndex = 1;
                        break;
                    case 7:
                        MyApplication.getInstance().keyword = "素描";
                        MyApplication.getInstance().pageIndex = 1;
                        break;
                    case 8:
                        MyApplication.getInstance().keyword = "插画";
                        MyApplication.getInstance().pageIndex = 1;
                        break;

                }

                // The position, not the label, is passed on, so the receiver has to use the same
                // ordering as the list above.
                callback.ok(adapter.selectedPosition + "");
                dismiss();
            }


        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));



        recyclerView.setAdapter(adapter);



        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOverlayClick(View view) {
        dismiss();
    }


}

/*
 * Wraps FolderListAdapter in a PopupWindow that drops down under an anchor view.
 * initFolderListView must run first, since every other method uses the adapter and popup it
 * creates. fillData passes a folder list to the adapter, the listener is forwarded to it, and
 * toggle opens or closes the popup.
 */
package com.cynemex.ai47_huihua1.util.pickvideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai47_huihua1.util.pickvideo.beans.Directory;
import com.qiaoxl.ncart.R;

import java.util.List;

/**
 * The folder list as a popup dropping down below an anchor view.
 */
public class FolderListHelper {
    private PopupWindow mPopupWindow;
    private FolderListAdapter mAdapter;

    /**
     * Builds the popup once; calling it again replaces both the popup and the adapter, so a
     * listener and data set before that are lost.
     */
    public void initFolderListView(Context ctx) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.vw_layout_folder_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_folder);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new FolderListAdapter(ctx);
        recyclerView.setAdapter(mAdapter);
        // Full width and only as tall as its content.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets a touch outside the popup close it.
        mPopupWindow.setOutsideTouchable(true);
        // On older platforms a PopupWindow with no background ignores outside touches, so a white
        // one is set as well.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setFolderListListener(FolderListAdapter.FolderListListener listener) {
        mAdapter.setListener(listener);
    }

    public void fillData(List<Directory> list) {
        mAdapter.refresh(list);
    }

    /**
     * Shows the list below anchor, or hides it when it is showing.
     */
    public void toggle(View anchor) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAsDropDown(anchor);
        }
    }
}

/*
 * Tutorial screen that shows sample image prompts in a two-column grid, built from a hard-coded
 * list handed to DataListNewHandAdapter, with an ad loaded as well.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityNewHandBinding;
import com.cynemex.ai47_huihua1.ui.adapter.DataListNewHandAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewHandActivity extends BaseActivity<ActivityNewHandBinding> {

    public DataListNewHandAdapter dataListRecordAdapter;

    public static void startIntent(Context ctx) {
        Intent intent = new Intent(ctx, NewHandActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_hand;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("新手教程");

        adControl.loadAd(viewBinding.adContainer, this);

        // Entries come in pairs, a short prompt followed by a richer version of it; with two
        // columns filled row by row, each short prompt sits beside its expanded form, for example
        // the plain grass prompt beside the macro-lens version.
        List<String> roleDataList = new ArrayList<>();
        roleDataList.add("草丛");
        roleDataList.add("草丛，微距镜头，摄影级作品");
        roleDataList.add("少女，肖像特写，侧身");
        roleDataList.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");
        roleDataList.add("客厅");
        roleDataList.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");

        dataListRecordAdapter = new DataListNewHandAdapter(this, roleDataList);
        // The column count of 2 is what lines up the pairs; changing it or reordering the list
        // breaks that pairing.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(dataListRecordAdapter);
    }
}

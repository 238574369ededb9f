/*
 * Lets the user pick a text-rendering style from four tabbed categories and passes the choice back
 * through shared application state. Tapping a tab calls tab, which restyles all four tab views and
 * then calls adapterSet. adapterSet builds that category's list and creates the grid adapter on
 * first use or refreshes it afterwards. On confirm, the adapter's selected title is written to
 * MyApplication.lastPrompt, an EventRefresh with code EVENTREFRESH25 is posted, and the screen
 * closes. On open, init reads lastPrompt to reopen the category that holds it.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.databinding.ActivityTextStyleBinding;
import com.cynemex.ai47_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai47_huihua1.entity.EventRefresh;
import com.cynemex.ai47_huihua1.ui.adapter.TextStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TextStyleActivity extends BaseActivity<ActivityTextStyleBinding> {

    private TextStyleAdapter adapter;
    /**
     * Records the tab last passed to tab(); it is written only there.
     */
    private int mTag;
    /**
     * Filled from the "type" intent extra in init, with 1 when the extra is missing.
     */
    private int type = 1;

    /**
     * Puts the caller's category number under the "type" extra that init reads back.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, TextStyleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void adapterSet(int type) {
        List<CreativeDefaultBean> list = new ArrayList<>();
        // Categories 1 to 4 hold five, six, five and four styles; any other number leaves the list
        // empty, which gives an empty grid.
        if(type == 1) {
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "赤龙贺岁"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "青龙迎春"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "城市夜景"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "湖光山色"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "秋日落叶"));
        }else if(type == 2) {
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "瀑布流水"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "雪域高原"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "原始森林"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "天空遨游"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "国风建筑"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "奇幻卡通"));
        }else if(type == 3) {
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "乐高积木"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "繁花盛开"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "亚克力"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "大理石"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "绒线毛毡"));
        }else if(type == 4) {
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "复古油画"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "水彩"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "中国画"));
            list.add(new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "工笔画"));
        }

        // The adapter and its two-column grid are created once, on the first tab() call from init;
        // later tab switches reuse that adapter through updateData.
        if(adapter == null) {
            adapter = new TextStyleAdapter(this, list, 0, type);
            // Nothing happens on select; the choice is read later from adapter.selectedTitle when
            // confirm is tapped.
            adapter.setOnItemClickListener(new TextStyleAdapter.OnStyleSelectListener() {
                @Override
                public void onStyleSelect(String title) {
                }
            });
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            viewBinding.recyclerView.setAdapter(adapter);
        }else {
            adapter.updateData(list, type);
        }
    }

    private void tab(int tag) {
        mTag = tag;
        // Background 0 removes the highlight drawable, so exactly one tab gets the highlight and
        // white text while the rest turn grey; for example, tab(3) highlights only tabThree and
        // loads the five category-3 styles.
        viewBinding.tabOne.setBackgroundResource(tag == 1 ? R.drawable.shapebg_1a1d25_broder : 0);
        viewBinding.tabOne.setTextColor(tag == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#868686"));

        viewBinding.tabTwo.setBackgroundResource(tag == 2 ? R.drawable.shapebg_1a1d25_broder : 0);
        viewBinding.tabTwo.setTextColor(tag == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#868686"));

        viewBinding.tabThree.setBackgroundResource(tag == 3 ? R.drawable.shapebg_1a1d25_broder : 0);
        viewBinding.tabThree.setTextColor(tag == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#868686"));

        viewBinding.tabFour.setBackgroundResource(tag == 4 ? R.drawable.shapebg_1a1d25_broder : 0);
        viewBinding.tabFour.setTextColor(tag == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#868686"));

        // Styling runs before the list is swapped, and every tab tap rebuilds the list, even when
        // that tab is already shown.
        adapterSet(tag);
    }

    @Override
    public void init() {
        getCustomTitle("文字风格");

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        adControl.showAd(viewBinding.adLinearLayout, this);
        viewBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a style is selected; the tab call at the end of init
                // has already created the adapter by then.
                if(adapter != null && adapter.selectedTitle != null) {
                    MyApplication.getInstance().lastPrompt = adapter.selectedTitle;
                    // lastPrompt is set before the event is posted, so the new value is already in
                    // place when the event goes out.
                    EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
                    finish();
                }
            }
        });

        viewBinding.tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(1);
            }
        });
        viewBinding.tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(2);
            }
        });
        viewBinding.tabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(3);
            }
        });
        viewBinding.tabFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab(4);
            }
        });


        // 打开上次所选风格所在的分类
        if(!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt) && (MyApplication.getInstance().lastPrompt.equals("赤龙贺岁") ||
        MyApplication.getInstance().lastPrompt.equals("青龙迎春") || MyApplication.getInstance().lastPrompt.equals("城市夜景") ||
        MyApplication.getInstance().lastPrompt.equals("湖光山色") || MyApplication.getInstance().lastPrompt.equals("秋日落叶"))) {
            // The titles tested in these conditions repeat the strings in adapterSet, so renaming
            // or adding a style means changing both places.
            tab(1);
        }else if(!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt) && (MyApplication.getInstance().lastPrompt.equals("瀑布流水") ||
                MyApplication.getInstance().lastPrompt.equals("雪域高原") || MyApplication.getInstance().lastPrompt.equals("原始森林") ||
                MyApplication.getInstance().lastPrompt.equals("天空遨游") || MyApplication.getInstance().lastPrompt.equals("国风建筑") ||
                MyApplication.getInstance().lastPrompt.equals("奇幻卡通"))) {
            tab(2);
        }else if(!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt) && (MyApplication.getInstance().lastPrompt.equals("乐高积木") ||
                MyApplication.getInstance().lastPrompt.equals("繁花盛开") || MyApplication.getInstance().lastPrompt.equals("亚克力") ||
                MyApplication.getInstance().lastPrompt.equals("大理石") || MyApplication.getInstance().lastPrompt.equals("绒线毛毡"))) {
            tab(3);
        }else if(!TextUtils.isEmpty(MyApplication.getInstance().lastPrompt) && (MyApplication.getInstance().lastPrompt.equals("复古油画") ||
                MyApplication.getInstance().lastPrompt.equals("水彩") || MyApplication.getInstance().lastPrompt.equals("中国画") ||
                MyApplication.getInstance().lastPrompt.equals("工笔画"))) {
            // For example, a lastPrompt of "水彩", a category-4 title, lands here.
            tab(4);
        }else {
            // A null or empty lastPrompt, or any text that is not one of the listed titles, falls
            // back to the first category; isEmpty runs first, so equals is never called on null.
            tab(1);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

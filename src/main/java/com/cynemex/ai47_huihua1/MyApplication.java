/*
 * Sets up the application process by building two in-memory catalogs at startup and then
 * initializing helper libraries. The first is an ordered list of OriginalityBean presets; the
 * second is a map of CreativeDefaultBean styles keyed by a short label. The object stores itself
 * in a static field, so other code can reach its public, mutable fields, which hold screen state
 * such as the prompt, selection indexes, paging, keyword and aspect ratio. MultiDex is installed
 * in attachBaseContext, which runs before onCreate. initUmeng reads its channel and key from
 * manifest metadata, and onCreate does not call it.
 */
package com.cynemex.ai47_huihua1;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.blankj.utilcode.util.Utils;
import com.qiaoxl.ncart.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.cynemex.ai47_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai47_huihua1.entity.OriginalityBean;
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.NetApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.AppSdk;

import config.AppConfigUtils;

import app.util.Prefs;

public class MyApplication extends NetApplication {
    /**
     * Assigned in onCreate after the preset list is built, so getInstance returns null until then.
     */
    public static MyApplication instance;
    public static MyApplication getInstance() {return instance;}

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because it needs the base context. It must come
        // before onCreate so that classes in secondary dex files can load when onCreate uses them.
        androidx.multidex.MultiDex.install(this);
    }
    /**
     * Installs a VM policy from a fresh builder. Any exception is printed and swallowed, so
     * startup goes on even if StrictMode setup fails.
     */
    public static void configureStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // detectFileUriExposure was added in API 18 (JELLY_BEAN_MR2), so older devices skip
            // the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                builder.detectFileUriExposure();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int activityCode = 1562;

    public String lastPrompt;
    public OriginalityBean selectedOriginality;

    /**
     * These seven name lists start empty, and nothing in this class fills them. They are shared
     * holders for whatever code writes into them.
     */
    public List<String> typeNames=new ArrayList<>();
    public List<String> ratioNames=new ArrayList<>();
    public List<String> titleNames=new ArrayList<>();
    public List<String> tagNames=new ArrayList<>();
    public List<String> itemNames=new ArrayList<>();
    public List<String> labelNames=new ArrayList<>();
    public List<String> keyNames=new ArrayList<>();

    /**
     * Filled in onCreate with 20 styles, each keyed by the label after the dash in its title.
     */
    public Map<String, CreativeDefaultBean> creativeDefaults = new HashMap<>();
    /**
     * Paging starts at 1, not 0.
     */
    public int pageIndex=1;
    public String keyword="";
    public List<OriginalityBean> originalityList =new ArrayList<>();
    /**
     * Starts at -1, which lies outside every valid list index, so it can mark that nothing is
     * selected.
     */
    public int selectedIndex=-1;

    /**
     * Uses the same width:height string form as the ratio argument of each OriginalityBean, one of
     * "1:1", "9:16" or "16:9".
     */
    public String aspectRatio="1:1";

    public int selectedPosition = 0;
    public RefreshEventbus5 refreshEvent;




    /**
     * Clearing first lets the method run again without duplicating entries. Each call leaves
     * exactly 33 presets, in the order they are added below. Every preset gets two mipmap
     * resources, a localized string from getString, one of five category labels (动画, 人像写真, 3D卡通,
     * 水彩, 油画) and a ratio string. getString needs the app's resources, so onCreate calls this
     * after super.onCreate.
     */
    public final void initOriginalityList(){
        originalityList.clear();

                // Insertion order is list order, so this preset sits at index 0 and the next two
                // newnew entries follow at indexes 1 and 2.
                OriginalityBean all1 = new OriginalityBean(R.mipmap.newnew1, R.mipmap.smaill_newnew1, getString(R.string.copytextnewnew1),"动画","9:16");
        originalityList.add(all1);

        OriginalityBean schema23 = new OriginalityBean(R.mipmap.newnew23, R.mipmap.smaill_newnew23, getString(R.string.copytextnewnew23), "人像写真",
                "1:1" );
        originalityList.add(schema23);
        OriginalityBean schema24 = new OriginalityBean(R.mipmap.newnew24, R.mipmap.smaill_newnew24, getString(R.string.copytextnewnew24), "人像写真",
                "1:1" );
        originalityList.add(schema24);
        OriginalityBean all29 = new OriginalityBean(R.mipmap.big29, R.mipmap.smaill29, getString(R.string.copytext35),"3D卡通","1:1");
        originalityList.add(all29);

        OriginalityBean all15 = new OriginalityBean(R.mipmap.big15, R.mipmap.smaill15, getString(R.string.copytext24),"3D卡通","16:9");
        originalityList.add(all15);

        OriginalityBean all21 = new OriginalityBean(R.mipmap.big21, R.mipmap.smaill21, getString(R.string.copytext21),"3D卡通","1:1");
        originalityList.add(all21);

        OriginalityBean all18 = new OriginalityBean(R.mipmap.big18, R.mipmap.smaill18, getString(R.string.copytext26),"动画","16:9");//动画制作
        originalityList.add(all18);

        // Each preset is built and then added on its own line. Moving an add call changes every
        // later index in the list.
        OriginalityBean all25 = new OriginalityBean(R.mipmap.big25, R.mipmap.smaill25, getString(R.string.copytext31),"人像写真","1:1");

        originalityList.add(all25);


        OriginalityBean all19 = new OriginalityBean(R.mipmap.big19, R.mipmap.smaill19, getString(R.string.copytext27),"水彩","16:9");

        originalityList.add(all19);

        OriginalityBean all20 = new OriginalityBean(R.mipmap.big20, R.mipmap.smaill20, getString(R.string.copytext28),"动画","16:9");//动画制作
        originalityList.add(all20);

        OriginalityBean all14 = new OriginalityBean(R.mipmap.big14, R.mipmap.smaill14, getString(R.string.copytext23),"油画","16:9");
        originalityList.add(all14);

        OriginalityBean all01 = new OriginalityBean(R.mipmap.big01, R.mipmap.smaill01, getString(R.string.copytext1),"人像写真","9:16");
        originalityList.add(all01);

        OriginalityBean all16 = new OriginalityBean(R.mipmap.big16, R.mipmap.smaill16, getString(R.string.copytext25),"3D卡通","16:9");
        originalityList.add(all16);

        OriginalityBean all30 = new OriginalityBean(R.mipmap.big30, R.mipmap.smaill30, getString(R.string.copytext36),"油画","1:1");
        originalityList.add(all30);
        OriginalityBean all24 = new OriginalityBean(R.mipmap.big24, R.mipmap.smaill24, getString(R.string.copytext30),"动画","1:1");//动画制作
        originalityList.add(all24);
        OriginalityBean all28 = new OriginalityBean(R.mipmap.big28, R.mipmap.smaill28, getString(R.string.copytext34),"水彩","1:1");

        originalityList.add(all28);
        OriginalityBean all23 = new OriginalityBean(R.mipmap.big23, R.mipmap.smaill23, getString(R.string.copytext29),"人像写真","1:1");

        originalityList.add(all23);
        OriginalityBean all26 = new OriginalityBean(R.mipmap.big26, R.mipmap.smaill26, getString(R.string.copytext32),"动画","1:1");//动画制作
        originalityList.add(all26);
        OriginalityBean all6 = new OriginalityBean(R.mipmap.big06, R.mipmap.smaill06, getString(R.string.copytext6),"油画","9:16");
        originalityList.add(all6);


        OriginalityBean all27 = new OriginalityBean(R.mipmap.big27, R.mipmap.smaill27, getString(R.string.copytext33),"动画","1:1");
        originalityList.add(all27);
        // The text argument here comes from text42, not a copytext string. The string chosen for
        // each entry is independent of its image number.
        OriginalityBean all13 = new OriginalityBean(R.mipmap.big13, R.mipmap.smaill13, getString(R.string.text42),"动画","16:9");//动画制作
        originalityList.add(all13);

        OriginalityBean all22 = new OriginalityBean(R.mipmap.big22, R.mipmap.smaill22, getString(R.string.copytext22),"3D卡通","1:1");
        originalityList.add(all22);

        OriginalityBean all2 = new OriginalityBean(R.mipmap.big02, R.mipmap.smaill02, getString(R.string.copytext2),"3D卡通","9:16");
        originalityList.add(all2);

        OriginalityBean all8 = new OriginalityBean(R.mipmap.big08, R.mipmap.smaill08, getString(R.string.text56),"3D卡通","9:16");
        originalityList.add(all8);


        OriginalityBean all17 = new OriginalityBean(R.mipmap.big17, R.mipmap.smaill17, getString(R.string.smaill17_text),"动画","16:9");
        originalityList.add(all17);


        OriginalityBean all3 = new OriginalityBean(R.mipmap.big03, R.mipmap.smaill03, getString(R.string.copytext3),"油画","9:16");
        originalityList.add(all3);

        OriginalityBean all7 = new OriginalityBean(R.mipmap.big07, R.mipmap.smaill07, getString(R.string.text55),"水彩","9:16");
        originalityList.add(all7);

        OriginalityBean all12 = new OriginalityBean(R.mipmap.big12, R.mipmap.smaill12, getString(R.string.text23),"人像写真","16:9");

        originalityList.add(all12);

        OriginalityBean all5 = new OriginalityBean(R.mipmap.big05, R.mipmap.smaill05, getString(R.string.copytext5),"3D卡通","9:16");
        originalityList.add(all5);


        OriginalityBean all11 = new OriginalityBean(R.mipmap.big11, R.mipmap.smaill11, getString(R.string.text28),"3D卡通","16:9");
        originalityList.add(all11);
        OriginalityBean all9 = new OriginalityBean(R.mipmap.big09, R.mipmap.smaill09, getString(R.string.text22),"3D卡通","9:16");
        originalityList.add(all9);
        OriginalityBean all10 = new OriginalityBean(R.mipmap.big10, R.mipmap.smaill10, getString(R.string.text20),"水彩","9:16");
        originalityList.add(all10);
        OriginalityBean all4 = new OriginalityBean(R.mipmap.big04, R.mipmap.smaill04, getString(R.string.copytext4),"水彩","9:16");
        originalityList.add(all4);
    }

    /**
     * The channel comes from the UMENG_CHANNEL manifest metadata. For example, "360" becomes
     * "c360" before it is passed on. Any other value, including null, passes through unchanged,
     * because "360".equals(null) is false.
     */
    public void initUmeng(){
        String channel = AppConfigUtils.getMetaData(this, "UMENG_CHANNEL");
        if ("360".equals(channel))
            channel = "c360";
        // Passes the app key from UMENG_APPKEY metadata, the adjusted channel, the phone device
        // type and null for the final secret argument.
        UMConfigure.init(this.getApplicationContext(),
                AppConfigUtils.getMetaData(this, "UMENG_APPKEY"),
                channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        // Page views are collected automatically. SDK logging is turned off after init.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * Order matters here. super.onCreate runs first, then the preset list is built, then the
     * static instance is published, then the style map is filled, and the libraries are
     * initialized last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initOriginalityList();
        instance = this;

        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // Clearing before filling leaves the map with exactly the 20 entries below. All keys are
        // distinct, so no put overwrites another.
        creativeDefaults.clear();



        // Each bean takes a mipmap, a "group-name" title and an English identifier. The six 场景融合
        // scene styles come first, then five 立体材质 materials, four 艺术风格 art styles and five 光影特效
        // lighting styles.
        CreativeDefaultBean waterfall = new CreativeDefaultBean(R.mipmap.textstyle_pubuliushui, "场景融合-瀑布流水","waterfall");
        creativeDefaults.put("瀑布流水", waterfall);

        CreativeDefaultBean snow_plateau = new CreativeDefaultBean(R.mipmap.textstyle_xueyugaoyuan, "场景融合-雪域高原","snow_plateau");
        creativeDefaults.put("雪域高原", snow_plateau);

        CreativeDefaultBean forest = new CreativeDefaultBean(R.mipmap.textstyle_yuanshisenlin, "场景融合-原始森林","forest");
        creativeDefaults.put("原始森林", forest);

        CreativeDefaultBean sky = new CreativeDefaultBean(R.mipmap.textstyle_tiankongaoyou, "场景融合-天空遨游","sky");
        creativeDefaults.put("天空遨游", sky);

        CreativeDefaultBean chinese_building = new CreativeDefaultBean(R.mipmap.textstyle_guofengjianzhu, "场景融合-国风建筑","chinese_building");
        creativeDefaults.put("国风建筑", chinese_building);

        CreativeDefaultBean cartoon = new CreativeDefaultBean(R.mipmap.textstyle_qihuankatong, "场景融合-奇幻卡通","cartoon");
        creativeDefaults.put("奇幻卡通", cartoon);

        CreativeDefaultBean lego = new CreativeDefaultBean(R.mipmap.textstyle_legaojimu, "立体材质-乐高积木","lego");
        creativeDefaults.put("乐高积木", lego);

        CreativeDefaultBean flower = new CreativeDefaultBean(R.mipmap.textstyle_fanhuashengkai, "立体材质-繁花盛开","flower");
        creativeDefaults.put("繁花盛开", flower);

        CreativeDefaultBean acrylic = new CreativeDefaultBean(R.mipmap.textstyle_yakeli, "立体材质-亚克力","acrylic");
        creativeDefaults.put("亚克力", acrylic);

        CreativeDefaultBean marble = new CreativeDefaultBean(R.mipmap.textstyle_dalishi, "立体材质-大理石","marble");
        creativeDefaults.put("大理石", marble);

        CreativeDefaultBean felt = new CreativeDefaultBean(R.mipmap.textstyle_rongxianmaozhan, "立体材质-绒线毛毡","felt");
        creativeDefaults.put("绒线毛毡", felt);

        CreativeDefaultBean oil_painting = new CreativeDefaultBean(R.mipmap.textstyle_fuguyouhua, "艺术风格-复古油画","oil_painting");
        creativeDefaults.put("复古油画", oil_painting);

        CreativeDefaultBean watercolor_painting = new CreativeDefaultBean(R.mipmap.textstyle_shuicai, "艺术风格-水彩","watercolor_painting");
        // The key 水彩 matches the 水彩 category label used in the preset list. Looking up that label
        // in this map therefore returns watercolor_painting.
        creativeDefaults.put("水彩", watercolor_painting);

        CreativeDefaultBean chinese_painting = new CreativeDefaultBean(R.mipmap.textstyle_zhongguohua, "艺术风格-中国画","chinese_painting");
        creativeDefaults.put("中国画", chinese_painting);

        CreativeDefaultBean claborate_style_painting = new CreativeDefaultBean(R.mipmap.textstyle_gongbihua, "艺术风格-工笔画","claborate_style_painting");
        creativeDefaults.put("工笔画", claborate_style_painting);


        CreativeDefaultBean city_night = new CreativeDefaultBean(R.mipmap.textstyle_chengshiyejing, "光影特效-城市夜景", "city_night");
        creativeDefaults.put("城市夜景", city_night);

        CreativeDefaultBean mountain_lake = new CreativeDefaultBean(R.mipmap.textstyle_huguangshanse, "光影特效-湖光山色", "mountain_lake");
        creativeDefaults.put("湖光山色", mountain_lake);

        CreativeDefaultBean autumn_leaves = new CreativeDefaultBean(R.mipmap.textstyle_qiuriluoye, "光影特效-秋日落叶","autumn_leaves");
        creativeDefaults.put("秋日落叶", autumn_leaves);

        CreativeDefaultBean green_dragon = new CreativeDefaultBean(R.mipmap.textstyle_qinglongyingchun, "光影特效-青龙迎春","green_dragon");
        creativeDefaults.put("青龙迎春", green_dragon);

        CreativeDefaultBean red_dragon = new CreativeDefaultBean(R.mipmap.textstyle_zhilonghesui, "光影特效-赤龙贺岁", "red_dragon");
        creativeDefaults.put("赤龙贺岁", red_dragon);


        // The libraries are initialized in this order after both catalogs exist. Utils.init gives
        // the utilcode library the application context.
        Utils.init(this);
        CacheUtils.init(this);
        AppSdk.init(this);
        // Runs after AppSdk.init, so it does not cover that call's startup work.
        configureStrictMode();
        // Prefs is initialized last, so none of the earlier init calls in this method can use it.
        Prefs.init(this);
    }

}

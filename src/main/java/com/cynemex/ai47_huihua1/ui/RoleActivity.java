/*
 * Shows a fixed catalogue of eight chat personas in a two-column grid and opens a chat screen for
 * the one that is tapped. Each persona is a ModelInfo built from a display name, a key formed by
 * prefixing that name with "commonChat2", an opening line and a system prompt from string
 * resources, an icon, a short blurb and hashtag text. init builds the list fresh and hands it to
 * RoleAdapter. The adapter's click callback passes the chosen ModelInfo straight to
 * ChatAiActivity.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityRoleBinding;
import com.cynemex.ai47_huihua1.entity.ModelInfo;
import com.cynemex.ai47_huihua1.ui.adapter.RoleAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity<ActivityRoleBinding> {

    /**
     * Static entry point, so callers need only a Context; no extras are added because init builds
     * the persona list itself.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, RoleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        getCustomTitle("角色对话");
        // adControl is inherited from the base activity; the ad goes into adLinearLayout, apart
        // from the grid.
        adControl.showAd(viewBinding.adLinearLayout, this);

        // 创建各个角色的 ModelInfo 对象
        ModelInfo model1 = new ModelInfo("伦勃朗","commonChat2伦勃朗", getString(R.string.lunbolang_kaichangbai), getString(R.string.lunbolang_system),
                1,R.mipmap.bllicon,0,
                "荷兰黄金时代最著名的画家和版画家之一.他以其卓越的绘画技巧和深刻…",
                "#肖像画  #自信独立的");
        // Every persona follows the first one's argument pattern: the name appears both as the
        // label and inside the key, and the two numeric arguments are the same for all eight.
        ModelInfo model2 = new ModelInfo("齐白石","commonChat2齐白石", getString(R.string.qibaishi_kaichangbai), getString(R.string.qibaishi_system),
                1,R.mipmap.qbsicon,0,
                "中国现代著名的国画家、书法家和篆刻家。他以其独特的艺术风格和丰富的…",
                "#国画  #勤奋好学");
        ModelInfo model3 = new ModelInfo("梵高","commonChat2梵高", getString(R.string.fangao_kaichangbai), getString(R.string.fangao_system),
                1,R.mipmap.fg,0,
                "梵高的一生充满了艺术追求和内心的挣扎，他的作品不仅展示了他卓越的…",
                "#油画  #敏感孤独的");
        ModelInfo model4 = new ModelInfo("莫奈","commonChat2莫奈", getString(R.string.monai_kaichangbai), getString(R.string.monai_system),
                1,R.mipmap.mnicon,0,
                "莫奈通过对自然光线和色彩的探索，彻底改变了绘画的表现方式。他的作品…",
                "#印象派  #热情敏锐");
        ModelInfo model5 = new ModelInfo("吴道子","commonChat2吴道子", getString(R.string.wudaozi_kaichangbai), getString(R.string.wudaozi_system),
                1,R.mipmap.wdzicon,0,
                "中国唐代著名的画家，被后人誉为“画圣”。吴道子以其卓越的技艺和独…",
                "#国画  #才华横溢");
        ModelInfo model6 = new ModelInfo("唐寅","commonChat2唐寅", getString(R.string.tangyan_kaichangbai), getString(R.string.tanyan_system),
                1,R.mipmap.tyicon,0,
                "明代著名的画家、书法家、诗人。他在绘画、书法和诗歌方面都有很高的…",
                "#国画  #幽默风趣");
        ModelInfo model7 = new ModelInfo("毕加索","commonChat2毕加索", getString(R.string.bijiasuo_kaichangbai), getString(R.string.bijiasuo_system),
                1,R.mipmap.bijiasuo,0,
                "西班牙著名的画家、雕塑家、版画家、陶艺家和...",
                "#抽象  #激情创作力");
        ModelInfo model8 = new ModelInfo("施德明","commonChat2施德明", getString(R.string.shideming_kaichangbai), getString(R.string.shideming_system),
                1,R.mipmap.shideming,0,
                "英国著名的平面设计师，以其在音乐产业中的视觉…",
                "#设计  #幽默健谈");

        // 添加对象到 List
        List<ModelInfo> models = new ArrayList<>();
        // Insertion order is display order, so with two columns the eight entries fill four rows,
        // with model1 and model2 on the first.
        models.add(model1);
        models.add(model2);
        models.add(model3);
        models.add(model4);
        models.add(model5);
        models.add(model6);
        models.add(model7);
        models.add(model8);


        RoleAdapter adapter = new RoleAdapter(this, models);
        adapter.setListener(new RoleAdapter.OnRoleClickListener() {
            @Override
            public void onRoleClick(ModelInfo modelInfo) {
                // The tapped ModelInfo is handed unchanged to ChatAiActivity's static starter.
                ChatAiActivity.startActivity(RoleActivity.this, modelInfo);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

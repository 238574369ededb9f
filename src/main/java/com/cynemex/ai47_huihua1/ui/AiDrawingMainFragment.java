/*
 * Runs one image-generation form that switches among six modes stored in the shared
 * MyApplication.pageIndex: 1 AI drawing, 2 image-to-image, 3 text-to-image, 4 text texture, 5
 * portrait style redraw and 6 similar image. initData wires every listener and adapter, then
 * applyMode shows the panels for the chosen mode and resets all inputs. A generate tap goes
 * through validateAndGenerate, which checks input and login and builds a prompt suffix. It then
 * passes an optional text audit that can run twice and an optional image audit. It ends in
 * startDrawing, which packs a DrawBean and opens the drawing screen behind a usage and feature
 * check. Dialogs and other screens share selections through MyApplication fields such as
 * aspectRatio, lastPrompt and the modifier name lists.
 */
package com.cynemex.ai47_huihua1.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.MyApplication;
import com.cynemex.ai47_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai47_huihua1.dialog.AiDrawingSelectedDialog;
import com.cynemex.ai47_huihua1.dialog.DialogHeightDG;
import com.cynemex.ai47_huihua1.dialog.DialogHeightJT;
import com.cynemex.ai47_huihua1.dialog.DialogHeightPZ;
import com.cynemex.ai47_huihua1.dialog.DialogHeightRadio;
import com.cynemex.ai47_huihua1.dialog.DialogHeightSJ;
import com.cynemex.ai47_huihua1.dialog.DialogHeightXSC;
import com.cynemex.ai47_huihua1.dialog.DialogHeightYSJ;
import com.cynemex.ai47_huihua1.dialog.DialogMenuMain;
import com.cynemex.ai47_huihua1.dialog.DialogTipAi2;
import com.cynemex.ai47_huihua1.dialog.DialogTop;
import com.cynemex.ai47_huihua1.dialog.PublicDialog;
import com.cynemex.ai47_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai47_huihua1.entity.DrawBean;
import com.cynemex.ai47_huihua1.entity.EventRefresh;
import com.cynemex.ai47_huihua1.entity.IDialogCallBack;
import com.cynemex.ai47_huihua1.entity.RefreshEventbus5;
import com.cynemex.ai47_huihua1.net.AppExecutors;
import com.cynemex.ai47_huihua1.net.BaseDto;
import com.cynemex.ai47_huihua1.net.CacheUtils;
import com.cynemex.ai47_huihua1.net.ai.AiInterface;
import com.cynemex.ai47_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai47_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai47_huihua1.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai47_huihua1.ui.adapter.Str3Adapter;
import com.cynemex.ai47_huihua1.ext.PayExtKt;
import com.cynemex.ai47_huihua1.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.OneKeyLoginUtils;
import app.util.AppUtils;
import app.util.ClickThrottle;
import app.util.FeatureGate;
import app.util.GlideImageEngine;
import app.util.GlideLoader;
import app.util.ImageSizeUtils;
import app.util.KeyboardUtil;

/**
 * AI绘画主Fragment
 */
public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {

    /**
     * Pixel size sent in the DrawBean. The setRatio methods set 1024x1024, 1280x720 or 720x1280.
     * Picking an image in mode 5 or 6 overwrites both with the size ImageSizeUtils derives from
     * the file.
     */
    public int width = 1024;
    public int height = 1024;
    /**
     * Style tokens indexed by position in the creative grid. The ten entries line up one-to-one
     * with the ten items built in setupCreativeStyles, so tapping position 3 stores "<watercolor>"
     * in stylePreset. Both lists must keep the same length and order, or a tap reads the wrong
     * token or runs past the end of the array.
     */
    public final String[] style = {"<auto>", "<photography>", "<chinese painting>", "<watercolor>", "<sketch>", "<portrait>", "<3d cartoon>", "<anime>", "<oil painting>", "<flat illustration>"};
    /**
     * Positive prompt as last stored by promptWatcher or by the tab switch. In modes 1 and 3,
     * validateAndGenerate and startDrawing read this field rather than the text in etPrompt.
     */
    public String prompt;
    /**
     * Negative prompt, filled while the negative tab is showing in mode 1. It is sent as content2
     * of the DrawBean in every mode.
     */
    public String negativePrompt;
    /**
     * Token sent as the DrawBean style in modes 1, 2 and 3. It starts as the first entry of style
     * and follows the creative grid selection.
     */
    public String stylePreset = "<auto>";
    /**
     * Position in the ten-item style grid. Mode 5 sends it as a decimal string, so position 7
     * becomes "7".
     */
    public int styleIndex = 0;
    /**
     * Each mode keeps its own picked image path, with modes 1 and 3 sharing this one; an empty
     * string means no image. getActiveImagePath returns the path for the current mode, so an image
     * picked in one mode is not sent from another.
     */
    public String mainImagePath;//AI绘画/文生图
    public String similarImagePath;//相似图片生成
    public String styleImagePath;//人物风格重绘
    public String img2iPath;//图生图
    /**
     * Index of the preset last chosen in DialogMenuMain. It is passed back into the dialog each
     * time the dialog opens.
     */
    public int menuIndex;
    /**
     * Reference mode sent with every DrawBean, either "repaint" or "refonly". The two option texts
     * switch it, and every mode change resets it to "repaint".
     */
    public String refMode = "repaint";
    public CreativeStyleAdapter creativeAdapter;
    public CreativeStyleAdapter styleAdapter;
    /**
     * Rebuilt from scratch on each startDrawing call and handed to the drawing screen.
     */
    public DrawBean drawBean;
    /**
     * Modifier phrases appended to the prompt. validateAndGenerate always creates a fresh builder
     * before any path reaches startDrawing. It fills the builder only in modes 1 and 2, so in mode
     * 3 it adds nothing to the content.
     */
    public StringBuilder promptSuffix;
    /**
     * Fourteen preset prompts filled in initData. Indices 0 to 13 are valid for the preset buttons
     * and for DialogMenuMain's num callback.
     */
    public final List<String> presetTexts = new ArrayList<>();
    /**
     * Mode label set by applyMode. It is passed both into the DrawBean and to DrawingActivity.
     */
    public String title = "AI绘画";
    /**
     * Transparent-background choice for mode 4. tvAlphaOn turns it on and resetStyleTabView turns
     * it off.
     */
    public boolean isAlpha = false;
    /**
     * True while a text or image audit is pending. onGenerateClick ignores taps until a result
     * handler or a tip dialog clears it.
     */
    public boolean isAuditing = false;
    /**
     * Marks that the negative prompt has been sent for audit, so onAuditResult knows which round a
     * result belongs to.
     */
    public boolean auditedOnce = false;
    /**
     * Set in onDestroy. Async audit callbacks and startDrawing check it so that no view work runs
     * after teardown.
     */
    public boolean destroyed = false;

    /**
     * The mode number travels in the arguments bundle. initData copies it into the shared
     * pageIndex and uses 0 when the key is absent.
     */
    public static AiDrawingMainFragment newInstance(int mType) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("mType", mType);
        AiDrawingMainFragment fragment = new AiDrawingMainFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing;
    }

    /**
     * Caps etExtraPrompt at 100 characters and keeps its counter in step. Deleting inside
     * afterTextChanged fires the watcher again, but that second pass finds 100 characters and only
     * refreshes the counter. Pasting 130 characters, for example, removes characters 100 to 129
     * and shows "100/100".
     */
    public TextWatcher extraPromptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            final int maxLength = 100;
            if (length > maxLength) {
                s.delete(maxLength, s.length());
            }
            if (s.length() == 0) {
                viewBinding.tvExtraPromptCount.setText("0/100");
            } else {
                String str = s.length() + "/100";
                SpannableString span = new SpannableString(str);
                viewBinding.tvExtraPromptCount.setText(span);
            }
        }
    };
    /**
     * Applies the same 100-character cap to etImagePrompt, whose text becomes both the mode 2
     * prompt and the mode 2 audit text.
     */
    public TextWatcher imagePromptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            final int maxLength = 100;
            if (length > maxLength) {
                s.delete(maxLength, s.length());
            }
            if (s.length() == 0) {
                viewBinding.tvImagePromptCount.setText("0/100");
            } else {
                String str = s.length() + "/100";
                SpannableString span = new SpannableString(str);
                viewBinding.tvImagePromptCount.setText(span);
            }
        }
    };
    /**
     * Limits etArtText, the content for mode 4, to four characters. Typing a fifth character
     * deletes it at once, and the counter stays at "4/4".
     */
    public TextWatcher shortCounterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            final int maxLength = 4;
            if (length > maxLength) {
                s.delete(maxLength, s.length());
            }
            if (s.length() == 0) {
                viewBinding.tvArtTextCount.setText("0/4");
            } else {
                String str = s.length() + "/" + maxLength;
                SpannableString span = new SpannableString(str);
                viewBinding.tvArtTextCount.setText(span);
            }
        }
    };
    /**
     * Caps etPrompt at 500 characters and copies its trimmed text into a field. In mode 1 the
     * target depends on which tab is showing, detected through positivePromptPanel visibility:
     * visible means prompt and hidden means negativePrompt. Mode 3 always writes prompt. Other
     * modes leave both fields alone, and startDrawing reads etPrompt directly for mode 5.
     */
    public TextWatcher promptWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            final int maxLength = 500;
            if (length > maxLength) {
                s.delete(maxLength, s.length());
            }
            // Clearing the box also clears the stored field, so the empty-prompt check in
            // validateAndGenerate fires after the user deletes everything.
            if (s.length() == 0) {
                viewBinding.tvPromptCount.setText("0/500");
                if (MyApplication.getInstance().pageIndex==1) {
                    if (viewBinding.positivePromptPanel.getVisibility() == View.VISIBLE) {
                        prompt = "";
                    } else {
                        negativePrompt = "";
                    }
                }else if (MyApplication.getInstance().pageIndex==3) {
                    prompt = "";
                }
            } else {
                if (MyApplication.getInstance().pageIndex==1) {
                    if (viewBinding.positivePromptPanel.getVisibility() == View.VISIBLE) {
                        // Because the text is trimmed, whitespace-only input is stored as an empty
                        // prompt and fails the same check.
                        prompt = viewBinding.etPrompt.getText().toString().trim();
                    } else {
                        negativePrompt = viewBinding.etPrompt.getText().toString().trim();
                    }
                }else if (MyApplication.getInstance().pageIndex==3) {
                    prompt = viewBinding.etPrompt.getText().toString().trim();
                }

                String str = s.length() + "/500";
                SpannableString span = new SpannableString(str);
                viewBinding.tvPromptCount.setText(span);
            }
        }
    };

    /**
     * Setup order matters. pageIndex is set first because most handlers read it. Both style
     * adapters are created before the start-mode branch because applyMode and selectCreativeStyle
     * call into them. That branch then chooses, in priority order, the shared selected entry, a
     * pending refresh event, or the plain mode.
     */
    @Override
    public void initData() {
        // Without arguments, the shared pageIndex keeps whatever value it already had.
        if (getArguments() != null) {
            MyApplication.getInstance().pageIndex = getArguments().getInt("mType", 0);
        }

        // 正向提示词切换
        viewBinding.layoutTabPositive.setOnClickListener(this::onPositiveTabClick);
        // 负向提示词
        viewBinding.layoutTabNegative.setOnClickListener(this::onNegativeTabClick);
        // The ratio dialog's callback ignores its result string and reads the shared aspectRatio
        // instead. Any value other than "1:1" or "16:9" applies the portrait ratio.
        viewBinding.layoutRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightRadio dialog = DialogHeightRadio.newInstance();
                dialog.setCallback(new DialogHeightRadio.RadioResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (MyApplication.getInstance().aspectRatio.equals("1:1")) {
                            setRatioSquare();
                        } else if (MyApplication.getInstance().aspectRatio.equals("16:9")) {
                            setRatioLandscape();
                        } else {
                            setRatioPortrait();
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightRadio");
            }
        });
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        // Fourteen preset prompts in fixed order. The five preset buttons below use indices 1, 3,
        // 9, 0 and 2.
        presetTexts.add(getString(R.string.text1sdhh));
        presetTexts.add(getString(R.string.text2sdhh));
        presetTexts.add(getString(R.string.text3sdhh));
        presetTexts.add(getString(R.string.text4sdhh));
        presetTexts.add(getString(R.string.text5sdhh));
        presetTexts.add(getString(R.string.text6sdhh));
        presetTexts.add(getString(R.string.text7sdhh));
        presetTexts.add(getString(R.string.text8sdhh));
        presetTexts.add(getString(R.string.text9sdhh));
        presetTexts.add(getString(R.string.text10sdhh));
        presetTexts.add(getString(R.string.text11sdhh));
        presetTexts.add(getString(R.string.text12sdhh));
        presetTexts.add(getString(R.string.text13sdhh));
        presetTexts.add(getString(R.string.text14sdhh));
        // Clears the chosen text style, so mode 4 needs a fresh pick before validateAndGenerate
        // lets generation through.
        MyApplication.getInstance().lastPrompt="";
        viewBinding.tvPreset1.setOnClickListener(this::onPresetClick1);
        viewBinding.tvPreset3.setOnClickListener(this::onPresetClick3);
        viewBinding.tvPreset9.setOnClickListener(this::onPresetClick9);
        viewBinding.tvPreset0.setOnClickListener(this::onPresetClick0);
        viewBinding.tvPreset2.setOnClickListener(this::onPresetClick2);

        viewBinding.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has two outcomes. ok opens the creation screen. num loads preset num
                // into etPrompt, and promptWatcher then copies that text into the prompt field.
                DialogMenuMain dialog = DialogMenuMain.newInstance(menuIndex);
                dialog.setCallback(new DialogMenuMain.MenuCallback() {
                    @Override
                    public void ok(String result) {
                        startActivity(new Intent(requireActivity(), CreationActivity.class));
                    }

                    @Override
                    public void num(int num) {
                        menuIndex=num;
                        viewBinding.etPrompt.setText(presetTexts.get(num));
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogMenuMain");
            }
        });


        // 创作中心
        viewBinding.layoutCreation.setOnClickListener(this::onCreationClick);

        viewBinding.etPrompt.addTextChangedListener(promptWatcher);
        viewBinding.etExtraPrompt.addTextChangedListener(extraPromptWatcher);
        viewBinding.etImagePrompt.addTextChangedListener(imagePromptWatcher);
        viewBinding.etArtText.addTextChangedListener(shortCounterWatcher);

        bindTopButtons();

        // 广告
        adControl.showBanner(viewBinding.adContainer, requireActivity());

        // The degree slider handles its two ends separately. At 0 or 10 it hides the numeric label
        // and highlights the matching end caption, so progress 10 is treated as the maximum. Any
        // middle value shows progress divided by ten.
        viewBinding.seekDegree.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    viewBinding.tvDegreeValue.setVisibility(View.GONE);
                    viewBinding.tvDegreeMin.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.tvDegreeMax.setTextColor(Color.parseColor("#868686"));
                } else if (progress == 10) {
                    viewBinding.tvDegreeValue.setVisibility(View.GONE);
                    viewBinding.tvDegreeMin.setTextColor(Color.parseColor("#868686"));
                    viewBinding.tvDegreeMax.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    // Progress 7 becomes 7.0f / 10 = 0.7 and is shown as "0.7". startDrawing
                    // applies the same division when it builds the degree.
                    float p = 1.0f * Float.parseFloat(progress + "") / 10;
                    viewBinding.tvDegreeValue.setText(p + "");
                    viewBinding.tvDegreeValue.setVisibility(View.VISIBLE);
                    viewBinding.tvDegreeMin.setTextColor(Color.parseColor("#868686"));
                    viewBinding.tvDegreeMax.setTextColor(Color.parseColor("#868686"));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // These calls create both grid adapters, the modifier chip handlers and the quality list.
        // They must run before applyMode below, which resets those adapters and lists.
        setupCreativeStyles();
        setupStyleGrid();
        bindTagButtons();
        bindModifierDialogs();
        bindStyleTabs();
        bindRatioClicks();
        setupQualityAdapter();

        // All four upload areas share one permission-then-gallery flow. openGallery decides where
        // the picked image goes from the mode in effect when the result arrives.
        viewBinding.layoutUploadMain.setOnClickListener(this::onMainUploadClick);
        viewBinding.layoutUploadImg2img.setOnClickListener(this::onImg2imgUploadClick);
        viewBinding.layoutUploadSimilar.setOnClickListener(this::onSimilarUploadClick);
        viewBinding.layoutUploadStyle.setOnClickListener(this::onStyleUploadClick);
        viewBinding.ivRemoveStyle.setOnClickListener(this::onStyleImageRemoveClick);
        viewBinding.ivRemoveMain.setOnClickListener(this::onMainImageRemoveClick);
        viewBinding.ivRemoveSimilar.setOnClickListener(this::onSimilarImageRemoveClick);
        viewBinding.ivRemoveImg2img.setOnClickListener(this::onImg2iRemoveClick);

        // The three multi-line boxes get touch handlers that stop the parent from taking over
        // their scroll gestures.
        viewBinding.etPrompt.setOnTouchListener(AiDrawingMainFragment::onPromptTouch);
        viewBinding.etExtraPrompt.setOnTouchListener(AiDrawingMainFragment::onNegativePromptTouch);
        viewBinding.etSimilarPrompt.setOnTouchListener(AiDrawingMainFragment::onSimilarPromptTouch);

        // A selected shared entry takes priority over a pending refresh event, which takes
        // priority over the plain mode. In the plain case a keyword maps to a creative grid
        // position: "摄影" to 1, "国风" to 2, "素描" to 4, and any other non-empty word to 9.
        if (MyApplication.getInstance().selectedIndex!=-1){
            applyShareParams();
        }else if (MyApplication.getInstance().refreshEvent!=null){
            onRefreshEvent(MyApplication.getInstance().refreshEvent);
        }else{
            applyMode(MyApplication.getInstance().pageIndex);

            if (!TextUtils.isEmpty(MyApplication.getInstance().keyword)){
                selectCreativeStyle(MyApplication.getInstance().keyword.equals("摄影")?1: (MyApplication.getInstance().keyword.equals("国风")?2: (MyApplication.getInstance().keyword.equals("素描")?4:9)));
            }
        }
        viewBinding.layoutModeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showModeDialog();
            }
        });
        // When the shared selectedPosition is 1, the mode picker opens as soon as setup finishes.
        if (MyApplication.getInstance().selectedPosition == 1) {
            showModeDialog();
        }
    }

    /**
     * Switches the visible panels for the given mode, then returns the whole form to its defaults.
     * The switch uses the argument, while refreshStyleTabs and later code read the shared
     * pageIndex, so callers set pageIndex first to keep them matched. A type outside 1 to 6 leaves
     * panel visibility and title unchanged but still runs the reset block.
     */
    public final void applyMode(int type) {
        switch (type) {
            // Mode 1 is the only mode that shows the aiMode header and its option panels. Its
            // title follows the shared keyword when one is set.
            case 1://AI绘画
                title = "AI绘画";
                viewBinding.aiModeHeader.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(MyApplication.getInstance().keyword)){
                    viewBinding.tvTitle.setText(MyApplication.getInstance().keyword);
                }else{
                    viewBinding.tvTitle.setText("AI绘画");
                }
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.commonHeader.setVisibility(View.GONE);
                viewBinding.commonPanel.setVisibility(View.GONE);
                viewBinding.creativeStyleHeader.setVisibility(View.VISIBLE);
                viewBinding.rvCreative.setVisibility(View.VISIBLE);
                viewBinding.referenceImagePanel.setVisibility(View.VISIBLE);
                viewBinding.positivePromptPanel.setVisibility(View.VISIBLE);
                viewBinding.aiModePanel.setVisibility(View.VISIBLE);
                viewBinding.aiModeOptions.setVisibility(View.VISIBLE);
                viewBinding.aiModeExtras.setVisibility(View.VISIBLE);
                viewBinding.textPromptHeader.setVisibility(View.VISIBLE);
                viewBinding.textPromptPanel.setVisibility(View.VISIBLE);
                viewBinding.img2imgHeader.setVisibility(View.GONE);
                viewBinding.img2imgUploadPanel.setVisibility(View.GONE);
                viewBinding.img2imgPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgModePanel.setVisibility(View.GONE);
                viewBinding.artTextHeader.setVisibility(View.GONE);
                viewBinding.artTextInputPanel.setVisibility(View.GONE);
                viewBinding.artTextStylePanel.setVisibility(View.GONE);
                viewBinding.artTextAlphaPanel.setVisibility(View.GONE);
                viewBinding.artTextTitle.setVisibility(View.GONE);
                viewBinding.artTextOptions.setVisibility(View.GONE);
                viewBinding.similarHeader.setVisibility(View.GONE);
                viewBinding.similarUploadPanel.setVisibility(View.GONE);
                viewBinding.similarPromptPanel.setVisibility(View.GONE);
                viewBinding.etSimilarPrompt.setVisibility(View.GONE);
                viewBinding.tvGenerate.setText("立即生成");
                break;
            // Mode 2 hides the positive prompt and reference panels. It shows the img2img upload,
            // prompt and mode panels together with the common section and the creative grid.
            case 2://图生图
                title = "图生图";
                viewBinding.aiModeHeader.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("图生图");
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.commonHeader.setVisibility(View.VISIBLE);
                viewBinding.commonPanel.setVisibility(View.VISIBLE);
                viewBinding.creativeStyleHeader.setVisibility(View.VISIBLE);
                viewBinding.rvCreative.setVisibility(View.VISIBLE);
                viewBinding.referenceImagePanel.setVisibility(View.GONE);
                viewBinding.positivePromptPanel.setVisibility(View.GONE);
                viewBinding.aiModePanel.setVisibility(View.GONE);
                viewBinding.aiModeOptions.setVisibility(View.GONE);
                viewBinding.aiModeExtras.setVisibility(View.GONE);
                viewBinding.textPromptHeader.setVisibility(View.GONE);
                viewBinding.textPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgHeader.setVisibility(View.VISIBLE);
                viewBinding.img2imgUploadPanel.setVisibility(View.VISIBLE);
                viewBinding.img2imgPromptPanel.setVisibility(View.VISIBLE);
                viewBinding.img2imgModePanel.setVisibility(View.VISIBLE);
                viewBinding.artTextHeader.setVisibility(View.GONE);
                viewBinding.artTextInputPanel.setVisibility(View.GONE);
                viewBinding.artTextStylePanel.setVisibility(View.GONE);
                viewBinding.artTextAlphaPanel.setVisibility(View.GONE);
                viewBinding.artTextTitle.setVisibility(View.GONE);
                viewBinding.artTextOptions.setVisibility(View.GONE);
                viewBinding.similarHeader.setVisibility(View.GONE);
                viewBinding.similarUploadPanel.setVisibility(View.GONE);
                viewBinding.similarPromptPanel.setVisibility(View.GONE);
                viewBinding.etSimilarPrompt.setVisibility(View.GONE);
                viewBinding.tvGenerate.setText("立即生成");

                break;
            // Mode 3 keeps mode 1's prompt, reference image and creative grid, but replaces the
            // aiMode panels with the common section.
            case 3://文生图
                title = "文生图";
                viewBinding.aiModeHeader.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("文生图");
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.commonHeader.setVisibility(View.VISIBLE);
                viewBinding.commonPanel.setVisibility(View.VISIBLE);
                viewBinding.creativeStyleHeader.setVisibility(View.VISIBLE);
                viewBinding.rvCreative.setVisibility(View.VISIBLE);
                viewBinding.referenceImagePanel.setVisibility(View.VISIBLE);
                viewBinding.positivePromptPanel.setVisibility(View.VISIBLE);
                viewBinding.aiModePanel.setVisibility(View.GONE);
                viewBinding.aiModeOptions.setVisibility(View.GONE);
                viewBinding.aiModeExtras.setVisibility(View.GONE);
                viewBinding.textPromptHeader.setVisibility(View.VISIBLE);
                viewBinding.textPromptPanel.setVisibility(View.VISIBLE);
                viewBinding.img2imgHeader.setVisibility(View.GONE);
                viewBinding.img2imgUploadPanel.setVisibility(View.GONE);
                viewBinding.img2imgPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgModePanel.setVisibility(View.GONE);
                viewBinding.artTextHeader.setVisibility(View.GONE);
                viewBinding.artTextInputPanel.setVisibility(View.GONE);
                viewBinding.artTextStylePanel.setVisibility(View.GONE);
                viewBinding.artTextAlphaPanel.setVisibility(View.GONE);
                viewBinding.artTextTitle.setVisibility(View.GONE);
                viewBinding.artTextOptions.setVisibility(View.GONE);
                viewBinding.similarHeader.setVisibility(View.GONE);
                viewBinding.similarUploadPanel.setVisibility(View.GONE);
                viewBinding.similarPromptPanel.setVisibility(View.GONE);
                viewBinding.etSimilarPrompt.setVisibility(View.GONE);
                viewBinding.tvGenerate.setText("立即生成");
                break;
            // Mode 4 shows only the common section and the art-text panels, and it relabels the
            // generate button. The creative grid is hidden here, and startDrawing sends the text
            // style instead of stylePreset.
            case 4://文字纹理
                title = "文字纹理";
                viewBinding.aiModeHeader.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("文字纹理");
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.commonHeader.setVisibility(View.VISIBLE);
                viewBinding.commonPanel.setVisibility(View.VISIBLE);
                viewBinding.creativeStyleHeader.setVisibility(View.GONE);
                viewBinding.rvCreative.setVisibility(View.GONE);
                viewBinding.referenceImagePanel.setVisibility(View.GONE);
                viewBinding.positivePromptPanel.setVisibility(View.GONE);
                viewBinding.aiModePanel.setVisibility(View.GONE);
                viewBinding.aiModeOptions.setVisibility(View.GONE);
                viewBinding.aiModeExtras.setVisibility(View.GONE);
                viewBinding.textPromptHeader.setVisibility(View.GONE);
                viewBinding.textPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgHeader.setVisibility(View.GONE);
                viewBinding.img2imgUploadPanel.setVisibility(View.GONE);
                viewBinding.img2imgPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgModePanel.setVisibility(View.GONE);
                viewBinding.artTextHeader.setVisibility(View.VISIBLE);
                viewBinding.artTextInputPanel.setVisibility(View.VISIBLE);
                viewBinding.artTextStylePanel.setVisibility(View.VISIBLE);
                viewBinding.artTextAlphaPanel.setVisibility(View.VISIBLE);
                viewBinding.artTextTitle.setVisibility(View.VISIBLE);
                viewBinding.artTextOptions.setVisibility(View.VISIBLE);
                viewBinding.similarHeader.setVisibility(View.GONE);
                viewBinding.similarUploadPanel.setVisibility(View.GONE);
                viewBinding.similarPromptPanel.setVisibility(View.GONE);
                viewBinding.etSimilarPrompt.setVisibility(View.GONE);
                viewBinding.tvGenerate.setText("生成艺术字");

                break;
            // Mode 5 shows the redraw panel and hides every other section.
            case 5://人物风格重绘
                title = "人物风格重绘";
                viewBinding.aiModeHeader.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("人物风格重绘");
                viewBinding.redrawPanel.setVisibility(View.VISIBLE);
                viewBinding.commonHeader.setVisibility(View.GONE);
                viewBinding.commonPanel.setVisibility(View.GONE);
                viewBinding.creativeStyleHeader.setVisibility(View.GONE);
                viewBinding.rvCreative.setVisibility(View.GONE);
                viewBinding.referenceImagePanel.setVisibility(View.GONE);
                viewBinding.positivePromptPanel.setVisibility(View.GONE);
                viewBinding.aiModePanel.setVisibility(View.GONE);
                viewBinding.aiModeOptions.setVisibility(View.GONE);
                viewBinding.aiModeExtras.setVisibility(View.GONE);
                viewBinding.textPromptHeader.setVisibility(View.GONE);
                viewBinding.textPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgHeader.setVisibility(View.GONE);
                viewBinding.img2imgUploadPanel.setVisibility(View.GONE);
                viewBinding.img2imgPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgModePanel.setVisibility(View.GONE);
                viewBinding.artTextHeader.setVisibility(View.GONE);
                viewBinding.artTextInputPanel.setVisibility(View.GONE);
                viewBinding.artTextStylePanel.setVisibility(View.GONE);
                viewBinding.artTextAlphaPanel.setVisibility(View.GONE);
                viewBinding.artTextTitle.setVisibility(View.GONE);
                viewBinding.artTextOptions.setVisibility(View.GONE);
                viewBinding.similarHeader.setVisibility(View.GONE);
                viewBinding.similarUploadPanel.setVisibility(View.GONE);
                viewBinding.similarPromptPanel.setVisibility(View.GONE);
                viewBinding.etSimilarPrompt.setVisibility(View.GONE);
                viewBinding.tvGenerate.setText("立即生成");
                break;
            // Mode 6 shows only the similar-image upload and prompt views.
            case 6://相似图生成
                title = "相似图像生成";
                viewBinding.aiModeHeader.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("相似图像生成");
                viewBinding.redrawPanel.setVisibility(View.GONE);
                viewBinding.commonHeader.setVisibility(View.GONE);
                viewBinding.commonPanel.setVisibility(View.GONE);
                viewBinding.creativeStyleHeader.setVisibility(View.GONE);
                viewBinding.rvCreative.setVisibility(View.GONE);
                viewBinding.referenceImagePanel.setVisibility(View.GONE);
                viewBinding.positivePromptPanel.setVisibility(View.GONE);
                viewBinding.aiModePanel.setVisibility(View.GONE);
                viewBinding.aiModeOptions.setVisibility(View.GONE);
                viewBinding.aiModeExtras.setVisibility(View.GONE);
                viewBinding.textPromptHeader.setVisibility(View.GONE);
                viewBinding.textPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgHeader.setVisibility(View.GONE);
                viewBinding.img2imgUploadPanel.setVisibility(View.GONE);
                viewBinding.img2imgPromptPanel.setVisibility(View.GONE);
                viewBinding.img2imgModePanel.setVisibility(View.GONE);
                viewBinding.artTextHeader.setVisibility(View.GONE);
                viewBinding.artTextInputPanel.setVisibility(View.GONE);
                viewBinding.artTextStylePanel.setVisibility(View.GONE);
                viewBinding.artTextAlphaPanel.setVisibility(View.GONE);
                viewBinding.artTextTitle.setVisibility(View.GONE);
                viewBinding.artTextOptions.setVisibility(View.GONE);
                viewBinding.similarHeader.setVisibility(View.VISIBLE);
                viewBinding.similarUploadPanel.setVisibility(View.VISIBLE);
                viewBinding.similarPromptPanel.setVisibility(View.VISIBLE);
                viewBinding.etSimilarPrompt.setVisibility(View.VISIBLE);
                viewBinding.tvGenerate.setText("立即生成");

                break;
        }

        // The reset runs inside a try block, so one failing step skips every reset after it.
        try {
            refreshStyleTabs();

            // Clearing lastPrompt and the text-style label undoes a text style chosen in another
            // mode.
            MyApplication.getInstance().lastPrompt="";
            viewBinding.ivTextStyle.setImageResource(R.mipmap.iconwz3);
           viewBinding.tvTextStyle.setText("请选择文字风格");
            // 重置参考模式
            resetRefMode();
            // Each setText fires its watcher. Clearing etPrompt makes promptWatcher empty the
            // stored prompt in modes 1 and 3.
            viewBinding.etPrompt.setText("");
            viewBinding.etSimilarPrompt.setText("");
            viewBinding.etArtText.setText("");
            viewBinding.etExtraPrompt.setText("");
            viewBinding.etImagePrompt.setText("");

            // Each modifier chip is hidden and its shared name list is cleared along with it. Both
            // the chips and the suffix built in validateAndGenerate therefore start empty.
            viewBinding.tvModifierFirst.setVisibility(View.GONE);
            viewBinding.tvModifierSecond.setVisibility(View.GONE);
            viewBinding.tvModifierThird.setVisibility(View.GONE);
            viewBinding.tvModifierHint.setVisibility(View.VISIBLE);
            MyApplication.getInstance().ratioNames.clear();

            viewBinding.tvArtistHint.setVisibility(View.VISIBLE);
            viewBinding.tvArtist.setVisibility(View.GONE);
            MyApplication.getInstance().titleNames.clear();

            viewBinding.tvAngleHint.setVisibility(View.VISIBLE);
            viewBinding.tvAngle.setVisibility(View.GONE);
            MyApplication.getInstance().tagNames.clear();

            viewBinding.tvShotHint.setVisibility(View.VISIBLE);
            viewBinding.tvShot.setVisibility(View.GONE);
            MyApplication.getInstance().itemNames.clear();

            viewBinding.tvLightingHint.setVisibility(View.VISIBLE);
            viewBinding.tvLighting.setVisibility(View.GONE);
            MyApplication.getInstance().labelNames.clear();

            viewBinding.tvQualityHint.setVisibility(View.VISIBLE);
            viewBinding.tvQuality.setVisibility(View.GONE);
            MyApplication.getInstance().keyNames.clear();
            // 重置比例（回到1:1）
            setRatioSquare();
            // 重置样式选中
            creativeAdapter.selectPosition(0, true);
            styleAdapter.selectPosition(0, true);

            resetStyleImage();
            resetSimilarImage();
            resetImg2iImage();
            resetMainImage();
            // 重置透明背景选项
            resetStyleTabView();
            // Scrolls back to the top so that the newly shown panels start in view.
            viewBinding.scrollContent.scrollTo(0,0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the mode before applying it, because refreshStyleTabs and every later read of
     * pageIndex depend on that value.
     */
    public void setModeAndApply(int type) {
        MyApplication.getInstance().pageIndex = type;
        applyMode(type);
    }

    /**
     * The text is set after applyMode because applyMode clears etPrompt. Swapping the two calls
     * would leave the box empty.
     */
    public void setModeWithText(int type, String text) {
        MyApplication.getInstance().pageIndex = type;
        applyMode(type);
        viewBinding.etPrompt.setText(text);
    }

    /**
     * Opens the mode picker. The callback parses the result as an integer, sets the title text,
     * and then applies whatever mode pageIndex holds at that moment. A non-numeric result would
     * throw from parseInt.
     */
    public final void showModeDialog() {
        AiDrawingSelectedDialog dialog = AiDrawingSelectedDialog.newInstance();
        dialog.setCallback(new AiDrawingSelectedDialog.SelectionCallback() {
            @Override
            public void ok(String result) {
                int position = Integer.parseInt(result);
                switch (position) {
                    case 0:
                        viewBinding.tvTitle.setText("AI绘画");
                        break;
                    case 1:
                        viewBinding.tvTitle.setText("图生图");
                        break;
                    case 2:
                        viewBinding.tvTitle.setText("相似图像生成");
                        break;
                    case 3:
                        viewBinding.tvTitle.setText("人像风格重绘");
                        break;
                    case 5:
                        viewBinding.tvTitle.setText("文字纹理");
                        break;
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        if (!TextUtils.isEmpty(MyApplication.getInstance().keyword)){
                            viewBinding.tvTitle.setText(MyApplication.getInstance().keyword);
                        }else{
                            viewBinding.tvTitle.setText("AI绘画");
                        }
                        applyMode(MyApplication.getInstance().pageIndex);
                        // Results 4, 6, 7 and 8 select creative grid positions 1, 2, 4 and 9. The
                        // selection comes after applyMode because applyMode resets the grid to
                        // position 0.
                        selectCreativeStyle(position == 4 ? 1 : (position == 6 ? 2 : (position == 7 ? 4 : 9)));
                        return;

                }
                applyMode(MyApplication.getInstance().pageIndex);
            }
        });
        dialog.show(getChildFragmentManager(), "AiDrawingSelectedDialog");
    }

    private void onRefModeResetClick(View view) {
        resetRefMode();
    }

    /**
     * Confirming the channel dialog continues into the same validation that a direct tap uses.
     */
    private void onConfirmGenerate(String result) {
        validateAndGenerate();
    }

    private void onImg2imgUploadClick(View view) {
        checkStoragePermission();
    }

    private void onSimilarImageRemoveClick(View view) {
        resetSimilarImage();
    }

    private void onStyleUploadClick(View view) {
        checkStoragePermission();
    }

    private void onCreationClick(View view) {
        Intent intent = new Intent(requireActivity(), CreationActivity.class);
        startActivity(intent);
    }

    private void onPresetClick0(View view) {

        viewBinding.etPrompt.setText(presetTexts.get(0));
    }

    private void onImg2iRemoveClick(View view) {
        resetImg2iImage();
    }

    private void onSimilarUploadClick(View view) {
        checkStoragePermission();
    }

    private void onNegativeTabClick(View view) {
        // The switch only happens when the other tab is showing. Otherwise, tapping the active tab
        // would save the box text into the wrong stored prompt.
        if (viewBinding.positivePromptPanel.getVisibility() == View.VISIBLE) {
            showNegativePrompt();
        }
    }

    private void onPresetClick2(View view) {
        viewBinding.etPrompt.setText(presetTexts.get(2));
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onGenerateClick(View view) {
        // A generate tap is throttled and ignored while an audit is pending. It then hides the
        // keyboard. When an image is attached and the channel metadata matches the checked name,
        // compared in lower case, it asks for confirmation first.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        if (isAuditing) {
            return;
        }

        // 隐藏键盘
        KeyboardUtil.hideKeyboardOf(requireActivity());

        // oppo 渠道且已选图片时先弹窗确认
        if (!TextUtils.isEmpty(getActiveImagePath()) && BaseDto.metadata(requireActivity(), "UMENG_CHANNEL").toLowerCase().equals("oppo")) {
            // Dialog type 26 calls validateAndGenerate through onConfirmGenerate when the user
            // confirms. The result string is not used.
            PublicDialog dialog = PublicDialog.newInstanceOfType(26);
            dialog.setCallback(result -> onConfirmGenerate(result));
            dialog.show(getChildFragmentManager(), "PublicDialog26");
        } else {
            // 直接进入生成流程
            validateAndGenerate();
        }
    }

    private void onStyleImageRemoveClick(View view) {
        resetStyleImage();
    }

    /**
     * 提交文本审核，结果回到主线程处理
     */
    public final void checkTextAudit(String content) {
        // The same entry serves both audit rounds; auditedOnce, set by the caller, tells
        // onAuditResult which round answered. The result is handed to dispatchAuditResult so that
        // the handler runs on the UI thread.
        AiInterface.contextAudit(content, result -> dispatchAuditResult(result));
    }
    private void onPresetClick3(View view) {
        viewBinding.etPrompt.setText(presetTexts.get(3));
    }
    private void onPresetClick9(View view) {
        viewBinding.etPrompt.setText(presetTexts.get(9));
    }
    private void dispatchAuditResult(int result) {
        // Posts to the UI thread because onAuditResult touches views and shows dialogs.
        AppExecutors.runOnUi(() -> onAuditResult(result));
    }

    private void onMainImageRemoveClick(View view) {
        resetMainImage();
    }

    private void onPositiveTabClick(View view) {
        if (viewBinding.positivePromptPanel.getVisibility() != View.VISIBLE) {
            showPositivePrompt();
        }
    }

    private void onMainUploadClick(View view) {
        checkStoragePermission();
    }

    private void onPresetClick1(View view) {
        viewBinding.etPrompt.setText(presetTexts.get(1));
    }

    /**
     * 组装绘图参数，校验使用次数后进入绘制页
     */
    public final void startDrawing() {
        // Guarded because audit callbacks call this method and may fire after the fragment is
        // destroyed.
        if (destroyed) {
            return;
        }
        // Content depends on the mode. Modes 1 and 3 use prompt plus promptSuffix, mode 2 uses
        // etImagePrompt plus the suffix, mode 4 uses the art text alone, and mode 6 uses the
        // similar prompt only when it is non-empty. Any other mode uses etPrompt. For example,
        // prompt "a cat" with modifier names A and B gives "a cat，修饰词是A、B".
        drawBean = new DrawBean();
        if (MyApplication.getInstance().pageIndex == 1) {
            Log.e("url", "append = " + promptSuffix);
            drawBean.setContent(prompt + promptSuffix);
        } else if (MyApplication.getInstance().pageIndex == 3) {
            drawBean.setContent(prompt + promptSuffix);
        } else if (MyApplication.getInstance().pageIndex == 2) {
            Log.e("url", "append = " + promptSuffix);
            drawBean.setContent(viewBinding.etImagePrompt.getEditableText().toString().trim() + promptSuffix);
        } else if (MyApplication.getInstance().pageIndex == 4) {
            drawBean.setContent(viewBinding.etArtText.getEditableText().toString().trim());
        } else if (MyApplication.getInstance().pageIndex == 6) {
            if (!TextUtils.isEmpty(viewBinding.etSimilarPrompt.getEditableText().toString().trim())) {
                drawBean.setContent(viewBinding.etSimilarPrompt.getEditableText().toString().trim());
            }
        } else {
            drawBean.setContent(viewBinding.etPrompt.getEditableText().toString().trim());
        }
        // The negative prompt, the size and the ratio label go out in every mode, with a count of
        // one image.
        drawBean.setContent2(negativePrompt);
        drawBean.setWidthBHeight(MyApplication.getInstance().aspectRatio);
        drawBean.setWidth(width);
        drawBean.setHeight(height);
        drawBean.setCount(1);
        // An image path is set only when the current mode has one; mode 4 never does.
        if (!TextUtils.isEmpty(getActiveImagePath())) {
            drawBean.setImagePath(getActiveImagePath());
        }
        // Only modes 1 and 3 use the slider: progress 0 gives 0.0 and progress 4 gives 0.4. Every
        // other mode sends a fixed 0.5.
        if (MyApplication.getInstance().pageIndex != 1 && MyApplication.getInstance().pageIndex != 3) {
            drawBean.setDegree(0.5F);
        } else {
            drawBean.setDegree(viewBinding.seekDegree.getProgress() == 0 ? 0.0F
                    : Float.parseFloat("" + Float.parseFloat("" + viewBinding.seekDegree.getProgress()) / 10.0F));
        }
        drawBean.setRef_mode(refMode);
        // Interface type: modes 1, 2, 3 and 6 use the text-to-image name, and modes 4 and 5 each
        // use their own name. Any other mode leaves it unset.
        if (MyApplication.getInstance().pageIndex != 1 && MyApplication.getInstance().pageIndex != 3
                && MyApplication.getInstance().pageIndex != 2 && MyApplication.getInstance().pageIndex != 6) {
            if (MyApplication.getInstance().pageIndex == 4) {
                drawBean.setInterfaceType("文字纹理");
            } else if (MyApplication.getInstance().pageIndex == 5) {
                drawBean.setInterfaceType("人像风格重绘");
            }
        } else {
            drawBean.setInterfaceType("文本生成图像");
        }
        // Mode 4 sends the name of the text style keyed by lastPrompt, which validateAndGenerate
        // has required to be non-empty. Mode 5 sends styleIndex as text, mode 6 sends no style,
        // and the remaining modes send stylePreset.
        if (MyApplication.getInstance().pageIndex == 4) {
            drawBean.setStyle(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().lastPrompt).name);
            drawBean.setmFlagAlphaChannel(isAlpha);
        } else if (MyApplication.getInstance().pageIndex == 5) {
            drawBean.setStyle("" + styleIndex);
        } else if (MyApplication.getInstance().pageIndex != 6) {
            drawBean.setStyle(stylePreset);
        }
        drawBean.setTitle(title);
        // The usage-count helper receives a callback. When invoked, it creates the shared
        // oneKeyLoginUtils on first need and has FeatureGate check the AI tool feature, with
        // openDrawing as the action to run when the check passes. openDrawing starts the drawing
        // screen with the bean and title, then reports the count.
        PayExtKt.getAiUseCount(requireContext(), new Function0<Unit>() {
            private void openDrawing() {
                DrawingActivity.startIntent(requireActivity(), drawBean, 0, title);
                AiInterface.sendCounts("CHAT_CONSTANTUIL");
            }

            @Override
            public Unit invoke() {
                if (oneKeyLoginUtils == null) {
                    oneKeyLoginUtils = new OneKeyLoginUtils();
                }
                FeatureGate.checkFeature(requireActivity(), FeatureEnum.AI_TOOL, () -> openDrawing(), oneKeyLoginUtils);
                return null;
            }
        });
    }

    /**
     * Builds the ten-item style grid in five columns, so it has two rows. Both listener methods
     * store the position in styleIndex, which mode 5 sends.
     */
    public final void setupStyleGrid() {
        List<CreativeDefaultBean> style = new ArrayList<>();
        style.add(new CreativeDefaultBean(R.mipmap.style_0, "复古漫画"));
        style.add(new CreativeDefaultBean(R.mipmap.style_1, "3D童话"));
        style.add(new CreativeDefaultBean(R.mipmap.style_2, "二次元"));
        style.add(new CreativeDefaultBean(R.mipmap.style_3, "小清新"));
        style.add(new CreativeDefaultBean(R.mipmap.style_4, "未来科技"));
        style.add(new CreativeDefaultBean(R.mipmap.style_5, "国画古风"));
        style.add(new CreativeDefaultBean(R.mipmap.style_6, "将军百战"));
        style.add(new CreativeDefaultBean(R.mipmap.style_7, "炫彩卡通"));
        style.add(new CreativeDefaultBean(R.mipmap.style_8, "清雅国风"));
        style.add(new CreativeDefaultBean(R.mipmap.style_9, "喜迎新年"));
        styleAdapter = new CreativeStyleAdapter(requireActivity(), style, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleChanged(int position) {
                styleIndex = position;
            }

            @Override
            public void onStyleSelected(int position) {
                styleIndex = position;
            }
        });
        viewBinding.rvStyle.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        viewBinding.rvStyle.setAdapter(styleAdapter);
    }

    /**
     * Replaces the shared typeNames with four quality labels each time it runs and shows them in a
     * four-column, one-row grid. On each adapter callback, keyNames is cleared and refilled from
     * the adapter's selectedItems. It therefore mirrors the current selection, including becoming
     * empty.
     */
    public final void setupQualityAdapter() {

        MyApplication.getInstance().typeNames = new ArrayList<>();
        MyApplication.getInstance().typeNames.add("普通");
        MyApplication.getInstance().typeNames.add("一般");
        MyApplication.getInstance().typeNames.add("高清");
        MyApplication.getInstance().typeNames.add("超高清");
        Str3Adapter quality = new Str3Adapter(context,MyApplication.getInstance().typeNames);

        quality.setListener(new Str3Adapter.OnStr3SelectListener() {
            @Override
            public void ok(String result) {
                MyApplication.getInstance().keyNames.clear();
                if (quality.selectedItems.size() > 0) {
                    MyApplication.getInstance().keyNames.addAll(quality.selectedItems);
                }

            }
        });
        viewBinding.rvQuality.setLayoutManager(new GridLayoutManager(context, 4));
        viewBinding.rvQuality.setAdapter(quality);
    }

    /**
     * Positions follow the list in setupCreativeStyles, for example 1 is "摄影", 2 is "中国画", 4 is
     * "素描" and 9 is "扁平插画".
     */
    public final void selectCreativeStyle(int position) {
        creativeAdapter.selectPosition(position, true);
    }

    /**
     * Highlights the tab matching the shared pageIndex with bold text and a visible indicator. The
     * other five tabs get normal text and INVISIBLE indicators. INVISIBLE keeps each indicator's
     * space, so the tab row does not shift.
     */
    public final void refreshStyleTabs() {
        viewBinding.tvTabAi.setTypeface(MyApplication.getInstance().pageIndex == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.indicatorAi.setVisibility(MyApplication.getInstance().pageIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvTabImg2img.setTypeface(MyApplication.getInstance().pageIndex == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.indicatorImg2img.setVisibility(MyApplication.getInstance().pageIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.indicatorText.setVisibility(MyApplication.getInstance().pageIndex == 3 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvTabText.setTypeface(MyApplication.getInstance().pageIndex == 3 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.indicatorArtText.setVisibility(MyApplication.getInstance().pageIndex == 4 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvTabArtText.setTypeface(MyApplication.getInstance().pageIndex == 4 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.indicatorRedraw.setVisibility(MyApplication.getInstance().pageIndex == 5 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvTabRedraw.setTypeface(MyApplication.getInstance().pageIndex == 5 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.indicatorSimilar.setVisibility(MyApplication.getInstance().pageIndex == 6 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tvTabSimilar.setTypeface(MyApplication.getInstance().pageIndex == 6 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    /**
     * Ten creative styles in five columns, indexed the same way as the style array. Both listener
     * methods copy the token at that position into stylePreset; position 6, "3D卡通", stores "<3d
     * cartoon>".
     */
    public final void setupCreativeStyles() {
        List<CreativeDefaultBean> items = new ArrayList<>();
        items.add(new CreativeDefaultBean(R.mipmap.creative_default, "默认"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_sy, "摄影"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "中国画"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_sc, "水彩"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_sm, "素描"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "人像写真"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D卡通"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_dh, "动画"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_yh, "油画"));
        items.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "扁平插画"));
        creativeAdapter = new CreativeStyleAdapter(requireActivity(), items, 0);
        creativeAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleChanged(int position) {
                stylePreset = style[position];
            }

            @Override
            public void onStyleSelected(int position) {
                stylePreset = style[position];
            }
        });
        viewBinding.rvCreative.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        viewBinding.rvCreative.setAdapter(creativeAdapter);
    }


    /**
     * When DialogHeightXSC returns "1", up to three entries of the shared ratioNames appear in the
     * three modifier chips, and only the first three show if the list is longer. Chips beyond the
     * list size are then hidden: two entries hide the third chip, and one entry hides the second
     * and third.
     */
    public final void bindTagButtons() {
        viewBinding.layoutModifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHeightXSC dialog = DialogHeightXSC.newInstance();
                dialog.setCallback(new DialogHeightXSC.ResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.tvModifierHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().ratioNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvModifierFirst.setVisibility(View.VISIBLE);
                                    viewBinding.tvModifierFirst.setText(MyApplication.getInstance().ratioNames.get(0));
                                } else if (i == 1) {
                                    viewBinding.tvModifierSecond.setVisibility(View.VISIBLE);
                                    viewBinding.tvModifierSecond.setText(MyApplication.getInstance().ratioNames.get(1));
                                } else if (i == 2) {
                                    viewBinding.tvModifierThird.setVisibility(View.VISIBLE);
                                    viewBinding.tvModifierThird.setText(MyApplication.getInstance().ratioNames.get(2));
                                }

                            }
                            if (MyApplication.getInstance().ratioNames.size() == 2) {
                                viewBinding.tvModifierThird.setVisibility(View.GONE);
                            } else if (MyApplication.getInstance().ratioNames.size() == 1) {
                                viewBinding.tvModifierThird.setVisibility(View.GONE);
                                viewBinding.tvModifierSecond.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        // The artist picker shows only the first titleNames entry, in a single chip.
        viewBinding.layoutArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHeightYSJ dialog = DialogHeightYSJ.newInstance();
                dialog.setCallback(new DialogHeightYSJ.ResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.tvArtistHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().titleNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvArtist.setVisibility(View.VISIBLE);
                                    viewBinding.tvArtist.setText(MyApplication.getInstance().titleNames.get(0));
                                }
                            }

                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        // Tapping the artist chip removes entry 0, which is the entry it displays, and brings the
        // hint back.
        viewBinding.tvArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvArtist.setVisibility(View.GONE);
                MyApplication.getInstance().titleNames.remove(0);
                viewBinding.tvArtistHint.setVisibility(View.VISIBLE);
            }
        });

        // Tapping a modifier chip hides it. The hint returns only when the other two chips are
        // hidden too. The chip then removes the first ratioNames entry equal to its text, so if
        // two entries share that text only one is removed.
        viewBinding.tvModifierFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewBinding.tvModifierFirst.setVisibility(View.GONE);
                if (viewBinding.tvModifierSecond.getVisibility() == View.GONE && viewBinding.tvModifierThird.getVisibility() == View.GONE) {
                    viewBinding.tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvModifierHint.setVisibility(View.GONE);
                }
                for (int i = 0; i < MyApplication.getInstance().ratioNames.size(); i++) {
                    if (MyApplication.getInstance().ratioNames.get(i).equals(viewBinding.tvModifierFirst.getText().toString())) {
                        MyApplication.getInstance().ratioNames.remove(i);
                        break;
                    }
                }

            }
        });
        // The second and third chips follow the same rule, each checking the other two chips
        // before showing the hint.
        viewBinding.tvModifierSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewBinding.tvModifierSecond.setVisibility(View.GONE);
                if (viewBinding.tvModifierFirst.getVisibility() == View.GONE && viewBinding.tvModifierThird.getVisibility() == View.GONE) {
                    viewBinding.tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvModifierHint.setVisibility(View.GONE);
                }
                for (int i = 0; i < MyApplication.getInstance().ratioNames.size(); i++) {
                    if (MyApplication.getInstance().ratioNames.get(i).equals(viewBinding.tvModifierSecond.getText().toString())) {
                        MyApplication.getInstance().ratioNames.remove(i);
                        break;
                    }
                }

            }
        });
        viewBinding.tvModifierThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvModifierThird.setVisibility(View.GONE);
                if (viewBinding.tvModifierFirst.getVisibility() == View.GONE && viewBinding.tvModifierSecond.getVisibility() == View.GONE) {
                    viewBinding.tvModifierHint.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvModifierHint.setVisibility(View.GONE);
                }
                for (int i = 0; i < MyApplication.getInstance().ratioNames.size(); i++) {
                    if (MyApplication.getInstance().ratioNames.get(i).equals(viewBinding.tvModifierThird.getText().toString())) {
                        MyApplication.getInstance().ratioNames.remove(i);
                        break;
                    }
                }
            }
        });
    }
    /**
     * The angle, shot, lighting and quality pickers follow the artist pattern. A "1" result shows
     * the first entry of tagNames, itemNames, labelNames or keyNames in one chip, and tapping that
     * chip removes entry 0.
     */
    public final void bindModifierDialogs() {
        viewBinding.layoutAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightSJ dialog = DialogHeightSJ.newInstance();
                dialog.setCallback(new DialogHeightSJ.ResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.tvAngleHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().tagNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvAngle.setVisibility(View.VISIBLE);
                                    viewBinding.tvAngle.setText(MyApplication.getInstance().tagNames.get(0));
                                }
                            }

                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.layoutShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightJT dialog = DialogHeightJT.newInstance();
                dialog.setCallback(new DialogHeightJT.JtResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.tvShotHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().itemNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvShot.setVisibility(View.VISIBLE);
                                    viewBinding.tvShot.setText(MyApplication.getInstance().itemNames.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.layoutLighting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHeightDG dialog = DialogHeightDG.newInstance();
                dialog.setCallback(new DialogHeightDG.DgResultCallback() {
                    @Override
                    public void ok(String result) {
                        if (result.equals("1")) {
                            viewBinding.tvLightingHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().labelNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvLighting.setVisibility(View.VISIBLE);
                                    viewBinding.tvLighting.setText(MyApplication.getInstance().labelNames.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.layoutQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quality arrow switches to arrowtop2 while the dialog is open and back to
                // arrowdowns2 on any callback, whatever the result.
                viewBinding.ivQualityArrow.setImageResource(R.mipmap.arrowtop2);
                DialogHeightPZ dialog = DialogHeightPZ.newInstance();
                dialog.setCallback(new DialogHeightPZ.PzResultCallback() {
                    @Override
                    public void ok(String result) {
                        viewBinding.ivQualityArrow.setImageResource(R.mipmap.arrowdowns2);
                        if (result.equals("1")) {
                            viewBinding.tvQualityHint.setVisibility(View.GONE);
                            for (int i = 0; i < MyApplication.getInstance().keyNames.size(); i++) {
                                if (i == 0) {
                                    viewBinding.tvQuality.setVisibility(View.VISIBLE);
                                    viewBinding.tvQuality.setText(MyApplication.getInstance().keyNames.get(0));
                                }
                            }
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.tvQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvQuality.setVisibility(View.GONE);
                MyApplication.getInstance().keyNames.remove(0);
                viewBinding.tvQualityHint.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.tvLighting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvLighting.setVisibility(View.GONE);
                MyApplication.getInstance().labelNames.remove(0);
                viewBinding.tvLightingHint.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.tvAngle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvAngle.setVisibility(View.GONE);
                MyApplication.getInstance().tagNames.remove(0);
                viewBinding.tvAngleHint.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.tvShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvShot.setVisibility(View.GONE);
                MyApplication.getInstance().itemNames.remove(0);
                viewBinding.tvShotHint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Landscape ratio stores "16:9" in the shared aspectRatio and sets the size to 1280 by 720. It
     * marks the landscape icon and caption as selected and dims the other two.
     */
    public final void setRatioLandscape() {
        MyApplication.getInstance().aspectRatio = "16:9";
        viewBinding.tvRatio.setText(MyApplication.getInstance().aspectRatio);
        width = 1280;
        height = 720;
        viewBinding.ivRatioSquare.setImageResource(R.mipmap.drawing_n);
        viewBinding.ivRatioLandscape.setImageResource(R.mipmap.drawing_1s);
        viewBinding.ivRatioPortrait.setImageResource(R.mipmap.drawing_2n);

        viewBinding.tvRatioLandscape.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvRatioSquare.setTextColor(Color.parseColor("#868690"));
        viewBinding.tvRatioPortrait.setTextColor(Color.parseColor("#868690"));

    }

    /**
     * The three inline ratio buttons call the same setters as the ratio dialog callback, so both
     * paths keep width, height and icons consistent.
     */
    public final void bindRatioClicks() {
        viewBinding.layoutRatioSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRatioSquare();
            }
        });
        viewBinding.layoutRatioLandscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRatioLandscape();
            }
        });
        viewBinding.layoutRatioPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRatioPortrait();
            }
        });
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Opens the picker for one image with the camera tile shown. The library's permission hook
     * checks that every requested permission is held. On a request it shows the camera explanation
     * dialog and reports success back to the picker only on consent; a rejection sends nothing
     * back.
     */
    public final void openGallery() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(true).setImageEngine(GlideImageEngine.getInstance()).setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                return PermissionUtil.hasAllPermissions(context, permissionArray);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                DialogTop dialog = DialogTop.newInstance();
                PermissionUtil.requestPermissionsWithDialog(fragment, "相机权限，用于拍摄照片", PermissionUtil.cameraPermissions, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onConsent() {
                        call.onCall(permissionArray,true);
                    }

                    @Override
                    public void onReject() {
                    }
                },dialog);
            }
        }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty result is ignored. The target depends on pageIndex when the result
                // arrives: mode 2 fills img2iPath, modes 1 and 3 fill mainImagePath, mode 6 fills
                // similarImagePath and mode 5 fills styleImagePath. Mode 4 has no branch, so a
                // pick there is dropped.
                if (!result.isEmpty()) {
                    if (MyApplication.getInstance().pageIndex == 2) {
                        img2iPath = result.get(0).getRealPath();
                        viewBinding.layoutUploadImg2img.setVisibility(View.GONE);
                        viewBinding.layoutImg2imgPreview.setVisibility(View.VISIBLE);
                        viewBinding.ivImg2imgImage.setImageBitmap(BitmapFactory.decodeFile(img2iPath));
                    } else if (MyApplication.getInstance().pageIndex==1||MyApplication.getInstance().pageIndex == 3) {
                        mainImagePath = result.get(0).getRealPath();
                        viewBinding.layoutUploadMain.setVisibility(View.GONE);
                        viewBinding.layoutMainPreview.setVisibility(View.VISIBLE);
                        GlideLoader.load(requireActivity(), mainImagePath, viewBinding.ivMainImage);


                    } else if (MyApplication.getInstance().pageIndex == 6) {
                        similarImagePath = result.get(0).getRealPath();
                        viewBinding.layoutUploadSimilar.setVisibility(View.GONE);
                        viewBinding.layoutSimilarPreview.setVisibility(View.VISIBLE);
                        viewBinding.ivSimilarImage.setImageBitmap(BitmapFactory.decodeFile(similarImagePath));
                        // getTargetSize returns strings: the width at index 0, the height at index
                        // 1 and a ratio label at index 2. These overwrite the shared aspectRatio,
                        // width and height, so an image pick replaces any ratio chosen earlier.
                        String[] sizeString = ImageSizeUtils.getTargetSize(similarImagePath);
                        MyApplication.getInstance().aspectRatio = sizeString[2];
                        width = Integer.parseInt(sizeString[0]);
                        height = Integer.parseInt(sizeString[1]);

                        viewBinding.tvSimilarRatio.setText("图像比例 " + MyApplication.getInstance().aspectRatio);
                    } else if (MyApplication.getInstance().pageIndex == 5) {
                        styleImagePath = result.get(0).getRealPath();
                        viewBinding.layoutUploadStyle.setVisibility(View.GONE);
                        viewBinding.layoutStylePreview.setVisibility(View.VISIBLE);
                        viewBinding.ivStyleImage.setImageBitmap(BitmapFactory.decodeFile(styleImagePath));
                        String[] sizeString = ImageSizeUtils.getTargetSize(styleImagePath);
                        MyApplication.getInstance().aspectRatio = sizeString[2];
                        width = Integer.parseInt(sizeString[0]);
                        height = Integer.parseInt(sizeString[1]);
                        viewBinding.tvStyleRatio.setText("图像比例 " + MyApplication.getInstance().aspectRatio);
                    }

                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Shared entry point for all four upload areas. The click throttle drops quick repeat taps.
     */
    public final void checkStoragePermission() {
        if (!ClickThrottle.isClickAllowed()) return;
        requestStoragePermission();

    }

    public final void requestStoragePermission() {
        // A tip banner stays visible while the storage request is pending and is hidden on either
        // outcome. Only consent opens the gallery.
        viewBinding.permissionTip.setVisibility(View.VISIBLE);
        PermissionUtil.requestPermissions(requireActivity(), "存储权限，用于浏览本地图片", PermissionUtil.storagePermissions, new PermissionUtil.PermissionCallback() {
            @Override
            public void onConsent() {
                viewBinding.permissionTip.setVisibility(View.GONE);
                openGallery();
            }

            @Override
            public void onReject() {
                viewBinding.permissionTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Square ratio is also the default that applyMode resets to. It stores "1:1", sets 1024 by
     * 1024, and marks the square icon and caption as selected.
     */
    public final void setRatioSquare() {
        MyApplication.getInstance().aspectRatio = "1:1";
        viewBinding.tvRatio.setText(MyApplication.getInstance().aspectRatio);
        width = 1024;
        height = 1024;
        viewBinding.ivRatioSquare.setImageResource(R.mipmap.drawing_s);
        viewBinding.ivRatioLandscape.setImageResource(R.mipmap.drawing_1n);
        viewBinding.ivRatioPortrait.setImageResource(R.mipmap.drawing_2n);

        viewBinding.tvRatioSquare.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvRatioLandscape.setTextColor(Color.parseColor("#868690"));
        viewBinding.tvRatioPortrait.setTextColor(Color.parseColor("#868690"));

    }

    /**
     * Sets the reference mode back to "repaint", highlighting that option and dimming "refonly".
     */
    public final void resetRefMode() {
        refMode = "repaint";
        viewBinding.tvRepaint.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvRefOnly.setTextColor(Color.parseColor("#868686"));
    }

    /**
     * Portrait ratio stores "9:16" and sets 720 by 1280. The ratio dialog callback also lands here
     * for any value other than "1:1" or "16:9".
     */
    public final void setRatioPortrait() {

        MyApplication.getInstance().aspectRatio = "9:16";
        viewBinding.tvRatio.setText(MyApplication.getInstance().aspectRatio);
        width = 720;
        height = 1280;
        viewBinding.ivRatioSquare.setImageResource(R.mipmap.drawing_n);
        viewBinding.ivRatioLandscape.setImageResource(R.mipmap.drawing_1n);
        viewBinding.ivRatioPortrait.setImageResource(R.mipmap.drawing_2s);
        viewBinding.tvRatioSquare.setTextColor(Color.parseColor("#868690"));
        viewBinding.tvRatioLandscape.setTextColor(Color.parseColor("#868690"));
        viewBinding.tvRatioPortrait.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Setting the path to an empty string makes validateAndGenerate reject mode 5 until a new
     * pick, and it stops getActiveImagePath from attaching the image. Width, height and
     * aspectRatio keep the values taken from the removed image.
     */
    public final void resetStyleImage() {
        viewBinding.layoutUploadStyle.setVisibility(View.VISIBLE);
        viewBinding.layoutStylePreview.setVisibility(View.GONE);
        viewBinding.tvStyleRatio.setText("图像比例 - -");
        styleImagePath = "";
    }

    /**
     * Glide's clear cancels any load in flight for ivMainImage, so a late load cannot show the
     * removed picture again.
     */
    public final void resetMainImage() {
        viewBinding.layoutUploadMain.setVisibility(View.VISIBLE);
        viewBinding.layoutMainPreview.setVisibility(View.GONE);
        Glide.with(viewBinding.ivMainImage).clear(viewBinding.ivMainImage);
        mainImagePath = "";
    }

    /**
     * The text-style row opens TextStyleActivity. The choice comes back through the shared
     * lastPrompt and an EVENTREFRESH25 event handled in onEventRefresh. The alpha option pair
     * toggles isAlpha by swapping backgrounds and text colors.
     */
    public final void bindStyleTabs() {
        viewBinding.layoutTextStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), TextStyleActivity.class));
            }
        });
        viewBinding.tvAlphaOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStyleTabView();
            }
        });
        viewBinding.tvAlphaOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.tvAlphaOff.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8);
                viewBinding.tvAlphaOn.setBackgroundResource(R.drawable.shapebg_1a1d25_broder);

                viewBinding.tvAlphaOff.setTextColor(Color.parseColor("#868686"));
                viewBinding.tvAlphaOn.setTextColor(Color.parseColor("#ffffff"));
                isAlpha = true;
            }
        });
    }

    /**
     * Default alpha state: the off option is highlighted, the on option is dimmed, and isAlpha is
     * false. Both the off option and applyMode use it.
     */
    public final void resetStyleTabView() {
        viewBinding.tvAlphaOff.setBackgroundResource(R.drawable.shapebg_1a1d25_broder);
        viewBinding.tvAlphaOn.setBackgroundResource(R.drawable.shapebg_1a1d25_radio8);
        viewBinding.tvAlphaOff.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvAlphaOn.setTextColor(Color.parseColor("#868686"));
        isAlpha = false;
    }

    /**
     * Also resets the ratio caption to its placeholder. Width and height keep the size of the last
     * picked image.
     */
    public final void resetSimilarImage() {
        viewBinding.layoutUploadSimilar.setVisibility(View.VISIBLE);
        viewBinding.layoutSimilarPreview.setVisibility(View.GONE);
        viewBinding.tvSimilarRatio.setText("图像比例 - -");
        similarImagePath = "";
    }

    /**
     * Shows the upload area again and empties img2iPath, so mode 2 generation asks for an image.
     */
    public final void resetImg2iImage() {
        viewBinding.layoutUploadImg2img.setVisibility(View.VISIBLE);
        viewBinding.layoutImg2imgPreview.setVisibility(View.GONE);
        img2iPath = "";
    }

    /**
     * The clear icon empties etPrompt, and through promptWatcher that also clears the stored
     * prompt. tvRepaint resets the reference mode to "repaint" and tvRefOnly switches it to
     * "refonly", each with matching highlights.
     */
    public final void bindTopButtons() {
        viewBinding.ivClearPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.etPrompt.setText("");
            }
        });
        viewBinding.tvGenerate.setOnClickListener(this::onGenerateClick);
        viewBinding.tvRepaint.setOnClickListener(this::onRefModeResetClick);
        viewBinding.tvRefOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refMode = "refonly";
                viewBinding.tvRefOnly.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.tvRepaint.setTextColor(Color.parseColor("#868686"));
            }
        });
    }

    /**
     * 显示正向提示词Tab
     */
    public final void showPositivePrompt() {
        // Saves the box text as the negative prompt before the box is refilled. The positive panel
        // is made visible before setText because promptWatcher chooses its target field from that
        // visibility. The reverse order would write the positive text into negativePrompt.
        negativePrompt = viewBinding.etPrompt.getText().toString().trim();
        viewBinding.tvTabPositive.setTextColor(Color.parseColor("#02D27F"));
        viewBinding.tvTabNegative.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.layoutTabPositive.setBackgroundResource(R.drawable.shapebg_border_02d);
        viewBinding.layoutTabNegative.setBackgroundResource(0);
        viewBinding.positivePromptPanel.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(prompt)) {
            viewBinding.etPrompt.setText(prompt);
        } else {
            viewBinding.etPrompt.setText("");
        }
        viewBinding.etPrompt.setHint("输入你心中的画面，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达");
    }

    /**
     * 显示反向提示词Tab
     */
    public final void showNegativePrompt() {
        // Mirrors showPositivePrompt. The box text is saved as prompt, and the panel is hidden
        // before setText so that promptWatcher stores the restored text as negativePrompt.
        prompt = viewBinding.etPrompt.getText().toString().trim();
        viewBinding.tvTabPositive.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvTabNegative.setTextColor(Color.parseColor("#02D27F"));
        viewBinding.layoutTabNegative.setBackgroundResource(R.drawable.shapebg_border_02d);
        viewBinding.layoutTabPositive.setBackgroundResource(0);
        viewBinding.positivePromptPanel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(negativePrompt)) {
            viewBinding.etPrompt.setText(negativePrompt);
        } else {
            viewBinding.etPrompt.setText("");
        }
        viewBinding.etPrompt.setHint("输入你不希望在画面中出现的内容，尽量描述具体，可以尝试用一些风格修饰词辅助你的表达。");
    }


    /**
     * Stops the parent from intercepting touches while the finger is down or moving, so dragging
     * inside the multi-line box scrolls its text rather than the page. Control goes back to the
     * parent when the finger lifts. Returning false lets the EditText handle the event as usual
     * for focus and cursor.
     */
    public static boolean onPromptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);

        }

        return false;
    }
    /**
     * Same gesture handling, attached to etExtraPrompt.
     */
    public static boolean onNegativePromptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);

        }

        return false;
    }
    /**
     * Same gesture handling, attached to etSimilarPrompt.
     */
    public static boolean onSimilarPromptTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);

        }

        return false;
    }
    /**
     * 校验输入并开始生成
     */
    public final void validateAndGenerate() {
        // AI绘画/文生图时提示词不能为空
        if ((MyApplication.getInstance().pageIndex==1||MyApplication.getInstance().pageIndex==3) && TextUtils.isEmpty(prompt)) {
            // Checks run in order, and the first failure shows a message and stops. They reject an
            // empty stored prompt in modes 1 and 3, a missing image in modes 6 and 5, and, in mode
            // 4, empty art text or no text style. The prompt check reads the prompt field kept by
            // promptWatcher, not the box.
            Toast.makeText(requireActivity(), "请输入图像描述语", Toast.LENGTH_SHORT).show();
            return;
        }

        //  相似图像生成 必须上传图片
        if ( MyApplication.getInstance().pageIndex==6 && TextUtils.isEmpty(similarImagePath)) {
            Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
            return;
        }
        //  人物风格重绘 必须上传图片
        if ( MyApplication.getInstance().pageIndex==5 && TextUtils.isEmpty(styleImagePath)) {
            Toast.makeText(requireActivity(), "请上传图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (MyApplication.getInstance().pageIndex==4  ) {
            if(TextUtils.isEmpty(viewBinding.etArtText.getEditableText().toString().trim())){
                Toast.makeText(requireActivity(), "请输入文字内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(MyApplication.getInstance().lastPrompt)){
                Toast.makeText(requireActivity(), "请选择文字风格", Toast.LENGTH_SHORT).show();
                return;
            }

        }


        // 未登录确认

        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            // An empty stored user name counts as logged out. Dialog type 7 offers login, using
            // the one-key flow when it is enabled and the login screen otherwise. Generation stops
            // here either way.
            PublicDialog dialog = PublicDialog.newInstanceOfType(7);
            dialog.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String result) {
                    if (AppUtils.isOneKeyLoginEnabled()) {
                        if (oneKeyLoginUtils == null) {
                            oneKeyLoginUtils = new OneKeyLoginUtils();
                        }

                        oneKeyLoginUtils.startLoginFlow(requireActivity());
                    } else {
                        Intent intent = new Intent(requireActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "publicDialog7");
            return;
        }

            // Builds the prompt suffix from the six shared name lists in modes 1 and 2. Each
            // non-empty list adds a label followed by its entries joined by "、". For example,
            // ratioNames [A, B] and keyNames [高清] give "，修饰词是A、B，品质是高清". Other modes keep the
            // builder empty.
            promptSuffix = new StringBuilder();
            if (MyApplication.getInstance().pageIndex==1||MyApplication.getInstance().pageIndex==2){
                if (MyApplication.getInstance().ratioNames !=null&& !MyApplication.getInstance().ratioNames.isEmpty()){
                    int size = MyApplication.getInstance().ratioNames.size();
                    if (size>0){
                        promptSuffix. append("，修饰词是");
                        // The last entry is appended without the separator, so no trailing "、"
                        // appears.
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append(MyApplication.getInstance().ratioNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().ratioNames.get(i)+"、");
                            }
                        }
                    }

                }
                if (MyApplication.getInstance().titleNames !=null&& !MyApplication.getInstance().titleNames.isEmpty()){
                    int size = MyApplication.getInstance(). titleNames.size();
                    if (size>0){
                        promptSuffix.append("，艺术家是");
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append(MyApplication.getInstance().titleNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().titleNames.get(i)+"、");
                            }
                        }
                    }

                }
                if (MyApplication.getInstance().tagNames !=null&& !MyApplication.getInstance().tagNames.isEmpty()){
                    int size = MyApplication.getInstance().tagNames.size();
                    if (size>0){
                        promptSuffix.append("，视角是");
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append( MyApplication.getInstance().tagNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().tagNames.get(i)+"、");
                            }
                        }
                    }

                }
                if (MyApplication.getInstance().itemNames !=null&& !MyApplication.getInstance().itemNames.isEmpty()){
                    int size = MyApplication.getInstance().itemNames.size();
                    if (size>0){
                        promptSuffix.append("，人物镜头是");
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append(MyApplication.getInstance().itemNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().itemNames.get(i)+"、");
                            }
                        }
                    }

                }
                if (MyApplication.getInstance().labelNames !=null&& !MyApplication.getInstance().labelNames.isEmpty()){
                    int size = MyApplication.getInstance().labelNames.size();
                    if (size>0){
                        promptSuffix.append("，灯光是");
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append(MyApplication.getInstance().labelNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().labelNames.get(i)+"、");
                            }
                        }
                    }

                }
                if (MyApplication.getInstance().keyNames !=null&& !MyApplication.getInstance().keyNames.isEmpty()){
                    int size = MyApplication.getInstance().keyNames.size();
                    if (size>0){
                        promptSuffix.append("，品质是");
                        for (int i = 0; i < size; i++) {
                            if (i==size-1){
                                promptSuffix.append(MyApplication.getInstance().keyNames.get(i));

                            }else{
                                promptSuffix.append(MyApplication.getInstance().keyNames.get(i)+"、");
                            }
                        }
                    }

                }
            }


            //根据不同的图片检查图片
            if (MyApplication.getInstance().pageIndex==2 && TextUtils.isEmpty(img2iPath)){
                // Mode 2 needs its image. This check comes after the login check, so a logged-out
                // user sees the login dialog first.
                ToastUtils.showToast(requireActivity(), "请选择图片");
                return;
            }
            //检查正负向提示词
        String auditText = "";
        // Audit text depends on the mode: prompt in modes 1 and 3, the image prompt in mode 2 when
        // it is non-empty, the art text in mode 4 and the similar prompt in mode 6. Mode 5 has no
        // audit text and goes straight to the image audit.
        if (MyApplication.getInstance().pageIndex==1){
            auditText=prompt;
        } else if (MyApplication.getInstance().pageIndex==3) {
            auditText=prompt;
        }else if (MyApplication.getInstance().pageIndex==2){
            if (!TextUtils.isEmpty(viewBinding.etImagePrompt.getEditableText().toString().trim())){
                auditText = viewBinding.etImagePrompt.getEditableText().toString().trim();
            }
        } else if (MyApplication.getInstance().pageIndex==4) {
            auditText=viewBinding.etArtText.getEditableText().toString().trim();
        }else if (MyApplication.getInstance().pageIndex==6) {
            auditText=viewBinding.etSimilarPrompt.getEditableText().toString().trim();
        }
            if (!TextUtils.isEmpty(auditText)) {
                // isAuditing and the button text are set before the branch. Even when the text
                // censor config is off, the button shows the checking text until
                // auditImageAndGenerate resets it.
                isAuditing = true;
                viewBinding.tvGenerate.setText("正在检测敏感信息...");
                // The text censor flag defaults to false when the config has no value, which skips
                // the text audit. auditedOnce is cleared so the first result counts as the prompt
                // round.
                if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
                    auditedOnce = false;
                    checkTextAudit(auditText);
                } else {
                    auditImageAndGenerate();
                }
            } else {
                auditImageAndGenerate();
            }
    }

    /**
     * 文本审核结果：-1 为不通过；AI绘画模式下会再审核一次反向提示词
     */
    private void onAuditResult(int result) {
        // A result of -1 fails. In the negative-prompt round a toast names the negative text, and
        // the tip dialog re-enables generation when dismissed. Any other result passes. In mode 1
        // with a non-empty negative prompt, the first pass triggers a second audit on that prompt;
        // otherwise the flow moves to the image audit.
        if (destroyed) return;
        if (result == -1) {
            if (auditedOnce) {
                ToastUtils.showToast(requireActivity(), "请检查反向描述语");
            }
            DialogTipAi2 tipDialog = DialogTipAi2.newTextInstance();
            tipDialog.setCallback(new IDialogCallBack() {
                @Override
                public void ok(String str) {
                    isAuditing=false;
                    viewBinding.tvGenerate.setText("立即生成");
                }
            });
            tipDialog.show(getChildFragmentManager(), "DialogTipAi2");
        } else if (MyApplication.getInstance().pageIndex==1 && !auditedOnce &&!TextUtils.isEmpty(negativePrompt)) {
            auditedOnce = true;
            checkTextAudit(negativePrompt); // 对反向提示词做二次检验
        } else {
            auditImageAndGenerate();
        }
    }

    /**
     * 有图片且开启图片审核时先审核图片，否则直接开始生成
     */
    public final void auditImageAndGenerate() {
        // The image audit runs only when the mode has an image and image censoring is enabled. A
        // result of -2, a token fetch failure, shows a toast and still proceeds to startDrawing. A
        // result of -1 shows the image tip dialog, which re-enables generation, and 1 proceeds.
        // The destroyed check comes before posting to the UI thread.
        String imagePath = getActiveImagePath();
        if (!TextUtils.isEmpty(imagePath) && AppUtils.isImageCensorEnabled()) {
            isAuditing = true;
            viewBinding.tvGenerate.setText("图像内容审核中...");
            AiInterface.contextImage(imagePath, new AiInterface.Listener3() {
                @Override
                public void onComplete(int result) {
                    if (destroyed) {
                        return;
                    }
                    AppExecutors.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (result == -2) {
                                isAuditing = false;
                                viewBinding.tvGenerate.setText("立即生成");
                                com.blankj.utilcode.util.ToastUtils.showLong("图像内容审核，获取token失败");
                                startDrawing();
                            } else if (result == -1) {
                                DialogTipAi2 tipDialog = DialogTipAi2.newImageInstance();
                                tipDialog.setCallback(new IDialogCallBack() {
                                    @Override
                                    public void ok(String str) {
                                        isAuditing = false;
                                        viewBinding.tvGenerate.setText("立即生成");
                                    }
                                });
                                tipDialog.show(getChildFragmentManager(), "ditip3");
                            } else if (result == 1) {
                                isAuditing = false;
                                viewBinding.tvGenerate.setText("立即生成");
                                startDrawing();
                            }
                        }
                    });
                }
            });
        } else {
            // With no image audit, the audit state resets and drawing starts at once.
            isAuditing = false;
            viewBinding.tvGenerate.setText("立即生成");
            startDrawing();
        }
    }

    /**
     * Maps the mode to its image path. Modes 1 and 3 share mainImagePath, mode 2 uses img2iPath,
     * mode 6 uses similarImagePath and mode 5 uses styleImagePath. Any other mode, mode 4
     * included, gets an empty string.
     */
    public final String getActiveImagePath() {
        if (MyApplication.getInstance().pageIndex==1 ||MyApplication.getInstance().pageIndex==3 ) {
            return mainImagePath;
        }
        if (MyApplication.getInstance().pageIndex==2) {
            return img2iPath;
        }
        if (MyApplication.getInstance().pageIndex==6) {
            return similarImagePath;
        }
        if (MyApplication.getInstance().pageIndex==5) {
            return styleImagePath;
        }
        return "";
    }

    /**
     * Marks the fragment destroyed so that pending callbacks stop, then cancels and clears the
     * request held in AiInterface.mCall. Because that field is static, this cancels whatever call
     * it currently holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        Call mCall = AiInterface.mCall;
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }
    }
    /**
     * Switches to mode 1 and loads the event tag into etPrompt; a null event does nothing.
     * initData calls this method with the stored refresh event.
     */
    public void onRefreshEvent(RefreshEventbus5 event) {
        if (event!=null){
            setModeWithText(1,event.tag);
        }
    }
    /**
     * EVENTREFRESH25 shows the icon and title of the text style keyed by lastPrompt.
     * EVENTREFRESH27 reapplies the current mode, which resets the form. Exceptions are printed and
     * dropped, so a missing style key leaves the display unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventRefresh event) {
        try {
            if (event.path.equals(EventRefresh.EVENTREFRESH25)) {
                viewBinding.ivTextStyle.setImageResource(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().lastPrompt).icon);
                viewBinding.tvTextStyle.setText(MyApplication.getInstance().creativeDefaults.get(MyApplication.getInstance().lastPrompt).title);
            }else if (event.path.equals(EventRefresh.EVENTREFRESH27)) {
                setModeAndApply(MyApplication.getInstance().pageIndex);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the shared selected entry. It forces mode 1 and applies it first,
     * because applyMode clears the prompt and resets ratio and style. It then sets the text, maps
     * the ratio ("1:1", "16:9", and anything else to "9:16") and maps the style name to a creative
     * grid position; names not in the chain select position 0. Any exception is printed and the
     * remaining steps are skipped.
     */
    public void applyShareParams() {
        try {

            MyApplication.getInstance().pageIndex=1;
            applyMode( MyApplication.getInstance().pageIndex);
            //prompt
            viewBinding.etPrompt.setText(MyApplication.getInstance().selectedOriginality.context);
            if (MyApplication.getInstance().selectedOriginality.radio.equals("1:1")){
                MyApplication.getInstance().aspectRatio ="1:1";
                setRatioSquare();
            }else if (MyApplication.getInstance().selectedOriginality.radio.equals("16:9")){
                MyApplication.getInstance().aspectRatio ="16:9";
                setRatioLandscape();
            }else{
                MyApplication.getInstance().aspectRatio ="9:16";
                setRatioPortrait();
            }

            if (MyApplication.getInstance().selectedOriginality.name.equals("3D卡通")){
                selectCreativeStyle(6);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("摄影")){
                selectCreativeStyle(1);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("动画")){
                selectCreativeStyle(7);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("油画")){
                selectCreativeStyle(8);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("扁平插画")){
                selectCreativeStyle(9);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("人像写真")){
                selectCreativeStyle(5);
            }else if (MyApplication.getInstance().selectedOriginality.name.equals("水彩")){
                selectCreativeStyle(3);
            }else{
                selectCreativeStyle(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

package com.cynemex.ai47_huihua1.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one final reference per view in the AI drawing fragment layout, so callers reach views
 * through fields instead of repeated lookups. The class is abstract, so instances come only from a
 * concrete subclass that supplies every view to the constructor.
 */
public abstract class FragmentAiDrawingBinding extends ViewDataBinding {

    /**
     * Every field is final and marked NonNull: each is assigned exactly once in the constructor
     * and is expected to stay non-null for the life of the binding.
     */
    @NonNull
    public final LinearLayout adContainer;

    /**
     * The four AppCompatEditText prompt fields hold user-typed text. Any checking of that text
     * happens outside this class, so empty input is not handled here.
     */
    @NonNull
    public final AppCompatEditText etPrompt;

    @NonNull
    public final AppCompatEditText etExtraPrompt;

    @NonNull
    public final AppCompatEditText etImagePrompt;

    @NonNull
    public final AppCompatEditText etSimilarPrompt;

    /**
     * The eleven ImageView fields below are separate rather than an array, so code that walks
     * them in order must list each one by name. Adding a twelfth means adding a field, a constructor
     * parameter and an assignment.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQualityArrow;

    @NonNull
    public final ImageView ivStyleImage;

    @NonNull
    public final ImageView ivTextStyle;

    @NonNull
    public final ImageView ivSimilarImage;

    @NonNull
    public final ImageView ivRemoveMain;

    @NonNull
    public final ImageView ivRemoveStyle;

    @NonNull
    public final ImageView ivRemoveImg2img;

    @NonNull
    public final ImageView ivRemoveSimilar;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final ImageView ivImg2imgImage;

    @NonNull
    public final LinearLayout layoutRatioSquare;

    @NonNull
    public final LinearLayout layoutRatioLandscape;

    @NonNull
    public final LinearLayout layoutRatioPortrait;

    @NonNull
    public final ImageView layoutModeSelect;

    @NonNull
    public final LinearLayout aiModeExtras;

    @NonNull
    public final LinearLayout layoutUploadMain;

    @NonNull
    public final LinearLayout layoutMainPreview;

    @NonNull
    public final LinearLayout layoutUploadStyle;

    /**
     * The three image preview panels are RelativeLayout while most other panels are
     * LinearLayout. Code that sets layout params on their children must use the matching params
     * type.
     */
    @NonNull
    public final RelativeLayout layoutStylePreview;

    @NonNull
    public final LinearLayout layoutTextStyle;

    @NonNull
    public final LinearLayout layoutUploadSimilar;

    @NonNull
    public final RelativeLayout layoutSimilarPreview;

    @NonNull
    public final LinearLayout layoutLighting;

    @NonNull
    public final LinearLayout creativeStyleHeader;

    @NonNull
    public final LinearLayout aiModePanel;

    @NonNull
    public final LinearLayout aiModeOptions;

    @NonNull
    public final LinearLayout textPromptPanel;

    @NonNull
    public final LinearLayout textPromptHeader;

    @NonNull
    public final LinearLayout aiModeHeader;

    @NonNull
    public final LinearLayout layoutShot;

    @NonNull
    public final LinearLayout layoutQuality;

    @NonNull
    public final LinearLayout redrawPanel;

    @NonNull
    public final LinearLayout layoutUploadImg2img;

    @NonNull
    public final RelativeLayout layoutImg2imgPreview;

    /**
     * The layouts below are mode panels and option rows that the fragment shows, hides or clicks.
     */
    @NonNull
    public final LinearLayout layoutTabNegative;

    @NonNull
    public final LinearLayout layoutTabPositive;

    @NonNull
    public final LinearLayout artTextOptions;

    @NonNull
    public final LinearLayout artTextAlphaPanel;

    @NonNull
    public final LinearLayout commonHeader;

    @NonNull
    public final LinearLayout commonPanel;

    @NonNull
    public final LinearLayout referenceImagePanel;

    @NonNull
    public final LinearLayout positivePromptPanel;

    @NonNull
    public final LinearLayout img2imgPromptPanel;

    @NonNull
    public final LinearLayout img2imgModePanel;

    @NonNull
    public final LinearLayout img2imgHeader;

    @NonNull
    public final LinearLayout img2imgUploadPanel;

    @NonNull
    public final LinearLayout artTextTitle;

    @NonNull
    public final LinearLayout artTextStylePanel;

    @NonNull
    public final LinearLayout artTextHeader;

    @NonNull
    public final LinearLayout similarHeader;

    @NonNull
    public final LinearLayout similarUploadPanel;

    @NonNull
    public final LinearLayout similarPromptPanel;

    @NonNull
    public final LinearLayout artTextInputPanel;

    @NonNull
    public final LinearLayout layoutModifier;

    @NonNull
    public final LinearLayout layoutArtist;

    @NonNull
    public final LinearLayout layoutAngle;

    @NonNull
    public final ImageView ivClearPrompt;

    /**
     * The main NestedScrollView is kept here so code can scroll it directly, for example back to
     * the top when the mode changes.
     */
    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * The three RecyclerView fields are passed in without adapters or layout managers being set
     * here. They must be configured before they can show items.
     */
    @NonNull
    public final RecyclerView rvCreative;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final RecyclerView rvQuality;

    /**
     * The strength SeekBar is stored as-is, and its range is not set in this class.
     */
    @NonNull
    public final SeekBar seekDegree;

    @NonNull
    public final TextView tvTabAi;

    @NonNull
    public final TextView tvRatioSquare;

    @NonNull
    public final TextView tvPreset0;

    @NonNull
    public final TextView tvPreset1;

    @NonNull
    public final TextView tvPreset2;

    @NonNull
    public final TextView tvPreset3;

    @NonNull
    public final TextView tvPreset9;

    @NonNull
    public final ImageView ivRatioSquare;

    @NonNull
    public final ImageView ivRatioLandscape;

    @NonNull
    public final ImageView ivRatioPortrait;

    @NonNull
    public final TextView tvAlphaOff;

    @NonNull
    public final TextView tvTabPositive;

    @NonNull
    public final TextView tvTabImg2img;

    @NonNull
    public final TextView tvRatioLandscape;

    @NonNull
    public final TextView tvTabNegative;

    @NonNull
    public final TextView tvAlphaOn;

    @NonNull
    public final TextView tvTabText;

    @NonNull
    public final TextView tvRatioPortrait;

    @NonNull
    public final TextView tvTabArtText;

    @NonNull
    public final TextView tvTabRedraw;

    @NonNull
    public final TextView tvTabSimilar;

    @NonNull
    public final TextView tvStyleRatio;

    @NonNull
    public final TextView tvRepaint;

    @NonNull
    public final TextView tvRefOnly;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final TextView tvGenerate;

    @NonNull
    public final LinearLayout layoutCreation;

    @NonNull
    public final LinearLayout layoutRatio;

    @NonNull
    public final TextView tvModifierFirst;

    @NonNull
    public final TextView tvModifierSecond;

    @NonNull
    public final TextView tvModifierThird;

    @NonNull
    public final TextView tvLighting;

    @NonNull
    public final TextView tvShot;

    @NonNull
    public final TextView tvQuality;

    @NonNull
    public final TextView tvAngle;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvModifierHint;

    @NonNull
    public final TextView tvLightingHint;

    @NonNull
    public final TextView tvShotHint;

    @NonNull
    public final TextView tvQualityHint;

    @NonNull
    public final TextView tvAngleHint;

    @NonNull
    public final AppCompatEditText etArtText;

    @NonNull
    public final TextView tvArtistHint;

    @NonNull
    public final TextView tvPromptCount;

    @NonNull
    public final TextView tvExtraPromptCount;

    @NonNull
    public final TextView tvImagePromptCount;

    @NonNull
    public final TextView tvDegreeMin;

    @NonNull
    public final TextView tvDegreeMax;

    @NonNull
    public final TextView tvArtTextCount;

    @NonNull
    public final TextView tvDegreeValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvRatio;

    @NonNull
    public final TextView tvTextStyle;

    @NonNull
    public final LinearLayout permissionTip;

    @NonNull
    public final TextView tvSimilarRatio;

    /**
     * Tab indicators are typed as plain View because only their presence and visibility can be
     * controlled through this class.
     */
    @NonNull
    public final View indicatorAi;

    @NonNull
    public final View indicatorImg2img;

    @NonNull
    public final View indicatorText;

    @NonNull
    public final View indicatorArtText;

    @NonNull
    public final View indicatorRedraw;

    @NonNull
    public final View indicatorSimilar;

    /**
     * The constructor parameters are positional, and many share a type, such as LinearLayout,
     * ImageView or TextView. Swapping two arguments of the same type still compiles but binds the
     * wrong view to a field. The caller must pass views in exactly this order. Some parameters,
     * such as styleScrollView, spareImage and the spareLayout series, sit between stored ones.
     * They shift the positions of everything after them, so they cannot be dropped from the call
     * without changing this signature.
     */
    public FragmentAiDrawingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LinearLayout promptPanel,
            @NonNull AppCompatEditText promptInput, @NonNull AppCompatEditText negativePromptInput,
            @NonNull AppCompatEditText seedInput, @NonNull AppCompatEditText sizeInput,
            @NonNull ImageView styleImageOne, @NonNull HorizontalScrollView styleScrollView,
            @NonNull ImageView styleImageTwo, @NonNull ImageView styleImageThree,
            @NonNull ImageView styleImageFour, @NonNull ImageView spareImage,
            @NonNull ImageView styleImageFive, @NonNull ImageView styleImageSix,
            @NonNull ImageView styleImageSeven, @NonNull ImageView styleImageEight,
            @NonNull ImageView styleImageNine, @NonNull ImageView styleImageTen,
            @NonNull ImageView styleImageEleven, @NonNull LinearLayout promptTagsRow,
            @NonNull LinearLayout ratioRow, @NonNull LinearLayout modeRow, @NonNull ImageView clearPromptIcon,
            @NonNull LinearLayout stylePanel, @NonNull LinearLayout spareLayoutZero, @NonNull LinearLayout sizePanel,
            @NonNull LinearLayout countPanel, @NonNull LinearLayout seedPanel,
            @NonNull RelativeLayout advancedPanel, @NonNull LinearLayout samplerPanel,
            @NonNull LinearLayout qualityPanel, @NonNull RelativeLayout historyPanel,
            @NonNull LinearLayout upscalePanel, @NonNull LinearLayout denoisePanel,
            @NonNull LinearLayout stepsPanel, @NonNull LinearLayout cfgPanel,
            @NonNull LinearLayout hiresPanel, @NonNull LinearLayout batchPanel,
            @NonNull LinearLayout tilingPanel, @NonNull LinearLayout restorePanel,
            @NonNull LinearLayout controlNetPanel, @NonNull LinearLayout loraPanel,
            @NonNull LinearLayout embeddingPanel, @NonNull RelativeLayout resultPanel,
            @NonNull LinearLayout spareLayoutOne, @NonNull LinearLayout spareLayoutTwo,
            @NonNull LinearLayout presetRowOne, @NonNull LinearLayout spareLayoutThree,
            @NonNull LinearLayout spareLayoutFour, @NonNull LinearLayout spareLayoutFive,
            @NonNull LinearLayout spareLayoutSix, @NonNull LinearLayout presetRowTwo,
            @NonNull LinearLayout presetRowThree, @NonNull LinearLayout presetRowFour,
            @NonNull LinearLayout spareLayoutSeven, @NonNull LinearLayout spareLayoutEight,
            @NonNull LinearLayout presetRowFive, @NonNull LinearLayout presetRowSix,
            @NonNull LinearLayout spareLayoutNine, @NonNull LinearLayout spareLayoutTen,
            @NonNull LinearLayout spareLayoutEleven, @NonNull LinearLayout presetRowSeven,
            @NonNull LinearLayout presetRowEight, @NonNull LinearLayout presetRowNine,
            @NonNull LinearLayout presetRowTen, @NonNull LinearLayout presetRowEleven,
            @NonNull LinearLayout presetRowTwelve, @NonNull LinearLayout toolRowOne,
            @NonNull LinearLayout toolRowTwo, @NonNull LinearLayout toolRowThree,
            @NonNull LinearLayout toolRowFour, @NonNull LinearLayout toolRowFive,
            @NonNull LinearLayout toolRowSix, @NonNull LinearLayout toolRowSeven,
            @NonNull LinearLayout toolRowEight, @NonNull LinearLayout toolRowNine,
            @NonNull LinearLayout toolRowTen, @NonNull ImageView scrollTopIcon,
            @NonNull NestedScrollView mainScrollView, @NonNull RecyclerView styleRecycler,
            @NonNull RecyclerView historyRecycler, @NonNull RecyclerView resultRecycler,
            @NonNull RelativeLayout spareLayoutTwelve, @NonNull SeekBar strengthSeekBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelOneText,
            @NonNull TextView labelTwoText, @NonNull TextView labelThreeText,
            @NonNull TextView labelFourText, @NonNull TextView labelFiveText,
            @NonNull ImageView sampleIconOne, @NonNull ImageView sampleIconTwo,
            @NonNull ImageView sampleIconThree, @NonNull TextView valueOneText,
            @NonNull TextView valueTwoText, @NonNull TextView valueThreeText,
            @NonNull TextView valueFourText, @NonNull TextView valueFiveText,
            @NonNull TextView valueSixText, @NonNull TextView valueSevenText,
            @NonNull TextView valueEightText, @NonNull TextView valueNineText,
            @NonNull TextView valueTenText, @NonNull TextView valueElevenText,
            @NonNull TextView valueTwelveText, @NonNull TextView valueThirteenText,
            @NonNull TextView valueFourteenText, @NonNull LinearLayout generateButtonPanel,
            @NonNull TextView generateButtonText, @NonNull LinearLayout advancedToggleRow,
            @NonNull LinearLayout advancedOptionsRow, @NonNull TextView toggleLabelText,
            @NonNull TextView infoOneText, @NonNull TextView infoTwoText,
            @NonNull TextView infoThreeText, @NonNull TextView infoFourText,
            @NonNull TextView infoFiveText, @NonNull TextView infoSixText,
            @NonNull TextView infoSevenText, @NonNull TextView hintOneText,
            @NonNull TextView hintTwoText, @NonNull TextView hintThreeText,
            @NonNull TextView hintFourText, @NonNull TextView hintFiveText,
            @NonNull AppCompatEditText searchInput, @NonNull TextView statusOneText,
            @NonNull TextView statusTwoText, @NonNull TextView statusThreeText,
            @NonNull TextView statusFourText, @NonNull TextView statusFiveText,
            @NonNull TextView statusSixText, @NonNull TextView statusSevenText,
            @NonNull TextView statusEightText, @NonNull TextView statusNineText,
            @NonNull TextView statusTenText, @NonNull TextView statusElevenText,
            @NonNull LinearLayout footerPanel, @NonNull TextView footerText,
            @NonNull View dividerOne, @NonNull View dividerTwo,
            @NonNull View dividerThree, @NonNull View dividerFour,
            @NonNull View dividerFive, @NonNull View dividerSix) {
        // The base ViewDataBinding must be set up with the root view and local field count before
        // any field is read. Java also requires this call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference, not a view, so the fields point to the same objects
        // held by the inflated hierarchy.
        this.adContainer = promptPanel;
        this.etPrompt = promptInput;
        this.etExtraPrompt = negativePromptInput;
        this.etImagePrompt = seedInput;
        this.etSimilarPrompt = sizeInput;
        // The style image parameters are interleaved with styleScrollView and spareImage in the
        // signature, but only the eleven images are stored. They are assigned here in one block in
        // name order.
        this.ivBack = styleImageOne;
        this.ivQualityArrow = styleImageTwo;
        this.ivStyleImage = styleImageThree;
        this.ivTextStyle = styleImageFour;
        this.ivSimilarImage = styleImageFive;
        this.ivRemoveMain = styleImageSix;
        this.ivRemoveStyle = styleImageSeven;
        this.ivRemoveImg2img = styleImageEight;
        this.ivRemoveSimilar = styleImageNine;
        this.ivMainImage = styleImageTen;
        this.ivImg2imgImage = styleImageEleven;
        this.layoutRatioSquare = promptTagsRow;
        this.layoutRatioLandscape = ratioRow;
        this.layoutRatioPortrait = modeRow;
        this.layoutModeSelect = clearPromptIcon;
        this.aiModeExtras = stylePanel;
        this.layoutUploadMain = sizePanel;
        this.layoutMainPreview = countPanel;
        this.layoutUploadStyle = seedPanel;
        this.layoutStylePreview = advancedPanel;
        this.layoutTextStyle = samplerPanel;
        this.layoutUploadSimilar = qualityPanel;
        this.layoutSimilarPreview = historyPanel;
        this.layoutLighting = upscalePanel;
        this.creativeStyleHeader = denoisePanel;
        this.aiModePanel = stepsPanel;
        this.aiModeOptions = cfgPanel;
        this.textPromptPanel = hiresPanel;
        this.textPromptHeader = batchPanel;
        this.aiModeHeader = tilingPanel;
        this.layoutShot = restorePanel;
        this.layoutQuality = controlNetPanel;
        this.redrawPanel = loraPanel;
        this.layoutUploadImg2img = embeddingPanel;
        this.layoutImg2imgPreview = resultPanel;
        // The preset row assignments run in order from One to Twelve, while the matching
        // parameters are spread among the spareLayout parameters in the signature. The field order
        // and the parameter order do not line up one-to-one.
        this.layoutTabNegative = presetRowOne;
        this.layoutTabPositive = presetRowTwo;
        this.artTextOptions = presetRowThree;
        this.artTextAlphaPanel = presetRowFour;
        this.commonHeader = presetRowFive;
        this.commonPanel = presetRowSix;
        this.referenceImagePanel = presetRowSeven;
        this.positivePromptPanel = presetRowEight;
        this.img2imgPromptPanel = presetRowNine;
        this.img2imgModePanel = presetRowTen;
        this.img2imgHeader = presetRowEleven;
        this.img2imgUploadPanel = presetRowTwelve;
        this.artTextTitle = toolRowOne;
        this.artTextStylePanel = toolRowTwo;
        this.artTextHeader = toolRowThree;
        this.similarHeader = toolRowFour;
        this.similarUploadPanel = toolRowFive;
        this.similarPromptPanel = toolRowSix;
        this.artTextInputPanel = toolRowSeven;
        this.layoutModifier = toolRowEight;
        this.layoutArtist = toolRowNine;
        this.layoutAngle = toolRowTen;
        this.ivClearPrompt = scrollTopIcon;
        this.scrollContent = mainScrollView;
        this.rvCreative = styleRecycler;
        this.rvStyle = historyRecycler;
        this.rvQuality = resultRecycler;
        this.seekDegree = strengthSeekBar;
        this.tvTabAi = titleText;
        this.tvRatioSquare = subtitleText;
        this.tvPreset0 = labelOneText;
        this.tvPreset1 = labelTwoText;
        this.tvPreset2 = labelThreeText;
        this.tvPreset3 = labelFourText;
        this.tvPreset9 = labelFiveText;
        this.ivRatioSquare = sampleIconOne;
        this.ivRatioLandscape = sampleIconTwo;
        this.ivRatioPortrait = sampleIconThree;
        this.tvAlphaOff = valueOneText;
        this.tvTabPositive = valueTwoText;
        this.tvTabImg2img = valueThreeText;
        this.tvRatioLandscape = valueFourText;
        this.tvTabNegative = valueFiveText;
        this.tvAlphaOn = valueSixText;
        this.tvTabText = valueSevenText;
        this.tvRatioPortrait = valueEightText;
        this.tvTabArtText = valueNineText;
        this.tvTabRedraw = valueTenText;
        this.tvTabSimilar = valueElevenText;
        this.tvStyleRatio = valueTwelveText;
        this.tvRepaint = valueThirteenText;
        this.tvRefOnly = valueFourteenText;
        this.layoutMenu = generateButtonPanel;
        this.tvGenerate = generateButtonText;
        this.layoutCreation = advancedToggleRow;
        this.layoutRatio = advancedOptionsRow;
        this.tvModifierFirst = toggleLabelText;
        this.tvModifierSecond = infoOneText;
        this.tvModifierThird = infoTwoText;
        this.tvLighting = infoThreeText;
        this.tvShot = infoFourText;
        this.tvQuality = infoFiveText;
        this.tvAngle = infoSixText;
        this.tvArtist = infoSevenText;
        this.tvModifierHint = hintOneText;
        this.tvLightingHint = hintTwoText;
        this.tvShotHint = hintThreeText;
        this.tvQualityHint = hintFourText;
        this.tvAngleHint = hintFiveText;
        this.etArtText = searchInput;
        this.tvArtistHint = statusOneText;
        this.tvPromptCount = statusTwoText;
        this.tvExtraPromptCount = statusThreeText;
        this.tvImagePromptCount = statusFourText;
        this.tvDegreeMin = statusFiveText;
        this.tvDegreeMax = statusSixText;
        this.tvArtTextCount = statusSevenText;
        this.tvDegreeValue = statusEightText;
        this.tvTitle = statusNineText;
        this.tvRatio = statusTenText;
        this.tvTextStyle = statusElevenText;
        this.permissionTip = footerPanel;
        this.tvSimilarRatio = footerText;
        this.indicatorAi = dividerOne;
        this.indicatorImg2img = dividerTwo;
        this.indicatorText = dividerThree;
        this.indicatorArtText = dividerFour;
        this.indicatorRedraw = dividerFive;
        this.indicatorSimilar = dividerSix;
    }
}

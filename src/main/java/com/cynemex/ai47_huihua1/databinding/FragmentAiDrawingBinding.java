/*
 * Holds typed references to the views of an AI drawing screen so calling code can reach them as
 * fields instead of looking them up by id. Because the class is abstract, a subclass calls the
 * constructor with the binding component, the root view, a local field count and then each view in
 * a fixed order. The first three values go to ViewDataBinding, and each kept view is copied into a
 * final field. Some parameters are accepted but not stored. The class has no methods of its own,
 * and after construction no field can be pointed at a different view.
 */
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

public abstract class FragmentAiDrawingBinding extends ViewDataBinding {

    /**
     * Filled from the adLinearLayout parameter; because it is a LinearLayout, children added to it
     * are laid out with LinearLayout.LayoutParams.
     */
    @NonNull
    public final LinearLayout adContainer;

    /**
     * The four AppCompatEditText prompt fields hold user-typed text. Any checking of that text
     * happens outside this class, so empty input is not handled here.
     */
    @NonNull
    public final AppCompatEditText etPrompt;

    /**
     * Pairs by role with tvExtraPromptCount below; both fields are set independently, so nothing
     * here keeps the count label in step with the text.
     */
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

    /**
     * Each ivRemove field belongs to one image group: main goes with layoutUploadMain,
     * layoutMainPreview and ivMainImage, style with layoutUploadStyle, layoutStylePreview and
     * ivStyleImage, img2img with layoutUploadImg2img, layoutImg2imgPreview and ivImg2imgImage, and
     * similar with layoutUploadSimilar, layoutSimilarPreview and ivSimilarImage.
     */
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

    /**
     * The three ratio options each come as a container, a label and an icon: square is lin1, tv11
     * and tv1Root, which land in layoutRatioSquare, tvRatioSquare and ivRatioSquare. Landscape and
     * portrait follow with lin2/tv22/tv1Root2 and lin3/tv33/tv1Root3.
     */
    @NonNull
    public final LinearLayout layoutRatioSquare;

    @NonNull
    public final LinearLayout layoutRatioLandscape;

    @NonNull
    public final LinearLayout layoutRatioPortrait;

    /**
     * Typed as ImageView even though its name reads like a layout, so only ImageView and View
     * methods apply; it receives the linAihh parameter.
     */
    @NonNull
    public final ImageView layoutModeSelect;

    @NonNull
    public final LinearLayout aiModeExtras;

    @NonNull
    public final LinearLayout layoutUploadMain;

    /**
     * Unlike the style, similar and img2img preview panels, the main preview is a LinearLayout, so
     * its children take LinearLayout.LayoutParams.
     */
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

    /**
     * An ImageView taken from the llClear parameter; any click handling must be attached by the
     * caller.
     */
    @NonNull
    public final ImageView ivClearPrompt;

    /**
     * The main NestedScrollView is kept here so code can scroll it directly, for example back to
     * the top when the mode changes.
     */
    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final RecyclerView rvCreative;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final RecyclerView rvQuality;

    /**
     * The SeekBar has no link in this class to tvDegreeMin, tvDegreeMax or tvDegreeValue. Their
     * text matches its range and progress only if code outside the binding sets it.
     */
    @NonNull
    public final SeekBar seekDegree;

    /**
     * Tab n is made of the TextView tvn and the View viewn. For example, tab 4 stores tv4 as
     * tvTabArtText and view4 as indicatorArtText, so a tab label and its indicator can be matched
     * by that shared suffix.
     */
    @NonNull
    public final TextView tvTabAi;

    @NonNull
    public final TextView tvRatioSquare;

    /**
     * The digits in the preset field names do not follow the parameter suffixes (tv1Hint5 lands in
     * tvPreset9), so each preset must be matched through its assignment in the constructor and not
     * through its number.
     */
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

    /**
     * These ratio icons are ImageViews even though their parameters carry a tv prefix (tv1Root,
     * tv1Root2, tv1Root3).
     */
    @NonNull
    public final ImageView ivRatioSquare;

    @NonNull
    public final ImageView ivRatioLandscape;

    @NonNull
    public final ImageView ivRatioPortrait;

    /**
     * tvAlphaOff and tvAlphaOn come from tv1TuPianBeiJing and tv2TuPianBeiJing, which share a
     * suffix with linTuPianBeiJing and linTuPianBeiJing2, the sources of artTextOptions and
     * artTextAlphaPanel.
     */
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

    /**
     * Typed LinearLayout even though its parameter tvClickSl carries a tv prefix. layoutCreation,
     * layoutRatio and permissionTip likewise come from tv-named parameters but are LinearLayouts.
     */
    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final TextView tvGenerate;

    @NonNull
    public final LinearLayout layoutCreation;

    @NonNull
    public final LinearLayout layoutRatio;

    /**
     * The three modifier labels come from tvDel1, tvDel2 and tvDel3 in that order. The other
     * option labels (lighting, shot, quality, angle, artist) come from the tvDel parameters with
     * matching suffixes.
     */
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

    /**
     * Each option label has a hint field taken from the tvHint parameter with the same suffix. For
     * example, tvDelDG becomes tvLighting and tvHintDG becomes tvLightingHint.
     */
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

    /**
     * An editable field, AppCompatEditText, even though its parameter tvHintWenZiNeiRong looks
     * like a label name; its count label is tvArtTextCount.
     */
    @NonNull
    public final AppCompatEditText etArtText;

    @NonNull
    public final TextView tvArtistHint;

    /**
     * Count labels exist for etPrompt, etExtraPrompt, etImagePrompt and etArtText; etSimilarPrompt
     * has no matching count field in this class.
     */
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

    /**
     * The field shares its name with a constructor parameter, which is why its assignment must be
     * qualified with this.
     */
    @NonNull
    public final TextView tvTextStyle;

    /**
     * A LinearLayout, so it can hold several child views and be shown or hidden as one unit.
     */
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

    /**
     * Each indicator pairs with the tab TextView of the same number, for example view2 with tv2 as
     * indicatorImg2img and tvTabImg2img.
     */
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
     * wrong view to a field. The caller must pass views in exactly this order. Each parameter is
     * named after the view id it receives. Some parameters, such as horizontalScrollView,
     * imgVisibleArrowWZ, relAlgWindow and linTab1 to linTab6, sit between stored ones. They shift
     * the positions of everything after them, so they cannot be dropped from the call without
     * changing this signature.
     */
    public FragmentAiDrawingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LinearLayout adLinearLayout,
            @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etRemark2,
            @NonNull AppCompatEditText etRemarkFZMSSC, @NonNull AppCompatEditText etRemarkXiangSiTuXiang,
            @NonNull ImageView finishImg, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull ImageView imgArrowHeightPZ, @NonNull ImageView imgChongHuiSet,
            @NonNull ImageView imgSetWenZiFengGe, @NonNull ImageView imgVisibleArrowWZ,
            @NonNull ImageView imgXiangSiTuXiangSet, @NonNull ImageView ivAddDelete,
            @NonNull ImageView ivAddDeleteChongHui, @NonNull ImageView ivAddDeleteTST,
            @NonNull ImageView ivAddDeleteXiangSiTuXiangSet, @NonNull ImageView ivCompare,
            @NonNull ImageView ivCompareTST, @NonNull LinearLayout lin1,
            @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull ImageView linAihh,
            @NonNull LinearLayout linAuxiliaryRoot, @NonNull LinearLayout linChongHui4,
            @NonNull LinearLayout linClickReference, @NonNull LinearLayout linClickReference2,
            @NonNull LinearLayout linClickReferenceChongHui,
            @NonNull RelativeLayout linClickReferenceChongHui2,
            @NonNull LinearLayout linClickReferenceWenZiFengGe,
            @NonNull LinearLayout linClickReferenceXiangSiTuXiang,
            @NonNull RelativeLayout linClickReferenceXiangSiTuXiang2,
            @NonNull LinearLayout linDG, @NonNull LinearLayout linFgmx,
            @NonNull LinearLayout linHeight, @NonNull LinearLayout linHeightRoot,
            @NonNull LinearLayout linInput1, @NonNull LinearLayout linInput1New1,
            @NonNull LinearLayout linInput2, @NonNull LinearLayout linJt,
            @NonNull LinearLayout linPZ, @NonNull LinearLayout linRWCHRoot,
            @NonNull LinearLayout linTST, @NonNull RelativeLayout linTST2,
            @NonNull LinearLayout linTab1, @NonNull LinearLayout linTab2,
            @NonNull LinearLayout linTab2Fx, @NonNull LinearLayout linTab3,
            @NonNull LinearLayout linTab4, @NonNull LinearLayout linTab5,
            @NonNull LinearLayout linTab6, @NonNull LinearLayout linTabZx,
            @NonNull LinearLayout linTuPianBeiJing, @NonNull LinearLayout linTuPianBeiJing2,
            @NonNull LinearLayout linVisibleBXCXDC, @NonNull LinearLayout linVisibleBXCXDC2,
            @NonNull LinearLayout linVisibleBiLi, @NonNull LinearLayout linVisibleBiLi2,
            @NonNull LinearLayout linVisibleChongHui, @NonNull LinearLayout linVisibleChongHui2,
            @NonNull LinearLayout linVisibleChongHui3, @NonNull LinearLayout linVisibleCkt,
            @NonNull LinearLayout linVisibleCkt2, @NonNull LinearLayout linVisibleFZMSSC,
            @NonNull LinearLayout linVisibleFZMSSC2, @NonNull LinearLayout linVisibleTST,
            @NonNull LinearLayout linVisibleTST2, @NonNull LinearLayout linVisibleWenZiFengGe,
            @NonNull LinearLayout linVisibleWenZiFengGe2, @NonNull LinearLayout linVisibleWenZiNeiRong,
            @NonNull LinearLayout linVisibleXiangSiTuXiang, @NonNull LinearLayout linVisibleXiangSiTuXiang2,
            @NonNull LinearLayout linVisibleXiangSiTuXiang3, @NonNull LinearLayout linWenZiNeiRong,
            @NonNull LinearLayout linXSC, @NonNull LinearLayout linYsj,
            @NonNull LinearLayout linYsjSJ, @NonNull ImageView llClear,
            @NonNull NestedScrollView netScrollView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerViewQuality,
            @NonNull RelativeLayout relAlgWindow, @NonNull SeekBar stokeWidthSeekbarZYD,
            @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv1Hint,
            @NonNull TextView tv1Hint2, @NonNull TextView tv1Hint3,
            @NonNull TextView tv1Hint4, @NonNull TextView tv1Hint5,
            @NonNull ImageView tv1Root, @NonNull ImageView tv1Root2,
            @NonNull ImageView tv1Root3, @NonNull TextView tv1TuPianBeiJing,
            @NonNull TextView tv1Zx, @NonNull TextView tv2,
            @NonNull TextView tv22, @NonNull TextView tv2Fx,
            @NonNull TextView tv2TuPianBeiJing, @NonNull TextView tv3,
            @NonNull TextView tv33, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull TextView tvChongHuiSet, @NonNull TextView tvCkContext,
            @NonNull TextView tvCkStyle, @NonNull LinearLayout tvClickSl,
            @NonNull TextView tvCommitNet, @NonNull LinearLayout tvCreatActivity,
            @NonNull LinearLayout tvCreatRadio, @NonNull TextView tvDel1,
            @NonNull TextView tvDel2, @NonNull TextView tvDel3,
            @NonNull TextView tvDelDG, @NonNull TextView tvDelJT,
            @NonNull TextView tvDelPZ, @NonNull TextView tvDelSJ1,
            @NonNull TextView tvDelYsj1, @NonNull TextView tvHint1,
            @NonNull TextView tvHintDG, @NonNull TextView tvHintJT,
            @NonNull TextView tvHintPZ, @NonNull TextView tvHintSJ1,
            @NonNull AppCompatEditText tvHintWenZiNeiRong, @NonNull TextView tvHintYsj1,
            @NonNull TextView tvN, @NonNull TextView tvN2,
            @NonNull TextView tvNFZMSSC, @NonNull TextView tvNum0,
            @NonNull TextView tvNum1, @NonNull TextView tvNumWenZiNeiRong,
            @NonNull TextView tvProgressValue, @NonNull TextView tvSet,
            @NonNull TextView tvSetRadio, @NonNull TextView tvTextStyle,
            @NonNull LinearLayout tvVisibleHint, @NonNull TextView tvXiangSiTuXiangSet,
            @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4,
            @NonNull View view5, @NonNull View view6) {
        // Java requires the superclass constructor to run before any field is assigned.
        // ViewDataBinding keeps _root as the view returned by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once before the constructor ends, or the
        // class does not compile. The @NonNull marks are not checked here at run time, so a null
        // argument would simply be stored.
        this.adContainer = adLinearLayout;
        this.etPrompt = etRemark;
        this.etExtraPrompt = etRemark2;
        this.etImagePrompt = etRemarkFZMSSC;
        this.etSimilarPrompt = etRemarkXiangSiTuXiang;
        // The image parameters are interleaved with horizontalScrollView and imgVisibleArrowWZ in
        // the signature, but only the eleven images are stored. They are assigned here in one
        // block in parameter order.
        this.ivBack = finishImg;
        this.ivQualityArrow = imgArrowHeightPZ;
        this.ivStyleImage = imgChongHuiSet;
        this.ivTextStyle = imgSetWenZiFengGe;
        this.ivSimilarImage = imgXiangSiTuXiangSet;
        this.ivRemoveMain = ivAddDelete;
        this.ivRemoveStyle = ivAddDeleteChongHui;
        this.ivRemoveImg2img = ivAddDeleteTST;
        this.ivRemoveSimilar = ivAddDeleteXiangSiTuXiangSet;
        this.ivMainImage = ivCompare;
        this.ivImg2imgImage = ivCompareTST;
        this.layoutRatioSquare = lin1;
        this.layoutRatioLandscape = lin2;
        this.layoutRatioPortrait = lin3;
        // An ImageView is stored in the field named layoutModeSelect; the field type and the
        // parameter type must stay the same, or this line stops compiling.
        this.layoutModeSelect = linAihh;
        this.aiModeExtras = linAuxiliaryRoot;
        this.layoutUploadMain = linClickReference;
        this.layoutMainPreview = linClickReference2;
        this.layoutUploadStyle = linClickReferenceChongHui;
        this.layoutStylePreview = linClickReferenceChongHui2;
        this.layoutTextStyle = linClickReferenceWenZiFengGe;
        this.layoutUploadSimilar = linClickReferenceXiangSiTuXiang;
        this.layoutSimilarPreview = linClickReferenceXiangSiTuXiang2;
        this.layoutLighting = linDG;
        this.creativeStyleHeader = linFgmx;
        this.aiModePanel = linHeight;
        this.aiModeOptions = linHeightRoot;
        this.textPromptPanel = linInput1;
        this.textPromptHeader = linInput1New1;
        this.aiModeHeader = linInput2;
        this.layoutShot = linJt;
        this.layoutQuality = linPZ;
        this.redrawPanel = linRWCHRoot;
        this.layoutUploadImg2img = linTST;
        this.layoutImg2imgPreview = linTST2;
        // The next twelve assigned parameters are spread among unstored ones in the signature
        // (linTab1 to linTab6, linVisibleBXCXDC, linVisibleChongHui and others). The field order
        // and the parameter order do not line up one-to-one.
        this.layoutTabNegative = linTab2Fx;
        this.layoutTabPositive = linTabZx;
        this.artTextOptions = linTuPianBeiJing;
        this.artTextAlphaPanel = linTuPianBeiJing2;
        this.commonHeader = linVisibleBiLi;
        this.commonPanel = linVisibleBiLi2;
        this.referenceImagePanel = linVisibleCkt;
        this.positivePromptPanel = linVisibleCkt2;
        this.img2imgPromptPanel = linVisibleFZMSSC;
        this.img2imgModePanel = linVisibleFZMSSC2;
        this.img2imgHeader = linVisibleTST;
        this.img2imgUploadPanel = linVisibleTST2;
        this.artTextTitle = linVisibleWenZiFengGe;
        this.artTextStylePanel = linVisibleWenZiFengGe2;
        this.artTextHeader = linVisibleWenZiNeiRong;
        this.similarHeader = linVisibleXiangSiTuXiang;
        this.similarUploadPanel = linVisibleXiangSiTuXiang2;
        this.similarPromptPanel = linVisibleXiangSiTuXiang3;
        this.artTextInputPanel = linWenZiNeiRong;
        this.layoutModifier = linXSC;
        this.layoutArtist = linYsj;
        this.layoutAngle = linYsjSJ;
        this.ivClearPrompt = llClear;
        this.scrollContent = netScrollView;
        this.rvCreative = recyclerView;
        this.rvStyle = recyclerView2;
        this.rvQuality = recyclerViewQuality;
        this.seekDegree = stokeWidthSeekbarZYD;
        this.tvTabAi = tv1;
        this.tvRatioSquare = tv11;
        this.tvPreset0 = tv1Hint;
        this.tvPreset1 = tv1Hint2;
        this.tvPreset2 = tv1Hint3;
        this.tvPreset3 = tv1Hint4;
        this.tvPreset9 = tv1Hint5;
        // tv1Root is declared as an ImageView, so it fits the ImageView field. Passing a TextView
        // in this position would not compile.
        this.ivRatioSquare = tv1Root;
        this.ivRatioLandscape = tv1Root2;
        this.ivRatioPortrait = tv1Root3;
        this.tvAlphaOff = tv1TuPianBeiJing;
        this.tvTabPositive = tv1Zx;
        this.tvTabImg2img = tv2;
        this.tvRatioLandscape = tv22;
        this.tvTabNegative = tv2Fx;
        this.tvAlphaOn = tv2TuPianBeiJing;
        this.tvTabText = tv3;
        this.tvRatioPortrait = tv33;
        this.tvTabArtText = tv4;
        this.tvTabRedraw = tv5;
        this.tvTabSimilar = tv6;
        this.tvStyleRatio = tvChongHuiSet;
        this.tvRepaint = tvCkContext;
        this.tvRefOnly = tvCkStyle;
        this.layoutMenu = tvClickSl;
        this.tvGenerate = tvCommitNet;
        this.layoutCreation = tvCreatActivity;
        this.layoutRatio = tvCreatRadio;
        this.tvModifierFirst = tvDel1;
        this.tvModifierSecond = tvDel2;
        this.tvModifierThird = tvDel3;
        this.tvLighting = tvDelDG;
        this.tvShot = tvDelJT;
        this.tvQuality = tvDelPZ;
        this.tvAngle = tvDelSJ1;
        this.tvArtist = tvDelYsj1;
        this.tvModifierHint = tvHint1;
        this.tvLightingHint = tvHintDG;
        this.tvShotHint = tvHintJT;
        this.tvQualityHint = tvHintPZ;
        this.tvAngleHint = tvHintSJ1;
        // An AppCompatEditText from a tv-prefixed parameter; its type is what lets it go into
        // etArtText.
        this.etArtText = tvHintWenZiNeiRong;
        this.tvArtistHint = tvHintYsj1;
        this.tvPromptCount = tvN;
        this.tvExtraPromptCount = tvN2;
        this.tvImagePromptCount = tvNFZMSSC;
        this.tvDegreeMin = tvNum0;
        this.tvDegreeMax = tvNum1;
        this.tvArtTextCount = tvNumWenZiNeiRong;
        this.tvDegreeValue = tvProgressValue;
        this.tvTitle = tvSet;
        this.tvRatio = tvSetRadio;
        // Without this, the name would refer to the parameter, the final field would be left
        // unassigned, and the class would not compile.
        this.tvTextStyle = tvTextStyle;
        this.permissionTip = tvVisibleHint;
        this.tvSimilarRatio = tvXiangSiTuXiangSet;
        // The six indicators are assigned in the order view1 to view6, matching the order of the
        // tab TextViews from tv1 to tv6.
        this.indicatorAi = view1;
        this.indicatorImg2img = view2;
        this.indicatorText = view3;
        this.indicatorArtText = view4;
        this.indicatorRedraw = view5;
        // This is the last assignment; adding a field means adding a parameter at a chosen
        // position and an assignment here, and every caller's argument list shifts to match.
        this.indicatorSimilar = view6;
    }
}

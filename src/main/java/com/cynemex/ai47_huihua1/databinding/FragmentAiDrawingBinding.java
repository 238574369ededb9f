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
    public final LinearLayout promptPanel;

    /**
     * The four AppCompatEditText fields for prompt, negative prompt, seed and size hold user-typed
     * text. Any parsing of seed or size into numbers happens outside this class, so empty or
     * non-numeric input is not handled here.
     */
    @NonNull
    public final AppCompatEditText promptInput;

    @NonNull
    public final AppCompatEditText negativePromptInput;

    @NonNull
    public final AppCompatEditText seedInput;

    @NonNull
    public final AppCompatEditText sizeInput;

    /**
     * The eleven style images are separate fields rather than an array, so code that walks them in
     * order must list each one by name. Adding a twelfth means adding a field, a constructor
     * parameter and an assignment.
     */
    @NonNull
    public final ImageView styleImageOne;

    @NonNull
    public final ImageView styleImageTwo;

    @NonNull
    public final ImageView styleImageThree;

    @NonNull
    public final ImageView styleImageFour;

    @NonNull
    public final ImageView styleImageFive;

    @NonNull
    public final ImageView styleImageSix;

    @NonNull
    public final ImageView styleImageSeven;

    @NonNull
    public final ImageView styleImageEight;

    @NonNull
    public final ImageView styleImageNine;

    @NonNull
    public final ImageView styleImageTen;

    @NonNull
    public final ImageView styleImageEleven;

    @NonNull
    public final LinearLayout promptTagsRow;

    @NonNull
    public final LinearLayout ratioRow;

    @NonNull
    public final LinearLayout modeRow;

    @NonNull
    public final ImageView clearPromptIcon;

    @NonNull
    public final LinearLayout stylePanel;

    @NonNull
    public final LinearLayout sizePanel;

    @NonNull
    public final LinearLayout countPanel;

    @NonNull
    public final LinearLayout seedPanel;

    /**
     * The advanced, history and result panels are RelativeLayout while most other panels are
     * LinearLayout. Code that sets layout params on their children must use the matching params
     * type.
     */
    @NonNull
    public final RelativeLayout advancedPanel;

    @NonNull
    public final LinearLayout samplerPanel;

    @NonNull
    public final LinearLayout qualityPanel;

    @NonNull
    public final RelativeLayout historyPanel;

    @NonNull
    public final LinearLayout upscalePanel;

    @NonNull
    public final LinearLayout denoisePanel;

    @NonNull
    public final LinearLayout stepsPanel;

    @NonNull
    public final LinearLayout cfgPanel;

    @NonNull
    public final LinearLayout hiresPanel;

    @NonNull
    public final LinearLayout batchPanel;

    @NonNull
    public final LinearLayout tilingPanel;

    @NonNull
    public final LinearLayout restorePanel;

    @NonNull
    public final LinearLayout controlNetPanel;

    @NonNull
    public final LinearLayout loraPanel;

    @NonNull
    public final LinearLayout embeddingPanel;

    @NonNull
    public final RelativeLayout resultPanel;

    /**
     * The twelve preset rows and the ten tool rows follow the same naming pattern. Their number
     * word is the only thing that tells them apart.
     */
    @NonNull
    public final LinearLayout presetRowOne;

    @NonNull
    public final LinearLayout presetRowTwo;

    @NonNull
    public final LinearLayout presetRowThree;

    @NonNull
    public final LinearLayout presetRowFour;

    @NonNull
    public final LinearLayout presetRowFive;

    @NonNull
    public final LinearLayout presetRowSix;

    @NonNull
    public final LinearLayout presetRowSeven;

    @NonNull
    public final LinearLayout presetRowEight;

    @NonNull
    public final LinearLayout presetRowNine;

    @NonNull
    public final LinearLayout presetRowTen;

    @NonNull
    public final LinearLayout presetRowEleven;

    @NonNull
    public final LinearLayout presetRowTwelve;

    @NonNull
    public final LinearLayout toolRowOne;

    @NonNull
    public final LinearLayout toolRowTwo;

    @NonNull
    public final LinearLayout toolRowThree;

    @NonNull
    public final LinearLayout toolRowFour;

    @NonNull
    public final LinearLayout toolRowFive;

    @NonNull
    public final LinearLayout toolRowSix;

    @NonNull
    public final LinearLayout toolRowSeven;

    @NonNull
    public final LinearLayout toolRowEight;

    @NonNull
    public final LinearLayout toolRowNine;

    @NonNull
    public final LinearLayout toolRowTen;

    @NonNull
    public final ImageView scrollTopIcon;

    /**
     * The main NestedScrollView is kept here so code can scroll it directly, for example from the
     * scroll-to-top icon stored just above.
     */
    @NonNull
    public final NestedScrollView mainScrollView;

    /**
     * The three RecyclerView fields are passed in without adapters or layout managers being set
     * here. They must be configured before they can show items.
     */
    @NonNull
    public final RecyclerView styleRecycler;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final RecyclerView resultRecycler;

    /**
     * The strength SeekBar is stored as-is, and its range is not set in this class.
     */
    @NonNull
    public final SeekBar strengthSeekBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelOneText;

    @NonNull
    public final TextView labelTwoText;

    @NonNull
    public final TextView labelThreeText;

    @NonNull
    public final TextView labelFourText;

    @NonNull
    public final TextView labelFiveText;

    @NonNull
    public final ImageView sampleIconOne;

    @NonNull
    public final ImageView sampleIconTwo;

    @NonNull
    public final ImageView sampleIconThree;

    @NonNull
    public final TextView valueOneText;

    @NonNull
    public final TextView valueTwoText;

    @NonNull
    public final TextView valueThreeText;

    @NonNull
    public final TextView valueFourText;

    @NonNull
    public final TextView valueFiveText;

    @NonNull
    public final TextView valueSixText;

    @NonNull
    public final TextView valueSevenText;

    @NonNull
    public final TextView valueEightText;

    @NonNull
    public final TextView valueNineText;

    @NonNull
    public final TextView valueTenText;

    @NonNull
    public final TextView valueElevenText;

    @NonNull
    public final TextView valueTwelveText;

    @NonNull
    public final TextView valueThirteenText;

    @NonNull
    public final TextView valueFourteenText;

    @NonNull
    public final LinearLayout generateButtonPanel;

    @NonNull
    public final TextView generateButtonText;

    @NonNull
    public final LinearLayout advancedToggleRow;

    @NonNull
    public final LinearLayout advancedOptionsRow;

    @NonNull
    public final TextView toggleLabelText;

    @NonNull
    public final TextView infoOneText;

    @NonNull
    public final TextView infoTwoText;

    @NonNull
    public final TextView infoThreeText;

    @NonNull
    public final TextView infoFourText;

    @NonNull
    public final TextView infoFiveText;

    @NonNull
    public final TextView infoSixText;

    @NonNull
    public final TextView infoSevenText;

    @NonNull
    public final TextView hintOneText;

    @NonNull
    public final TextView hintTwoText;

    @NonNull
    public final TextView hintThreeText;

    @NonNull
    public final TextView hintFourText;

    @NonNull
    public final TextView hintFiveText;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final TextView statusOneText;

    @NonNull
    public final TextView statusTwoText;

    @NonNull
    public final TextView statusThreeText;

    @NonNull
    public final TextView statusFourText;

    @NonNull
    public final TextView statusFiveText;

    @NonNull
    public final TextView statusSixText;

    @NonNull
    public final TextView statusSevenText;

    @NonNull
    public final TextView statusEightText;

    @NonNull
    public final TextView statusNineText;

    @NonNull
    public final TextView statusTenText;

    @NonNull
    public final TextView statusElevenText;

    @NonNull
    public final LinearLayout footerPanel;

    @NonNull
    public final TextView footerText;

    /**
     * Divider fields are typed as plain View because only their presence and visibility can be
     * controlled through this class.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerSix;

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
        this.promptPanel = promptPanel;
        this.promptInput = promptInput;
        this.negativePromptInput = negativePromptInput;
        this.seedInput = seedInput;
        this.sizeInput = sizeInput;
        // The style image parameters are interleaved with styleScrollView and spareImage in the
        // signature, but only the eleven images are stored. They are assigned here in one block in
        // name order.
        this.styleImageOne = styleImageOne;
        this.styleImageTwo = styleImageTwo;
        this.styleImageThree = styleImageThree;
        this.styleImageFour = styleImageFour;
        this.styleImageFive = styleImageFive;
        this.styleImageSix = styleImageSix;
        this.styleImageSeven = styleImageSeven;
        this.styleImageEight = styleImageEight;
        this.styleImageNine = styleImageNine;
        this.styleImageTen = styleImageTen;
        this.styleImageEleven = styleImageEleven;
        this.promptTagsRow = promptTagsRow;
        this.ratioRow = ratioRow;
        this.modeRow = modeRow;
        this.clearPromptIcon = clearPromptIcon;
        this.stylePanel = stylePanel;
        this.sizePanel = sizePanel;
        this.countPanel = countPanel;
        this.seedPanel = seedPanel;
        this.advancedPanel = advancedPanel;
        this.samplerPanel = samplerPanel;
        this.qualityPanel = qualityPanel;
        this.historyPanel = historyPanel;
        this.upscalePanel = upscalePanel;
        this.denoisePanel = denoisePanel;
        this.stepsPanel = stepsPanel;
        this.cfgPanel = cfgPanel;
        this.hiresPanel = hiresPanel;
        this.batchPanel = batchPanel;
        this.tilingPanel = tilingPanel;
        this.restorePanel = restorePanel;
        this.controlNetPanel = controlNetPanel;
        this.loraPanel = loraPanel;
        this.embeddingPanel = embeddingPanel;
        this.resultPanel = resultPanel;
        // The preset row assignments run in order from One to Twelve, while the matching
        // parameters are spread among the spareLayout parameters in the signature. The field order
        // and the parameter order do not line up one-to-one.
        this.presetRowOne = presetRowOne;
        this.presetRowTwo = presetRowTwo;
        this.presetRowThree = presetRowThree;
        this.presetRowFour = presetRowFour;
        this.presetRowFive = presetRowFive;
        this.presetRowSix = presetRowSix;
        this.presetRowSeven = presetRowSeven;
        this.presetRowEight = presetRowEight;
        this.presetRowNine = presetRowNine;
        this.presetRowTen = presetRowTen;
        this.presetRowEleven = presetRowEleven;
        this.presetRowTwelve = presetRowTwelve;
        this.toolRowOne = toolRowOne;
        this.toolRowTwo = toolRowTwo;
        this.toolRowThree = toolRowThree;
        this.toolRowFour = toolRowFour;
        this.toolRowFive = toolRowFive;
        this.toolRowSix = toolRowSix;
        this.toolRowSeven = toolRowSeven;
        this.toolRowEight = toolRowEight;
        this.toolRowNine = toolRowNine;
        this.toolRowTen = toolRowTen;
        this.scrollTopIcon = scrollTopIcon;
        this.mainScrollView = mainScrollView;
        this.styleRecycler = styleRecycler;
        this.historyRecycler = historyRecycler;
        this.resultRecycler = resultRecycler;
        this.strengthSeekBar = strengthSeekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.labelFiveText = labelFiveText;
        this.sampleIconOne = sampleIconOne;
        this.sampleIconTwo = sampleIconTwo;
        this.sampleIconThree = sampleIconThree;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueThreeText = valueThreeText;
        this.valueFourText = valueFourText;
        this.valueFiveText = valueFiveText;
        this.valueSixText = valueSixText;
        this.valueSevenText = valueSevenText;
        this.valueEightText = valueEightText;
        this.valueNineText = valueNineText;
        this.valueTenText = valueTenText;
        this.valueElevenText = valueElevenText;
        this.valueTwelveText = valueTwelveText;
        this.valueThirteenText = valueThirteenText;
        this.valueFourteenText = valueFourteenText;
        this.generateButtonPanel = generateButtonPanel;
        this.generateButtonText = generateButtonText;
        this.advancedToggleRow = advancedToggleRow;
        this.advancedOptionsRow = advancedOptionsRow;
        this.toggleLabelText = toggleLabelText;
        this.infoOneText = infoOneText;
        this.infoTwoText = infoTwoText;
        this.infoThreeText = infoThreeText;
        this.infoFourText = infoFourText;
        this.infoFiveText = infoFiveText;
        this.infoSixText = infoSixText;
        this.infoSevenText = infoSevenText;
        this.hintOneText = hintOneText;
        this.hintTwoText = hintTwoText;
        this.hintThreeText = hintThreeText;
        this.hintFourText = hintFourText;
        this.hintFiveText = hintFiveText;
        this.searchInput = searchInput;
        this.statusOneText = statusOneText;
        this.statusTwoText = statusTwoText;
        this.statusThreeText = statusThreeText;
        this.statusFourText = statusFourText;
        this.statusFiveText = statusFiveText;
        this.statusSixText = statusSixText;
        this.statusSevenText = statusSevenText;
        this.statusEightText = statusEightText;
        this.statusNineText = statusNineText;
        this.statusTenText = statusTenText;
        this.statusElevenText = statusElevenText;
        this.footerPanel = footerPanel;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
}

/*
 * Turns an inflated view tree whose root is a RelativeLayout into typed view references, with no
 * data variables or bound expressions. A static table maps 144 view IDs to slots 1 to 144. The
 * two-argument constructor hands that table to mapBindings, which walks the hierarchy and fills a
 * 145-slot array with the root in slot 0. The three-argument constructor casts each slot to its
 * widget type and passes them to the base constructor, then tags the root and schedules a first
 * bind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long under the
 * object's lock, and executeBindings only clears it because there is nothing to evaluate.
 */
package com.cynemex.ai47_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding: it supplies the ID-to-slot table, the root field and the rebinding hooks, and
 * passes every mapped view to the abstract base constructor.
 */
public class FragmentAiDrawingBindingImpl extends FragmentAiDrawingBinding {

    /**
     * Null, so mapBindings is given no included-layout table to resolve and only the plain ID
     * table below decides which views land in which slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings looks up each view's ID in this table to pick the array slot that view fills.
     * Slots start at 1 because slot 0 is taken by the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the 145 passed to mapBindings. A new entry
        // also needs a matching cast in the super call, otherwise the view is found but never
        // handed on.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.relAlgWindow, 1);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linAihh, 2);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.finishImg, 3);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvSet, 4);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.horizontalScrollView, 5);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab1, 6);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1, 7);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view1, 8);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab2, 9);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv2, 10);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view2, 11);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab3, 12);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv3, 13);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view3, 14);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab4, 15);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv4, 16);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view4, 17);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab5, 18);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv5, 19);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view5, 20);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab6, 21);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv6, 22);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.view6, 23);
        // Slot 24 is later cast to NestedScrollView, so the view carrying this ID must be that
        // class or construction fails with ClassCastException.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.netScrollView, 24);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleWenZiFengGe, 25);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleWenZiFengGe2, 26);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReferenceWenZiFengGe, 27);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgSetWenZiFengGe, 28);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvTextStyle, 29);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgVisibleArrowWZ, 30);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleWenZiNeiRong, 31);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linWenZiNeiRong, 32);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintWenZiNeiRong, 33);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvNumWenZiNeiRong, 34);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleXiangSiTuXiang, 35);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReferenceXiangSiTuXiang, 36);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReferenceXiangSiTuXiang2, 37);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgXiangSiTuXiangSet, 38);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivAddDeleteXiangSiTuXiangSet, 39);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleXiangSiTuXiang2, 40);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvXiangSiTuXiangSet, 41);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleXiangSiTuXiang3, 42);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.etRemarkXiangSiTuXiang, 43);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linRWCHRoot, 44);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleChongHui, 45);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleChongHui2, 46);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReferenceChongHui, 47);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReferenceChongHui2, 48);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgChongHuiSet, 49);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivAddDeleteChongHui, 50);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linChongHui4, 51);
        // Slot 52 is one of three slots cast to RecyclerView; the others are 81 and 118.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.recyclerView2, 52);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleChongHui3, 53);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvChongHuiSet, 54);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linInput1New1, 55);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTabZx, 56);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Zx, 57);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTab2Fx, 58);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv2Fx, 59);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linInput1, 60);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.etRemark, 61);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.llClear, 62);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvN, 63);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linInput2, 64);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvCreatRadio, 65);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvSetRadio, 66);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvClickSl, 67);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvCreatActivity, 68);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Hint, 69);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Hint2, 70);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Hint4, 71);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Hint5, 72);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Hint3, 73);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleTST, 74);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleTST2, 75);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTST, 76);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTST2, 77);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivCompareTST, 78);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivAddDeleteTST, 79);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linFgmx, 80);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.recyclerView, 81);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleCkt, 82);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleCkt2, 83);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReference, 84);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linClickReference2, 85);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivCompare, 86);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.ivAddDelete, 87);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvCkContext, 88);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvCkStyle, 89);
        // Slot 90 is cast to SeekBar in the super call. The cast follows the widget class of the
        // view, not the ID, so changing the view's class in the layout means changing the cast
        // too.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.stoke_width_seekbarZYD, 90);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvNum0, 91);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvProgressValue, 92);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvNum1, 93);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleBXCXDC, 94);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleBXCXDC2, 95);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.etRemark2, 96);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvN2, 97);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleFZMSSC, 98);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleFZMSSC2, 99);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.etRemarkFZMSSC, 100);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvNFZMSSC, 101);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleBiLi, 102);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linVisibleBiLi2, 103);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.lin1, 104);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Root, 105);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1_1, 106);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.lin2, 107);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Root2, 108);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv2_2, 109);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.lin3, 110);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1Root3, 111);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv3_3, 112);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTuPianBeiJing, 113);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linTuPianBeiJing2, 114);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv1TuPianBeiJing, 115);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tv2TuPianBeiJing, 116);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linHeight, 117);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.recyclerViewQuality, 118);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linHeightRoot, 119);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linDG, 120);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintDG, 121);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDelDG, 122);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linYsj, 123);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintYsj1, 124);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDelYsj1, 125);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linAuxiliaryRoot, 126);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linYsjSJ, 127);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintSJ1, 128);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDelSJ1, 129);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linJt, 130);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintJT, 131);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDelJT, 132);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linXSC, 133);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHint1, 134);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDel1, 135);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDel2, 136);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDel3, 137);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.linPZ, 138);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvHintPZ, 139);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvDelPZ, 140);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.imgArrowHeightPZ, 141);
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvCommitNet, 142);
        // Slot 143 is the first view argument in the super call. Argument order there follows the
        // base constructor's parameters, not slot order.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.adLinearLayout, 143);
        // Highest slot, 144. Adding slot 0 for the root gives the array size of 145 used in the
        // first constructor.
        sViewsWithIds.put(com.qiaoxl.ncart.R.id.tvVisibleHint, 144);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * Used when the layout is inflated. mapBindings returns an Object array of 145 slots, and any
     * slot whose ID no view in the tree carries stays null. A null slot is then passed on as a
     * null view reference rather than failing here.
     */
    public FragmentAiDrawingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 145, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each argument below is one slot cast to the type the base
     * constructor expects at that position. Example: R.id.tvSet is put at slot 4, so bindings[4]
     * is cast to TextView and passed near the end of the list.
     */
    public FragmentAiDrawingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. It matches onFieldChange, which tracks no observable
        // fields and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[143]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[61]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[96]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[100]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.ImageView) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[90]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[142]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // The root is not in the ID table, so mapBindings puts it in slot 0. It is cast to
        // RelativeLayout here and kept in its own field.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag, which mapBindings has already used while building the
        // array.
        this.rootRelativeLayout.setTag(null);
        // Attaches this binding to the root view so the data binding library can later look the
        // binding up from that view.
        setRootTag(root);
        // Comes last so that a rebind is scheduled only after every view reference above has been
        // assigned.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings. The flag is
     * written under the same lock that hasPendingBindings and executeBindings use to read and
     * clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, because there are no variables that would need their own
                // bits. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's invalidateAll until executeBindings zeroes the flag. The
     * field also starts with all bits set, so a check before invalidateAll would report true as
     * well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing for any variableId and returns true whatever id or value is passed, null
     * included, since this binding has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever requests a rebind from this path.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled bind. With no expressions to evaluate, it only zeroes the dirty flag, and
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

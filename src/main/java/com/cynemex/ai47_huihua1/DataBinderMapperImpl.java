/*
 * Maps Android layout resource ids and view tag strings to the data-binding classes for each of 34
 * layouts, for use by the androidx data binding runtime. A layout id is first turned into a small
 * internal number through a sparse lookup table, and a switch on that number creates the binding
 * class. Before creating it, the switch checks the root view's tag against the tag expected for
 * that layout. A second table maps tag strings back to layout ids, and a third maps
 * binding-variable ids to names. The static tables are filled once, when the classes load, and are
 * only read after that.
 */
package com.cynemex.ai47_huihua1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiaoxl.ncart.R;
import com.cynemex.ai47_huihua1.databinding.ActivityAboutMeBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityAiDrawingResultBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityAiToolsListBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityChatAiBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityContentEmptyBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityCreationBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityCreationResultBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityFeedBackBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityFormulaBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityHistoryDetailsBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityHistoryRecordBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityLoginDaohang19BindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityMainBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityMineMainBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityNewHandBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityOriginalityBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityPassWordHelpBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityPayBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityPrivacyBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityRegisterDaohang19BindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityRegisterSmsBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityReportBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityResetPassWordBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityRoleBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityShareAppBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivitySplLaunchBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityTextStyleBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ActivityWebBindingImpl;
import com.cynemex.ai47_huihua1.databinding.FragmentAiDrawingBindingImpl;
import com.cynemex.ai47_huihua1.databinding.FragmentAiDrawingResultBindingImpl;
import com.cynemex.ai47_huihua1.databinding.FragmentMainBindingImpl;
import com.cynemex.ai47_huihua1.databinding.FragmentRecordBindingImpl;
import com.cynemex.ai47_huihua1.databinding.ItemChatAiBindingImpl;
import com.cynemex.ai47_huihua1.databinding.VwActivityVideoPickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here returns 0 or null for input it does not know, so callers can tell "not mine"
 * apart from a real result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 34 with no gaps, and one is used per layout. They start at
   * 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * one of these layouts". A new layout needs a new number here, an entry in both lookup tables,
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYAIDRAWINGRESULT = 2;

  private static final int LAYOUT_ACTIVITYAITOOLSLIST = 3;

  private static final int LAYOUT_ACTIVITYCHATAI = 4;

  private static final int LAYOUT_ACTIVITYCONTENTEMPTY = 5;

  private static final int LAYOUT_ACTIVITYCREATION = 6;

  private static final int LAYOUT_ACTIVITYCREATIONRESULT = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFORMULA = 9;

  private static final int LAYOUT_ACTIVITYHISTORYDETAILS = 10;

  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 11;

  private static final int LAYOUT_ACTIVITYLOGINDAOHANG19 = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMINEMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWHAND = 15;

  private static final int LAYOUT_ACTIVITYORIGINALITY = 16;

  private static final int LAYOUT_ACTIVITYPASSWORDHELP = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYPRIVACY = 19;

  private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 20;

  private static final int LAYOUT_ACTIVITYREGISTERSMS = 21;

  private static final int LAYOUT_ACTIVITYREPORT = 22;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYROLE = 24;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 25;

  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 26;

  private static final int LAYOUT_ACTIVITYTEXTSTYLE = 27;

  private static final int LAYOUT_ACTIVITYWEB = 28;

  private static final int LAYOUT_FRAGMENTAIDRAWING = 29;

  private static final int LAYOUT_FRAGMENTAIDRAWINGRESULT = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTRECORD = 32;

  private static final int LAYOUT_ITEMCHATAI = 33;

  private static final int LAYOUT_VWACTIVITYVIDEOPICK = 34;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 34
   * matches the number of entries put in the static block, so filling it does not have to grow the
   * arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its internal number. If two puts used the same
    // resource id, the later one would replace the earlier one, so each layout must appear only
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_drawing_result, LAYOUT_ACTIVITYAIDRAWINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_tools_list, LAYOUT_ACTIVITYAITOOLSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_ai, LAYOUT_ACTIVITYCHATAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_empty, LAYOUT_ACTIVITYCONTENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation, LAYOUT_ACTIVITYCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creation_result, LAYOUT_ACTIVITYCREATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula, LAYOUT_ACTIVITYFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_details, LAYOUT_ACTIVITYHISTORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_daohang19, LAYOUT_ACTIVITYLOGINDAOHANG19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_main, LAYOUT_ACTIVITYMINEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_hand, LAYOUT_ACTIVITYNEWHAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_originality, LAYOUT_ACTIVITYORIGINALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_word_help, LAYOUT_ACTIVITYPASSWORDHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_sms, LAYOUT_ACTIVITYREGISTERSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pass_word, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role, LAYOUT_ACTIVITYROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_style, LAYOUT_ACTIVITYTEXTSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_drawing, LAYOUT_FRAGMENTAIDRAWING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_drawing_result, LAYOUT_FRAGMENTAIDRAWINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai, LAYOUT_ITEMCHATAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_activity_video_pick, LAYOUT_VWACTIVITYVIDEOPICK);
  }

  /**
   * Builds the binding for a single root view. A worked case: layoutId R.layout.activity_pay looks
   * up to 18, the switch reaches the LAYOUT_ACTIVITYPAY case, and if the view's tag equals
   * "layout/activity_pay_0" an ActivityPayBindingImpl is returned. A layoutId that is not in the
   * table looks up to 0, skips every check and returns null. A view with no tag, or with the wrong
   * tag for a known layout, makes the method throw instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an unknown key, and the check below depends
    // on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts never hit the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup table has its own case, so no positive number reaches the
      // code after the switch. Each case either returns a new binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // Calling equals on the literal rather than on the tag means a tag that is not a String
          // simply fails the test and leads to the exception below. It never causes a
          // ClassCastException or a null dereference.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // A mismatch is reported with the tag that was received. For example, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_pay gets past the null check
          // but fails here.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIDRAWINGRESULT: {
          if ("layout/activity_ai_drawing_result_0".equals(tag)) {
            return new ActivityAiDrawingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_drawing_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAITOOLSLIST: {
          if ("layout/activity_ai_tools_list_0".equals(tag)) {
            return new ActivityAiToolsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_tools_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATAI: {
          if ("layout/activity_chat_ai_0".equals(tag)) {
            return new ActivityChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTEMPTY: {
          if ("layout/activity_content_empty_0".equals(tag)) {
            return new ActivityContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATION: {
          if ("layout/activity_creation_0".equals(tag)) {
            return new ActivityCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIONRESULT: {
          if ("layout/activity_creation_result_0".equals(tag)) {
            return new ActivityCreationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMULA: {
          if ("layout/activity_formula_0".equals(tag)) {
            return new ActivityFormulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_formula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAILS: {
          if ("layout/activity_history_details_0".equals(tag)) {
            return new ActivityHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYRECORD: {
          if ("layout/activity_history_record_0".equals(tag)) {
            return new ActivityHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
        }
        // The layout name is used exactly as it appears in the resource name, both in the tag
        // literal and in the error text.
        case  LAYOUT_ACTIVITYLOGINDAOHANG19: {
          if ("layout/activity_login_daohang19_0".equals(tag)) {
            return new ActivityLoginDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMAIN: {
          if ("layout/activity_mine_main_0".equals(tag)) {
            return new ActivityMineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHAND: {
          if ("layout/activity_new_hand_0".equals(tag)) {
            return new ActivityNewHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINALITY: {
          if ("layout/activity_originality_0".equals(tag)) {
            return new ActivityOriginalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_originality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDHELP: {
          if ("layout/activity_pass_word_help_0".equals(tag)) {
            return new ActivityPassWordHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_word_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
          if ("layout/activity_register_daohang19_0".equals(tag)) {
            return new ActivityRegisterDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSMS: {
          if ("layout/activity_register_sms_0".equals(tag)) {
            return new ActivityRegisterSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_pass_word_0".equals(tag)) {
            return new ActivityResetPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLE: {
          if ("layout/activity_role_0".equals(tag)) {
            return new ActivityRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if ("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTSTYLE: {
          if ("layout/activity_text_style_0".equals(tag)) {
            return new ActivityTextStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The cases from here on, for fragment, item and view layouts, work just like the activity
        // cases above. Only the expected tag and the binding class differ.
        case  LAYOUT_FRAGMENTAIDRAWING: {
          if ("layout/fragment_ai_drawing_0".equals(tag)) {
            return new FragmentAiDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIDRAWINGRESULT: {
          if ("layout/fragment_ai_drawing_result_0".equals(tag)) {
            return new FragmentAiDrawingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_drawing_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // This layout is checked and built by the same tag rule as the others. Nothing in this
        // method depends on the kind of screen it is used for.
        case  LAYOUT_ITEMCHATAI: {
          if ("layout/item_chat_ai_0".equals(tag)) {
            return new ItemChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_VWACTIVITYVIDEOPICK: {
          if ("layout/vw_activity_video_pick_0".equals(tag)) {
            return new VwActivityVideoPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_activity_video_pick is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, so the caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Overload for a layout whose content has several root views. A null or empty array returns null
   * at once. For a known layout, the method only checks that the first view has a tag and throws
   * if it does not. It returns null for every input, whether the layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at. The tags on the other views in the array are never
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check passes, control falls through to this null, the same result as for an
    // unknown layout.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. For example, "layout/activity_web_0"
   * gives R.layout.activity_web. A null or unknown tag gives 0, which matches the "not found"
   * value used by the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning early keeps null from being treated as a
    // possible tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here. The value must be checked before the
    // Integer is auto-unboxed, or the unboxing would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Holder for the tag-to-layout table, kept in its own nested class. Its static block runs the
   * first time sKeys is used, which is the first call to getLayoutId that is given a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 34 entries, one per layout in the forward table. Each key must match, character for
     * character, the tag literal that getDataBinder tests for the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys are "layout/" plus the resource name plus "_0", the same strings checked in
      // getDataBinder. If a key is renamed here but not there, getLayoutId and getDataBinder would
      // disagree about that layout.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_ai_drawing_result_0", R.layout.activity_ai_drawing_result);
      sKeys.put("layout/activity_ai_tools_list_0", R.layout.activity_ai_tools_list);
      sKeys.put("layout/activity_chat_ai_0", R.layout.activity_chat_ai);
      sKeys.put("layout/activity_content_empty_0", R.layout.activity_content_empty);
      sKeys.put("layout/activity_creation_0", R.layout.activity_creation);
      sKeys.put("layout/activity_creation_result_0", R.layout.activity_creation_result);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_formula_0", R.layout.activity_formula);
      sKeys.put("layout/activity_history_details_0", R.layout.activity_history_details);
      sKeys.put("layout/activity_history_record_0", R.layout.activity_history_record);
      sKeys.put("layout/activity_login_daohang19_0", R.layout.activity_login_daohang19);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_main_0", R.layout.activity_mine_main);
      sKeys.put("layout/activity_new_hand_0", R.layout.activity_new_hand);
      sKeys.put("layout/activity_originality_0", R.layout.activity_originality);
      sKeys.put("layout/activity_pass_word_help_0", R.layout.activity_pass_word_help);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_register_daohang19_0", R.layout.activity_register_daohang19);
      sKeys.put("layout/activity_register_sms_0", R.layout.activity_register_sms);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_reset_pass_word_0", R.layout.activity_reset_pass_word);
      sKeys.put("layout/activity_role_0", R.layout.activity_role);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_spl_launch_0", R.layout.activity_spl_launch);
      sKeys.put("layout/activity_text_style_0", R.layout.activity_text_style);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_ai_drawing_0", R.layout.fragment_ai_drawing);
      sKeys.put("layout/fragment_ai_drawing_result_0", R.layout.fragment_ai_drawing_result);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/item_chat_ai_0", R.layout.item_chat_ai);
      sKeys.put("layout/vw_activity_video_pick_0", R.layout.vw_activity_video_pick);
    }
  }

  /**
   * Turns a binding-variable id into its name. SparseArray.get returns null for an id with no
   * entry, so every id except 0 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }
  /**
   * Holder for the variable-id-to-name table. Like InnerLayoutIdLookup, it is filled when first
   * used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 maps to "_all", the name the data binding library uses for "all
      // properties". No other variable names are registered in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Returns the other mappers whose layouts and variables this mapper does not cover, so the data
   * binding runtime can ask them as well. A new list with new mapper instances is built on each
   * call, so callers do not share state through the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper, which comes with the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a library package. Its layouts are resolved by that mapper, not by the tables
    // in this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}

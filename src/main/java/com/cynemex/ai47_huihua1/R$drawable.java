/*
 * Maps each drawable resource name to the int ID form that Android's resource APIs accept, so code
 * can refer to a drawable by a named field instead of a raw number. The class has no methods and
 * no state beyond these constants; a caller reads a field and passes its value on. Values start at
 * 2131165247 and rise by one per field in name order, so the table is a dense, sorted run of 363
 * IDs ending at 2131165609.
 */
package com.cynemex.ai47_huihua1;

/**
 * Being final, with only a private constructor, the class can't be subclassed or instantiated, so
 * its fields are reached statically as R$drawable.name. Each field is a compile-time constant,
 * which javac copies into every class that reads it. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt. Every value must also match the
 * packaged resource table, or a lookup resolves to a different drawable or fails with
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * In hex, 2131165247 is 0x7f07003f. Under Android's resource ID layout, the top byte 0x7f is
     * the package, the next byte 0x07 is the resource type shared by every field here, and the low
     * 16 bits are the entry index 0x003f, which is 63. The int stays positive because 0x7f is
     * below 0x80; a top byte of 0x80 or more would make the value negative as a Java int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165247;
    public static final int abc_action_bar_item_background_material = 2131165248;
    public static final int abc_btn_borderless_material = 2131165249;
    public static final int abc_btn_check_material = 2131165250;
    public static final int abc_btn_check_material_anim = 2131165251;
    /**
     * Numeric tails such as _000 and _015 are part of the name text and sort as characters. So
     * _000, at 2131165252, comes directly before _015, at 2131165253, and each is a separate entry
     * with its own ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165252;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165253;
    public static final int abc_btn_colored_material = 2131165254;
    public static final int abc_btn_default_mtrl_shape = 2131165255;
    public static final int abc_btn_radio_material = 2131165256;
    public static final int abc_btn_radio_material_anim = 2131165257;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165258;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165259;
    /**
     * Because the order is by characters, _00001 sorts before _00012: the two names first differ
     * at "0" against "1". That gives 2131165260 and then 2131165261, one apart like every other
     * neighbouring pair.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165260;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165261;
    public static final int abc_cab_background_internal_bg = 2131165262;
    public static final int abc_cab_background_top_material = 2131165263;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165264;
    public static final int abc_control_background_material = 2131165265;
    public static final int abc_dialog_material_background = 2131165266;
    public static final int abc_edit_text_material = 2131165267;
    public static final int abc_ic_ab_back_material = 2131165268;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165269;
    public static final int abc_ic_clear_material = 2131165270;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165271;
    public static final int abc_ic_go_search_api_material = 2131165272;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165273;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165274;
    public static final int abc_ic_menu_overflow_material = 2131165275;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165276;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165277;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165278;
    public static final int abc_ic_search_api_material = 2131165279;
    public static final int abc_ic_voice_search_api_material = 2131165280;
    /**
     * The names differ only in dark against light, and "d" sorts before "l". So the dark entry
     * takes 2131165281 and the light entry the next value, 2131165282; the same pattern holds for
     * the other dark/light pairs below.
     */
    public static final int abc_item_background_holo_dark = 2131165281;
    public static final int abc_item_background_holo_light = 2131165282;
    public static final int abc_list_divider_material = 2131165283;
    public static final int abc_list_divider_mtrl_alpha = 2131165284;
    public static final int abc_list_focused_holo = 2131165285;
    public static final int abc_list_longpressed_holo = 2131165286;
    public static final int abc_list_pressed_holo_dark = 2131165287;
    public static final int abc_list_pressed_holo_light = 2131165288;
    /**
     * Long names follow the same rule as short ones: the ID is the previous field's value plus
     * one. Here that is 2131165288 + 1 = 2131165289, and the light variant on the next line gets
     * 2131165290.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165289;
    public static final int abc_list_selector_background_transition_holo_light = 2131165290;
    public static final int abc_list_selector_disabled_holo_dark = 2131165291;
    public static final int abc_list_selector_disabled_holo_light = 2131165292;
    public static final int abc_list_selector_holo_dark = 2131165293;
    public static final int abc_list_selector_holo_light = 2131165294;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165295;
    public static final int abc_popup_background_mtrl_mult = 2131165296;
    public static final int abc_ratingbar_indicator_material = 2131165297;
    public static final int abc_ratingbar_material = 2131165298;
    public static final int abc_ratingbar_small_material = 2131165299;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165300;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165301;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165302;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165303;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165304;
    public static final int abc_seekbar_thumb_material = 2131165305;
    public static final int abc_seekbar_tick_mark_material = 2131165306;
    public static final int abc_seekbar_track_material = 2131165307;
    public static final int abc_spinner_mtrl_am_alpha = 2131165308;
    public static final int abc_spinner_textfield_background_material = 2131165309;
    public static final int abc_star_black_48dp = 2131165310;
    public static final int abc_star_half_black_48dp = 2131165311;
    public static final int abc_switch_thumb_material = 2131165312;
    public static final int abc_switch_track_mtrl_alpha = 2131165313;
    public static final int abc_tab_indicator_material = 2131165314;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165315;
    public static final int abc_text_cursor_material = 2131165316;
    public static final int abc_text_select_handle_left_mtrl = 2131165317;
    public static final int abc_text_select_handle_middle_mtrl = 2131165318;
    public static final int abc_text_select_handle_right_mtrl = 2131165319;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165320;
    public static final int abc_textfield_default_mtrl_alpha = 2131165321;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165322;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165323;
    public static final int abc_textfield_search_material = 2131165324;
    /**
     * Closes the run of names starting abc_. That run holds 79 fields, from 2131165247 to
     * 2131165325 inclusive, since 2131165325 - 2131165247 + 1 = 79.
     */
    public static final int abc_vector_test = 2131165325;
    /**
     * Fields in this block are ordered by their letters, not by the number at the end of the name.
     * This one ends in 39 yet gets 2131165326, directly after abc_vector_test's 2131165325,
     * because "ai" sorts after "ab".
     */
    public static final int ai0ajyjfnb39 = 2131165326;
    public static final int ai0bjpzhmb38 = 2131165327;
    public static final int ai0brxdwcb28 = 2131165328;
    /**
     * ai0cbbnze4 takes 2131165329 and ai0cqiwja0 takes 2131165330. "cb" sorts before "cq", so the
     * trailing 4 and 0 have no say in which value each field receives.
     */
    public static final int ai0cbbnze4 = 2131165329;
    public static final int ai0cqiwja0 = 2131165330;
    public static final int ai0crkppab26 = 2131165331;
    public static final int ai0cziokv21 = 2131165332;
    public static final int ai0deqynz25 = 2131165333;
    public static final int ai0dlqnan13 = 2131165334;
    public static final int ai0dojotjb35 = 2131165335;
    public static final int ai0drxjedb29 = 2131165336;
    public static final int ai0dwwevib34 = 2131165337;
    public static final int ai0dzwhqd3 = 2131165338;
    public static final int ai0ehuhch7 = 2131165339;
    public static final int ai0ennctr17 = 2131165340;
    public static final int ai0enwgdhb33 = 2131165341;
    public static final int ai0exbpew22 = 2131165342;
    public static final int ai0exqdxvb47 = 2131165343;
    public static final int ai0fcgujm12 = 2131165344;
    public static final int ai0ffsuhxb49 = 2131165345;
    public static final int ai0ftyneec56 = 2131165346;
    public static final int ai0gldrnkb36 = 2131165347;
    public static final int ai0hpkcoyb50 = 2131165348;
    public static final int ai0hpomvpb41 = 2131165349;
    public static final int ai0hssdfqb42 = 2131165350;
    public static final int ai0hvnjfx23 = 2131165351;
    public static final int ai0ilyhlbc53 = 2131165352;
    public static final int ai0jjyivo14 = 2131165353;
    public static final int ai0jofgdgb32 = 2131165354;
    public static final int ai0kehrup15 = 2131165355;
    public static final int ai0kpuzqb1 = 2131165356;
    public static final int ai0kqyavlb37 = 2131165357;
    public static final int ai0ksiuscc54 = 2131165358;
    public static final int ai0ktsuldc55 = 2131165359;
    public static final int ai0mikxzi8 = 2131165360;
    public static final int ai0mjlfuub46 = 2131165361;
    public static final int ai0mppovwb48 = 2131165362;
    public static final int ai0mruyeu20 = 2131165363;
    public static final int ai0omiirrb43 = 2131165364;
    public static final int ai0pbmqaj9 = 2131165365;
    public static final int ai0qyjrds18 = 2131165366;
    public static final int ai0rhfnlac52 = 2131165367;
    public static final int ai0rinxqsb44 = 2131165368;
    public static final int ai0tqkfil11 = 2131165369;
    public static final int ai0tvmcck10 = 2131165370;
    public static final int ai0uakkuc2 = 2131165371;
    public static final int ai0ueqletb45 = 2131165372;
    public static final int ai0ugmnvg6 = 2131165373;
    public static final int ai0urgkcob40 = 2131165374;
    public static final int ai0vihlkt19 = 2131165375;
    public static final int ai0wtrgnq16 = 2131165376;
    public static final int ai0wxcidf5 = 2131165377;
    public static final int ai0xdlkby24 = 2131165378;
    public static final int ai0yfbddbb27 = 2131165379;
    public static final int ai0yjsujeb30 = 2131165380;
    public static final int ai0yrmdzzb51 = 2131165381;
    public static final int ai0yvdsbfb31 = 2131165382;
    /**
     * Follows ai0yvdsbfb31, which holds 2131165382. The digit "0" sorts before the letter "h", so
     * all 57 ai0 fields, 2131165326 through 2131165382, come before this one, which gets
     * 2131165383.
     */
    public static final int aihua = 2131165383;
    public static final int ani_repeat = 2131165384;
    /**
     * Opens the twelve fields prefixed authsdk_, which hold 2131165385 through 2131165396 in name
     * order. Within the run, "checkbox_checked" sorts before "checkbox_uncheck", and "privacy_btn"
     * comes before its _normal and _press forms because the shorter name is a prefix of the longer
     * ones.
     */
    public static final int authsdk_bg_loading_dialog = 2131165385;
    public static final int authsdk_checkbox_checked_bg = 2131165386;
    public static final int authsdk_checkbox_uncheck_bg = 2131165387;
    public static final int authsdk_dialog_login_btn_bg = 2131165388;
    public static final int authsdk_dialog_shape_corner = 2131165389;
    public static final int authsdk_load_dot_white = 2131165390;
    public static final int authsdk_privacy_btn = 2131165391;
    public static final int authsdk_privacy_btn_normal = 2131165392;
    public static final int authsdk_privacy_btn_press = 2131165393;
    public static final int authsdk_privacyclose_bg = 2131165394;
    public static final int authsdk_return_bg = 2131165395;
    public static final int authsdk_waiting_icon = 2131165396;
    /**
     * The avd_ pair sorts after authsdk_, since "v" comes after "u" in the second letter. The hide
     * entry gets 2131165397 and the show entry 2131165398, because "h" sorts before "s".
     */
    public static final int avd_hide_password = 2131165397;
    public static final int avd_show_password = 2131165398;
    public static final int btn_checkbox_checked_mtrl = 2131165399;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165400;
    public static final int btn_checkbox_unchecked_mtrl = 2131165401;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165402;
    public static final int btn_radio_off_mtrl = 2131165403;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165404;
    public static final int btn_radio_on_mtrl = 2131165405;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165406;
    /**
     * design_ follows btn_ because "d" sorts after "b". Counting on from 2131165399 for the first
     * btn_ field, the eight btn_ entries end at 2131165406, so this field gets 2131165407.
     */
    public static final int design_fab_background = 2131165407;
    public static final int design_ic_visibility = 2131165408;
    public static final int design_ic_visibility_off = 2131165409;
    public static final int design_password_eye = 2131165410;
    public static final int design_snackbar_background = 2131165411;
    /**
     * Underscore, character 0x5F, sorts below lowercase "b", 0x62. So dot_radio16, at 2131165412,
     * comes before dotbg_80000000, at 2131165413. The digits in either name don't affect the
     * order.
     */
    public static final int dot_radio16 = 2131165412;
    public static final int dotbg_80000000 = 2131165413;
    public static final int gdt_ic_express_pause = 2131165414;
    public static final int gdt_ic_express_play = 2131165415;
    /**
     * ic_clock_black_24dp, at 2131165416, sorts ahead of icon1, at 2131165422, because the
     * underscore after "ic" is below "o". The five ic_ names between them fill 2131165417 through
     * 2131165421.
     */
    public static final int ic_clock_black_24dp = 2131165416;
    public static final int ic_keyboard_black_24dp = 2131165417;
    public static final int ic_mtrl_checked_circle = 2131165418;
    public static final int ic_mtrl_chip_checked_black = 2131165419;
    public static final int ic_mtrl_chip_checked_circle = 2131165420;
    public static final int ic_mtrl_chip_close_circle = 2131165421;
    public static final int icon1 = 2131165422;
    public static final int live_loading_anim = 2131165423;
    public static final int live_loading_background = 2131165424;
    /**
     * material_ sorts after live_ because "m" comes after "l". The value continues the count with
     * 2131165425, one past live_loading_background's 2131165424.
     */
    public static final int material_cursor_drawable = 2131165425;
    public static final int material_ic_calendar_black_24dp = 2131165426;
    public static final int material_ic_clear_black_24dp = 2131165427;
    public static final int material_ic_edit_black_24dp = 2131165428;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165429;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165430;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165431;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165432;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165433;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165434;
    public static final int mtrl_dialog_background = 2131165435;
    public static final int mtrl_dropdown_arrow = 2131165436;
    public static final int mtrl_ic_arrow_drop_down = 2131165437;
    public static final int mtrl_ic_arrow_drop_up = 2131165438;
    public static final int mtrl_ic_cancel = 2131165439;
    public static final int mtrl_ic_error = 2131165440;
    public static final int mtrl_navigation_bar_item_background = 2131165441;
    public static final int mtrl_popupmenu_background = 2131165442;
    public static final int mtrl_popupmenu_background_dark = 2131165443;
    public static final int mtrl_tabs_default_indicator = 2131165444;
    /**
     * Each field name must stay unique within this class, and each value here differs from its
     * neighbours by exactly one. Two names can't both claim 2131165445 without shifting every
     * later value in the table.
     */
    public static final int navigation_empty_icon = 2131165445;
    public static final int notification_action_background = 2131165446;
    public static final int notification_bg = 2131165447;
    public static final int notification_bg_low = 2131165448;
    public static final int notification_bg_low_normal = 2131165449;
    public static final int notification_bg_low_pressed = 2131165450;
    public static final int notification_bg_normal = 2131165451;
    public static final int notification_bg_normal_pressed = 2131165452;
    public static final int notification_icon_background = 2131165453;
    public static final int notification_template_icon_bg = 2131165454;
    public static final int notification_template_icon_low_bg = 2131165455;
    public static final int notification_tile_bg = 2131165456;
    public static final int notify_panel_notification_icon_bg = 2131165457;
    public static final int oval_dialog_background = 2131165458;
    public static final int permissionx_default_dialog_bg = 2131165459;
    /**
     * Opens the run prefixed ps_, which holds 62 fields from 2131165460 to 2131165521. Inside it,
     * "ps_btn_left_bottom_selector" precedes "ps_btn_left_normal" because "b" sorts before "n",
     * and the run is ordered the same way throughout.
     */
    public static final int ps_album_bg = 2131165460;
    public static final int ps_anim_progress = 2131165461;
    public static final int ps_audio_placeholder = 2131165462;
    public static final int ps_btn_left_bottom_selector = 2131165463;
    public static final int ps_btn_left_normal = 2131165464;
    public static final int ps_btn_left_select = 2131165465;
    public static final int ps_btn_right_bottom_selector = 2131165466;
    public static final int ps_btn_right_normal = 2131165467;
    public static final int ps_btn_right_select = 2131165468;
    public static final int ps_btn_selector = 2131165469;
    public static final int ps_cancel_default_bg = 2131165470;
    public static final int ps_checkbox_selector = 2131165471;
    public static final int ps_default_num_oval_normal = 2131165472;
    public static final int ps_default_num_oval_selected = 2131165473;
    public static final int ps_default_num_selector = 2131165474;
    public static final int ps_dialog_loading_bg = 2131165475;
    public static final int ps_dialog_shadow = 2131165476;
    public static final int ps_gif_tag = 2131165477;
    public static final int ps_ic_audio = 2131165478;
    public static final int ps_ic_audio_placeholder = 2131165479;
    public static final int ps_ic_audio_play = 2131165480;
    public static final int ps_ic_audio_play_cover = 2131165481;
    public static final int ps_ic_audio_stop = 2131165482;
    public static final int ps_ic_back = 2131165483;
    public static final int ps_ic_black_back = 2131165484;
    public static final int ps_ic_camera = 2131165485;
    public static final int ps_ic_default_arrow = 2131165486;
    public static final int ps_ic_delete = 2131165487;
    public static final int ps_ic_editor = 2131165488;
    public static final int ps_ic_fast_play = 2131165489;
    public static final int ps_ic_grey_arrow = 2131165490;
    public static final int ps_ic_no_data = 2131165491;
    /**
     * ps_ic_normal, at 2131165492, comes before ps_ic_normal_back, at 2131165493. A name that is a
     * prefix of another sorts first, so the shorter name takes the lower ID.
     */
    public static final int ps_ic_normal = 2131165492;
    public static final int ps_ic_normal_back = 2131165493;
    public static final int ps_ic_placeholder = 2131165494;
    public static final int ps_ic_preview_selected = 2131165495;
    public static final int ps_ic_progress = 2131165496;
    public static final int ps_ic_seek_bar_thumb = 2131165497;
    public static final int ps_ic_selected = 2131165498;
    public static final int ps_ic_shadow_bg = 2131165499;
    public static final int ps_ic_slow_audio = 2131165500;
    public static final int ps_ic_trans_1px = 2131165501;
    public static final int ps_ic_video = 2131165502;
    public static final int ps_ic_video_play = 2131165503;
    public static final int ps_image_placeholder = 2131165504;
    public static final int ps_item_select_bg = 2131165505;
    public static final int ps_layer_progress = 2131165506;
    public static final int ps_num_oval = 2131165507;
    public static final int ps_orange_oval = 2131165508;
    public static final int ps_original_checkbox = 2131165509;
    public static final int ps_original_wechat_normal = 2131165510;
    public static final int ps_original_wechat_selected = 2131165511;
    public static final int ps_preview_checkbox_selector = 2131165512;
    public static final int ps_preview_gallery_bg = 2131165513;
    public static final int ps_preview_gallery_frame = 2131165514;
    public static final int ps_seek_bar_thumb_normal = 2131165515;
    public static final int ps_seek_bar_thumb_pressed = 2131165516;
    public static final int ps_select_complete_bg = 2131165517;
    public static final int ps_select_complete_normal_bg = 2131165518;
    public static final int ps_transparent_space = 2131165519;
    public static final int ps_view_normal = 2131165520;
    public static final int ps_view_press = 2131165521;
    /**
     * Ends the ps_ run and starts "r". ps_view_press holds 2131165521, so this field takes
     * 2131165522 as the next value in the sequence.
     */
    public static final int record_checkbox_icon = 2131165522;
    public static final int seekbar_progress = 2131165523;
    public static final int selected_027bfc_btn24dp = 2131165524;
    public static final int selected_btn23dp = 2131165525;
    public static final int selected_btn23dp_new = 2131165526;
    public static final int selected_btn23nor = 2131165527;
    public static final int selected_white10 = 2131165528;
    /**
     * selecter_ follows every selected_ name because "d" sorts before "r" at the seventh letter.
     * So selected_white10 holds 2131165528 and this field 2131165529.
     */
    public static final int selecter_07d571 = 2131165529;
    public static final int selecter_33ffffff = 2131165530;
    public static final int selecter_c06aff_radio8 = 2131165531;
    public static final int selecter_c06aff_radio8_new = 2131165532;
    public static final int selecter_main_3454fd_radio8 = 2131165533;
    public static final int selecterbg_f5f6fa_radio6 = 2131165534;
    /**
     * shape_ names come before shapebg_ names because the underscore, 0x5F, sorts below "b". Five
     * shape_ fields take 2131165535 through 2131165540, and shapebg_027bfc_radio3 follows at
     * 2131165541.
     */
    public static final int shape_027bfc_radio5 = 2131165535;
    public static final int shape_creationbg_radio12 = 2131165536;
    public static final int shape_publicbg = 2131165537;
    public static final int shape_radio_single_32_other_6 = 2131165538;
    public static final int shape_radiobottom_66000000 = 2131165539;
    public static final int shape_white20 = 2131165540;
    public static final int shapebg_027bfc_radio3 = 2131165541;
    public static final int shapebg_1a1d25_broder = 2131165542;
    public static final int shapebg_1a1d25_radio10 = 2131165543;
    public static final int shapebg_1a1d25_radio8 = 2131165544;
    public static final int shapebg_1a1d25_radio8_new = 2131165545;
    public static final int shapebg_33000000 = 2131165546;
    public static final int shapebg_33ffffff = 2131165547;
    public static final int shapebg_33ffffff_solide = 2131165548;
    public static final int shapebg_3a3d44_radio4 = 2131165549;
    public static final int shapebg_4d000000_border1 = 2131165550;
    public static final int shapebg_66000000 = 2131165551;
    public static final int shapebg_99000000_radio4 = 2131165552;
    public static final int shapebg_99ffffff = 2131165553;
    public static final int shapebg_alg_bottom = 2131165554;
    public static final int shapebg_border1_c06aff = 2131165555;
    public static final int shapebg_border4 = 2131165556;
    public static final int shapebg_border99white = 2131165557;
    public static final int shapebg_border_02d = 2131165558;
    public static final int shapebg_borderradio8_1a1d25 = 2131165559;
    public static final int shapebg_borderwhite16 = 2131165560;
    public static final int shapebg_c06aff = 2131165561;
    public static final int shapebg_c06aff_radio18 = 2131165562;
    public static final int shapebg_chatbg = 2131165563;
    public static final int shapebg_dotaidrawing = 2131165564;
    public static final int shapebg_f1f1f1_radio16 = 2131165565;
    public static final int shapebg_f7f7f7_radio22 = 2131165566;
    public static final int shapebg_fef0c7 = 2131165567;
    public static final int shapebg_fef5d9 = 2131165568;
    public static final int shapebg_gl = 2131165569;
    public static final int shapebg_linbtn = 2131165570;
    public static final int shapebg_mainbg = 2131165571;
    public static final int shapebg_mainbg2 = 2131165572;
    /**
     * Comparing shapebg_white24 with shapebg_white4, "2" sorts before "4", so the 24 entry comes
     * first at 2131165573. The numbers are compared digit by digit, not as whole numbers.
     */
    public static final int shapebg_white24 = 2131165573;
    public static final int shapebg_white4 = 2131165574;
    /**
     * shapebg_white4, at 2131165574, precedes shapebg_white_cor_12, at 2131165575, because the
     * digit "4", 0x34, sorts below the underscore, 0x5F.
     */
    public static final int shapebg_white_cor_12 = 2131165575;
    public static final int sms_button_selector = 2131165576;
    public static final int sms_button_selector1 = 2131165577;
    /**
     * test_ sorts ahead of thumb_ because "e" comes before "h", so this field gets 2131165578 and
     * thumb_imgs 2131165579.
     */
    public static final int test_custom_background = 2131165578;
    public static final int thumb_imgs = 2131165579;
    public static final int tooltip_frame_dark = 2131165580;
    public static final int tooltip_frame_light = 2131165581;
    public static final int top_white20 = 2131165582;
    /**
     * tt_appdownloader_ names come before ttdownloader_ names because the underscore sorts below
     * "d". The seven tt_ entries hold 2131165583 to 2131165589, and ttdownloader_bg_appinfo_btn
     * follows at 2131165590.
     */
    public static final int tt_appdownloader_action_bg = 2131165583;
    public static final int tt_appdownloader_action_new_bg = 2131165584;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131165585;
    public static final int tt_appdownloader_detail_download_success_bg = 2131165586;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165587;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165588;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165589;
    public static final int ttdownloader_bg_appinfo_btn = 2131165590;
    public static final int ttdownloader_bg_appinfo_dialog = 2131165591;
    public static final int ttdownloader_bg_button_blue_corner = 2131165592;
    public static final int ttdownloader_bg_kllk_btn1 = 2131165593;
    public static final int ttdownloader_bg_kllk_btn2 = 2131165594;
    public static final int ttdownloader_bg_transparent = 2131165595;
    public static final int ttdownloader_bg_white_corner = 2131165596;
    public static final int ttdownloader_dash_line = 2131165597;
    public static final int ttdownloader_icon_back_arrow = 2131165598;
    public static final int ttdownloader_icon_download = 2131165599;
    public static final int ttdownloader_icon_yes = 2131165600;
    /**
     * utils_ comes after every t name and before v. The value 2131165601 continues the count from
     * ttdownloader_icon_yes at 2131165600.
     */
    public static final int utils_toast_bg = 2131165601;
    public static final int vipicons = 2131165602;
    public static final int vw_selector_cbx = 2131165603;
    public static final int white_8 = 2131165604;
    public static final int white_radio16 = 2131165605;
    public static final int white_selector = 2131165606;
    /**
     * The x_et_svg_ group closes the table. Its three names sort by the word after "ic_": clear,
     * then hide, then show, taking 2131165607, 2131165608 and 2131165609.
     */
    public static final int x_et_svg_ic_clear_24dp = 2131165607;
    public static final int x_et_svg_ic_hide_password_24dp = 2131165608;
    /**
     * The last value, 2131165609, is 0x7f0701a9, so it is entry index 0x01a9, which is 425. With
     * the first entry at index 63, the count is 425 - 63 + 1 = 363 fields, and the type byte stays
     * 0x07 throughout.
     */
    public static final int x_et_svg_ic_show_password_24dp = 2131165609;

    /**
     * The private constructor is the only one, so no other class can create an instance; the
     * constants are reached only through the class itself.
     */
    private R$drawable() {
    }
}

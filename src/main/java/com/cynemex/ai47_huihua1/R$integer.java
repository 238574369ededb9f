/*
 * Maps each integer resource name to its Android resource ID, written in hex so the layout shows:
 * package byte 0x7f, type byte 0x09, and a 16-bit entry index running from 0x0000 to 0x001c, which
 * gives 29 consecutive IDs in name order.
 */
package com.cynemex.ai47_huihua1;

/**
 * These fields are handles, not the configured numbers; the number is read by passing the ID to
 * Resources.getInteger. Like other compile-time constants, they are copied into compiled callers.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f090000;
    public static final int abc_config_activityShortDur = 0x7f090001;
    public static final int app_bar_elevation_anim_duration = 0x7f090002;
    public static final int bottom_sheet_slide_duration = 0x7f090003;
    public static final int cancel_button_image_alpha = 0x7f090004;
    public static final int config_tooltipAnimTime = 0x7f090005;
    public static final int design_snackbar_text_max_lines = 0x7f090006;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f090007;
    public static final int hide_password_duration = 0x7f090008;
    public static final int material_motion_duration_long_1 = 0x7f090009;
    public static final int material_motion_duration_long_2 = 0x7f09000a;
    public static final int material_motion_duration_medium_1 = 0x7f09000b;
    public static final int material_motion_duration_medium_2 = 0x7f09000c;
    public static final int material_motion_duration_short_1 = 0x7f09000d;
    public static final int material_motion_duration_short_2 = 0x7f09000e;
    public static final int material_motion_path = 0x7f09000f;
    /**
     * 0x7f090010 has entry index 16, so this field sits sixteen entries after
     * abc_config_activityDefaultDur at index 0.
     */
    public static final int min_screen_width_bucket = 0x7f090010;
    public static final int mtrl_badge_max_character_count = 0x7f090011;
    public static final int mtrl_btn_anim_delay_ms = 0x7f090012;
    public static final int mtrl_btn_anim_duration_ms = 0x7f090013;
    public static final int mtrl_calendar_header_orientation = 0x7f090014;
    public static final int mtrl_calendar_selection_text_lines = 0x7f090015;
    public static final int mtrl_calendar_year_selector_span = 0x7f090016;
    public static final int mtrl_card_anim_delay_ms = 0x7f090017;
    public static final int mtrl_card_anim_duration_ms = 0x7f090018;
    public static final int mtrl_chip_anim_duration = 0x7f090019;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f09001a;
    public static final int show_password_duration = 0x7f09001b;
    /**
     * Entry 0x1c, which is 28, is the last; counting from 0 gives 29 fields.
     */
    public static final int status_bar_notification_info_maxnum = 0x7f09001c;

    /**
     * Private, so no instance can be created.
     */
    private R$integer() {
    }
}

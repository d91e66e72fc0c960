/*
 * Maps drawable resource names to integer ids through public static int fields, with no methods
 * and no instance state. Every value begins with 0x7f07, unlike the 0x7f01 and 0x7f04 upper halves
 * of the sibling animation and boolean classes, so an id from one of these classes never equals
 * one from another. Within the class the values strictly increase in declaration order but leave
 * many gaps, so the list cannot be indexed by arithmetic.
 */
package com.scwang.smart.refresh.header.classics;

/**
 * The fields are static but not final, so callers read the current value at run time rather than a
 * compiled-in constant. The names therefore cannot appear as switch case labels.
 */
public final class R$drawable {
    /**
     * This first entry, 0x7f070220, is not a base from which the other ids can be counted, because
     * later entries jump ahead irregularly.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070220;
    public static int abc_action_bar_item_background_material = 0x7f070221;
    public static int abc_btn_borderless_material = 0x7f070222;
    public static int abc_btn_check_material = 0x7f070223;
    /**
     * abc_btn_check_material and its _anim variant hold adjacent values, 0x7f070223 and
     * 0x7f070224, but they are separate fields. Assigning one leaves the other unchanged.
     */
    public static int abc_btn_check_material_anim = 0x7f070224;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f070225;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f070226;
    public static int abc_btn_colored_material = 0x7f070227;
    public static int abc_btn_default_mtrl_shape = 0x7f070228;
    public static int abc_btn_radio_material = 0x7f070229;
    public static int abc_btn_radio_material_anim = 0x7f07022a;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f07022b;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f07022c;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f07022d;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f07022e;
    public static int abc_cab_background_internal_bg = 0x7f07022f;
    public static int abc_cab_background_top_material = 0x7f070230;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f070231;
    public static int abc_control_background_material = 0x7f070232;
    public static int abc_dialog_material_background = 0x7f070233;
    public static int abc_edit_text_material = 0x7f070234;
    public static int abc_ic_ab_back_material = 0x7f070235;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f070236;
    public static int abc_ic_clear_material = 0x7f070237;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070238;
    public static int abc_ic_go_search_api_material = 0x7f070239;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07023a;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f07023b;
    public static int abc_ic_menu_overflow_material = 0x7f07023c;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07023d;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f07023e;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f07023f;
    public static int abc_ic_search_api_material = 0x7f070240;
    public static int abc_ic_voice_search_api_material = 0x7f070241;
    public static int abc_item_background_holo_dark = 0x7f070242;
    public static int abc_item_background_holo_light = 0x7f070243;
    public static int abc_list_divider_material = 0x7f070244;
    public static int abc_list_divider_mtrl_alpha = 0x7f070245;
    public static int abc_list_focused_holo = 0x7f070246;
    public static int abc_list_longpressed_holo = 0x7f070247;
    public static int abc_list_pressed_holo_dark = 0x7f070248;
    public static int abc_list_pressed_holo_light = 0x7f070249;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f07024a;
    public static int abc_list_selector_background_transition_holo_light = 0x7f07024b;
    public static int abc_list_selector_disabled_holo_dark = 0x7f07024c;
    public static int abc_list_selector_disabled_holo_light = 0x7f07024d;
    public static int abc_list_selector_holo_dark = 0x7f07024e;
    public static int abc_list_selector_holo_light = 0x7f07024f;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070250;
    public static int abc_popup_background_mtrl_mult = 0x7f070251;
    public static int abc_ratingbar_indicator_material = 0x7f070252;
    public static int abc_ratingbar_material = 0x7f070253;
    public static int abc_ratingbar_small_material = 0x7f070254;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f070255;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070256;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070257;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f070258;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f070259;
    public static int abc_seekbar_thumb_material = 0x7f07025a;
    public static int abc_seekbar_tick_mark_material = 0x7f07025b;
    public static int abc_seekbar_track_material = 0x7f07025c;
    public static int abc_spinner_mtrl_am_alpha = 0x7f07025d;
    public static int abc_spinner_textfield_background_material = 0x7f07025e;
    public static int abc_star_black_48dp = 0x7f07025f;
    public static int abc_star_half_black_48dp = 0x7f070260;
    public static int abc_switch_thumb_material = 0x7f070261;
    public static int abc_switch_track_mtrl_alpha = 0x7f070262;
    public static int abc_tab_indicator_material = 0x7f070263;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f070264;
    public static int abc_text_cursor_material = 0x7f070265;
    public static int abc_text_select_handle_left_mtrl = 0x7f070266;
    public static int abc_text_select_handle_middle_mtrl = 0x7f070267;
    public static int abc_text_select_handle_right_mtrl = 0x7f070268;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f070269;
    public static int abc_textfield_default_mtrl_alpha = 0x7f07026a;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f07026b;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f07026c;
    public static int abc_textfield_search_material = 0x7f07026d;
    public static int abc_vector_test = 0x7f07026e;
    /**
     * The run stops at abc_vector_test, 0x7f07026e, and resumes here at 0x7f070273, leaving four
     * values between them with no field in this class.
     */
    public static int avd_hide_password = 0x7f070273;
    public static int avd_show_password = 0x7f070274;
    /**
     * Another gap: the five values 0x7f070275 through 0x7f070279 have no name here.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f07027a;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07027b;
    public static int btn_checkbox_unchecked_mtrl = 0x7f07027c;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07027d;
    public static int btn_radio_off_mtrl = 0x7f07027e;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f07027f;
    public static int btn_radio_on_mtrl = 0x7f070280;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f070281;
    /**
     * From 0x7f070281 the values jump to 0x7f070288, skipping six.
     */
    public static int design_fab_background = 0x7f070288;
    public static int design_ic_visibility = 0x7f070289;
    public static int design_ic_visibility_off = 0x7f07028a;
    public static int design_password_eye = 0x7f07028b;
    public static int design_snackbar_background = 0x7f07028c;
    /**
     * Here the values jump from 0x7f07028c straight to 0x7f07034e. A number lying between two
     * neighbouring fields is therefore not necessarily one of this class's ids.
     */
    public static int ic_arrow_back_black_24 = 0x7f07034e;
    /**
     * ic_clear_black_24 is 0x7f070357, and ic_clock_black_24dp follows directly at 0x7f070358. Yet
     * the entry before this one sits nine lower, so neighbouring lines may or may not hold
     * adjacent values.
     */
    public static int ic_clear_black_24 = 0x7f070357;
    public static int ic_clock_black_24dp = 0x7f070358;
    public static int ic_keyboard_black_24dp = 0x7f070362;
    public static int ic_m3_chip_check = 0x7f070366;
    public static int ic_m3_chip_checked_circle = 0x7f070367;
    public static int ic_m3_chip_close = 0x7f070368;
    public static int ic_mtrl_checked_circle = 0x7f07036d;
    public static int ic_mtrl_chip_checked_black = 0x7f07036e;
    public static int ic_mtrl_chip_checked_circle = 0x7f07036f;
    public static int ic_mtrl_chip_close_circle = 0x7f070370;
    public static int ic_search_black_24 = 0x7f070373;
    /**
     * An unbroken run begins here, from 0x7f070381 to 0x7f070396. It covers twenty-two consecutive
     * values, one per field, through material_ic_menu_arrow_up_black_24dp.
     */
    public static int m3_appbar_background = 0x7f070381;
    public static int m3_avd_hide_password = 0x7f070382;
    public static int m3_avd_show_password = 0x7f070383;
    public static int m3_bottom_sheet_drag_handle = 0x7f070384;
    public static int m3_password_eye = 0x7f070385;
    public static int m3_popupmenu_background_overlay = 0x7f070386;
    public static int m3_radiobutton_ripple = 0x7f070387;
    public static int m3_selection_control_ripple = 0x7f070388;
    public static int m3_tabs_background = 0x7f070389;
    public static int m3_tabs_line_indicator = 0x7f07038a;
    public static int m3_tabs_rounded_line_indicator = 0x7f07038b;
    public static int m3_tabs_transparent_background = 0x7f07038c;
    public static int material_cursor_drawable = 0x7f07038d;
    public static int material_ic_calendar_black_24dp = 0x7f07038e;
    public static int material_ic_clear_black_24dp = 0x7f07038f;
    public static int material_ic_edit_black_24dp = 0x7f070390;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070391;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070392;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070393;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070394;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f070395;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f070396;
    /**
     * After 0x7f070396 the next value is 0x7f07058c, a step of 0x1f6 and the widest gap in the
     * class.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f07058c;
    public static int mtrl_checkbox_button = 0x7f07058d;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f07058e;
    public static int mtrl_checkbox_button_icon = 0x7f07058f;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070590;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070591;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070592;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070593;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070594;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070595;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f070596;
    public static int mtrl_dialog_background = 0x7f070597;
    public static int mtrl_dropdown_arrow = 0x7f070598;
    public static int mtrl_ic_arrow_drop_down = 0x7f070599;
    public static int mtrl_ic_arrow_drop_up = 0x7f07059a;
    public static int mtrl_ic_cancel = 0x7f07059b;
    public static int mtrl_ic_check_mark = 0x7f07059c;
    public static int mtrl_ic_checkbox_checked = 0x7f07059d;
    public static int mtrl_ic_checkbox_unchecked = 0x7f07059e;
    public static int mtrl_ic_error = 0x7f07059f;
    public static int mtrl_ic_indeterminate = 0x7f0705a0;
    public static int mtrl_navigation_bar_item_background = 0x7f0705a1;
    public static int mtrl_popupmenu_background = 0x7f0705a2;
    public static int mtrl_popupmenu_background_overlay = 0x7f0705a3;
    /**
     * The switch-thumb fields use the same state words in both orders, such as checked_unchecked
     * at 0x7f0705a7 and unchecked_checked at 0x7f0705ac. Each name is a separate id, so swapping
     * the words selects a different resource.
     */
    public static int mtrl_switch_thumb = 0x7f0705a4;
    public static int mtrl_switch_thumb_checked = 0x7f0705a5;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0705a6;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0705a7;
    public static int mtrl_switch_thumb_pressed = 0x7f0705a8;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0705a9;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0705aa;
    public static int mtrl_switch_thumb_unchecked = 0x7f0705ab;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0705ac;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0705ad;
    public static int mtrl_switch_track = 0x7f0705ae;
    public static int mtrl_switch_track_decoration = 0x7f0705af;
    public static int mtrl_tabs_default_indicator = 0x7f0705b0;
    public static int navigation_empty_icon = 0x7f0705b1;
    public static int notification_action_background = 0x7f0705b2;
    public static int notification_bg = 0x7f0705b3;
    public static int notification_bg_low = 0x7f0705b4;
    public static int notification_bg_low_normal = 0x7f0705b5;
    public static int notification_bg_low_pressed = 0x7f0705b6;
    public static int notification_bg_normal = 0x7f0705b7;
    public static int notification_bg_normal_pressed = 0x7f0705b8;
    public static int notification_icon_background = 0x7f0705b9;
    /**
     * notification_icon_background is 0x7f0705b9 and this field is 0x7f0705bb. That makes
     * 0x7f0705ba the one value in this run without a name here.
     */
    public static int notification_template_icon_bg = 0x7f0705bb;
    public static int notification_template_icon_low_bg = 0x7f0705bc;
    public static int notification_tile_bg = 0x7f0705bd;
    public static int notify_panel_notification_icon_bg = 0x7f0705be;
    /**
     * The last three fields jump from 0x7f0705be to 0x7f0705d8. The class ends at 0x7f0705da, the
     * highest id it declares.
     */
    public static int test_level_drawable = 0x7f0705d8;
    public static int tooltip_frame_dark = 0x7f0705d9;
    public static int tooltip_frame_light = 0x7f0705da;
}

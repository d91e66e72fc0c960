/*
 * Maps drawable resource names to the integer ids that Android resource APIs take, as 181 public
 * static int fields that the static block fills in one pass at class initialization. Every value
 * has package byte 0x7f and type byte 0x07, and the low 16 bits select the entry. Other code reads
 * a field and passes the number on, so these fields are the only state and no call order is needed
 * beyond Java's own class initialization. Ids rise in the same order as the names, but the indexes
 * skip ranges, so the numbers serve only as lookup keys.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$drawable {
	
	/**
	 * Not final, so none of these is a constant expression. A switch on a drawable id cannot name
	 * them in case labels and must compare with if/else, and each read is a field access, not an
	 * inlined literal.
	 */
	public static int abc_ab_share_pack_mtrl_alpha;
	
	public static int abc_action_bar_item_background_material;
	
	public static int abc_btn_borderless_material;
	
	public static int abc_btn_check_material;
	
	public static int abc_btn_check_material_anim;
	
	/**
	 * The trailing 000 and 015 are part of the names, not frame numbers to compute with. The two
	 * ids are adjacent, 0x7f070225 and 0x7f070226, so adding the suffix difference of 15 to an id
	 * would land on an unrelated entry.
	 */
	public static int abc_btn_check_to_on_mtrl_000;
	
	public static int abc_btn_check_to_on_mtrl_015;
	
	public static int abc_btn_colored_material;
	
	public static int abc_btn_default_mtrl_shape;
	
	public static int abc_btn_radio_material;
	
	public static int abc_btn_radio_material_anim;
	
	public static int abc_btn_radio_to_on_mtrl_000;
	
	public static int abc_btn_radio_to_on_mtrl_015;
	
	/**
	 * The same holds for 00001 and 00012: their ids differ by one, not by eleven.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001;
	
	public static int abc_btn_switch_to_on_mtrl_00012;
	
	public static int abc_cab_background_internal_bg;
	
	public static int abc_cab_background_top_material;
	
	public static int abc_cab_background_top_mtrl_alpha;
	
	public static int abc_control_background_material;
	
	public static int abc_dialog_material_background;
	
	public static int abc_edit_text_material;
	
	public static int abc_ic_ab_back_material;
	
	public static int abc_ic_arrow_drop_right_black_24dp;
	
	public static int abc_ic_clear_material;
	
	public static int abc_ic_commit_search_api_mtrl_alpha;
	
	public static int abc_ic_go_search_api_material;
	
	public static int abc_ic_menu_copy_mtrl_am_alpha;
	
	public static int abc_ic_menu_cut_mtrl_alpha;
	
	public static int abc_ic_menu_overflow_material;
	
	public static int abc_ic_menu_paste_mtrl_am_alpha;
	
	public static int abc_ic_menu_selectall_mtrl_alpha;
	
	public static int abc_ic_menu_share_mtrl_alpha;
	
	public static int abc_ic_search_api_material;
	
	public static int abc_ic_voice_search_api_material;
	
	public static int abc_item_background_holo_dark;
	
	public static int abc_item_background_holo_light;
	
	public static int abc_list_divider_material;
	
	public static int abc_list_divider_mtrl_alpha;
	
	public static int abc_list_focused_holo;
	
	public static int abc_list_longpressed_holo;
	
	public static int abc_list_pressed_holo_dark;
	
	public static int abc_list_pressed_holo_light;
	
	public static int abc_list_selector_background_transition_holo_dark;
	
	public static int abc_list_selector_background_transition_holo_light;
	
	public static int abc_list_selector_disabled_holo_dark;
	
	public static int abc_list_selector_disabled_holo_light;
	
	public static int abc_list_selector_holo_dark;
	
	public static int abc_list_selector_holo_light;
	
	public static int abc_menu_hardkey_panel_mtrl_mult;
	
	public static int abc_popup_background_mtrl_mult;
	
	public static int abc_ratingbar_indicator_material;
	
	public static int abc_ratingbar_material;
	
	public static int abc_ratingbar_small_material;
	
	public static int abc_scrubber_control_off_mtrl_alpha;
	
	public static int abc_scrubber_control_to_pressed_mtrl_000;
	
	public static int abc_scrubber_control_to_pressed_mtrl_005;
	
	public static int abc_scrubber_primary_mtrl_alpha;
	
	public static int abc_scrubber_track_mtrl_alpha;
	
	public static int abc_seekbar_thumb_material;
	
	public static int abc_seekbar_tick_mark_material;
	
	public static int abc_seekbar_track_material;
	
	public static int abc_spinner_mtrl_am_alpha;
	
	public static int abc_spinner_textfield_background_material;
	
	public static int abc_star_black_48dp;
	
	public static int abc_star_half_black_48dp;
	
	public static int abc_switch_thumb_material;
	
	public static int abc_switch_track_mtrl_alpha;
	
	public static int abc_tab_indicator_material;
	
	public static int abc_tab_indicator_mtrl_alpha;
	
	public static int abc_text_cursor_material;
	
	public static int abc_text_select_handle_left_mtrl;
	
	public static int abc_text_select_handle_middle_mtrl;
	
	public static int abc_text_select_handle_right_mtrl;
	
	public static int abc_textfield_activated_mtrl_alpha;
	
	public static int abc_textfield_default_mtrl_alpha;
	
	public static int abc_textfield_search_activated_mtrl_alpha;
	
	public static int abc_textfield_search_default_mtrl_alpha;
	
	public static int abc_textfield_search_material;
	
	public static int abc_vector_test;
	
	public static int avd_hide_password;
	
	public static int avd_show_password;
	
	public static int btn_checkbox_checked_mtrl;
	
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation;
	
	public static int btn_checkbox_unchecked_mtrl;
	
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation;
	
	public static int btn_radio_off_mtrl;
	
	public static int btn_radio_off_to_on_mtrl_animation;
	
	public static int btn_radio_on_mtrl;
	
	public static int btn_radio_on_to_off_mtrl_animation;
	
	public static int design_fab_background;
	
	public static int design_ic_visibility;
	
	public static int design_ic_visibility_off;
	
	/**
	 * design_password_eye at 0x028b and m3_password_eye at 0x0385 are separate ids, as are
	 * avd_show_password and m3_avd_show_password. Swapping one name for its lookalike still
	 * compiles but selects a different resource.
	 */
	public static int design_password_eye;
	
	public static int design_snackbar_background;
	
	public static int ic_arrow_back_black_24;
	
	public static int ic_clear_black_24;
	
	public static int ic_clock_black_24dp;
	
	public static int ic_keyboard_black_24dp;
	
	public static int ic_m3_chip_check;
	
	public static int ic_m3_chip_checked_circle;
	
	public static int ic_m3_chip_close;
	
	public static int ic_mtrl_checked_circle;
	
	public static int ic_mtrl_chip_checked_black;
	
	public static int ic_mtrl_chip_checked_circle;
	
	public static int ic_mtrl_chip_close_circle;
	
	public static int ic_search_black_24;
	
	public static int m3_appbar_background;
	
	public static int m3_avd_hide_password;
	
	public static int m3_avd_show_password;
	
	public static int m3_bottom_sheet_drag_handle;
	
	public static int m3_password_eye;
	
	public static int m3_popupmenu_background_overlay;
	
	public static int m3_radiobutton_ripple;
	
	public static int m3_selection_control_ripple;
	
	public static int m3_tabs_background;
	
	public static int m3_tabs_line_indicator;
	
	public static int m3_tabs_rounded_line_indicator;
	
	public static int m3_tabs_transparent_background;
	
	public static int material_cursor_drawable;
	
	public static int material_ic_calendar_black_24dp;
	
	public static int material_ic_clear_black_24dp;
	
	public static int material_ic_edit_black_24dp;
	
	public static int material_ic_keyboard_arrow_left_black_24dp;
	
	public static int material_ic_keyboard_arrow_next_black_24dp;
	
	public static int material_ic_keyboard_arrow_previous_black_24dp;
	
	public static int material_ic_keyboard_arrow_right_black_24dp;
	
	public static int material_ic_menu_arrow_down_black_24dp;
	
	public static int material_ic_menu_arrow_up_black_24dp;
	
	public static int mtrl_bottomsheet_drag_handle;
	
	/**
	 * The ten mtrl_checkbox_button fields, from here through
	 * mtrl_checkbox_button_unchecked_checked, take the contiguous indexes 0x058d to 0x0596 in name
	 * order. Their order follows the spelling of the state words, not any checked/unchecked
	 * sequence.
	 */
	public static int mtrl_checkbox_button;
	
	public static int mtrl_checkbox_button_checked_unchecked;
	
	public static int mtrl_checkbox_button_icon;
	
	public static int mtrl_checkbox_button_icon_checked_indeterminate;
	
	public static int mtrl_checkbox_button_icon_checked_unchecked;
	
	public static int mtrl_checkbox_button_icon_indeterminate_checked;
	
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked;
	
	public static int mtrl_checkbox_button_icon_unchecked_checked;
	
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate;
	
	public static int mtrl_checkbox_button_unchecked_checked;
	
	public static int mtrl_dialog_background;
	
	public static int mtrl_dropdown_arrow;
	
	public static int mtrl_ic_arrow_drop_down;
	
	public static int mtrl_ic_arrow_drop_up;
	
	public static int mtrl_ic_cancel;
	
	public static int mtrl_ic_check_mark;
	
	public static int mtrl_ic_checkbox_checked;
	
	public static int mtrl_ic_checkbox_unchecked;
	
	public static int mtrl_ic_error;
	
	public static int mtrl_ic_indeterminate;
	
	public static int mtrl_navigation_bar_item_background;
	
	public static int mtrl_popupmenu_background;
	
	public static int mtrl_popupmenu_background_overlay;
	
	/**
	 * The ten mtrl_switch_thumb fields likewise take 0x05a4 through 0x05ad alphabetically.
	 * mtrl_switch_thumb_checked_pressed and mtrl_switch_thumb_pressed_checked are different
	 * fields, at 0x05a6 and 0x05a9, so the word order in a name matters.
	 */
	public static int mtrl_switch_thumb;
	
	public static int mtrl_switch_thumb_checked;
	
	public static int mtrl_switch_thumb_checked_pressed;
	
	public static int mtrl_switch_thumb_checked_unchecked;
	
	public static int mtrl_switch_thumb_pressed;
	
	public static int mtrl_switch_thumb_pressed_checked;
	
	public static int mtrl_switch_thumb_pressed_unchecked;
	
	public static int mtrl_switch_thumb_unchecked;
	
	public static int mtrl_switch_thumb_unchecked_checked;
	
	public static int mtrl_switch_thumb_unchecked_pressed;
	
	public static int mtrl_switch_track;
	
	public static int mtrl_switch_track_decoration;
	
	public static int mtrl_tabs_default_indicator;
	
	public static int navigation_empty_icon;
	
	public static int notification_action_background;
	
	/**
	 * notification_bg and its five longer variants occupy 0x05b3 through 0x05b8. Prefix ordering
	 * puts every notification_bg_low name ahead of notification_bg_normal.
	 */
	public static int notification_bg;
	
	public static int notification_bg_low;
	
	public static int notification_bg_low_normal;
	
	public static int notification_bg_low_pressed;
	
	public static int notification_bg_normal;
	
	public static int notification_bg_normal_pressed;
	
	public static int notification_icon_background;
	
	public static int notification_template_icon_bg;
	
	public static int notification_template_icon_low_bg;
	
	public static int notification_tile_bg;
	
	public static int notify_panel_notification_icon_bg;
	
	public static int test_level_drawable;
	
	public static int tooltip_frame_dark;
	
	public static int tooltip_frame_light;
	
	static {
		// The first value, 0x7f070220, splits into package 0x7f, type 0x07 and entry 0x0220 = 544.
		// Indexes here therefore start at 544, and a field's position in this list is not its
		// index. A table keyed by the low 16 bits has to allow for that offset.
		abc_ab_share_pack_mtrl_alpha = 0x7f070220;
		abc_action_bar_item_background_material = 0x7f070221;
		abc_btn_borderless_material = 0x7f070222;
		abc_btn_check_material = 0x7f070223;
		abc_btn_check_material_anim = 0x7f070224;
		abc_btn_check_to_on_mtrl_000 = 0x7f070225;
		abc_btn_check_to_on_mtrl_015 = 0x7f070226;
		abc_btn_colored_material = 0x7f070227;
		abc_btn_default_mtrl_shape = 0x7f070228;
		abc_btn_radio_material = 0x7f070229;
		abc_btn_radio_material_anim = 0x7f07022a;
		abc_btn_radio_to_on_mtrl_000 = 0x7f07022b;
		abc_btn_radio_to_on_mtrl_015 = 0x7f07022c;
		abc_btn_switch_to_on_mtrl_00001 = 0x7f07022d;
		abc_btn_switch_to_on_mtrl_00012 = 0x7f07022e;
		abc_cab_background_internal_bg = 0x7f07022f;
		abc_cab_background_top_material = 0x7f070230;
		abc_cab_background_top_mtrl_alpha = 0x7f070231;
		abc_control_background_material = 0x7f070232;
		abc_dialog_material_background = 0x7f070233;
		abc_edit_text_material = 0x7f070234;
		abc_ic_ab_back_material = 0x7f070235;
		abc_ic_arrow_drop_right_black_24dp = 0x7f070236;
		abc_ic_clear_material = 0x7f070237;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f070238;
		abc_ic_go_search_api_material = 0x7f070239;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f07023a;
		abc_ic_menu_cut_mtrl_alpha = 0x7f07023b;
		abc_ic_menu_overflow_material = 0x7f07023c;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f07023d;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f07023e;
		abc_ic_menu_share_mtrl_alpha = 0x7f07023f;
		abc_ic_search_api_material = 0x7f070240;
		abc_ic_voice_search_api_material = 0x7f070241;
		abc_item_background_holo_dark = 0x7f070242;
		abc_item_background_holo_light = 0x7f070243;
		abc_list_divider_material = 0x7f070244;
		abc_list_divider_mtrl_alpha = 0x7f070245;
		abc_list_focused_holo = 0x7f070246;
		abc_list_longpressed_holo = 0x7f070247;
		abc_list_pressed_holo_dark = 0x7f070248;
		abc_list_pressed_holo_light = 0x7f070249;
		abc_list_selector_background_transition_holo_dark = 0x7f07024a;
		abc_list_selector_background_transition_holo_light = 0x7f07024b;
		abc_list_selector_disabled_holo_dark = 0x7f07024c;
		abc_list_selector_disabled_holo_light = 0x7f07024d;
		abc_list_selector_holo_dark = 0x7f07024e;
		abc_list_selector_holo_light = 0x7f07024f;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f070250;
		abc_popup_background_mtrl_mult = 0x7f070251;
		abc_ratingbar_indicator_material = 0x7f070252;
		abc_ratingbar_material = 0x7f070253;
		abc_ratingbar_small_material = 0x7f070254;
		abc_scrubber_control_off_mtrl_alpha = 0x7f070255;
		abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070256;
		abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070257;
		abc_scrubber_primary_mtrl_alpha = 0x7f070258;
		abc_scrubber_track_mtrl_alpha = 0x7f070259;
		abc_seekbar_thumb_material = 0x7f07025a;
		abc_seekbar_tick_mark_material = 0x7f07025b;
		abc_seekbar_track_material = 0x7f07025c;
		abc_spinner_mtrl_am_alpha = 0x7f07025d;
		abc_spinner_textfield_background_material = 0x7f07025e;
		abc_star_black_48dp = 0x7f07025f;
		abc_star_half_black_48dp = 0x7f070260;
		abc_switch_thumb_material = 0x7f070261;
		abc_switch_track_mtrl_alpha = 0x7f070262;
		abc_tab_indicator_material = 0x7f070263;
		abc_tab_indicator_mtrl_alpha = 0x7f070264;
		abc_text_cursor_material = 0x7f070265;
		abc_text_select_handle_left_mtrl = 0x7f070266;
		abc_text_select_handle_middle_mtrl = 0x7f070267;
		abc_text_select_handle_right_mtrl = 0x7f070268;
		abc_textfield_activated_mtrl_alpha = 0x7f070269;
		abc_textfield_default_mtrl_alpha = 0x7f07026a;
		abc_textfield_search_activated_mtrl_alpha = 0x7f07026b;
		abc_textfield_search_default_mtrl_alpha = 0x7f07026c;
		abc_textfield_search_material = 0x7f07026d;
		abc_vector_test = 0x7f07026e;
		// The index jumps from 0x026e = 622 on the line before to 0x0273 = 627 here. Values keep
		// rising but are not contiguous, so an id cannot be derived from its neighbour by adding
		// one.
		avd_hide_password = 0x7f070273;
		avd_show_password = 0x7f070274;
		btn_checkbox_checked_mtrl = 0x7f07027a;
		btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07027b;
		btn_checkbox_unchecked_mtrl = 0x7f07027c;
		btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07027d;
		btn_radio_off_mtrl = 0x7f07027e;
		btn_radio_off_to_on_mtrl_animation = 0x7f07027f;
		btn_radio_on_mtrl = 0x7f070280;
		btn_radio_on_to_off_mtrl_animation = 0x7f070281;
		// After btn_radio_on_to_off_mtrl_animation at 0x0281, the next index is 0x0288, a step of
		// seven. Gaps appear between name groups as well as inside them.
		design_fab_background = 0x7f070288;
		design_ic_visibility = 0x7f070289;
		design_ic_visibility_off = 0x7f07028a;
		design_password_eye = 0x7f07028b;
		design_snackbar_background = 0x7f07028c;
		// The widest steps in the block start here. The index goes from 0x028c = 652 to 0x034e =
		// 846, a jump of 194, and later from 0x0396 = 918 to 0x058c = 1420.
		ic_arrow_back_black_24 = 0x7f07034e;
		ic_clear_black_24 = 0x7f070357;
		ic_clock_black_24dp = 0x7f070358;
		ic_keyboard_black_24dp = 0x7f070362;
		ic_m3_chip_check = 0x7f070366;
		ic_m3_chip_checked_circle = 0x7f070367;
		ic_m3_chip_close = 0x7f070368;
		ic_mtrl_checked_circle = 0x7f07036d;
		ic_mtrl_chip_checked_black = 0x7f07036e;
		ic_mtrl_chip_checked_circle = 0x7f07036f;
		ic_mtrl_chip_close_circle = 0x7f070370;
		ic_search_black_24 = 0x7f070373;
		m3_appbar_background = 0x7f070381;
		m3_avd_hide_password = 0x7f070382;
		m3_avd_show_password = 0x7f070383;
		m3_bottom_sheet_drag_handle = 0x7f070384;
		m3_password_eye = 0x7f070385;
		m3_popupmenu_background_overlay = 0x7f070386;
		m3_radiobutton_ripple = 0x7f070387;
		m3_selection_control_ripple = 0x7f070388;
		m3_tabs_background = 0x7f070389;
		m3_tabs_line_indicator = 0x7f07038a;
		m3_tabs_rounded_line_indicator = 0x7f07038b;
		m3_tabs_transparent_background = 0x7f07038c;
		material_cursor_drawable = 0x7f07038d;
		material_ic_calendar_black_24dp = 0x7f07038e;
		material_ic_clear_black_24dp = 0x7f07038f;
		material_ic_edit_black_24dp = 0x7f070390;
		material_ic_keyboard_arrow_left_black_24dp = 0x7f070391;
		material_ic_keyboard_arrow_next_black_24dp = 0x7f070392;
		material_ic_keyboard_arrow_previous_black_24dp = 0x7f070393;
		material_ic_keyboard_arrow_right_black_24dp = 0x7f070394;
		material_ic_menu_arrow_down_black_24dp = 0x7f070395;
		material_ic_menu_arrow_up_black_24dp = 0x7f070396;
		// Entry 0x058c = 1420. With the first value 0x0220 = 544 and the last 0x05da = 1498, the
		// 181 ids spread over 955 possible indexes, so a dense table indexed by entry would be
		// mostly empty.
		mtrl_bottomsheet_drag_handle = 0x7f07058c;
		mtrl_checkbox_button = 0x7f07058d;
		mtrl_checkbox_button_checked_unchecked = 0x7f07058e;
		mtrl_checkbox_button_icon = 0x7f07058f;
		mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070590;
		mtrl_checkbox_button_icon_checked_unchecked = 0x7f070591;
		mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070592;
		mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070593;
		mtrl_checkbox_button_icon_unchecked_checked = 0x7f070594;
		mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070595;
		mtrl_checkbox_button_unchecked_checked = 0x7f070596;
		mtrl_dialog_background = 0x7f070597;
		mtrl_dropdown_arrow = 0x7f070598;
		mtrl_ic_arrow_drop_down = 0x7f070599;
		mtrl_ic_arrow_drop_up = 0x7f07059a;
		mtrl_ic_cancel = 0x7f07059b;
		mtrl_ic_check_mark = 0x7f07059c;
		mtrl_ic_checkbox_checked = 0x7f07059d;
		mtrl_ic_checkbox_unchecked = 0x7f07059e;
		mtrl_ic_error = 0x7f07059f;
		mtrl_ic_indeterminate = 0x7f0705a0;
		mtrl_navigation_bar_item_background = 0x7f0705a1;
		mtrl_popupmenu_background = 0x7f0705a2;
		mtrl_popupmenu_background_overlay = 0x7f0705a3;
		mtrl_switch_thumb = 0x7f0705a4;
		mtrl_switch_thumb_checked = 0x7f0705a5;
		mtrl_switch_thumb_checked_pressed = 0x7f0705a6;
		mtrl_switch_thumb_checked_unchecked = 0x7f0705a7;
		mtrl_switch_thumb_pressed = 0x7f0705a8;
		mtrl_switch_thumb_pressed_checked = 0x7f0705a9;
		mtrl_switch_thumb_pressed_unchecked = 0x7f0705aa;
		mtrl_switch_thumb_unchecked = 0x7f0705ab;
		mtrl_switch_thumb_unchecked_checked = 0x7f0705ac;
		mtrl_switch_thumb_unchecked_pressed = 0x7f0705ad;
		mtrl_switch_track = 0x7f0705ae;
		mtrl_switch_track_decoration = 0x7f0705af;
		mtrl_tabs_default_indicator = 0x7f0705b0;
		navigation_empty_icon = 0x7f0705b1;
		notification_action_background = 0x7f0705b2;
		notification_bg = 0x7f0705b3;
		notification_bg_low = 0x7f0705b4;
		notification_bg_low_normal = 0x7f0705b5;
		notification_bg_low_pressed = 0x7f0705b6;
		notification_bg_normal = 0x7f0705b7;
		notification_bg_normal_pressed = 0x7f0705b8;
		notification_icon_background = 0x7f0705b9;
		// Entry 0x05bb follows 0x05b9 on the line before, skipping one index inside the
		// notification_ group. Even closely related names cannot be assumed to sit one apart.
		notification_template_icon_bg = 0x7f0705bb;
		notification_template_icon_low_bg = 0x7f0705bc;
		notification_tile_bg = 0x7f0705bd;
		notify_panel_notification_icon_bg = 0x7f0705be;
		// The index jumps from 0x05be = 1470 to 0x05d8 = 1496, a step of 26.
		test_level_drawable = 0x7f0705d8;
		tooltip_frame_dark = 0x7f0705d9;
		// This is the last assignment. Java runs the static block top to bottom once during class
		// initialization, so ordinary code outside the class sees every field already set when it
		// reads one.
		tooltip_frame_light = 0x7f0705da;
	}
	
}

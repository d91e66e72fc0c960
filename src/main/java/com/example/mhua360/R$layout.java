/*
 * Maps each layout name to the int resource ID that the Android platform uses to find that layout
 * in the app's packaged resources, so code can pass R$layout.<name> to calls such as
 * Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup). The class holds 1044
 * static int fields and no methods, and the fields are tied together only by their shared
 * numbering. Each value follows Android's 0xPPTTEEEE resource ID form: the package byte 0x7f, the
 * type byte 0x0b and a 16-bit entry index. The entry indices run from 0x0000 to 0x0413 in the
 * alphabetical order of the field names, so a field's position in this list fixes its number.
 */
package com.example.mhua360;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor or methods, so
 * only its static fields matter. The fields are not final, which means they are not compile-time
 * constants. They cannot serve as case labels in a switch statement, so code that picks a layout
 * by ID must compare with if/else, and each use reads the field's current value at run time. All
 * fields are assigned in declaration order when the class is first initialized, which happens on
 * the first access to any of them.
 */
public final class R$layout {
  /**
   * This is the lowest value in the table: entry index 0 under package byte 0x7f and type byte
   * 0x0b, or 2131427328 in decimal. Subtracting this base from any ID seen in a log gives its
   * entry index, and that index counts fields from here. For example, 2131427355 − 2131427328 = 27
   * = 0x1b, which is abc_tooltip, the last of the 28 abc_ fields at indices 0 through 27. The high
   * byte 0x7f is below 0x80, so every value here is a positive int, and none equals 0, which the
   * platform treats as "no resource".
   */
  public static int abc_action_bar_title_item = 0x7f0b0000;
  public static int abc_action_bar_up_container = 0x7f0b0001;
  public static int abc_action_menu_item_layout = 0x7f0b0002;
  public static int abc_action_menu_layout = 0x7f0b0003;
  public static int abc_action_mode_bar = 0x7f0b0004;
  public static int abc_action_mode_close_item_material = 0x7f0b0005;
  public static int abc_activity_chooser_view = 0x7f0b0006;
  public static int abc_activity_chooser_view_list_item = 0x7f0b0007;
  public static int abc_alert_dialog_button_bar_material = 0x7f0b0008;
  public static int abc_alert_dialog_material = 0x7f0b0009;
  public static int abc_alert_dialog_title_material = 0x7f0b000a;
  public static int abc_cascading_menu_item_layout = 0x7f0b000b;
  public static int abc_dialog_title_material = 0x7f0b000c;
  public static int abc_expanded_menu_layout = 0x7f0b000d;
  /**
   * The names abc_list_menu_item_checkbox, _icon, _layout and _radio take 0x0e to 0x11 in the
   * letter order c, i, l, r. To the compiler they are interchangeable ints, so a call meant to
   * inflate the radio variant still compiles if it is handed the checkbox one.
   */
  public static int abc_list_menu_item_checkbox = 0x7f0b000e;
  public static int abc_list_menu_item_icon = 0x7f0b000f;
  public static int abc_list_menu_item_layout = 0x7f0b0010;
  public static int abc_list_menu_item_radio = 0x7f0b0011;
  public static int abc_popup_menu_header_item_layout = 0x7f0b0012;
  public static int abc_popup_menu_item_layout = 0x7f0b0013;
  public static int abc_screen_content_include = 0x7f0b0014;
  public static int abc_screen_simple = 0x7f0b0015;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
  public static int abc_screen_toolbar = 0x7f0b0017;
  public static int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
  public static int abc_search_view = 0x7f0b0019;
  public static int abc_select_dialog_material = 0x7f0b001a;
  public static int abc_tooltip = 0x7f0b001b;
  /**
   * The 15 activity_ fields take indices 0x1c through 0x2a (28 through 42). They follow the abc_
   * block because names are compared character by character, and the 'b' of abc_ sorts before the
   * 'c' of activity_. If a layout whose name sorts inside this range were added, every later index
   * would move up by one, including the whole mh_ block further down.
   */
  public static int activity_detail = 0x7f0b001c;
  public static int activity_feedback = 0x7f0b001d;
  public static int activity_home = 0x7f0b001e;
  /**
   * Here is a worked example of reading a raw ID. activity_main is entry 0x1f, so its full value
   * 0x7f0b001f is 2131427328 + 31 = 2131427359. The expression id & 0xffff returns 31, id >>> 16 &
   * 0xff returns 0x0b, and id >>> 24 returns 0x7f. These three expressions split any value in this
   * class into its parts.
   */
  public static int activity_main = 0x7f0b001f;
  public static int activity_preview = 0x7f0b0020;
  public static int activity_reward = 0x7f0b0021;
  public static int activity_rit_detail = 0x7f0b0022;
  public static int activity_search = 0x7f0b0023;
  public static int activity_simulate = 0x7f0b0024;
  public static int activity_staggered_layout = 0x7f0b0025;
  public static int activity_toolbar = 0x7f0b0026;
  public static int activity_tools = 0x7f0b0027;
  public static int activity_tools_main = 0x7f0b0028;
  public static int activity_video_player = 0x7f0b0029;
  public static int activity_web = 0x7f0b002a;
  /**
   * applog_activity_simulate sorts after every activity_ name because at the second character 'p'
   * is compared with 'c'; the word activity later in the name has no effect on where it lands. It
   * is a separate entry, 0x2b, from activity_simulate at 0x24, and the two IDs are unrelated
   * numbers even though the names overlap.
   */
  public static int applog_activity_simulate = 0x7f0b002b;
  public static int custom_dialog = 0x7f0b002c;
  /**
   * The 15 design_ fields span 0x2d to 0x3b (45 to 59). When one name is a prefix of another, as
   * with design_layout_snackbar and design_layout_snackbar_include, the shorter name sorts first.
   * So the longer name gets the next index, 0x30 after 0x2f.
   */
  public static int design_bottom_navigation_item = 0x7f0b002d;
  public static int design_bottom_sheet_dialog = 0x7f0b002e;
  public static int design_layout_snackbar = 0x7f0b002f;
  public static int design_layout_snackbar_include = 0x7f0b0030;
  public static int design_layout_tab_icon = 0x7f0b0031;
  public static int design_layout_tab_text = 0x7f0b0032;
  public static int design_menu_item_action_area = 0x7f0b0033;
  public static int design_navigation_item = 0x7f0b0034;
  public static int design_navigation_item_header = 0x7f0b0035;
  public static int design_navigation_item_separator = 0x7f0b0036;
  public static int design_navigation_item_subheader = 0x7f0b0037;
  public static int design_navigation_menu = 0x7f0b0038;
  public static int design_navigation_menu_item = 0x7f0b0039;
  public static int design_text_input_end_icon = 0x7f0b003a;
  public static int design_text_input_start_icon = 0x7f0b003b;
  /**
   * The 12 dialog_ fields span 0x3c to 0x47. dialog_login and dialog_login1 are distinct layouts
   * with adjacent IDs 0x40 and 0x41; the trailing digit only lengthens the name, so it lands
   * directly after its prefix. Passing one where the other is expected still compiles, since both
   * are plain ints, and a different layout is then inflated.
   */
  public static int dialog_ad_task = 0x7f0b003c;
  public static int dialog_common_layout = 0x7f0b003d;
  public static int dialog_content_radio_switch_layout = 0x7f0b003e;
  public static int dialog_content_value_edit_layout = 0x7f0b003f;
  public static int dialog_login = 0x7f0b0040;
  public static int dialog_login1 = 0x7f0b0041;
  public static int dialog_logout = 0x7f0b0042;
  public static int dialog_quit = 0x7f0b0043;
  public static int dialog_teenager = 0x7f0b0044;
  public static int dialog_teenager_tip = 0x7f0b0045;
  public static int dialog_user_policy_and_privacy_layout = 0x7f0b0046;
  public static int dialog_version_updata_layout = 0x7f0b0047;
  /**
   * This starts the 59 djx_ fields, 0x48 through 0x82 (72 through 130). The type system does not
   * separate them from any other group: a djx_ ID and an activity_ ID are both int, and only the
   * packaged resource at that entry decides what gets inflated. If an ID passed to the platform
   * matches no packaged entry, the lookup throws Resources.NotFoundException.
   */
  public static int djx_act_drama_play = 0x7f0b0048;
  public static int djx_act_draw_play = 0x7f0b0049;
  public static int djx_act_fragment_container = 0x7f0b004a;
  public static int djx_activity_privacy_setting = 0x7f0b004b;
  public static int djx_activity_report = 0x7f0b004c;
  public static int djx_dialog_privacy = 0x7f0b004d;
  public static int djx_drama_card_layout = 0x7f0b004e;
  public static int djx_drama_dialog_item_view = 0x7f0b004f;
  public static int djx_drama_list_dialog_layout = 0x7f0b0050;
  public static int djx_drama_reward_dialog_layout = 0x7f0b0051;
  public static int djx_draw_ad_permission_dialog_layout = 0x7f0b0052;
  public static int djx_draw_share_layout = 0x7f0b0053;
  public static int djx_frag_basic_recycler_view = 0x7f0b0054;
  public static int djx_frag_drama_detail = 0x7f0b0055;
  public static int djx_frag_drama_home = 0x7f0b0056;
  public static int djx_frag_draw = 0x7f0b0057;
  public static int djx_frag_draw_box = 0x7f0b0058;
  public static int djx_frag_report = 0x7f0b0059;
  public static int djx_fragment_guide = 0x7f0b005a;
  /**
   * The _big_card, _big_card1, _small_card, _small_card1 and _small_card2 names are five
   * independent entries, 0x5b to 0x60. Their digits carry no numeric relation in code. Any ID
   * arithmetic, such as adding 1 to one ID to reach its neighbour, depends entirely on sort order
   * and stops matching once a name is inserted between them.
   */
  public static int djx_icd_draw_item_video_ad_big_card = 0x7f0b005b;
  public static int djx_icd_draw_item_video_ad_big_card1 = 0x7f0b005c;
  public static int djx_icd_draw_item_video_ad_coupon = 0x7f0b005d;
  public static int djx_icd_draw_item_video_ad_small_card = 0x7f0b005e;
  public static int djx_icd_draw_item_video_ad_small_card1 = 0x7f0b005f;
  public static int djx_icd_draw_item_video_ad_small_card2 = 0x7f0b0060;
  public static int djx_item_drama_detail_draw_ad = 0x7f0b0061;
  public static int djx_item_drama_history = 0x7f0b0062;
  public static int djx_item_drama_holder = 0x7f0b0063;
  public static int djx_item_drama_horizontal_card = 0x7f0b0064;
  public static int djx_item_drama_vertical_card = 0x7f0b0065;
  public static int djx_item_draw_video = 0x7f0b0066;
  public static int djx_item_draw_video_ad = 0x7f0b0067;
  public static int djx_item_draw_video_ad_over_layout = 0x7f0b0068;
  public static int djx_item_empty_content = 0x7f0b0069;
  public static int djx_item_home_ad = 0x7f0b006a;
  public static int djx_item_report_list = 0x7f0b006b;
  public static int djx_item_share_dialog = 0x7f0b006c;
  public static int djx_layout_default_footer = 0x7f0b006d;
  public static int djx_layout_dmt_loading = 0x7f0b006e;
  public static int djx_layout_history_drama = 0x7f0b006f;
  public static int djx_layout_hot_drama = 0x7f0b0070;
  /**
   * djx_view_controller_layout (0x71) and djx_view_controller_layout2 (0x72) are adjacent because
   * the second name extends the first. The djx_view_ names after them sort by their next word:
   * dmt, draw, error, like, loadmore, music, refresh, toast.
   */
  public static int djx_view_controller_layout = 0x7f0b0071;
  public static int djx_view_controller_layout2 = 0x7f0b0072;
  public static int djx_view_dmt_load = 0x7f0b0073;
  public static int djx_view_dmt_refresh = 0x7f0b0074;
  public static int djx_view_draw_ad_comm_layout = 0x7f0b0075;
  public static int djx_view_draw_guide = 0x7f0b0076;
  public static int djx_view_draw_line_bar = 0x7f0b0077;
  public static int djx_view_draw_seek = 0x7f0b0078;
  public static int djx_view_draw_title_bar = 0x7f0b0079;
  public static int djx_view_draw_title_refresh = 0x7f0b007a;
  public static int djx_view_error = 0x7f0b007b;
  public static int djx_view_like_layout = 0x7f0b007c;
  public static int djx_view_loadmore = 0x7f0b007d;
  public static int djx_view_music_layout = 0x7f0b007e;
  public static int djx_view_refresh = 0x7f0b007f;
  public static int djx_view_refresh_empty = 0x7f0b0080;
  /**
   * djx_view_toast (0x81) and djx_view_toast_draw (0x82) close the djx_ block. ttdp_view_toast and
   * ttdp_view_toast_draw further down are separate fields with their own values, 0x3f4 and 0x3f5.
   * A shared name suffix does not mean a shared ID.
   */
  public static int djx_view_toast = 0x7f0b0081;
  public static int djx_view_toast_draw = 0x7f0b0082;
  /**
   * The 8 dkplayer_ fields take 0x83 to 0x8a. They come after djx_ because 'k' sorts after 'j' at
   * the second character. They come before drama_home_frag_wrapper at 0x8b because 'k' sorts
   * before 'r'.
   */
  public static int dkplayer_layout_complete_view = 0x7f0b0083;
  public static int dkplayer_layout_error_view = 0x7f0b0084;
  public static int dkplayer_layout_gesture_control_view = 0x7f0b0085;
  public static int dkplayer_layout_live_control_view = 0x7f0b0086;
  public static int dkplayer_layout_prepare_view = 0x7f0b0087;
  public static int dkplayer_layout_standard_controller = 0x7f0b0088;
  public static int dkplayer_layout_title_view = 0x7f0b0089;
  public static int dkplayer_layout_vod_control_view = 0x7f0b008a;
  public static int drama_home_frag_wrapper = 0x7f0b008b;
  /**
   * The 10 fragment_ fields span 0x8c to 0x95 (140 to 149). fragment_base sorts first.
   * fragment_home, fragment_home_copy and fragment_home_tab follow at 0x8d, 0x8e and 0x8f, because
   * the bare prefix sorts below either extension and 'c' sorts before 't'.
   */
  public static int fragment_base = 0x7f0b008c;
  public static int fragment_home = 0x7f0b008d;
  public static int fragment_home_copy = 0x7f0b008e;
  public static int fragment_home_tab = 0x7f0b008f;
  public static int fragment_mine = 0x7f0b0090;
  public static int fragment_preview_brief = 0x7f0b0091;
  public static int fragment_preview_menu = 0x7f0b0092;
  public static int fragment_short_video_layout = 0x7f0b0093;
  public static int fragment_tools = 0x7f0b0094;
  public static int fragment_video_list = 0x7f0b0095;
  /**
   * The two ime_ fields, 0x96 and 0x97, are ordinary entries like the rest. The index counter
   * continues from fragment_video_list at 0x95 with no gap, and this holds throughout the table.
   */
  public static int ime_base_split_test_activity = 0x7f0b0096;
  public static int ime_secondary_split_test_activity = 0x7f0b0097;
  /**
   * The 12 item_ fields span 0x98 to 0xa3 (152 to 163). Each is a single int, and nothing here
   * records which screen or list uses it. To find callers, search for the field name rather than
   * the number, because the number shifts whenever a name is added before it.
   */
  public static int item_boy = 0x7f0b0098;
  public static int item_cartoon_detail = 0x7f0b0099;
  public static int item_class = 0x7f0b009a;
  public static int item_ecy_layout = 0x7f0b009b;
  public static int item_girl = 0x7f0b009c;
  public static int item_handpick = 0x7f0b009d;
  public static int item_preview_menu = 0x7f0b009e;
  public static int item_recent = 0x7f0b009f;
  public static int item_search = 0x7f0b00a0;
  public static int item_tik_tok = 0x7f0b00a1;
  public static int item_video_card = 0x7f0b00a2;
  public static int item_video_list = 0x7f0b00a3;
  /**
   * The 12 layout_ fields span 0xa4 to 0xaf. layout_text_item, layout_text_item_global and
   * layout_text_item_image show the shortest-first rule again, taking 0xac, 0xad and 0xae.
   */
  public static int layout_float_controller = 0x7f0b00a4;
  public static int layout_input = 0x7f0b00a5;
  public static int layout_preview_dialog = 0x7f0b00a6;
  public static int layout_rit_item = 0x7f0b00a7;
  public static int layout_rit_preview_input = 0x7f0b00a8;
  public static int layout_rit_preview_select = 0x7f0b00a9;
  public static int layout_rit_priview_dialog = 0x7f0b00aa;
  public static int layout_rit_priview_dialog_header = 0x7f0b00ab;
  public static int layout_text_item = 0x7f0b00ac;
  public static int layout_text_item_global = 0x7f0b00ad;
  public static int layout_text_item_image = 0x7f0b00ae;
  public static int layout_tiktok_controller = 0x7f0b00af;
  /**
   * live_init_progress_dialog (0xb0) and loading_dialog (0xb1) fall between the layout_ and m3_
   * blocks. 'i' sorts before 'o' at the second character, and both sort before m3_ because 'l'
   * precedes 'm'.
   */
  public static int live_init_progress_dialog = 0x7f0b00b0;
  public static int loading_dialog = 0x7f0b00b1;
  /**
   * The 5 m3_ fields, 0xb2 to 0xb6, come before material_ because the digit '3' (code 0x33) sorts
   * below any lowercase letter such as 'a' (0x61). The same character-code comparison puts m3_
   * ahead of mh_ and mtrl_ later in the file.
   */
  public static int m3_alert_dialog = 0x7f0b00b2;
  public static int m3_alert_dialog_actions = 0x7f0b00b3;
  public static int m3_alert_dialog_title = 0x7f0b00b4;
  public static int m3_auto_complete_simple_item = 0x7f0b00b5;
  public static int m3_side_sheet_dialog = 0x7f0b00b6;
  /**
   * The 14 material_ fields span 0xb7 to 0xc4 (183 to 196). material_clock_period_toggle and its
   * _land variant are separate entries at 0xba and 0xbb. The caller must choose between them,
   * since this class holds no orientation logic.
   */
  public static int material_chip_input_combo = 0x7f0b00b7;
  public static int material_clock_display = 0x7f0b00b8;
  public static int material_clock_display_divider = 0x7f0b00b9;
  public static int material_clock_period_toggle = 0x7f0b00ba;
  public static int material_clock_period_toggle_land = 0x7f0b00bb;
  public static int material_clockface_textview = 0x7f0b00bc;
  public static int material_clockface_view = 0x7f0b00bd;
  public static int material_radial_view_group = 0x7f0b00be;
  public static int material_textinput_timepicker = 0x7f0b00bf;
  public static int material_time_chip = 0x7f0b00c0;
  public static int material_time_input = 0x7f0b00c1;
  public static int material_timepicker = 0x7f0b00c2;
  public static int material_timepicker_dialog = 0x7f0b00c3;
  public static int material_timepicker_textinput_display = 0x7f0b00c4;
  /**
   * This starts the mh_com_example_ block: 600 fields from 0xc5 to 0x31c (197 to 796), in 20
   * consecutive segments of 30. Each segment shares the name part after mh_com_example_, such as
   * bhybln13 or bietnc2, and every name has the form mh_com_example_<segment>_activity_<part>. The
   * alphabetical rule applies across the whole name. So segments appear in the order of their
   * names, and inside a segment entries follow the part after _activity_. This first entry is 197
   * = 0xc5, decimal 2131427525.
   */
  public static int mh_com_example_bhybln13_activity_awoyxy24 = 0x7f0b00c5;
  public static int mh_com_example_bhybln13_activity_blwynl11 = 0x7f0b00c6;
  public static int mh_com_example_bhybln13_activity_eayspi8 = 0x7f0b00c7;
  public static int mh_com_example_bhybln13_activity_eqquec2 = 0x7f0b00c8;
  public static int mh_com_example_bhybln13_activity_eytfbs18 = 0x7f0b00c9;
  public static int mh_com_example_bhybln13_activity_fxtuix23 = 0x7f0b00ca;
  public static int mh_com_example_bhybln13_activity_idgsvg6 = 0x7f0b00cb;
  public static int mh_com_example_bhybln13_activity_ikqmcz25 = 0x7f0b00cc;
  public static int mh_com_example_bhybln13_activity_inglua0 = 0x7f0b00cd;
  public static int mh_com_example_bhybln13_activity_iqpfaw22 = 0x7f0b00ce;
  public static int mh_com_example_bhybln13_activity_jejwrcb28 = 0x7f0b00cf;
  public static int mh_com_example_bhybln13_activity_jlrfwn13 = 0x7f0b00d0;
  public static int mh_com_example_bhybln13_activity_jrhycf5 = 0x7f0b00d1;
  public static int mh_com_example_bhybln13_activity_kgndlab26 = 0x7f0b00d2;
  public static int mh_com_example_bhybln13_activity_kgpkiu20 = 0x7f0b00d3;
  public static int mh_com_example_bhybln13_activity_kxgmvv21 = 0x7f0b00d4;
  public static int mh_com_example_bhybln13_activity_msdwzbb27 = 0x7f0b00d5;
  public static int mh_com_example_bhybln13_activity_oygeodb29 = 0x7f0b00d6;
  public static int mh_com_example_bhybln13_activity_ragopr17 = 0x7f0b00d7;
  public static int mh_com_example_bhybln13_activity_rlqlyh7 = 0x7f0b00d8;
  public static int mh_com_example_bhybln13_activity_sjlovp15 = 0x7f0b00d9;
  public static int mh_com_example_bhybln13_activity_tsskqo14 = 0x7f0b00da;
  public static int mh_com_example_bhybln13_activity_tzpngt19 = 0x7f0b00db;
  public static int mh_com_example_bhybln13_activity_uofxjd3 = 0x7f0b00dc;
  public static int mh_com_example_bhybln13_activity_virjdb1 = 0x7f0b00dd;
  public static int mh_com_example_bhybln13_activity_voyqiq16 = 0x7f0b00de;
  public static int mh_com_example_bhybln13_activity_vztbje4 = 0x7f0b00df;
  public static int mh_com_example_bhybln13_activity_xrunck10 = 0x7f0b00e0;
  public static int mh_com_example_bhybln13_activity_ypovrj9 = 0x7f0b00e1;
  public static int mh_com_example_bhybln13_activity_zimfmm12 = 0x7f0b00e2;
  /**
   * This is the second segment, bietnc2. Segment n starts at index 197 + 30 × (n − 1); here n = 2
   * gives 227 = 0xe3, and the segment ends 29 entries later at 256 = 0x100. bhybln13 sorts before
   * bietnc2 because 'h' precedes 'i' at the second character; the trailing 13 and 2 play no part
   * in that order.
   */
  public static int mh_com_example_bietnc2_activity_aeuaocb28 = 0x7f0b00e3;
  public static int mh_com_example_bietnc2_activity_ajrjjg6 = 0x7f0b00e4;
  public static int mh_com_example_bietnc2_activity_bkmhhj9 = 0x7f0b00e5;
  public static int mh_com_example_bietnc2_activity_bmlpna0 = 0x7f0b00e6;
  public static int mh_com_example_bietnc2_activity_cdukmo14 = 0x7f0b00e7;
  public static int mh_com_example_bietnc2_activity_cleiot19 = 0x7f0b00e8;
  public static int mh_com_example_bietnc2_activity_cxsoqq16 = 0x7f0b00e9;
  public static int mh_com_example_bietnc2_activity_eiijal11 = 0x7f0b00ea;
  public static int mh_com_example_bietnc2_activity_elaozy24 = 0x7f0b00eb;
  public static int mh_com_example_bietnc2_activity_etyqyd3 = 0x7f0b00ec;
  public static int mh_com_example_bietnc2_activity_fwiwon13 = 0x7f0b00ed;
  public static int mh_com_example_bietnc2_activity_fzmwle4 = 0x7f0b00ee;
  public static int mh_com_example_bietnc2_activity_goswou20 = 0x7f0b00ef;
  public static int mh_com_example_bietnc2_activity_jinebh7 = 0x7f0b00f0;
  public static int mh_com_example_bietnc2_activity_mgavsc2 = 0x7f0b00f1;
  public static int mh_com_example_bietnc2_activity_phgfqdb29 = 0x7f0b00f2;
  public static int mh_com_example_bietnc2_activity_pwtdsf5 = 0x7f0b00f3;
  public static int mh_com_example_bietnc2_activity_pyvecx23 = 0x7f0b00f4;
  public static int mh_com_example_bietnc2_activity_rgkdns18 = 0x7f0b00f5;
  public static int mh_com_example_bietnc2_activity_rzijai8 = 0x7f0b00f6;
  public static int mh_com_example_bietnc2_activity_scyipab26 = 0x7f0b00f7;
  public static int mh_com_example_bietnc2_activity_uqnhuv21 = 0x7f0b00f8;
  public static int mh_com_example_bietnc2_activity_vlxgob1 = 0x7f0b00f9;
  public static int mh_com_example_bietnc2_activity_vmqixz25 = 0x7f0b00fa;
  public static int mh_com_example_bietnc2_activity_xeqiwp15 = 0x7f0b00fb;
  public static int mh_com_example_bietnc2_activity_ygtuew22 = 0x7f0b00fc;
  public static int mh_com_example_bietnc2_activity_yrbhem12 = 0x7f0b00fd;
  public static int mh_com_example_bietnc2_activity_zclgrbb27 = 0x7f0b00fe;
  public static int mh_com_example_bietnc2_activity_zqbdtr17 = 0x7f0b00ff;
  /**
   * Here the entry index crosses from 0xff (255) to 0x100 (256). The entry field is 16 bits wide,
   * so the carry stays inside the low half of the value and the type byte 0x0b is untouched. Code
   * that extracts an index with id & 0xff instead of id & 0xffff would read 0x00 for this field
   * and give wrong indices from here on.
   */
  public static int mh_com_example_bietnc2_activity_zwhktk10 = 0x7f0b0100;
  /**
   * This is the third segment, dfdqqd3, starting at 257 = 0x101, decimal 2131427585. Its 30 names
   * run from aheepc2 to yvxnhw22 in letter order, so an index can be mapped back to a name by
   * counting from this first entry. For example, index 270 is 13 places in, which is mxdqndb29 at
   * 0x10e.
   */
  public static int mh_com_example_dfdqqd3_activity_aheepc2 = 0x7f0b0101;
  public static int mh_com_example_dfdqqd3_activity_anipyt19 = 0x7f0b0102;
  public static int mh_com_example_dfdqqd3_activity_avsygp15 = 0x7f0b0103;
  public static int mh_com_example_dfdqqd3_activity_cvzeci8 = 0x7f0b0104;
  public static int mh_com_example_dfdqqd3_activity_dabogf5 = 0x7f0b0105;
  public static int mh_com_example_dfdqqd3_activity_eqmkyj9 = 0x7f0b0106;
  public static int mh_com_example_dfdqqd3_activity_gxoeju20 = 0x7f0b0107;
  public static int mh_com_example_dfdqqd3_activity_iugxvr17 = 0x7f0b0108;
  public static int mh_com_example_dfdqqd3_activity_jchzid3 = 0x7f0b0109;
  public static int mh_com_example_dfdqqd3_activity_lhxqqv21 = 0x7f0b010a;
  public static int mh_com_example_dfdqqd3_activity_mfjefk10 = 0x7f0b010b;
  public static int mh_com_example_dfdqqd3_activity_mhujpbb27 = 0x7f0b010c;
  public static int mh_com_example_dfdqqd3_activity_mjrbqo14 = 0x7f0b010d;
  public static int mh_com_example_dfdqqd3_activity_mxdqndb29 = 0x7f0b010e;
  public static int mh_com_example_dfdqqd3_activity_naeaey24 = 0x7f0b010f;
  public static int mh_com_example_dfdqqd3_activity_nzwrkh7 = 0x7f0b0110;
  public static int mh_com_example_dfdqqd3_activity_qqkujcb28 = 0x7f0b0111;
  public static int mh_com_example_dfdqqd3_activity_rojdjq16 = 0x7f0b0112;
  public static int mh_com_example_dfdqqd3_activity_rsfpwz25 = 0x7f0b0113;
  public static int mh_com_example_dfdqqd3_activity_socmkl11 = 0x7f0b0114;
  public static int mh_com_example_dfdqqd3_activity_soihvm12 = 0x7f0b0115;
  public static int mh_com_example_dfdqqd3_activity_sorgcab26 = 0x7f0b0116;
  public static int mh_com_example_dfdqqd3_activity_tkbhox23 = 0x7f0b0117;
  public static int mh_com_example_dfdqqd3_activity_tqlnln13 = 0x7f0b0118;
  public static int mh_com_example_dfdqqd3_activity_tvdimg6 = 0x7f0b0119;
  public static int mh_com_example_dfdqqd3_activity_wohjie4 = 0x7f0b011a;
  public static int mh_com_example_dfdqqd3_activity_xhripb1 = 0x7f0b011b;
  public static int mh_com_example_dfdqqd3_activity_ydzcis18 = 0x7f0b011c;
  public static int mh_com_example_dfdqqd3_activity_yusafa0 = 0x7f0b011d;
  public static int mh_com_example_dfdqqd3_activity_yvxnhw22 = 0x7f0b011e;
  /**
   * This is the fourth segment, evlouk10, at 287 = 0x11f. Inside a segment, order comes only from
   * the text after _activity_, compared letter by letter. aeayau20 precedes aqzwpk10 because 'e'
   * sorts before 'q', even though 20 is larger than 10, so the trailing number cannot predict a
   * field's position.
   */
  public static int mh_com_example_evlouk10_activity_aeayau20 = 0x7f0b011f;
  public static int mh_com_example_evlouk10_activity_aqzwpk10 = 0x7f0b0120;
  public static int mh_com_example_evlouk10_activity_chiewdb29 = 0x7f0b0121;
  public static int mh_com_example_evlouk10_activity_coxjke4 = 0x7f0b0122;
  public static int mh_com_example_evlouk10_activity_cstbyc2 = 0x7f0b0123;
  public static int mh_com_example_evlouk10_activity_dedzyl11 = 0x7f0b0124;
  public static int mh_com_example_evlouk10_activity_drblrz25 = 0x7f0b0125;
  public static int mh_com_example_evlouk10_activity_fkytxx23 = 0x7f0b0126;
  public static int mh_com_example_evlouk10_activity_fxyosi8 = 0x7f0b0127;
  public static int mh_com_example_evlouk10_activity_gimksq16 = 0x7f0b0128;
  public static int mh_com_example_evlouk10_activity_joqxhg6 = 0x7f0b0129;
  public static int mh_com_example_evlouk10_activity_jvdlop15 = 0x7f0b012a;
  public static int mh_com_example_evlouk10_activity_jvlwjj9 = 0x7f0b012b;
  public static int mh_com_example_evlouk10_activity_kwihah7 = 0x7f0b012c;
  public static int mh_com_example_evlouk10_activity_kwkqes18 = 0x7f0b012d;
  public static int mh_com_example_evlouk10_activity_lujira0 = 0x7f0b012e;
  public static int mh_com_example_evlouk10_activity_mfdeub1 = 0x7f0b012f;
  public static int mh_com_example_evlouk10_activity_ndrpkw22 = 0x7f0b0130;
  public static int mh_com_example_evlouk10_activity_nyswvf5 = 0x7f0b0131;
  public static int mh_com_example_evlouk10_activity_ohgaby24 = 0x7f0b0132;
  public static int mh_com_example_evlouk10_activity_qawbccb28 = 0x7f0b0133;
  public static int mh_com_example_evlouk10_activity_rjokkn13 = 0x7f0b0134;
  public static int mh_com_example_evlouk10_activity_souanm12 = 0x7f0b0135;
  public static int mh_com_example_evlouk10_activity_sqijpt19 = 0x7f0b0136;
  public static int mh_com_example_evlouk10_activity_uoumev21 = 0x7f0b0137;
  public static int mh_com_example_evlouk10_activity_uwxvar17 = 0x7f0b0138;
  public static int mh_com_example_evlouk10_activity_vydyto14 = 0x7f0b0139;
  public static int mh_com_example_evlouk10_activity_xkwkjd3 = 0x7f0b013a;
  public static int mh_com_example_evlouk10_activity_zfykeab26 = 0x7f0b013b;
  public static int mh_com_example_evlouk10_activity_zqjfnbb27 = 0x7f0b013c;
  /**
   * This is the fifth segment, fyedwo14, from 317 = 0x13d to 346 = 0x15a. Its last entry is the
   * start plus 29, so any raw ID from 2131427645 to 2131427674 belongs to this segment.
   */
  public static int mh_com_example_fyedwo14_activity_ackwni8 = 0x7f0b013d;
  public static int mh_com_example_fyedwo14_activity_adjxdm12 = 0x7f0b013e;
  public static int mh_com_example_fyedwo14_activity_anynzo14 = 0x7f0b013f;
  public static int mh_com_example_fyedwo14_activity_ceehsq16 = 0x7f0b0140;
  public static int mh_com_example_fyedwo14_activity_cgvmju20 = 0x7f0b0141;
  public static int mh_com_example_fyedwo14_activity_codhby24 = 0x7f0b0142;
  public static int mh_com_example_fyedwo14_activity_fiierj9 = 0x7f0b0143;
  public static int mh_com_example_fyedwo14_activity_fvhxbb1 = 0x7f0b0144;
  public static int mh_com_example_fyedwo14_activity_gzyjws18 = 0x7f0b0145;
  public static int mh_com_example_fyedwo14_activity_ibmsov21 = 0x7f0b0146;
  public static int mh_com_example_fyedwo14_activity_kceaxcb28 = 0x7f0b0147;
  public static int mh_com_example_fyedwo14_activity_kfmpzh7 = 0x7f0b0148;
  public static int mh_com_example_fyedwo14_activity_kwlatd3 = 0x7f0b0149;
  public static int mh_com_example_fyedwo14_activity_mjoeia0 = 0x7f0b014a;
  public static int mh_com_example_fyedwo14_activity_mrjimp15 = 0x7f0b014b;
  public static int mh_com_example_fyedwo14_activity_ozfomf5 = 0x7f0b014c;
  public static int mh_com_example_fyedwo14_activity_ppbbjk10 = 0x7f0b014d;
  public static int mh_com_example_fyedwo14_activity_pyempw22 = 0x7f0b014e;
  public static int mh_com_example_fyedwo14_activity_rktsydb29 = 0x7f0b014f;
  public static int mh_com_example_fyedwo14_activity_ropaen13 = 0x7f0b0150;
  public static int mh_com_example_fyedwo14_activity_rtghzt19 = 0x7f0b0151;
  public static int mh_com_example_fyedwo14_activity_rzlywr17 = 0x7f0b0152;
  public static int mh_com_example_fyedwo14_activity_suwaxz25 = 0x7f0b0153;
  public static int mh_com_example_fyedwo14_activity_tvsvaab26 = 0x7f0b0154;
  public static int mh_com_example_fyedwo14_activity_twaqrx23 = 0x7f0b0155;
  public static int mh_com_example_fyedwo14_activity_wtrpjg6 = 0x7f0b0156;
  public static int mh_com_example_fyedwo14_activity_xadijc2 = 0x7f0b0157;
  public static int mh_com_example_fyedwo14_activity_xrxime4 = 0x7f0b0158;
  public static int mh_com_example_fyedwo14_activity_xvysel11 = 0x7f0b0159;
  public static int mh_com_example_fyedwo14_activity_xzhbfbb27 = 0x7f0b015a;
  /**
   * This is the sixth segment, gcqwyq16, at 347 = 0x15b; it precedes gepxjb1 because 'c' sorts
   * before 'e' at the second letter. If a segment whose name sorts between two existing ones were
   * added, every field from that point to the end would move up by the number of added entries.
   * That includes the mtrl_, notification_ and ttdp_ blocks.
   */
  public static int mh_com_example_gcqwyq16_activity_cbajvbb27 = 0x7f0b015b;
  public static int mh_com_example_gcqwyq16_activity_ccsrsa0 = 0x7f0b015c;
  public static int mh_com_example_gcqwyq16_activity_czudzh7 = 0x7f0b015d;
  public static int mh_com_example_gcqwyq16_activity_dvlsqv21 = 0x7f0b015e;
  public static int mh_com_example_gcqwyq16_activity_fkewtp15 = 0x7f0b015f;
  public static int mh_com_example_gcqwyq16_activity_fkskpi8 = 0x7f0b0160;
  public static int mh_com_example_gcqwyq16_activity_gnatbt19 = 0x7f0b0161;
  public static int mh_com_example_gcqwyq16_activity_hblpxc2 = 0x7f0b0162;
  public static int mh_com_example_gcqwyq16_activity_ijejfu20 = 0x7f0b0163;
  public static int mh_com_example_gcqwyq16_activity_ijhwuq16 = 0x7f0b0164;
  public static int mh_com_example_gcqwyq16_activity_ikcnpd3 = 0x7f0b0165;
  public static int mh_com_example_gcqwyq16_activity_jpblkz25 = 0x7f0b0166;
  public static int mh_com_example_gcqwyq16_activity_jprrqy24 = 0x7f0b0167;
  public static int mh_com_example_gcqwyq16_activity_kiuhve4 = 0x7f0b0168;
  public static int mh_com_example_gcqwyq16_activity_lfzmedb29 = 0x7f0b0169;
  public static int mh_com_example_gcqwyq16_activity_mhyagab26 = 0x7f0b016a;
  public static int mh_com_example_gcqwyq16_activity_ncwmrr17 = 0x7f0b016b;
  public static int mh_com_example_gcqwyq16_activity_ocyjbx23 = 0x7f0b016c;
  public static int mh_com_example_gcqwyq16_activity_olscyl11 = 0x7f0b016d;
  public static int mh_com_example_gcqwyq16_activity_osatbw22 = 0x7f0b016e;
  public static int mh_com_example_gcqwyq16_activity_pkpjrk10 = 0x7f0b016f;
  public static int mh_com_example_gcqwyq16_activity_qmztbb1 = 0x7f0b0170;
  public static int mh_com_example_gcqwyq16_activity_srltwj9 = 0x7f0b0171;
  public static int mh_com_example_gcqwyq16_activity_srxxicb28 = 0x7f0b0172;
  public static int mh_com_example_gcqwyq16_activity_ugutun13 = 0x7f0b0173;
  public static int mh_com_example_gcqwyq16_activity_wpzgnf5 = 0x7f0b0174;
  public static int mh_com_example_gcqwyq16_activity_xhxioo14 = 0x7f0b0175;
  public static int mh_com_example_gcqwyq16_activity_yssgps18 = 0x7f0b0176;
  public static int mh_com_example_gcqwyq16_activity_yxtixm12 = 0x7f0b0177;
  public static int mh_com_example_gcqwyq16_activity_zpgheg6 = 0x7f0b0178;
  /**
   * This is the seventh segment, gepxjb1, at 377 = 0x179. To decode a logged ID, subtract the
   * base: 2131427705 − 2131427328 = 377, the first entry here, arhkgz25, and 2131427734 −
   * 2131427328 = 406 = 0x196, the last entry, wfakeg6.
   */
  public static int mh_com_example_gepxjb1_activity_arhkgz25 = 0x7f0b0179;
  public static int mh_com_example_gepxjb1_activity_bizuldb29 = 0x7f0b017a;
  public static int mh_com_example_gepxjb1_activity_cnwpqm12 = 0x7f0b017b;
  public static int mh_com_example_gepxjb1_activity_crcabn13 = 0x7f0b017c;
  public static int mh_com_example_gepxjb1_activity_cvpfch7 = 0x7f0b017d;
  public static int mh_com_example_gepxjb1_activity_ejnydq16 = 0x7f0b017e;
  public static int mh_com_example_gepxjb1_activity_embyvp15 = 0x7f0b017f;
  public static int mh_com_example_gepxjb1_activity_enfqjx23 = 0x7f0b0180;
  public static int mh_com_example_gepxjb1_activity_erlqov21 = 0x7f0b0181;
  public static int mh_com_example_gepxjb1_activity_ewqahj9 = 0x7f0b0182;
  public static int mh_com_example_gepxjb1_activity_frgxcd3 = 0x7f0b0183;
  public static int mh_com_example_gepxjb1_activity_ibciet19 = 0x7f0b0184;
  public static int mh_com_example_gepxjb1_activity_ihxuwab26 = 0x7f0b0185;
  public static int mh_com_example_gepxjb1_activity_jedoxe4 = 0x7f0b0186;
  public static int mh_com_example_gepxjb1_activity_jxcanbb27 = 0x7f0b0187;
  public static int mh_com_example_gepxjb1_activity_kezfzu20 = 0x7f0b0188;
  public static int mh_com_example_gepxjb1_activity_lqrigcb28 = 0x7f0b0189;
  public static int mh_com_example_gepxjb1_activity_lyiqvc2 = 0x7f0b018a;
  public static int mh_com_example_gepxjb1_activity_mdtbew22 = 0x7f0b018b;
  public static int mh_com_example_gepxjb1_activity_qjafjf5 = 0x7f0b018c;
  public static int mh_com_example_gepxjb1_activity_rujkva0 = 0x7f0b018d;
  public static int mh_com_example_gepxjb1_activity_splwos18 = 0x7f0b018e;
  public static int mh_com_example_gepxjb1_activity_suhcci8 = 0x7f0b018f;
  public static int mh_com_example_gepxjb1_activity_tahtok10 = 0x7f0b0190;
  public static int mh_com_example_gepxjb1_activity_tnkoby24 = 0x7f0b0191;
  public static int mh_com_example_gepxjb1_activity_tqjmcl11 = 0x7f0b0192;
  public static int mh_com_example_gepxjb1_activity_uhwmtb1 = 0x7f0b0193;
  public static int mh_com_example_gepxjb1_activity_vgjoro14 = 0x7f0b0194;
  public static int mh_com_example_gepxjb1_activity_viavcr17 = 0x7f0b0195;
  public static int mh_com_example_gepxjb1_activity_wfakeg6 = 0x7f0b0196;
  /**
   * This is the eighth segment, joetmh7, at 407 = 0x197. The fields are static but not final, so
   * each one is a separate storage slot read at run time. Code that copies a value into its own
   * variable keeps the number it read, not a link to this name.
   */
  public static int mh_com_example_joetmh7_activity_aljnkbb27 = 0x7f0b0197;
  public static int mh_com_example_joetmh7_activity_aqmtzi8 = 0x7f0b0198;
  public static int mh_com_example_joetmh7_activity_biqjnw22 = 0x7f0b0199;
  public static int mh_com_example_joetmh7_activity_chftzo14 = 0x7f0b019a;
  public static int mh_com_example_joetmh7_activity_ddmasx23 = 0x7f0b019b;
  public static int mh_com_example_joetmh7_activity_fjtvid3 = 0x7f0b019c;
  public static int mh_com_example_joetmh7_activity_gkdevcb28 = 0x7f0b019d;
  public static int mh_com_example_joetmh7_activity_gmmrsh7 = 0x7f0b019e;
  public static int mh_com_example_joetmh7_activity_hdjuhg6 = 0x7f0b019f;
  public static int mh_com_example_joetmh7_activity_hizeqj9 = 0x7f0b01a0;
  public static int mh_com_example_joetmh7_activity_ipcpjl11 = 0x7f0b01a1;
  public static int mh_com_example_joetmh7_activity_jcwlqk10 = 0x7f0b01a2;
  public static int mh_com_example_joetmh7_activity_kzkzeq16 = 0x7f0b01a3;
  public static int mh_com_example_joetmh7_activity_kzpbos18 = 0x7f0b01a4;
  public static int mh_com_example_joetmh7_activity_ltojydb29 = 0x7f0b01a5;
  public static int mh_com_example_joetmh7_activity_luphut19 = 0x7f0b01a6;
  public static int mh_com_example_joetmh7_activity_mclrrc2 = 0x7f0b01a7;
  public static int mh_com_example_joetmh7_activity_mvvmdr17 = 0x7f0b01a8;
  public static int mh_com_example_joetmh7_activity_mxmokv21 = 0x7f0b01a9;
  public static int mh_com_example_joetmh7_activity_pmytiu20 = 0x7f0b01aa;
  public static int mh_com_example_joetmh7_activity_prwafa0 = 0x7f0b01ab;
  public static int mh_com_example_joetmh7_activity_qavowz25 = 0x7f0b01ac;
  public static int mh_com_example_joetmh7_activity_splpsy24 = 0x7f0b01ad;
  public static int mh_com_example_joetmh7_activity_tiyrtb1 = 0x7f0b01ae;
  public static int mh_com_example_joetmh7_activity_uhsgep15 = 0x7f0b01af;
  public static int mh_com_example_joetmh7_activity_vflexn13 = 0x7f0b01b0;
  public static int mh_com_example_joetmh7_activity_vhsksf5 = 0x7f0b01b1;
  public static int mh_com_example_joetmh7_activity_xdehwm12 = 0x7f0b01b2;
  public static int mh_com_example_joetmh7_activity_xuuciab26 = 0x7f0b01b3;
  public static int mh_com_example_joetmh7_activity_zpfxqe4 = 0x7f0b01b4;
  /**
   * This is the ninth segment, kiyayj9, at 437 = 0x1b5. As a hex-to-index check, 0x1b5 = 1 × 256 +
   * 11 × 16 + 5 = 437, which matches 197 + 30 × 8 from the segment start formula.
   */
  public static int mh_com_example_kiyayj9_activity_aecdlab26 = 0x7f0b01b5;
  public static int mh_com_example_kiyayj9_activity_bjleeg6 = 0x7f0b01b6;
  public static int mh_com_example_kiyayj9_activity_brnbys18 = 0x7f0b01b7;
  public static int mh_com_example_kiyayj9_activity_bsooru20 = 0x7f0b01b8;
  public static int mh_com_example_kiyayj9_activity_cwwljx23 = 0x7f0b01b9;
  public static int mh_com_example_kiyayj9_activity_dqosmv21 = 0x7f0b01ba;
  public static int mh_com_example_kiyayj9_activity_expykn13 = 0x7f0b01bb;
  public static int mh_com_example_kiyayj9_activity_gtwzucb28 = 0x7f0b01bc;
  public static int mh_com_example_kiyayj9_activity_hkrdmq16 = 0x7f0b01bd;
  public static int mh_com_example_kiyayj9_activity_ifgchm12 = 0x7f0b01be;
  public static int mh_com_example_kiyayj9_activity_juotqdb29 = 0x7f0b01bf;
  public static int mh_com_example_kiyayj9_activity_juqlrj9 = 0x7f0b01c0;
  public static int mh_com_example_kiyayj9_activity_kglttb1 = 0x7f0b01c1;
  public static int mh_com_example_kiyayj9_activity_ltzrhy24 = 0x7f0b01c2;
  public static int mh_com_example_kiyayj9_activity_lxivya0 = 0x7f0b01c3;
  public static int mh_com_example_kiyayj9_activity_menpzl11 = 0x7f0b01c4;
  public static int mh_com_example_kiyayj9_activity_mumpcbb27 = 0x7f0b01c5;
  public static int mh_com_example_kiyayj9_activity_mzyyuz25 = 0x7f0b01c6;
  public static int mh_com_example_kiyayj9_activity_nxuemo14 = 0x7f0b01c7;
  public static int mh_com_example_kiyayj9_activity_otagxr17 = 0x7f0b01c8;
  public static int mh_com_example_kiyayj9_activity_ovdibc2 = 0x7f0b01c9;
  public static int mh_com_example_kiyayj9_activity_pcwkvd3 = 0x7f0b01ca;
  public static int mh_com_example_kiyayj9_activity_qurzvt19 = 0x7f0b01cb;
  public static int mh_com_example_kiyayj9_activity_srouzk10 = 0x7f0b01cc;
  public static int mh_com_example_kiyayj9_activity_tljuqw22 = 0x7f0b01cd;
  public static int mh_com_example_kiyayj9_activity_xdhsgf5 = 0x7f0b01ce;
  public static int mh_com_example_kiyayj9_activity_xkoyke4 = 0x7f0b01cf;
  public static int mh_com_example_kiyayj9_activity_ylknmi8 = 0x7f0b01d0;
  public static int mh_com_example_kiyayj9_activity_zarexp15 = 0x7f0b01d1;
  public static int mh_com_example_kiyayj9_activity_ziopuh7 = 0x7f0b01d2;
  /**
   * This is the tenth segment, lewxki8, at 467 = 0x1d3. Nine segments, or 270 entries, precede it
   * inside the block, and 330 entries, counting this one, run from here to 0x31c.
   */
  public static int mh_com_example_lewxki8_activity_amoitg6 = 0x7f0b01d3;
  public static int mh_com_example_lewxki8_activity_ddjoys18 = 0x7f0b01d4;
  public static int mh_com_example_lewxki8_activity_dgilci8 = 0x7f0b01d5;
  public static int mh_com_example_lewxki8_activity_djuhcd3 = 0x7f0b01d6;
  public static int mh_com_example_lewxki8_activity_duidtw22 = 0x7f0b01d7;
  public static int mh_com_example_lewxki8_activity_dwvxpdb29 = 0x7f0b01d8;
  public static int mh_com_example_lewxki8_activity_dxufqm12 = 0x7f0b01d9;
  public static int mh_com_example_lewxki8_activity_ezbcte4 = 0x7f0b01da;
  public static int mh_com_example_lewxki8_activity_fxpptcb28 = 0x7f0b01db;
  public static int mh_com_example_lewxki8_activity_gbwxlh7 = 0x7f0b01dc;
  public static int mh_com_example_lewxki8_activity_glpgvu20 = 0x7f0b01dd;
  public static int mh_com_example_lewxki8_activity_gyksrz25 = 0x7f0b01de;
  public static int mh_com_example_lewxki8_activity_hjlogb1 = 0x7f0b01df;
  public static int mh_com_example_lewxki8_activity_ixeweq16 = 0x7f0b01e0;
  public static int mh_com_example_lewxki8_activity_jrstil11 = 0x7f0b01e1;
  public static int mh_com_example_lewxki8_activity_nrlwhv21 = 0x7f0b01e2;
  public static int mh_com_example_lewxki8_activity_pyzggbb27 = 0x7f0b01e3;
  public static int mh_com_example_lewxki8_activity_sjtaet19 = 0x7f0b01e4;
  public static int mh_com_example_lewxki8_activity_sqjojy24 = 0x7f0b01e5;
  public static int mh_com_example_lewxki8_activity_svrylp15 = 0x7f0b01e6;
  public static int mh_com_example_lewxki8_activity_tpskik10 = 0x7f0b01e7;
  public static int mh_com_example_lewxki8_activity_uzidno14 = 0x7f0b01e8;
  public static int mh_com_example_lewxki8_activity_xahsyx23 = 0x7f0b01e9;
  public static int mh_com_example_lewxki8_activity_xdhsmr17 = 0x7f0b01ea;
  public static int mh_com_example_lewxki8_activity_xgnrlab26 = 0x7f0b01eb;
  public static int mh_com_example_lewxki8_activity_xoykgf5 = 0x7f0b01ec;
  public static int mh_com_example_lewxki8_activity_yobrrn13 = 0x7f0b01ed;
  public static int mh_com_example_lewxki8_activity_yqodbc2 = 0x7f0b01ee;
  public static int mh_com_example_lewxki8_activity_zfvwqa0 = 0x7f0b01ef;
  public static int mh_com_example_lewxki8_activity_zojhwj9 = 0x7f0b01f0;
  /**
   * This is the eleventh segment, ltvxwe4, at 497 = 0x1f1, exactly halfway through the block: 300
   * entries lie before it and 300 from here to 0x31c. lewxki8 sorts ahead of it because 'e'
   * precedes 't' at the second character.
   */
  public static int mh_com_example_ltvxwe4_activity_avbbnw22 = 0x7f0b01f1;
  public static int mh_com_example_ltvxwe4_activity_belalf5 = 0x7f0b01f2;
  public static int mh_com_example_ltvxwe4_activity_binbjcb28 = 0x7f0b01f3;
  public static int mh_com_example_ltvxwe4_activity_cwyhbo14 = 0x7f0b01f4;
  public static int mh_com_example_ltvxwe4_activity_ecgocu20 = 0x7f0b01f5;
  public static int mh_com_example_ltvxwe4_activity_etdlyy24 = 0x7f0b01f6;
  public static int mh_com_example_ltvxwe4_activity_fyyyqj9 = 0x7f0b01f7;
  public static int mh_com_example_ltvxwe4_activity_gqftth7 = 0x7f0b01f8;
  public static int mh_com_example_ltvxwe4_activity_gvgvnm12 = 0x7f0b01f9;
  public static int mh_com_example_ltvxwe4_activity_hoviqi8 = 0x7f0b01fa;
  public static int mh_com_example_ltvxwe4_activity_hpqiwq16 = 0x7f0b01fb;
  public static int mh_com_example_ltvxwe4_activity_hpueep15 = 0x7f0b01fc;
  public static int mh_com_example_ltvxwe4_activity_ieaxkt19 = 0x7f0b01fd;
  public static int mh_com_example_ltvxwe4_activity_jueviv21 = 0x7f0b01fe;
  public static int mh_com_example_ltvxwe4_activity_kmsjyd3 = 0x7f0b01ff;
  /**
   * kwirra0 lands on 0x200 = 512. As at 0x100, the carry into the third hex digit changes nothing
   * outside the 16-bit entry field, so 0x7f0b0200 still splits as package 0x7f, type 0x0b, entry
   * 512.
   */
  public static int mh_com_example_ltvxwe4_activity_kwirra0 = 0x7f0b0200;
  public static int mh_com_example_ltvxwe4_activity_nugeng6 = 0x7f0b0201;
  public static int mh_com_example_ltvxwe4_activity_nzgcbbb27 = 0x7f0b0202;
  public static int mh_com_example_ltvxwe4_activity_sernox23 = 0x7f0b0203;
  public static int mh_com_example_ltvxwe4_activity_stgjbe4 = 0x7f0b0204;
  public static int mh_com_example_ltvxwe4_activity_tqsfbdb29 = 0x7f0b0205;
  public static int mh_com_example_ltvxwe4_activity_uelptl11 = 0x7f0b0206;
  public static int mh_com_example_ltvxwe4_activity_uiaqak10 = 0x7f0b0207;
  public static int mh_com_example_ltvxwe4_activity_vbazin13 = 0x7f0b0208;
  public static int mh_com_example_ltvxwe4_activity_vesluab26 = 0x7f0b0209;
  public static int mh_com_example_ltvxwe4_activity_vmadzs18 = 0x7f0b020a;
  public static int mh_com_example_ltvxwe4_activity_wlikbb1 = 0x7f0b020b;
  public static int mh_com_example_ltvxwe4_activity_xqftqr17 = 0x7f0b020c;
  public static int mh_com_example_ltvxwe4_activity_zgtrqz25 = 0x7f0b020d;
  public static int mh_com_example_ltvxwe4_activity_zhjbwc2 = 0x7f0b020e;
  /**
   * This is the twelfth segment, oghlrp15, at 527 = 0x20f, decimal 2131427855. It comes before
   * oilcsg6 because 'g' sorts before 'i' at the second character.
   */
  public static int mh_com_example_oghlrp15_activity_aimrho14 = 0x7f0b020f;
  public static int mh_com_example_oghlrp15_activity_bfxgge4 = 0x7f0b0210;
  public static int mh_com_example_oghlrp15_activity_cdnznk10 = 0x7f0b0211;
  public static int mh_com_example_oghlrp15_activity_chzdbc2 = 0x7f0b0212;
  public static int mh_com_example_oghlrp15_activity_cnbzyab26 = 0x7f0b0213;
  public static int mh_com_example_oghlrp15_activity_dooboj9 = 0x7f0b0214;
  public static int mh_com_example_oghlrp15_activity_dtjxyq16 = 0x7f0b0215;
  public static int mh_com_example_oghlrp15_activity_ehzseb1 = 0x7f0b0216;
  public static int mh_com_example_oghlrp15_activity_emxfmm12 = 0x7f0b0217;
  public static int mh_com_example_oghlrp15_activity_fbcuabb27 = 0x7f0b0218;
  public static int mh_com_example_oghlrp15_activity_gpuhfl11 = 0x7f0b0219;
  public static int mh_com_example_oghlrp15_activity_ikyzzx23 = 0x7f0b021a;
  public static int mh_com_example_oghlrp15_activity_ituxtdb29 = 0x7f0b021b;
  public static int mh_com_example_oghlrp15_activity_kkchji8 = 0x7f0b021c;
  public static int mh_com_example_oghlrp15_activity_lunnqr17 = 0x7f0b021d;
  public static int mh_com_example_oghlrp15_activity_myjgwz25 = 0x7f0b021e;
  public static int mh_com_example_oghlrp15_activity_nymlxf5 = 0x7f0b021f;
  public static int mh_com_example_oghlrp15_activity_nzawga0 = 0x7f0b0220;
  public static int mh_com_example_oghlrp15_activity_olvfsv21 = 0x7f0b0221;
  public static int mh_com_example_oghlrp15_activity_osbyas18 = 0x7f0b0222;
  public static int mh_com_example_oghlrp15_activity_qygiycb28 = 0x7f0b0223;
  public static int mh_com_example_oghlrp15_activity_smyjvg6 = 0x7f0b0224;
  public static int mh_com_example_oghlrp15_activity_tzdxfy24 = 0x7f0b0225;
  public static int mh_com_example_oghlrp15_activity_vaqmmt19 = 0x7f0b0226;
  public static int mh_com_example_oghlrp15_activity_xkritd3 = 0x7f0b0227;
  public static int mh_com_example_oghlrp15_activity_xqjbwh7 = 0x7f0b0228;
  public static int mh_com_example_oghlrp15_activity_xznuuu20 = 0x7f0b0229;
  public static int mh_com_example_oghlrp15_activity_ypixtn13 = 0x7f0b022a;
  public static int mh_com_example_oghlrp15_activity_yvkhgw22 = 0x7f0b022b;
  public static int mh_com_example_oghlrp15_activity_zviflp15 = 0x7f0b022c;
  /**
   * This is the thirteenth segment, oilcsg6, from 557 = 0x22d to 586 = 0x24a. Its first two
   * entries, afjgfab26 and alular17, differ at their second letter, 'f' before 'l', and that is
   * what assigns 0x22d and 0x22e.
   */
  public static int mh_com_example_oilcsg6_activity_afjgfab26 = 0x7f0b022d;
  public static int mh_com_example_oilcsg6_activity_alular17 = 0x7f0b022e;
  public static int mh_com_example_oilcsg6_activity_azxxpp15 = 0x7f0b022f;
  public static int mh_com_example_oilcsg6_activity_bfbetdb29 = 0x7f0b0230;
  public static int mh_com_example_oilcsg6_activity_bxuzfh7 = 0x7f0b0231;
  public static int mh_com_example_oilcsg6_activity_cgmtrm12 = 0x7f0b0232;
  public static int mh_com_example_oilcsg6_activity_cztsfk10 = 0x7f0b0233;
  public static int mh_com_example_oilcsg6_activity_fnnpho14 = 0x7f0b0234;
  public static int mh_com_example_oilcsg6_activity_gznpxe4 = 0x7f0b0235;
  public static int mh_com_example_oilcsg6_activity_hyluuw22 = 0x7f0b0236;
  public static int mh_com_example_oilcsg6_activity_iqienl11 = 0x7f0b0237;
  public static int mh_com_example_oilcsg6_activity_jmctiz25 = 0x7f0b0238;
  public static int mh_com_example_oilcsg6_activity_jvdcoi8 = 0x7f0b0239;
  public static int mh_com_example_oilcsg6_activity_kcelmt19 = 0x7f0b023a;
  public static int mh_com_example_oilcsg6_activity_kuiyrj9 = 0x7f0b023b;
  public static int mh_com_example_oilcsg6_activity_kwmeud3 = 0x7f0b023c;
  public static int mh_com_example_oilcsg6_activity_lnqepcb28 = 0x7f0b023d;
  public static int mh_com_example_oilcsg6_activity_nqqduq16 = 0x7f0b023e;
  public static int mh_com_example_oilcsg6_activity_omhfdn13 = 0x7f0b023f;
  public static int mh_com_example_oilcsg6_activity_pizbybb27 = 0x7f0b0240;
  public static int mh_com_example_oilcsg6_activity_qgcuss18 = 0x7f0b0241;
  public static int mh_com_example_oilcsg6_activity_raghhv21 = 0x7f0b0242;
  public static int mh_com_example_oilcsg6_activity_rnioty24 = 0x7f0b0243;
  public static int mh_com_example_oilcsg6_activity_rykztx23 = 0x7f0b0244;
  public static int mh_com_example_oilcsg6_activity_srldqc2 = 0x7f0b0245;
  public static int mh_com_example_oilcsg6_activity_tntqvu20 = 0x7f0b0246;
  public static int mh_com_example_oilcsg6_activity_utbbyg6 = 0x7f0b0247;
  public static int mh_com_example_oilcsg6_activity_xjjjif5 = 0x7f0b0248;
  public static int mh_com_example_oilcsg6_activity_xsjlja0 = 0x7f0b0249;
  public static int mh_com_example_oilcsg6_activity_zoqvbb1 = 0x7f0b024a;
  /**
   * This is the fourteenth segment, ppkgbs18, at 587 = 0x24b. The platform can also produce these
   * numbers from a name at run time through Resources.getIdentifier(name, "layout", packageName).
   * That returns the same int that reading the field gives, but it searches by string on each
   * call.
   */
  public static int mh_com_example_ppkgbs18_activity_aqybnh7 = 0x7f0b024b;
  public static int mh_com_example_ppkgbs18_activity_cdnoom12 = 0x7f0b024c;
  public static int mh_com_example_ppkgbs18_activity_commxb1 = 0x7f0b024d;
  public static int mh_com_example_ppkgbs18_activity_ctdvvd3 = 0x7f0b024e;
  public static int mh_com_example_ppkgbs18_activity_ddcolg6 = 0x7f0b024f;
  public static int mh_com_example_ppkgbs18_activity_eafdby24 = 0x7f0b0250;
  public static int mh_com_example_ppkgbs18_activity_ebzjgo14 = 0x7f0b0251;
  public static int mh_com_example_ppkgbs18_activity_ftuxav21 = 0x7f0b0252;
  public static int mh_com_example_ppkgbs18_activity_gynocf5 = 0x7f0b0253;
  public static int mh_com_example_ppkgbs18_activity_hknzyt19 = 0x7f0b0254;
  public static int mh_com_example_ppkgbs18_activity_ixlbobb27 = 0x7f0b0255;
  public static int mh_com_example_ppkgbs18_activity_jpwxds18 = 0x7f0b0256;
  public static int mh_com_example_ppkgbs18_activity_kmncbw22 = 0x7f0b0257;
  public static int mh_com_example_ppkgbs18_activity_ndmbfi8 = 0x7f0b0258;
  public static int mh_com_example_ppkgbs18_activity_ofmyux23 = 0x7f0b0259;
  public static int mh_com_example_ppkgbs18_activity_ohrgydb29 = 0x7f0b025a;
  public static int mh_com_example_ppkgbs18_activity_rqiicc2 = 0x7f0b025b;
  public static int mh_com_example_ppkgbs18_activity_sgbiiu20 = 0x7f0b025c;
  public static int mh_com_example_ppkgbs18_activity_silhuq16 = 0x7f0b025d;
  public static int mh_com_example_ppkgbs18_activity_uhnmtn13 = 0x7f0b025e;
  public static int mh_com_example_ppkgbs18_activity_uysqgab26 = 0x7f0b025f;
  public static int mh_com_example_ppkgbs18_activity_vkrzuz25 = 0x7f0b0260;
  public static int mh_com_example_ppkgbs18_activity_waudtk10 = 0x7f0b0261;
  public static int mh_com_example_ppkgbs18_activity_wdqcsr17 = 0x7f0b0262;
  public static int mh_com_example_ppkgbs18_activity_weooyj9 = 0x7f0b0263;
  public static int mh_com_example_ppkgbs18_activity_wgfzal11 = 0x7f0b0264;
  public static int mh_com_example_ppkgbs18_activity_wujava0 = 0x7f0b0265;
  public static int mh_com_example_ppkgbs18_activity_xlxqwe4 = 0x7f0b0266;
  public static int mh_com_example_ppkgbs18_activity_xohfpcb28 = 0x7f0b0267;
  public static int mh_com_example_ppkgbs18_activity_yozbdp15 = 0x7f0b0268;
  /**
   * This is the fifteenth segment, qltjot19, at 617 = 0x269, decimal 2131427945. Its 30 parts
   * start at fipkbx23 because no part here begins with a through e. So one segment's first letter
   * says nothing about where another segment's names begin.
   */
  public static int mh_com_example_qltjot19_activity_fipkbx23 = 0x7f0b0269;
  public static int mh_com_example_qltjot19_activity_fmwbcu20 = 0x7f0b026a;
  public static int mh_com_example_qltjot19_activity_gbabjm12 = 0x7f0b026b;
  public static int mh_com_example_qltjot19_activity_gfdudab26 = 0x7f0b026c;
  public static int mh_com_example_qltjot19_activity_glvtff5 = 0x7f0b026d;
  public static int mh_com_example_qltjot19_activity_hslymv21 = 0x7f0b026e;
  public static int mh_com_example_qltjot19_activity_iigvxg6 = 0x7f0b026f;
  public static int mh_com_example_qltjot19_activity_jthuze4 = 0x7f0b0270;
  public static int mh_com_example_qltjot19_activity_ldtnap15 = 0x7f0b0271;
  public static int mh_com_example_qltjot19_activity_lfbkcj9 = 0x7f0b0272;
  public static int mh_com_example_qltjot19_activity_lmervn13 = 0x7f0b0273;
  public static int mh_com_example_qltjot19_activity_lsbltk10 = 0x7f0b0274;
  public static int mh_com_example_qltjot19_activity_luaohb1 = 0x7f0b0275;
  public static int mh_com_example_qltjot19_activity_luekpdb29 = 0x7f0b0276;
  public static int mh_com_example_qltjot19_activity_mxyxaz25 = 0x7f0b0277;
  public static int mh_com_example_qltjot19_activity_ndykft19 = 0x7f0b0278;
  public static int mh_com_example_qltjot19_activity_nolxocb28 = 0x7f0b0279;
  public static int mh_com_example_qltjot19_activity_nryslq16 = 0x7f0b027a;
  public static int mh_com_example_qltjot19_activity_olagnr17 = 0x7f0b027b;
  public static int mh_com_example_qltjot19_activity_pcnfdy24 = 0x7f0b027c;
  public static int mh_com_example_qltjot19_activity_pxybpa0 = 0x7f0b027d;
  public static int mh_com_example_qltjot19_activity_rfoqtw22 = 0x7f0b027e;
  public static int mh_com_example_qltjot19_activity_sdjchh7 = 0x7f0b027f;
  public static int mh_com_example_qltjot19_activity_ssiqxi8 = 0x7f0b0280;
  public static int mh_com_example_qltjot19_activity_uxoedd3 = 0x7f0b0281;
  public static int mh_com_example_qltjot19_activity_veqvhbb27 = 0x7f0b0282;
  public static int mh_com_example_qltjot19_activity_xtqroc2 = 0x7f0b0283;
  public static int mh_com_example_qltjot19_activity_ydaxvl11 = 0x7f0b0284;
  public static int mh_com_example_qltjot19_activity_yfeyso14 = 0x7f0b0285;
  public static int mh_com_example_qltjot19_activity_yupaos18 = 0x7f0b0286;
  /**
   * This is the sixteenth segment, ucyvnr17, at 647 = 0x287. The segment names carry different
   * trailing numbers, but each segment has exactly 30 entries, which keeps the start formula
   * exact: for n = 16, 197 + 30 × 15 = 647.
   */
  public static int mh_com_example_ucyvnr17_activity_arwuzv21 = 0x7f0b0287;
  public static int mh_com_example_ucyvnr17_activity_bgvifq16 = 0x7f0b0288;
  public static int mh_com_example_ucyvnr17_activity_bonfdt19 = 0x7f0b0289;
  public static int mh_com_example_ucyvnr17_activity_bthcvw22 = 0x7f0b028a;
  public static int mh_com_example_ucyvnr17_activity_cidaas18 = 0x7f0b028b;
  public static int mh_com_example_ucyvnr17_activity_dmzrkg6 = 0x7f0b028c;
  public static int mh_com_example_ucyvnr17_activity_dseplf5 = 0x7f0b028d;
  public static int mh_com_example_ucyvnr17_activity_ejstqi8 = 0x7f0b028e;
  public static int mh_com_example_ucyvnr17_activity_fpqwsr17 = 0x7f0b028f;
  public static int mh_com_example_ucyvnr17_activity_fwdbya0 = 0x7f0b0290;
  public static int mh_com_example_ucyvnr17_activity_goauqo14 = 0x7f0b0291;
  public static int mh_com_example_ucyvnr17_activity_hjqqrd3 = 0x7f0b0292;
  public static int mh_com_example_ucyvnr17_activity_ibawny24 = 0x7f0b0293;
  public static int mh_com_example_ucyvnr17_activity_ibknzu20 = 0x7f0b0294;
  public static int mh_com_example_ucyvnr17_activity_jspimdb29 = 0x7f0b0295;
  public static int mh_com_example_ucyvnr17_activity_kwgfbx23 = 0x7f0b0296;
  public static int mh_com_example_ucyvnr17_activity_lprdtj9 = 0x7f0b0297;
  public static int mh_com_example_ucyvnr17_activity_qkhpvk10 = 0x7f0b0298;
  public static int mh_com_example_ucyvnr17_activity_qodjum12 = 0x7f0b0299;
  public static int mh_com_example_ucyvnr17_activity_qpbgqbb27 = 0x7f0b029a;
  public static int mh_com_example_ucyvnr17_activity_retzol11 = 0x7f0b029b;
  public static int mh_com_example_ucyvnr17_activity_rpxase4 = 0x7f0b029c;
  public static int mh_com_example_ucyvnr17_activity_rzijtp15 = 0x7f0b029d;
  public static int mh_com_example_ucyvnr17_activity_uovxvb1 = 0x7f0b029e;
  public static int mh_com_example_ucyvnr17_activity_uydatn13 = 0x7f0b029f;
  public static int mh_com_example_ucyvnr17_activity_vbxevab26 = 0x7f0b02a0;
  public static int mh_com_example_ucyvnr17_activity_wticuz25 = 0x7f0b02a1;
  public static int mh_com_example_ucyvnr17_activity_xkdcpcb28 = 0x7f0b02a2;
  public static int mh_com_example_ucyvnr17_activity_zcvdlh7 = 0x7f0b02a3;
  public static int mh_com_example_ucyvnr17_activity_zdnvkc2 = 0x7f0b02a4;
  /**
   * This is the seventeenth segment, wcykua0, at 677 = 0x2a5. Its trailing 0 does not place it
   * first. It falls seventeenth because 'w' comes after the 'u' of ucyvnr17 and before the 'x' of
   * xtuinl11.
   */
  public static int mh_com_example_wcykua0_activity_awaarr17 = 0x7f0b02a5;
  public static int mh_com_example_wcykua0_activity_bhrrus18 = 0x7f0b02a6;
  public static int mh_com_example_wcykua0_activity_douykab26 = 0x7f0b02a7;
  public static int mh_com_example_wcykua0_activity_efynkn13 = 0x7f0b02a8;
  public static int mh_com_example_wcykua0_activity_ejnmadb29 = 0x7f0b02a9;
  public static int mh_com_example_wcykua0_activity_ezddke4 = 0x7f0b02aa;
  public static int mh_com_example_wcykua0_activity_hyeubw22 = 0x7f0b02ab;
  public static int mh_com_example_wcykua0_activity_hzsofbb27 = 0x7f0b02ac;
  public static int mh_com_example_wcykua0_activity_ibtgcg6 = 0x7f0b02ad;
  public static int mh_com_example_wcykua0_activity_ifefup15 = 0x7f0b02ae;
  public static int mh_com_example_wcykua0_activity_ifiocq16 = 0x7f0b02af;
  public static int mh_com_example_wcykua0_activity_ipshez25 = 0x7f0b02b0;
  public static int mh_com_example_wcykua0_activity_iqqdrc2 = 0x7f0b02b1;
  public static int mh_com_example_wcykua0_activity_itrjcu20 = 0x7f0b02b2;
  public static int mh_com_example_wcykua0_activity_jhkysa0 = 0x7f0b02b3;
  public static int mh_com_example_wcykua0_activity_lsulad3 = 0x7f0b02b4;
  public static int mh_com_example_wcykua0_activity_mdgxwv21 = 0x7f0b02b5;
  public static int mh_com_example_wcykua0_activity_mrcckl11 = 0x7f0b02b6;
  public static int mh_com_example_wcykua0_activity_nceogm12 = 0x7f0b02b7;
  public static int mh_com_example_wcykua0_activity_nedzwy24 = 0x7f0b02b8;
  public static int mh_com_example_wcykua0_activity_oaujccb28 = 0x7f0b02b9;
  public static int mh_com_example_wcykua0_activity_ogqiab1 = 0x7f0b02ba;
  public static int mh_com_example_wcykua0_activity_pveskh7 = 0x7f0b02bb;
  public static int mh_com_example_wcykua0_activity_srhqtf5 = 0x7f0b02bc;
  public static int mh_com_example_wcykua0_activity_unzplj9 = 0x7f0b02bd;
  public static int mh_com_example_wcykua0_activity_wcwydo14 = 0x7f0b02be;
  public static int mh_com_example_wcykua0_activity_xkxlix23 = 0x7f0b02bf;
  public static int mh_com_example_wcykua0_activity_ychioi8 = 0x7f0b02c0;
  public static int mh_com_example_wcykua0_activity_yhirxt19 = 0x7f0b02c1;
  public static int mh_com_example_wcykua0_activity_zpmxsk10 = 0x7f0b02c2;
  /**
   * This is the eighteenth segment, xtuinl11, from 707 = 0x2c3 to 736 = 0x2e0. Java rejects two
   * fields with the same name in one class, so each layout name appears here at most once and maps
   * to exactly one number.
   */
  public static int mh_com_example_xtuinl11_activity_awzana0 = 0x7f0b02c3;
  public static int mh_com_example_xtuinl11_activity_bkeceu20 = 0x7f0b02c4;
  public static int mh_com_example_xtuinl11_activity_bvqwrz25 = 0x7f0b02c5;
  public static int mh_com_example_xtuinl11_activity_dktfyb1 = 0x7f0b02c6;
  public static int mh_com_example_xtuinl11_activity_dmfzfab26 = 0x7f0b02c7;
  public static int mh_com_example_xtuinl11_activity_dphihcb28 = 0x7f0b02c8;
  public static int mh_com_example_xtuinl11_activity_esbcxn13 = 0x7f0b02c9;
  public static int mh_com_example_xtuinl11_activity_ffoqjx23 = 0x7f0b02ca;
  public static int mh_com_example_xtuinl11_activity_fnynxp15 = 0x7f0b02cb;
  public static int mh_com_example_xtuinl11_activity_hcpnug6 = 0x7f0b02cc;
  public static int mh_com_example_xtuinl11_activity_huvuro14 = 0x7f0b02cd;
  public static int mh_com_example_xtuinl11_activity_jcffat19 = 0x7f0b02ce;
  public static int mh_com_example_xtuinl11_activity_kaicfq16 = 0x7f0b02cf;
  public static int mh_com_example_xtuinl11_activity_kasnqr17 = 0x7f0b02d0;
  public static int mh_com_example_xtuinl11_activity_kiuqrl11 = 0x7f0b02d1;
  public static int mh_com_example_xtuinl11_activity_lqerbj9 = 0x7f0b02d2;
  public static int mh_com_example_xtuinl11_activity_morqpbb27 = 0x7f0b02d3;
  public static int mh_com_example_xtuinl11_activity_pjrgod3 = 0x7f0b02d4;
  public static int mh_com_example_xtuinl11_activity_qyptnk10 = 0x7f0b02d5;
  public static int mh_com_example_xtuinl11_activity_ruilny24 = 0x7f0b02d6;
  public static int mh_com_example_xtuinl11_activity_saoagm12 = 0x7f0b02d7;
  public static int mh_com_example_xtuinl11_activity_shsvrv21 = 0x7f0b02d8;
  public static int mh_com_example_xtuinl11_activity_tildls18 = 0x7f0b02d9;
  public static int mh_com_example_xtuinl11_activity_ttbvui8 = 0x7f0b02da;
  public static int mh_com_example_xtuinl11_activity_uhbxne4 = 0x7f0b02db;
  public static int mh_com_example_xtuinl11_activity_urlgyf5 = 0x7f0b02dc;
  public static int mh_com_example_xtuinl11_activity_vtdoqw22 = 0x7f0b02dd;
  public static int mh_com_example_xtuinl11_activity_vwdseh7 = 0x7f0b02de;
  public static int mh_com_example_xtuinl11_activity_wmaacc2 = 0x7f0b02df;
  public static int mh_com_example_xtuinl11_activity_yoqxndb29 = 0x7f0b02e0;
  /**
   * This is the nineteenth segment, ysqrrm12, at 737 = 0x2e1, decimal 2131428065. For a reverse
   * lookup from an index inside it, 750 − 737 = 13, which gives the fourteenth name, lzyziq16 at
   * 0x2ee.
   */
  public static int mh_com_example_ysqrrm12_activity_avcoum12 = 0x7f0b02e1;
  public static int mh_com_example_ysqrrm12_activity_cjgwyf5 = 0x7f0b02e2;
  public static int mh_com_example_ysqrrm12_activity_dgpubbb27 = 0x7f0b02e3;
  public static int mh_com_example_ysqrrm12_activity_dokfqa0 = 0x7f0b02e4;
  public static int mh_com_example_ysqrrm12_activity_fjuwty24 = 0x7f0b02e5;
  public static int mh_com_example_ysqrrm12_activity_fvrxiab26 = 0x7f0b02e6;
  public static int mh_com_example_ysqrrm12_activity_gokzdt19 = 0x7f0b02e7;
  public static int mh_com_example_ysqrrm12_activity_igxmir17 = 0x7f0b02e8;
  public static int mh_com_example_ysqrrm12_activity_iievql11 = 0x7f0b02e9;
  public static int mh_com_example_ysqrrm12_activity_ixungz25 = 0x7f0b02ea;
  public static int mh_com_example_ysqrrm12_activity_jwiywi8 = 0x7f0b02eb;
  public static int mh_com_example_ysqrrm12_activity_lbbiqs18 = 0x7f0b02ec;
  public static int mh_com_example_ysqrrm12_activity_lylftk10 = 0x7f0b02ed;
  public static int mh_com_example_ysqrrm12_activity_lzyziq16 = 0x7f0b02ee;
  public static int mh_com_example_ysqrrm12_activity_mgssyx23 = 0x7f0b02ef;
  public static int mh_com_example_ysqrrm12_activity_mvbtecb28 = 0x7f0b02f0;
  public static int mh_com_example_ysqrrm12_activity_mwlabc2 = 0x7f0b02f1;
  public static int mh_com_example_ysqrrm12_activity_owgmnn13 = 0x7f0b02f2;
  public static int mh_com_example_ysqrrm12_activity_rsyogj9 = 0x7f0b02f3;
  public static int mh_com_example_ysqrrm12_activity_ruyswd3 = 0x7f0b02f4;
  public static int mh_com_example_ysqrrm12_activity_satskb1 = 0x7f0b02f5;
  public static int mh_com_example_ysqrrm12_activity_teodkh7 = 0x7f0b02f6;
  public static int mh_com_example_ysqrrm12_activity_ughzev21 = 0x7f0b02f7;
  public static int mh_com_example_ysqrrm12_activity_wxupew22 = 0x7f0b02f8;
  public static int mh_com_example_ysqrrm12_activity_xlvdpo14 = 0x7f0b02f9;
  public static int mh_com_example_ysqrrm12_activity_xlwfsu20 = 0x7f0b02fa;
  public static int mh_com_example_ysqrrm12_activity_ybxqxdb29 = 0x7f0b02fb;
  public static int mh_com_example_ysqrrm12_activity_yitqbp15 = 0x7f0b02fc;
  public static int mh_com_example_ysqrrm12_activity_yligye4 = 0x7f0b02fd;
  public static int mh_com_example_ysqrrm12_activity_ysfmig6 = 0x7f0b02fe;
  /**
   * This is the twentieth and last segment, zelmrf5, at 767 = 0x2ff. Its last entry, zeavrs18 at
   * 796 = 0x31c, closes the mh_ block. Since 197 + 600 = 797, the next field starts at 0x31d.
   */
  public static int mh_com_example_zelmrf5_activity_arfpqcb28 = 0x7f0b02ff;
  public static int mh_com_example_zelmrf5_activity_bmupse4 = 0x7f0b0300;
  public static int mh_com_example_zelmrf5_activity_bqumpw22 = 0x7f0b0301;
  public static int mh_com_example_zelmrf5_activity_bzofaf5 = 0x7f0b0302;
  public static int mh_com_example_zelmrf5_activity_cbgrjy24 = 0x7f0b0303;
  public static int mh_com_example_zelmrf5_activity_ddfjnl11 = 0x7f0b0304;
  public static int mh_com_example_zelmrf5_activity_duxghn13 = 0x7f0b0305;
  public static int mh_com_example_zelmrf5_activity_ebctnj9 = 0x7f0b0306;
  public static int mh_com_example_zelmrf5_activity_elzrsr17 = 0x7f0b0307;
  public static int mh_com_example_zelmrf5_activity_gquqjx23 = 0x7f0b0308;
  public static int mh_com_example_zelmrf5_activity_ifsqfv21 = 0x7f0b0309;
  public static int mh_com_example_zelmrf5_activity_ijdoldb29 = 0x7f0b030a;
  public static int mh_com_example_zelmrf5_activity_jrmejk10 = 0x7f0b030b;
  public static int mh_com_example_zelmrf5_activity_lvzrrt19 = 0x7f0b030c;
  public static int mh_com_example_zelmrf5_activity_mdxarb1 = 0x7f0b030d;
  public static int mh_com_example_zelmrf5_activity_mssmlab26 = 0x7f0b030e;
  public static int mh_com_example_zelmrf5_activity_nnzpcc2 = 0x7f0b030f;
  public static int mh_com_example_zelmrf5_activity_noswxo14 = 0x7f0b0310;
  public static int mh_com_example_zelmrf5_activity_nrvgbz25 = 0x7f0b0311;
  public static int mh_com_example_zelmrf5_activity_oganhh7 = 0x7f0b0312;
  public static int mh_com_example_zelmrf5_activity_okfabi8 = 0x7f0b0313;
  public static int mh_com_example_zelmrf5_activity_osszqg6 = 0x7f0b0314;
  public static int mh_com_example_zelmrf5_activity_oykqaq16 = 0x7f0b0315;
  public static int mh_com_example_zelmrf5_activity_qdgird3 = 0x7f0b0316;
  public static int mh_com_example_zelmrf5_activity_rkqsup15 = 0x7f0b0317;
  public static int mh_com_example_zelmrf5_activity_shyxea0 = 0x7f0b0318;
  public static int mh_com_example_zelmrf5_activity_vzeryu20 = 0x7f0b0319;
  public static int mh_com_example_zelmrf5_activity_xqvogbb27 = 0x7f0b031a;
  public static int mh_com_example_zelmrf5_activity_yjbzsm12 = 0x7f0b031b;
  public static int mh_com_example_zelmrf5_activity_zeavrs18 = 0x7f0b031c;
  /**
   * The 32 mtrl_ fields span 0x31d to 0x33c (797 to 828); the first is 2131428125 in decimal. They
   * sort after the whole mh_ block because 't' follows 'h' at the second character, so their
   * numbers depend on the 600 mh_ entries before them.
   */
  public static int mtrl_alert_dialog = 0x7f0b031d;
  public static int mtrl_alert_dialog_actions = 0x7f0b031e;
  public static int mtrl_alert_dialog_title = 0x7f0b031f;
  public static int mtrl_alert_select_dialog_item = 0x7f0b0320;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0b0321;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0b0322;
  public static int mtrl_auto_complete_simple_item = 0x7f0b0323;
  /**
   * The mtrl_calendar_ names show how underscores sort. mtrl_calendar_day (0x324) precedes
   * mtrl_calendar_day_of_week (0x325), which precedes mtrl_calendar_days_of_week (0x326), because
   * '_' (0x5f) sorts before 's' (0x73).
   */
  public static int mtrl_calendar_day = 0x7f0b0324;
  public static int mtrl_calendar_day_of_week = 0x7f0b0325;
  public static int mtrl_calendar_days_of_week = 0x7f0b0326;
  public static int mtrl_calendar_horizontal = 0x7f0b0327;
  public static int mtrl_calendar_month = 0x7f0b0328;
  public static int mtrl_calendar_month_labeled = 0x7f0b0329;
  public static int mtrl_calendar_month_navigation = 0x7f0b032a;
  public static int mtrl_calendar_months = 0x7f0b032b;
  public static int mtrl_calendar_vertical = 0x7f0b032c;
  public static int mtrl_calendar_year = 0x7f0b032d;
  public static int mtrl_layout_snackbar = 0x7f0b032e;
  public static int mtrl_layout_snackbar_include = 0x7f0b032f;
  public static int mtrl_navigation_rail_item = 0x7f0b0330;
  public static int mtrl_picker_actions = 0x7f0b0331;
  public static int mtrl_picker_dialog = 0x7f0b0332;
  public static int mtrl_picker_fullscreen = 0x7f0b0333;
  public static int mtrl_picker_header_dialog = 0x7f0b0334;
  public static int mtrl_picker_header_fullscreen = 0x7f0b0335;
  public static int mtrl_picker_header_selection_text = 0x7f0b0336;
  public static int mtrl_picker_header_title_text = 0x7f0b0337;
  public static int mtrl_picker_header_toggle = 0x7f0b0338;
  public static int mtrl_picker_text_input_date = 0x7f0b0339;
  public static int mtrl_picker_text_input_date_range = 0x7f0b033a;
  public static int mtrl_search_bar = 0x7f0b033b;
  public static int mtrl_search_view = 0x7f0b033c;
  /**
   * The 15 notification_ fields span 0x33d to 0x34b (829 to 843). The platform's
   * RemoteViews(String, int) constructor is one of the calls that accepts a layout ID like these.
   * It resolves the ID against the named package's resources, so the int must match that package's
   * packaged entry.
   */
  public static int notification_action = 0x7f0b033d;
  public static int notification_action_tombstone = 0x7f0b033e;
  public static int notification_media_action = 0x7f0b033f;
  public static int notification_media_cancel_action = 0x7f0b0340;
  /**
   * The four notification_template_big_media entries nest by suffix: big_media, big_media_custom,
   * big_media_narrow and big_media_narrow_custom take 0x341 to 0x344. Each shorter name comes
   * before its extension, and 'c' comes before 'n'.
   */
  public static int notification_template_big_media = 0x7f0b0341;
  public static int notification_template_big_media_custom = 0x7f0b0342;
  public static int notification_template_big_media_narrow = 0x7f0b0343;
  public static int notification_template_big_media_narrow_custom = 0x7f0b0344;
  public static int notification_template_custom_big = 0x7f0b0345;
  public static int notification_template_icon_group = 0x7f0b0346;
  public static int notification_template_lines_media = 0x7f0b0347;
  public static int notification_template_media = 0x7f0b0348;
  public static int notification_template_media_custom = 0x7f0b0349;
  public static int notification_template_part_chronometer = 0x7f0b034a;
  public static int notification_template_part_time = 0x7f0b034b;
  /**
   * radio_bar_item (0x34c) and reward_again_dialog (0x34d) sit between notification_ and
   * select_dialog_ purely by first letter, since 'r' comes after 'n' and before 's'.
   */
  public static int radio_bar_item = 0x7f0b034c;
  public static int reward_again_dialog = 0x7f0b034d;
  /**
   * The three select_dialog_ fields take 0x34e to 0x350. The srl_ pair and
   * support_simple_spinner_dropdown_item follow them, because at the second character 'e' precedes
   * 'r', which precedes 'u'.
   */
  public static int select_dialog_item_material = 0x7f0b034e;
  public static int select_dialog_multichoice_material = 0x7f0b034f;
  public static int select_dialog_singlechoice_material = 0x7f0b0350;
  public static int srl_classics_footer = 0x7f0b0351;
  public static int srl_classics_header = 0x7f0b0352;
  public static int support_simple_spinner_dropdown_item = 0x7f0b0353;
  /**
   * tt_appdownloader_notification_layout (0x354) sorts ahead of the ttdownloader_ and ttdp_ names
   * because its third character, '_' (0x5f), is lower than 'd' (0x64). utils_ and view_ at the end
   * sort after all tt names.
   */
  public static int tt_appdownloader_notification_layout = 0x7f0b0354;
  /**
   * The 5 ttdownloader_ fields take 0x355 to 0x359. They come before ttdp_ because the fourth
   * characters compare 'o' with 'p'.
   */
  public static int ttdownloader_activity_app_detail_info = 0x7f0b0355;
  public static int ttdownloader_activity_app_privacy_policy = 0x7f0b0356;
  public static int ttdownloader_dialog_appinfo = 0x7f0b0357;
  public static int ttdownloader_dialog_select_operation = 0x7f0b0358;
  public static int ttdownloader_item_permission = 0x7f0b0359;
  /**
   * This starts the 156 ttdp_ fields, 0x35a to 0x3f5 (858 to 1013), the largest group after mh_;
   * the first is 2131428186 in decimal. ttdp_act_author and ttdp_act_author2 show the bare name
   * again taking the lower index, 0x35a before 0x35b.
   */
  public static int ttdp_act_author = 0x7f0b035a;
  public static int ttdp_act_author2 = 0x7f0b035b;
  public static int ttdp_act_browser = 0x7f0b035c;
  public static int ttdp_act_draw_play = 0x7f0b035d;
  public static int ttdp_act_fragment_container = 0x7f0b035e;
  public static int ttdp_act_news_detail = 0x7f0b035f;
  public static int ttdp_act_search = 0x7f0b0360;
  public static int ttdp_activity_privacy_setting = 0x7f0b0361;
  public static int ttdp_activity_report = 0x7f0b0362;
  public static int ttdp_author_block_dialog_layout = 0x7f0b0363;
  public static int ttdp_author_mix_item_view = 0x7f0b0364;
  public static int ttdp_banner = 0x7f0b0365;
  public static int ttdp_banner_view = 0x7f0b0366;
  public static int ttdp_bubble_view = 0x7f0b0367;
  public static int ttdp_comment_input_view = 0x7f0b0368;
  public static int ttdp_comment_view = 0x7f0b0369;
  public static int ttdp_cps_frag_one_tab = 0x7f0b036a;
  public static int ttdp_cps_frag_tabs = 0x7f0b036b;
  public static int ttdp_delete_commemt_confirm_layout = 0x7f0b036c;
  public static int ttdp_delete_commemt_confirm_layout2 = 0x7f0b036d;
  public static int ttdp_dialog_privacy = 0x7f0b036e;
  public static int ttdp_dislike_dialog_index_layout = 0x7f0b036f;
  /**
   * ttdp_dislike_dialog_index_layout and its _xl_font variant are separate entries at 0x36f and
   * 0x370. A caller choosing between the normal and large-font versions must pick the field
   * itself, since the pairing exists only in the names.
   */
  public static int ttdp_dislike_dialog_index_layout_xl_font = 0x7f0b0370;
  public static int ttdp_dislike_dialog_layout = 0x7f0b0371;
  public static int ttdp_dislike_label = 0x7f0b0372;
  public static int ttdp_dlg_author_follow_layout = 0x7f0b0373;
  public static int ttdp_draw_ad_permission_dialog_layout = 0x7f0b0374;
  public static int ttdp_draw_follow_succ_layout = 0x7f0b0375;
  public static int ttdp_draw_mix_dialog_footer_item_view = 0x7f0b0376;
  public static int ttdp_draw_mix_dialog_item_view = 0x7f0b0377;
  public static int ttdp_draw_mix_dialog_layout = 0x7f0b0378;
  public static int ttdp_draw_share_layout = 0x7f0b0379;
  public static int ttdp_fav_invalid_layout = 0x7f0b037a;
  public static int ttdp_feed_survey_option_view = 0x7f0b037b;
  public static int ttdp_feed_survey_view = 0x7f0b037c;
  public static int ttdp_frag_author2 = 0x7f0b037d;
  public static int ttdp_frag_basic_recycler_view = 0x7f0b037e;
  public static int ttdp_frag_detail_text = 0x7f0b037f;
  public static int ttdp_frag_detail_video = 0x7f0b0380;
  public static int ttdp_frag_draw = 0x7f0b0381;
  public static int ttdp_frag_draw_box = 0x7f0b0382;
  public static int ttdp_frag_draw_comment = 0x7f0b0383;
  public static int ttdp_frag_draw_comment2 = 0x7f0b0384;
  public static int ttdp_frag_grid = 0x7f0b0385;
  public static int ttdp_frag_home_page = 0x7f0b0386;
  public static int ttdp_frag_live_card = 0x7f0b0387;
  public static int ttdp_frag_report = 0x7f0b0388;
  public static int ttdp_fragment_guide = 0x7f0b0389;
  /**
   * The three ttdp_guide_view_for_follow_step entries, 0x38a to 0x38c, are consecutive because
   * their names differ only in the final digit, and '1' < '2' < '3' as characters. An index
   * computed as step1 + k reaches step k+1 only while no other name sorts between them.
   */
  public static int ttdp_guide_view_for_follow_step1 = 0x7f0b038a;
  public static int ttdp_guide_view_for_follow_step2 = 0x7f0b038b;
  public static int ttdp_guide_view_for_follow_step3 = 0x7f0b038c;
  public static int ttdp_icd_author2_header = 0x7f0b038d;
  public static int ttdp_icd_draw_item_ringtone_title = 0x7f0b038e;
  public static int ttdp_icd_draw_item_video_ad_big_card = 0x7f0b038f;
  public static int ttdp_icd_draw_item_video_ad_big_card1 = 0x7f0b0390;
  public static int ttdp_icd_draw_item_video_ad_coupon = 0x7f0b0391;
  public static int ttdp_icd_draw_item_video_ad_small_card = 0x7f0b0392;
  public static int ttdp_icd_draw_item_video_ad_small_card1 = 0x7f0b0393;
  public static int ttdp_icd_draw_item_video_ad_small_card2 = 0x7f0b0394;
  public static int ttdp_icd_item_draw_video_ad_shake_layout = 0x7f0b0395;
  public static int ttdp_item_author2_video = 0x7f0b0396;
  public static int ttdp_item_author_block_view = 0x7f0b0397;
  public static int ttdp_item_draw_video = 0x7f0b0398;
  public static int ttdp_item_draw_video_ad = 0x7f0b0399;
  public static int ttdp_item_draw_video_ad_native = 0x7f0b039a;
  public static int ttdp_item_draw_video_ad_over_layout = 0x7f0b039b;
  public static int ttdp_item_draw_video_live = 0x7f0b039c;
  public static int ttdp_item_empty_content = 0x7f0b039d;
  public static int ttdp_item_favaorite_video = 0x7f0b039e;
  public static int ttdp_item_focus = 0x7f0b039f;
  public static int ttdp_item_grid_ad = 0x7f0b03a0;
  public static int ttdp_item_grid_ad_card = 0x7f0b03a1;
  public static int ttdp_item_grid_product_card = 0x7f0b03a2;
  public static int ttdp_item_grid_video = 0x7f0b03a3;
  public static int ttdp_item_grid_video_card = 0x7f0b03a4;
  public static int ttdp_item_live_card = 0x7f0b03a5;
  public static int ttdp_item_live_card_ad = 0x7f0b03a6;
  public static int ttdp_item_live_follow_list = 0x7f0b03a7;
  public static int ttdp_item_news_ad = 0x7f0b03a8;
  public static int ttdp_item_news_ad_mix = 0x7f0b03a9;
  /**
   * From here the ttdp_item_news_ entries mostly alternate between a base name and its _xl_font
   * variant, for example big_image at 0x3aa and big_image_xl_font at 0x3ab. Each base precedes its
   * variant because the base is a prefix of it. related_ad at 0x3ae has no variant.
   */
  public static int ttdp_item_news_big_image = 0x7f0b03aa;
  public static int ttdp_item_news_big_image_xl_font = 0x7f0b03ab;
  public static int ttdp_item_news_no_image = 0x7f0b03ac;
  public static int ttdp_item_news_no_image_xl_font = 0x7f0b03ad;
  public static int ttdp_item_news_related_ad = 0x7f0b03ae;
  public static int ttdp_item_news_related_image = 0x7f0b03af;
  public static int ttdp_item_news_related_image_xl_font = 0x7f0b03b0;
  public static int ttdp_item_news_related_video = 0x7f0b03b1;
  public static int ttdp_item_news_related_video_xl_font = 0x7f0b03b2;
  public static int ttdp_item_news_small_image = 0x7f0b03b3;
  public static int ttdp_item_news_small_image_xl_font = 0x7f0b03b4;
  public static int ttdp_item_news_small_video = 0x7f0b03b5;
  public static int ttdp_item_news_small_video_xl_font = 0x7f0b03b6;
  public static int ttdp_item_news_three_image = 0x7f0b03b7;
  public static int ttdp_item_news_three_image_xl_font = 0x7f0b03b8;
  public static int ttdp_item_news_video = 0x7f0b03b9;
  public static int ttdp_item_news_video_xl_font = 0x7f0b03ba;
  public static int ttdp_item_report_list = 0x7f0b03bb;
  public static int ttdp_item_search_word = 0x7f0b03bc;
  public static int ttdp_item_share_dialog = 0x7f0b03bd;
  public static int ttdp_item_video_card_ad = 0x7f0b03be;
  /**
   * The ttdp_layer_ entries, 0x3bf to 0x3c2, sort before ttdp_layout_ because at the fourth letter
   * of the word, the 'e' of layer precedes the 'o' of layout.
   */
  public static int ttdp_layer_bottom = 0x7f0b03bf;
  public static int ttdp_layer_bottom_progress = 0x7f0b03c0;
  public static int ttdp_layer_error = 0x7f0b03c1;
  public static int ttdp_layer_fullscreen_title = 0x7f0b03c2;
  public static int ttdp_layout_default_footer = 0x7f0b03c3;
  public static int ttdp_layout_dislike_label_dialog = 0x7f0b03c4;
  public static int ttdp_layout_dmt_loading = 0x7f0b03c5;
  public static int ttdp_layout_grid_loading = 0x7f0b03c6;
  public static int ttdp_layout_grid_loading_card = 0x7f0b03c7;
  public static int ttdp_layout_like_guide_view = 0x7f0b03c8;
  public static int ttdp_news_banner_item = 0x7f0b03c9;
  public static int ttdp_news_comment_icon_view = 0x7f0b03ca;
  public static int ttdp_news_detail_like_layout = 0x7f0b03cb;
  public static int ttdp_news_error_view = 0x7f0b03cc;
  public static int ttdp_news_frag_one_tab = 0x7f0b03cd;
  public static int ttdp_news_frag_tabs = 0x7f0b03ce;
  public static int ttdp_news_item_banner = 0x7f0b03cf;
  public static int ttdp_news_item_stick_view = 0x7f0b03d0;
  public static int ttdp_news_item_video_card = 0x7f0b03d1;
  public static int ttdp_news_loadmore_view = 0x7f0b03d2;
  public static int ttdp_news_refresh_view2 = 0x7f0b03d3;
  public static int ttdp_news_status_view = 0x7f0b03d4;
  public static int ttdp_push_view = 0x7f0b03d5;
  public static int ttdp_report_dialog_link_guide = 0x7f0b03d6;
  public static int ttdp_text_chain_item = 0x7f0b03d7;
  public static int ttdp_text_chain_view = 0x7f0b03d8;
  public static int ttdp_video_card_empty_item = 0x7f0b03d9;
  public static int ttdp_video_card_item = 0x7f0b03da;
  public static int ttdp_video_card_item_footer = 0x7f0b03db;
  public static int ttdp_video_card_item_header = 0x7f0b03dc;
  public static int ttdp_video_card_view = 0x7f0b03dd;
  public static int ttdp_video_card_view_xl_font = 0x7f0b03de;
  public static int ttdp_video_single_card_news_view = 0x7f0b03df;
  public static int ttdp_video_single_card_view = 0x7f0b03e0;
  public static int ttdp_view_author_follow = 0x7f0b03e1;
  public static int ttdp_view_author_hover = 0x7f0b03e2;
  /**
   * Many ttdp_view_ names repeat djx_view_ names, such as controller_layout, dmt_load, error and
   * toast. They are unrelated entries: ttdp_view_error is 0x3ee while djx_view_error is 0x7b. The
   * gap between such pairs also varies (0x372 for controller_layout, 0x373 for error), so one ID
   * cannot be derived from the other.
   */
  public static int ttdp_view_controller_layout = 0x7f0b03e3;
  public static int ttdp_view_dmt_load = 0x7f0b03e4;
  public static int ttdp_view_dmt_refresh = 0x7f0b03e5;
  public static int ttdp_view_draw_ad_comm_layout = 0x7f0b03e6;
  public static int ttdp_view_draw_follow_no_data = 0x7f0b03e7;
  public static int ttdp_view_draw_follow_tip1 = 0x7f0b03e8;
  public static int ttdp_view_draw_guide = 0x7f0b03e9;
  public static int ttdp_view_draw_line_bar = 0x7f0b03ea;
  public static int ttdp_view_draw_seek = 0x7f0b03eb;
  public static int ttdp_view_draw_title_bar = 0x7f0b03ec;
  public static int ttdp_view_draw_title_refresh = 0x7f0b03ed;
  public static int ttdp_view_error = 0x7f0b03ee;
  public static int ttdp_view_like_layout = 0x7f0b03ef;
  public static int ttdp_view_loadmore = 0x7f0b03f0;
  public static int ttdp_view_music_layout = 0x7f0b03f1;
  public static int ttdp_view_refresh = 0x7f0b03f2;
  public static int ttdp_view_refresh_empty = 0x7f0b03f3;
  public static int ttdp_view_toast = 0x7f0b03f4;
  public static int ttdp_view_toast_draw = 0x7f0b03f5;
  /**
   * The 27 ttt_ fields span 0x3f6 to 0x410 (1014 to 1040); the first is 2131428342 in decimal.
   * They follow ttdp_ because 'd' precedes 't' at the third character.
   */
  public static int ttt_activity_ad_rit = 0x7f0b03f6;
  public static int ttt_activity_ad_slot = 0x7f0b03f7;
  public static int ttt_activity_adn_detail = 0x7f0b03f8;
  public static int ttt_activity_adn_main = 0x7f0b03f9;
  public static int ttt_activity_base = 0x7f0b03fa;
  public static int ttt_activity_base_header = 0x7f0b03fb;
  public static int ttt_activity_test = 0x7f0b03fc;
  public static int ttt_activity_test_main = 0x7f0b03fd;
  public static int ttt_ad_list_child_item = 0x7f0b03fe;
  public static int ttt_ad_list_group_item = 0x7f0b03ff;
  public static int ttt_adn_list_item = 0x7f0b0400;
  public static int ttt_callback_list_item = 0x7f0b0401;
  public static int ttt_dialog_orientation_select = 0x7f0b0402;
  public static int ttt_dialog_render_select = 0x7f0b0403;
  /**
   * The ttt_listitem_ad_ entries, 0x404 to 0x40c, are nine independent layouts, and none of them
   * encodes another's ID. Any mapping from an ad kind to one of these layouts must live in the
   * calling code.
   */
  public static int ttt_listitem_ad_download_btn_layout = 0x7f0b0404;
  public static int ttt_listitem_ad_group_pic = 0x7f0b0405;
  public static int ttt_listitem_ad_icon_source_layout = 0x7f0b0406;
  public static int ttt_listitem_ad_large_pic = 0x7f0b0407;
  public static int ttt_listitem_ad_large_video = 0x7f0b0408;
  public static int ttt_listitem_ad_native_express = 0x7f0b0409;
  public static int ttt_listitem_ad_small_pic = 0x7f0b040a;
  public static int ttt_listitem_ad_title_creative_btn_layout = 0x7f0b040b;
  public static int ttt_listitem_ad_vertical_pic = 0x7f0b040c;
  /**
   * ttt_msdk_info_layout, ttt_rit_info_layout and ttt_slot_info_layout (0x40d to 0x40f) sort in
   * the order m, r, s. ttt_slot_list_item follows slot_info at 0x410 because 'i' precedes 'l'.
   */
  public static int ttt_msdk_info_layout = 0x7f0b040d;
  public static int ttt_rit_info_layout = 0x7f0b040e;
  public static int ttt_slot_info_layout = 0x7f0b040f;
  public static int ttt_slot_list_item = 0x7f0b0410;
  /**
   * utils_toast_view (0x411) and the two view_ fields come after all tt names because 'u' and 'v'
   * sort after 't'.
   */
  public static int utils_toast_view = 0x7f0b0411;
  public static int view_fold_spinner = 0x7f0b0412;
  /**
   * This is the highest value in the table: entry 0x413 = 1043, decimal 2131428371. With entry 0
   * at the top, that gives 1044 fields. Any int outside 2131427328 to 2131428371 cannot be one of
   * these fields. The 16-bit entry field allows indices up to 0xffff, so this range can grow while
   * keeping the 0x7f0b prefix.
   */
  public static int view_preview_input_item = 0x7f0b0413;
}

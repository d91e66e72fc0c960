/*
 * Holds integer resource ids for animation and interpolator resources, one public static int per
 * name, all filled in by the static block when the class is first initialized. Each value follows
 * the Android packed id layout 0xPPTTEEEE. The top byte 0x7f is the package, the type byte 0x01 is
 * shared by every entry here, and the low 16 bits are the entry index. Callers read a field and
 * hand the number to framework calls that load the resource.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$anim {
	
	/**
	 * The fields are not final, so none is a compile-time constant. They cannot be used as switch
	 * case labels, and the first read of any of them runs the static block below.
	 */
	public static int abc_fade_in;
	
	public static int abc_fade_out;
	
	public static int abc_grow_fade_in_from_bottom;
	
	public static int abc_popup_enter;
	
	public static int abc_popup_exit;
	
	public static int abc_shrink_fade_out_from_bottom;
	
	public static int abc_slide_in_bottom;
	
	public static int abc_slide_in_top;
	
	public static int abc_slide_out_bottom;
	
	public static int abc_slide_out_top;
	
	public static int abc_tooltip_enter;
	
	public static int abc_tooltip_exit;
	
	public static int btn_checkbox_to_checked_box_inner_merged_animation;
	
	public static int btn_checkbox_to_checked_box_outer_merged_animation;
	
	public static int btn_checkbox_to_checked_icon_null_animation;
	
	public static int btn_checkbox_to_unchecked_box_inner_merged_animation;
	
	public static int btn_checkbox_to_unchecked_check_path_merged_animation;
	
	public static int btn_checkbox_to_unchecked_icon_null_animation;
	
	public static int btn_radio_to_off_mtrl_dot_group_animation;
	
	public static int btn_radio_to_off_mtrl_ring_outer_animation;
	
	public static int btn_radio_to_off_mtrl_ring_outer_path_animation;
	
	public static int btn_radio_to_on_mtrl_dot_group_animation;
	
	public static int btn_radio_to_on_mtrl_ring_outer_animation;
	
	public static int btn_radio_to_on_mtrl_ring_outer_path_animation;
	
	public static int design_bottom_sheet_slide_in;
	
	public static int design_bottom_sheet_slide_out;
	
	public static int design_snackbar_in;
	
	public static int design_snackbar_out;
	
	public static int fragment_fast_out_extra_slow_in;
	
	public static int linear_indeterminate_line1_head_interpolator;
	
	public static int linear_indeterminate_line1_tail_interpolator;
	
	public static int linear_indeterminate_line2_head_interpolator;
	
	public static int linear_indeterminate_line2_tail_interpolator;
	
	public static int m3_bottom_sheet_slide_in;
	
	public static int m3_bottom_sheet_slide_out;
	
	public static int m3_motion_fade_enter;
	
	public static int m3_motion_fade_exit;
	
	public static int m3_side_sheet_enter_from_left;
	
	public static int m3_side_sheet_enter_from_right;
	
	public static int m3_side_sheet_exit_to_left;
	
	public static int m3_side_sheet_exit_to_right;
	
	public static int mtrl_bottom_sheet_slide_in;
	
	public static int mtrl_bottom_sheet_slide_out;
	
	public static int mtrl_card_lowers_interpolator;
	
	static {
		// Names ascend alphabetically and the ids ascend with them, but the indexes skip values.
		// After abc_tooltip_exit at 0x000b = 11, the next entry is 0x000e = 14, so no id can be
		// computed from another by adding an offset.
		abc_fade_in = 0x7f010000;
		abc_fade_out = 0x7f010001;
		abc_grow_fade_in_from_bottom = 0x7f010002;
		abc_popup_enter = 0x7f010003;
		abc_popup_exit = 0x7f010004;
		abc_shrink_fade_out_from_bottom = 0x7f010005;
		abc_slide_in_bottom = 0x7f010006;
		abc_slide_in_top = 0x7f010007;
		abc_slide_out_bottom = 0x7f010008;
		abc_slide_out_top = 0x7f010009;
		abc_tooltip_enter = 0x7f01000a;
		abc_tooltip_exit = 0x7f01000b;
		btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;
		btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;
		btn_checkbox_to_checked_icon_null_animation = 0x7f010010;
		btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;
		btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;
		btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;
		btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;
		btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;
		btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;
		btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;
		btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;
		btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;
		// design_bottom_sheet_slide_in decodes to entry 0x0027 = 39, fourteen past the 0x0019 = 25
		// on the line before.
		design_bottom_sheet_slide_in = 0x7f010027;
		design_bottom_sheet_slide_out = 0x7f010028;
		design_snackbar_in = 0x7f010029;
		design_snackbar_out = 0x7f01002a;
		// Entry 0x0047 = 71 follows 0x002a = 42. There are 44 fields here, but the highest index
		// is 0x0056 = 86, so an array indexed by the low 16 bits would need 87 slots.
		fragment_fast_out_extra_slow_in = 0x7f010047;
		linear_indeterminate_line1_head_interpolator = 0x7f010048;
		linear_indeterminate_line1_tail_interpolator = 0x7f010049;
		linear_indeterminate_line2_head_interpolator = 0x7f01004a;
		linear_indeterminate_line2_tail_interpolator = 0x7f01004b;
		m3_bottom_sheet_slide_in = 0x7f01004c;
		m3_bottom_sheet_slide_out = 0x7f01004d;
		m3_motion_fade_enter = 0x7f01004e;
		m3_motion_fade_exit = 0x7f01004f;
		m3_side_sheet_enter_from_left = 0x7f010050;
		m3_side_sheet_enter_from_right = 0x7f010051;
		m3_side_sheet_exit_to_left = 0x7f010052;
		m3_side_sheet_exit_to_right = 0x7f010053;
		mtrl_bottom_sheet_slide_in = 0x7f010054;
		mtrl_bottom_sheet_slide_out = 0x7f010055;
		mtrl_card_lowers_interpolator = 0x7f010056;
	}
	
}

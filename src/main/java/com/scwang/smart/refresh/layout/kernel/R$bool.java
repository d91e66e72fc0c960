/*
 * Holds three boolean resource ids under type byte 0x04, set once by the static block; 0x7f040002
 * is entry 2.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$bool {
	
	public static int abc_action_bar_embed_tabs;
	
	public static int abc_config_actionMenuItemAllCaps;
	
	public static int mtrl_btn_textappearance_all_caps;
	
	static {
		abc_action_bar_embed_tabs = 0x7f040000;
		abc_config_actionMenuItemAllCaps = 0x7f040001;
		mtrl_btn_textappearance_all_caps = 0x7f040002;
	}
	
}

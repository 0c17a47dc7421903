/*
 * Maps drawable names to fixed int ids. Every member is a public static final int set from a hex
 * literal, so the class holds no state and runs no code. Callers read a field such as login_btn by
 * class name to get that id; nothing here looks ids up or checks them. The names run
 * alphabetically down the list, and the values rise in the same order with no repeats, from
 * 0x7f080007 at the top to 0x7f0802e0 at the bottom.
 */
package com.cymerio.push;

/**
 * The class is final, so it cannot be extended, and it declares no methods, so all use goes
 * through its static fields. Each field is a constant variable in the Java sense, so javac copies
 * its value into every class that reads it. Changing a number here does not reach callers that are
 * already built until they are recompiled too.
 */
public final class R$drawable {
	/**
	 * Every value in the class has the same upper half, 0x7f08, and differs only in its low 16
	 * bits. The top byte is below 0x80, so each value is a positive int. This first one is
	 * 0x7f080007 = 2130706432 + 524288 + 7 = 2131230727, so no field here is zero or negative.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	public static final int abc_btn_check_material_anim = 0x7f08000b;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	public static final int abc_btn_radio_material_anim = 0x7f080011;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background = 0x7f08001a;
	public static final int abc_edit_text_material = 0x7f08001b;
	public static final int abc_ic_ab_back_material = 0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_search_api_material = 0x7f080027;
	public static final int abc_ic_star_black_16dp = 0x7f080028;
	public static final int abc_ic_star_black_36dp = 0x7f080029;
	public static final int abc_ic_star_black_48dp = 0x7f08002a;
	public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
	public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
	public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
	public static final int abc_ic_voice_search_api_material = 0x7f08002e;
	public static final int abc_item_background_holo_dark = 0x7f08002f;
	public static final int abc_item_background_holo_light = 0x7f080030;
	public static final int abc_list_divider_material = 0x7f080031;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
	public static final int abc_list_focused_holo = 0x7f080033;
	public static final int abc_list_longpressed_holo = 0x7f080034;
	public static final int abc_list_pressed_holo_dark = 0x7f080035;
	public static final int abc_list_pressed_holo_light = 0x7f080036;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
	public static final int abc_list_selector_holo_dark = 0x7f08003b;
	public static final int abc_list_selector_holo_light = 0x7f08003c;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
	public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
	public static final int abc_ratingbar_indicator_material = 0x7f08003f;
	public static final int abc_ratingbar_material = 0x7f080040;
	public static final int abc_ratingbar_small_material = 0x7f080041;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
	public static final int abc_seekbar_thumb_material = 0x7f080047;
	public static final int abc_seekbar_tick_mark_material = 0x7f080048;
	public static final int abc_seekbar_track_material = 0x7f080049;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
	public static final int abc_spinner_textfield_background_material = 0x7f08004b;
	public static final int abc_switch_thumb_material = 0x7f08004c;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
	public static final int abc_tab_indicator_material = 0x7f08004e;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
	public static final int abc_text_cursor_material = 0x7f080050;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
	public static final int abc_textfield_search_material = 0x7f08005b;
	public static final int abc_vector_test = 0x7f08005c;
	/**
	 * The numbering has gaps. abc_vector_test is 0x7f08005c, and the next field is 0x7f080061, so
	 * the four low-half values 0x5d to 0x60 match no field in this class. Code has to compare
	 * against the named fields and cannot get an id by adding an offset to a neighbouring one.
	 */
	public static final int actionbar_icon_return_n = 0x7f080061;
	public static final int actionbar_icon_return_p = 0x7f080062;
	/**
	 * Because these are compile-time constants with no repeated values, any set of them can serve
	 * as distinct case labels in a switch over an int id without a duplicate-label compile error.
	 */
	public static final int alert_dialog_bg = 0x7f080066;
	public static final int app_checkbox_selector = 0x7f080068;
	public static final int avd_hide_password = 0x7f08006e;
	public static final int avd_show_password = 0x7f08006f;
	public static final int big_corner_btn = 0x7f080076;
	public static final int btn_checkbox_checked_mtrl = 0x7f08007a;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007b;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f08007c;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007d;
	public static final int btn_radio_off_mtrl = 0x7f080081;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080082;
	public static final int btn_radio_on_mtrl = 0x7f080083;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080084;
	/**
	 * Another gap: btn_radio_on_to_off_mtrl_animation is 0x7f080084 and default_user_icon is
	 * 0x7f0800a9. The low half rises by 0xa9 - 0x84 = 37, which leaves 36 values between them with
	 * no field.
	 */
	public static final int default_user_icon = 0x7f0800a9;
	public static final int design_bottom_navigation_item_background = 0x7f0800ab;
	public static final int design_fab_background = 0x7f0800ac;
	public static final int design_ic_visibility = 0x7f0800ad;
	public static final int design_ic_visibility_off = 0x7f0800ae;
	public static final int design_password_eye = 0x7f0800af;
	public static final int design_snackbar_background = 0x7f0800b0;
	public static final int dialog_list_text_bg = 0x7f0800b3;
	public static final int dialog_list_text_bottom = 0x7f0800b4;
	public static final int dialog_list_text_middle = 0x7f0800b5;
	public static final int dialog_list_text_top = 0x7f0800b6;
	public static final int disagree_privacy_btn = 0x7f0800b8;
	/**
	 * This is the widest step in the list. From disagree_privacy_btn at 0x7f0800b8 to
	 * get_sms_code_btn at 0x7f080101 is 0x101 - 0xb8 = 73, so 72 values in between have no field.
	 */
	public static final int get_sms_code_btn = 0x7f080101;
	public static final int get_sms_code_btn_dis = 0x7f080102;
	public static final int ic_back_gray = 0x7f08010c;
	public static final int ic_back_gray_hl = 0x7f08010d;
	public static final int ic_item_more = 0x7f08011b;
	public static final int ic_launcher_background = 0x7f08011c;
	public static final int ic_launcher_foreground = 0x7f08011d;
	public static final int ic_login_wechat = 0x7f08011e;
	public static final int ic_mtrl_chip_checked_black = 0x7f080123;
	public static final int ic_mtrl_chip_checked_circle = 0x7f080124;
	public static final int ic_mtrl_chip_close_circle = 0x7f080125;
	public static final int icon_cart_select_dis = 0x7f080137;
	public static final int icon_cart_select_no = 0x7f080138;
	public static final int icon_cart_select_red = 0x7f080139;
	public static final int icon_success_no = 0x7f080172;
	public static final int icon_success_red = 0x7f080173;
	public static final int icon_toast_success = 0x7f080175;
	public static final int icon_toptab_back_black = 0x7f080176;
	public static final int list_text_bottom_n = 0x7f08018d;
	public static final int list_text_bottom_s = 0x7f08018e;
	public static final int list_text_middle_n = 0x7f08018f;
	public static final int list_text_middle_s = 0x7f080190;
	public static final int list_text_top_n = 0x7f080191;
	public static final int list_text_top_s = 0x7f080192;
	/**
	 * login_btn, login_btn_dis and login_btn_hl take the three consecutive ids 0x7f080193 to
	 * 0x7f080195, yet each is an independent constant. Nothing here ties them together, so code
	 * that chooses among them has to name each field itself.
	 */
	public static final int login_btn = 0x7f080193;
	public static final int login_btn_dis = 0x7f080194;
	public static final int login_btn_hl = 0x7f080195;
	public static final int loging_bg = 0x7f080196;
	public static final int loging_logo_pic = 0x7f080197;
	public static final int long_corner_btn = 0x7f080199;
	public static final int long_corner_btn_dis = 0x7f08019a;
	public static final int long_corner_btn_hl = 0x7f08019b;
	public static final int mtrl_snackbar_background = 0x7f0801a3;
	public static final int mtrl_tabs_default_indicator = 0x7f0801a4;
	public static final int navigation_empty_icon = 0x7f0801a7;
	public static final int negative_btn = 0x7f0801a8;
	public static final int notification_action_background = 0x7f0801aa;
	public static final int notification_bg = 0x7f0801ab;
	public static final int notification_bg_low = 0x7f0801ac;
	public static final int notification_bg_low_normal = 0x7f0801ad;
	public static final int notification_bg_low_pressed = 0x7f0801ae;
	public static final int notification_bg_normal = 0x7f0801af;
	public static final int notification_bg_normal_pressed = 0x7f0801b0;
	public static final int notification_icon_background = 0x7f0801b1;
	public static final int notification_template_icon_bg = 0x7f0801b2;
	public static final int notification_template_icon_low_bg = 0x7f0801b3;
	public static final int notification_tile_bg = 0x7f0801b4;
	public static final int notify_panel_notification_icon_bg = 0x7f0801b5;
	/**
	 * pic_error, at 0x7f0801ce, follows notify_panel_notification_icon_bg at 0x7f0801b5, a step of
	 * 0x19 = 25. Adjacent names do not imply adjacent ids.
	 */
	public static final int pic_error = 0x7f0801ce;
	public static final int positive_btn = 0x7f0801fd;
	public static final int privacy_dialog_bg = 0x7f0801fe;
	public static final int progress_dialog_bg = 0x7f0801ff;
	/**
	 * From progress_dialog_bg at 0x7f0801ff to selector_login_btn at 0x7f080237 the low half jumps
	 * by 0x38 = 56. The six selector_ fields that follow are not consecutive either: 0x237, 0x239,
	 * 0x23a, 0x24d, 0x24e and 0x259.
	 */
	public static final int selector_login_btn = 0x7f080237;
	public static final int selector_long_corner_btn = 0x7f080239;
	public static final int selector_long_empty_btn = 0x7f08023a;
	public static final int selector_sms_btn = 0x7f08024d;
	public static final int selector_sms_text_color = 0x7f08024e;
	public static final int selector_wechat_login_btn = 0x7f080259;
	public static final int shape_bottom_indicator = 0x7f080262;
	public static final int shape_bottom_rev_indicator = 0x7f080263;
	public static final int shape_empty_bg = 0x7f08026c;
	public static final int shape_empty_btn_bg = 0x7f08026d;
	public static final int shape_empty_primary_btn_bg = 0x7f08026e;
	public static final int shape_red_dot = 0x7f080289;
	public static final int shape_unread_bg = 0x7f080297;
	public static final int stat_sys_third_app_notify = 0x7f0802aa;
	public static final int submit_btn_bg = 0x7f0802ab;
	public static final int toast_style = 0x7f0802bd;
	public static final int tooltip_frame_dark = 0x7f0802be;
	public static final int tooltip_frame_light = 0x7f0802bf;
	/**
	 * The six upsdk_ fields are the longest run of consecutive ids near the end of the list,
	 * 0x7f0802d1 through 0x7f0802d6, one apart each.
	 */
	public static final int upsdk_btn_emphasis_normal_layer = 0x7f0802d1;
	public static final int upsdk_cancel_bg = 0x7f0802d2;
	public static final int upsdk_cancel_normal = 0x7f0802d3;
	public static final int upsdk_cancel_pressed_bg = 0x7f0802d4;
	public static final int upsdk_third_download_bg = 0x7f0802d5;
	public static final int upsdk_update_all_button = 0x7f0802d6;
	public static final int wechat_login_btn = 0x7f0802dd;
	public static final int wechat_login_btn_dis = 0x7f0802de;
	public static final int wechat_login_btn_hl = 0x7f0802df;
	/**
	 * This is the last and largest value: 0x7f0802e0 = 2130706432 + 524288 + 736 = 2131231456. To
	 * keep the rule that values rise down the list, an entry placed below this one would need a
	 * value above it.
	 */
	public static final int white_corner_dialog_bg = 0x7f0802e0;
}

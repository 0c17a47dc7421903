/*
 * Holds one public static final int per string resource name, sorted by name, with values that
 * rise strictly in the same order. No method reads or changes these fields; other code only refers
 * to them. Each field is initialized by a literal, so it is a compile-time constant, and the Java
 * compiler copies the number into every class that uses it. A changed value therefore reaches only
 * code that is recompiled against this class. A renamed or removed field breaks those call sites
 * at compile time.
 */
package com.cymerio.address;

/**
 * Being final, the class cannot be subclassed. It declares no constructor or instance state, so
 * everything it offers is reached through the class name, for example R$string.app_name.
 */
public final class R$string {
    /**
     * The first 27 fields run without gaps, from 2131755009 here to 2131755035 for
     * abc_toolbar_collapse_description. Later values skip, so no identifier may be computed by
     * adding an offset to another.
     */
    public static final int abc_action_bar_home_description = 2131755009;
    public static final int abc_action_bar_up_description = 2131755010;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all = 2131755013;
    public static final int abc_activitychooserview_choose_application = 2131755014;
    public static final int abc_capital_off = 2131755015;
    public static final int abc_capital_on = 2131755016;
    public static final int abc_menu_alt_shortcut_label = 2131755017;
    public static final int abc_menu_ctrl_shortcut_label = 2131755018;
    public static final int abc_menu_delete_shortcut_label = 2131755019;
    public static final int abc_menu_enter_shortcut_label = 2131755020;
    public static final int abc_menu_function_shortcut_label = 2131755021;
    public static final int abc_menu_meta_shortcut_label = 2131755022;
    public static final int abc_menu_shift_shortcut_label = 2131755023;
    public static final int abc_menu_space_shortcut_label = 2131755024;
    public static final int abc_menu_sym_shortcut_label = 2131755025;
    public static final int abc_prepend_shortcut_label = 2131755026;
    public static final int abc_search_hint = 2131755027;
    public static final int abc_searchview_description_clear = 2131755028;
    public static final int abc_searchview_description_query = 2131755029;
    public static final int abc_searchview_description_search = 2131755030;
    public static final int abc_searchview_description_submit = 2131755031;
    public static final int abc_searchview_description_voice = 2131755032;
    public static final int abc_shareactionprovider_share_with = 2131755033;
    public static final int abc_shareactionprovider_share_with_application = 2131755034;
    public static final int abc_toolbar_collapse_description = 2131755035;
    /**
     * Here the sequence jumps by 17, from 2131755035 to 2131755052, and then by 4 to
     * account_no_login at 2131755056. Numbers that fall between shown fields are not assigned to
     * any name in this class.
     */
    public static final int account_expired = 2131755052;
    public static final int account_no_login = 2131755056;
    public static final int add_address_failed = 2131755060;
    public static final int add_address_success = 2131755061;
    public static final int add_address_tip = 2131755062;
    public static final int add_address_title = 2131755063;
    public static final int add_location_btn = 2131755065;
    public static final int address_guide = 2131755067;
    public static final int address_manage_title = 2131755068;
    public static final int address_select_title = 2131755069;
    /**
     * Every value in the class is distinct, so an int such as 2131755145 matches at most one field
     * and can be compared with == against these constants to find its name.
     */
    public static final int app_name = 2131755145;
    public static final int appbar_scrolling_view_behavior = 2131755146;
    public static final int bind_btn_text = 2131755155;
    public static final int bind_phone_text = 2131755156;
    public static final int bind_title = 2131755157;
    public static final int bottom_sheet_behavior = 2131755160;
    public static final int character_counter_content_description = 2131755201;
    public static final int character_counter_pattern = 2131755202;
    public static final int common_loading_txt = 2131755212;
    public static final int common_page_error_txt = 2131755213;
    public static final int contact_name_hint = 2131755228;
    public static final int contact_phone_hint = 2131755229;
    public static final int default_current = 2131755257;
    public static final int del_address_btn = 2131755258;
    public static final int del_address_dialog_msg = 2131755259;
    public static final int del_address_dialog_title = 2131755260;
    public static final int del_address_failed = 2131755261;
    public static final int del_address_success = 2131755262;
    public static final int del_btn_cancel = 2131755263;
    public static final int del_btn_confirm = 2131755264;
    public static final int details_address_hint = 2131755270;
    public static final int edit_address_btn = 2131755278;
    public static final int empty_phone_number = 2131755282;
    public static final int fab_transformation_scrim_behavior = 2131755288;
    public static final int fab_transformation_sheet_behavior = 2131755289;
    public static final int fetch_sms_failed = 2131755383;
    public static final int fetch_sms_success = 2131755384;
    public static final int get_data_error = 2131755405;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755450;
    public static final int invalid_mobile_number = 2131755499;
    public static final int invalid_phone_number = 2131755500;
    public static final int login_agree = 2131755532;
    public static final int login_btn_text = 2131755533;
    public static final int login_disagree = 2131755534;
    public static final int login_failed = 2131755535;
    public static final int login_privacy = 2131755536;
    public static final int login_privacy_content = 2131755537;
    public static final int login_success = 2131755538;
    public static final int modify_address_failed = 2131755554;
    public static final int modify_address_success = 2131755555;
    /**
     * The values skip 14, from modify_address_success at 2131755555 to 2131755569 here, and then
     * skip 8 to network_not_connected. Each field's value has to be read from its own line rather
     * than inferred from its neighbours.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131755569;
    public static final int network_not_connected = 2131755577;
    public static final int no_select_title = 2131755595;
    public static final int password_toggle_content_description = 2131755623;
    public static final int path_password_eye = 2131755624;
    public static final int path_password_eye_mask_strike_through = 2131755625;
    public static final int path_password_eye_mask_visible = 2131755626;
    public static final int path_password_strike_through = 2131755627;
    public static final int phone_login = 2131755642;
    public static final int phone_text_hint = 2131755643;
    public static final int phone_title = 2131755644;
    public static final int please_enter_right_phone = 2131755689;
    public static final int privacy_title = 2131755694;
    public static final int save_address_btn = 2131755740;
    public static final int search_menu_title = 2131755749;
    public static final int set_2_default = 2131755809;
    public static final int sms_code_text = 2131755836;
    public static final int sms_code_text_hint = 2131755837;
    /**
     * The srl_ names take seventeen consecutive values, from 2131755839 here through
     * srl_header_update at 2131755855. Header and footer variants sit side by side only because of
     * the alphabetical order, not because of any numeric pairing.
     */
    public static final int srl_component_falsify = 2131755839;
    public static final int srl_content_empty = 2131755840;
    public static final int srl_footer_failed = 2131755841;
    public static final int srl_footer_finish = 2131755842;
    public static final int srl_footer_loading = 2131755843;
    public static final int srl_footer_nothing = 2131755844;
    public static final int srl_footer_pulling = 2131755845;
    public static final int srl_footer_refreshing = 2131755846;
    public static final int srl_footer_release = 2131755847;
    public static final int srl_header_failed = 2131755848;
    public static final int srl_header_finish = 2131755849;
    public static final int srl_header_loading = 2131755850;
    public static final int srl_header_pulling = 2131755851;
    public static final int srl_header_refreshing = 2131755852;
    public static final int srl_header_release = 2131755853;
    public static final int srl_header_secondary = 2131755854;
    public static final int srl_header_update = 2131755855;
    public static final int status_bar_notification_info_overflow = 2131755856;
    /**
     * After status_bar_notification_info_overflow at 2131755856, the values jump by 89 to
     * 2131755945. The last field, wechat_not_install at 2131755957, holds the largest value in the
     * class.
     */
    public static final int use_address_btn = 2131755945;
    public static final int used_address_btn = 2131755946;
    public static final int wechat_login = 2131755956;
    public static final int wechat_not_install = 2131755957;
}

/*
 * Holds a flat table of named int constants in the com.cymerio.auth package, one for each string
 * entry. It has no methods, no state beyond these constants and no call order to keep. Each field
 * is public, static and final and is set from a literal, so any code can read it without an
 * instance. Across the whole list, the values rise strictly as the names run in alphabetical
 * order.
 */
package com.cymerio.auth;

/**
 * Declared final so no subclass can add entries. Because every member is static, nothing here
 * needs an instance.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a number here has no effect on callers that are already compiled until they are
     * rebuilt as well.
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
     * The values are not contiguous. The previous entry is 2131755035 and this one is 2131755052,
     * a gap of 17, so no code should compute one constant from another by adding an offset.
     */
    public static final int account_expired = 2131755052;
    public static final int account_no_login = 2131755056;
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
    public static final int empty_phone_number = 2131755282;
    public static final int fab_transformation_scrim_behavior = 2131755288;
    public static final int fab_transformation_sheet_behavior = 2131755289;
    /**
     * fetch_sms_failed and fetch_sms_success are adjacent values, 2131755383 and 2131755384. That
     * adjacency follows only from alphabetical order, so treat them as two unrelated ints.
     */
    public static final int fetch_sms_failed = 2131755383;
    public static final int fetch_sms_success = 2131755384;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755450;
    public static final int invalid_phone_number = 2131755500;
    /**
     * The login_ entries run unbroken from 2131755532 to 2131755538, seven values in a row.
     * login_failed and login_success are separate constants, so the reader picks which one to use.
     */
    public static final int login_agree = 2131755532;
    public static final int login_btn_text = 2131755533;
    public static final int login_disagree = 2131755534;
    public static final int login_failed = 2131755535;
    public static final int login_privacy = 2131755536;
    public static final int login_privacy_content = 2131755537;
    public static final int login_success = 2131755538;
    public static final int mtrl_chip_close_icon_content_description = 2131755569;
    /**
     * network_not_connected is 2131755577, eight above mtrl_chip_close_icon_content_description at
     * 2131755569. This is another gap in the sequence, so position in the list does not give a
     * fixed step.
     */
    public static final int network_not_connected = 2131755577;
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
    public static final int search_menu_title = 2131755749;
    public static final int sms_code_text = 2131755836;
    public static final int sms_code_text_hint = 2131755837;
    /**
     * The srl_ entries occupy the unbroken run from 2131755839 to 2131755855, seventeen
     * consecutive values, for header and footer states such as pulling, release, refreshing and
     * finish.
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
     * wechat_login and wechat_not_install close the list with the two highest values, 2131755956
     * and 2131755957.
     */
    public static final int wechat_login = 2131755956;
    public static final int wechat_not_install = 2131755957;
}

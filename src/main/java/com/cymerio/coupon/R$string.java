/*
 * Maps each string resource name to an int constant: a caller reads one field, passes it to a
 * resource lookup, and gets text back, with no shared state and no call order among the fields.
 * Each field is static final with a constant initializer, so javac copies the number into every
 * class that reads it. A class compiled against one set of values keeps those numbers until it is
 * compiled again.
 */
package com.cymerio.coupon;

/**
 * Resource IDs for the string resources visible to the com.cymerio.coupon module, one int per
 * string. Code passes these to Resources.getString or Context.getString rather than hard-coding
 * text, so the shown text follows the device locale. The values are assigned by the Android
 * resource build and can change whenever resources are added or removed, so code should refer to
 * the field names and never store or compare the raw numbers.
 */
public final class R$string {
  /**
   * Fields are declared in ascending name order, and their values rise in the same order from top
   * to bottom. The fields from here through abc_toolbar_collapse_description take consecutive
   * values, each one greater than the last by one.
   */
  public static final int abc_action_bar_home_description = 0x7f100001;

  public static final int abc_action_bar_up_description = 0x7f100002;

  public static final int abc_action_menu_overflow_description = 0x7f100003;

  public static final int abc_action_mode_done = 0x7f100004;

  public static final int abc_activity_chooser_view_see_all = 0x7f100005;

  public static final int abc_activitychooserview_choose_application = 0x7f100006;

  public static final int abc_capital_off = 0x7f100007;

  public static final int abc_capital_on = 0x7f100008;

  /**
   * The nine *_shortcut_label fields from here to abc_menu_sym_shortcut_label run without gaps,
   * from 0x7f100009 to 0x7f100011, which is a span of 8 plus the first entry.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f100009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f10000c;

  public static final int abc_menu_function_shortcut_label = 0x7f10000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f10000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f10000f;

  public static final int abc_menu_space_shortcut_label = 0x7f100010;

  public static final int abc_menu_sym_shortcut_label = 0x7f100011;

  public static final int abc_prepend_shortcut_label = 0x7f100012;

  public static final int abc_search_hint = 0x7f100013;

  public static final int abc_searchview_description_clear = 0x7f100014;

  public static final int abc_searchview_description_query = 0x7f100015;

  public static final int abc_searchview_description_search = 0x7f100016;

  public static final int abc_searchview_description_submit = 0x7f100017;

  public static final int abc_searchview_description_voice = 0x7f100018;

  public static final int abc_shareactionprovider_share_with = 0x7f100019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001a;

  public static final int abc_toolbar_collapse_description = 0x7f10001b;

  /**
   * Values need not be consecutive. This one comes after abc_toolbar_collapse_description
   * (0x7f10001b) but is 0x11 higher, so code must not work out one ID by adding an offset to
   * another.
   */
  public static final int account_expired = 0x7f10002c;

  public static final int account_no_login = 0x7f100030;

  public static final int app_name = 0x7f100089;

  public static final int appbar_scrolling_view_behavior = 0x7f10008a;

  public static final int available_full_platform_products = 0x7f10008f;

  public static final int bottom_sheet_behavior = 0x7f100098;

  public static final int character_counter_content_description = 0x7f1000c1;

  public static final int character_counter_pattern = 0x7f1000c2;

  public static final int common_loading_txt = 0x7f1000cc;

  public static final int common_page_error_txt = 0x7f1000cd;

  public static final int congratulations_get_coupon = 0x7f1000d4;

  /**
   * If the string behind an ID holds format specifiers, getString(id, args...) fills them. The int
   * itself does not say how many arguments the text expects, so the arguments passed must match
   * the resource text.
   */
  public static final int coupon_discount_format = 0x7f1000ee;

  public static final int coupon_summary = 0x7f1000f2;

  public static final int exclusive_newcomers = 0x7f100115;

  public static final int fab_transformation_scrim_behavior = 0x7f100118;

  public static final int fab_transformation_sheet_behavior = 0x7f100119;

  public static final int first_order_gift = 0x7f10017a;

  /**
   * The same argument rule applies to the three format_* IDs here. A changed specifier count in
   * the resource text shows up only at run time, not when compiling.
   */
  public static final int format_coupon_reduction = 0x7f100181;

  public static final int format_full_usable = 0x7f100183;

  public static final int format_newcomers_coupon = 0x7f100185;

  public static final int get_coupon_success = 0x7f10018c;

  public static final int go_get_order = 0x7f100192;

  public static final int go_use = 0x7f100198;

  public static final int have_benefit_receive = 0x7f1001b9;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1001ba;

  /**
   * These six label_* IDs are distinct ints, even where names differ only by a suffix such as
   * claim and claimed. Because the fields are final compile-time constants, they can serve as case
   * labels in a switch, and duplicate labels would fail to compile.
   */
  public static final int label_claim = 0x7f1001f8;

  public static final int label_claimed = 0x7f1001f9;

  public static final int label_discount = 0x7f1001fa;

  public static final int label_go_claimed = 0x7f1001fc;

  public static final int label_go_order = 0x7f1001fd;

  public static final int label_receive = 0x7f1001ff;

  public static final int limited_products = 0x7f100209;

  public static final int login_to_get_coupon = 0x7f100213;

  public static final int mtrl_chip_close_icon_content_description = 0x7f100231;

  public static final int my_coupon = 0x7f100233;

  public static final int network_not_connected = 0x7f100239;

  public static final int newcomer_buy_goods = 0x7f10023b;

  public static final int newcomer_limit = 0x7f10023c;

  public static final int newcomers_exclusive = 0x7f10023d;

  public static final int no_coupon = 0x7f100240;

  public static final int no_new_vouchers_available = 0x7f100247;

  public static final int only_exclusive_newcomers = 0x7f100256;

  public static final int password_toggle_content_description = 0x7f100267;

  public static final int path_password_eye = 0x7f100268;

  public static final int path_password_eye_mask_strike_through = 0x7f100269;

  public static final int path_password_eye_mask_visible = 0x7f10026a;

  public static final int path_password_strike_through = 0x7f10026b;

  public static final int receive_coupon_order = 0x7f1002bc;

  public static final int receive_failed = 0x7f1002bd;

  public static final int receive_newcomer_coupon_failed = 0x7f1002be;

  public static final int receive_success = 0x7f1002bf;

  public static final int search_menu_title = 0x7f1002e5;

  public static final int select_goods = 0x7f100312;

  public static final int server_data_error = 0x7f10031f;

  /**
   * The seventeen srl_ fields from here to srl_header_update form one unbroken block. It runs from
   * 0x7f10033f to 0x7f10034f: 0x10, which is 16, plus the first entry.
   */
  public static final int srl_component_falsify = 0x7f10033f;

  public static final int srl_content_empty = 0x7f100340;

  public static final int srl_footer_failed = 0x7f100341;

  public static final int srl_footer_finish = 0x7f100342;

  public static final int srl_footer_loading = 0x7f100343;

  public static final int srl_footer_nothing = 0x7f100344;

  public static final int srl_footer_pulling = 0x7f100345;

  public static final int srl_footer_refreshing = 0x7f100346;

  public static final int srl_footer_release = 0x7f100347;

  public static final int srl_header_failed = 0x7f100348;

  public static final int srl_header_finish = 0x7f100349;

  public static final int srl_header_loading = 0x7f10034a;

  public static final int srl_header_pulling = 0x7f10034b;

  public static final int srl_header_refreshing = 0x7f10034c;

  public static final int srl_header_release = 0x7f10034d;

  public static final int srl_header_secondary = 0x7f10034e;

  public static final int srl_header_update = 0x7f10034f;

  /**
   * This value, 0x7f100350, directly follows srl_header_update.
   */
  public static final int status_bar_notification_info_overflow = 0x7f100350;

  public static final int tab_coupon_available = 0x7f10036e;

  public static final int tab_coupon_unavailable = 0x7f10036f;

  /**
   * This is the highest value in the class. A new ID placed where its name sorts, rather than at
   * the end, keeps the name order and the ascending values matching as they do now.
   */
  public static final int zone_available = 0x7f1003ba;
}

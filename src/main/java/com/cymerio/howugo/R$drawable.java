/*
 * Maps drawable names to fixed int identifiers in Android's resource ID form, so other code can
 * name an image or shape through a field such as R$drawable.ic_back instead of a bare number.
 * Every field is a public static final int set from a literal, which makes it a compile-time
 * constant that Java copies into each class that reads it. The values rise by exactly one per
 * field, in ASCII order of the names, from 0x7f080007 up to 0x7f0802f6, giving 752 distinct IDs
 * that all share the top bytes 0x7f08. Nothing here changes at run time, so there is no shared
 * state and no call order.
 */
package com.cymerio.howugo;

/**
 * Holds nothing but static constants, so an instance would carry no data, and final blocks
 * subclassing. The dollar sign is an ordinary identifier character in Java, so source that reads
 * these values spells the class as R$drawable, and renaming the class changes every such
 * reference.
 */
public final class R$drawable {
  /**
   * Lowest ID in the table. In Android's package/type/entry layout, 0x7f080007 splits into package
   * byte 0x7f (id >>> 24), type byte 0x08 ((id >> 16) & 0xff) and entry 0x0007 (id & 0xffff). As a
   * plain decimal int it is 2131230727, which is how it shows up in logs or exception messages
   * that do not format it in hex.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each field is exactly one above the field before it, so the entry part equals 7 plus the
   * field's zero-based position: this second field is 7 + 1 = 8, giving 0x7f080008. The top bytes
   * never change across the table, so only the low 16 bits tell two of these IDs apart.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material takes 0x0a and
   * abc_btn_check_material_anim takes 0x0b. The radio pair further down follows the same rule, at
   * 0x10 and 0x11.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Digit groups in names are ordered character by character, not by numeric value. Here "000"
   * sorts before "015" because '0' is below '1' at the second digit, so the _000 frame gets entry
   * 0x0c and the _015 frame gets 0x0d.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The same digit-string rule holds with five digits: "00001" precedes "00012" because their
   * fourth characters are '0' and '1', which is why these two values are 0x14 and 0x15 in that
   * order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * Because this field is static final with a literal initialiser, Java treats it as a constant
   * and copies 0x7f08001c into every class that reads it when that class is compiled. Editing the
   * literal here therefore leaves callers compiled earlier holding the old number until they are
   * rebuilt, and such a caller would then ask for whichever drawable owns that ID.
   */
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

  /**
   * The two divider names split at their last word: "material" sorts before "mtrl_alpha" because
   * 'a' is below 't', giving 0x31 and then 0x32.
   */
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

  /**
   * The three seekbar parts follow thumb, tick_mark, track because 'h' is below 'i' and 'i' is
   * below 'r', giving entries 0x47, 0x48 and 0x49.
   */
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

  /**
   * The six select-handle fields run left, middle, right, each with dark before light ('d' below
   * 'l'), so they occupy 0x51 to 0x56 in exactly that order.
   */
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

  /**
   * Entry 0x5c is 92, and 92 − 7 = 85, so this is the field at zero-based position 85. The same
   * subtraction turns any value in the table into its position, which helps when a log shows only
   * the number.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * The switch from the abc_ prefix to action_ leaves no gap: 0x5c is followed directly by 0x5d,
   * because "ab" sorts before "ac" and numbering does not restart for each prefix. The values stay
   * contiguous across every prefix change in the table.
   */
  public static final int action_audio_selector = 0x7f08005d;

  public static final int action_face_selector = 0x7f08005e;

  public static final int action_more_selector = 0x7f08005f;

  public static final int action_textinput_selector = 0x7f080060;

  public static final int actionbar_icon_return_n = 0x7f080061;

  public static final int actionbar_icon_return_p = 0x7f080062;

  public static final int add_address_dialog_bg = 0x7f080063;

  public static final int add_group_member = 0x7f080064;

  public static final int alert_bg = 0x7f080065;

  public static final int alert_dialog_bg = 0x7f080066;

  public static final int animation_lis_newcomers = 0x7f080067;

  public static final int app_checkbox_selector = 0x7f080068;

  public static final int app_radio_selector = 0x7f080069;

  public static final int arrow_down = 0x7f08006a;

  public static final int arrow_right = 0x7f08006b;

  public static final int arrow_up = 0x7f08006c;

  public static final int audio_placeholder = 0x7f08006d;

  /**
   * Names with a shared prefix split on their first differing character: "avd_hide" comes before
   * "avd_show" because 'h' is below 's', giving 0x6e and 0x6f.
   */
  public static final int avd_hide_password = 0x7f08006e;

  public static final int avd_show_password = 0x7f08006f;

  public static final int bg_address = 0x7f080070;

  public static final int bg_btn_click = 0x7f080071;

  public static final int bg_rect_gray = 0x7f080072;

  public static final int bg_rect_white = 0x7f080073;

  public static final int bg_wo_shouyi = 0x7f080074;

  public static final int bg_zhongcao_toast = 0x7f080075;

  public static final int big_corner_btn = 0x7f080076;

  public static final int blue_btn_bg = 0x7f080077;

  public static final int bottom_action_border = 0x7f080078;

  public static final int btn_background = 0x7f080079;

  /**
   * The two checked variants (0x7a, 0x7b) come before the two unchecked ones (0x7c, 0x7d) because
   * 'c' is below 'u'. Within each pair, the _mtrl name precedes the _to_ animation name because
   * 'm' is below 't'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007d;

  public static final int btn_left_bottom_selector = 0x7f08007e;

  /**
   * The pair sorts false (0x7f) before true (0x80) because 'f' is below 't'. The entry crosses
   * from 0x7f to 0x80 here with no special effect, because the entry part is 16 bits wide and the
   * value stays positive.
   */
  public static final int btn_left_false = 0x7f08007f;

  public static final int btn_left_true = 0x7f080080;

  public static final int btn_radio_off_mtrl = 0x7f080081;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080082;

  public static final int btn_radio_on_mtrl = 0x7f080083;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080084;

  public static final int btn_right_bottom_selector = 0x7f080085;

  public static final int btn_right_false = 0x7f080086;

  public static final int btn_right_true = 0x7f080087;

  /**
   * but_copy follows btn_right_true directly (0x87 to 0x88) because "bt" sorts before "bu". Only
   * the characters of each name decide its place, so related drawables need not sit next to each
   * other.
   */
  public static final int but_copy = 0x7f080088;

  public static final int but_faquantuijian_increase = 0x7f080089;

  public static final int but_faquantuijian_increase_click = 0x7f08008a;

  public static final int but_play = 0x7f08008b;

  public static final int buybuybuy = 0x7f08008c;

  public static final int chat_bubble_myself = 0x7f08008d;

  public static final int chat_c2c = 0x7f08008e;

  public static final int chat_group = 0x7f08008f;

  public static final int chat_left = 0x7f080090;

  public static final int chat_other_bg = 0x7f080091;

  public static final int chat_right = 0x7f080092;

  public static final int chat_time_border = 0x7f080093;

  public static final int check_box_selected = 0x7f080094;

  public static final int check_box_unselected = 0x7f080095;

  public static final int checkbox_selector = 0x7f080096;

  public static final int conversation_c2c = 0x7f080097;

  public static final int conversation_group = 0x7f080098;

  /**
   * In each pair the plain variant comes before its _hl twin because the shorter name is a prefix
   * of the longer. This gives first 0x99 and first_hl 0x9a, and the same pattern gives last
   * 0x9b/0x9c, middle 0x9d/0x9e and single 0x9f/0xa0.
   */
  public static final int conversation_list_item_first = 0x7f080099;

  public static final int conversation_list_item_first_hl = 0x7f08009a;

  public static final int conversation_list_item_last = 0x7f08009b;

  public static final int conversation_list_item_last_hl = 0x7f08009c;

  public static final int conversation_list_item_middle = 0x7f08009d;

  public static final int conversation_list_item_middle_hl = 0x7f08009e;

  public static final int conversation_list_item_single = 0x7f08009f;

  public static final int conversation_list_item_single_hl = 0x7f0800a0;

  public static final int conversation_more = 0x7f0800a1;

  public static final int corner_btn = 0x7f0800a2;

  public static final int corner_btn_dis = 0x7f0800a3;

  public static final int corner_btn_hl = 0x7f0800a4;

  public static final int corner_btn_hollow = 0x7f0800a5;

  public static final int custom = 0x7f0800a6;

  /**
   * The underscore is ASCII 0x5f and lowercase letters start at 0x61. So def (0xa7) precedes
   * def_qq (0xa8), which precedes default_user_icon (0xa9): after "def", the end of the string
   * sorts first, then '_' before 'a'.
   */
  public static final int def = 0x7f0800a7;

  public static final int def_qq = 0x7f0800a8;

  public static final int default_user_icon = 0x7f0800a9;

  public static final int del_group_member = 0x7f0800aa;

  public static final int design_bottom_navigation_item_background = 0x7f0800ab;

  public static final int design_fab_background = 0x7f0800ac;

  public static final int design_ic_visibility = 0x7f0800ad;

  public static final int design_ic_visibility_off = 0x7f0800ae;

  public static final int design_password_eye = 0x7f0800af;

  public static final int design_snackbar_background = 0x7f0800b0;

  public static final int dialog_bg = 0x7f0800b1;

  public static final int dialog_custom_bg = 0x7f0800b2;

  public static final int dialog_list_text_bg = 0x7f0800b3;

  public static final int dialog_list_text_bottom = 0x7f0800b4;

  public static final int dialog_list_text_middle = 0x7f0800b5;

  public static final int dialog_list_text_top = 0x7f0800b6;

  public static final int dialog_shadow = 0x7f0800b7;

  public static final int disagree_privacy_btn = 0x7f0800b8;

  public static final int divider = 0x7f0800b9;

  public static final int dizhi_icon_more = 0x7f0800ba;

  public static final int editor_border_gray = 0x7f0800bb;

  public static final int emoji_default = 0x7f0800bc;

  public static final int face_action_mask = 0x7f0800bd;

  public static final int face_border_white = 0x7f0800be;

  public static final int face_button_corner = 0x7f0800bf;

  public static final int face_circle_inner_bg = 0x7f0800c0;

  public static final int face_circle_inner_detected = 0x7f0800c1;

  public static final int face_circle_inner_fail = 0x7f0800c2;

  public static final int face_circle_inner_ok = 0x7f0800c3;

  public static final int face_circle_inner_processing = 0x7f0800c4;

  public static final int face_circle_outer_bg = 0x7f0800c5;

  public static final int face_circle_outer_detected = 0x7f0800c6;

  public static final int face_confirm_shape_corner = 0x7f0800c7;

  public static final int face_delete = 0x7f0800c8;

  public static final int face_guide_bg = 0x7f0800c9;

  /**
   * Frames 1 to 4 take consecutive entries 0xca to 0xcd, and face_guide_blink_anim follows at
   * 0xce. The digits '1' to '4' (0x31 to 0x34) sort below '_' (0x5f), so the animation entry comes
   * after its frames rather than before them.
   */
  public static final int face_guide_blink1 = 0x7f0800ca;

  public static final int face_guide_blink2 = 0x7f0800cb;

  public static final int face_guide_blink3 = 0x7f0800cc;

  public static final int face_guide_blink4 = 0x7f0800cd;

  public static final int face_guide_blink_anim = 0x7f0800ce;

  /**
   * The six mouth frames run from 0xcf to 0xd4, and their animation entry is 0xd5. With
   * single-digit suffixes, name order and numeric order agree, so frame n is 0x7f0800cf + (n − 1);
   * for example, n = 4 gives 0xd2, as listed.
   */
  public static final int face_guide_mouth1 = 0x7f0800cf;

  public static final int face_guide_mouth2 = 0x7f0800d0;

  public static final int face_guide_mouth3 = 0x7f0800d1;

  public static final int face_guide_mouth4 = 0x7f0800d2;

  public static final int face_guide_mouth5 = 0x7f0800d3;

  public static final int face_guide_mouth6 = 0x7f0800d4;

  public static final int face_guide_mouth_anim = 0x7f0800d5;

  /**
   * Thirteen frames break numeric order. pitch1 is 0xd6, but pitch10 to pitch13 take 0xd7 to 0xda,
   * so pitch2 lands at 0xdb and pitch9 at 0xe2. Adding n − 1 to pitch1 works only for n = 1; for n
   * = 2 it yields 0xd7, which is pitch10.
   */
  public static final int face_guide_pitch1 = 0x7f0800d6;

  public static final int face_guide_pitch10 = 0x7f0800d7;

  public static final int face_guide_pitch11 = 0x7f0800d8;

  public static final int face_guide_pitch12 = 0x7f0800d9;

  public static final int face_guide_pitch13 = 0x7f0800da;

  public static final int face_guide_pitch2 = 0x7f0800db;

  public static final int face_guide_pitch3 = 0x7f0800dc;

  public static final int face_guide_pitch4 = 0x7f0800dd;

  public static final int face_guide_pitch5 = 0x7f0800de;

  public static final int face_guide_pitch6 = 0x7f0800df;

  public static final int face_guide_pitch7 = 0x7f0800e0;

  public static final int face_guide_pitch8 = 0x7f0800e1;

  public static final int face_guide_pitch9 = 0x7f0800e2;

  /**
   * The animation entry 0xe3 sits right after pitch9 (0xe2), not after pitch13, because "9" is the
   * last frame suffix in character order.
   */
  public static final int face_guide_pitch_anim = 0x7f0800e3;

  /**
   * The eleven yaw frames follow the same order: yaw1 0xe4, yaw10 0xe5, yaw11 0xe6, then yaw2 0xe7
   * through yaw9 0xee, with face_guide_yaw_anim at 0xef. A frame array built from these fields
   * keeps visual order only if it lists them by name rather than by value.
   */
  public static final int face_guide_yaw1 = 0x7f0800e4;

  public static final int face_guide_yaw10 = 0x7f0800e5;

  public static final int face_guide_yaw11 = 0x7f0800e6;

  public static final int face_guide_yaw2 = 0x7f0800e7;

  public static final int face_guide_yaw3 = 0x7f0800e8;

  public static final int face_guide_yaw4 = 0x7f0800e9;

  public static final int face_guide_yaw5 = 0x7f0800ea;

  public static final int face_guide_yaw6 = 0x7f0800eb;

  public static final int face_guide_yaw7 = 0x7f0800ec;

  public static final int face_guide_yaw8 = 0x7f0800ed;

  public static final int face_guide_yaw9 = 0x7f0800ee;

  public static final int face_guide_yaw_anim = 0x7f0800ef;

  public static final int face_nav_button = 0x7f0800f0;

  public static final int face_nav_dialog_button_shape = 0x7f0800f1;

  public static final int face_nav_dialog_shape = 0x7f0800f2;

  public static final int face_result_icon_fail = 0x7f0800f3;

  public static final int face_result_icon_fail_bg = 0x7f0800f4;

  public static final int face_result_icon_ok = 0x7f0800f5;

  public static final int face_result_icon_ok_bg = 0x7f0800f6;

  public static final int face_title_bar_text_back_color = 0x7f0800f7;

  public static final int face_top_back = 0x7f0800f8;

  public static final int face_top_sound_off = 0x7f0800f9;

  public static final int face_top_sound_on = 0x7f0800fa;

  public static final int face_warning_exclamatory = 0x7f0800fb;

  public static final int favorite_item_bg = 0x7f0800fc;

  public static final int favorite_item_bg_bottom = 0x7f0800fd;

  public static final int favorite_item_bg_middle = 0x7f0800fe;

  public static final int favorite_item_bg_top = 0x7f0800ff;

  /**
   * 0x7f080100 is entry 256, the first entry that needs more than one byte. It still fits the
   * 16-bit entry field, which tops out at 0xffff, so the top bytes stay 0x7f08.
   */
  public static final int file_icon = 0x7f080100;

  public static final int get_sms_code_btn = 0x7f080101;

  public static final int get_sms_code_btn_dis = 0x7f080102;

  public static final int gif_tag = 0x7f080103;

  public static final int goods_details_buy_bg = 0x7f080104;

  public static final int gray_btn_bg = 0x7f080105;

  public static final int group_black_list = 0x7f080106;

  public static final int group_common_list = 0x7f080107;

  public static final int group_icon = 0x7f080108;

  public static final int group_new_friend = 0x7f080109;

  public static final int hd_xrzx_topbg = 0x7f08010a;

  public static final int ic_back = 0x7f08010b;

  public static final int ic_back_gray = 0x7f08010c;

  public static final int ic_back_gray_hl = 0x7f08010d;

  public static final int ic_camera = 0x7f08010e;

  public static final int ic_chat_play_icon = 0x7f08010f;

  public static final int ic_check = 0x7f080110;

  public static final int ic_checked = 0x7f080111;

  public static final int ic_delete_photo = 0x7f080112;

  /**
   * Each normal/pressed pair sorts normal first because 'n' is below 'p', so every pressed value
   * is its normal value plus one: face 0x113/0x114, keyboard 0x115/0x116, more 0x117/0x118, voice
   * 0x119/0x11a.
   */
  public static final int ic_input_face_normal = 0x7f080113;

  public static final int ic_input_face_pressed = 0x7f080114;

  public static final int ic_input_keyboard_normal = 0x7f080115;

  public static final int ic_input_keyboard_pressed = 0x7f080116;

  public static final int ic_input_more_normal = 0x7f080117;

  public static final int ic_input_more_pressed = 0x7f080118;

  public static final int ic_input_voice_normal = 0x7f080119;

  public static final int ic_input_voice_pressed = 0x7f08011a;

  public static final int ic_item_more = 0x7f08011b;

  public static final int ic_launcher_background = 0x7f08011c;

  public static final int ic_launcher_foreground = 0x7f08011d;

  public static final int ic_login_wechat = 0x7f08011e;

  public static final int ic_more_camera = 0x7f08011f;

  public static final int ic_more_file = 0x7f080120;

  public static final int ic_more_picture = 0x7f080121;

  public static final int ic_more_video = 0x7f080122;

  public static final int ic_mtrl_chip_checked_black = 0x7f080123;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080124;

  public static final int ic_mtrl_chip_close_circle = 0x7f080125;

  public static final int ic_personal_member = 0x7f080126;

  public static final int ic_photo = 0x7f080127;

  public static final int ic_placeholder = 0x7f080128;

  public static final int ic_video_play = 0x7f080129;

  /**
   * The eight volume levels are contiguous and have single-digit suffixes, so level n maps to
   * 0x7f08012a + (n − 1); n = 5 gives 0x12e, which matches ic_volume_5. The formula holds only
   * while every suffix is a single digit, because under the same character order a _10 name would
   * fall between _1 and _2.
   */
  public static final int ic_volume_1 = 0x7f08012a;

  public static final int ic_volume_2 = 0x7f08012b;

  public static final int ic_volume_3 = 0x7f08012c;

  public static final int ic_volume_4 = 0x7f08012d;

  public static final int ic_volume_5 = 0x7f08012e;

  public static final int ic_volume_6 = 0x7f08012f;

  public static final int ic_volume_7 = 0x7f080130;

  public static final int ic_volume_8 = 0x7f080131;

  /**
   * Letters sort after digits, so ic_volume_dialog_bg (0x132) follows ic_volume_8 (0x131), and the
   * three dialog entries end at 0x134.
   */
  public static final int ic_volume_dialog_bg = 0x7f080132;

  public static final int ic_volume_dialog_cancel = 0x7f080133;

  public static final int ic_volume_dialog_length_short = 0x7f080134;

  /**
   * Every ic_ name precedes every icon_ name, because at the third character '_' (0x5f) is below
   * 'o' (0x6f). That is why icon_address at 0x135 directly follows ic_volume_dialog_length_short
   * at 0x134.
   */
  public static final int icon_address = 0x7f080135;

  public static final int icon_audio = 0x7f080136;

  public static final int icon_cart_select_dis = 0x7f080137;

  public static final int icon_cart_select_no = 0x7f080138;

  public static final int icon_cart_select_red = 0x7f080139;

  public static final int icon_chat = 0x7f08013a;

  /**
   * The unsuffixed name comes first and the numbered ones follow it: icon_close_gray 0x13b,
   * icon_close_gray02 0x13c, icon_close_gray03 0x13d.
   */
  public static final int icon_close_gray = 0x7f08013b;

  public static final int icon_close_gray02 = 0x7f08013c;

  public static final int icon_close_gray03 = 0x7f08013d;

  public static final int icon_delete = 0x7f08013e;

  public static final int icon_delete_white = 0x7f08013f;

  public static final int icon_detail_share = 0x7f080140;

  public static final int icon_edit = 0x7f080141;

  public static final int icon_faquan_shopping = 0x7f080142;

  public static final int icon_hot_favor = 0x7f080143;

  public static final int icon_hot_pause = 0x7f080144;

  public static final int icon_hot_play = 0x7f080145;

  public static final int icon_hot_selected_favor = 0x7f080146;

  public static final int icon_hot_share = 0x7f080147;

  public static final int icon_huantu_white = 0x7f080148;

  public static final int icon_id = 0x7f080149;

  public static final int icon_lifting = 0x7f08014a;

  public static final int icon_lifting_down = 0x7f08014b;

  public static final int icon_lifting_upward = 0x7f08014c;

  public static final int icon_location = 0x7f08014d;

  public static final int icon_may_like = 0x7f08014e;

  public static final int icon_me_comment = 0x7f08014f;

  public static final int icon_me_deliver = 0x7f080150;

  public static final int icon_me_payment = 0x7f080151;

  public static final int icon_me_receiving = 0x7f080152;

  public static final int icon_me_service = 0x7f080153;

  public static final int icon_more = 0x7f080154;

  /**
   * Each news icon has its _click variant exactly one above the base: friend 0x155/0x156,
   * logistics 0x157/0x158, message 0x159/0x15a, order 0x15b/0x15c.
   */
  public static final int icon_news_friend = 0x7f080155;

  public static final int icon_news_friend_click = 0x7f080156;

  public static final int icon_news_logistics = 0x7f080157;

  public static final int icon_news_logistics_click = 0x7f080158;

  public static final int icon_news_message = 0x7f080159;

  public static final int icon_news_message_click = 0x7f08015a;

  public static final int icon_news_order = 0x7f08015b;

  public static final int icon_news_order_click = 0x7f08015c;

  public static final int icon_notice = 0x7f08015d;

  public static final int icon_redmore = 0x7f08015e;

  public static final int icon_refresh = 0x7f08015f;

  public static final int icon_rengongkefu = 0x7f080160;

  public static final int icon_search_black = 0x7f080161;

  public static final int icon_search_grey = 0x7f080162;

  public static final int icon_set_black = 0x7f080163;

  public static final int icon_set_white = 0x7f080164;

  public static final int icon_share_black = 0x7f080165;

  public static final int icon_share_copy = 0x7f080166;

  public static final int icon_share_gray = 0x7f080167;

  public static final int icon_share_invite = 0x7f080168;

  public static final int icon_share_pic = 0x7f080169;

  public static final int icon_share_pyq = 0x7f08016a;

  public static final int icon_share_qq = 0x7f08016b;

  public static final int icon_share_video = 0x7f08016c;

  public static final int icon_share_white01 = 0x7f08016d;

  public static final int icon_share_white02 = 0x7f08016e;

  public static final int icon_share_white03 = 0x7f08016f;

  public static final int icon_share_wx = 0x7f080170;

  public static final int icon_sold_out = 0x7f080171;

  public static final int icon_success_no = 0x7f080172;

  public static final int icon_success_red = 0x7f080173;

  public static final int icon_tc_close = 0x7f080174;

  public static final int icon_toast_success = 0x7f080175;

  public static final int icon_toptab_back_black = 0x7f080176;

  public static final int icon_toptab_back_gray = 0x7f080177;

  public static final int icon_toptab_back_white01 = 0x7f080178;

  public static final int icon_toptab_back_white02 = 0x7f080179;

  public static final int icon_triangle_down = 0x7f08017a;

  public static final int icon_triangle_up = 0x7f08017b;

  public static final int icon_web_nav_default = 0x7f08017c;

  public static final int icon_xiaoqiankefu = 0x7f08017d;

  public static final int icon_zhongcao_huati = 0x7f08017e;

  /**
   * image_placeholder (0x17f) follows icon_zhongcao_huati (0x17e) because "ico" sorts before
   * "ima".
   */
  public static final int image_placeholder = 0x7f08017f;

  public static final int income_list_divider = 0x7f080180;

  public static final int index_topbg1 = 0x7f080181;

  public static final int indicator_point_nomal = 0x7f080182;

  public static final int indicator_point_select = 0x7f080183;

  public static final int item_select_bg = 0x7f080184;

  /**
   * These three numbered fields have single-digit suffixes and run from 0x185 to 0x187, so their
   * numeric order and entry order agree.
   */
  public static final int jiantou1 = 0x7f080185;

  public static final int jiantou2 = 0x7f080186;

  public static final int jiantou3 = 0x7f080187;

  public static final int kprogresshud_spinner = 0x7f080188;

  public static final int layer_splash_bg = 0x7f080189;

  public static final int layout_seller_cardview_bg = 0x7f08018a;

  public static final int layout_seller_goods_bg = 0x7f08018b;

  public static final int list_card_bg = 0x7f08018c;

  /**
   * Each position pair has _n before _s ('n' below 's'), and the positions follow bottom, middle,
   * top in alphabetical order, giving 0x18d to 0x192 in that sequence.
   */
  public static final int list_text_bottom_n = 0x7f08018d;

  public static final int list_text_bottom_s = 0x7f08018e;

  public static final int list_text_middle_n = 0x7f08018f;

  public static final int list_text_middle_s = 0x7f080190;

  public static final int list_text_top_n = 0x7f080191;

  public static final int list_text_top_s = 0x7f080192;

  public static final int login_btn = 0x7f080193;

  public static final int login_btn_dis = 0x7f080194;

  public static final int login_btn_hl = 0x7f080195;

  public static final int loging_bg = 0x7f080196;

  public static final int loging_logo_pic = 0x7f080197;

  public static final int logo_qianxuan = 0x7f080198;

  public static final int long_corner_btn = 0x7f080199;

  public static final int long_corner_btn_dis = 0x7f08019a;

  public static final int long_corner_btn_hl = 0x7f08019b;

  public static final int main_bottom_shadow_bg = 0x7f08019c;

  public static final int message_default_top = 0x7f08019d;

  public static final int message_menu_bg = 0x7f08019e;

  public static final int message_send_border = 0x7f08019f;

  public static final int message_send_fail = 0x7f0801a0;

  public static final int more_1x = 0x7f0801a1;

  public static final int msg_editor_border = 0x7f0801a2;

  /**
   * The neighbours here show character order at work: msg_editor_border 0x1a2, then
   * mtrl_snackbar_background 0x1a3 ("ms" below "mt"), then mtrl_tabs_default_indicator 0x1a4 ('s'
   * below 't'), then my_cursor 0x1a5 ('t' below 'y').
   */
  public static final int mtrl_snackbar_background = 0x7f0801a3;

  public static final int mtrl_tabs_default_indicator = 0x7f0801a4;

  public static final int my_cursor = 0x7f0801a5;

  public static final int my_order_menu_bg = 0x7f0801a6;

  public static final int navigation_empty_icon = 0x7f0801a7;

  public static final int negative_btn = 0x7f0801a8;

  public static final int no_articles = 0x7f0801a9;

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

  public static final int num_oval = 0x7f0801b6;

  public static final int orange_oval = 0x7f0801b7;

  public static final int order_list_divider = 0x7f0801b8;

  /**
   * p_seekbar_thumb_normal and _pressed (0x1b9, 0x1ba) come before page_selected (0x1bb) because
   * '_' sorts below 'a' at the second character.
   */
  public static final int p_seekbar_thumb_normal = 0x7f0801b9;

  public static final int p_seekbar_thumb_pressed = 0x7f0801ba;

  public static final int page_selected = 0x7f0801bb;

  public static final int page_unselected = 0x7f0801bc;

  public static final int pay_order_list_divider = 0x7f0801bd;

  /**
   * A literal 0x7f0801be written elsewhere points at this drawable only while the table keeps
   * these exact values. A reference through the field name tracks the entry by name instead of by
   * number.
   */
  public static final int pic_banner_shuzibg = 0x7f0801be;

  public static final int pic_bottom_tuijian = 0x7f0801bf;

  public static final int pic_btmmenu_on = 0x7f0801c0;

  public static final int pic_certified = 0x7f0801c1;

  public static final int pic_daishouhuo = 0x7f0801c2;

  public static final int pic_default_round = 0x7f0801c3;

  public static final int pic_defaultgraph = 0x7f0801c4;

  public static final int pic_defaultgraph2 = 0x7f0801c5;

  public static final int pic_defaulthead = 0x7f0801c6;

  public static final int pic_dingdanxiangqi_ddfh = 0x7f0801c7;

  public static final int pic_dingdanxiangqi_ddfk = 0x7f0801c8;

  public static final int pic_dingdanxiangqi_ddsh = 0x7f0801c9;

  public static final int pic_dingdanxiangqi_jycg = 0x7f0801ca;

  public static final int pic_dingdanxiangqi_jygb = 0x7f0801cb;

  public static final int pic_donghua_favor = 0x7f0801cc;

  public static final int pic_donghua_favors = 0x7f0801cd;

  public static final int pic_error = 0x7f0801ce;

  public static final int pic_jiarugpuwuche = 0x7f0801cf;

  public static final int pic_jiarugpuwuche_dianji = 0x7f0801d0;

  public static final int pic_location = 0x7f0801d1;

  public static final int pic_moren_konggouwuche = 0x7f0801d2;

  public static final int pic_moren_wushoucangneirong = 0x7f0801d3;

  public static final int pic_moren_xiadanchenggong = 0x7f0801d4;

  public static final int pic_morencoupon = 0x7f0801d5;

  public static final int pic_noaddress = 0x7f0801d6;

  public static final int pic_nocollection = 0x7f0801d7;

  public static final int pic_nocurrency = 0x7f0801d8;

  public static final int pic_nofriend = 0x7f0801d9;

  public static final int pic_nologistics = 0x7f0801da;

  public static final int pic_nonetwork = 0x7f0801db;

  public static final int pic_nonews = 0x7f0801dc;

  public static final int pic_noorder = 0x7f0801dd;

  public static final int pic_nopresent = 0x7f0801de;

  public static final int pic_qmzx = 0x7f0801df;

  public static final int pic_search_noresult = 0x7f0801e0;

  public static final int pic_shoppinginstructions = 0x7f0801e1;

  public static final int pic_successfultrade = 0x7f0801e2;

  public static final int pic_tc_transaction = 0x7f0801e3;

  public static final int pic_title_jingxuanremai = 0x7f0801e4;

  public static final int pic_title_weinituijian = 0x7f0801e5;

  public static final int pic_top_tuijian = 0x7f0801e6;

  public static final int pic_topbg = 0x7f0801e7;

  public static final int pic_transaction = 0x7f0801e8;

  public static final int pic_transactionfailure = 0x7f0801e9;

  public static final int pic_uncertified = 0x7f0801ea;

  public static final int pic_wx_guided = 0x7f0801eb;

  public static final int pic_yilingqu = 0x7f0801ec;

  public static final int pic_youhuiquan_bukeyong = 0x7f0801ed;

  public static final int pic_youhuiquanbai = 0x7f0801ee;

  public static final int pic_youhuiquanhong = 0x7f0801ef;

  public static final int pic_youwuquan = 0x7f0801f0;

  public static final int pic_zhanwudizhi = 0x7f0801f1;

  public static final int pic_zhifu_wx = 0x7f0801f2;

  public static final int pic_zhifu_zfb = 0x7f0801f3;

  /**
   * picture_audio (0x1f4) follows the last pic_ entry, pic_zhifu_zfb (0x1f3), because '_' sorts
   * below 't' at the fourth character. Every pic_ name therefore comes before every picture_ name.
   */
  public static final int picture_audio = 0x7f0801f4;

  public static final int picture_back = 0x7f0801f5;

  public static final int picture_btn_music_shape = 0x7f0801f6;

  public static final int picture_checkbox_selector = 0x7f0801f7;

  public static final int picture_layer_progress = 0x7f0801f8;

  public static final int picture_sb_thumb = 0x7f0801f9;

  public static final int picture_warning = 0x7f0801fa;

  public static final int play_voice_message = 0x7f0801fb;

  public static final int popu_dialog_bg = 0x7f0801fc;

  public static final int positive_btn = 0x7f0801fd;

  public static final int privacy_dialog_bg = 0x7f0801fe;

  public static final int progress_dialog_bg = 0x7f0801ff;

  /**
   * Entry 0x200 is 512, so this value is 2131230720 + 512 = 2131231232 in decimal. qm_share_title
   * also precedes every qmzx_ name, because '_' is below 'z'.
   */
  public static final int qm_share_title = 0x7f080200;

  public static final int qmzx_bg = 0x7f080201;

  /**
   * qmzx_bg02 follows qmzx_bg (0x201 to 0x202) because the shorter name is a prefix of the longer
   * one.
   */
  public static final int qmzx_bg02 = 0x7f080202;

  public static final int qmzx_choubei_icon = 0x7f080203;

  public static final int qmzx_congratulations_popup_bg = 0x7f080204;

  public static final int qmzx_currency_popup_bg = 0x7f080205;

  public static final int qmzx_hege_icon = 0x7f080206;

  public static final int qmzx_ioin_icon = 0x7f080207;

  public static final int qmzx_pic_fail = 0x7f080208;

  public static final int qmzx_pic_smile = 0x7f080209;

  public static final int qmzx_pic_success = 0x7f08020a;

  public static final int qmzx_share_icon = 0x7f08020b;

  public static final int qmzx_shiyong_icon = 0x7f08020c;

  public static final int qmzx_shuju_icon = 0x7f08020d;

  public static final int qmzx_task_finished = 0x7f08020e;

  public static final int qmzx_title_bg = 0x7f08020f;

  public static final int recmd_goods_bg = 0x7f080210;

  public static final int recording_volume = 0x7f080211;

  public static final int rich_page_indicator_focused = 0x7f080212;

  public static final int rich_page_indicator_unfocused = 0x7f080213;

  public static final int rightbottom_but_backtotop = 0x7f080214;

  public static final int rightbottom_but_backtotop_press = 0x7f080215;

  public static final int rp_backcardpic = 0x7f080216;

  public static final int rp_backward = 0x7f080217;

  public static final int rp_frontcardpic = 0x7f080218;

  public static final int rp_hkpassport_bg = 0x7f080219;

  public static final int rp_ic_switch_camera = 0x7f08021a;

  public static final int rp_paizhao = 0x7f08021b;

  public static final int rp_passport_bg = 0x7f08021c;

  public static final int rp_upperbodypic = 0x7f08021d;

  public static final int seeding_topic_bg = 0x7f08021e;

  public static final int seeding_topic_dialog_bg = 0x7f08021f;

  /**
   * sel takes 0x220 and sel_qq takes 0x221, and the selector_ group then starts at 0x222: the end
   * of the string sorts first, then '_' sorts before 'e'.
   */
  public static final int sel = 0x7f080220;

  public static final int sel_qq = 0x7f080221;

  public static final int selector_agent_call_them_back = 0x7f080222;

  public static final int selector_agent_menu_arrow = 0x7f080223;

  public static final int selector_agent_menu_right = 0x7f080224;

  public static final int selector_agent_tv_bg_color = 0x7f080225;

  public static final int selector_black_favor_btn = 0x7f080226;

  public static final int selector_buy_btn = 0x7f080227;

  public static final int selector_cart_products_select = 0x7f080228;

  public static final int selector_corner_btn = 0x7f080229;

  public static final int selector_corner_btn_text = 0x7f08022a;

  public static final int selector_coupon_amount_header = 0x7f08022b;

  public static final int selector_coupon_amount_tail = 0x7f08022c;

  public static final int selector_coupon_claimed_bg = 0x7f08022d;

  public static final int selector_face_text = 0x7f08022e;

  public static final int selector_favor_goods = 0x7f08022f;

  public static final int selector_friends_btn = 0x7f080230;

  public static final int selector_gray_solid_round_btn = 0x7f080231;

  public static final int selector_gray_stroke_round_btn = 0x7f080232;

  public static final int selector_gray_stroke_white_round_btn = 0x7f080233;

  public static final int selector_join_favor_btn = 0x7f080234;

  public static final int selector_join_shopping = 0x7f080235;

  public static final int selector_left_msg_wrapper = 0x7f080236;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch over an int
   * ID. No two fields share a value, so any set of them can appear as labels in one switch without
   * a duplicate-label error.
   */
  public static final int selector_login_btn = 0x7f080237;

  public static final int selector_logistics_btn = 0x7f080238;

  public static final int selector_long_corner_btn = 0x7f080239;

  public static final int selector_long_empty_btn = 0x7f08023a;

  public static final int selector_message_btn = 0x7f08023b;

  public static final int selector_order_btn = 0x7f08023c;

  public static final int selector_order_tv_bg_color = 0x7f08023d;

  public static final int selector_pay_text_color = 0x7f08023e;

  public static final int selector_red_solid_round_btn = 0x7f08023f;

  public static final int selector_red_stroke_round_btn = 0x7f080240;

  public static final int selector_region_text = 0x7f080241;

  public static final int selector_right_msg_wrapper = 0x7f080242;

  public static final int selector_seeding_bind_btn = 0x7f080243;

  public static final int selector_seeding_publish_action_btn = 0x7f080244;

  public static final int selector_seeding_search_btn = 0x7f080245;

  public static final int selector_seeding_send_btn = 0x7f080246;

  public static final int selector_seeding_topic_bg = 0x7f080247;

  public static final int selector_settings_item_bg = 0x7f080248;

  public static final int selector_settings_items_bottom_round_bg = 0x7f080249;

  public static final int selector_settings_items_round_bg = 0x7f08024a;

  public static final int selector_settings_items_top_round_bg = 0x7f08024b;

  public static final int selector_share_icon = 0x7f08024c;

  public static final int selector_sms_btn = 0x7f08024d;

  public static final int selector_sms_text_color = 0x7f08024e;

  public static final int selector_specification_value = 0x7f08024f;

  public static final int selector_tab_favor = 0x7f080250;

  public static final int selector_tab_gwc = 0x7f080251;

  public static final int selector_tab_hot = 0x7f080252;

  public static final int selector_tab_mall = 0x7f080253;

  public static final int selector_tab_me = 0x7f080254;

  public static final int selector_to_top = 0x7f080255;

  public static final int selector_use_address_bg = 0x7f080256;

  public static final int selector_video_favor_top = 0x7f080257;

  public static final int selector_video_favorites_bg = 0x7f080258;

  public static final int selector_video_like_bg = 0x7f080259;

  public static final int selector_wechat_login_btn = 0x7f08025a;

  /**
   * seller_bubble_bg (0x25b) comes after the whole selector_ block, which ends at 0x25a, because
   * "sele" sorts below "sell".
   */
  public static final int seller_bubble_bg = 0x7f08025b;

  public static final int seller_share_red_icon = 0x7f08025c;

  /**
   * The shape_ group starts at 0x25d, right after seller_share_red_icon at 0x25c, because 'e' is
   * below 'h' at the third character.
   */
  public static final int shape_ac_bg = 0x7f08025d;

  public static final int shape_agent_assessment_txt_bg = 0x7f08025e;

  public static final int shape_agent_level_bg_btn = 0x7f08025f;

  public static final int shape_agent_today_num_bg = 0x7f080260;

  public static final int shape_black_line_btn = 0x7f080261;

  public static final int shape_bottom_indicator = 0x7f080262;

  public static final int shape_bottom_rev_indicator = 0x7f080263;

  public static final int shape_certify_bg = 0x7f080264;

  public static final int shape_chat_left_bg = 0x7f080265;

  public static final int shape_chat_right_bg = 0x7f080266;

  public static final int shape_copy_bg = 0x7f080267;

  public static final int shape_coupon_bg = 0x7f080268;

  public static final int shape_coupon_claimed_bg = 0x7f080269;

  public static final int shape_coupon_receive_bg = 0x7f08026a;

  public static final int shape_coupon_tab_indicator = 0x7f08026b;

  public static final int shape_coupon_triangle = 0x7f08026c;

  /**
   * No field in the table equals 0, the value Android uses to mean no resource
   * (Resources.ID_NULL). A 0 read from elsewhere therefore never matches any of these constants.
   */
  public static final int shape_empty_bg = 0x7f08026d;

  public static final int shape_empty_btn_bg = 0x7f08026e;

  public static final int shape_empty_primary_btn_bg = 0x7f08026f;

  public static final int shape_favor_snap_up = 0x7f080270;

  public static final int shape_first_coupon_label_bg = 0x7f080271;

  public static final int shape_goods_details_bar = 0x7f080272;

  public static final int shape_goods_share_price = 0x7f080273;

  public static final int shape_goods_top = 0x7f080274;

  public static final int shape_gwc_tab_indicator = 0x7f080275;

  public static final int shape_indicator_select = 0x7f080276;

  public static final int shape_indicator_text_bg = 0x7f080277;

  public static final int shape_indicator_unselect = 0x7f080278;

  public static final int shape_join_favor_btn = 0x7f080279;

  public static final int shape_list_divider = 0x7f08027a;

  public static final int shape_newcomers_exclusive_bg = 0x7f08027b;

  public static final int shape_now_buy_btn = 0x7f08027c;

  public static final int shape_now_buy_dis = 0x7f08027d;

  public static final int shape_now_buy_hl = 0x7f08027e;

  public static final int shape_number_editor_bg = 0x7f08027f;

  public static final int shape_number_editor_minus = 0x7f080280;

  public static final int shape_number_editor_minus_small = 0x7f080281;

  public static final int shape_number_editor_plus = 0x7f080282;

  public static final int shape_number_editor_plus_small = 0x7f080283;

  public static final int shape_order_goods_bg = 0x7f080284;

  public static final int shape_preview_picture_top_bg = 0x7f080285;

  public static final int shape_purchase_notes_bg = 0x7f080286;

  public static final int shape_question_bank_bg = 0x7f080287;

  public static final int shape_red_bg = 0x7f080288;

  public static final int shape_red_dot = 0x7f080289;

  public static final int shape_red_solid_round_btn = 0x7f08028a;

  public static final int shape_round_bg = 0x7f08028b;

  public static final int shape_search_history_words = 0x7f08028c;

  public static final int shape_search_input_bg = 0x7f08028d;

  public static final int shape_search_input_bg_gray = 0x7f08028e;

  /**
   * The largest value in the table, 0x7f0802f6, is below Integer.MAX_VALUE (0x7fffffff), so every
   * ID is a positive int. Signed comparisons and sorts order them the same way as their hex form.
   */
  public static final int shape_seeding_plus_bg = 0x7f08028f;

  public static final int shape_seeding_search_input = 0x7f080290;

  public static final int shape_seeding_topic_bg = 0x7f080291;

  public static final int shape_service_bottom_bg = 0x7f080292;

  public static final int shape_side_bar_bg = 0x7f080293;

  public static final int shape_tab_indicator = 0x7f080294;

  public static final int shape_tag_divider = 0x7f080295;

  public static final int shape_topic_tag_bg = 0x7f080296;

  public static final int shape_unread_bg = 0x7f080297;

  public static final int shape_video_shadow_bg = 0x7f080298;

  public static final int share_goods_dialog_bg = 0x7f080299;

  public static final int share_gradient_bg = 0x7f08029a;

  public static final int share_invite_dialog_bg = 0x7f08029b;

  public static final int share_slogan = 0x7f08029c;

  public static final int share_sp_jiagebg = 0x7f08029d;

  public static final int share_sp_more = 0x7f08029e;

  public static final int share_sp_title = 0x7f08029f;

  public static final int share_title = 0x7f0802a0;

  public static final int space_item_decoration = 0x7f0802a1;

  public static final int space_item_seeding_decoration = 0x7f0802a2;

  public static final int space_search_pic = 0x7f0802a3;

  public static final int specification_dialog_bg = 0x7f0802a4;

  public static final int specification_divider = 0x7f0802a5;

  public static final int spxq_icon_narmal_favor = 0x7f0802a6;

  public static final int spxq_icon_selected_favor = 0x7f0802a7;

  public static final int startup = 0x7f0802a8;

  public static final int startup_logo = 0x7f0802a9;

  /**
   * stat_sys_third_app_notify (0x2aa) follows startup_logo (0x2a9) because "star" sorts below
   * "stat".
   */
  public static final int stat_sys_third_app_notify = 0x7f0802aa;

  public static final int submit_btn_bg = 0x7f0802ab;

  public static final int switch_thumb = 0x7f0802ac;

  public static final int switch_thumb_blue = 0x7f0802ad;

  public static final int switch_thumb_gray = 0x7f0802ae;

  public static final int switch_track = 0x7f0802af;

  public static final int switch_track_blue = 0x7f0802b0;

  public static final int switch_track_gray = 0x7f0802b1;

  /**
   * All four tabbar_ fields (0x2b2 to 0x2b5) come before the six tarbar_ fields (0x2b6 to 0x2bb),
   * because 'b' is below 'r' at the third character. Within the tarbar_ group,
   * tarbar_icon_narmal_favor comes first, because 'a' is below 'o'.
   */
  public static final int tabbar_icon_normal_hot = 0x7f0802b2;

  public static final int tabbar_icon_normal_mine = 0x7f0802b3;

  public static final int tabbar_icon_selected_hot = 0x7f0802b4;

  public static final int tabbar_icon_selected_mine = 0x7f0802b5;

  public static final int tarbar_icon_narmal_favor = 0x7f0802b6;

  public static final int tarbar_icon_normal_gwc = 0x7f0802b7;

  public static final int tarbar_icon_normal_mall = 0x7f0802b8;

  public static final int tarbar_icon_selected_favor = 0x7f0802b9;

  public static final int tarbar_icon_selected_gwc = 0x7f0802ba;

  public static final int tarbar_icon_selected_mall = 0x7f0802bb;

  public static final int text_border = 0x7f0802bc;

  public static final int title_bar_back = 0x7f0802bd;

  public static final int toast_style = 0x7f0802be;

  public static final int tooltip_frame_dark = 0x7f0802bf;

  public static final int tooltip_frame_light = 0x7f0802c0;

  public static final int trans_bg = 0x7f0802c1;

  public static final int transparent_20 = 0x7f0802c2;

  /**
   * The ucrop_ group runs from 0x2c3 to 0x2d0, which is 0x2d0 − 0x2c3 + 1 = 14 consecutive
   * entries, one for each field in the group.
   */
  public static final int ucrop_ic_angle = 0x7f0802c3;

  public static final int ucrop_ic_crop = 0x7f0802c4;

  public static final int ucrop_ic_cross = 0x7f0802c5;

  public static final int ucrop_ic_delete_photo = 0x7f0802c6;

  public static final int ucrop_ic_done = 0x7f0802c7;

  public static final int ucrop_ic_next = 0x7f0802c8;

  public static final int ucrop_ic_reset = 0x7f0802c9;

  public static final int ucrop_ic_rotate = 0x7f0802ca;

  public static final int ucrop_ic_scale = 0x7f0802cb;

  public static final int ucrop_oval_true = 0x7f0802cc;

  public static final int ucrop_shadow_upside = 0x7f0802cd;

  public static final int ucrop_vector_ic_crop = 0x7f0802ce;

  public static final int ucrop_vector_loader = 0x7f0802cf;

  public static final int ucrop_vector_loader_animated = 0x7f0802d0;

  /**
   * The upsdk_ names follow the ucrop_ names because 'c' is below 'p'. They occupy six entries,
   * 0x2d1 to 0x2d6.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0802d1;

  public static final int upsdk_cancel_bg = 0x7f0802d2;

  public static final int upsdk_cancel_normal = 0x7f0802d3;

  public static final int upsdk_cancel_pressed_bg = 0x7f0802d4;

  public static final int upsdk_third_download_bg = 0x7f0802d5;

  public static final int upsdk_update_all_button = 0x7f0802d6;

  public static final int video_icon = 0x7f0802d7;

  public static final int view_original_image_border = 0x7f0802d8;

  public static final int voice_btn_selector = 0x7f0802d9;

  /**
   * Three frames with single-digit suffixes occupy 0x2da to 0x2dc, so frame n is 0x7f0802da + (n −
   * 1); n = 3 gives 0x2dc, as listed.
   */
  public static final int voice_msg_playing_1 = 0x7f0802da;

  public static final int voice_msg_playing_2 = 0x7f0802db;

  public static final int voice_msg_playing_3 = 0x7f0802dc;

  public static final int wechat_login_btn = 0x7f0802dd;

  public static final int wechat_login_btn_dis = 0x7f0802de;

  public static final int wechat_login_btn_hl = 0x7f0802df;

  public static final int white_corner_dialog_bg = 0x7f0802e0;

  public static final int white_dialog_bg = 0x7f0802e1;

  public static final int white_radius = 0x7f0802e2;

  /**
   * wx_share_invitation (0x2e3) precedes wx_share_invitation1 (0x2e4) because it is a prefix of
   * that name. wx_share_title (0x2e5) comes next because 'i' is below 't'.
   */
  public static final int wx_share_invitation = 0x7f0802e3;

  public static final int wx_share_invitation1 = 0x7f0802e4;

  public static final int wx_share_title = 0x7f0802e5;

  /**
   * xq_banner at 0x2e6 directly follows the last wx_ name at 0x2e5, because 'w' is below 'x'.
   */
  public static final int xq_banner = 0x7f0802e6;

  public static final int xq_icon_favor = 0x7f0802e7;

  public static final int xq_icon_selected_favor = 0x7f0802e8;

  public static final int xq_pic = 0x7f0802e9;

  public static final int xrzx_countdown_icon = 0x7f0802ea;

  /**
   * These four entries run from 0x2eb to 0x2ee. Each shorter name precedes the name that extends
   * it, and the names beginning with 'd' come before those beginning with 'y'.
   */
  public static final int xrzx_hb_dailingqu = 0x7f0802eb;

  public static final int xrzx_hb_dailingqubut = 0x7f0802ec;

  public static final int xrzx_hb_yilingqu = 0x7f0802ed;

  public static final int xrzx_hb_yilingqubut = 0x7f0802ee;

  public static final int xrzx_hd_titlebg = 0x7f0802ef;

  public static final int xrzx_quan_bg = 0x7f0802f0;

  public static final int xrzx_quan_pic = 0x7f0802f1;

  public static final int xrzx_sy_bg = 0x7f0802f2;

  public static final int xrzx_sy_jiagebg = 0x7f0802f3;

  public static final int xrzx_sy_txt = 0x7f0802f4;

  public static final int xrzx_xq_bg = 0x7f0802f5;

  /**
   * Highest value in the table: entry 0x2f6 is 758, which is 7 + 751, so this is zero-based
   * position 751 and the table holds 752 fields. In decimal it is 2131230720 + 758 = 2131231478.
   * "yw" sorts after every name starting with 'x', so this field closes the list.
   */
  public static final int yw_1222_0670 = 0x7f0802f6;
}

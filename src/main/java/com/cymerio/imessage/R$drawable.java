/*
 * Holds a table of named int constants, one for each drawable, so other code can name an image or
 * shape by a field such as chat_left instead of a raw number, and pass that value to Android calls
 * that take a drawable resource ID. The class has no methods and no changing state. Each field is
 * public static final and is set from an integer literal, which makes it a compile-time constant
 * that Java copies into every class that reads it. Because of that copying, a value changed here
 * reaches other classes only once they are compiled again. Values rise from the top of the list to
 * the bottom but have gaps, so callers must use the named field and never work out one ID from
 * another.
 */
package com.cymerio.imessage;

/**
 * The final modifier stops subclassing. Every member is static, so callers read the fields through
 * the class name and never need an instance. Since each field is a constant expression, a field
 * can serve as a case label in a switch on a resource ID, which a plain static int could not.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table, 2131230727. Every ID here is a positive int below
   * Integer.MAX_VALUE (2147483647), so none of them overflows or turns negative when stored in an
   * int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * This field and the next one differ by exactly one (2131230732 and 2131230733). Neighbouring
   * values like these can be seen in the table, but nothing in the code makes them a rule, so
   * callers should not rely on them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_star_black_16dp = 2131230760;

  public static final int abc_ic_star_black_36dp = 2131230761;

  public static final int abc_ic_star_black_48dp = 2131230762;

  public static final int abc_ic_star_half_black_16dp = 2131230763;

  public static final int abc_ic_star_half_black_36dp = 2131230764;

  public static final int abc_ic_star_half_black_48dp = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  /**
   * Long names change nothing about how a field is read; callers still get a single int constant,
   * here 2131230775.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_material = 2131230811;

  public static final int abc_vector_test = 2131230812;

  /**
   * Here the values go on without a break from the field above. abc_vector_test is 2131230812 and
   * this field is 2131230813, one more.
   */
  public static final int action_audio_selector = 2131230813;

  public static final int action_face_selector = 2131230814;

  public static final int action_more_selector = 2131230815;

  public static final int action_textinput_selector = 2131230816;

  public static final int actionbar_icon_return_n = 2131230817;

  public static final int actionbar_icon_return_p = 2131230818;

  /**
   * The step from actionbar_icon_return_p at 2131230818 to this field at 2131230820 skips
   * 2131230819. This is a worked case of why an ID cannot be found by adding one to the field
   * before it.
   */
  public static final int add_group_member = 2131230820;

  public static final int alert_bg = 2131230821;

  public static final int alert_dialog_bg = 2131230822;

  public static final int app_checkbox_selector = 2131230824;

  public static final int arrow_right = 2131230827;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int big_corner_btn = 2131230838;

  public static final int blue_btn_bg = 2131230839;

  public static final int bottom_action_border = 2131230840;

  public static final int btn_checkbox_checked_mtrl = 2131230842;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;

  public static final int btn_checkbox_unchecked_mtrl = 2131230844;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;

  public static final int btn_radio_off_mtrl = 2131230849;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230850;

  public static final int btn_radio_on_mtrl = 2131230851;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230852;

  /**
   * Each value in the table is larger than the one above it, so no two fields share an ID. A
   * switch that lists several of these constants therefore never has duplicate case labels.
   */
  public static final int chat_bubble_myself = 2131230861;

  public static final int chat_c2c = 2131230862;

  public static final int chat_group = 2131230863;

  public static final int chat_left = 2131230864;

  public static final int chat_other_bg = 2131230865;

  public static final int chat_right = 2131230866;

  public static final int chat_time_border = 2131230867;

  public static final int check_box_selected = 2131230868;

  public static final int check_box_unselected = 2131230869;

  public static final int checkbox_selector = 2131230870;

  public static final int conversation_c2c = 2131230871;

  public static final int conversation_group = 2131230872;

  /**
   * Each base name and its _hl partner sit on adjacent values. For example,
   * conversation_list_item_first is 2131230873 and conversation_list_item_first_hl is 2131230874.
   * They are still two separate resources, and each must be named on its own.
   */
  public static final int conversation_list_item_first = 2131230873;

  public static final int conversation_list_item_first_hl = 2131230874;

  public static final int conversation_list_item_last = 2131230875;

  public static final int conversation_list_item_last_hl = 2131230876;

  public static final int conversation_list_item_middle = 2131230877;

  public static final int conversation_list_item_middle_hl = 2131230878;

  public static final int conversation_list_item_single = 2131230879;

  public static final int conversation_list_item_single_hl = 2131230880;

  public static final int conversation_more = 2131230881;

  public static final int custom = 2131230886;

  public static final int default_user_icon = 2131230889;

  public static final int del_group_member = 2131230890;

  public static final int design_bottom_navigation_item_background = 2131230891;

  public static final int design_fab_background = 2131230892;

  public static final int design_ic_visibility = 2131230893;

  public static final int design_ic_visibility_off = 2131230894;

  public static final int design_password_eye = 2131230895;

  public static final int design_snackbar_background = 2131230896;

  public static final int dialog_list_text_bg = 2131230899;

  public static final int dialog_list_text_bottom = 2131230900;

  public static final int dialog_list_text_middle = 2131230901;

  public static final int dialog_list_text_top = 2131230902;

  public static final int disagree_privacy_btn = 2131230904;

  public static final int editor_border_gray = 2131230907;

  public static final int emoji_default = 2131230908;

  public static final int face_delete = 2131230920;

  /**
   * The jump from face_delete at 2131230920 to this field at 2131230976 is 56. Gaps this large
   * show that position in the list tells nothing about the numeric distance between two IDs.
   */
  public static final int file_icon = 2131230976;

  public static final int get_sms_code_btn = 2131230977;

  public static final int get_sms_code_btn_dis = 2131230978;

  public static final int gray_btn_bg = 2131230981;

  public static final int group_black_list = 2131230982;

  public static final int group_common_list = 2131230983;

  public static final int group_icon = 2131230984;

  public static final int group_new_friend = 2131230985;

  public static final int ic_back = 2131230987;

  public static final int ic_back_gray = 2131230988;

  public static final int ic_back_gray_hl = 2131230989;

  public static final int ic_camera = 2131230990;

  public static final int ic_chat_play_icon = 2131230991;

  public static final int ic_input_face_normal = 2131230995;

  public static final int ic_input_face_pressed = 2131230996;

  public static final int ic_input_keyboard_normal = 2131230997;

  public static final int ic_input_keyboard_pressed = 2131230998;

  public static final int ic_input_more_normal = 2131230999;

  public static final int ic_input_more_pressed = 2131231000;

  public static final int ic_input_voice_normal = 2131231001;

  public static final int ic_input_voice_pressed = 2131231002;

  public static final int ic_item_more = 2131231003;

  public static final int ic_launcher_background = 2131231004;

  public static final int ic_launcher_foreground = 2131231005;

  public static final int ic_login_wechat = 2131231006;

  public static final int ic_more_camera = 2131231007;

  public static final int ic_more_file = 2131231008;

  public static final int ic_more_picture = 2131231009;

  public static final int ic_more_video = 2131231010;

  public static final int ic_mtrl_chip_checked_black = 2131231011;

  public static final int ic_mtrl_chip_checked_circle = 2131231012;

  public static final int ic_mtrl_chip_close_circle = 2131231013;

  public static final int ic_personal_member = 2131231014;

  public static final int ic_photo = 2131231015;

  /**
   * The eight ic_volume_ fields run from 2131231018 to 2131231025 with no gap, so today
   * ic_volume_1 + 7 equals ic_volume_8. An array that lists the eight fields by name gives the
   * same lookup and keeps working if the values move. Arithmetic on the values does not.
   */
  public static final int ic_volume_1 = 2131231018;

  public static final int ic_volume_2 = 2131231019;

  public static final int ic_volume_3 = 2131231020;

  public static final int ic_volume_4 = 2131231021;

  public static final int ic_volume_5 = 2131231022;

  public static final int ic_volume_6 = 2131231023;

  public static final int ic_volume_7 = 2131231024;

  public static final int ic_volume_8 = 2131231025;

  public static final int ic_volume_dialog_bg = 2131231026;

  public static final int ic_volume_dialog_cancel = 2131231027;

  public static final int ic_volume_dialog_length_short = 2131231028;

  public static final int icon_cart_select_dis = 2131231031;

  public static final int icon_cart_select_no = 2131231032;

  public static final int icon_cart_select_red = 2131231033;

  /**
   * The value jumps by 57 here, from icon_cart_select_red at 2131231033 to 2131231090. Any code
   * that indexes icons by offset from an earlier field would break across this jump.
   */
  public static final int icon_success_no = 2131231090;

  public static final int icon_success_red = 2131231091;

  public static final int icon_toast_success = 2131231093;

  public static final int icon_toptab_back_black = 2131231094;

  public static final int indicator_point_nomal = 2131231106;

  public static final int indicator_point_select = 2131231107;

  public static final int list_text_bottom_n = 2131231117;

  public static final int list_text_bottom_s = 2131231118;

  public static final int list_text_middle_n = 2131231119;

  public static final int list_text_middle_s = 2131231120;

  public static final int list_text_top_n = 2131231121;

  public static final int list_text_top_s = 2131231122;

  /**
   * login_btn, login_btn_dis and login_btn_hl take 2131231123, 2131231124 and 2131231125 in turn.
   * A selector-style chooser that picks among them should still refer to each field by name.
   */
  public static final int login_btn = 2131231123;

  public static final int login_btn_dis = 2131231124;

  public static final int login_btn_hl = 2131231125;

  public static final int loging_bg = 2131231126;

  public static final int loging_logo_pic = 2131231127;

  public static final int long_corner_btn = 2131231129;

  public static final int long_corner_btn_dis = 2131231130;

  public static final int long_corner_btn_hl = 2131231131;

  public static final int message_send_border = 2131231135;

  public static final int message_send_fail = 2131231136;

  public static final int msg_editor_border = 2131231138;

  public static final int mtrl_snackbar_background = 2131231139;

  public static final int mtrl_tabs_default_indicator = 2131231140;

  public static final int my_cursor = 2131231141;

  public static final int navigation_empty_icon = 2131231143;

  public static final int negative_btn = 2131231144;

  /**
   * The notification_ fields run from 2131231146 to 2131231157 with no gap. Like every field here,
   * each is a distinct constant that can be compared with == against an int ID received at
   * runtime.
   */
  public static final int notification_action_background = 2131231146;

  public static final int notification_bg = 2131231147;

  public static final int notification_bg_low = 2131231148;

  public static final int notification_bg_low_normal = 2131231149;

  public static final int notification_bg_low_pressed = 2131231150;

  public static final int notification_bg_normal = 2131231151;

  public static final int notification_bg_normal_pressed = 2131231152;

  public static final int notification_icon_background = 2131231153;

  public static final int notification_template_icon_bg = 2131231154;

  public static final int notification_template_icon_low_bg = 2131231155;

  public static final int notification_tile_bg = 2131231156;

  public static final int notify_panel_notification_icon_bg = 2131231157;

  public static final int page_selected = 2131231163;

  public static final int page_unselected = 2131231164;

  /**
   * pic_error (2131231182) and pic_nonews (2131231196) are 14 apart, which is another gap between
   * fields that sit on neighbouring lines.
   */
  public static final int pic_error = 2131231182;

  public static final int pic_nonews = 2131231196;

  public static final int play_voice_message = 2131231227;

  public static final int popu_dialog_bg = 2131231228;

  public static final int positive_btn = 2131231229;

  public static final int privacy_dialog_bg = 2131231230;

  public static final int progress_dialog_bg = 2131231231;

  public static final int recording_volume = 2131231249;

  public static final int selector_face_text = 2131231278;

  public static final int selector_left_msg_wrapper = 2131231286;

  public static final int selector_login_btn = 2131231287;

  public static final int selector_long_corner_btn = 2131231289;

  public static final int selector_long_empty_btn = 2131231290;

  public static final int selector_right_msg_wrapper = 2131231298;

  public static final int selector_sms_btn = 2131231309;

  public static final int selector_sms_text_color = 2131231310;

  public static final int selector_wechat_login_btn = 2131231322;

  public static final int shape_bottom_indicator = 2131231330;

  public static final int shape_bottom_rev_indicator = 2131231331;

  public static final int shape_empty_bg = 2131231341;

  public static final int shape_empty_btn_bg = 2131231342;

  public static final int shape_empty_primary_btn_bg = 2131231343;

  public static final int shape_red_dot = 2131231369;

  public static final int shape_side_bar_bg = 2131231379;

  public static final int shape_unread_bg = 2131231383;

  public static final int submit_btn_bg = 2131231403;

  /**
   * switch_thumb through switch_track_gray hold 2131231404 to 2131231409, six fields on six
   * straight values. The thumb and track variants still need to be passed to their own calls
   * separately.
   */
  public static final int switch_thumb = 2131231404;

  public static final int switch_thumb_blue = 2131231405;

  public static final int switch_thumb_gray = 2131231406;

  public static final int switch_track = 2131231407;

  public static final int switch_track_blue = 2131231408;

  public static final int switch_track_gray = 2131231409;

  public static final int text_border = 2131231420;

  public static final int title_bar_back = 2131231421;

  public static final int toast_style = 2131231422;

  public static final int tooltip_frame_dark = 2131231423;

  public static final int tooltip_frame_light = 2131231424;

  public static final int trans_bg = 2131231425;

  public static final int view_original_image_border = 2131231448;

  public static final int voice_btn_selector = 2131231449;

  /**
   * The three voice_msg_playing_ fields take 2131231450, 2131231451 and 2131231452. Code that
   * cycles through them for a repeating display does best to hold the three fields in an array and
   * step an index modulo 3: for index 4, 4 % 3 = 1 picks voice_msg_playing_2.
   */
  public static final int voice_msg_playing_1 = 2131231450;

  public static final int voice_msg_playing_2 = 2131231451;

  public static final int voice_msg_playing_3 = 2131231452;

  public static final int wechat_login_btn = 2131231453;

  public static final int wechat_login_btn_dis = 2131231454;

  public static final int wechat_login_btn_hl = 2131231455;

  /**
   * This field holds the highest value, 2131231456. The ends of the table are 2131231456 −
   * 2131230727 = 729 apart, yet the class declares 285 fields. That shows again how sparse the
   * values are, and why each ID must be read from its own field.
   */
  public static final int white_corner_dialog_bg = 2131231456;
}

/*
 * Maps drawable names to fixed int values through one final class of public static final int
 * fields, with no methods and no mutable state. Code elsewhere reads a field by name, such as
 * R$drawable.shape_coupon_bg, and passes the int on, and nothing here computes or checks anything
 * at run time. Each field is a constant variable with a literal initializer, so Java copies the
 * number into every class that reads it when that class is built. A changed value therefore
 * reaches only the callers that are rebuilt. The values are all distinct, and they rise in
 * declaration order except for one entry near the dialog_list_text group.
 */
package com.cymerio.coupon;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state. Every field is read through the class
 * name instead.
 */
public final class R$drawable {
    /**
     * The fields from here through abc_vector_test form one run of 86 names whose values go up by
     * one with no gaps, from 2131230727 to 2131230812. A name inserted inside this run would need
     * a number no other field here holds, since no two fields in the class share a value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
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
     * Numbering jumps here from 2131230812 to 2131230817, so the four values 2131230813 to
     * 2131230816 belong to no field in this class. The rest of the file has similar gaps, and
     * nothing in it depends on the values being contiguous.
     */
    public static final int actionbar_icon_return_n = 2131230817;
    public static final int actionbar_icon_return_p = 2131230818;
    public static final int alert_dialog_bg = 2131230822;
    public static final int animation_lis_newcomers = 2131230823;
    public static final int app_checkbox_selector = 2131230824;
    /**
     * avd_hide_password and avd_show_password hold the adjacent values 2131230830 and 2131230831.
     * No field here links the two; a caller switching between them must name each one.
     */
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    public static final int big_corner_btn = 2131230838;
    public static final int btn_checkbox_checked_mtrl = 2131230842;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;
    public static final int btn_checkbox_unchecked_mtrl = 2131230844;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;
    public static final int btn_radio_off_mtrl = 2131230849;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230850;
    public static final int btn_radio_on_mtrl = 2131230851;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230852;
    /**
     * The value here, 2131230889, comes after a gap of 36 unused numbers following
     * btn_radio_on_to_off_mtrl_animation at 2131230852, counting 2131230853 through 2131230888.
     */
    public static final int default_user_icon = 2131230889;
    public static final int design_bottom_navigation_item_background = 2131230891;
    public static final int design_fab_background = 2131230892;
    public static final int design_ic_visibility = 2131230893;
    public static final int design_ic_visibility_off = 2131230894;
    public static final int design_password_eye = 2131230895;
    public static final int design_snackbar_background = 2131230896;
    public static final int dialog_bg = 2131230897;
    /**
     * divider sits out of numeric order: its value 2131230905 is larger than the four
     * dialog_list_text values below it, 2131230899 to 2131230902. The numbers 2131230898,
     * 2131230903 and 2131230904 go unused. Field order in the source has no effect on reads, since
     * each read goes straight to a named field.
     */
    public static final int divider = 2131230905;
    public static final int dialog_list_text_bg = 2131230899;
    public static final int dialog_list_text_bottom = 2131230900;
    public static final int dialog_list_text_middle = 2131230901;
    public static final int dialog_list_text_top = 2131230902;
    /**
     * hd_xrzx_topbg shares the xrzx letters with the group at the end of the class, but its value,
     * 2131230986, is far from theirs. Grouping by name and grouping by number do not line up here.
     */
    public static final int hd_xrzx_topbg = 2131230986;
    public static final int ic_item_more = 2131231003;
    public static final int ic_launcher_background = 2131231004;
    public static final int ic_launcher_foreground = 2131231005;
    public static final int ic_mtrl_chip_checked_black = 2131231011;
    public static final int ic_mtrl_chip_checked_circle = 2131231012;
    public static final int ic_mtrl_chip_close_circle = 2131231013;
    public static final int icon_cart_select_dis = 2131231031;
    public static final int icon_cart_select_no = 2131231032;
    public static final int icon_cart_select_red = 2131231033;
    public static final int icon_success_no = 2131231090;
    public static final int icon_success_red = 2131231091;
    public static final int icon_tc_close = 2131231092;
    public static final int icon_toast_success = 2131231093;
    public static final int icon_toptab_back_black = 2131231094;
    /**
     * jiantou1 to jiantou3 differ only in their trailing digit and hold the consecutive values
     * 2131231109 to 2131231111. The class has no array or method that maps a digit to one of them,
     * so a caller must name each field.
     */
    public static final int jiantou1 = 2131231109;
    public static final int jiantou2 = 2131231110;
    public static final int jiantou3 = 2131231111;
    /**
     * These six fields come in _n and _s pairs for bottom, middle and top, with consecutive values
     * 2131231117 to 2131231122. Adding a fourth pair would need numbers outside this run, because
     * 2131231123 onward is not reserved by anything shown here.
     */
    public static final int list_text_bottom_n = 2131231117;
    public static final int list_text_bottom_s = 2131231118;
    public static final int list_text_middle_n = 2131231119;
    public static final int list_text_middle_s = 2131231120;
    public static final int list_text_top_n = 2131231121;
    public static final int list_text_top_s = 2131231122;
    public static final int long_corner_btn = 2131231129;
    public static final int long_corner_btn_dis = 2131231130;
    public static final int long_corner_btn_hl = 2131231131;
    public static final int mtrl_snackbar_background = 2131231139;
    public static final int mtrl_tabs_default_indicator = 2131231140;
    public static final int navigation_empty_icon = 2131231143;
    public static final int negative_btn = 2131231144;
    /**
     * The notification_ and notify_ fields from here down form twelve consecutive values,
     * 2131231146 to 2131231157, with none skipped.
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
    /**
     * Unlike the runs above, the pic_ values are scattered: 2131231173, 2131231182 and 2131231189
     * stand apart, and only the last five, 2131231212 to 2131231216, are consecutive.
     */
    public static final int pic_defaultgraph2 = 2131231173;
    public static final int pic_error = 2131231182;
    public static final int pic_morencoupon = 2131231189;
    public static final int pic_yilingqu = 2131231212;
    public static final int pic_youhuiquan_bukeyong = 2131231213;
    public static final int pic_youhuiquanbai = 2131231214;
    public static final int pic_youhuiquanhong = 2131231215;
    public static final int pic_youwuquan = 2131231216;
    public static final int positive_btn = 2131231229;
    public static final int progress_dialog_bg = 2131231231;
    public static final int recmd_goods_bg = 2131231248;
    /**
     * Nothing here makes a name's prefix, such as selector_ or shape_, match what the number is
     * used for. Each field is just an int, so a wrong value would compile and only show up where
     * it is used.
     */
    public static final int selector_coupon_amount_header = 2131231275;
    public static final int selector_coupon_amount_tail = 2131231276;
    public static final int selector_coupon_claimed_bg = 2131231277;
    public static final int selector_long_corner_btn = 2131231289;
    public static final int selector_long_empty_btn = 2131231290;
    public static final int shape_bottom_indicator = 2131231330;
    public static final int shape_bottom_rev_indicator = 2131231331;
    public static final int shape_coupon_bg = 2131231336;
    public static final int shape_coupon_claimed_bg = 2131231337;
    public static final int shape_coupon_receive_bg = 2131231338;
    public static final int shape_coupon_tab_indicator = 2131231339;
    public static final int shape_coupon_triangle = 2131231340;
    public static final int shape_empty_bg = 2131231341;
    public static final int shape_empty_btn_bg = 2131231342;
    public static final int shape_empty_primary_btn_bg = 2131231343;
    public static final int shape_first_coupon_label_bg = 2131231345;
    /**
     * shape_red_dot, at 2131231369, follows shape_first_coupon_label_bg at 2131231345. That leaves
     * the 23 values 2131231346 to 2131231368 without a field here.
     */
    public static final int shape_red_dot = 2131231369;
    public static final int shape_unread_bg = 2131231383;
    public static final int submit_btn_bg = 2131231403;
    public static final int toast_style = 2131231422;
    public static final int tooltip_frame_dark = 2131231423;
    public static final int tooltip_frame_light = 2131231424;
    public static final int white_corner_dialog_bg = 2131231456;
    /**
     * The xrzx_ fields from here to the end form a run of twelve consecutive values, 2131231466 to
     * 2131231477, in the same order as their declarations.
     */
    public static final int xrzx_countdown_icon = 2131231466;
    public static final int xrzx_hb_dailingqu = 2131231467;
    public static final int xrzx_hb_dailingqubut = 2131231468;
    public static final int xrzx_hb_yilingqu = 2131231469;
    public static final int xrzx_hb_yilingqubut = 2131231470;
    public static final int xrzx_hd_titlebg = 2131231471;
    public static final int xrzx_quan_bg = 2131231472;
    public static final int xrzx_quan_pic = 2131231473;
    public static final int xrzx_sy_bg = 2131231474;
    public static final int xrzx_sy_jiagebg = 2131231475;
    public static final int xrzx_sy_txt = 2131231476;
    /**
     * xrzx_xq_bg holds the largest value in the class, 2131231477. A field added after it with a
     * larger number would keep the rising order that every entry except divider follows.
     */
    public static final int xrzx_xq_bg = 2131231477;
}

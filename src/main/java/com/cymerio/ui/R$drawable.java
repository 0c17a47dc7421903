/*
 * Maps each drawable resource name of the com.cymerio.ui package to the int identifier that
 * Android's resource system uses to find that drawable at run time. Code passes these ints to
 * calls such as Resources.getDrawable or ImageView.setImageResource, so every value must match the
 * entry in the compiled resource table of the same build. Most fields are constants set in their
 * declarations. The last two are blank finals that the static initializer fills in once, when the
 * class is first initialized. There are no methods, and nothing changes after initialization.
 */
package com.cymerio.ui;

/**
 * The class name matches the binary name Java gives a nested class drawable inside R, so a lookup
 * of com.cymerio.ui.R$drawable by name resolves here; it is final and holds only static int
 * fields.
 */
public final class R$drawable {
    /**
     * Fields are listed in alphabetical order of name, and their values rise in that same order:
     * abc_ab_share_pack_mtrl_alpha is 2131230727 and the next name,
     * abc_action_bar_item_background_material, is 2131230728. A number changed or added by hand
     * instead of taken from the resource build makes a lookup either fail with
     * Resources.NotFoundException or return a different drawable.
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
     * These two names sort next to each other, so their ids are consecutive, 2131230817 and
     * 2131230818; the _n and _p suffixes are only part of the resource names and nothing in this
     * class checks them.
     */
    public static final int actionbar_icon_return_n = 2131230817;
    public static final int actionbar_icon_return_p = 2131230818;
    public static final int alert_dialog_bg = 2131230822;
    public static final int app_checkbox_selector = 2131230824;
    /**
     * Whether a resource is a vector, an animated vector or a bitmap is settled by its resource
     * file, not by anything here, so an int from this class says nothing about the kind of
     * drawable it finds.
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
     * The design_ and mtrl_ entries continue the same single ascending sequence as the app's own
     * names, so their numbers cannot be told apart from the app's drawables by range.
     */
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
    /**
     * Nothing sorts between these two names, so they get back-to-back ids, 2131231004 and
     * 2131231005; code that needs both must look up each one separately.
     */
    public static final int ic_launcher_background = 2131231004;
    public static final int ic_launcher_foreground = 2131231005;
    public static final int ic_mtrl_chip_checked_black = 2131231011;
    public static final int ic_mtrl_chip_checked_circle = 2131231012;
    public static final int ic_mtrl_chip_close_circle = 2131231013;
    /**
     * The three icon_cart_select_ entries are independent ids; this class holds no mapping from a
     * state to one of them, so any choice among them is made by the caller.
     */
    public static final int icon_cart_select_dis = 2131231031;
    public static final int icon_cart_select_no = 2131231032;
    public static final int icon_cart_select_red = 2131231033;
    public static final int icon_success_no = 2131231090;
    public static final int icon_success_red = 2131231091;
    public static final int icon_toast_success = 2131231093;
    public static final int icon_toptab_back_black = 2131231094;
    /**
     * Six ids, 2131231117 to 2131231122 in name order, form _n and _s pairs for bottom, middle and
     * top; they are separate from the dialog_list_text_ entries above, which use the same position
     * words but have other values.
     */
    public static final int list_text_bottom_n = 2131231117;
    public static final int list_text_bottom_s = 2131231118;
    public static final int list_text_middle_n = 2131231119;
    public static final int list_text_middle_s = 2131231120;
    public static final int list_text_top_n = 2131231121;
    public static final int list_text_top_s = 2131231122;
    /**
     * long_corner_btn, long_corner_btn_dis and long_corner_btn_hl are three separate resources;
     * selector_long_corner_btn further down is a fourth, with its own id 2131231289.
     */
    public static final int long_corner_btn = 2131231129;
    public static final int long_corner_btn_dis = 2131231130;
    public static final int long_corner_btn_hl = 2131231131;
    public static final int mtrl_snackbar_background = 2131231139;
    public static final int mtrl_tabs_default_indicator = 2131231140;
    public static final int navigation_empty_icon = 2131231143;
    /**
     * negative_btn here is drawable id 2131231144, while R$id.negative_btn is view id 2131296976;
     * the names match but the values do not, so passing one where the other is expected finds
     * nothing or the wrong item. positive_btn behaves the same way.
     */
    public static final int negative_btn = 2131231144;
    /**
     * The notification_ and notify_ names occupy twelve consecutive ids, 2131231146 through
     * 2131231157, in name order.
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
    public static final int pic_error = 2131231182;
    public static final int positive_btn = 2131231229;
    public static final int progress_dialog_bg = 2131231231;
    public static final int selector_long_corner_btn = 2131231289;
    public static final int selector_long_empty_btn = 2131231290;
    public static final int shape_bottom_indicator = 2131231330;
    public static final int shape_bottom_rev_indicator = 2131231331;
    public static final int shape_empty_bg = 2131231341;
    public static final int shape_empty_btn_bg = 2131231342;
    public static final int shape_empty_primary_btn_bg = 2131231343;
    public static final int shape_red_dot = 2131231369;
    public static final int shape_unread_bg = 2131231383;
    public static final int submit_btn_bg = 2131231403;
    /**
     * toast_style is a drawable id like every other field here; it can only be used where a
     * drawable resource is expected.
     */
    public static final int toast_style = 2131231422;
    public static final int tooltip_frame_dark = 2131231423;
    public static final int tooltip_frame_light = 2131231424;
    public static final int white_corner_dialog_bg = 2131231456;
    /**
     * default_user_icon and ic_item_more are declared blank and assigned in the static block.
     * Under Java's rules they are therefore not constant variables: other classes read them from
     * this class at run time instead of copying the number in at compile time, and they cannot
     * serve as switch case labels.
     */
    public static final int default_user_icon;
    public static final int ic_item_more;

    static {
        // Each blank final must be assigned exactly once before the initializer ends, or the class
        // does not compile. default_user_icon gets 2131230889, which lies between
        // btn_radio_on_to_off_mtrl_animation (2131230852) and
        // design_bottom_navigation_item_background (2131230891), where its name sorts. Likewise
        // ic_item_more, 2131231003, sits just below ic_launcher_background.
        default_user_icon = 2131230889;
        ic_item_more = 2131231003;
    }
}

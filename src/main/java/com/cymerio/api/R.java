package com.cymerio.api;

@SuppressWarnings("all") public final class R {
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

    public static final int abc_action_bar_item_background_material=0x7f080008;

    public static final int abc_btn_borderless_material=0x7f080009;

    public static final int abc_btn_check_material=0x7f08000a;

    public static final int abc_btn_check_material_anim=0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

    public static final int abc_btn_colored_material=0x7f08000e;

    public static final int abc_btn_default_mtrl_shape=0x7f08000f;

    public static final int abc_btn_radio_material=0x7f080010;

    public static final int abc_btn_radio_material_anim=0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

    public static final int abc_cab_background_internal_bg=0x7f080016;

    public static final int abc_cab_background_top_material=0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

    public static final int abc_control_background_material=0x7f080019;

    public static final int abc_dialog_material_background=0x7f08001a;

    public static final int abc_edit_text_material=0x7f08001b;

    public static final int abc_ic_ab_back_material=0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

    public static final int abc_ic_clear_material=0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

    public static final int abc_ic_go_search_api_material=0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

    public static final int abc_ic_menu_overflow_material=0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

    public static final int abc_ic_search_api_material=0x7f080027;

    public static final int abc_ic_star_black_16dp=0x7f080028;

    public static final int abc_ic_star_black_36dp=0x7f080029;

    public static final int abc_ic_star_black_48dp=0x7f08002a;

    public static final int abc_ic_star_half_black_16dp=0x7f08002b;

    public static final int abc_ic_star_half_black_36dp=0x7f08002c;

    public static final int abc_ic_star_half_black_48dp=0x7f08002d;

    public static final int abc_ic_voice_search_api_material=0x7f08002e;

    public static final int abc_item_background_holo_dark=0x7f08002f;

    public static final int abc_item_background_holo_light=0x7f080030;

    public static final int abc_list_divider_material=0x7f080031;

    public static final int abc_list_divider_mtrl_alpha=0x7f080032;

    public static final int abc_list_focused_holo=0x7f080033;

    public static final int abc_list_longpressed_holo=0x7f080034;

    public static final int abc_list_pressed_holo_dark=0x7f080035;

    public static final int abc_list_pressed_holo_light=0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

    public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

    public static final int abc_list_selector_holo_dark=0x7f08003b;

    public static final int abc_list_selector_holo_light=0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

    public static final int abc_popup_background_mtrl_mult=0x7f08003e;

    public static final int abc_ratingbar_indicator_material=0x7f08003f;

    public static final int abc_ratingbar_material=0x7f080040;

    public static final int abc_ratingbar_small_material=0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

    public static final int abc_seekbar_thumb_material=0x7f080047;

    public static final int abc_seekbar_tick_mark_material=0x7f080048;

    public static final int abc_seekbar_track_material=0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

    public static final int abc_spinner_textfield_background_material=0x7f08004b;

    public static final int abc_switch_thumb_material=0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

    public static final int abc_tab_indicator_material=0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

    public static final int abc_text_cursor_material=0x7f080050;

    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

    public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

    public static final int abc_textfield_search_material=0x7f08005b;

    public static final int abc_vector_test=0x7f08005c;

    public static final int actionbar_icon_return_n=0x7f080061;

    public static final int actionbar_icon_return_p=0x7f080062;

    public static final int alert_dialog_bg=0x7f080066;

    public static final int app_checkbox_selector=0x7f080068;

    public static final int avd_hide_password=0x7f08006e;

    public static final int avd_show_password=0x7f08006f;

    public static final int big_corner_btn=0x7f080076;

    public static final int btn_checkbox_checked_mtrl=0x7f08007a;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08007b;

    public static final int btn_checkbox_unchecked_mtrl=0x7f08007c;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08007d;

    public static final int btn_radio_off_mtrl=0x7f080081;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f080082;

    public static final int btn_radio_on_mtrl=0x7f080083;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f080084;

    public static final int default_user_icon=0x7f0800a9;

    public static final int design_bottom_navigation_item_background=0x7f0800ab;

    public static final int design_fab_background=0x7f0800ac;

    public static final int design_ic_visibility=0x7f0800ad;

    public static final int design_ic_visibility_off=0x7f0800ae;

    public static final int design_password_eye=0x7f0800af;

    public static final int design_snackbar_background=0x7f0800b0;

    public static final int dialog_list_text_bg=0x7f0800b3;

    public static final int dialog_list_text_bottom=0x7f0800b4;

    public static final int dialog_list_text_middle=0x7f0800b5;

    public static final int dialog_list_text_top=0x7f0800b6;

    public static final int ic_item_more=0x7f08011b;

    public static final int ic_launcher_background=0x7f08011c;

    public static final int ic_launcher_foreground=0x7f08011d;

    public static final int ic_mtrl_chip_checked_black=0x7f080123;

    public static final int ic_mtrl_chip_checked_circle=0x7f080124;

    public static final int ic_mtrl_chip_close_circle=0x7f080125;

    public static final int icon_cart_select_dis=0x7f080137;

    public static final int icon_cart_select_no=0x7f080138;

    public static final int icon_cart_select_red=0x7f080139;

    public static final int icon_success_no=0x7f080172;

    public static final int icon_success_red=0x7f080173;

    public static final int icon_toast_success=0x7f080175;

    public static final int icon_toptab_back_black=0x7f080176;

    public static final int list_text_bottom_n=0x7f08018d;

    public static final int list_text_bottom_s=0x7f08018e;

    public static final int list_text_middle_n=0x7f08018f;

    public static final int list_text_middle_s=0x7f080190;

    public static final int list_text_top_n=0x7f080191;

    public static final int list_text_top_s=0x7f080192;

    public static final int long_corner_btn=0x7f080199;

    public static final int long_corner_btn_dis=0x7f08019a;

    public static final int long_corner_btn_hl=0x7f08019b;

    public static final int mtrl_snackbar_background=0x7f0801a3;

    public static final int mtrl_tabs_default_indicator=0x7f0801a4;

    public static final int navigation_empty_icon=0x7f0801a7;

    public static final int negative_btn=0x7f0801a8;

    public static final int notification_action_background=0x7f0801aa;

    public static final int notification_bg=0x7f0801ab;

    public static final int notification_bg_low=0x7f0801ac;

    public static final int notification_bg_low_normal=0x7f0801ad;

    public static final int notification_bg_low_pressed=0x7f0801ae;

    public static final int notification_bg_normal=0x7f0801af;

    public static final int notification_bg_normal_pressed=0x7f0801b0;

    public static final int notification_icon_background=0x7f0801b1;

    public static final int notification_template_icon_bg=0x7f0801b2;

    public static final int notification_template_icon_low_bg=0x7f0801b3;

    public static final int notification_tile_bg=0x7f0801b4;

    public static final int notify_panel_notification_icon_bg=0x7f0801b5;

    public static final int pic_error=0x7f0801ce;

    public static final int positive_btn=0x7f0801fd;

    public static final int progress_dialog_bg=0x7f0801ff;

    public static final int selector_long_corner_btn=0x7f080239;

    public static final int selector_long_empty_btn=0x7f08023a;

    public static final int shape_bottom_indicator=0x7f080262;

    public static final int shape_bottom_rev_indicator=0x7f080263;

    public static final int shape_empty_bg=0x7f08026d;

    public static final int shape_empty_btn_bg=0x7f08026e;

    public static final int shape_empty_primary_btn_bg=0x7f08026f;

    public static final int shape_red_dot=0x7f080289;

    public static final int shape_unread_bg=0x7f080297;

    public static final int submit_btn_bg=0x7f0802ab;

    public static final int toast_style=0x7f0802be;

    public static final int tooltip_frame_dark=0x7f0802bf;

    public static final int tooltip_frame_light=0x7f0802c0;

    public static final int white_corner_dialog_bg=0x7f0802e0;
  }

  public static final class id {
    public static final int FixedBehind=0x7f090003;

    public static final int FixedFront=0x7f090004;

    public static final int MatchLayout=0x7f090006;

    public static final int Scale=0x7f090009;

    public static final int Translate=0x7f09000a;

    public static final int accessibility_action_clickable_span=0x7f09001c;

    public static final int accessibility_custom_action_0=0x7f09001d;

    public static final int accessibility_custom_action_1=0x7f09001e;

    public static final int accessibility_custom_action_10=0x7f09001f;

    public static final int accessibility_custom_action_11=0x7f090020;

    public static final int accessibility_custom_action_12=0x7f090021;

    public static final int accessibility_custom_action_13=0x7f090022;

    public static final int accessibility_custom_action_14=0x7f090023;

    public static final int accessibility_custom_action_15=0x7f090024;

    public static final int accessibility_custom_action_16=0x7f090025;

    public static final int accessibility_custom_action_17=0x7f090026;

    public static final int accessibility_custom_action_18=0x7f090027;

    public static final int accessibility_custom_action_19=0x7f090028;

    public static final int accessibility_custom_action_2=0x7f090029;

    public static final int accessibility_custom_action_20=0x7f09002a;

    public static final int accessibility_custom_action_21=0x7f09002b;

    public static final int accessibility_custom_action_22=0x7f09002c;

    public static final int accessibility_custom_action_23=0x7f09002d;

    public static final int accessibility_custom_action_24=0x7f09002e;

    public static final int accessibility_custom_action_25=0x7f09002f;

    public static final int accessibility_custom_action_26=0x7f090030;

    public static final int accessibility_custom_action_27=0x7f090031;

    public static final int accessibility_custom_action_28=0x7f090032;

    public static final int accessibility_custom_action_29=0x7f090033;

    public static final int accessibility_custom_action_3=0x7f090034;

    public static final int accessibility_custom_action_30=0x7f090035;

    public static final int accessibility_custom_action_31=0x7f090036;

    public static final int accessibility_custom_action_4=0x7f090037;

    public static final int accessibility_custom_action_5=0x7f090038;

    public static final int accessibility_custom_action_6=0x7f090039;

    public static final int accessibility_custom_action_7=0x7f09003a;

    public static final int accessibility_custom_action_8=0x7f09003b;

    public static final int accessibility_custom_action_9=0x7f09003c;

    public static final int action0=0x7f09003e;

    public static final int action_bar=0x7f090041;

    public static final int action_bar_activity_content=0x7f090042;

    public static final int action_bar_container=0x7f090043;

    public static final int action_bar_root=0x7f090044;

    public static final int action_bar_spinner=0x7f090045;

    public static final int action_bar_subtitle=0x7f090046;

    public static final int action_bar_title=0x7f090047;

    public static final int action_container=0x7f090048;

    public static final int action_context_bar=0x7f090049;

    public static final int action_divider=0x7f09004a;

    public static final int action_image=0x7f09004b;

    public static final int action_menu_divider=0x7f09004c;

    public static final int action_menu_presenter=0x7f09004d;

    public static final int action_mode_bar=0x7f09004e;

    public static final int action_mode_bar_stub=0x7f09004f;

    public static final int action_mode_close_button=0x7f090050;

    public static final int action_text=0x7f090051;

    public static final int actions=0x7f090053;

    public static final int activity_chooser_view_content=0x7f090056;

    public static final int add=0x7f090057;

    public static final int alertTitle=0x7f090070;

    public static final int always=0x7f09007a;

    public static final int async=0x7f090083;

    public static final int auto=0x7f090087;

    public static final int automatic=0x7f090088;

    public static final int back_btn=0x7f090091;

    public static final int beginning=0x7f090094;

    public static final int blocking=0x7f0900a3;

    public static final int bottom=0x7f0900a4;

    public static final int buttonPanel=0x7f0900bf;

    public static final int cancel_action=0x7f0900c6;

    public static final int center=0x7f0900d4;

    public static final int checkbox=0x7f0900ec;

    public static final int checked=0x7f0900ed;

    public static final int chronometer=0x7f0900ee;

    public static final int collapseActionView=0x7f0900f8;

    public static final int container=0x7f090110;

    public static final int content=0x7f090112;

    public static final int contentPanel=0x7f090114;

    public static final int coordinator=0x7f090123;

    public static final int custom=0x7f090131;

    public static final int customPanel=0x7f090132;

    public static final int custom_header_container=0x7f090133;

    public static final int custom_layout=0x7f090135;

    public static final int decor_content_parent=0x7f090138;

    public static final int default_activity_button=0x7f090139;

    public static final int design_bottom_sheet=0x7f090141;

    public static final int design_menu_item_action_area=0x7f090142;

    public static final int design_menu_item_action_area_stub=0x7f090143;

    public static final int design_menu_item_text=0x7f090144;

    public static final int design_navigation_view=0x7f090145;

    public static final int dialog_button=0x7f09014a;

    public static final int disableHome=0x7f090152;

    public static final int dot_space=0x7f09015b;

    public static final int edit_query=0x7f09015f;

    public static final int emptyTv=0x7f09016a;

    public static final int end=0x7f09016d;

    public static final int end_padder=0x7f09016e;

    public static final int errorImg=0x7f090172;

    public static final int expand_activities_button=0x7f090175;

    public static final int expanded_menu=0x7f090176;

    public static final int fill=0x7f0901a6;

    public static final int filled=0x7f0901a9;

    public static final int fixed=0x7f0901ac;

    public static final int forever=0x7f0901bc;

    public static final int ghost_view=0x7f0901c2;

    public static final int glide_custom_view_target_tag=0x7f0901c3;

    public static final int gone=0x7f0901c6;

    public static final int group_divider=0x7f0901e7;

    public static final int hardware=0x7f0901fd;

    public static final int home=0x7f090207;

    public static final int homeAsUp=0x7f090208;

    public static final int icon=0x7f09020a;

    public static final int icon_container=0x7f09020c;

    public static final int icon_group=0x7f09020d;

    public static final int ifRoom=0x7f090219;

    public static final int image=0x7f09021a;

    public static final int info=0x7f09022b;

    public static final int invisible=0x7f09022d;

    public static final int italic=0x7f090237;

    public static final int item_touch_helper_previous_elevation=0x7f090239;

    public static final int items_container=0x7f09023a;

    public static final int iv_icon=0x7f090255;

    public static final int labeled=0x7f090263;

    public static final int largeLabel=0x7f090265;

    public static final int left=0x7f09026b;

    public static final int line1=0x7f090270;

    public static final int line3=0x7f090272;

    public static final int listMode=0x7f090275;

    public static final int list_item=0x7f090276;

    public static final int lottie_layer_name=0x7f09029d;

    public static final int masked=0x7f0902a4;

    public static final int media_actions=0x7f0902a5;

    public static final int message=0x7f0902a9;

    public static final int messageTv=0x7f0902aa;

    public static final int message_tv=0x7f0902ae;

    public static final int middle=0x7f0902af;

    public static final int mini=0x7f0902b0;

    public static final int mtrl_child_content_container=0x7f0902bf;

    public static final int mtrl_internal_children_alpha_tag=0x7f0902c0;

    public static final int multiply=0x7f0902c1;

    public static final int navigation_header_container=0x7f0902cf;

    public static final int negative_btn=0x7f0902d0;

    public static final int never=0x7f0902d1;

    public static final int none=0x7f0902dd;

    public static final int normal=0x7f0902de;

    public static final int notification_background=0x7f0902e6;

    public static final int notification_main_column=0x7f0902ea;

    public static final int notification_main_column_container=0x7f0902eb;

    public static final int num_space=0x7f0902f0;

    public static final int off=0x7f0902f7;

    public static final int on=0x7f0902f9;

    public static final int outline=0x7f090308;

    public static final int packed=0x7f090309;

    public static final int parallax=0x7f090313;

    public static final int parent=0x7f090314;

    public static final int parentPanel=0x7f090315;

    public static final int parent_matrix=0x7f090316;

    public static final int percent=0x7f090323;

    public static final int pin=0x7f090336;

    public static final int positive_btn=0x7f09033e;

    public static final int progressBar=0x7f09034c;

    public static final int progress_circular=0x7f09034d;

    public static final int progress_horizontal=0x7f09034e;

    public static final int radio=0x7f09035f;

    public static final int red_dot=0x7f09036d;

    public static final int refresh_loading=0x7f090371;

    public static final int restart=0x7f09037b;

    public static final int reverse=0x7f09037f;

    public static final int right=0x7f090387;

    public static final int right_btn=0x7f090389;

    public static final int right_icon=0x7f09038a;

    public static final int right_side=0x7f09038b;

    public static final int save_image_matrix=0x7f0903b6;

    public static final int save_non_transition_alpha=0x7f0903b7;

    public static final int save_scale_type=0x7f0903b8;

    public static final int screen=0x7f0903ba;

    public static final int scrollIndicatorDown=0x7f0903bc;

    public static final int scrollIndicatorUp=0x7f0903bd;

    public static final int scrollView=0x7f0903be;

    public static final int scrollable=0x7f0903c0;

    public static final int search_badge=0x7f0903c5;

    public static final int search_bar=0x7f0903c6;

    public static final int search_button=0x7f0903c7;

    public static final int search_close_btn=0x7f0903c8;

    public static final int search_edit_frame=0x7f0903c9;

    public static final int search_go_btn=0x7f0903ca;

    public static final int search_mag_icon=0x7f0903cb;

    public static final int search_plate=0x7f0903cc;

    public static final int search_src_text=0x7f0903cd;

    public static final int search_voice_btn=0x7f0903ce;

    public static final int select_dialog_listview=0x7f0903d3;

    public static final int selected=0x7f0903d5;

    public static final int shortcut=0x7f0903e9;

    public static final int showCustom=0x7f0903ea;

    public static final int showHome=0x7f0903eb;

    public static final int showTitle=0x7f0903ef;

    public static final int smallLabel=0x7f0903fa;

    public static final int snackbar_action=0x7f0903ff;

    public static final int snackbar_text=0x7f090400;

    public static final int software=0x7f090403;

    public static final int spacer=0x7f09040a;

    public static final int split_action_bar=0x7f09040b;

    public static final int spread=0x7f09040c;

    public static final int spread_inside=0x7f09040d;

    public static final int src_atop=0x7f09040e;

    public static final int src_in=0x7f09040f;

    public static final int src_over=0x7f090410;

    public static final int srl_classics_arrow=0x7f090411;

    public static final int srl_classics_center=0x7f090412;

    public static final int srl_classics_progress=0x7f090413;

    public static final int srl_classics_title=0x7f090414;

    public static final int srl_classics_update=0x7f090415;

    public static final int start=0x7f090419;

    public static final int status_bar_latest_event_content=0x7f090423;

    public static final int stretch=0x7f090427;

    public static final int submenuarrow=0x7f090429;

    public static final int submit_area=0x7f09042a;

    public static final int tabMode=0x7f090431;

    public static final int tab_img=0x7f090433;

    public static final int tab_text=0x7f090435;

    public static final int tag_accessibility_actions=0x7f090437;

    public static final int tag_accessibility_clickable_spans=0x7f090438;

    public static final int tag_accessibility_heading=0x7f090439;

    public static final int tag_accessibility_pane_title=0x7f09043a;

    public static final int tag_screen_reader_focusable=0x7f09043b;

    public static final int tag_transition_group=0x7f09043c;

    public static final int tag_unhandled_key_event_manager=0x7f09043d;

    public static final int tag_unhandled_key_listeners=0x7f09043e;

    public static final int text=0x7f090448;

    public static final int text2=0x7f090449;

    public static final int textSpacerNoButtons=0x7f09044b;

    public static final int textSpacerNoTitle=0x7f09044c;

    public static final int text_input_password_toggle=0x7f09044f;

    public static final int textinput_counter=0x7f090452;

    public static final int textinput_error=0x7f090453;

    public static final int textinput_helper_text=0x7f090454;

    public static final int time=0x7f090459;

    public static final int title=0x7f09045c;

    public static final int titleDividerNoCustom=0x7f09045e;

    public static final int title_template=0x7f090462;

    public static final int title_tv=0x7f090463;

    public static final int top=0x7f09046d;

    public static final int topPanel=0x7f090476;

    public static final int touch_outside=0x7f090483;

    public static final int transition_current_scene=0x7f090484;

    public static final int transition_layout_save=0x7f090485;

    public static final int transition_position=0x7f090486;

    public static final int transition_scene_layoutid_cache=0x7f090487;

    public static final int transition_transform=0x7f090488;

    public static final int tv_content=0x7f0904c6;

    public static final int un_read_num=0x7f0904e2;

    public static final int unchecked=0x7f0904e3;

    public static final int uniform=0x7f0904e4;

    public static final int unlabeled=0x7f0904e5;

    public static final int up=0x7f0904e6;

    public static final int useLogo=0x7f0904eb;

    public static final int view_offset_helper=0x7f090502;

    public static final int visible=0x7f090506;

    public static final int withText=0x7f09050f;

    public static final int wrap=0x7f090511;

    public static final int wrap_content=0x7f090512;
  }

  public static final class integer {
    public static final int abc_config_activityDefaultDur=0x7f0a0000;

    public static final int abc_config_activityShortDur=0x7f0a0001;

    public static final int app_bar_elevation_anim_duration=0x7f0a0002;

    public static final int bottom_sheet_slide_duration=0x7f0a0003;

    public static final int cancel_button_image_alpha=0x7f0a0004;

    public static final int config_tooltipAnimTime=0x7f0a0005;

    public static final int design_snackbar_text_max_lines=0x7f0a0006;

    public static final int design_tab_indicator_anim_duration_ms=0x7f0a0007;

    public static final int hide_password_duration=0x7f0a0008;

    public static final int mtrl_btn_anim_delay_ms=0x7f0a0009;

    public static final int mtrl_btn_anim_duration_ms=0x7f0a000a;

    public static final int mtrl_chip_anim_duration=0x7f0a000b;

    public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0a000c;

    public static final int show_password_duration=0x7f0a000d;

    public static final int status_bar_notification_info_maxnum=0x7f0a000e;
  }
}

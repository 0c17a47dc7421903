/*
 * Holds int constants for ID resources, the values that tie layout views to lookups such as
 * findViewById and that can serve as keys wherever an int resource ID is accepted. Every value
 * carries the prefix 0x7f09: package byte 0x7f, type byte 0x09, and the entry index in the low 16
 * bits. As in the drawable class, names are listed in ASCII text order and indices rise with them,
 * with gaps between runs. The fields are compile-time constants, so callers compile the numbers in
 * and must be rebuilt when a value changes.
 */
package com.cymerio.thirdpay;

/**
 * Final holder with no instance state. Indices strictly increase down the list, so no two names
 * here share a value. The same name can still exist in another resource class with a different
 * value.
 */
public final class R$id {
    /**
     * Upper-case names come first because ASCII places A to Z below a to z. FixedBehind takes
     * 0x7f090003, while the first lower-case name, accessibility_action_clickable_span, is at
     * 0x7f09001c.
     */
    public static final int FixedBehind = 0x7f090003;
    public static final int FixedFront = 0x7f090004;
    public static final int MatchLayout = 0x7f090006;
    public static final int Scale = 0x7f090009;
    public static final int Translate = 0x7f09000a;
    public static final int accessibility_action_clickable_span = 0x7f09001c;
    /**
     * The numbered accessibility_custom_action_ IDs run consecutively from 0x7f09001d to
     * 0x7f09003c, 32 entries in all. They follow the text order of the full name, not the numeric
     * order of the suffix.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001d;
    public static final int accessibility_custom_action_1 = 0x7f09001e;
    /**
     * Text order puts _10 directly after _1: _1 is 0x7f09001e and _10 is 0x7f09001f.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001f;
    public static final int accessibility_custom_action_11 = 0x7f090020;
    public static final int accessibility_custom_action_12 = 0x7f090021;
    public static final int accessibility_custom_action_13 = 0x7f090022;
    public static final int accessibility_custom_action_14 = 0x7f090023;
    public static final int accessibility_custom_action_15 = 0x7f090024;
    public static final int accessibility_custom_action_16 = 0x7f090025;
    public static final int accessibility_custom_action_17 = 0x7f090026;
    public static final int accessibility_custom_action_18 = 0x7f090027;
    public static final int accessibility_custom_action_19 = 0x7f090028;
    /**
     * Worked example of why suffix arithmetic fails: _0 is 0x7f09001d, so _0 plus 2 gives
     * 0x7f09001f, which is _10. The real _2 sits at 0x7f090029, right after _19 at 0x7f090028, so
     * each constant has to be referenced by name.
     */
    public static final int accessibility_custom_action_2 = 0x7f090029;
    public static final int accessibility_custom_action_20 = 0x7f09002a;
    public static final int accessibility_custom_action_21 = 0x7f09002b;
    public static final int accessibility_custom_action_22 = 0x7f09002c;
    public static final int accessibility_custom_action_23 = 0x7f09002d;
    public static final int accessibility_custom_action_24 = 0x7f09002e;
    public static final int accessibility_custom_action_25 = 0x7f09002f;
    public static final int accessibility_custom_action_26 = 0x7f090030;
    public static final int accessibility_custom_action_27 = 0x7f090031;
    public static final int accessibility_custom_action_28 = 0x7f090032;
    public static final int accessibility_custom_action_29 = 0x7f090033;
    /**
     * _3 follows _29 (0x7f090033) at 0x7f090034, and _30 and _31 then come before _4 for the same
     * text-order reason.
     */
    public static final int accessibility_custom_action_3 = 0x7f090034;
    public static final int accessibility_custom_action_30 = 0x7f090035;
    public static final int accessibility_custom_action_31 = 0x7f090036;
    /**
     * _4 is at 0x7f090037, after _31 at 0x7f090036. From here to _9 at 0x7f09003c the suffix and
     * the index rise together.
     */
    public static final int accessibility_custom_action_4 = 0x7f090037;
    public static final int accessibility_custom_action_5 = 0x7f090038;
    public static final int accessibility_custom_action_6 = 0x7f090039;
    public static final int accessibility_custom_action_7 = 0x7f09003a;
    public static final int accessibility_custom_action_8 = 0x7f09003b;
    public static final int accessibility_custom_action_9 = 0x7f09003c;
    public static final int action0 = 0x7f09003e;
    /**
     * action_bar comes before action_bar_activity_content and the other action_bar_ names because
     * a name that is a prefix of another sorts first.
     */
    public static final int action_bar = 0x7f090041;
    public static final int action_bar_activity_content = 0x7f090042;
    public static final int action_bar_container = 0x7f090043;
    public static final int action_bar_root = 0x7f090044;
    public static final int action_bar_spinner = 0x7f090045;
    public static final int action_bar_subtitle = 0x7f090046;
    public static final int action_bar_title = 0x7f090047;
    public static final int action_container = 0x7f090048;
    public static final int action_context_bar = 0x7f090049;
    public static final int action_divider = 0x7f09004a;
    public static final int action_image = 0x7f09004b;
    public static final int action_menu_divider = 0x7f09004c;
    public static final int action_menu_presenter = 0x7f09004d;
    public static final int action_mode_bar = 0x7f09004e;
    public static final int action_mode_bar_stub = 0x7f09004f;
    public static final int action_mode_close_button = 0x7f090050;
    public static final int action_text = 0x7f090051;
    /**
     * actions (0x7f090053) follows action_text (0x7f090051) because underscore sorts below s.
     */
    public static final int actions = 0x7f090053;
    public static final int activity_chooser_view_content = 0x7f090056;
    public static final int add = 0x7f090057;
    public static final int alertTitle = 0x7f090070;
    public static final int always = 0x7f09007a;
    public static final int async = 0x7f090083;
    public static final int auto = 0x7f090087;
    public static final int automatic = 0x7f090088;
    public static final int back_btn = 0x7f090091;
    public static final int beginning = 0x7f090094;
    public static final int blocking = 0x7f0900a3;
    public static final int bottom = 0x7f0900a4;
    public static final int buttonPanel = 0x7f0900bf;
    public static final int cancel_action = 0x7f0900c6;
    public static final int center = 0x7f0900d4;
    public static final int checkbox = 0x7f0900ec;
    public static final int checked = 0x7f0900ed;
    public static final int chronometer = 0x7f0900ee;
    public static final int collapseActionView = 0x7f0900f8;
    public static final int container = 0x7f090110;
    public static final int content = 0x7f090112;
    public static final int contentPanel = 0x7f090114;
    public static final int coordinator = 0x7f090123;
    public static final int custom = 0x7f090131;
    public static final int customPanel = 0x7f090132;
    public static final int custom_header_container = 0x7f090133;
    public static final int custom_layout = 0x7f090135;
    public static final int decor_content_parent = 0x7f090138;
    public static final int default_activity_button = 0x7f090139;
    public static final int design_bottom_sheet = 0x7f090141;
    public static final int design_menu_item_action_area = 0x7f090142;
    public static final int design_menu_item_action_area_stub = 0x7f090143;
    public static final int design_menu_item_text = 0x7f090144;
    public static final int design_navigation_view = 0x7f090145;
    public static final int dialog_button = 0x7f09014a;
    public static final int disableHome = 0x7f090152;
    public static final int dot_space = 0x7f09015b;
    public static final int edit_query = 0x7f09015f;
    public static final int emptyTv = 0x7f09016a;
    public static final int end = 0x7f09016d;
    public static final int end_padder = 0x7f09016e;
    public static final int errorImg = 0x7f090172;
    public static final int expand_activities_button = 0x7f090175;
    public static final int expanded_menu = 0x7f090176;
    public static final int fill = 0x7f0901a6;
    public static final int filled = 0x7f0901a9;
    public static final int fixed = 0x7f0901ac;
    public static final int forever = 0x7f0901bc;
    public static final int ghost_view = 0x7f0901c2;
    /**
     * Like every value here, this can serve as the key of View.setTag(int, Object). That method
     * only accepts keys whose top byte marks an application resource, meaning at least 0x02, and
     * the 0x7f prefix meets that.
     */
    public static final int glide_custom_view_target_tag = 0x7f0901c3;
    public static final int gone = 0x7f0901c6;
    public static final int group_divider = 0x7f0901e7;
    public static final int hardware = 0x7f0901fd;
    public static final int home = 0x7f090207;
    public static final int homeAsUp = 0x7f090208;
    public static final int icon = 0x7f09020a;
    public static final int icon_container = 0x7f09020c;
    public static final int icon_group = 0x7f09020d;
    public static final int ifRoom = 0x7f090219;
    public static final int image = 0x7f09021a;
    public static final int info = 0x7f09022b;
    public static final int invisible = 0x7f09022d;
    public static final int italic = 0x7f090237;
    public static final int item_touch_helper_previous_elevation = 0x7f090239;
    public static final int items_container = 0x7f09023a;
    public static final int iv_icon = 0x7f090255;
    public static final int labeled = 0x7f090263;
    public static final int largeLabel = 0x7f090265;
    public static final int left = 0x7f09026b;
    public static final int line1 = 0x7f090270;
    public static final int line3 = 0x7f090272;
    public static final int listMode = 0x7f090275;
    public static final int list_item = 0x7f090276;
    public static final int lottie_layer_name = 0x7f09029d;
    public static final int masked = 0x7f0902a4;
    public static final int media_actions = 0x7f0902a5;
    /**
     * message, messageTv and message_tv take 0x7f0902a9, 0x7f0902aa and 0x7f0902ae. T (0x54) sorts
     * below underscore (0x5F), so messageTv comes before message_tv even though both extend
     * message.
     */
    public static final int message = 0x7f0902a9;
    public static final int messageTv = 0x7f0902aa;
    public static final int message_tv = 0x7f0902ae;
    public static final int middle = 0x7f0902af;
    public static final int mini = 0x7f0902b0;
    public static final int mtrl_child_content_container = 0x7f0902bf;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0902c0;
    public static final int multiply = 0x7f0902c1;
    public static final int navigation_header_container = 0x7f0902cf;
    /**
     * This has the same name as the drawable negative_btn (0x7f0801a8) but a different value,
     * 0x7f0902d0. Calling findViewById with the drawable constant would not match a view given
     * this ID.
     */
    public static final int negative_btn = 0x7f0902d0;
    public static final int never = 0x7f0902d1;
    public static final int none = 0x7f0902dd;
    public static final int normal = 0x7f0902de;
    public static final int notification_background = 0x7f0902e6;
    public static final int notification_main_column = 0x7f0902ea;
    public static final int notification_main_column_container = 0x7f0902eb;
    public static final int num_space = 0x7f0902f0;
    public static final int off = 0x7f0902f7;
    public static final int on = 0x7f0902f9;
    public static final int outline = 0x7f090308;
    public static final int packed = 0x7f090309;
    public static final int parallax = 0x7f090313;
    public static final int parent = 0x7f090314;
    public static final int parentPanel = 0x7f090315;
    public static final int parent_matrix = 0x7f090316;
    public static final int percent = 0x7f090323;
    public static final int pin = 0x7f090336;
    /**
     * positive_btn here, 0x7f09033e, is likewise distinct from the drawable of the same name at
     * 0x7f0801fd.
     */
    public static final int positive_btn = 0x7f09033e;
    public static final int progressBar = 0x7f09034c;
    public static final int progress_circular = 0x7f09034d;
    public static final int progress_horizontal = 0x7f09034e;
    public static final int radio = 0x7f09035f;
    public static final int red_dot = 0x7f09036d;
    public static final int refresh_loading = 0x7f090371;
    public static final int restart = 0x7f09037b;
    public static final int reverse = 0x7f09037f;
    public static final int right = 0x7f090387;
    public static final int right_btn = 0x7f090389;
    public static final int right_icon = 0x7f09038a;
    public static final int right_side = 0x7f09038b;
    public static final int save_image_matrix = 0x7f0903b6;
    public static final int save_non_transition_alpha = 0x7f0903b7;
    public static final int save_scale_type = 0x7f0903b8;
    public static final int screen = 0x7f0903ba;
    public static final int scrollIndicatorDown = 0x7f0903bc;
    public static final int scrollIndicatorUp = 0x7f0903bd;
    /**
     * scrollView (0x7f0903be) comes before scrollable (0x7f0903c0) because V sorts below a, even
     * though a case-insensitive order would reverse them.
     */
    public static final int scrollView = 0x7f0903be;
    public static final int scrollable = 0x7f0903c0;
    public static final int search_badge = 0x7f0903c5;
    public static final int search_bar = 0x7f0903c6;
    public static final int search_button = 0x7f0903c7;
    public static final int search_close_btn = 0x7f0903c8;
    public static final int search_edit_frame = 0x7f0903c9;
    public static final int search_go_btn = 0x7f0903ca;
    public static final int search_mag_icon = 0x7f0903cb;
    public static final int search_plate = 0x7f0903cc;
    public static final int search_src_text = 0x7f0903cd;
    public static final int search_voice_btn = 0x7f0903ce;
    public static final int select_dialog_listview = 0x7f0903d3;
    public static final int selected = 0x7f0903d5;
    public static final int shortcut = 0x7f0903e9;
    public static final int showCustom = 0x7f0903ea;
    public static final int showHome = 0x7f0903eb;
    public static final int showTitle = 0x7f0903ef;
    public static final int smallLabel = 0x7f0903fa;
    public static final int snackbar_action = 0x7f0903ff;
    public static final int snackbar_text = 0x7f090400;
    public static final int software = 0x7f090403;
    public static final int spacer = 0x7f09040a;
    public static final int split_action_bar = 0x7f09040b;
    public static final int spread = 0x7f09040c;
    public static final int spread_inside = 0x7f09040d;
    public static final int src_atop = 0x7f09040e;
    public static final int src_in = 0x7f09040f;
    public static final int src_over = 0x7f090410;
    /**
     * The srl_classics_ IDs are five consecutive entries, 0x7f090411 to 0x7f090415, and they sort
     * before start because r is below t.
     */
    public static final int srl_classics_arrow = 0x7f090411;
    public static final int srl_classics_center = 0x7f090412;
    public static final int srl_classics_progress = 0x7f090413;
    public static final int srl_classics_title = 0x7f090414;
    public static final int srl_classics_update = 0x7f090415;
    public static final int start = 0x7f090419;
    public static final int status_bar_latest_event_content = 0x7f090423;
    public static final int stretch = 0x7f090427;
    public static final int submenuarrow = 0x7f090429;
    public static final int submit_area = 0x7f09042a;
    public static final int tabMode = 0x7f090431;
    public static final int tab_img = 0x7f090433;
    public static final int tab_text = 0x7f090435;
    /**
     * The tag_ entries from here form a run of eight consecutive values, 0x7f090437 to 0x7f09043e.
     */
    public static final int tag_accessibility_actions = 0x7f090437;
    public static final int tag_accessibility_clickable_spans = 0x7f090438;
    public static final int tag_accessibility_heading = 0x7f090439;
    public static final int tag_accessibility_pane_title = 0x7f09043a;
    public static final int tag_screen_reader_focusable = 0x7f09043b;
    public static final int tag_transition_group = 0x7f09043c;
    public static final int tag_unhandled_key_event_manager = 0x7f09043d;
    public static final int tag_unhandled_key_listeners = 0x7f09043e;
    /**
     * text is a prefix of text2 and of the textSpacer names, so it takes the lowest index of that
     * group, 0x7f090448.
     */
    public static final int text = 0x7f090448;
    public static final int text2 = 0x7f090449;
    public static final int textSpacerNoButtons = 0x7f09044b;
    public static final int textSpacerNoTitle = 0x7f09044c;
    public static final int text_input_password_toggle = 0x7f09044f;
    public static final int textinput_counter = 0x7f090452;
    public static final int textinput_error = 0x7f090453;
    public static final int textinput_helper_text = 0x7f090454;
    public static final int time = 0x7f090459;
    public static final int title = 0x7f09045c;
    public static final int titleDividerNoCustom = 0x7f09045e;
    public static final int title_template = 0x7f090462;
    public static final int title_tv = 0x7f090463;
    public static final int top = 0x7f09046d;
    public static final int topPanel = 0x7f090476;
    public static final int touch_outside = 0x7f090483;
    public static final int transition_current_scene = 0x7f090484;
    public static final int transition_layout_save = 0x7f090485;
    public static final int transition_position = 0x7f090486;
    public static final int transition_scene_layoutid_cache = 0x7f090487;
    public static final int transition_transform = 0x7f090488;
    /**
     * tv_content at 0x7f0904c6 is followed by un_read_num at 0x7f0904e2, a jump of 28 entries.
     * This is another reason not to compute IDs from their neighbours.
     */
    public static final int tv_content = 0x7f0904c6;
    /**
     * un_read_num comes before unchecked and the other un names because underscore (0x5F) is below
     * c.
     */
    public static final int un_read_num = 0x7f0904e2;
    public static final int unchecked = 0x7f0904e3;
    public static final int uniform = 0x7f0904e4;
    public static final int unlabeled = 0x7f0904e5;
    public static final int up = 0x7f0904e6;
    public static final int useLogo = 0x7f0904eb;
    public static final int view_offset_helper = 0x7f090502;
    public static final int visible = 0x7f090506;
    public static final int withText = 0x7f09050f;
    public static final int wrap = 0x7f090511;
    /**
     * This is the last and highest ID listed, 0x7f090512, and wrap comes before it because wrap is
     * a prefix of wrap_content.
     */
    public static final int wrap_content = 0x7f090512;

    /**
     * No-argument constructor with an empty body. All members are static, so creating an instance
     * adds nothing.
     */
    public R$id() {
    }
}

/*
 * Maps id resource names of this package, such as view ids, tag keys and other names declared as
 * ids, to the ints that Android's resource system assigns them. Layouts and code use the same
 * number, for example with findViewById or View.setTag(int, Object), so each value must match the
 * compiled resources of the same build. Most fields are constants set in their declarations.
 * Eleven are blank finals that the static initializer at the bottom assigns once, when the class
 * is first initialized.
 */
package com.cymerio.ui;

/**
 * As with R$drawable, the name matches the binary name of a nested class id inside R; the class
 * holds only static int fields.
 */
public final class R$id {
    /**
     * These five names begin with uppercase letters, which come before every lowercase letter in
     * character order, so they open the list with the smallest values, 2131296259 to 2131296266.
     */
    public static final int FixedBehind = 2131296259;
    public static final int FixedFront = 2131296260;
    public static final int MatchLayout = 2131296262;
    public static final int Scale = 2131296265;
    public static final int Translate = 2131296266;
    /**
     * The numbered entries are ordered as text, not as numbers: _1 is 2131296286, _10 follows at
     * 2131296287, and _2 comes only after _19, at 2131296297. Adding 2 to the value of _0
     * (2131296285) therefore gives _10, not _2, so an index must be mapped to a field by name.
     */
    public static final int accessibility_action_clickable_span = 2131296284;
    public static final int accessibility_custom_action_0 = 2131296285;
    public static final int accessibility_custom_action_1 = 2131296286;
    public static final int accessibility_custom_action_10 = 2131296287;
    public static final int accessibility_custom_action_11 = 2131296288;
    public static final int accessibility_custom_action_12 = 2131296289;
    public static final int accessibility_custom_action_13 = 2131296290;
    public static final int accessibility_custom_action_14 = 2131296291;
    public static final int accessibility_custom_action_15 = 2131296292;
    public static final int accessibility_custom_action_16 = 2131296293;
    public static final int accessibility_custom_action_17 = 2131296294;
    public static final int accessibility_custom_action_18 = 2131296295;
    public static final int accessibility_custom_action_19 = 2131296296;
    public static final int accessibility_custom_action_2 = 2131296297;
    public static final int accessibility_custom_action_20 = 2131296298;
    public static final int accessibility_custom_action_21 = 2131296299;
    public static final int accessibility_custom_action_22 = 2131296300;
    public static final int accessibility_custom_action_23 = 2131296301;
    public static final int accessibility_custom_action_24 = 2131296302;
    public static final int accessibility_custom_action_25 = 2131296303;
    public static final int accessibility_custom_action_26 = 2131296304;
    public static final int accessibility_custom_action_27 = 2131296305;
    public static final int accessibility_custom_action_28 = 2131296306;
    public static final int accessibility_custom_action_29 = 2131296307;
    public static final int accessibility_custom_action_3 = 2131296308;
    public static final int accessibility_custom_action_30 = 2131296309;
    public static final int accessibility_custom_action_31 = 2131296310;
    public static final int accessibility_custom_action_4 = 2131296311;
    public static final int accessibility_custom_action_5 = 2131296312;
    public static final int accessibility_custom_action_6 = 2131296313;
    public static final int accessibility_custom_action_7 = 2131296314;
    public static final int accessibility_custom_action_8 = 2131296315;
    public static final int accessibility_custom_action_9 = 2131296316;
    public static final int action0 = 2131296318;
    /**
     * action_bar and action_bar_title are blank finals, assigned in the static block below. Other
     * classes read them at run time instead of inlining them, and unlike the constant fields
     * around them they cannot be switch case labels.
     */
    public static final int action_bar;
    public static final int action_bar_activity_content = 2131296322;
    public static final int action_bar_container = 2131296323;
    public static final int action_bar_root = 2131296324;
    public static final int action_bar_spinner = 2131296325;
    public static final int action_bar_subtitle = 2131296326;
    public static final int action_bar_title;
    public static final int action_container = 2131296328;
    public static final int action_context_bar = 2131296329;
    public static final int action_divider = 2131296330;
    public static final int action_image = 2131296331;
    public static final int action_menu_divider = 2131296332;
    public static final int action_menu_presenter = 2131296333;
    public static final int action_mode_bar = 2131296334;
    public static final int action_mode_bar_stub = 2131296335;
    public static final int action_mode_close_button = 2131296336;
    public static final int action_text = 2131296337;
    public static final int actions = 2131296339;
    public static final int activity_chooser_view_content = 2131296342;
    public static final int add = 2131296343;
    public static final int alertTitle = 2131296368;
    public static final int always = 2131296378;
    public static final int async = 2131296387;
    public static final int auto = 2131296391;
    public static final int automatic = 2131296392;
    /**
     * back_btn is another blank final; its value, 2131296401, is set only when the static block
     * runs.
     */
    public static final int back_btn;
    public static final int beginning = 2131296404;
    public static final int blocking = 2131296419;
    public static final int bottom = 2131296420;
    public static final int buttonPanel = 2131296447;
    public static final int cancel_action = 2131296454;
    public static final int center = 2131296468;
    public static final int checkbox = 2131296492;
    public static final int checked = 2131296493;
    public static final int chronometer = 2131296494;
    public static final int collapseActionView = 2131296504;
    public static final int container = 2131296528;
    public static final int content = 2131296530;
    public static final int contentPanel = 2131296532;
    public static final int coordinator = 2131296547;
    public static final int custom = 2131296561;
    public static final int customPanel = 2131296562;
    public static final int custom_header_container = 2131296563;
    public static final int custom_layout = 2131296565;
    public static final int decor_content_parent = 2131296568;
    public static final int default_activity_button = 2131296569;
    public static final int design_bottom_sheet = 2131296577;
    public static final int design_menu_item_action_area = 2131296578;
    public static final int design_menu_item_action_area_stub = 2131296579;
    public static final int design_menu_item_text = 2131296580;
    public static final int design_navigation_view = 2131296581;
    public static final int dialog_button = 2131296586;
    public static final int disableHome = 2131296594;
    public static final int dot_space = 2131296603;
    public static final int edit_query = 2131296607;
    public static final int emptyTv = 2131296618;
    public static final int end = 2131296621;
    public static final int end_padder = 2131296622;
    public static final int errorImg = 2131296626;
    public static final int expand_activities_button = 2131296629;
    public static final int expanded_menu = 2131296630;
    public static final int fill = 2131296678;
    public static final int filled = 2131296681;
    public static final int fixed = 2131296684;
    public static final int forever = 2131296700;
    public static final int ghost_view = 2131296706;
    /**
     * This entry and the tag_ entries below are plain id values like the rest; using one as a key
     * for View.setTag(int, Object) keeps it distinct from keys taken from other id names.
     */
    public static final int glide_custom_view_target_tag = 2131296707;
    public static final int gone = 2131296710;
    public static final int group_divider = 2131296743;
    public static final int hardware = 2131296765;
    public static final int home = 2131296775;
    public static final int homeAsUp = 2131296776;
    public static final int icon = 2131296778;
    public static final int icon_container = 2131296780;
    public static final int icon_group = 2131296781;
    public static final int ifRoom = 2131296793;
    public static final int image = 2131296794;
    public static final int info = 2131296811;
    public static final int invisible = 2131296813;
    public static final int italic = 2131296823;
    public static final int item_touch_helper_previous_elevation = 2131296825;
    public static final int items_container = 2131296826;
    public static final int iv_icon = 2131296853;
    public static final int labeled = 2131296867;
    public static final int largeLabel = 2131296869;
    public static final int left = 2131296875;
    public static final int line1 = 2131296880;
    public static final int line3 = 2131296882;
    public static final int listMode = 2131296885;
    public static final int list_item = 2131296886;
    public static final int lottie_layer_name = 2131296925;
    public static final int masked = 2131296932;
    public static final int media_actions = 2131296933;
    public static final int message = 2131296937;
    /**
     * messageTv (blank, later set to 2131296938), message (2131296937) and message_tv (2131296942)
     * are three different ids, so a view declared under one name is not found by a lookup with
     * another.
     */
    public static final int messageTv;
    public static final int message_tv = 2131296942;
    public static final int middle = 2131296943;
    public static final int mini = 2131296944;
    public static final int mtrl_child_content_container = 2131296959;
    public static final int mtrl_internal_children_alpha_tag = 2131296960;
    public static final int multiply = 2131296961;
    public static final int navigation_header_container = 2131296975;
    /**
     * negative_btn and positive_btn here are view ids; the drawables with the same names in
     * R$drawable have unrelated values, such as 2131231144 against 2131296976 for negative_btn.
     */
    public static final int negative_btn = 2131296976;
    public static final int never = 2131296977;
    public static final int none = 2131296989;
    public static final int normal = 2131296990;
    public static final int notification_background = 2131296998;
    public static final int notification_main_column = 2131297002;
    public static final int notification_main_column_container = 2131297003;
    public static final int num_space = 2131297008;
    public static final int off = 2131297015;
    public static final int on = 2131297017;
    public static final int outline = 2131297032;
    public static final int packed = 2131297033;
    public static final int parallax = 2131297043;
    public static final int parent = 2131297044;
    public static final int parentPanel = 2131297045;
    public static final int parent_matrix = 2131297046;
    public static final int percent = 2131297059;
    public static final int pin = 2131297078;
    public static final int positive_btn = 2131297086;
    /**
     * progressBar sorts before progress_circular because 'B' comes before '_', so its later
     * assigned value, 2131297100, sits just below progress_circular's 2131297101.
     */
    public static final int progressBar;
    public static final int progress_circular = 2131297101;
    public static final int progress_horizontal = 2131297102;
    public static final int radio = 2131297119;
    /**
     * red_dot and refresh_loading are blank finals; their values, 2131297133 and 2131297137, come
     * from the static block, so they are not inlined into callers.
     */
    public static final int red_dot;
    public static final int refresh_loading;
    public static final int restart = 2131297147;
    public static final int reverse = 2131297151;
    public static final int right = 2131297159;
    /**
     * right_btn is assigned 2131297161 in the static block, one below right_icon, matching the
     * order of the names.
     */
    public static final int right_btn;
    public static final int right_icon = 2131297162;
    public static final int right_side = 2131297163;
    public static final int save_image_matrix = 2131297206;
    public static final int save_non_transition_alpha = 2131297207;
    public static final int save_scale_type = 2131297208;
    public static final int screen = 2131297210;
    public static final int scrollIndicatorDown = 2131297212;
    public static final int scrollIndicatorUp = 2131297213;
    public static final int scrollView = 2131297214;
    public static final int scrollable = 2131297216;
    public static final int search_badge = 2131297221;
    public static final int search_bar = 2131297222;
    public static final int search_button = 2131297223;
    public static final int search_close_btn = 2131297224;
    public static final int search_edit_frame = 2131297225;
    public static final int search_go_btn = 2131297226;
    public static final int search_mag_icon = 2131297227;
    public static final int search_plate = 2131297228;
    public static final int search_src_text = 2131297229;
    public static final int search_voice_btn = 2131297230;
    public static final int select_dialog_listview = 2131297235;
    public static final int selected = 2131297237;
    public static final int shortcut = 2131297257;
    public static final int showCustom = 2131297258;
    public static final int showHome = 2131297259;
    public static final int showTitle = 2131297263;
    public static final int smallLabel = 2131297274;
    public static final int snackbar_action = 2131297279;
    public static final int snackbar_text = 2131297280;
    public static final int software = 2131297283;
    public static final int spacer = 2131297290;
    public static final int split_action_bar = 2131297291;
    public static final int spread = 2131297292;
    public static final int spread_inside = 2131297293;
    public static final int src_atop = 2131297294;
    public static final int src_in = 2131297295;
    public static final int src_over = 2131297296;
    /**
     * The five srl_classics_ names take the consecutive ids 2131297297 through 2131297301 in name
     * order.
     */
    public static final int srl_classics_arrow = 2131297297;
    public static final int srl_classics_center = 2131297298;
    public static final int srl_classics_progress = 2131297299;
    public static final int srl_classics_title = 2131297300;
    public static final int srl_classics_update = 2131297301;
    public static final int start = 2131297305;
    public static final int status_bar_latest_event_content = 2131297315;
    public static final int stretch = 2131297319;
    public static final int submenuarrow = 2131297321;
    public static final int submit_area = 2131297322;
    public static final int tabMode = 2131297329;
    /**
     * tab_img and tab_text are blank finals (2131297331 and 2131297333); tabMode, at 2131297329,
     * sorts before them because 'M' comes before '_'.
     */
    public static final int tab_img;
    public static final int tab_text;
    public static final int tag_accessibility_actions = 2131297335;
    public static final int tag_accessibility_clickable_spans = 2131297336;
    public static final int tag_accessibility_heading = 2131297337;
    public static final int tag_accessibility_pane_title = 2131297338;
    public static final int tag_screen_reader_focusable = 2131297339;
    public static final int tag_transition_group = 2131297340;
    public static final int tag_unhandled_key_event_manager = 2131297341;
    public static final int tag_unhandled_key_listeners = 2131297342;
    public static final int text = 2131297352;
    public static final int text2 = 2131297353;
    public static final int textSpacerNoButtons = 2131297355;
    public static final int textSpacerNoTitle = 2131297356;
    public static final int text_input_password_toggle = 2131297359;
    public static final int textinput_counter = 2131297362;
    public static final int textinput_error = 2131297363;
    public static final int textinput_helper_text = 2131297364;
    public static final int time = 2131297369;
    public static final int title = 2131297372;
    public static final int titleDividerNoCustom = 2131297374;
    public static final int title_template = 2131297378;
    public static final int title_tv = 2131297379;
    public static final int top = 2131297389;
    public static final int topPanel = 2131297398;
    public static final int touch_outside = 2131297411;
    public static final int transition_current_scene = 2131297412;
    public static final int transition_layout_save = 2131297413;
    public static final int transition_position = 2131297414;
    public static final int transition_scene_layoutid_cache = 2131297415;
    public static final int transition_transform = 2131297416;
    public static final int tv_content = 2131297478;
    /**
     * un_read_num sorts before unchecked because '_' comes before 'c', so its later assigned
     * value, 2131297506, sits one below unchecked's 2131297507.
     */
    public static final int un_read_num;
    public static final int unchecked = 2131297507;
    public static final int uniform = 2131297508;
    public static final int unlabeled = 2131297509;
    public static final int up = 2131297510;
    public static final int useLogo = 2131297515;
    public static final int view_offset_helper = 2131297538;
    public static final int visible = 2131297542;
    public static final int withText = 2131297551;
    public static final int wrap = 2131297553;
    public static final int wrap_content = 2131297554;

    static {
        // Each of the eleven blank finals gets exactly one assignment here; dropping one is a
        // compile error. The values keep the name order of the constants: action_bar gets
        // 2131296321, between action0 at 2131296318 (since '0' sorts before '_') and
        // action_bar_activity_content at 2131296322.
        action_bar = 2131296321;
        action_bar_title = 2131296327;
        back_btn = 2131296401;
        messageTv = 2131296938;
        progressBar = 2131297100;
        red_dot = 2131297133;
        refresh_loading = 2131297137;
        right_btn = 2131297161;
        tab_img = 2131297331;
        tab_text = 2131297333;
        un_read_num = 2131297506;
    }
}

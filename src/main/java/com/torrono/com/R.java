package com.torrono.com;

/**
 * Master class holding the generated resource identifiers.
 *
 * 访问所有资源的主类。
 */
public final class R {
    private R(){}

    /** inner class contains all array resource IDs. 内部类包含了所有数组资源ID。 */
    public static final class array {
        private array(){}

        /** XML declaration for array/motionArr */
        public static final int motionArr = 2130903047;
        /** XML declaration for array/sportMenu */
        public static final int sportMenu = 2130903051;
        /** XML declaration for array/user_exercise_duration */
        public static final int user_exercise_duration = 2130903055;
        /** XML declaration for array/user_num_activities */
        public static final int user_num_activities = 2130903056;
    }

    /** inner class contains all Color resource IDs. 内部类包含了所有颜色。 */
    public static final class color {
        private color(){}

        /** XML declaration for color/black */
        public static final int black = 2131099756;
        /** XML declaration for color/color_00cccc */
        public static final int color_00cccc = 2131099773;
        /** XML declaration for color/color_7d868d */
        public static final int color_7d868d = 2131099781;
        /** XML declaration for color/color_7f7f7f */
        public static final int color_7f7f7f = 2131099782;
        /** XML declaration for color/color_a1a1a1 */
        public static final int color_a1a1a1 = 2131099796;
        /** XML declaration for color/color_e5e5e5 */
        public static final int color_e5e5e5 = 2131099800;
        /** XML declaration for color/color_e5f8ff */
        public static final int color_e5f8ff = 2131099801;
        /** XML declaration for color/color_ff3333 */
        public static final int color_ff3333 = 2131099810;
        /** XML declaration for color/color_ffaa00 */
        public static final int color_ffaa00 = 2131099813;
        /** XML declaration for color/purple_200 */
        public static final int purple_200 = 2131100049;
        /** XML declaration for color/purple_500 */
        public static final int purple_500 = 2131100050;
        /** XML declaration for color/purple_700 */
        public static final int purple_700 = 2131100051;
        /** XML declaration for color/rb_color_selector */
        public static final int rb_color_selector = 2131100053;
        /** XML declaration for color/selector_main_tab */
        public static final int selector_main_tab = 2131100068;
        /** XML declaration for color/teal_200 */
        public static final int teal_200 = 2131100075;
        /** XML declaration for color/teal_700 */
        public static final int teal_700 = 2131100076;
        /** XML declaration for color/white */
        public static final int white = 2131100118;
        public static final int Color_00A5FE = 2131099648;
        public static final int Color_1883F3 = 2131099649;
        public static final int Color_1E85F2 = 2131099740;
        public static final int Color_79CBF8 = 2131099671;
        public static final int M_PUBLIC_1 = 2131099741;
        public static final int _202126 = 2131099742;
        public static final int _8B8B8B = 2131099743;
        public static final int _F6F7F8 = 2131099744;
        public static final int color_6C38DC = 2131099745;
        public static final int color_838A98 = 2131099746;
        public static final int color_9e64ff = 2131099747;
        public static final int motionSelect = 2131099748;
        public static final int textColorBlack80 = 2131099736;
    }

    /** inner class contains all Drawable resource IDs. 内部类包含了所有可绘制对象。 */
    public static final class drawable {
        private drawable(){}

        /** XML declaration for drawable/about */
        public static final int about = 2131230866;
        /** XML declaration for drawable/annal_grade */
        public static final int annal_grade = 2131230871;
        /** XML declaration for drawable/cadence */
        public static final int cadence = 2131230887;
        /** XML declaration for drawable/cloors */
        public static final int cloors = 2131230890;
        /** XML declaration for drawable/cutover */
        public static final int cutover = 2131230916;
        /** XML declaration for drawable/detail_height */
        public static final int detail_height = 2131230923;
        /** XML declaration for drawable/detail_hr */
        public static final int detail_hr = 2131230924;
        /** XML declaration for drawable/detail_kcal */
        public static final int detail_kcal = 2131230925;
        /** XML declaration for drawable/detail_speed */
        public static final int detail_speed = 2131230926;
        /** XML declaration for drawable/detail_time */
        public static final int detail_time = 2131230927;
        /** XML declaration for drawable/device */
        public static final int device = 2131230928;
        /** XML declaration for drawable/drawable_target */
        public static final int drawable_target = 2131230935;
        /** XML declaration for drawable/end */
        public static final int end = 2131230937;
        /** XML declaration for drawable/gradient_sport_record */
        public static final int gradient_sport_record = 2131230943;
        /** XML declaration for drawable/home_bg */
        public static final int home_bg = 2131230945;
        /** XML declaration for drawable/ic_add_qr */
        public static final int ic_add_qr = 2131230953;
        /** XML declaration for drawable/ic_circleoptions_s */
        public static final int ic_circleoptions_s = 2131230986;
        /** XML declaration for drawable/ic_device_retey */
        public static final int ic_device_retey = 2131231003;
        /** XML declaration for drawable/ic_launcher_background */
        public static final int ic_launcher_background = 2131231018;
        /** XML declaration for drawable/ic_launcher_foreground */
        public static final int ic_launcher_foreground = 2131231019;
        /** XML declaration for drawable/ic_map_end */
        public static final int ic_map_end = 2131231022;
        /** XML declaration for drawable/ic_map_start */
        public static final int ic_map_start = 2131231031;
        /** XML declaration for drawable/ic_msg_tel */
        public static final int ic_msg_tel = 2131231040;
        /** XML declaration for drawable/ic_msg_wechat */
        public static final int ic_msg_wechat = 2131231041;
        /** XML declaration for drawable/ic_select_hide */
        public static final int ic_select_hide = 2131231066;
        /** XML declaration for drawable/ic_select_show */
        public static final int ic_select_show = 2131231067;
        /** XML declaration for drawable/ic_setting_clean */
        public static final int ic_setting_clean = 2131231068;
        /** XML declaration for drawable/ic_setting_privacy */
        public static final int ic_setting_privacy = 2131231069;
        /** XML declaration for drawable/ic_setting_protocol */
        public static final int ic_setting_protocol = 2131231070;
        /** XML declaration for drawable/ic_setting_unit */
        public static final int ic_setting_unit = 2131231071;
        /** XML declaration for drawable/ic_share */
        public static final int ic_share = 2131231072;
        /** XML declaration for drawable/ic_sharegrade_left */
        public static final int ic_sharegrade_left = 2131231075;
        /** XML declaration for drawable/ic_sharegrade_right */
        public static final int ic_sharegrade_right = 2131231076;
        /** XML declaration for drawable/ic_sport_0x10 */
        public static final int ic_sport_0x10 = 2131231084;
        /** XML declaration for drawable/ic_sport_0x11 */
        public static final int ic_sport_0x11 = 2131231085;
        /** XML declaration for drawable/ic_sport_0x12 */
        public static final int ic_sport_0x12 = 2131231086;
        /** XML declaration for drawable/ic_sport_0x13 */
        public static final int ic_sport_0x13 = 2131231087;
        /** XML declaration for drawable/ic_sport_0x14 */
        public static final int ic_sport_0x14 = 2131231088;
        /** XML declaration for drawable/ic_sport_0x15 */
        public static final int ic_sport_0x15 = 2131231089;
        /** XML declaration for drawable/ic_sport_0x16 */
        public static final int ic_sport_0x16 = 2131231090;
        /** XML declaration for drawable/ic_sport_0x17 */
        public static final int ic_sport_0x17 = 2131231091;
        /** XML declaration for drawable/ic_sport_0x18 */
        public static final int ic_sport_0x18 = 2131231092;
        /** XML declaration for drawable/ic_sport_0x19 */
        public static final int ic_sport_0x19 = 2131231093;
        /** XML declaration for drawable/ic_sport_0x1a */
        public static final int ic_sport_0x1a = 2131231094;
        /** XML declaration for drawable/ic_sport_0x1b */
        public static final int ic_sport_0x1b = 2131231095;
        /** XML declaration for drawable/ic_sport_0x1c */
        public static final int ic_sport_0x1c = 2131231096;
        /** XML declaration for drawable/ic_sport_0x1d */
        public static final int ic_sport_0x1d = 2131231097;
        /** XML declaration for drawable/ic_sport_0x1f */
        public static final int ic_sport_0x1f = 2131231098;
        /** XML declaration for drawable/ic_sport_0x20 */
        public static final int ic_sport_0x20 = 2131231099;
        /** XML declaration for drawable/ic_sport_0x21 */
        public static final int ic_sport_0x21 = 2131231100;
        /** XML declaration for drawable/ic_sport_0x22 */
        public static final int ic_sport_0x22 = 2131231101;
        /** XML declaration for drawable/ic_sport_0x23 */
        public static final int ic_sport_0x23 = 2131231102;
        /** XML declaration for drawable/ic_sport_0x24 */
        public static final int ic_sport_0x24 = 2131231103;
        /** XML declaration for drawable/ic_sport_0x25 */
        public static final int ic_sport_0x25 = 2131231104;
        /** XML declaration for drawable/ic_sport_0x26 */
        public static final int ic_sport_0x26 = 2131231105;
        /** XML declaration for drawable/ic_sport_0x27 */
        public static final int ic_sport_0x27 = 2131231106;
        /** XML declaration for drawable/ic_sport_0x28 */
        public static final int ic_sport_0x28 = 2131231107;
        /** XML declaration for drawable/ic_sport_0x29 */
        public static final int ic_sport_0x29 = 2131231108;
        /** XML declaration for drawable/ic_sport_0x2a */
        public static final int ic_sport_0x2a = 2131231109;
        /** XML declaration for drawable/ic_sport_0x2b */
        public static final int ic_sport_0x2b = 2131231110;
        /** XML declaration for drawable/ic_sport_0x2c */
        public static final int ic_sport_0x2c = 2131231111;
        /** XML declaration for drawable/ic_sport_0x2d */
        public static final int ic_sport_0x2d = 2131231112;
        /** XML declaration for drawable/ic_sport_6_0 */
        public static final int ic_sport_6_0 = 2131231113;
        /** XML declaration for drawable/ic_sport_6_1 */
        public static final int ic_sport_6_1 = 2131231114;
        /** XML declaration for drawable/ic_sport_6_2 */
        public static final int ic_sport_6_2 = 2131231115;
        /** XML declaration for drawable/ic_sport_6_3 */
        public static final int ic_sport_6_3 = 2131231116;
        /** XML declaration for drawable/ic_sport_6_4 */
        public static final int ic_sport_6_4 = 2131231117;
        /** XML declaration for drawable/ic_sport_go */
        public static final int ic_sport_go = 2131231144;
        /** XML declaration for drawable/ic_sport_step */
        public static final int ic_sport_step = 2131231209;
        /** XML declaration for drawable/ic_sport_time */
        public static final int ic_sport_time = 2131231219;
        /** XML declaration for drawable/ic_step */
        public static final int ic_step = 2131231245;
        /** XML declaration for drawable/image_clock_none */
        public static final int image_clock_none = 2131231266;
        /** XML declaration for drawable/image_launcher */
        public static final int image_launcher = 2131231269;
        /** XML declaration for drawable/image_sport_pause */
        public static final int image_sport_pause = 2131231270;
        /** XML declaration for drawable/image_sport_start */
        public static final int image_sport_start = 2131231271;
        /** XML declaration for drawable/img_device_connect_phone */
        public static final int img_device_connect_phone = 2131231274;
        /** XML declaration for drawable/img_device_connect_watch */
        public static final int img_device_connect_watch = 2131231275;
        /** XML declaration for drawable/iv_alipay */
        public static final int iv_alipay = 2131231293;
        /** XML declaration for drawable/iv_calendar */
        public static final int iv_calendar = 2131231302;
        /** XML declaration for drawable/iv_color */
        public static final int iv_color = 2131231306;
        /** XML declaration for drawable/iv_data */
        public static final int iv_data = 2131231309;
        /** XML declaration for drawable/iv_facebook */
        public static final int iv_facebook = 2131231332;
        /** XML declaration for drawable/iv_forecast */
        public static final int iv_forecast = 2131231333;
        /** XML declaration for drawable/iv_head_default */
        public static final int iv_head_default = 2131231334;
        /** XML declaration for drawable/iv_mail */
        public static final int iv_mail = 2131231343;
        /** XML declaration for drawable/iv_menstrual */
        public static final int iv_menstrual = 2131231344;
        /** XML declaration for drawable/iv_message */
        public static final int iv_message = 2131231345;
        /** XML declaration for drawable/iv_other */
        public static final int iv_other = 2131231350;
        /** XML declaration for drawable/iv_paypal */
        public static final int iv_paypal = 2131231351;
        /** XML declaration for drawable/iv_pregnancy */
        public static final int iv_pregnancy = 2131231355;
        /** XML declaration for drawable/iv_qq */
        public static final int iv_qq = 2131231356;
        /** XML declaration for drawable/iv_share_img_bg */
        public static final int iv_share_img_bg = 2131231362;
        /** XML declaration for drawable/iv_share_ranking_bg */
        public static final int iv_share_ranking_bg = 2131231363;
        /** XML declaration for drawable/iv_tel */
        public static final int iv_tel = 2131231367;
        /** XML declaration for drawable/iv_twitter */
        public static final int iv_twitter = 2131231369;
        /** XML declaration for drawable/iv_wechat */
        public static final int iv_wechat = 2131231372;
        /** XML declaration for drawable/iv_whatsapp */
        public static final int iv_whatsapp = 2131231373;
        /** XML declaration for drawable/layer_dial_progress_drawable */
        public static final int layer_dial_progress_drawable = 2131231375;
        /** XML declaration for drawable/layer_list_progress_drawable */
        public static final int layer_list_progress_drawable = 2131231376;
        /** XML declaration for drawable/like */
        public static final int like = 2131231377;
        /** XML declaration for drawable/like_not */
        public static final int like_not = 2131231378;
        /** XML declaration for drawable/map */
        public static final int map = 2131231379;
        /** XML declaration for drawable/mine_data */
        public static final int mine_data = 2131231391;
        /** XML declaration for drawable/mydata */
        public static final int mydata = 2131231402;
        /** XML declaration for drawable/openapp */
        public static final int openapp = 2131231428;
        /** XML declaration for drawable/pace */
        public static final int pace = 2131231429;
        /** XML declaration for drawable/photo */
        public static final int photo = 2131231430;
        /** XML declaration for drawable/questions */
        public static final int questions = 2131231493;
        /** XML declaration for drawable/ranking */
        public static final int ranking = 2131231494;
        /** XML declaration for drawable/right_more */
        public static final int right_more = 2131231495;
        /** XML declaration for drawable/scan_line */
        public static final int scan_line = 2131231504;
        /** XML declaration for drawable/setting */
        public static final int setting = 2131231532;
        /** XML declaration for drawable/shape_00bbff_r30 */
        public static final int shape_00bbff_r30 = 2131231535;
        /** XML declaration for drawable/shape_4 */
        public static final int shape_4 = 2131231537;
        /** XML declaration for drawable/shape_66000000_r30 */
        public static final int shape_66000000_r30 = 2131231540;
        /** XML declaration for drawable/shape_border_1 */
        public static final int shape_border_1 = 2131231543;
        /** XML declaration for drawable/shape_border_1_666666 */
        public static final int shape_border_1_666666 = 2131231544;
        /** XML declaration for drawable/shape_border_1_theme */
        public static final int shape_border_1_theme = 2131231545;
        /** XML declaration for drawable/shape_d2f3ff_r12 */
        public static final int shape_d2f3ff_r12 = 2131231547;
        /** XML declaration for drawable/shape_dial_label_bg */
        public static final int shape_dial_label_bg = 2131231549;
        /** XML declaration for drawable/shape_dialogr_progress_r12 */
        public static final int shape_dialogr_progress_r12 = 2131231550;
        /** XML declaration for drawable/shape_e5f8ff_line_30 */
        public static final int shape_e5f8ff_line_30 = 2131231555;
        /** XML declaration for drawable/shape_jb_00dddd_ffffff */
        public static final int shape_jb_00dddd_ffffff = 2131231572;
        /** XML declaration for drawable/shape_jb_ffcc00_ffffff */
        public static final int shape_jb_ffcc00_ffffff = 2131231574;
        /** XML declaration for drawable/shape_jb_ffff00_00ff00 */
        public static final int shape_jb_ffff00_00ff00 = 2131231575;
        /** XML declaration for drawable/shape_jb_ffffff_trans */
        public static final int shape_jb_ffffff_trans = 2131231576;
        /** XML declaration for drawable/shape_progressbar_bg_r20 */
        public static final int shape_progressbar_bg_r20 = 2131231586;
        /** XML declaration for drawable/shape_progressbar_progress_r20 */
        public static final int shape_progressbar_progress_r20 = 2131231587;
        /** XML declaration for drawable/shape_red_point */
        public static final int shape_red_point = 2131231590;
        /** XML declaration for drawable/shape_round_d2f3ff */
        public static final int shape_round_d2f3ff = 2131231595;
        /** XML declaration for drawable/shape_round_transp_line */
        public static final int shape_round_transp_line = 2131231601;
        /** XML declaration for drawable/shape_theme_r13 */
        public static final int shape_theme_r13 = 2131231610;
        /** XML declaration for drawable/shape_transp_line */
        public static final int shape_transp_line = 2131231614;
        /** XML declaration for drawable/shape_white_2 */
        public static final int shape_white_2 = 2131231616;
        /** XML declaration for drawable/shape_white_r8 */
        public static final int shape_white_r8 = 2131231622;
        /** XML declaration for drawable/speed */
        public static final int speed = 2131231625;
        /** XML declaration for drawable/stride */
        public static final int stride = 2131231628;
    }

    /** inner class contains all id resource identifiers. 内部类包含了所有的id资源标识符。 */
    public static final class id {
        private id(){}

        /** XML declaration for id/audio_notify_view */
        public static final int audio_notify_view = 2131361927;
        /** XML declaration for id/average_daily_sleep */
        public static final int average_daily_sleep = 2131361935;
        /** XML declaration for id/avg_step */
        public static final int avg_step = 2131361936;
        /** XML declaration for id/awake_point */
        public static final int awake_point = 2131361937;
        /** XML declaration for id/awake_right */
        public static final int awake_right = 2131361938;
        /** XML declaration for id/awake_sleep */
        public static final int awake_sleep = 2131361939;
        /** XML declaration for id/awake_sleep_layout */
        public static final int awake_sleep_layout = 2131361940;
        /** XML declaration for id/awake_sleep_ratio */
        public static final int awake_sleep_ratio = 2131361941;
        /** XML declaration for id/awake_sleep_ratio_status */
        public static final int awake_sleep_ratio_status = 2131361942;
        /** XML declaration for id/awake_sleep_title */
        public static final int awake_sleep_title = 2131361943;
        /** XML declaration for id/backImg */
        public static final int backImg = 2131361945;
        /** XML declaration for id/banner */
        public static final int banner = 2131361948;
        /** XML declaration for id/bannerContainer */
        public static final int bannerContainer = 2131361949;
        /** XML declaration for id/bg */
        public static final int bg = 2131361955;
        /** XML declaration for id/bottom_layout */
        public static final int bottom_layout = 2131361960;
        /** XML declaration for id/breathe_reference_layout */
        public static final int breathe_reference_layout = 2131361969;
        /** XML declaration for id/bt_complete */
        public static final int bt_complete = 2131361974;
        /** XML declaration for id/bt_complete_setting */
        public static final int bt_complete_setting = 2131361975;
        /** XML declaration for id/bt_setting */
        public static final int bt_setting = 2131361976;
        /** XML declaration for id/btnBack */
        public static final int btnBack = 2131361978;
        /** XML declaration for id/btnCancel */
        public static final int btnCancel = 2131361979;
        /** XML declaration for id/btnDel */
        public static final int btnDel = 2131361981;
        /** XML declaration for id/btnGO */
        public static final int btnGO = 2131361982;
        /** XML declaration for id/btnNext */
        public static final int btnNext = 2131361983;
        /** XML declaration for id/btnOk */
        public static final int btnOk = 2131361984;
        /** XML declaration for id/btnShare */
        public static final int btnShare = 2131361985;
        /** XML declaration for id/btn_cancel */
        public static final int btn_cancel = 2131361987;
        /** XML declaration for id/btn_confirm */
        public static final int btn_confirm = 2131361989;
        /** XML declaration for id/btn_end */
        public static final int btn_end = 2131361990;
        /** XML declaration for id/btn_install */
        public static final int btn_install = 2131361991;
        /** XML declaration for id/btn_next */
        public static final int btn_next = 2131361993;
        /** XML declaration for id/btn_updata */
        public static final int btn_updata = 2131361995;
        /** XML declaration for id/btn_update */
        public static final int btn_update = 2131361996;
        /** XML declaration for id/calendarView */
        public static final int calendarView = 2131362002;
        /** XML declaration for id/calendar_layout */
        public static final int calendar_layout = 2131362003;
        /** XML declaration for id/calorie_tv */
        public static final int calorie_tv = 2131362005;
        /** XML declaration for id/card_bg_avg */
        public static final int card_bg_avg = 2131362011;
        /** XML declaration for id/card_bg_high */
        public static final int card_bg_high = 2131362012;
        /** XML declaration for id/card_bg_low */
        public static final int card_bg_low = 2131362013;
        /** XML declaration for id/card_bmi_avg */
        public static final int card_bmi_avg = 2131362014;
        /** XML declaration for id/card_breathe_range */
        public static final int card_breathe_range = 2131362015;
        /** XML declaration for id/card_breathe_rate */
        public static final int card_breathe_rate = 2131362016;
        /** XML declaration for id/card_change_bmi */
        public static final int card_change_bmi = 2131362017;
        /** XML declaration for id/card_change_weight */
        public static final int card_change_weight = 2131362018;
        /** XML declaration for id/card_fatigue_avg */
        public static final int card_fatigue_avg = 2131362020;
        /** XML declaration for id/card_fatigue_range */
        public static final int card_fatigue_range = 2131362021;
        /** XML declaration for id/card_heart_ave */
        public static final int card_heart_ave = 2131362022;
        /** XML declaration for id/card_heart_high */
        public static final int card_heart_high = 2131362023;
        /** XML declaration for id/card_heart_low */
        public static final int card_heart_low = 2131362024;
        /** XML declaration for id/card_weight_avg */
        public static final int card_weight_avg = 2131362025;
        /** XML declaration for id/change_language_tv */
        public static final int change_language_tv = 2131362036;
        /** XML declaration for id/chartView */
        public static final int chartView = 2131362037;
        /** XML declaration for id/check_box_log */
        public static final int check_box_log = 2131362039;
        /** XML declaration for id/clLabel */
        public static final int clLabel = 2131362050;
        /** XML declaration for id/clRepeat */
        public static final int clRepeat = 2131362051;
        /** XML declaration for id/cl_short_video */
        public static final int cl_short_video = 2131362059;
        /** XML declaration for id/cl_sport_music */
        public static final int cl_sport_music = 2131362061;
        /** XML declaration for id/cl_sport_set */
        public static final int cl_sport_set = 2131362063;
        /** XML declaration for id/cl_sport_type */
        public static final int cl_sport_type = 2131362064;
        /** XML declaration for id/container */
        public static final int container = 2131362077;
        /** XML declaration for id/container_layout */
        public static final int container_layout = 2131362078;
        /** XML declaration for id/content */
        public static final int content = 2131362079;
        /** XML declaration for id/customer_service_description */
        public static final int customer_service_description = 2131362103;
        /** XML declaration for id/cycle_duration */
        public static final int cycle_duration = 2131362105;
        /** XML declaration for id/deep_point */
        public static final int deep_point = 2131362138;
        /** XML declaration for id/deep_right */
        public static final int deep_right = 2131362139;
        /** XML declaration for id/deep_sleep */
        public static final int deep_sleep = 2131362140;
        /** XML declaration for id/deep_sleep_layout */
        public static final int deep_sleep_layout = 2131362141;
        /** XML declaration for id/deep_sleep_ratio */
        public static final int deep_sleep_ratio = 2131362142;
        /** XML declaration for id/deep_sleep_ratio_status */
        public static final int deep_sleep_ratio_status = 2131362143;
        /** XML declaration for id/deep_sleep_title */
        public static final int deep_sleep_title = 2131362144;
        /** XML declaration for id/desc */
        public static final int desc = 2131362149;
        /** XML declaration for id/device_connect_ble_name */
        public static final int device_connect_ble_name = 2131362157;
        /** XML declaration for id/device_connect_cancel */
        public static final int device_connect_cancel = 2131362158;
        /** XML declaration for id/device_connect_fail_btn_layout */
        public static final int device_connect_fail_btn_layout = 2131362159;
        /** XML declaration for id/device_connect_fail_tip */
        public static final int device_connect_fail_tip = 2131362160;
        /** XML declaration for id/device_connect_retry */
        public static final int device_connect_retry = 2131362161;
        /** XML declaration for id/device_connect_state */
        public static final int device_connect_state = 2131362162;
        /** XML declaration for id/device_connect_state_desc */
        public static final int device_connect_state_desc = 2131362163;
        /** XML declaration for id/device_connect_state_img */
        public static final int device_connect_state_img = 2131362164;
        /** XML declaration for id/device_connect_success */
        public static final int device_connect_success = 2131362165;
        /** XML declaration for id/device_notify_confirm */
        public static final int device_notify_confirm = 2131362166;
        /** XML declaration for id/device_notify_switch */
        public static final int device_notify_switch = 2131362167;
        /** XML declaration for id/device_notify_switch_desc */
        public static final int device_notify_switch_desc = 2131362168;
        /** XML declaration for id/device_notify_switch_title */
        public static final int device_notify_switch_title = 2131362169;
        /** XML declaration for id/device_reset_layout */
        public static final int device_reset_layout = 2131362170;
        /** XML declaration for id/device_update_layout */
        public static final int device_update_layout = 2131362175;
        /** XML declaration for id/device_update_red_dot */
        public static final int device_update_red_dot = 2131362176;
        /** XML declaration for id/device_update_title */
        public static final int device_update_title = 2131362177;
        /** XML declaration for id/dial_img */
        public static final int dial_img = 2131362178;
        /** XML declaration for id/dial_label_layout */
        public static final int dial_label_layout = 2131362179;
        /** XML declaration for id/dial_name */
        public static final int dial_name = 2131362180;
        /** XML declaration for id/distance_desc */
        public static final int distance_desc = 2131362197;
        /** XML declaration for id/distance_title */
        public static final int distance_title = 2131362198;
        /** XML declaration for id/distance_tv */
        public static final int distance_tv = 2131362199;
        /** XML declaration for id/distance_unit */
        public static final int distance_unit = 2131362200;
        /** XML declaration for id/divider */
        public static final int divider = 2131362201;
        /** XML declaration for id/divider_1 */
        public static final int divider_1 = 2131362202;
        /** XML declaration for id/divider_2 */
        public static final int divider_2 = 2131362203;
        /** XML declaration for id/dnd_mode_layout */
        public static final int dnd_mode_layout = 2131362204;
        /** XML declaration for id/end_swich */
        public static final int end_swich = 2131362232;
        /** XML declaration for id/etName */
        public static final int etName = 2131362236;
        /** XML declaration for id/et_content */
        public static final int et_content = 2131362237;
        /** The login page's fields and button. */
        public static final int et_account = 2131363900;
        public static final int et_password = 2131363901;
        public static final int btn_login = 2131363902;
        /** XML declaration for id/fertile_period_end_swich */
        public static final int fertile_period_end_swich = 2131362244;
        /** XML declaration for id/fertile_period_start_swich */
        public static final int fertile_period_start_swich = 2131362245;
        /** XML declaration for id/flToolBar */
        public static final int flToolBar = 2131362257;
        /** XML declaration for id/fl_left */
        public static final int fl_left = 2131362259;
        /** XML declaration for id/fl_right */
        public static final int fl_right = 2131362264;
        /** XML declaration for id/flush_btn */
        public static final int flush_btn = 2131362271;
        /** XML declaration for id/fold_iv */
        public static final int fold_iv = 2131362275;
        /** XML declaration for id/fold_layout */
        public static final int fold_layout = 2131362276;
        /** XML declaration for id/fold_tv */
        public static final int fold_tv = 2131362277;
        /** XML declaration for id/frameLayout */
        public static final int frameLayout = 2131362283;
        /** XML declaration for id/gap_view_1 */
        public static final int gap_view_1 = 2131362286;
        /** XML declaration for id/gap_view_2 */
        public static final int gap_view_2 = 2131362287;
        /** XML declaration for id/gap_view_3 */
        public static final int gap_view_3 = 2131362288;
        /** XML declaration for id/gps1 */
        public static final int gps1 = 2131362296;
        /** XML declaration for id/gps2 */
        public static final int gps2 = 2131362297;
        /** XML declaration for id/gps3 */
        public static final int gps3 = 2131362298;
        /** XML declaration for id/guideline */
        public static final int guideline = 2131362307;
        /** XML declaration for id/heart_high */
        public static final int heart_high = 2131362316;
        /** XML declaration for id/heart_low */
        public static final int heart_low = 2131362317;
        /** XML declaration for id/heart_range */
        public static final int heart_range = 2131362318;
        /** XML declaration for id/hide_notification_switch */
        public static final int hide_notification_switch = 2131362319;
        /** XML declaration for id/hint_1 */
        public static final int hint_1 = 2131362322;
        /** XML declaration for id/hint_2 */
        public static final int hint_2 = 2131362323;
        /** XML declaration for id/hour */
        public static final int hour = 2131362328;
        /** XML declaration for id/hour_unit */
        public static final int hour_unit = 2131362330;
        /** XML declaration for id/hr_warning_layout */
        public static final int hr_warning_layout = 2131362331;
        /** XML declaration for id/icon */
        public static final int icon = 2131362333;
        /** XML declaration for id/imgBtn */
        public static final int imgBtn = 2131362349;
        /** XML declaration for id/img_layout */
        public static final int img_layout = 2131362352;
        /** XML declaration for id/img_pulse */
        public static final int img_pulse = 2131362353;
        /** XML declaration for id/indicatorBarChart */
        public static final int indicatorBarChart = 2131362358;
        /** XML declaration for id/info_layout */
        public static final int info_layout = 2131362362;
        /** XML declaration for id/issue_code */
        public static final int issue_code = 2131362365;
        /** XML declaration for id/item_temperature */
        public static final int item_temperature = 2131362372;
        /** XML declaration for id/ivAvatar */
        public static final int ivAvatar = 2131362376;
        /** XML declaration for id/ivBg */
        public static final int ivBg = 2131362377;
        /** XML declaration for id/ivCoverAvatar */
        public static final int ivCoverAvatar = 2131362378;
        /** XML declaration for id/ivDel */
        public static final int ivDel = 2131362379;
        /** XML declaration for id/ivEmptyData */
        public static final int ivEmptyData = 2131362381;
        /** XML declaration for id/ivItem1 */
        public static final int ivItem1 = 2131362384;
        /** XML declaration for id/ivItem2 */
        public static final int ivItem2 = 2131362385;
        /** XML declaration for id/ivItem3 */
        public static final int ivItem3 = 2131362386;
        /** XML declaration for id/ivItem4 */
        public static final int ivItem4 = 2131362387;
        /** XML declaration for id/ivItem5 */
        public static final int ivItem5 = 2131362388;
        /** XML declaration for id/ivLeft */
        public static final int ivLeft = 2131362389;
        /** XML declaration for id/ivLine */
        public static final int ivLine = 2131362390;
        /** XML declaration for id/ivRight */
        public static final int ivRight = 2131362394;
        /** XML declaration for id/ivSelect */
        public static final int ivSelect = 2131362396;
        /** XML declaration for id/iv_1_jt */
        public static final int iv_1_jt = 2131362398;
        /** XML declaration for id/iv_add */
        public static final int iv_add = 2131362399;
        /** XML declaration for id/iv_add_device */
        public static final int iv_add_device = 2131362400;
        /** XML declaration for id/iv_back */
        public static final int iv_back = 2131362404;
        /** XML declaration for id/iv_banner */
        public static final int iv_banner = 2131362405;
        /** XML declaration for id/iv_battery */
        public static final int iv_battery = 2131362406;
        /** XML declaration for id/iv_bg */
        public static final int iv_bg = 2131362407;
        /** XML declaration for id/iv_bleStatus */
        public static final int iv_bleStatus = 2131362408;
        /** XML declaration for id/iv_boy */
        public static final int iv_boy = 2131362409;
        /** XML declaration for id/iv_content */
        public static final int iv_content = 2131362413;
        /** XML declaration for id/iv_country */
        public static final int iv_country = 2131362415;
        /** XML declaration for id/iv_del */
        public static final int iv_del = 2131362417;
        /** XML declaration for id/iv_delete */
        public static final int iv_delete = 2131362418;
        /** XML declaration for id/iv_device */
        public static final int iv_device = 2131362419;
        /** XML declaration for id/iv_deviceImage */
        public static final int iv_deviceImage = 2131362420;
        /** XML declaration for id/iv_girl */
        public static final int iv_girl = 2131362422;
        /** XML declaration for id/iv_go */
        public static final int iv_go = 2131362423;
        /** XML declaration for id/iv_holder_icon */
        public static final int iv_holder_icon = 2131362424;
        /** XML declaration for id/iv_icon */
        public static final int iv_icon = 2131362425;
        /** XML declaration for id/iv_image */
        public static final int iv_image = 2131362426;
        /** XML declaration for id/iv_img */
        public static final int iv_img = 2131362427;
        /** XML declaration for id/iv_item3 */
        public static final int iv_item3 = 2131362428;
        /** XML declaration for id/iv_item4 */
        public static final int iv_item4 = 2131362429;
        /** XML declaration for id/iv_last */
        public static final int iv_last = 2131362431;
        /** XML declaration for id/iv_left */
        public static final int iv_left = 2131362432;
        /** XML declaration for id/iv_like */
        public static final int iv_like = 2131362433;
        /** XML declaration for id/iv_logo */
        public static final int iv_logo = 2131362435;
        /** XML declaration for id/iv_map */
        public static final int iv_map = 2131362436;
        /** XML declaration for id/iv_menu */
        public static final int iv_menu = 2131362440;
        /** XML declaration for id/iv_menu_more */
        public static final int iv_menu_more = 2131362441;
        /** XML declaration for id/iv_noData1 */
        public static final int iv_noData1 = 2131362447;
        /** XML declaration for id/iv_noData2 */
        public static final int iv_noData2 = 2131362448;
        /** XML declaration for id/iv_noData3 */
        public static final int iv_noData3 = 2131362449;
        /** XML declaration for id/iv_noData4 */
        public static final int iv_noData4 = 2131362450;
        /** XML declaration for id/iv_noData5 */
        public static final int iv_noData5 = 2131362451;
        /** XML declaration for id/iv_noData6 */
        public static final int iv_noData6 = 2131362452;
        /** XML declaration for id/iv_noData7 */
        public static final int iv_noData7 = 2131362453;
        /** XML declaration for id/iv_pause */
        public static final int iv_pause = 2131362454;
        /** XML declaration for id/iv_qr */
        public static final int iv_qr = 2131362462;
        /** XML declaration for id/iv_right */
        public static final int iv_right = 2131362464;
        /** XML declaration for id/iv_rolling1 */
        public static final int iv_rolling1 = 2131362465;
        /** XML declaration for id/iv_rolling2 */
        public static final int iv_rolling2 = 2131362466;
        /** XML declaration for id/iv_select */
        public static final int iv_select = 2131362467;
        /** XML declaration for id/iv_set_sport */
        public static final int iv_set_sport = 2131362468;
        /** XML declaration for id/iv_share */
        public static final int iv_share = 2131362469;
        /** XML declaration for id/iv_sos */
        public static final int iv_sos = 2131362473;
        /** XML declaration for id/iv_sport_music */
        public static final int iv_sport_music = 2131362474;
        /** XML declaration for id/iv_sport_music2 */
        public static final int iv_sport_music2 = 2131362475;
        /** XML declaration for id/iv_sport_music_bg */
        public static final int iv_sport_music_bg = 2131362476;
        /** XML declaration for id/iv_start */
        public static final int iv_start = 2131362482;
        /** XML declaration for id/iv_status */
        public static final int iv_status = 2131362483;
        /** XML declaration for id/iv_style_bottom */
        public static final int iv_style_bottom = 2131362485;
        /** XML declaration for id/iv_style_center */
        public static final int iv_style_center = 2131362486;
        /** XML declaration for id/iv_style_top */
        public static final int iv_style_top = 2131362487;
        /** XML declaration for id/iv_switchCamera */
        public static final int iv_switchCamera = 2131362488;
        /** XML declaration for id/iv_tabValue1 */
        public static final int iv_tabValue1 = 2131362489;
        /** XML declaration for id/iv_type */
        public static final int iv_type = 2131362491;
        /** XML declaration for id/iv_vip */
        public static final int iv_vip = 2131362494;
        /** XML declaration for id/kcal_desc */
        public static final int kcal_desc = 2131362500;
        /** XML declaration for id/kcal_line_view */
        public static final int kcal_line_view = 2131362501;
        /** XML declaration for id/kcal_title */
        public static final int kcal_title = 2131362502;
        /** XML declaration for id/kcal_tv */
        public static final int kcal_tv = 2131362503;
        /** XML declaration for id/kcal_unit */
        public static final int kcal_unit = 2131362504;
        /** XML declaration for id/keep_alive_img_1 */
        public static final int keep_alive_img_1 = 2131362505;
        /** XML declaration for id/keep_alive_img_2 */
        public static final int keep_alive_img_2 = 2131362506;
        /** XML declaration for id/keep_alive_img_3 */
        public static final int keep_alive_img_3 = 2131362507;
        /** XML declaration for id/keep_alive_tip */
        public static final int keep_alive_tip = 2131362508;
        /** XML declaration for id/layout_img_pulse */
        public static final int layout_img_pulse = 2131362515;
        /** XML declaration for id/layout_pulse */
        public static final int layout_pulse = 2131362518;
        /** XML declaration for id/layout_target */
        public static final int layout_target = 2131362521;
        /** XML declaration for id/layout_weight_value */
        public static final int layout_weight_value = 2131362522;
        /** XML declaration for id/light_point */
        public static final int light_point = 2131362527;
        /** XML declaration for id/light_right */
        public static final int light_right = 2131362528;
        /** XML declaration for id/light_sleep */
        public static final int light_sleep = 2131362529;
        /** XML declaration for id/light_sleep_layout */
        public static final int light_sleep_layout = 2131362530;
        /** XML declaration for id/light_sleep_ratio */
        public static final int light_sleep_ratio = 2131362531;
        /** XML declaration for id/light_sleep_ratio_status */
        public static final int light_sleep_ratio_status = 2131362532;
        /** XML declaration for id/light_sleep_title */
        public static final int light_sleep_title = 2131362533;
        /** XML declaration for id/line */
        public static final int line = 2131362534;
        /** XML declaration for id/line1 */
        public static final int line1 = 2131362535;
        /** XML declaration for id/line2 */
        public static final int line2 = 2131362536;
        /** XML declaration for id/line3 */
        public static final int line3 = 2131362537;
        /** XML declaration for id/llClean */
        public static final int llClean = 2131362542;
        /** XML declaration for id/llData */
        public static final int llData = 2131362543;
        /** XML declaration for id/llItem1 */
        public static final int llItem1 = 2131362544;
        /** XML declaration for id/llItem2 */
        public static final int llItem2 = 2131362545;
        /** XML declaration for id/llItem5 */
        public static final int llItem5 = 2131362546;
        /** XML declaration for id/llItem6 */
        public static final int llItem6 = 2131362547;
        /** XML declaration for id/llItem7 */
        public static final int llItem7 = 2131362548;
        /** XML declaration for id/llMenu */
        public static final int llMenu = 2131362550;
        /** XML declaration for id/llPrivacy */
        public static final int llPrivacy = 2131362551;
        /** XML declaration for id/llProtocol */
        public static final int llProtocol = 2131362552;
        /** XML declaration for id/llToChange */
        public static final int llToChange = 2131362553;
        /** XML declaration for id/llType */
        public static final int llType = 2131362554;
        /** XML declaration for id/llUnit */
        public static final int llUnit = 2131362555;
        /** XML declaration for id/llValue */
        public static final int llValue = 2131362556;
        /** XML declaration for id/ll_AvgDistributionSpeed */
        public static final int ll_AvgDistributionSpeed = 2131362557;
        /** XML declaration for id/ll_aims */
        public static final int ll_aims = 2131362558;
        /** XML declaration for id/ll_avatar */
        public static final int ll_avatar = 2131362559;
        /** XML declaration for id/ll_birthday */
        public static final int ll_birthday = 2131362560;
        /** XML declaration for id/ll_book */
        public static final int ll_book = 2131362561;
        /** XML declaration for id/ll_bookRepeat */
        public static final int ll_bookRepeat = 2131362562;
        /** XML declaration for id/ll_bottom */
        public static final int ll_bottom = 2131362563;
        /** XML declaration for id/ll_business */
        public static final int ll_business = 2131362564;
        /** XML declaration for id/ll_cartoons */
        public static final int ll_cartoons = 2131362565;
        /** XML declaration for id/ll_color */
        public static final int ll_color = 2131362567;
        /** XML declaration for id/ll_content */
        public static final int ll_content = 2131362569;
        /** XML declaration for id/ll_current_version */
        public static final int ll_current_version = 2131362570;
        /** XML declaration for id/ll_customize */
        public static final int ll_customize = 2131362571;
        /** XML declaration for id/ll_data */
        public static final int ll_data = 2131362572;
        /** XML declaration for id/ll_date */
        public static final int ll_date = 2131362573;
        /** XML declaration for id/ll_dial_layout */
        public static final int ll_dial_layout = 2131362574;
        /** XML declaration for id/ll_disturb */
        public static final int ll_disturb = 2131362575;
        /** XML declaration for id/ll_drink */
        public static final int ll_drink = 2131362576;
        /** XML declaration for id/ll_eat */
        public static final int ll_eat = 2131362577;
        /** XML declaration for id/ll_eatRepeat */
        public static final int ll_eatRepeat = 2131362578;
        /** XML declaration for id/ll_endDrink */
        public static final int ll_endDrink = 2131362579;
        /** XML declaration for id/ll_endSit */
        public static final int ll_endSit = 2131362580;
        /** XML declaration for id/ll_energy_unit */
        public static final int ll_energy_unit = 2131362581;
        /** XML declaration for id/ll_exercise_duration */
        public static final int ll_exercise_duration = 2131362582;
        /** XML declaration for id/ll_height */
        public static final int ll_height = 2131362584;
        /** XML declaration for id/ll_hr */
        public static final int ll_hr = 2131362585;
        /** XML declaration for id/ll_intervalBook */
        public static final int ll_intervalBook = 2131362586;
        /** XML declaration for id/ll_intervalDrink */
        public static final int ll_intervalDrink = 2131362587;
        /** XML declaration for id/ll_intervalEat */
        public static final int ll_intervalEat = 2131362588;
        /** XML declaration for id/ll_intervalHr */
        public static final int ll_intervalHr = 2131362589;
        /** XML declaration for id/ll_intervalHrtv7 */
        public static final int ll_intervalHrtv7 = 2131362590;
        /** XML declaration for id/ll_intervalHrtv8 */
        public static final int ll_intervalHrtv8 = 2131362591;
        /** XML declaration for id/ll_intervalLook */
        public static final int ll_intervalLook = 2131362592;
        /** XML declaration for id/ll_intervalSit */
        public static final int ll_intervalSit = 2131362593;
        /** XML declaration for id/ll_intervalSport */
        public static final int ll_intervalSport = 2131362594;
        /** XML declaration for id/ll_intervalWalk */
        public static final int ll_intervalWalk = 2131362595;
        /** XML declaration for id/ll_intervalWashTime */
        public static final int ll_intervalWashTime = 2131362596;
        /** XML declaration for id/ll_interval_wake_up */
        public static final int ll_interval_wake_up = 2131362597;
        /** XML declaration for id/ll_item1 */
        public static final int ll_item1 = 2131362598;
        /** XML declaration for id/ll_item2 */
        public static final int ll_item2 = 2131362599;
        /** XML declaration for id/ll_item3 */
        public static final int ll_item3 = 2131362600;
        /** XML declaration for id/ll_item4 */
        public static final int ll_item4 = 2131362601;
        /** XML declaration for id/ll_language */
        public static final int ll_language = 2131362607;
        /** XML declaration for id/ll_language_view */
        public static final int ll_language_view = 2131362608;
        /** XML declaration for id/ll_like */
        public static final int ll_like = 2131362609;
        /** XML declaration for id/ll_look */
        public static final int ll_look = 2131362611;
        /** XML declaration for id/ll_main */
        public static final int ll_main = 2131362612;
        /** XML declaration for id/ll_menu1 */
        public static final int ll_menu1 = 2131362613;
        /** XML declaration for id/ll_menu2 */
        public static final int ll_menu2 = 2131362614;
        /** XML declaration for id/ll_menu3 */
        public static final int ll_menu3 = 2131362615;
        /** XML declaration for id/ll_menu4 */
        public static final int ll_menu4 = 2131362616;
        /** XML declaration for id/ll_message */
        public static final int ll_message = 2131362617;
        /** XML declaration for id/ll_motor_unit */
        public static final int ll_motor_unit = 2131362618;
        /** XML declaration for id/ll_newest */
        public static final int ll_newest = 2131362619;
        /** XML declaration for id/ll_nickName */
        public static final int ll_nickName = 2131362620;
        /** XML declaration for id/ll_noContact */
        public static final int ll_noContact = 2131362621;
        /** XML declaration for id/ll_num_activities */
        public static final int ll_num_activities = 2131362622;
        /** XML declaration for id/ll_progress */
        public static final int ll_progress = 2131362625;
        /** XML declaration for id/ll_push_settings */
        public static final int ll_push_settings = 2131362626;
        /** XML declaration for id/ll_rank */
        public static final int ll_rank = 2131362627;
        /** XML declaration for id/ll_right */
        public static final int ll_right = 2131362628;
        /** XML declaration for id/ll_sex */
        public static final int ll_sex = 2131362629;
        /** XML declaration for id/ll_share */
        public static final int ll_share = 2131362630;
        /** XML declaration for id/ll_simple */
        public static final int ll_simple = 2131362631;
        /** XML declaration for id/ll_speed */
        public static final int ll_speed = 2131362632;
        /** XML declaration for id/ll_sport */
        public static final int ll_sport = 2131362633;
        /** XML declaration for id/ll_sportRepeat */
        public static final int ll_sportRepeat = 2131362634;
        /** XML declaration for id/ll_sport_data */
        public static final int ll_sport_data = 2131362635;
        /** XML declaration for id/ll_sport_tip */
        public static final int ll_sport_tip = 2131362636;
        /** XML declaration for id/ll_startDrink */
        public static final int ll_startDrink = 2131362637;
        /** XML declaration for id/ll_startSit */
        public static final int ll_startSit = 2131362638;
        /** XML declaration for id/ll_switch_time */
        public static final int ll_switch_time = 2131362639;
        /** XML declaration for id/ll_temperature */
        public static final int ll_temperature = 2131362641;
        /** XML declaration for id/ll_time */
        public static final int ll_time = 2131362642;
        /** XML declaration for id/ll_timing */
        public static final int ll_timing = 2131362643;
        /** XML declaration for id/ll_tv2 */
        public static final int ll_tv2 = 2131362645;
        /** XML declaration for id/ll_tv3 */
        public static final int ll_tv3 = 2131362646;
        /** XML declaration for id/ll_tv4 */
        public static final int ll_tv4 = 2131362647;
        /** XML declaration for id/ll_tv5 */
        public static final int ll_tv5 = 2131362648;
        /** XML declaration for id/ll_type_high */
        public static final int ll_type_high = 2131362649;
        /** XML declaration for id/ll_type_low */
        public static final int ll_type_low = 2131362650;
        /** XML declaration for id/ll_walk */
        public static final int ll_walk = 2131362652;
        /** XML declaration for id/ll_walkRepeat */
        public static final int ll_walkRepeat = 2131362653;
        /** XML declaration for id/ll_weight */
        public static final int ll_weight = 2131362655;
        /** XML declaration for id/logo */
        public static final int logo = 2131362663;
        /** XML declaration for id/mBaseScaleViewAltitude */
        public static final int mBaseScaleViewAltitude = 2131362667;
        /** XML declaration for id/mBaseScaleViewHeart */
        public static final int mBaseScaleViewHeart = 2131362668;
        /** XML declaration for id/mBaseScaleViewStepFrequency */
        public static final int mBaseScaleViewStepFrequency = 2131362669;
        /** XML declaration for id/mCameraView */
        public static final int mCameraView = 2131362670;
        /** XML declaration for id/mCheckBox1 */
        public static final int mCheckBox1 = 2131362671;
        /** XML declaration for id/mCheckBox2 */
        public static final int mCheckBox2 = 2131362672;
        /** XML declaration for id/mCheckBox3 */
        public static final int mCheckBox3 = 2131362673;
        /** XML declaration for id/mCheckBox4 */
        public static final int mCheckBox4 = 2131362674;
        /** XML declaration for id/mCheckBox5 */
        public static final int mCheckBox5 = 2131362675;
        /** XML declaration for id/mCheckBox6 */
        public static final int mCheckBox6 = 2131362676;
        /** XML declaration for id/mCheckBox7 */
        public static final int mCheckBox7 = 2131362677;
        /** XML declaration for id/mCheckBoxNone */
        public static final int mCheckBoxNone = 2131362678;
        /** XML declaration for id/mCircleScaleProgressBar */
        public static final int mCircleScaleProgressBar = 2131362679;
        /** XML declaration for id/mFrameLayout */
        public static final int mFrameLayout = 2131362680;
        /** XML declaration for id/mLineChart */
        public static final int mLineChart = 2131362681;
        /** XML declaration for id/mLineChartAltitude */
        public static final int mLineChartAltitude = 2131362682;
        /** XML declaration for id/mLineChartHeart */
        public static final int mLineChartHeart = 2131362683;
        /** XML declaration for id/mLineChartStepFrequency */
        public static final int mLineChartStepFrequency = 2131362684;
        /** XML declaration for id/mListView */
        public static final int mListView = 2131362685;
        /** XML declaration for id/mNestedScrollView */
        public static final int mNestedScrollView = 2131362686;
        /** XML declaration for id/mNormalBarChart */
        public static final int mNormalBarChart = 2131362687;
        /** XML declaration for id/mProgressBar */
        public static final int mProgressBar = 2131362688;
        /** XML declaration for id/mProgressbar */
        public static final int mProgressbar = 2131362689;
        /** XML declaration for id/mPullToRefreshLayout */
        public static final int mPullToRefreshLayout = 2131362690;
        /** XML declaration for id/mRecyclerView */
        public static final int mRecyclerView = 2131362691;
        /** XML declaration for id/mRecyclerView1 */
        public static final int mRecyclerView1 = 2131362692;
        /** XML declaration for id/mRecyclerView2 */
        public static final int mRecyclerView2 = 2131362693;
        /** XML declaration for id/mRecyclerView3 */
        public static final int mRecyclerView3 = 2131362694;
        /** XML declaration for id/mRecyclerView4 */
        public static final int mRecyclerView4 = 2131362695;
        /** XML declaration for id/mRecyclerView5 */
        public static final int mRecyclerView5 = 2131362696;
        /** XML declaration for id/mRecyclerView6 */
        public static final int mRecyclerView6 = 2131362697;
        /** XML declaration for id/mRecyclerView7 */
        public static final int mRecyclerView7 = 2131362698;
        /** XML declaration for id/mSleepBarChart */
        public static final int mSleepBarChart = 2131362699;
        /** XML declaration for id/mSleepBarDayChart */
        public static final int mSleepBarDayChart = 2131362700;
        /** XML declaration for id/mSleepBarNormalChart */
        public static final int mSleepBarNormalChart = 2131362701;
        /** XML declaration for id/mSleepCircleView */
        public static final int mSleepCircleView = 2131362702;
        /** XML declaration for id/mSleepCircleView_layout */
        public static final int mSleepCircleView_layout = 2131362703;
        /** XML declaration for id/mSlidingTabLayout */
        public static final int mSlidingTabLayout = 2131362704;
        /** XML declaration for id/mStepBarView */
        public static final int mStepBarView = 2131362705;
        /** XML declaration for id/mSwitch */
        public static final int mSwitch = 2131362706;
        /** XML declaration for id/mSwitch1 */
        public static final int mSwitch1 = 2131362707;
        /** XML declaration for id/mSwitch12H */
        public static final int mSwitch12H = 2131362708;
        /** XML declaration for id/mSwitch2 */
        public static final int mSwitch2 = 2131362709;
        /** XML declaration for id/mSwitch3 */
        public static final int mSwitch3 = 2131362710;
        /** XML declaration for id/mSwitch4 */
        public static final int mSwitch4 = 2131362711;
        /** XML declaration for id/mSwitchBook */
        public static final int mSwitchBook = 2131362712;
        /** XML declaration for id/mSwitchDrink */
        public static final int mSwitchDrink = 2131362713;
        /** XML declaration for id/mSwitchEat */
        public static final int mSwitchEat = 2131362714;
        /** XML declaration for id/mSwitchHr */
        public static final int mSwitchHr = 2131362715;
        /** XML declaration for id/mSwitchLook */
        public static final int mSwitchLook = 2131362716;
        /** XML declaration for id/mSwitchMeasur */
        public static final int mSwitchMeasur = 2131362717;
        /** XML declaration for id/mSwitchSit */
        public static final int mSwitchSit = 2131362718;
        /** XML declaration for id/mSwitchSport */
        public static final int mSwitchSport = 2131362719;
        /** XML declaration for id/mSwitchWalk */
        public static final int mSwitchWalk = 2131362720;
        /** XML declaration for id/mSwitchtv1 */
        public static final int mSwitchtv1 = 2131362721;
        /** XML declaration for id/mSwitchtv2 */
        public static final int mSwitchtv2 = 2131362722;
        /** XML declaration for id/mSwitchtv4 */
        public static final int mSwitchtv4 = 2131362723;
        /** XML declaration for id/mSwitchtv5 */
        public static final int mSwitchtv5 = 2131362724;
        /** XML declaration for id/mSwitchtv6 */
        public static final int mSwitchtv6 = 2131362725;
        /** XML declaration for id/mTopBar */
        public static final int mTopBar = 2131362726;
        /** XML declaration for id/mViewPager */
        public static final int mViewPager = 2131362727;
        /** XML declaration for id/mWheelView */
        public static final int mWheelView = 2131362729;
        /** XML declaration for id/mWheelView1 */
        public static final int mWheelView1 = 2131362730;
        /** XML declaration for id/mWheelView2 */
        public static final int mWheelView2 = 2131362731;
        /** XML declaration for id/mWheelView3 */
        public static final int mWheelView3 = 2131362732;
        /** XML declaration for id/mWheelView4 */
        public static final int mWheelView4 = 2131362733;
        /** XML declaration for id/mWheelViewHour */
        public static final int mWheelViewHour = 2131362734;
        /** XML declaration for id/mWheelViewMin */
        public static final int mWheelViewMin = 2131362735;
        /** XML declaration for id/main_layout */
        public static final int main_layout = 2131362737;
        /** XML declaration for id/map_layout */
        public static final int map_layout = 2131362739;
        /** XML declaration for id/menstrual_cycle_switch */
        public static final int menstrual_cycle_switch = 2131362766;
        /** XML declaration for id/menstrual_view */
        public static final int menstrual_view = 2131362767;
        /** XML declaration for id/minute */
        public static final int minute = 2131362777;
        /** XML declaration for id/minute_unit */
        public static final int minute_unit = 2131362779;
        /** XML declaration for id/mySwitch */
        public static final int mySwitch = 2131362820;
        /** XML declaration for id/name */
        public static final int name = 2131362821;
        /** XML declaration for id/nestedScrollView */
        public static final int nestedScrollView = 2131362827;
        /** XML declaration for id/no_data */
        public static final int no_data = 2131362834;
        /** XML declaration for id/normal_total_step */
        public static final int normal_total_step = 2131362837;
        /** XML declaration for id/notification_switch */
        public static final int notification_switch = 2131362842;
        /** XML declaration for id/notify_switch */
        public static final int notify_switch = 2131362843;
        /** XML declaration for id/notify_view */
        public static final int notify_view = 2131362844;
        /** XML declaration for id/parallax */
        public static final int parallax = 2131362867;
        /** XML declaration for id/physical_training_layout */
        public static final int physical_training_layout = 2131362878;
        /** XML declaration for id/placeholder_view */
        public static final int placeholder_view = 2131362882;
        /** XML declaration for id/point */
        public static final int point = 2131362883;
        /** XML declaration for id/point_desc */
        public static final int point_desc = 2131362884;
        /** XML declaration for id/process_view */
        public static final int process_view = 2131362889;
        /** XML declaration for id/progress */
        public static final int progress = 2131362890;
        /** XML declaration for id/pulse_layout */
        public static final int pulse_layout = 2131362909;
        /** XML declaration for id/ratingBar */
        public static final int ratingBar = 2131362913;
        /** XML declaration for id/reconnect_layout */
        public static final int reconnect_layout = 2131362915;
        /** XML declaration for id/recyclerView */
        public static final int recyclerView = 2131362919;
        /** XML declaration for id/recyclerview */
        public static final int recyclerview = 2131362921;
        /** XML declaration for id/recyclerview2 */
        public static final int recyclerview2 = 2131362922;
        /** XML declaration for id/red_dot_switch */
        public static final int red_dot_switch = 2131362923;
        /** XML declaration for id/refresh_layout */
        public static final int refresh_layout = 2131362924;
        /** XML declaration for id/rim */
        public static final int rim = 2131362935;
        /** XML declaration for id/rlTop */
        public static final int rlTop = 2131362936;
        /** XML declaration for id/rl_about */
        public static final int rl_about = 2131362937;
        /** XML declaration for id/rl_altitude */
        public static final int rl_altitude = 2131362938;
        /** XML declaration for id/rl_altitudeChart */
        public static final int rl_altitudeChart = 2131362939;
        /** XML declaration for id/rl_avgDistributionSpeed */
        public static final int rl_avgDistributionSpeed = 2131362940;
        /** XML declaration for id/rl_avgHeartRate */
        public static final int rl_avgHeartRate = 2131362941;
        /** XML declaration for id/rl_avgSpeed */
        public static final int rl_avgSpeed = 2131362942;
        /** XML declaration for id/rl_avgStepDistance */
        public static final int rl_avgStepDistance = 2131362943;
        /** XML declaration for id/rl_business */
        public static final int rl_business = 2131362944;
        /** XML declaration for id/rl_cartoons */
        public static final int rl_cartoons = 2131362945;
        /** XML declaration for id/rl_color */
        public static final int rl_color = 2131362946;
        /** XML declaration for id/rl_consumeKcal */
        public static final int rl_consumeKcal = 2131362947;
        /** XML declaration for id/rl_data */
        public static final int rl_data = 2131362948;
        /** XML declaration for id/rl_feedtype */
        public static final int rl_feedtype = 2131362949;
        /** XML declaration for id/rl_heartRate */
        public static final int rl_heartRate = 2131362950;
        /** XML declaration for id/rl_hot */
        public static final int rl_hot = 2131362951;
        /** XML declaration for id/rl_image */
        public static final int rl_image = 2131362952;
        /** XML declaration for id/rl_layout */
        public static final int rl_layout = 2131362953;
        /** XML declaration for id/rl_main */
        public static final int rl_main = 2131362954;
        /** XML declaration for id/rl_motionDuration */
        public static final int rl_motionDuration = 2131362955;
        /** XML declaration for id/rl_mydata */
        public static final int rl_mydata = 2131362956;
        /** XML declaration for id/rl_new */
        public static final int rl_new = 2131362957;
        /** XML declaration for id/rl_paihangbang */
        public static final int rl_paihangbang = 2131362958;
        /** XML declaration for id/rl_person_data */
        public static final int rl_person_data = 2131362959;
        /** XML declaration for id/rl_setting */
        public static final int rl_setting = 2131362960;
        /** XML declaration for id/rl_simple */
        public static final int rl_simple = 2131362961;
        /** XML declaration for id/rl_stepCount */
        public static final int rl_stepCount = 2131362962;
        /** XML declaration for id/rl_stepFrequency */
        public static final int rl_stepFrequency = 2131362963;
        /** XML declaration for id/rl_stepFrequencyChart */
        public static final int rl_stepFrequencyChart = 2131362964;
        /** XML declaration for id/rl_tip */
        public static final int rl_tip = 2131362966;
        /** XML declaration for id/rl_title */
        public static final int rl_title = 2131362967;
        /** XML declaration for id/rl_top */
        public static final int rl_top = 2131362969;
        /** XML declaration for id/ruler_height */
        public static final int ruler_height = 2131362978;
        /** XML declaration for id/ruler_weight */
        public static final int ruler_weight = 2131362979;
        /** XML declaration for id/run_duration */
        public static final int run_duration = 2131362980;
        /** XML declaration for id/rvLanguage */
        public static final int rvLanguage = 2131362989;
        /** XML declaration for id/rv_adv */
        public static final int rv_adv = 2131362990;
        /** XML declaration for id/rv_data */
        public static final int rv_data = 2131362991;
        /** XML declaration for id/rv_device */
        public static final int rv_device = 2131362992;
        /** XML declaration for id/rv_device_notify */
        public static final int rv_device_notify = 2131362993;
        /** XML declaration for id/rv_dial */
        public static final int rv_dial = 2131362994;
        /** XML declaration for id/rv_features */
        public static final int rv_features = 2131362996;
        /** XML declaration for id/rv_img */
        public static final int rv_img = 2131362997;
        /** XML declaration for id/rv_scan_device */
        public static final int rv_scan_device = 2131363002;
        /** XML declaration for id/save */
        public static final int save = 2131363009;
        /** XML declaration for id/scale_view */
        public static final int scale_view = 2131363016;
        /** XML declaration for id/scale_view_end */
        public static final int scale_view_end = 2131363017;
        /** XML declaration for id/scale_view_first */
        public static final int scale_view_first = 2131363018;
        /** XML declaration for id/scale_view_high */
        public static final int scale_view_high = 2131363019;
        /** XML declaration for id/scale_view_low */
        public static final int scale_view_low = 2131363020;
        /** XML declaration for id/scale_view_pulse */
        public static final int scale_view_pulse = 2131363021;
        /** XML declaration for id/scan_area */
        public static final int scan_area = 2131363022;
        /** XML declaration for id/scan_view */
        public static final int scan_view = 2131363026;
        /** XML declaration for id/score_desc_tv */
        public static final int score_desc_tv = 2131363038;
        /** XML declaration for id/score_tv */
        public static final int score_tv = 2131363039;
        /** XML declaration for id/seek_bar */
        public static final int seek_bar = 2131363057;
        /** XML declaration for id/share_layout */
        public static final int share_layout = 2131363066;
        /** XML declaration for id/share_tabLayout */
        public static final int share_tabLayout = 2131363067;
        /** XML declaration for id/single_value_layout */
        public static final int single_value_layout = 2131363078;
        /** XML declaration for id/sleep_awake_layout */
        public static final int sleep_awake_layout = 2131363082;
        /** XML declaration for id/sleep_color_layout */
        public static final int sleep_color_layout = 2131363083;
        /** XML declaration for id/sleep_deep_layout */
        public static final int sleep_deep_layout = 2131363084;
        /** XML declaration for id/sleep_desc */
        public static final int sleep_desc = 2131363085;
        /** XML declaration for id/sleep_detail_container */
        public static final int sleep_detail_container = 2131363086;
        /** XML declaration for id/sleep_detail_layout */
        public static final int sleep_detail_layout = 2131363087;
        /** XML declaration for id/sleep_detail_list */
        public static final int sleep_detail_list = 2131363088;
        /** XML declaration for id/sleep_instructions */
        public static final int sleep_instructions = 2131363089;
        /** XML declaration for id/sleep_layout */
        public static final int sleep_layout = 2131363090;
        /** XML declaration for id/sleep_light_layout */
        public static final int sleep_light_layout = 2131363091;
        /** XML declaration for id/sleep_list_layout */
        public static final int sleep_list_layout = 2131363092;
        /** XML declaration for id/sleep_long_desc */
        public static final int sleep_long_desc = 2131363093;
        /** XML declaration for id/sleep_mode_layout */
        public static final int sleep_mode_layout = 2131363094;
        /** XML declaration for id/sleep_score_layout */
        public static final int sleep_score_layout = 2131363095;
        /** XML declaration for id/sleep_share_bg_iv */
        public static final int sleep_share_bg_iv = 2131363096;
        /** XML declaration for id/sleep_warn_icon */
        public static final int sleep_warn_icon = 2131363097;
        /** XML declaration for id/smartRefreshLayout */
        public static final int smartRefreshLayout = 2131363100;
        /** XML declaration for id/speedLine */
        public static final int speedLine = 2131363112;
        /** XML declaration for id/sport_notify_view */
        public static final int sport_notify_view = 2131363125;
        /** XML declaration for id/sport_start */
        public static final int sport_start = 2131363129;
        /** XML declaration for id/status */
        public static final int status = 2131363159;
        /** XML declaration for id/statusBar */
        public static final int statusBar = 2131363160;
        /** XML declaration for id/status_bar_layout */
        public static final int status_bar_layout = 2131363162;
        /** XML declaration for id/stepGoal */
        public static final int stepGoal = 2131363163;
        /** XML declaration for id/step_day_layout */
        public static final int step_day_layout = 2131363164;
        /** XML declaration for id/step_go */
        public static final int step_go = 2131363165;
        /** XML declaration for id/step_goal */
        public static final int step_goal = 2131363166;
        /** XML declaration for id/step_goal_desc */
        public static final int step_goal_desc = 2131363167;
        /** XML declaration for id/step_goal_edit */
        public static final int step_goal_edit = 2131363168;
        /** XML declaration for id/step_line_view */
        public static final int step_line_view = 2131363169;
        /** XML declaration for id/step_normal_layout */
        public static final int step_normal_layout = 2131363170;
        /** XML declaration for id/step_tv */
        public static final int step_tv = 2131363171;
        /** XML declaration for id/swich */
        public static final int swich = 2131363185;
        /** XML declaration for id/tabLayout */
        public static final int tabLayout = 2131363186;
        /** XML declaration for id/text */
        public static final int text = 2131363209;
        /** XML declaration for id/time */
        public static final int time = 2131363231;
        /** XML declaration for id/time_to_wash_layout */
        public static final int time_to_wash_layout = 2131363233;
        /** XML declaration for id/tip */
        public static final int tip = 2131363235;
        /** XML declaration for id/title */
        public static final int title = 2131363236;
        /** XML declaration for id/titleBar */
        public static final int titleBar = 2131363237;
        /** XML declaration for id/title_bar */
        public static final int title_bar = 2131363239;
        /** XML declaration for id/toolbar */
        public static final int toolbar = 2131363245;
        /** XML declaration for id/topBar */
        public static final int topBar = 2131363248;
        /** XML declaration for id/top_layout */
        public static final int top_layout = 2131363250;
        /** XML declaration for id/total_dial_layout */
        public static final int total_dial_layout = 2131363257;
        /** XML declaration for id/total_right */
        public static final int total_right = 2131363259;
        /** XML declaration for id/total_sleep_layout */
        public static final int total_sleep_layout = 2131363260;
        /** XML declaration for id/total_sleep_ratio */
        public static final int total_sleep_ratio = 2131363261;
        /** XML declaration for id/total_sleep_ratio_status */
        public static final int total_sleep_ratio_status = 2131363262;
        /** XML declaration for id/total_step */
        public static final int total_step = 2131363263;
        /** XML declaration for id/tv1 */
        public static final int tv1 = 2131363273;
        /** XML declaration for id/tv10 */
        public static final int tv10 = 2131363274;
        /** XML declaration for id/tv11 */
        public static final int tv11 = 2131363275;
        /** XML declaration for id/tv12 */
        public static final int tv12 = 2131363276;
        /** XML declaration for id/tv13 */
        public static final int tv13 = 2131363277;
        /** XML declaration for id/tv14 */
        public static final int tv14 = 2131363278;
        /** XML declaration for id/tv15 */
        public static final int tv15 = 2131363279;
        /** XML declaration for id/tv16 */
        public static final int tv16 = 2131363280;
        /** XML declaration for id/tv17 */
        public static final int tv17 = 2131363281;
        /** XML declaration for id/tv18 */
        public static final int tv18 = 2131363282;
        /** XML declaration for id/tv19 */
        public static final int tv19 = 2131363283;
        /** XML declaration for id/tv1_hint */
        public static final int tv1_hint = 2131363284;
        /** XML declaration for id/tv2 */
        public static final int tv2 = 2131363285;
        /** XML declaration for id/tv20 */
        public static final int tv20 = 2131363286;
        /** XML declaration for id/tv21 */
        public static final int tv21 = 2131363287;
        /** XML declaration for id/tv22 */
        public static final int tv22 = 2131363288;
        /** XML declaration for id/tv23 */
        public static final int tv23 = 2131363289;
        /** XML declaration for id/tv24 */
        public static final int tv24 = 2131363290;
        /** XML declaration for id/tv25 */
        public static final int tv25 = 2131363291;
        /** XML declaration for id/tv26 */
        public static final int tv26 = 2131363292;
        /** XML declaration for id/tv2_hint */
        public static final int tv2_hint = 2131363293;
        /** XML declaration for id/tv2_intervalHr */
        public static final int tv2_intervalHr = 2131363294;
        /** XML declaration for id/tv3 */
        public static final int tv3 = 2131363295;
        /** XML declaration for id/tv3_hint */
        public static final int tv3_hint = 2131363296;
        /** XML declaration for id/tv4 */
        public static final int tv4 = 2131363297;
        /** XML declaration for id/tv4_hint */
        public static final int tv4_hint = 2131363298;
        /** XML declaration for id/tv5 */
        public static final int tv5 = 2131363299;
        /** XML declaration for id/tv6 */
        public static final int tv6 = 2131363300;
        /** XML declaration for id/tv7 */
        public static final int tv7 = 2131363301;
        /** XML declaration for id/tv8 */
        public static final int tv8 = 2131363302;
        /** XML declaration for id/tv9 */
        public static final int tv9 = 2131363303;
        /** XML declaration for id/tvAddDesc */
        public static final int tvAddDesc = 2131363304;
        /** XML declaration for id/tvBlue */
        public static final int tvBlue = 2131363305;
        /** XML declaration for id/tvClean */
        public static final int tvClean = 2131363308;
        /** XML declaration for id/tvCoverName */
        public static final int tvCoverName = 2131363309;
        /** XML declaration for id/tvDay */
        public static final int tvDay = 2131363310;
        /** XML declaration for id/tvDistance */
        public static final int tvDistance = 2131363311;
        /** XML declaration for id/tvEmail */
        public static final int tvEmail = 2131363312;
        /** XML declaration for id/tvKcal */
        public static final int tvKcal = 2131363313;
        /** XML declaration for id/tvLanguages */
        public static final int tvLanguages = 2131363314;
        /** XML declaration for id/tvName */
        public static final int tvName = 2131363315;
        /** XML declaration for id/tvNickName */
        public static final int tvNickName = 2131363316;
        /** XML declaration for id/tvPrivacy */
        public static final int tvPrivacy = 2131363317;
        /** XML declaration for id/tvRed */
        public static final int tvRed = 2131363318;
        /** XML declaration for id/tvRepeat */
        public static final int tvRepeat = 2131363319;
        /** XML declaration for id/tvSetUnit */
        public static final int tvSetUnit = 2131363321;
        /** XML declaration for id/tvShowDesc */
        public static final int tvShowDesc = 2131363322;
        /** XML declaration for id/tvStep */
        public static final int tvStep = 2131363323;
        /** XML declaration for id/tvStepNum */
        public static final int tvStepNum = 2131363324;
        /** XML declaration for id/tvTextView */
        public static final int tvTextView = 2131363325;
        /** XML declaration for id/tvTime */
        public static final int tvTime = 2131363326;
        /** XML declaration for id/tvTip */
        public static final int tvTip = 2131363327;
        /** XML declaration for id/tvTip01 */
        public static final int tvTip01 = 2131363328;
        /** XML declaration for id/tvTitle */
        public static final int tvTitle = 2131363329;
        /** XML declaration for id/tvType */
        public static final int tvType = 2131363330;
        /** XML declaration for id/tvUnit */
        public static final int tvUnit = 2131363331;
        /** XML declaration for id/tvValue */
        public static final int tvValue = 2131363332;
        /** XML declaration for id/tvZh */
        public static final int tvZh = 2131363333;
        /** XML declaration for id/tv_3 */
        public static final int tv_3 = 2131363334;
        /** XML declaration for id/tv_BirthdayStr */
        public static final int tv_BirthdayStr = 2131363335;
        /** XML declaration for id/tv_GoalNum */
        public static final int tv_GoalNum = 2131363336;
        /** XML declaration for id/tv_RespiratoryRate */
        public static final int tv_RespiratoryRate = 2131363337;
        /** XML declaration for id/tv_RespiratoryRateNum */
        public static final int tv_RespiratoryRateNum = 2131363338;
        /** XML declaration for id/tv_Valid */
        public static final int tv_Valid = 2131363339;
        /** XML declaration for id/tv_ValidNum */
        public static final int tv_ValidNum = 2131363340;
        /** XML declaration for id/tv_Weight */
        public static final int tv_Weight = 2131363341;
        /** XML declaration for id/tv_add */
        public static final int tv_add = 2131363342;
        /** XML declaration for id/tv_add_tip */
        public static final int tv_add_tip = 2131363343;
        /** XML declaration for id/tv_adv */
        public static final int tv_adv = 2131363344;
        /** XML declaration for id/tv_all */
        public static final int tv_all = 2131363347;
        /** XML declaration for id/tv_allAltitude */
        public static final int tv_allAltitude = 2131363348;
        /** XML declaration for id/tv_allStepFrequency */
        public static final int tv_allStepFrequency = 2131363349;
        /** XML declaration for id/tv_altitude */
        public static final int tv_altitude = 2131363350;
        /** XML declaration for id/tv_altitudeUnit */
        public static final int tv_altitudeUnit = 2131363351;
        /** XML declaration for id/tv_avg */
        public static final int tv_avg = 2131363353;
        /** XML declaration for id/tv_avgDistributionSpeed */
        public static final int tv_avgDistributionSpeed = 2131363354;
        /** XML declaration for id/tv_avgDistributionSpeedUnit */
        public static final int tv_avgDistributionSpeedUnit = 2131363355;
        /** XML declaration for id/tv_avgHeart */
        public static final int tv_avgHeart = 2131363356;
        /** XML declaration for id/tv_avgHeartRate */
        public static final int tv_avgHeartRate = 2131363357;
        /** XML declaration for id/tv_avgSpeed */
        public static final int tv_avgSpeed = 2131363358;
        /** XML declaration for id/tv_avgSpeedUnit */
        public static final int tv_avgSpeedUnit = 2131363359;
        /** XML declaration for id/tv_avgStepDistance */
        public static final int tv_avgStepDistance = 2131363360;
        /** XML declaration for id/tv_avgStepDistanceTip */
        public static final int tv_avgStepDistanceTip = 2131363361;
        /** XML declaration for id/tv_avgStepFrequency */
        public static final int tv_avgStepFrequency = 2131363362;
        /** XML declaration for id/tv_battery */
        public static final int tv_battery = 2131363363;
        /** XML declaration for id/tv_ble */
        public static final int tv_ble = 2131363364;
        /** XML declaration for id/tv_bloodOxygenNum */
        public static final int tv_bloodOxygenNum = 2131363365;
        /** XML declaration for id/tv_bloodPressureNum */
        public static final int tv_bloodPressureNum = 2131363366;
        /** XML declaration for id/tv_bottomTip */
        public static final int tv_bottomTip = 2131363367;
        /** XML declaration for id/tv_boy */
        public static final int tv_boy = 2131363368;
        /** XML declaration for id/tv_bp_type */
        public static final int tv_bp_type = 2131363369;
        /** XML declaration for id/tv_bp_unit */
        public static final int tv_bp_unit = 2131363370;
        /** XML declaration for id/tv_bp_value */
        public static final int tv_bp_value = 2131363371;
        /** XML declaration for id/tv_bp_value_type */
        public static final int tv_bp_value_type = 2131363372;
        /** XML declaration for id/tv_caloriesNum */
        public static final int tv_caloriesNum = 2131363376;
        /** XML declaration for id/tv_celsius */
        public static final int tv_celsius = 2131363378;
        /** XML declaration for id/tv_change_weight */
        public static final int tv_change_weight = 2131363379;
        /** XML declaration for id/tv_confirm */
        public static final int tv_confirm = 2131363384;
        /** XML declaration for id/tv_connect */
        public static final int tv_connect = 2131363385;
        /** XML declaration for id/tv_consumeKcal */
        public static final int tv_consumeKcal = 2131363386;
        /** XML declaration for id/tv_content */
        public static final int tv_content = 2131363387;
        /** XML declaration for id/tv_count */
        public static final int tv_count = 2131363388;
        /** XML declaration for id/tv_current_version */
        public static final int tv_current_version = 2131363391;
        /** XML declaration for id/tv_cycle_title */
        public static final int tv_cycle_title = 2131363393;
        /** XML declaration for id/tv_cycle_value */
        public static final int tv_cycle_value = 2131363394;
        /** XML declaration for id/tv_date */
        public static final int tv_date = 2131363396;
        /** XML declaration for id/tv_day_step */
        public static final int tv_day_step = 2131363397;
        /** XML declaration for id/tv_day_step_title */
        public static final int tv_day_step_title = 2131363398;
        /** XML declaration for id/tv_del_device */
        public static final int tv_del_device = 2131363399;
        /** XML declaration for id/tv_detail */
        public static final int tv_detail = 2131363401;
        /** XML declaration for id/tv_device_mac */
        public static final int tv_device_mac = 2131363402;
        /** XML declaration for id/tv_device_name */
        public static final int tv_device_name = 2131363403;
        /** XML declaration for id/tv_dialName */
        public static final int tv_dialName = 2131363404;
        /** XML declaration for id/tv_dial_title */
        public static final int tv_dial_title = 2131363405;
        /** XML declaration for id/tv_distanceNum */
        public static final int tv_distanceNum = 2131363407;
        /** XML declaration for id/tv_distanceUnit */
        public static final int tv_distanceUnit = 2131363408;
        /** XML declaration for id/tv_duration */
        public static final int tv_duration = 2131363412;
        /** XML declaration for id/tv_editCard */
        public static final int tv_editCard = 2131363413;
        /** XML declaration for id/tv_endDrink */
        public static final int tv_endDrink = 2131363414;
        /** XML declaration for id/tv_endSit */
        public static final int tv_endSit = 2131363415;
        /** XML declaration for id/tv_end_of_period */
        public static final int tv_end_of_period = 2131363416;
        /** XML declaration for id/tv_exercise_duration */
        public static final int tv_exercise_duration = 2131363417;
        /** XML declaration for id/tv_fahrenheit */
        public static final int tv_fahrenheit = 2131363418;
        /** XML declaration for id/tv_fast */
        public static final int tv_fast = 2131363419;
        /** XML declaration for id/tv_fatigue */
        public static final int tv_fatigue = 2131363420;
        /** XML declaration for id/tv_fertile_period_end */
        public static final int tv_fertile_period_end = 2131363423;
        /** XML declaration for id/tv_fertile_period_start */
        public static final int tv_fertile_period_start = 2131363424;
        /** XML declaration for id/tv_fileMessage */
        public static final int tv_fileMessage = 2131363425;
        /** XML declaration for id/tv_first_weight */
        public static final int tv_first_weight = 2131363426;
        /** XML declaration for id/tv_first_weight_title */
        public static final int tv_first_weight_title = 2131363427;
        /** XML declaration for id/tv_girl */
        public static final int tv_girl = 2131363429;
        /** XML declaration for id/tv_heartRateNum */
        public static final int tv_heartRateNum = 2131363430;
        /** XML declaration for id/tv_height */
        public static final int tv_height = 2131363431;
        /** XML declaration for id/tv_highestAltitude */
        public static final int tv_highestAltitude = 2131363432;
        /** XML declaration for id/tv_highestHeart */
        public static final int tv_highestHeart = 2131363433;
        /** XML declaration for id/tv_hint */
        public static final int tv_hint = 2131363434;
        /** XML declaration for id/tv_holder_date */
        public static final int tv_holder_date = 2131363435;
        /** XML declaration for id/tv_holder_desc */
        public static final int tv_holder_desc = 2131363436;
        /** XML declaration for id/tv_holder_start */
        public static final int tv_holder_start = 2131363437;
        /** XML declaration for id/tv_holder_time */
        public static final int tv_holder_time = 2131363438;
        /** XML declaration for id/tv_holder_title */
        public static final int tv_holder_title = 2131363439;
        /** XML declaration for id/tv_hr_fast_low */
        public static final int tv_hr_fast_low = 2131363440;
        /** XML declaration for id/tv_hr_fast_up */
        public static final int tv_hr_fast_up = 2131363441;
        /** XML declaration for id/tv_hr_hint_one */
        public static final int tv_hr_hint_one = 2131363442;
        /** XML declaration for id/tv_hr_hint_two */
        public static final int tv_hr_hint_two = 2131363443;
        /** XML declaration for id/tv_hr_slow_low */
        public static final int tv_hr_slow_low = 2131363444;
        /** XML declaration for id/tv_hr_slow_up */
        public static final int tv_hr_slow_up = 2131363445;
        /** XML declaration for id/tv_id */
        public static final int tv_id = 2131363446;
        /** XML declaration for id/tv_ideal_heart_rate_low */
        public static final int tv_ideal_heart_rate_low = 2131363447;
        /** XML declaration for id/tv_ideal_heart_rate_up */
        public static final int tv_ideal_heart_rate_up = 2131363448;
        /** XML declaration for id/tv_intervalBook */
        public static final int tv_intervalBook = 2131363450;
        /** XML declaration for id/tv_intervalDrink */
        public static final int tv_intervalDrink = 2131363451;
        /** XML declaration for id/tv_intervalEat */
        public static final int tv_intervalEat = 2131363452;
        /** XML declaration for id/tv_intervalHr */
        public static final int tv_intervalHr = 2131363453;
        /** XML declaration for id/tv_intervalHrtv4 */
        public static final int tv_intervalHrtv4 = 2131363454;
        /** XML declaration for id/tv_intervalHrtv5 */
        public static final int tv_intervalHrtv5 = 2131363455;
        /** XML declaration for id/tv_intervalHrtv7 */
        public static final int tv_intervalHrtv7 = 2131363456;
        /** XML declaration for id/tv_intervalHrtv8 */
        public static final int tv_intervalHrtv8 = 2131363457;
        /** XML declaration for id/tv_intervalLook */
        public static final int tv_intervalLook = 2131363458;
        /** XML declaration for id/tv_intervalSit */
        public static final int tv_intervalSit = 2131363459;
        /** XML declaration for id/tv_intervalSport */
        public static final int tv_intervalSport = 2131363460;
        /** XML declaration for id/tv_intervalWalk */
        public static final int tv_intervalWalk = 2131363461;
        /** XML declaration for id/tv_intervalWashTime */
        public static final int tv_intervalWashTime = 2131363462;
        /** XML declaration for id/tv_intervaltiming */
        public static final int tv_intervaltiming = 2131363463;
        /** XML declaration for id/tv_intervaltv3 */
        public static final int tv_intervaltv3 = 2131363464;
        /** XML declaration for id/tv_intervalwakeUp */
        public static final int tv_intervalwakeUp = 2131363465;
        /** XML declaration for id/tv_kcal */
        public static final int tv_kcal = 2131363466;
        /** XML declaration for id/tv_label1 */
        public static final int tv_label1 = 2131363472;
        /** XML declaration for id/tv_label2 */
        public static final int tv_label2 = 2131363473;
        /** XML declaration for id/tv_label3 */
        public static final int tv_label3 = 2131363474;
        /** XML declaration for id/tv_level */
        public static final int tv_level = 2131363483;
        /** XML declaration for id/tv_like */
        public static final int tv_like = 2131363484;
        /** XML declaration for id/tv_lowestAltitude */
        public static final int tv_lowestAltitude = 2131363485;
        /** XML declaration for id/tv_lowestHeart */
        public static final int tv_lowestHeart = 2131363486;
        /** XML declaration for id/tv_max */
        public static final int tv_max = 2131363488;
        /** XML declaration for id/tv_maxStepFrequency */
        public static final int tv_maxStepFrequency = 2131363489;
        /** XML declaration for id/tv_mbi_type */
        public static final int tv_mbi_type = 2131363490;
        /** XML declaration for id/tv_menstrual_title */
        public static final int tv_menstrual_title = 2131363492;
        /** XML declaration for id/tv_menstrual_value */
        public static final int tv_menstrual_value = 2131363493;
        /** XML declaration for id/tv_metmin */
        public static final int tv_metmin = 2131363494;
        /** XML declaration for id/tv_min */
        public static final int tv_min = 2131363495;
        /** XML declaration for id/tv_motion */
        public static final int tv_motion = 2131363496;
        /** XML declaration for id/tv_motionDuration */
        public static final int tv_motionDuration = 2131363497;
        /** XML declaration for id/tv_name */
        public static final int tv_name = 2131363499;
        /** XML declaration for id/tv_newMessage */
        public static final int tv_newMessage = 2131363500;
        /** XML declaration for id/tv_next */
        public static final int tv_next = 2131363501;
        /** XML declaration for id/tv_nickName */
        public static final int tv_nickName = 2131363502;
        /** XML declaration for id/tv_no */
        public static final int tv_no = 2131363503;
        /** XML declaration for id/tv_normal_hr_low */
        public static final int tv_normal_hr_low = 2131363504;
        /** XML declaration for id/tv_normal_hr_up */
        public static final int tv_normal_hr_up = 2131363505;
        /** XML declaration for id/tv_note */
        public static final int tv_note = 2131363506;
        /** XML declaration for id/tv_num_activities */
        public static final int tv_num_activities = 2131363508;
        /** XML declaration for id/tv_ok */
        public static final int tv_ok = 2131363510;
        /** XML declaration for id/tv_period_starts */
        public static final int tv_period_starts = 2131363529;
        /** XML declaration for id/tv_phone */
        public static final int tv_phone = 2131363530;
        /** XML declaration for id/tv_pre */
        public static final int tv_pre = 2131363532;
        /** XML declaration for id/tv_progress */
        public static final int tv_progress = 2131363533;
        /** XML declaration for id/tv_pulse_type */
        public static final int tv_pulse_type = 2131363535;
        /** XML declaration for id/tv_pulse_unit */
        public static final int tv_pulse_unit = 2131363536;
        /** XML declaration for id/tv_pulse_value */
        public static final int tv_pulse_value = 2131363537;
        /** XML declaration for id/tv_qr */
        public static final int tv_qr = 2131363538;
        /** XML declaration for id/tv_rank */
        public static final int tv_rank = 2131363539;
        /** XML declaration for id/tv_remind */
        public static final int tv_remind = 2131363540;
        /** XML declaration for id/tv_repeatBook */
        public static final int tv_repeatBook = 2131363541;
        /** XML declaration for id/tv_repeatEat */
        public static final int tv_repeatEat = 2131363542;
        /** XML declaration for id/tv_repeatSport */
        public static final int tv_repeatSport = 2131363543;
        /** XML declaration for id/tv_repeatWalk */
        public static final int tv_repeatWalk = 2131363544;
        /** XML declaration for id/tv_reset */
        public static final int tv_reset = 2131363545;
        /** XML declaration for id/tv_restart */
        public static final int tv_restart = 2131363546;
        /** XML declaration for id/tv_save */
        public static final int tv_save = 2131363550;
        /** XML declaration for id/tv_scan_tip */
        public static final int tv_scan_tip = 2131363551;
        /** XML declaration for id/tv_selectHour */
        public static final int tv_selectHour = 2131363552;
        /** XML declaration for id/tv_selectMin */
        public static final int tv_selectMin = 2131363553;
        /** XML declaration for id/tv_select_layout */
        public static final int tv_select_layout = 2131363554;
        /** XML declaration for id/tv_setUnit */
        public static final int tv_setUnit = 2131363556;
        /** XML declaration for id/tv_set_target */
        public static final int tv_set_target = 2131363557;
        /** XML declaration for id/tv_sex */
        public static final int tv_sex = 2131363558;
        /** XML declaration for id/tv_short_video_num */
        public static final int tv_short_video_num = 2131363559;
        /** XML declaration for id/tv_sleepNum */
        public static final int tv_sleepNum = 2131363560;
        /** XML declaration for id/tv_slow */
        public static final int tv_slow = 2131363562;
        /** XML declaration for id/tv_speed */
        public static final int tv_speed = 2131363569;
        /** XML declaration for id/tv_sport */
        public static final int tv_sport = 2131363570;
        /** XML declaration for id/tv_sportType */
        public static final int tv_sportType = 2131363571;
        /** XML declaration for id/tv_sport_different_step */
        public static final int tv_sport_different_step = 2131363572;
        /** XML declaration for id/tv_sport_music */
        public static final int tv_sport_music = 2131363576;
        /** XML declaration for id/tv_sport_step_distance */
        public static final int tv_sport_step_distance = 2131363580;
        /** XML declaration for id/tv_sport_step_kacl */
        public static final int tv_sport_step_kacl = 2131363581;
        /** XML declaration for id/tv_startDrink */
        public static final int tv_startDrink = 2131363583;
        /** XML declaration for id/tv_startSit */
        public static final int tv_startSit = 2131363584;
        /** XML declaration for id/tv_state */
        public static final int tv_state = 2131363585;
        /** XML declaration for id/tv_state_desc */
        public static final int tv_state_desc = 2131363586;
        /** XML declaration for id/tv_status */
        public static final int tv_status = 2131363587;
        /** XML declaration for id/tv_stepCount */
        public static final int tv_stepCount = 2131363588;
        /** XML declaration for id/tv_stepFrequency */
        public static final int tv_stepFrequency = 2131363589;
        /** XML declaration for id/tv_submit */
        public static final int tv_submit = 2131363592;
        /** XML declaration for id/tv_switch_time_hint */
        public static final int tv_switch_time_hint = 2131363593;
        /** XML declaration for id/tv_tabTitle1 */
        public static final int tv_tabTitle1 = 2131363594;
        /** XML declaration for id/tv_tabTitle2 */
        public static final int tv_tabTitle2 = 2131363595;
        /** XML declaration for id/tv_tabTitle3 */
        public static final int tv_tabTitle3 = 2131363596;
        /** XML declaration for id/tv_tabTitle4 */
        public static final int tv_tabTitle4 = 2131363597;
        /** XML declaration for id/tv_tabValue1 */
        public static final int tv_tabValue1 = 2131363598;
        /** XML declaration for id/tv_tabValue2 */
        public static final int tv_tabValue2 = 2131363599;
        /** XML declaration for id/tv_tabValue3 */
        public static final int tv_tabValue3 = 2131363600;
        /** XML declaration for id/tv_tabValue4 */
        public static final int tv_tabValue4 = 2131363601;
        /** XML declaration for id/tv_tag_1 */
        public static final int tv_tag_1 = 2131363603;
        /** XML declaration for id/tv_tag_2 */
        public static final int tv_tag_2 = 2131363604;
        /** XML declaration for id/tv_target_step */
        public static final int tv_target_step = 2131363605;
        /** XML declaration for id/tv_target_step_title */
        public static final int tv_target_step_title = 2131363606;
        /** XML declaration for id/tv_target_weight */
        public static final int tv_target_weight = 2131363607;
        /** XML declaration for id/tv_temperature */
        public static final int tv_temperature = 2131363608;
        /** XML declaration for id/tv_text */
        public static final int tv_text = 2131363609;
        /** XML declaration for id/tv_time */
        public static final int tv_time = 2131363610;
        /** XML declaration for id/tv_time_range */
        public static final int tv_time_range = 2131363611;
        /** XML declaration for id/tv_timestamp */
        public static final int tv_timestamp = 2131363615;
        /** XML declaration for id/tv_tip */
        public static final int tv_tip = 2131363616;
        /** XML declaration for id/tv_tip1 */
        public static final int tv_tip1 = 2131363617;
        /** XML declaration for id/tv_tip2 */
        public static final int tv_tip2 = 2131363618;
        /** XML declaration for id/tv_tips */
        public static final int tv_tips = 2131363619;
        /** XML declaration for id/tv_title */
        public static final int tv_title = 2131363620;
        /** XML declaration for id/tv_title_date */
        public static final int tv_title_date = 2131363621;
        /** XML declaration for id/tv_totalKM */
        public static final int tv_totalKM = 2131363622;
        /** XML declaration for id/tv_totalKcal */
        public static final int tv_totalKcal = 2131363623;
        /** XML declaration for id/tv_totalTip */
        public static final int tv_totalTip = 2131363624;
        /** XML declaration for id/tv_totalValue */
        public static final int tv_totalValue = 2131363625;
        /** XML declaration for id/tv_totalValueTip */
        public static final int tv_totalValueTip = 2131363626;
        /** XML declaration for id/tv_total_dial */
        public static final int tv_total_dial = 2131363627;
        /** XML declaration for id/tv_total_tip */
        public static final int tv_total_tip = 2131363629;
        /** XML declaration for id/tv_typeName */
        public static final int tv_typeName = 2131363632;
        /** XML declaration for id/tv_type_high */
        public static final int tv_type_high = 2131363633;
        /** XML declaration for id/tv_type_low */
        public static final int tv_type_low = 2131363634;
        /** XML declaration for id/tv_unit */
        public static final int tv_unit = 2131363637;
        /** XML declaration for id/tv_unit_end */
        public static final int tv_unit_end = 2131363638;
        /** XML declaration for id/tv_unit_first */
        public static final int tv_unit_first = 2131363639;
        /** XML declaration for id/tv_unit_high */
        public static final int tv_unit_high = 2131363640;
        /** XML declaration for id/tv_unit_low */
        public static final int tv_unit_low = 2131363641;
        /** XML declaration for id/tv_unit_pulse */
        public static final int tv_unit_pulse = 2131363642;
        /** XML declaration for id/tv_user */
        public static final int tv_user = 2131363643;
        /** XML declaration for id/tv_value */
        public static final int tv_value = 2131363646;
        /** XML declaration for id/tv_value1 */
        public static final int tv_value1 = 2131363647;
        /** XML declaration for id/tv_value2 */
        public static final int tv_value2 = 2131363648;
        /** XML declaration for id/tv_value_end */
        public static final int tv_value_end = 2131363649;
        /** XML declaration for id/tv_value_first */
        public static final int tv_value_first = 2131363650;
        /** XML declaration for id/tv_value_high */
        public static final int tv_value_high = 2131363651;
        /** XML declaration for id/tv_value_low */
        public static final int tv_value_low = 2131363652;
        /** XML declaration for id/tv_value_pulse */
        public static final int tv_value_pulse = 2131363653;
        /** XML declaration for id/tv_video_hint */
        public static final int tv_video_hint = 2131363654;
        /** XML declaration for id/tv_weight */
        public static final int tv_weight = 2131363655;
        /** XML declaration for id/tv_weightNum */
        public static final int tv_weightNum = 2131363656;
        /** XML declaration for id/tv_weight_hint */
        public static final int tv_weight_hint = 2131363657;
        /** XML declaration for id/tv_weight_illustrate_title */
        public static final int tv_weight_illustrate_title = 2131363658;
        /** XML declaration for id/tv_weight_unit */
        public static final int tv_weight_unit = 2131363659;
        /** XML declaration for id/tv_weight_value */
        public static final int tv_weight_value = 2131363660;
        /** XML declaration for id/tvtiming */
        public static final int tvtiming = 2131363661;
        /** XML declaration for id/type_desc */
        public static final int type_desc = 2131363666;
        /** XML declaration for id/type_text */
        public static final int type_text = 2131363671;
        /** XML declaration for id/userName */
        public static final int userName = 2131363683;
        /** XML declaration for id/value_layout */
        public static final int value_layout = 2131363688;
        /** XML declaration for id/viewPage */
        public static final int viewPage = 2131363695;
        /** XML declaration for id/viewPager2 */
        public static final int viewPager2 = 2131363696;
        /** XML declaration for id/view_line */
        public static final int view_line = 2131363698;
        /** XML declaration for id/view_step */
        public static final int view_step = 2131363704;
        /** XML declaration for id/view_value_divider */
        public static final int view_value_divider = 2131363709;
        /** XML declaration for id/walk_duration */
        public static final int walk_duration = 2131363717;
        /** XML declaration for id/weight_reference_layout */
        public static final int weight_reference_layout = 2131363719;
        /** XML declaration for id/wheel_view */
        public static final int wheel_view = 2131363727;
        /** XML declaration for id/year_sleep_hour */
        public static final int year_sleep_hour = 2131363741;
        /** XML declaration for id/year_sleep_hour_unit */
        public static final int year_sleep_hour_unit = 2131363742;
        /** XML declaration for id/year_sleep_layout */
        public static final int year_sleep_layout = 2131363743;
        /** XML declaration for id/year_sleep_minute */
        public static final int year_sleep_minute = 2131363744;
        /** XML declaration for id/year_sleep_minute_unit */
        public static final int year_sleep_minute_unit = 2131363745;
        public static final int btn_connect = 2131361796;
    }

    /** inner class contains all layout resource IDs. 内部类包含了所有布局资源ID。 */
    public static final class layout {
        private layout(){}

        /** XML declaration for layout/activity_about */
        public static final int activity_about = 2131558428;
        /** XML declaration for layout/activity_blood_oxygen_share */
        public static final int activity_blood_oxygen_share = 2131558429;
        /** XML declaration for layout/activity_blood_pressure */
        public static final int activity_blood_pressure = 2131558430;
        /** XML declaration for layout/activity_blood_pressure_add */
        public static final int activity_blood_pressure_add = 2131558431;
        /** XML declaration for layout/activity_blood_pressure_share */
        public static final int activity_blood_pressure_share = 2131558432;
        /** XML declaration for layout/activity_bloodoxygen */
        public static final int activity_bloodoxygen = 2131558433;
        /** XML declaration for layout/activity_breathe */
        public static final int activity_breathe = 2131558434;
        /** XML declaration for layout/activity_breathe_share */
        public static final int activity_breathe_share = 2131558435;
        /** XML declaration for layout/activity_camera */
        public static final int activity_camera = 2131558436;
        /** XML declaration for layout/activity_clock */
        public static final int activity_clock = 2131558437;
        /** XML declaration for layout/activity_clock_name_edit */
        public static final int activity_clock_name_edit = 2131558438;
        /** XML declaration for layout/activity_clockdetail */
        public static final int activity_clockdetail = 2131558439;
        /** XML declaration for layout/activity_contact */
        public static final int activity_contact = 2131558440;
        /** XML declaration for layout/activity_customizedial */
        public static final int activity_customizedial = 2131558441;
        /** XML declaration for layout/activity_deeplink */
        public static final int activity_deeplink = 2131558442;
        /** XML declaration for layout/activity_device_connect */
        public static final int activity_device_connect = 2131558443;
        /** XML declaration for layout/activity_device_info */
        public static final int activity_device_info = 2131558444;
        /** XML declaration for layout/activity_device_notify */
        public static final int activity_device_notify = 2131558445;
        /** XML declaration for layout/activity_device_other_setting */
        public static final int activity_device_other_setting = 2131558446;
        /** XML declaration for layout/activity_device_update */
        public static final int activity_device_update = 2131558447;
        /** XML declaration for layout/activity_dialdetail */
        public static final int activity_dialdetail = 2131558448;
        /** XML declaration for layout/activity_dialhome */
        public static final int activity_dialhome = 2131558449;
        /** XML declaration for layout/activity_dialtype */
        public static final int activity_dialtype = 2131558450;
        /** XML declaration for layout/activity_edit_card */
        public static final int activity_edit_card = 2131558451;
        /** XML declaration for layout/activity_fatigue */
        public static final int activity_fatigue = 2131558452;
        /** XML declaration for layout/activity_fatigue_share */
        public static final int activity_fatigue_share = 2131558453;
        /** XML declaration for layout/activity_feedbacktype */
        public static final int activity_feedbacktype = 2131558454;
        /** XML declaration for layout/activity_hand_time */
        public static final int activity_hand_time = 2131558456;
        /** XML declaration for layout/activity_health_info */
        public static final int activity_health_info = 2131558457;
        /** XML declaration for layout/activity_healthreminder */
        public static final int activity_healthreminder = 2131558458;
        /** XML declaration for layout/activity_heart_rate */
        public static final int activity_heart_rate = 2131558459;
        /** XML declaration for layout/activity_heartrate_day_share */
        public static final int activity_heartrate_day_share = 2131558460;
        /** XML declaration for layout/activity_help */
        public static final int activity_help = 2131558461;
        /** The login page. */
        public static final int activity_login = 2131558900;
        /** XML declaration for layout/activity_help_result */
        public static final int activity_help_result = 2131558462;
        /** XML declaration for layout/activity_hr_early_warning */
        public static final int activity_hr_early_warning = 2131558463;
        /** XML declaration for layout/activity_main */
        public static final int activity_main = 2131558464;
        /** XML declaration for layout/activity_menstrual */
        public static final int activity_menstrual = 2131558467;
        /** XML declaration for layout/activity_menstrual_info */
        public static final int activity_menstrual_info = 2131558468;
        /** XML declaration for layout/activity_menstrual_remind_setting */
        public static final int activity_menstrual_remind_setting = 2131558469;
        /** XML declaration for layout/activity_menstrual_set_cycle */
        public static final int activity_menstrual_set_cycle = 2131558470;
        /** XML declaration for layout/activity_menstrual_set_several_day */
        public static final int activity_menstrual_set_several_day = 2131558471;
        /** XML declaration for layout/activity_menstrual_set_start */
        public static final int activity_menstrual_set_start = 2131558472;
        /** XML declaration for layout/activity_menstrual_welcome */
        public static final int activity_menstrual_welcome = 2131558473;
        /** XML declaration for layout/activity_alnotia */
        public static final int activity_alnotia = 2131558474;
        /** XML declaration for layout/activity_mydata */
        public static final int activity_mydata = 2131558475;
        /** XML declaration for layout/activity_not_disturb */
        public static final int activity_not_disturb = 2131558476;
        /** XML declaration for layout/activity_pathrecord */
        public static final int activity_pathrecord = 2131558477;
        /** XML declaration for layout/activity_phy_on_off */
        public static final int activity_phy_on_off = 2131558478;
        /** XML declaration for layout/activity_privacy */
        public static final int activity_privacy = 2131558479;
        /** XML declaration for layout/activity_protocol */
        public static final int activity_protocol = 2131558480;
        /** XML declaration for layout/activity_qrlist */
        public static final int activity_qrlist = 2131558481;
        /** XML declaration for layout/activity_rank */
        public static final int activity_rank = 2131558482;
        /** XML declaration for layout/activity_rankingshare */
        public static final int activity_rankingshare = 2131558483;
        /** XML declaration for layout/activity_scan */
        public static final int activity_scan = 2131558484;
        /** XML declaration for layout/activity_set_language_v */
        public static final int activity_set_language_v = 2131558485;
        /** XML declaration for layout/activity_set_step_target */
        public static final int activity_set_step_target = 2131558486;
        /** XML declaration for layout/activity_setheight */
        public static final int activity_setheight = 2131558488;
        /** XML declaration for layout/activity_setmotion */
        public static final int activity_setmotion = 2131558489;
        /** XML declaration for layout/activity_setnickname */
        public static final int activity_setnickname = 2131558490;
        /** XML declaration for layout/activity_setqr */
        public static final int activity_setqr = 2131558491;
        /** XML declaration for layout/activity_setsex */
        public static final int activity_setsex = 2131558492;
        /** XML declaration for layout/activity_setting */
        public static final int activity_setting = 2131558493;
        /** XML declaration for layout/activity_sharesport */
        public static final int activity_sharesport = 2131558494;
        /** XML declaration for layout/activity_sleep */
        public static final int activity_sleep = 2131558495;
        /** XML declaration for layout/activity_sleep_mode */
        public static final int activity_sleep_mode = 2131558496;
        /** XML declaration for layout/activity_sleep_share */
        public static final int activity_sleep_share = 2131558497;
        /** XML declaration for layout/activity_sleepinfo */
        public static final int activity_sleepinfo = 2131558498;
        /** XML declaration for layout/activity_splash */
        public static final int activity_splash = 2131558499;
        /** XML declaration for layout/activity_sportgrade */
        public static final int activity_sportgrade = 2131558511;
        /** XML declaration for layout/activity_startsport */
        public static final int activity_startsport = 2131558512;
        /** XML declaration for layout/activity_statisticalrecords */
        public static final int activity_statisticalrecords = 2131558513;
        /** XML declaration for layout/activity_step */
        public static final int activity_step = 2131558514;
        /** XML declaration for layout/activity_step_share */
        public static final int activity_step_share = 2131558515;
        /** XML declaration for layout/activity_system_settings */
        public static final int activity_system_settings = 2131558516;
        /** XML declaration for layout/activity_temperatureunit */
        public static final int activity_temperatureunit = 2131558517;
        /** XML declaration for layout/activity_unit */
        public static final int activity_unit = 2131558518;
        /** XML declaration for layout/activity_userinfo */
        public static final int activity_userinfo = 2131558519;
        /** XML declaration for layout/activity_valid */
        public static final int activity_valid = 2131558520;
        /** XML declaration for layout/activity_valid_share */
        public static final int activity_valid_share = 2131558521;
        /** XML declaration for layout/activity_weather */
        public static final int activity_weather = 2131558522;
        /** XML declaration for layout/activity_weight */
        public static final int activity_weight = 2131558523;
        /** XML declaration for layout/activity_weight_add */
        public static final int activity_weight_add = 2131558524;
        /** XML declaration for layout/activity_weight_share */
        public static final int activity_weight_share = 2131558525;
        /** XML declaration for layout/activity_weight_target */
        public static final int activity_weight_target = 2131558526;
        /** XML declaration for layout/adapter_sleep_info_content_item */
        public static final int adapter_sleep_info_content_item = 2131558528;
        /** XML declaration for layout/adapter_sleep_info_title_item */
        public static final int adapter_sleep_info_title_item = 2131558529;
        /** XML declaration for layout/dialog_bottom_clock */
        public static final int dialog_bottom_clock = 2131558561;
        /** XML declaration for layout/dialog_connect_tip */
        public static final int dialog_connect_tip = 2131558566;
        /** XML declaration for layout/dialog_device_notify_tip */
        public static final int dialog_device_notify_tip = 2131558568;
        /** XML declaration for layout/dialog_keep_alive */
        public static final int dialog_keep_alive = 2131558570;
        /** XML declaration for layout/dialog_private_agreement_tip */
        public static final int dialog_private_agreement_tip = 2131558574;
        /** XML declaration for layout/dialog_scan_tip */
        public static final int dialog_scan_tip = 2131558575;
        /** XML declaration for layout/dialog_setheight */
        public static final int dialog_setheight = 2131558577;
        /** XML declaration for layout/dialog_setrepeat */
        public static final int dialog_setrepeat = 2131558579;
        /** XML declaration for layout/dialog_system_tip */
        public static final int dialog_system_tip = 2131558581;
        /** XML declaration for layout/dialog_time_select_layout */
        public static final int dialog_time_select_layout = 2131558583;
        /** XML declaration for layout/dialog_tip */
        public static final int dialog_tip = 2131558584;
        /** XML declaration for layout/dialog_upble_device */
        public static final int dialog_upble_device = 2131558585;
        /** XML declaration for layout/fragment_base_sport */
        public static final int fragment_base_sport = 2131558586;
        /** XML declaration for layout/fragment_blood_pressure */
        public static final int fragment_blood_pressure = 2131558587;
        /** XML declaration for layout/fragment_bloodoxygen */
        public static final int fragment_bloodoxygen = 2131558588;
        /** XML declaration for layout/fragment_breathe */
        public static final int fragment_breathe = 2131558589;
        /** XML declaration for layout/fragment_breathe_day */
        public static final int fragment_breathe_day = 2131558590;
        /** XML declaration for layout/fragment_customizedialbg */
        public static final int fragment_customizedialbg = 2131558591;
        /** XML declaration for layout/fragment_customizedialposition */
        public static final int fragment_customizedialposition = 2131558592;
        /** XML declaration for layout/fragment_customizedialstyle */
        public static final int fragment_customizedialstyle = 2131558593;
        /** XML declaration for layout/fragment_device */
        public static final int fragment_device = 2131558594;
        /** XML declaration for layout/fragment_device_connect */
        public static final int fragment_device_connect = 2131558595;
        /** XML declaration for layout/fragment_device_scan */
        public static final int fragment_device_scan = 2131558596;
        /** XML declaration for layout/fragment_dialhome */
        public static final int fragment_dialhome = 2131558597;
        /** XML declaration for layout/fragment_fatigue */
        public static final int fragment_fatigue = 2131558598;
        /** XML declaration for layout/fragment_heartrate_day */
        public static final int fragment_heartrate_day = 2131558599;
        /** XML declaration for layout/fragment_heartrate_normal */
        public static final int fragment_heartrate_normal = 2131558600;
        /** XML declaration for layout/fragment_home */
        public static final int fragment_home = 2131558601;
        /** XML declaration for layout/fragment_mine */
        public static final int fragment_mine = 2131558603;
        /** XML declaration for layout/fragment_minedial */
        public static final int fragment_minedial = 2131558604;
        /** XML declaration for layout/fragment_sleep */
        public static final int fragment_sleep = 2131558606;
        /** XML declaration for layout/fragment_sport */
        public static final int fragment_sport = 2131558607;
        /** XML declaration for layout/fragment_step */
        public static final int fragment_step = 2131558616;
        /** XML declaration for layout/fragment_valid */
        public static final int fragment_valid = 2131558617;
        /** XML declaration for layout/fragment_weight */
        public static final int fragment_weight = 2131558618;
        /** XML declaration for layout/fragment_weight_day */
        public static final int fragment_weight_day = 2131558619;
        /** XML declaration for layout/item_big_none_layout */
        public static final int item_big_none_layout = 2131558625;
        /** XML declaration for layout/item_blood_oxygen_info */
        public static final int item_blood_oxygen_info = 2131558626;
        /** XML declaration for layout/item_blood_pressure_info */
        public static final int item_blood_pressure_info = 2131558627;
        /** XML declaration for layout/item_breathe_reference_layout */
        public static final int item_breathe_reference_layout = 2131558628;
        /** XML declaration for layout/item_clock */
        public static final int item_clock = 2131558629;
        /** XML declaration for layout/item_contact */
        public static final int item_contact = 2131558630;
        /** XML declaration for layout/item_custom_card */
        public static final int item_custom_card = 2131558631;
        /** XML declaration for layout/item_device_dial */
        public static final int item_device_dial = 2131558632;
        /** XML declaration for layout/item_device_features */
        public static final int item_device_features = 2131558633;
        /** XML declaration for layout/item_device_msg */
        public static final int item_device_msg = 2131558634;
        /** XML declaration for layout/item_deviceqr */
        public static final int item_deviceqr = 2131558635;
        /** XML declaration for layout/item_dialbg */
        public static final int item_dialbg = 2131558636;
        /** XML declaration for layout/item_dialog_heart_remind_set */
        public static final int item_dialog_heart_remind_set = 2131558638;
        /** XML declaration for layout/item_dialposition */
        public static final int item_dialposition = 2131558639;
        /** XML declaration for layout/item_dialstyle */
        public static final int item_dialstyle = 2131558640;
        /** XML declaration for layout/item_distributionspeed */
        public static final int item_distributionspeed = 2131558641;
        /** XML declaration for layout/item_edit_layout */
        public static final int item_edit_layout = 2131558642;
        /** XML declaration for layout/item_feedback */
        public static final int item_feedback = 2131558643;
        /** XML declaration for layout/item_grade */
        public static final int item_grade = 2131558644;
        /** XML declaration for layout/item_health_card */
        public static final int item_health_card = 2131558645;
        /** XML declaration for layout/item_health_page_card */
        public static final int item_health_page_card = 2131558646;
        /** XML declaration for layout/item_holder_columnar */
        public static final int item_holder_columnar = 2131558647;
        /** XML declaration for layout/item_holder_home_common */
        public static final int item_holder_home_common = 2131558648;
        /** XML declaration for layout/item_holder_menstrual */
        public static final int item_holder_menstrual = 2131558649;
        /** XML declaration for layout/item_holder_normal */
        public static final int item_holder_normal = 2131558650;
        /** XML declaration for layout/item_holder_sleep */
        public static final int item_holder_sleep = 2131558651;
        /** XML declaration for layout/item_holder_valid */
        public static final int item_holder_valid = 2131558652;
        /** XML declaration for layout/item_issue_add_img */
        public static final int item_issue_add_img = 2131558653;
        /** XML declaration for layout/item_issue_img */
        public static final int item_issue_img = 2131558654;
        /** XML declaration for layout/item_language */
        public static final int item_language = 2131558655;
        /** XML declaration for layout/item_main_tab */
        public static final int item_main_tab = 2131558656;
        /** XML declaration for layout/item_market_list */
        public static final int item_market_list = 2131558657;
        /** XML declaration for layout/item_minedevice */
        public static final int item_minedevice = 2131558658;
        /** XML declaration for layout/item_minedevice_add */
        public static final int item_minedevice_add = 2131558659;
        /** XML declaration for layout/item_motionrecorditem */
        public static final int item_motionrecorditem = 2131558660;
        /** XML declaration for layout/item_motionrecordtime */
        public static final int item_motionrecordtime = 2131558661;
        /** XML declaration for layout/item_rank */
        public static final int item_rank = 2131558662;
        /** XML declaration for layout/item_weight_reference_layout */
        public static final int item_weight_reference_layout = 2131558668;
        /** XML declaration for layout/layout_blood_oxygen_info */
        public static final int layout_blood_oxygen_info = 2131558670;
        /** XML declaration for layout/layout_blood_pressure_info */
        public static final int layout_blood_pressure_info = 2131558671;
        /** XML declaration for layout/layout_breathe_info */
        public static final int layout_breathe_info = 2131558672;
        /** XML declaration for layout/layout_fatigue_info */
        public static final int layout_fatigue_info = 2131558677;
        /** XML declaration for layout/layout_heartrate_info */
        public static final int layout_heartrate_info = 2131558681;
        /** XML declaration for layout/layout_menstrual_calendar */
        public static final int layout_menstrual_calendar = 2131558683;
        /** XML declaration for layout/layout_none */
        public static final int layout_none = 2131558685;
        /** XML declaration for layout/layout_sleep_detail_list */
        public static final int layout_sleep_detail_list = 2131558689;
        /** XML declaration for layout/layout_soprt */
        public static final int layout_soprt = 2131558690;
        /** XML declaration for layout/layout_sport_map_bottom */
        public static final int layout_sport_map_bottom = 2131558692;
        /** XML declaration for layout/layout_sport_map_main */
        public static final int layout_sport_map_main = 2131558693;
        /** XML declaration for layout/layout_step_info */
        public static final int layout_step_info = 2131558695;
        /** XML declaration for layout/layout_valid_info */
        public static final int layout_valid_info = 2131558702;
        /** XML declaration for layout/layout_weight_info */
        public static final int layout_weight_info = 2131558704;
        /** XML declaration for layout/view_sport_start */
        public static final int view_sport_start = 2131558838;
    }

    /** inner class contains all mipmap drawable resources. 内部类包含了所有mipmap可绘制资源。 */
    public static final class mipmap {
        private mipmap(){}

        /** XML declaration for mipmap/ic_bloodoxygen */
        public static final int ic_bloodoxygen = 2131689473;
        /** XML declaration for mipmap/ic_bloodpressure */
        public static final int ic_bloodpressure = 2131689474;
        /** XML declaration for mipmap/ic_breath */
        public static final int ic_breath = 2131689475;
        /** XML declaration for mipmap/ic_fatigue */
        public static final int ic_fatigue = 2131689477;
        /** XML declaration for mipmap/ic_heart_none_bg */
        public static final int ic_heart_none_bg = 2131689478;
        /** XML declaration for mipmap/ic_home_indoor_bg */
        public static final int ic_home_indoor_bg = 2131689479;
        /** XML declaration for mipmap/ic_home_mountain_bg */
        public static final int ic_home_mountain_bg = 2131689480;
        /** XML declaration for mipmap/ic_home_outdoor_bg */
        public static final int ic_home_outdoor_bg = 2131689481;
        /** XML declaration for mipmap/ic_home_pingpong_bg */
        public static final int ic_home_pingpong_bg = 2131689482;
        /** XML declaration for mipmap/ic_home_swimming_bg */
        public static final int ic_home_swimming_bg = 2131689483;
        /** XML declaration for mipmap/ic_home_treadmill_bg */
        public static final int ic_home_treadmill_bg = 2131689484;
        /** XML declaration for mipmap/ic_launcher_round */
        public static final int ic_launcher_round = 2131689486;
        /** XML declaration for mipmap/ic_location_fx */
        public static final int ic_location_fx = 2131689487;
        /** XML declaration for mipmap/ic_none */
        public static final int ic_none = 2131689488;
        /** XML declaration for mipmap/ic_sleep_none_bg */
        public static final int ic_sleep_none_bg = 2131689490;
        /** XML declaration for mipmap/ic_sport_kcal */
        public static final int ic_sport_kcal = 2131689491;
        /** XML declaration for mipmap/ic_sport_km */
        public static final int ic_sport_km = 2131689492;
        /** XML declaration for mipmap/ic_sport_srecord_bg */
        public static final int ic_sport_srecord_bg = 2131689493;
        /** XML declaration for mipmap/ic_valid */
        public static final int ic_valid = 2131689494;
        /** XML declaration for mipmap/ic_weight_none_bg */
        public static final int ic_weight_none_bg = 2131689496;
        /** XML declaration for mipmap/icon_isvip_show */
        public static final int icon_isvip_show = 2131689497;
        /** XML declaration for mipmap/image_add */
        public static final int image_add = 2131689498;
        /** XML declaration for mipmap/image_default_avatar */
        public static final int image_default_avatar = 2131689499;
        /** XML declaration for mipmap/image_launcher_bg */
        public static final int image_launcher_bg = 2131689500;
        /** XML declaration for mipmap/image_launcher_bottom */
        public static final int image_launcher_bottom = 2131689501;
        /** XML declaration for mipmap/image_statisticalrecords_bg */
        public static final int image_statisticalrecords_bg = 2131689503;
        /** XML declaration for mipmap/iv_arrow_down */
        public static final int iv_arrow_down = 2131689506;
        /** XML declaration for mipmap/iv_back_black */
        public static final int iv_back_black = 2131689507;
        /** XML declaration for mipmap/iv_bloodoxygen */
        public static final int iv_bloodoxygen = 2131689508;
        /** XML declaration for mipmap/iv_bloodpressure */
        public static final int iv_bloodpressure = 2131689509;
        /** XML declaration for mipmap/iv_business */
        public static final int iv_business = 2131689510;
        /** XML declaration for mipmap/iv_cartoons */
        public static final int iv_cartoons = 2131689511;
        /** XML declaration for mipmap/iv_fatigue */
        public static final int iv_fatigue = 2131689513;
        /** XML declaration for mipmap/iv_heart_rate */
        public static final int iv_heart_rate = 2131689514;
        /** XML declaration for mipmap/iv_launch */
        public static final int iv_launch = 2131689516;
        /** XML declaration for mipmap/iv_menstrual */
        public static final int iv_menstrual = 2131689517;
        /** XML declaration for mipmap/iv_more_orange */
        public static final int iv_more_orange = 2131689519;
        /** XML declaration for mipmap/iv_more_white */
        public static final int iv_more_white = 2131689520;
        /** XML declaration for mipmap/iv_newest */
        public static final int iv_newest = 2131689521;
        /** XML declaration for mipmap/iv_rank */
        public static final int iv_rank = 2131689522;
        /** XML declaration for mipmap/iv_respiratory */
        public static final int iv_respiratory = 2131689523;
        /** XML declaration for mipmap/iv_simplicity */
        public static final int iv_simplicity = 2131689526;
        /** XML declaration for mipmap/iv_sleep */
        public static final int iv_sleep = 2131689527;
        /** XML declaration for mipmap/iv_sport */
        public static final int iv_sport = 2131689528;
        /** XML declaration for mipmap/iv_valid */
        public static final int iv_valid = 2131689534;
        /** XML declaration for mipmap/iv_weight */
        public static final int iv_weight = 2131689535;
        /** XML declaration for mipmap/launch_txt */
        public static final int launch_txt = 2131689536;
        /** XML declaration for mipmap/share */
        public static final int share = 2131689537;
        /** XML declaration for mipmap/update_dial */
        public static final int update_dial = 2131689541;
        /** XML declaration for mipmap/update_dial_en */
        public static final int update_dial_en = 2131689542;
    }

    /** inner class contains all String resources. 内部类包含了所有String资源的标识符。 */
    public static final class string {
        private string(){}

        /** XML declaration for the string value app_name to int */
        public static final int app_name = 2131886608;
        /** The login page's texts. */
        public static final int Account = 2131887900;
        public static final int Password = 2131887901;
        public static final int Login = 2131887902;
        /** XML declaration for the string value google_maps_key to int */
        public static final int google_maps_key = 2131886834;
        public static final int Mile = 2131886342;
        public static final int Month = 2131886351;
        public static final int MoreStep = 2131886354;
        public static final int NowWalk = 2131886379;
        public static final int SportUnit = 2131886490;
        public static final int StepEgg = 2131886498;
        public static final int StepFinsh = 2131886499;
        public static final int StepHas = 2131886500;
        public static final int StepHumber = 2131886501;
        public static final int StepSchool = 2131886502;
        public static final int StepShare = 2131886503;
        public static final int StepTarget = 2131886506;
        public static final int Year = 2131886574;
        public static final int boat = 2131886600;
        public static final int buttock_bridge_movement = 2131886601;
        public static final int ci = 2131886604;
        public static final int climb_stairs_motion = 2131886607;
        public static final int crunch_movement = 2131886609;
        public static final int dumbbell_triceps = 2131886631;
        public static final int health_walk = 2131886632;
        public static final int hiit = 2131886656;
        public static final int lifestyle_badminton = 2131886657;
        public static final int lifestyle_basketball = 2131886658;
        public static final int lifestyle_fast_walking = 2131886659;
        public static final int lifestyle_hiking = 2131886660;
        public static final int lifestyle_rowing_machine = 2131886661;
        public static final int lifestyle_standing_exercise_bike = 2131886662;
        public static final int lifestyle_swimming = 2131886663;
        public static final int lifestyle_table_tennis = 2131886664;
        public static final int mountaineering = 2131886665;
        public static final int pilates = 2131887079;
        public static final int plank_support_movement = 2131886666;
        public static final int ride = 2131886667;
        public static final int run_indoors = 2131886669;
        public static final int run_outdoors = 2131886670;
        public static final int set = 2131886671;
        public static final int shoulder_press = 2131886672;
        public static final int shoulder_press_dumbbells = 2131886673;
        public static final int sit_ups_movement = 2131886674;
        public static final int three_level_jump_model = 2131886675;
        public static final int treadmill = 2131886676;
        public static final int unitkm = 2131886677;
        public static final int yoga = 2131887585;
    }

    /** inner class contains all style resources. 内部类包含了所有样式资源的标识符。 */
    public static final class style {
        private style(){}

        /** XML declaration for style/BaseTheme */
        public static final int BaseTheme = 2131951848;
        /** XML declaration for style/SplashActivityTheme */
        public static final int SplashActivityTheme = 2131951933;
        /** XML declaration for style/Theme.Torrono */
        public static final int Theme_Torrono = 2131952113;
        public static final int SelectDialog_StyleBottom = 2131951618;
    }

    /** inner class contains all XML resource IDs. 内部类包含了所有XML资源的标识。 */
    public static final class xml {
        private xml(){}

        /** XML declaration for xml/backup_rules */
        public static final int backup_rules = 2132082688;
        /** XML declaration for xml/data_extraction_rules */
        public static final int data_extraction_rules = 2132082689;
        /** XML declaration for xml/network_security_config */
        public static final int network_security_config = 2132082690;
    }
}

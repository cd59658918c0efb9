package com.torrono.feature.sport;

public final class R {
  private R() {}

  public static final class anim {
    public static final int custom_trail_in_anim = 2130771995;

    public static final int custom_trail_out_anim = 2130771996;

    public static final int trail_label_anim = 2130772027;

    private anim() {}
  }

  public static final class drawable {
    public static final int anim_indoor_run_bg = 2131230867;

    public static final int ic_abnormal = 2131230949;

    public static final int ic_bg_sport_type_n_1 = 2131230959;

    public static final int ic_bg_sport_type_n_10 = 2131230960;

    public static final int ic_bg_sport_type_n_11 = 2131230961;

    public static final int ic_bg_sport_type_n_12 = 2131230962;

    public static final int ic_bg_sport_type_n_2 = 2131230963;

    public static final int ic_bg_sport_type_n_3 = 2131230964;

    public static final int ic_bg_sport_type_n_4 = 2131230965;

    public static final int ic_bg_sport_type_n_5 = 2131230966;

    public static final int ic_bg_sport_type_n_6 = 2131230967;

    public static final int ic_bg_sport_type_n_7 = 2131230968;

    public static final int ic_bg_sport_type_n_8 = 2131230969;

    public static final int ic_bg_sport_type_n_9 = 2131230970;

    public static final int ic_bg_sport_type_s_1 = 2131230971;

    public static final int ic_bg_sport_type_s_10 = 2131230972;

    public static final int ic_bg_sport_type_s_11 = 2131230973;

    public static final int ic_bg_sport_type_s_12 = 2131230974;

    public static final int ic_bg_sport_type_s_2 = 2131230975;

    public static final int ic_bg_sport_type_s_3 = 2131230976;

    public static final int ic_bg_sport_type_s_4 = 2131230977;

    public static final int ic_bg_sport_type_s_5 = 2131230978;

    public static final int ic_bg_sport_type_s_6 = 2131230979;

    public static final int ic_bg_sport_type_s_7 = 2131230980;

    public static final int ic_bg_sport_type_s_8 = 2131230981;

    public static final int ic_bg_sport_type_s_9 = 2131230982;

    public static final int ic_bike = 2131230983;

    public static final int ic_break_record = 2131230984;

    public static final int ic_close_1 = 2131230988;

    public static final int ic_dropdown = 2131231005;

    public static final int ic_dropup = 2131231006;

    public static final int ic_gps_bg = 2131231010;

    public static final int ic_indoor_run_bg_1 = 2131231011;

    public static final int ic_indoor_run_bg_2 = 2131231012;

    public static final int ic_innovation_bg = 2131231013;

    public static final int ic_km_c = 2131231016;

    public static final int ic_km_o = 2131231017;

    public static final int ic_location = 2131231020;

    public static final int ic_map_c = 2131231021;

    public static final int ic_map_km = 2131231023;

    public static final int ic_map_n = 2131231024;

    public static final int ic_map_o = 2131231025;

    public static final int ic_map_s = 2131231026;

    public static final int ic_map_sport_e = 2131231027;

    public static final int ic_map_sport_s = 2131231028;

    public static final int ic_map_sport_s1 = 2131231029;

    public static final int ic_map_sport_s2 = 2131231030;

    public static final int ic_map_type_0 = 2131231032;

    public static final int ic_map_type_1 = 2131231033;

    public static final int ic_map_type_2 = 2131231034;

    public static final int ic_map_type_3 = 2131231035;

    public static final int ic_marker_heart = 2131231036;

    public static final int ic_marker_speed = 2131231037;

    public static final int ic_marker_step = 2131231038;

    public static final int ic_music_down = 2131231046;

    public static final int ic_music_downgray = 2131231047;

    public static final int ic_music_play = 2131231048;

    public static final int ic_music_stop = 2131231049;

    public static final int ic_music_up = 2131231050;

    public static final int ic_music_upgray = 2131231051;

    public static final int ic_no_music = 2131231052;

    public static final int ic_outdoor_run = 2131231054;

    public static final int ic_outsaidwalk = 2131231055;

    public static final int ic_repeated = 2131231061;

    public static final int ic_roomrun = 2131231063;

    public static final int ic_sheet_down = 2131231077;

    public static final int ic_sheet_normal = 2131231078;

    public static final int ic_sheet_up = 2131231079;

    public static final int ic_sport_back = 2131231122;

    public static final int ic_sport_close = 2131231128;

    public static final int ic_sport_finish = 2131231140;

    public static final int ic_sport_info_1 = 2131231152;

    public static final int ic_sport_info_10 = 2131231153;

    public static final int ic_sport_info_2 = 2131231154;

    public static final int ic_sport_info_3 = 2131231155;

    public static final int ic_sport_info_4 = 2131231156;

    public static final int ic_sport_info_5 = 2131231157;

    public static final int ic_sport_info_6 = 2131231158;

    public static final int ic_sport_info_7 = 2131231159;

    public static final int ic_sport_info_8 = 2131231160;

    public static final int ic_sport_info_9 = 2131231161;

    public static final int ic_sport_list_nodata = 2131231164;

    public static final int ic_sport_lock = 2131231165;

    public static final int ic_sport_map_move = 2131231166;

    public static final int ic_sport_map_move_bg = 2131231167;

    public static final int ic_sport_medal = 2131231168;

    public static final int ic_sport_move = 2131231169;

    public static final int ic_sport_music = 2131231170;

    public static final int ic_sport_music_playing = 2131231171;

    public static final int ic_sport_mute = 2131231174;

    public static final int ic_sport_open_map = 2131231176;

    public static final int ic_sport_pause = 2131231180;

    public static final int ic_sport_play_music = 2131231182;

    public static final int ic_sport_play_next_c = 2131231183;

    public static final int ic_sport_play_next_n = 2131231184;

    public static final int ic_sport_play_pre_c = 2131231185;

    public static final int ic_sport_play_pre_n = 2131231186;

    public static final int ic_sport_record_share_bg = 2131231189;

    public static final int ic_sport_set_data = 2131231197;

    public static final int ic_sport_share = 2131231199;

    public static final int ic_sport_share_logo = 2131231200;

    public static final int ic_sport_slide_pause = 2131231206;

    public static final int ic_sport_stop_music = 2131231211;

    public static final int ic_sport_type_1 = 2131231224;

    public static final int ic_sport_type_10 = 2131231225;

    public static final int ic_sport_type_11 = 2131231226;

    public static final int ic_sport_type_12 = 2131231227;

    public static final int ic_sport_type_2 = 2131231228;

    public static final int ic_sport_type_3 = 2131231229;

    public static final int ic_sport_type_4 = 2131231230;

    public static final int ic_sport_type_5 = 2131231231;

    public static final int ic_sport_type_6 = 2131231232;

    public static final int ic_sport_type_7 = 2131231233;

    public static final int ic_sport_type_8 = 2131231234;

    public static final int ic_sport_type_9 = 2131231235;

    public static final int ic_sport_voice = 2131231236;

    public static final int ic_track_move_1 = 2131231249;

    public static final int ic_track_move_2 = 2131231250;

    public static final int ic_track_move_3 = 2131231251;

    public static final int ic_track_move_4 = 2131231252;

    public static final int ic_trail_label_bg = 2131231253;

    public static final int ic_trail_label_heart = 2131231254;

    public static final int ic_trail_label_speed = 2131231255;

    public static final int ic_trail_label_step = 2131231256;

    public static final int ic_trail_type_riding = 2131231257;

    public static final int ic_trail_type_run = 2131231258;

    public static final int ic_trail_type_step = 2131231259;

    public static final int ic_type_device = 2131231260;

    public static final int img_gps_1 = 2131231277;

    public static final int img_gps_2 = 2131231278;

    public static final int img_gps_3 = 2131231279;

    public static final int img_music_shadow = 2131231280;

    public static final int img_tracksharing_1 = 2131231287;

    public static final int img_tracksharing_2 = 2131231288;

    public static final int img_tracksharing_3 = 2131231289;

    public static final int img_tracksharing_4 = 2131231290;

    public static final int run_emoji_1 = 2131231496;

    public static final int run_emoji_2 = 2131231497;

    public static final int run_emoji_3 = 2131231498;

    public static final int run_emoji_4 = 2131231499;

    public static final int shape_00000_50_r12 = 2131231533;

    public static final int shape_e2e2e2_r6 = 2131231553;

    public static final int shape_line_divider = 2131231577;

    public static final int shape_line_sport_pace = 2131231578;

    public static final int shape_music_seekbar_bg = 2131231579;

    public static final int shape_music_seekbar_thumb = 2131231580;

    public static final int shape_pace_bg = 2131231582;

    public static final int shape_pace_fastest = 2131231583;

    public static final int shape_pace_normal = 2131231584;

    public static final int shape_sport_fill_altitude = 2131231604;

    public static final int shape_sport_fill_heart = 2131231605;

    public static final int shape_sport_fill_pace = 2131231606;

    public static final int shape_sport_fill_step_frequency = 2131231607;

    public static final int shape_trail_masks_bottom = 2131231612;

    public static final int shape_trail_masks_top = 2131231613;

    public static final int sound_on = 2131231624;

    public static final int sport_share = 2131231627;

    private drawable() {}
  }

  public static final class font {
    public static final int fugazone = 2131296256;

    private font() {}
  }

  public static final class id {
    public static final int all_type_data = 2131361897;

    public static final int all_type_data_1_layout = 2131361898;

    public static final int all_type_data_1_tv = 2131361899;

    public static final int all_type_data_1_unit = 2131361900;

    public static final int all_type_data_2_layout = 2131361901;

    public static final int all_type_data_2_tv = 2131361902;

    public static final int all_type_data_2_unit = 2131361903;

    public static final int all_type_data_3_layout = 2131361904;

    public static final int all_type_data_3_tv = 2131361905;

    public static final int all_type_data_3_unit = 2131361906;

    public static final int all_type_data_calorie = 2131361907;

    public static final int all_type_data_calorie_unit = 2131361908;

    public static final int all_type_data_count = 2131361909;

    public static final int all_type_data_count_unit = 2131361910;

    public static final int all_type_data_distance = 2131361911;

    public static final int all_type_data_distance_layout = 2131361912;

    public static final int all_type_data_distance_unit = 2131361913;

    public static final int all_type_data_hour = 2131361914;

    public static final int all_type_data_hour_unit = 2131361915;

    public static final int all_type_data_layout = 2131361916;

    public static final int all_type_data_unit = 2131361917;

    public static final int all_type_tv = 2131361918;

    public static final int back_img = 2131361946;

    public static final int bg = 2131361955;

    public static final int bottom_layout = 2131361960;

    public static final int break_record_iv = 2131361968;

    public static final int broadcast_content_tv = 2131361970;

    public static final int broadcast_layout = 2131361971;

    public static final int broadcast_switch = 2131361972;

    public static final int broadcast_title_tv = 2131361973;

    public static final int cancel = 2131362008;

    public static final int card_cover = 2131362019;

    public static final int chart_view = 2131362038;

    public static final int cl_bottom = 2131362052;

    public static final int cl_calorie = 2131362053;

    public static final int cl_distance = 2131362054;

    public static final int cl_info = 2131362055;

    public static final int cl_kcal = 2131362056;

    public static final int cl_music_layout = 2131362057;

    public static final int cl_pace = 2131362058;

    public static final int cl_song_progress = 2131362060;

    public static final int cl_sport_permission = 2131362062;

    public static final int cl_time = 2131362065;

    public static final int cl_user = 2131362066;

    public static final int close = 2131362071;

    public static final int container = 2131362077;

    public static final int content = 2131362079;

    public static final int content_edt = 2131362082;

    public static final int content_unit = 2131362083;

    public static final int countdownRoot = 2131362090;

    public static final int data_1_layout = 2131362108;

    public static final int data_1_tv = 2131362109;

    public static final int data_1_unit_tv = 2131362110;

    public static final int data_2_layout = 2131362111;

    public static final int data_2_tv = 2131362112;

    public static final int data_2_unit_tv = 2131362113;

    public static final int data_3_layout = 2131362114;

    public static final int data_3_tv = 2131362115;

    public static final int data_3_unit_tv = 2131362116;

    public static final int data_4_layout = 2131362117;

    public static final int data_4_tv = 2131362118;

    public static final int data_4_unit_tv = 2131362119;

    public static final int data_5_layout = 2131362120;

    public static final int data_5_tv = 2131362121;

    public static final int data_5_unit_tv = 2131362122;

    public static final int data_6_layout = 2131362123;

    public static final int data_6_tv = 2131362124;

    public static final int data_6_unit_tv = 2131362125;

    public static final int data_layout = 2131362126;

    public static final int data_top_layout = 2131362127;

    public static final int desc = 2131362149;

    public static final int detail_recyclerView = 2131362155;

    public static final int distance_bottom = 2131362195;

    public static final int distance_bottom_unit = 2131362196;

    public static final int duration_bottom = 2131362219;

    public static final int duration_bottom_unit = 2131362220;

    public static final int fl_container = 2131362258;

    public static final int fl_map_container = 2131362260;

    public static final int fl_music_next = 2131362261;

    public static final int fl_music_play = 2131362262;

    public static final int fl_music_pre = 2131362263;

    public static final int fold_data_layout = 2131362274;

    public static final int fold_iv = 2131362275;

    public static final int fold_layout = 2131362276;

    public static final int fold_tv = 2131362277;

    public static final int gps_layout = 2131362299;

    public static final int gps_status = 2131362300;

    public static final int guideline = 2131362307;

    public static final int icon = 2131362333;

    public static final int icon_layout = 2131362335;

    public static final int img = 2131362348;

    public static final int img_back = 2131362350;

    public static final int img_time_type = 2131362354;

    public static final int indoor_run_bg = 2131362359;

    public static final int indoor_run_desc = 2131362360;

    public static final int item_total_data = 2131362373;

    public static final int item_total_data_unit = 2131362374;

    public static final int ivBg = 2131362377;

    public static final int iv_album_cover = 2131362401;

    public static final int iv_avatar = 2131362403;

    public static final int iv_back = 2131362404;

    public static final int iv_bg = 2131362407;

    public static final int iv_check = 2131362410;

    public static final int iv_close = 2131362411;

    public static final int iv_commit = 2131362412;

    public static final int iv_continue = 2131362414;

    public static final int iv_cover = 2131362416;

    public static final int iv_featured_playlist = 2131362421;

    public static final int iv_km_mark = 2131362430;

    public static final int iv_lock = 2131362434;

    public static final int iv_logo = 2131362435;

    public static final int iv_map = 2131362436;

    public static final int iv_map_type = 2131362437;

    public static final int iv_masks_bottom = 2131362438;

    public static final int iv_masks_top = 2131362439;

    public static final int iv_music = 2131362442;

    public static final int iv_music_cover = 2131362443;

    public static final int iv_music_next = 2131362444;

    public static final int iv_music_play = 2131362445;

    public static final int iv_music_pre = 2131362446;

    public static final int iv_pause = 2131362454;

    public static final int iv_play = 2131362456;

    public static final int iv_play_next = 2131362459;

    public static final int iv_play_pre = 2131362460;

    public static final int iv_reset_location = 2131362463;

    public static final int iv_sheet_flag = 2131362470;

    public static final int iv_show_map = 2131362471;

    public static final int iv_sport_permission = 2131362477;

    public static final int iv_sport_permission_arrow = 2131362478;

    public static final int iv_sport_permission_content = 2131362479;

    public static final int iv_sport_permission_title = 2131362480;

    public static final int iv_sport_set = 2131362481;

    public static final int iv_stop = 2131362484;

    public static final int iv_type = 2131362491;

    public static final int iv_user_avatar = 2131362492;

    public static final int iv_voice = 2131362495;

    public static final int line = 2131362534;

    public static final int llBg = 2131362541;

    public static final int ll_bottom = 2131362563;

    public static final int ll_chart_container = 2131362566;

    public static final int ll_container = 2131362568;

    public static final int ll_data = 2131362572;

    public static final int ll_function_btn = 2131362583;

    public static final int ll_label = 2131362603;

    public static final int ll_label_heart = 2131362604;

    public static final int ll_label_speed = 2131362605;

    public static final int ll_label_step = 2131362606;

    public static final int ll_logo = 2131362610;

    public static final int ll_play = 2131362623;

    public static final int ll_user = 2131362651;

    public static final int logo = 2131362663;

    public static final int logo_icon = 2131362664;

    public static final int logo_name = 2131362665;

    public static final int mTopBar = 2131362726;

    public static final int map_fragment = 2131362738;

    public static final int mask_view = 2131362740;

    public static final int mask_view2 = 2131362741;

    public static final int month_layout = 2131362787;

    public static final int name = 2131362821;

    public static final int noData_layout = 2131362831;

    public static final int options1 = 2131362853;

    public static final int options2 = 2131362854;

    public static final int pace_layout = 2131362864;

    public static final int pause_continue_layout = 2131362875;

    public static final int recyclerView = 2131362919;

    public static final int recyclerview = 2131362921;

    public static final int right = 2131362930;

    public static final int run_feel_iv_1 = 2131362981;

    public static final int run_feel_iv_2 = 2131362982;

    public static final int run_feel_iv_3 = 2131362983;

    public static final int run_feel_iv_4 = 2131362984;

    public static final int run_feel_layout_1 = 2131362985;

    public static final int run_feel_layout_2 = 2131362986;

    public static final int run_feel_layout_3 = 2131362987;

    public static final int run_feel_layout_4 = 2131362988;

    public static final int rv_dialog = 2131362995;

    public static final int rv_info = 2131362998;

    public static final int rv_map_style = 2131362999;

    public static final int rv_music = 2131363000;

    public static final int rv_pace = 2131363001;

    public static final int rv_song_list = 2131363003;

    public static final int rv_trail_style = 2131363005;

    public static final int rv_type_sport = 2131363006;

    public static final int sb_progress_rate = 2131363013;

    public static final int share = 2131363065;

    public static final int share_layout = 2131363066;

    public static final int sheet_layout = 2131363070;

    public static final int smartRefreshLayout = 2131363100;

    public static final int space_line = 2131363108;

    public static final int space_view = 2131363109;

    public static final int sport_count = 2131363115;

    public static final int sport_data = 2131363116;

    public static final int sport_data_unit = 2131363117;

    public static final int sport_device_repeated_iv = 2131363118;

    public static final int sport_device_type_iv = 2131363119;

    public static final int sport_device_unusually_iv = 2131363120;

    public static final int sport_distance = 2131363121;

    public static final int sport_distance_unit = 2131363122;

    public static final int sport_duration = 2131363123;

    public static final int sport_kcal_data_layout = 2131363124;

    public static final int sport_pace = 2131363126;

    public static final int sport_pace_data_layout = 2131363127;

    public static final int sport_record_name = 2131363128;

    public static final int sport_start_time = 2131363130;

    public static final int sport_time = 2131363131;

    public static final int sport_type = 2131363132;

    public static final int sport_type_iv = 2131363133;

    public static final int sport_type_layout = 2131363134;

    public static final int sport_type_tv = 2131363135;

    public static final int status_bar_layout = 2131363162;

    public static final int sure = 2131363180;

    public static final int tab_layout = 2131363188;

    public static final int time_month = 2131363232;

    public static final int title = 2131363236;

    public static final int title_bar = 2131363239;

    public static final int title_layout = 2131363241;

    public static final int top_layout = 2131363250;

    public static final int top_tv = 2131363254;

    public static final int top_unit_tv = 2131363255;

    public static final int total_recyclerView = 2131363258;

    public static final int tvRolling = 2131363320;

    public static final int tv_album_name = 2131363346;

    public static final int tv_calorie_title = 2131363374;

    public static final int tv_calorie_value = 2131363375;

    public static final int tv_chart_describe = 2131363380;

    public static final int tv_chart_type = 2131363381;

    public static final int tv_chart_unit = 2131363382;

    public static final int tv_custom = 2131363392;

    public static final int tv_desc = 2131363400;

    public static final int tv_distance = 2131363406;

    public static final int tv_distance_title = 2131363409;

    public static final int tv_distance_unit = 2131363410;

    public static final int tv_distance_value = 2131363411;

    public static final int tv_featured_play_content = 2131363421;

    public static final int tv_featured_playlist = 2131363422;

    public static final int tv_kcal = 2131363466;

    public static final int tv_kcal_unit = 2131363467;

    public static final int tv_km = 2131363469;

    public static final int tv_km_unit = 2131363470;

    public static final int tv_label = 2131363471;

    public static final int tv_label_heart = 2131363475;

    public static final int tv_label_heart_unit = 2131363476;

    public static final int tv_label_speed = 2131363477;

    public static final int tv_label_speed_unit = 2131363478;

    public static final int tv_label_step = 2131363479;

    public static final int tv_label_step_unit = 2131363480;

    public static final int tv_left_title = 2131363481;

    public static final int tv_left_value = 2131363482;

    public static final int tv_map_style = 2131363487;

    public static final int tv_music_name = 2131363498;

    public static final int tv_name = 2131363499;

    public static final int tv_num = 2131363507;

    public static final int tv_number = 2131363509;

    public static final int tv_online_songs = 2131363511;

    public static final int tv_pace = 2131363512;

    public static final int tv_pace_avg = 2131363513;

    public static final int tv_pace_avg_layout = 2131363514;

    public static final int tv_pace_avg_title = 2131363515;

    public static final int tv_pace_avg_unit = 2131363516;

    public static final int tv_pace_fastest = 2131363517;

    public static final int tv_pace_flag = 2131363518;

    public static final int tv_pace_max = 2131363519;

    public static final int tv_pace_max_layout = 2131363520;

    public static final int tv_pace_max_title = 2131363521;

    public static final int tv_pace_max_unit = 2131363522;

    public static final int tv_pace_slowest = 2131363523;

    public static final int tv_pace_title = 2131363524;

    public static final int tv_pace_type = 2131363525;

    public static final int tv_pace_type_unit = 2131363526;

    public static final int tv_pace_unit = 2131363527;

    public static final int tv_pace_value = 2131363528;

    public static final int tv_play = 2131363531;

    public static final int tv_right_title = 2131363547;

    public static final int tv_right_value = 2131363548;

    public static final int tv_sate = 2131363549;

    public static final int tv_song_duration = 2131363563;

    public static final int tv_song_end = 2131363564;

    public static final int tv_song_name = 2131363565;

    public static final int tv_song_num = 2131363566;

    public static final int tv_song_start = 2131363567;

    public static final int tv_source = 2131363568;

    public static final int tv_sport_kcal = 2131363573;

    public static final int tv_sport_kcal_title = 2131363574;

    public static final int tv_sport_kcal_unit = 2131363575;

    public static final int tv_sport_pace = 2131363577;

    public static final int tv_sport_pace_title = 2131363578;

    public static final int tv_sport_pace_unit = 2131363579;

    public static final int tv_sport_time = 2131363582;

    public static final int tv_time = 2131363610;

    public static final int tv_time_type = 2131363612;

    public static final int tv_time_value = 2131363613;

    public static final int tv_time_value_title = 2131363614;

    public static final int tv_title = 2131363620;

    public static final int tv_trail = 2131363630;

    public static final int tv_type = 2131363631;

    public static final int tv_type_time = 2131363635;

    public static final int tv_type_unit = 2131363636;

    public static final int tv_unit = 2131363637;

    public static final int tv_user_name = 2131363644;

    public static final int tv_val = 2131363645;

    public static final int tv_value = 2131363646;

    public static final int type_iv = 2131363667;

    public static final int type_select_iv = 2131363670;

    public static final int type_tv = 2131363672;

    public static final int unlock_layout = 2131363680;

    public static final int value_layout = 2131363688;

    public static final int view_pace_line = 2131363701;

    public static final int view_pace_process = 2131363702;

    public static final int view_page = 2131363703;

    public static final int voice_broadcast_title_tv = 2131363713;

    public static final int voice_broadcast_tv = 2131363714;

    private id() {}
  }

  public static final class layout {
    public static final int activity_sport = 2131558500;

    public static final int activity_sport_details = 2131558501;

    public static final int activity_sport_dynamic_trail = 2131558502;

    public static final int activity_sport_experience = 2131558503;

    public static final int activity_sport_go = 2131558504;

    public static final int activity_sport_list = 2131558505;

    public static final int activity_sport_music_play = 2131558506;

    public static final int activity_sport_record_share = 2131558507;

    public static final int activity_sport_select_type = 2131558508;

    public static final int activity_sport_setting = 2131558509;

    public static final int activity_sport_share = 2131558510;

    public static final int adapter_select_type_item = 2131558527;

    public static final int adapter_sport_list_detail_item = 2131558530;

    public static final int adapter_sport_list_title = 2131558531;

    public static final int adapter_sport_list_total_item = 2131558532;

    public static final int dialog_album_details = 2131558559;

    public static final int dialog_album_list = 2131558560;

    public static final int dialog_broadcast_frequency = 2131558562;

    public static final int dialog_motion_calibartion_layout = 2131558572;

    public static final int dialog_select_sport_type = 2131558576;

    public static final int dialog_sport_innovation_record = 2131558580;

    public static final int fragment_sport_chart = 2131558608;

    public static final int fragment_sport_google = 2131558609;

    public static final int fragment_sport_info = 2131558610;

    public static final int fragment_sport_pace = 2131558611;

    public static final int fragment_sport_share_card = 2131558612;

    public static final int fragment_sport_share_long = 2131558613;

    public static final int fragment_sport_share_trail = 2131558614;

    public static final int fragment_sport_trail = 2131558615;

    public static final int item_album_details = 2131558622;

    public static final int item_album_list = 2131558623;

    public static final int item_bg_sport_type = 2131558624;

    public static final int item_sport_info = 2131558664;

    public static final int item_sport_pace = 2131558665;

    public static final int item_trail_custom = 2131558667;

    public static final int layout_gps_pop = 2131558679;

    public static final int layout_sport_list_title = 2131558691;

    public static final int view_marker = 2131558831;

    public static final int view_marker_custom_move = 2131558832;

    public static final int view_marker_home_card = 2131558833;

    public static final int view_marker_map_move = 2131558834;

    public static final int view_marker_move = 2131558835;

    public static final int view_marker_trail_label = 2131558836;

    public static final int view_sport_chart = 2131558837;

    private layout() {}
  }

  public static final class raw {
    public static final int anim_sport_trail_play = 2131820544;

    public static final int google_map_style = 2131820546;

    public static final int sport_ride_continue = 2131820549;

    public static final int sport_ride_end = 2131820550;

    public static final int sport_ride_go = 2131820551;

    public static final int sport_ride_pause = 2131820552;

    public static final int sport_run_continue = 2131820553;

    public static final int sport_run_end = 2131820554;

    public static final int sport_run_go = 2131820555;

    public static final int sport_run_pause = 2131820556;

    private raw() {}
  }
}

/*
 * Holds integer view ids for text views, grouped in the nested id class, so code can name a view
 * by a constant and pass it wherever an id resource is expected. Each field is static final and
 * set from a literal, so it is a compile-time constant. That lets it appear in annotation
 * arguments and switch case labels, where a value known only at run time cannot. Nothing here runs
 * code or keeps state. Callers read the constants and hand them to view lookups, and each one is
 * only useful if it equals the id the resource build gave the matching view.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.IdRes;

/**
 * Declared final so it cannot be subclassed. It declares no members of its own besides the nested
 * class, so it only serves as the outer name in references such as R2.id.tv_name.
 */
public final class R2 {

    /**
     * The declarations follow neither name order nor value order, so an entry can go anywhere.
     * Each name may be declared only once in this class, or the compiler rejects the file. Java
     * names are case-sensitive and underscores count, so names that differ only in those are
     * separate constants with separate values.
     */
    public static final class id {
        @IdRes
        public static final int tv_detail_type = 2131821540;
        @IdRes
        public static final int tv_detail_kilometres = 2131821543;
        @IdRes
        public static final int tv_detail_number = 2131821544;
        @IdRes
        public static final int tv_device_mac = 2131822264;
        @IdRes
        public static final int tv_device_status = 2131822263;
        @IdRes
        public static final int tv_edit = 2131821010;
        @IdRes
        public static final int tv_error_msg = 2131821133;
        @IdRes
        public static final int tv_flow_name = 2131821143;
        @IdRes
        public static final int tv_flow_total_size = 2131821145;
        @IdRes
        public static final int tv_flow_unused_size = 2131821150;
        @IdRes
        public static final int tv_flow_used_size = 2131821148;
        /**
         * tv_number_level through tv_min, and tv_fraction, are set to neighbouring values from
         * 2131821032 to 2131821040. Nothing here guarantees that spacing, so code must not compute
         * one of these ids from another by adding or subtracting.
         */
        @IdRes
        public static final int tv_number_level = 2131821040;
        /**
         * tv_number, tv_number2 (2131822273), tv_numger (2131822268) and tv_number_op (2131821698)
         * are four distinct ids. Choosing the wrong one compiles without complaint but targets a
         * different view.
         */
        @IdRes
        public static final int tv_number = 2131821039;
        @IdRes
        public static final int tv_max_level = 2131821038;
        @IdRes
        public static final int tv_max = 2131821037;
        @IdRes
        public static final int tv_min_level = 2131821036;
        @IdRes
        public static final int tv_min = 2131821035;
        @IdRes
        public static final int tv_fraction = 2131821032;
        @IdRes
        public static final int tv_mac = 2131821028;
        @IdRes
        public static final int tv_time = 2131821029;
        @IdRes
        public static final int tv_name = 2131821027;
        @IdRes
        public static final int tv_nickname = 2131821014;
        @IdRes
        public static final int tv_type = 2131821000;
        @IdRes
        public static final int tv_type_name = 2131821214;
        @IdRes
        public static final int tv_share = 2131820998;
        @IdRes
        public static final int tv_follow = 2131820997;
        @IdRes
        public static final int tv_next = 2131820942;
        /**
         * tv_result and tv_next are among the lowest values in the class. A value's size has no
         * meaning to the code that uses it; only equality with the view's id counts.
         */
        @IdRes
        public static final int tv_result = 2131820937;
        @IdRes
        public static final int tv_operation = 2131821297;
        @IdRes
        public static final int tv_title = 2131821307;
        @IdRes
        public static final int tv_remark = 2131821295;
        @IdRes
        public static final int tv_operation2 = 2131821299;
        @IdRes
        public static final int tv_mac_title = 2131821288;
        @IdRes
        public static final int tv_mac_remark = 2131821290;
        @IdRes
        public static final int tv_model_title = 2131821286;
        @IdRes
        public static final int tv_title_type = 2131821284;
        @IdRes
        public static final int tv_num = 2131821278;
        @IdRes
        public static final int tv_point = 2131821341;
        @IdRes
        public static final int tv_heart_up = 2131821349;
        @IdRes
        public static final int tv_heart_down = 2131821351;
        /**
         * tv_heart, tv_heart_device, tv_heart_hint and tv_heart_title are unrelated ids despite
         * the shared prefix. A search for the prefix alone returns many constants, so match the
         * full name.
         */
        @IdRes
        public static final int tv_heart = 2131821440;
        @IdRes
        public static final int tv_oxygen = 2131821442;
        @IdRes
        public static final int tv_sleep = 2131821439;
        @IdRes
        public static final int tv_scanned = 2131821451;
        @IdRes
        public static final int tv_search = 2131821168;
        /**
         * tv_oxygen_number (2131821508) and tv_oxygen_number2 (2131822114) are far apart in value.
         * The trailing 2 does not mean the next id, so each must be referenced by its own name.
         */
        @IdRes
        public static final int tv_oxygen_number = 2131821508;
        @IdRes
        public static final int tv_oxygen_range = 2131821507;
        @IdRes
        public static final int tv_hr_range = 2131821506;
        /**
         * tv_rate (2131821505) and tv_rate_value (2131821230) are separate ids, as are
         * tv_rate_title, tv_rate_unit and tv_rate_range. Code that sets a number on one of them
         * will not change the text shown by another.
         */
        @IdRes
        public static final int tv_rate = 2131821505;
        @IdRes
        public static final int tv_rate_range = 2131821504;
        @IdRes
        public static final int tv_rr_range = 2131821512;
        @IdRes
        public static final int tv_run_type = 2131821519;
        @IdRes
        public static final int tv_small_lock = 2131821533;
        @IdRes
        public static final int tv_run_global = 2131821560;
        @IdRes
        public static final int tv_record_list = 2131821640;
        @IdRes
        public static final int tv_low_rate = 2131821643;
        @IdRes
        public static final int tv_high_rate = 2131821642;
        @IdRes
        public static final int tv_high_title = 2131821644;
        @IdRes
        public static final int tv_high_speed = 2131821645;
        @IdRes
        public static final int tv_low_title = 2131821646;
        @IdRes
        public static final int tv_low_speed = 2131821647;
        @IdRes
        public static final int tv_run_kim = 2131821215;
        @IdRes
        public static final int tv_run_kari = 2131821216;
        @IdRes
        public static final int tv_kim = 2131821635;
        @IdRes
        public static final int tv_total_kim = 2131821648;
        @IdRes
        public static final int tv_total_time = 2131821649;
        @IdRes
        public static final int tv_total_step = 2131821650;
        @IdRes
        public static final int tv_total_alt = 2131821651;
        @IdRes
        public static final int tv_msg = 2131822188;
        @IdRes
        public static final int tv_stop_num = 2131822191;
        @IdRes
        public static final int tv_stop_time = 2131822192;
        @IdRes
        public static final int tv_sleep_time = 2131821679;
        @IdRes
        public static final int tv_hr = 2131821685;
        @IdRes
        public static final int tv_rr = 2131821687;
        @IdRes
        public static final int tv_temp = 2131821692;
        @IdRes
        public static final int tv_hint_error = 2131821835;
        @IdRes
        public static final int tv_number_op = 2131821698;
        @IdRes
        public static final int tv_heart_device = 2131821907;
        @IdRes
        public static final int tv_oxygen_device = 2131821912;
        @IdRes
        public static final int tv_move_num = 2131821930;
        @IdRes
        public static final int tv_number_title = 2131821943;
        @IdRes
        public static final int tv_state = 2131822261;
        /**
         * tv_state_outTime mixes camel case with underscores. References must copy it exactly,
         * since tv_state_outtime or tv_state_out_time would not compile.
         */
        @IdRes
        public static final int tv_state_outTime = 2131822135;
        /**
         * The tv_one_, tv_two_ and tv_three_ value and title ids run from 2131821217 to
         * 2131821222, with titles after values. tv_four_value and tv_four_title are at 2131822251
         * and 2131822252, so a loop that derives ids by offset from tv_one_value would miss the
         * fourth pair.
         */
        @IdRes
        public static final int tv_two_value = 2131821218;
        @IdRes
        public static final int tv_three_value = 2131821219;
        @IdRes
        public static final int tv_one_value = 2131821217;
        @IdRes
        public static final int tv_two_title = 2131821221;
        @IdRes
        public static final int tv_three_title = 2131821222;
        @IdRes
        public static final int tv_one_title = 2131821220;
        @IdRes
        public static final int tv_speed_title = 2131821232;
        @IdRes
        public static final int tv_speed_unit = 2131821233;
        @IdRes
        public static final int tv_step_max = 2131821245;
        @IdRes
        public static final int tv_step_max_title = 2131821247;
        @IdRes
        public static final int tv_step_min_title = 2131821248;
        @IdRes
        public static final int tv_rate_title = 2131821229;
        @IdRes
        public static final int tv_rate_max = 2131821238;
        @IdRes
        public static final int tv_rate_min = 2131821239;
        @IdRes
        public static final int tv_rate_max_title = 2131821241;
        @IdRes
        public static final int tv_rate_min_title = 2131821242;
        @IdRes
        public static final int tv_one = 2131821736;
        @IdRes
        public static final int tv_two = 2131821737;
        @IdRes
        public static final int tv_other = 2131821739;
        @IdRes
        public static final int tv_tip2_value = 2131822235;
        @IdRes
        public static final int tv_tip_value = 2131822234;
        @IdRes
        public static final int tv_hint2 = 2131822236;
        @IdRes
        public static final int tv_item_history_month_title = 2131822246;
        @IdRes
        public static final int tv_item_history_month_time = 2131822247;
        @IdRes
        public static final int tv_item_history_month_step = 2131822248;
        @IdRes
        public static final int tv_item_history_month_kim = 2131822244;
        @IdRes
        public static final int tv_item_history_month_rate = 2131822245;
        @IdRes
        public static final int tv_history_common_finish = 2131822239;
        @IdRes
        public static final int tv_history_common_step = 2131822242;
        @IdRes
        public static final int tv_history_common_time = 2131822241;
        @IdRes
        public static final int tv_history_common_distance = 2131822240;
        @IdRes
        public static final int tv_history_common_altitude = 2131822243;
        @IdRes
        public static final int tv_history_common_title = 2131822237;
        @IdRes
        public static final int tv_history_common_kim = 2131822238;
        @IdRes
        public static final int tv_heart_avg_level = 2131822016;
        @IdRes
        public static final int tv_heart_avg_levelText = 2131822015;
        @IdRes
        public static final int tv_heart_avg = 2131822014;
        @IdRes
        public static final int tv_heart_title = 2131822013;
        @IdRes
        public static final int tv_sleep_level = 2131822022;
        @IdRes
        public static final int tv_sleep_minute = 2131822020;
        @IdRes
        public static final int tv_sleep_light_hour = 2131822034;
        @IdRes
        public static final int tv_sleep_light_minute = 2131822036;
        @IdRes
        public static final int tv_sleep_sober_hour = 2131822050;
        @IdRes
        public static final int tv_sleep_sober_minute = 2131822052;
        @IdRes
        public static final int tv_sleep_movement_hour = 2131822042;
        @IdRes
        public static final int tv_sleep_movement_minute = 2131822044;
        @IdRes
        public static final int tv_sleep_sober_lever = 2131822054;
        @IdRes
        public static final int tv_sleep_movement_lever = 2131822046;
        @IdRes
        public static final int tv_sleep_light_lever = 2131822038;
        @IdRes
        public static final int tv_sleep_long_hour = 2131822026;
        @IdRes
        public static final int tv_sleep_long_minute = 2131822028;
        @IdRes
        public static final int tv_oxygen_level = 2131821957;
        /**
         * tv_oxygen_hour is 2131821953 and tv_oxygen_hour_unit is 2131821954. The number and its
         * unit label are separate views with separate ids, so code that hides or updates one has
         * to address the other on its own.
         */
        @IdRes
        public static final int tv_oxygen_hour = 2131821953;
        @IdRes
        public static final int tv_oxygen_hour_unit = 2131821954;
        @IdRes
        public static final int tv_oxygen_minute = 2131821955;
        @IdRes
        public static final int tv_oxygen_minute_unit = 2131821956;
        @IdRes
        public static final int tv_oxygen_avg_minute = 2131821962;
        @IdRes
        public static final int tv_oxygen_avg_level = 2131821964;
        @IdRes
        public static final int tv_oxygen_avg_hour = 2131821960;
        @IdRes
        public static final int tv_oxygen_avg_hour_unit = 2131821961;
        @IdRes
        public static final int tv_start_time = 2131821980;
        /**
         * tv_heat_start_time2 (2131821981) comes before tv_heat_start_time (2131821983) in value.
         * The suffix 2 implies no order, and each has its own _unit partner declared further down.
         */
        @IdRes
        public static final int tv_heat_start_time2 = 2131821981;
        @IdRes
        public static final int tv_heat_start_time = 2131821983;
        @IdRes
        public static final int tv_heat_end_time = 2131821986;
        @IdRes
        public static final int tv_heat_time_hour = 2131821987;
        @IdRes
        public static final int tv_heat_time_minute = 2131821989;
        @IdRes
        public static final int tv_heat_time_second = 2131821991;
        @IdRes
        public static final int tv_out_num = 2131821928;
        @IdRes
        public static final int tv_online_num = 2131821927;
        @IdRes
        public static final int tv_pneumonia_time = 2131821078;
        /**
         * tv_slowNum (2131821050), tv_slowNum2 (2131822099) and tv_slow_num (2131822229) differ
         * only in case, underscore or suffix. They are three different ids, so a typo between them
         * still compiles and silently picks another view.
         */
        @IdRes
        public static final int tv_slowNum = 2131821050;
        @IdRes
        public static final int tv_tip2 = 2131821084;
        @IdRes
        public static final int tv_tip1 = 2131821082;
        @IdRes
        public static final int tv_pneumonia_up = 2131821076;
        @IdRes
        public static final int tv_refresh = 2131822165;
        @IdRes
        public static final int tv_functions = 2131822168;
        @IdRes
        public static final int tv_functions_hint = 2131821700;
        @IdRes
        public static final int tv_rate_value = 2131821230;
        @IdRes
        public static final int tv_run_time = 2131821224;
        @IdRes
        public static final int tv_step_min = 2131821246;
        @IdRes
        public static final int tv_unbind = 2131822394;
        @IdRes
        public static final int tv_global = 2131822163;
        @IdRes
        public static final int tv_global_title = 2131822161;
        @IdRes
        public static final int tv_tips = 2131821023;
        @IdRes
        public static final int tv_number2 = 2131822273;
        @IdRes
        public static final int tv_rate_unit = 2131822278;
        @IdRes
        public static final int tv_step = 2131822269;
        @IdRes
        public static final int tv_time_second = 2131821043;
        @IdRes
        public static final int tv_time_minute = 2131821041;
        @IdRes
        public static final int tv_time_minute_hint = 2131821042;
        @IdRes
        public static final int tv_time_level = 2131821044;
        @IdRes
        public static final int tv_sleep_hint = 2131822136;
        @IdRes
        public static final int tv_ok = 2131821816;
        @IdRes
        public static final int tv_submit = 2131821818;
        /**
         * tv_numberHint, tv_numberHint2 and tv_numberHint3 pair with tv_slowNum, tv_quickNum and
         * tv_quickNum3 by nearby values. tv_quickNum2 (2131822101) sits elsewhere, so these
         * pairings cannot be derived by arithmetic.
         */
        @IdRes
        public static final int tv_numberHint = 2131821051;
        @IdRes
        public static final int tv_slowNum2 = 2131822099;
        @IdRes
        public static final int tv_quickNum = 2131821665;
        @IdRes
        public static final int tv_numberHint2 = 2131821666;
        @IdRes
        public static final int tv_quickNum2 = 2131822101;
        @IdRes
        public static final int tv_quickNum3 = 2131821669;
        @IdRes
        public static final int tv_numberHint3 = 2131821670;
        @IdRes
        public static final int tv_maxRr = 2131821659;
        @IdRes
        public static final int tv_minRr = 2131821657;
        @IdRes
        public static final int tv_heart_min = 2131822082;
        @IdRes
        public static final int tv_heart_min2 = 2131822102;
        @IdRes
        public static final int tv_heart_max = 2131822081;
        @IdRes
        public static final int tv_heart_max2 = 2131822098;
        @IdRes
        public static final int tv_system_number_levelText = 2131822010;
        @IdRes
        public static final int tv_system_number_level = 2131822011;
        @IdRes
        public static final int tv_oxygen_avg_minute_unit = 2131821963;
        @IdRes
        public static final int tv_sleep_minute_unit = 2131822021;
        @IdRes
        public static final int tv_sleep_light_minute_unit = 2131822037;
        @IdRes
        public static final int tv_hour = 2131822366;
        @IdRes
        public static final int tv_minute = 2131822369;
        /**
         * tv_dialog_message_cancel and tv_dialog_message_confirm hold 2131821826 and 2131821828. A
         * switch over clicked view ids can use them directly as case labels, because both are
         * compile-time constants.
         */
        @IdRes
        public static final int tv_dialog_message_cancel = 2131821826;
        @IdRes
        public static final int tv_dialog_message_confirm = 2131821828;
        @IdRes
        public static final int tv_switch = 2131822225;
        @IdRes
        public static final int tv_hit = 2131821673;
        @IdRes
        public static final int tv_monitorH = 2131821694;
        @IdRes
        public static final int tv_monitorM = 2131821695;
        @IdRes
        public static final int tv_prompt = 2131822417;
        @IdRes
        public static final int tv_load_more_message = 2131822441;
        @IdRes
        public static final int tv_heart_hint = 2131822137;
        @IdRes
        public static final int tv_one_time = 2131822254;
        @IdRes
        public static final int tv_two_time = 2131822255;
        @IdRes
        public static final int tv_three_time = 2131822256;
        @IdRes
        public static final int tv_four_time = 2131822257;
        @IdRes
        public static final int tv_four_value = 2131822251;
        @IdRes
        public static final int tv_four_title = 2131822252;
        @IdRes
        public static final int tv_three = 2131821257;
        @IdRes
        public static final int tv_four = 2131821258;
        /**
         * tv_numger is used as it stands and is a distinct constant from tv_number. Renaming
         * either means changing every reference and the view it is matched to, or lookups break.
         */
        @IdRes
        public static final int tv_numger = 2131822268;
        @IdRes
        public static final int tv_inbed_time = 2131821608;
        @IdRes
        public static final int tv_night_start = 2131821613;
        @IdRes
        public static final int tv_night_end = 2131821614;
        @IdRes
        public static final int tv_expand = 2131821053;
        @IdRes
        public static final int tv_hint = 2131821059;
        @IdRes
        public static final int tv_level = 2131822205;
        @IdRes
        public static final int tv_time_value = 2131822177;
        @IdRes
        public static final int tv_hint_title = 2131821058;
        @IdRes
        public static final int tv_more_tips = 2131821066;
        @IdRes
        public static final int tv_hint_ahi = 2131821970;
        @IdRes
        public static final int tv_lastAhi = 2131821972;
        @IdRes
        public static final int tv_heat_title = 2131821974;
        @IdRes
        public static final int tv_heat_number = 2131821993;
        @IdRes
        public static final int tv_heat_start_time2_unit = 2131821982;
        @IdRes
        public static final int tv_heat_start_time_unit = 2131821984;
        @IdRes
        public static final int tv_heat_time_hour_unit = 2131821988;
        @IdRes
        public static final int tv_heat_time_minute_unit = 2131821990;
        @IdRes
        public static final int tv_heat_time_second_unit = 2131821992;
        @IdRes
        public static final int tv_hit_title = 2131821966;
        @IdRes
        public static final int tv_sleepTitle = 2131822069;
        @IdRes
        public static final int tv_sleep_long_minute_unit = 2131822029;
        @IdRes
        public static final int tv_sleep_light_hour_unit = 2131822035;
        @IdRes
        public static final int tv_systemHint = 2131822007;
        @IdRes
        public static final int tv_system_number2 = 2131822004;
        @IdRes
        public static final int tv_system_number_level2 = 2131822005;
        @IdRes
        public static final int tv_system_number = 2131822009;
        @IdRes
        public static final int tv_oxygen_time = 2131822111;
        @IdRes
        public static final int tv_oxygen_avg = 2131822110;
        @IdRes
        public static final int tv_oxygen_max = 2131822109;
        @IdRes
        public static final int tv_oxygen_min = 2131822112;
        @IdRes
        public static final int tv_oxygen_number2 = 2131822114;
        @IdRes
        public static final int tv_oxygen_time_avg = 2131822113;
        @IdRes
        public static final int tv_temperature_max = 2131822119;
        @IdRes
        public static final int tv_temperature_min = 2131822120;
        @IdRes
        public static final int tv_temperature_avg = 2131822121;
        /**
         * tv_heart_avg2 (2131822100) and tv_heart_avg (2131822014) belong to different value
         * ranges, as do tv_heart_min2 and tv_heart_max2 against their unsuffixed forms. Treat each
         * as a standalone id.
         */
        @IdRes
        public static final int tv_heart_avg2 = 2131822100;
        @IdRes
        public static final int tv_lwakeDuraSecTitle = 2131821725;
        @IdRes
        public static final int tv_lwakeDuraSec_hour = 2131821726;
        @IdRes
        public static final int tv_lwakeDuraSec_hour_hint = 2131821727;
        @IdRes
        public static final int tv_lwakeDuraSec_minute = 2131821728;
        @IdRes
        public static final int tv_title3 = 2131822033;
        @IdRes
        public static final int tv_title4 = 2131822041;
        @IdRes
        public static final int tv_title2 = 2131822025;
        @IdRes
        public static final int tv_title1 = 2131822017;
        @IdRes
        public static final int tv_heat_chart_time = 2131821975;
        @IdRes
        public static final int tv_heat_chart_number = 2131821976;
        @IdRes
        public static final int tv_kilometres = 2131822148;
        @IdRes
        public static final int tv_kim_title = 2131822149;
        @IdRes
        public static final int tv_sober_title = 2131822049;
        @IdRes
        public static final int tv_sleep_sober_hour_unit = 2131822051;
        @IdRes
        public static final int tv_sleep_sober_minute_unit = 2131822053;
        @IdRes
        public static final int tv_sleep_hour_unit = 2131822019;
        @IdRes
        public static final int tv_sleep_long_hour_unit = 2131822027;
        /**
         * tv_lastRrPulseRatioRRPulseRatio repeats part of its name. Code must still refer to it by
         * this exact spelling; a shorter guess such as tv_lastRrPulseRatio is not declared here
         * and would not compile.
         */
        @IdRes
        public static final int tv_lastRrPulseRatioRRPulseRatio = 2131821997;
        @IdRes
        public static final int tv_rrPulseRatio = 2131821996;
        @IdRes
        public static final int tv_sleep_movement_hour_unit = 2131822043;
        @IdRes
        public static final int tv_sleep_movement_minute_unit = 2131822045;
        /**
         * tv_sleepDayDuraStart and tv_sleepDayDuraStop sit at 2131820961 and 2131820963, while
         * their 2 forms are at 2131820969 and 2131820970. The gap differs between the pairs, which
         * again rules out finding one id by offset from another.
         */
        @IdRes
        public static final int tv_sleepDayDuraStart = 2131820961;
        @IdRes
        public static final int tv_sleepDayDuraStart2 = 2131820969;
        @IdRes
        public static final int tv_sleepDayDuraStop = 2131820963;
        @IdRes
        public static final int tv_sleepDayDuraStop2 = 2131820970;
        @IdRes
        public static final int tv_sleep_long_lever = 2131822030;
        /**
         * The tv_lightDuraMin_, tv_remRange_ and tv_sleepTime_ groups each have a title, hour,
         * hour_hint, minute and level id on consecutive values. Each group starts at its title,
         * for example tv_remRangeTitle at 2131821720. Nothing in this class enforces that layout,
         * so code should still reference each field by name.
         */
        @IdRes
        public static final int tv_lightDuraTitle = 2131821715;
        @IdRes
        public static final int tv_lightDuraMin_hour = 2131821716;
        @IdRes
        public static final int tv_lightDuraMin_hour_hint = 2131821717;
        @IdRes
        public static final int tv_lightDuraMin_minute = 2131821718;
        @IdRes
        public static final int tv_lightDuraMin_level = 2131821719;
        @IdRes
        public static final int tv_remRangeTitle = 2131821720;
        @IdRes
        public static final int tv_remRange_hour = 2131821721;
        @IdRes
        public static final int tv_remRange_hour_hint = 2131821722;
        @IdRes
        public static final int tv_remRange_minute = 2131821723;
        @IdRes
        public static final int tv_remRange_level = 2131821724;
        @IdRes
        public static final int tv_sleepH = 2131821689;
        @IdRes
        public static final int tv_mentalStressTitle = 2131821702;
        @IdRes
        public static final int tv_mentalStress = 2131821703;
        @IdRes
        public static final int tv_mentalStress_level = 2131821704;
        @IdRes
        public static final int tv_sleepTimeTitle = 2131821705;
        @IdRes
        public static final int tv_sleepTime_hour = 2131821706;
        @IdRes
        public static final int tv_sleepTime_hour_hint = 2131821707;
        @IdRes
        public static final int tv_sleepTime_minute = 2131821708;
        @IdRes
        public static final int tv_sleepTime_level = 2131821709;
        @IdRes
        public static final int tv_longHr = 2131821675;
        @IdRes
        public static final int tv_longHr_level = 2131821676;
        @IdRes
        public static final int tv_maxRr_level = 2131821660;
        @IdRes
        public static final int tv_minRr_level = 2131821658;
        @IdRes
        public static final int tv_sleepM = 2131821690;
        /**
         * tv_left (2131822172) and tv_right (2131822174) are separate from tv_left_unit
         * (2131821388) and tv_right_unit (2131821390). The unit ids are not the value ids plus a
         * fixed step.
         */
        @IdRes
        public static final int tv_left = 2131822172;
        @IdRes
        public static final int tv_right = 2131822174;
        @IdRes
        public static final int tv_sleep_hour = 2131822018;
        @IdRes
        public static final int tv_title_one = 2131821748;
        @IdRes
        public static final int tv_title_three = 2131821752;
        @IdRes
        public static final int tv_month = 2131821759;
        @IdRes
        public static final int tv_dianliang = 2131821903;
        @IdRes
        public static final int tv_status = 2131821896;
        @IdRes
        public static final int tv_dialog_message_title = 2131821824;
        @IdRes
        public static final int tv_dialog_message_message = 2131821825;
        @IdRes
        public static final int tv_tip = 2131821116;
        @IdRes
        public static final int tv_know = 2131821832;
        @IdRes
        public static final int tv_finish = 2131821773;
        @IdRes
        public static final int tv_error_content_title = 2131822227;
        @IdRes
        public static final int tv_error_number = 2131821476;
        @IdRes
        public static final int tv_slow_num = 2131822229;
        @IdRes
        public static final int tv_error_date = 2131822231;
        @IdRes
        public static final int tv_error_title = 2131822232;
        @IdRes
        public static final int tv_emotion_title = 2131822000;
        /**
         * tv_min_range, tv_min_rate and tv_min_avg are mirrored by tv_max_range, tv_max_rate and
         * tv_max_avg with values 2131821468 to 2131821473. The min and max entries interleave in
         * value, so the two sets cannot be told apart by number range.
         */
        @IdRes
        public static final int tv_min_range = 2131821471;
        @IdRes
        public static final int tv_min_rate = 2131821470;
        @IdRes
        public static final int tv_min_avg = 2131821473;
        @IdRes
        public static final int tv_range = 2131821477;
        @IdRes
        public static final int tv_max_avg = 2131821472;
        @IdRes
        public static final int tv_max_range = 2131821469;
        @IdRes
        public static final int tv_max_rate = 2131821468;
        @IdRes
        public static final int tv_long_rate = 2131821480;
        @IdRes
        public static final int tv_left_unit = 2131821388;
        @IdRes
        public static final int tv_right_unit = 2131821390;
        /**
         * tv_kg, tv_label and tv_scale close the class at 2131822315 to 2131822320. A new id may
         * be appended after them or inserted anywhere, provided its name is unique and its value
         * matches the view it refers to.
         */
        @IdRes
        public static final int tv_kg = 2131822320;
        @IdRes
        public static final int tv_label = 2131822315;
        @IdRes
        public static final int tv_scale = 2131822319;
    }
}

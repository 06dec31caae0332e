/*
 * Declares int identifiers for string resources, reached through the nested class string as
 * R2.string.name. Each field is a static final int set from a hex literal and carries the androidx
 * @StringRes annotation, so every value is a compile-time constant that lint treats as a string
 * resource reference. Nothing here holds text, runs code or keeps state: the fields are final and
 * only read, and the text itself is looked up elsewhere from the id.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.StringRes;

// Nested class with constants for string resources, covering
// labels, hints, messages and titles used across the application.
public final class R2 {
  /**
   * The class is static nested, so its fields are read without any instance of R2, for example
   * R2.string.cancel wherever an int id is expected. Every field below shares the upper half
   * 0x7f0a, and only the lower half tells them apart, ranging from 0x000a to 0x027c in this list.
   */
  public static final class string {
    /**
     * A static final field set from a constant expression is inlined by javac, so 0x7f0a001b is
     * copied into every class that reads this field. Changing the number here has no effect on
     * callers that are already compiled until they are rebuilt, and the same holds for every field
     * below.
     */
    @StringRes
    public static final int common_google_play_services_enable_button=0x7f0a001b;

    /**
     * The common_ entries count up by one in declaration order, from enable_button at 0x7f0a001b
     * to signin_button_text_long at 0x7f0a002c. Here 0x1b + 1 = 0x1c, the title that follows is
     * 0x1d, and so on, giving 0x2c - 0x1b + 1 = 18 fields in one unbroken run.
     */
    @StringRes
    public static final int common_google_play_services_enable_text=0x7f0a001c;

    /**
     * The annotation has no effect at run time. Lint reads it to flag this field when it is passed
     * where another resource kind, such as a layout or drawable id, is expected, and to accept it
     * where a string id is expected.
     */
    @StringRes
    public static final int common_google_play_services_enable_title=0x7f0a001d;

    @StringRes
    public static final int common_google_play_services_install_button=0x7f0a001e;

    @StringRes
    public static final int common_google_play_services_install_text=0x7f0a001f;

    @StringRes
    public static final int common_google_play_services_install_title=0x7f0a0020;

    @StringRes
    public static final int common_google_play_services_notification_channel_name=0x7f0a0021;

    @StringRes
    public static final int common_google_play_services_notification_ticker=0x7f0a0022;

    @StringRes
    public static final int common_google_play_services_unknown_issue=0x7f0a0023;

    @StringRes
    public static final int common_google_play_services_unsupported_text=0x7f0a0024;

    @StringRes
    public static final int common_google_play_services_update_button=0x7f0a0025;

    @StringRes
    public static final int common_google_play_services_update_text=0x7f0a0026;

    @StringRes
    public static final int common_google_play_services_update_title=0x7f0a0027;

    @StringRes
    public static final int common_google_play_services_updating_text=0x7f0a0028;

    @StringRes
    public static final int common_google_play_services_wear_update_text=0x7f0a0029;

    @StringRes
    public static final int common_open_on_phone=0x7f0a002a;

    @StringRes
    public static final int common_signin_button_text=0x7f0a002b;

    @StringRes
    public static final int common_signin_button_text_long=0x7f0a002c;

    /**
     * The crop__ group resumes at 0x7f0a002f, after common_signin_button_text_long at 0x7f0a002c,
     * so 0x2d and 0x2e appear nowhere in this list. Code that walks ids by adding one and expects
     * each step to land on a field declared here would hit these holes.
     */
    @StringRes
    public static final int crop__cancel=0x7f0a002f;

    @StringRes
    public static final int crop__done=0x7f0a0030;

    @StringRes
    public static final int crop__pick_error=0x7f0a0031;

    @StringRes
    public static final int crop__saving=0x7f0a0032;

    @StringRes
    public static final int crop__wait=0x7f0a0033;

    /**
     * The abc_ group holds lower values (0x0a to 0x1a) than the common_ and crop__ groups declared
     * above it. Declaration order is therefore not numeric order, and nothing that sorts,
     * range-checks or picks the first or last id should rely on a field's position in this class.
     */
    @StringRes
    public static final int abc_menu_delete_shortcut_label=0x7f0a000a;

    @StringRes
    public static final int abc_menu_enter_shortcut_label=0x7f0a000b;

    @StringRes
    public static final int abc_menu_function_shortcut_label=0x7f0a000c;

    @StringRes
    public static final int abc_menu_meta_shortcut_label=0x7f0a000d;

    @StringRes
    public static final int abc_menu_shift_shortcut_label=0x7f0a000e;

    @StringRes
    public static final int abc_menu_space_shortcut_label=0x7f0a000f;

    @StringRes
    public static final int abc_menu_sym_shortcut_label=0x7f0a0010;

    @StringRes
    public static final int abc_prepend_shortcut_label=0x7f0a0011;

    @StringRes
    public static final int abc_search_hint=0x7f0a0012;

    @StringRes
    public static final int abc_searchview_description_clear=0x7f0a0013;

    @StringRes
    public static final int abc_searchview_description_query=0x7f0a0014;

    @StringRes
    public static final int abc_searchview_description_search=0x7f0a0015;

    @StringRes
    public static final int abc_searchview_description_submit=0x7f0a0016;

    @StringRes
    public static final int abc_searchview_description_voice=0x7f0a0017;

    @StringRes
    public static final int abc_shareactionprovider_share_with=0x7f0a0018;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x7f0a0019;

    @StringRes
    public static final int abc_toolbar_collapse_description=0x7f0a001a;

    /**
     * These three values, 0x34 through 0x36, continue directly after crop__wait at 0x33. Together
     * with the groups above, they close the low block from 0x0a to 0x36, apart from the two
     * missing values noted at the crop__ group.
     */
    @StringRes
    public static final int add=0x7f0a0034;

    @StringRes
    public static final int album_view=0x7f0a0035;

    @StringRes
    public static final int app_name=0x7f0a0036;

    /**
     * The value jumps to 0x107, far past app_name at 0x36. The two fields are separate ids, so
     * swapping one name for the other changes which resource is referenced, even though the names
     * are alike.
     */
    @StringRes
    public static final int cv_app_name=0x7f0a0107;

    /**
     * The agentweb_ entries run without gaps from 0x11e to 0x130, which is 0x130 - 0x11e + 1 = 19
     * fields in declaration order. Like cv_app_name, they stand apart from the low block and from
     * the run that starts at about.
     */
    @StringRes
    public static final int agentweb_camera=0x7f0a011e;

    @StringRes
    public static final int agentweb_cancel=0x7f0a011f;

    @StringRes
    public static final int agentweb_click_open=0x7f0a0120;

    @StringRes
    public static final int agentweb_coming_soon_download=0x7f0a0121;

    @StringRes
    public static final int agentweb_current_downloaded_length=0x7f0a0122;

    @StringRes
    public static final int agentweb_current_downloading_progress=0x7f0a0123;

    @StringRes
    public static final int agentweb_default_page_error=0x7f0a0124;

    @StringRes
    public static final int agentweb_download=0x7f0a0125;

    @StringRes
    public static final int agentweb_download_fail=0x7f0a0126;

    @StringRes
    public static final int agentweb_download_task_has_been_exist=0x7f0a0127;

    @StringRes
    public static final int agentweb_file_chooser=0x7f0a0128;

    @StringRes
    public static final int agentweb_file_download=0x7f0a0129;

    @StringRes
    public static final int agentweb_honeycomblow=0x7f0a012a;

    @StringRes
    public static final int agentweb_leave=0x7f0a012b;

    @StringRes
    public static final int agentweb_leave_app_and_go_other_page=0x7f0a012c;

    @StringRes
    public static final int agentweb_loading=0x7f0a012d;

    @StringRes
    public static final int agentweb_max_file_length_limit=0x7f0a012e;

    @StringRes
    public static final int agentweb_tips=0x7f0a012f;

    @StringRes
    public static final int agentweb_trickter=0x7f0a0130;

    /**
     * The two banner_ values, 0x19b and 0x19c, fill the gap between avg_wake at 0x19a and
     * befor_day at 0x19d, which are declared much further down. A value's neighbours in number can
     * sit far from it in the source.
     */
    @StringRes
    public static final int banner_adapter_null_error=0x7f0a019b;

    @StringRes
    public static final int banner_adapter_use_error=0x7f0a019c;

    /**
     * The value 0x1f5 lies between bodymove_times at 0x1f4 and breath at 0x1f6, both declared
     * later. That is why the breath run below starts at 0x1f6 rather than directly after
     * bodymove_times.
     */
    @StringRes
    public static final int bottom_sheet_behavior=0x7f0a01f5;

    /**
     * The three character_counter_ values, 0x227 to 0x229, sit between changepwd at 0x226 and
     * check_all at 0x22a. This is one more case where numeric neighbours are declared apart.
     */
    @StringRes
    public static final int character_counter_content_description=0x7f0a0227;

    @StringRes
    public static final int character_counter_overflowed_content_description=0x7f0a0228;

    @StringRes
    public static final int character_counter_pattern=0x7f0a0229;

    /**
     * The value 0x22c sits between check_message at 0x22b and choosedevice at 0x22d. It completes
     * the numbers around the check_ and choose entries declared further down.
     */
    @StringRes
    public static final int chip_text=0x7f0a022c;

    /**
     * The value 0x23a lies between clear_cache at 0x239 and commonproblem at 0x23b. It is declared
     * here, away from both of them.
     */
    @StringRes
    public static final int clear_text_end_icon_content_description=0x7f0a023a;

    /**
     * The value 0x245 lies between content at 0x244 and continue_bt at 0x246. It is the last of
     * the scattered entries that fill the holes in the run starting at about.
     */
    @StringRes
    public static final int content_hint=0x7f0a0245;

    /**
     * From about at 0x168 to day_report at 0x27c, every value appears once when the scattered
     * entries above are counted with the ones below. That gives 0x27c - 0x168 + 1 = 0x115 = 277
     * fields with no gaps and no repeats.
     */
    @StringRes
    public static final int about=0x7f0a0168;

    @StringRes
    public static final int about_sleep=0x7f0a0169;

    @StringRes
    public static final int aboutus=0x7f0a016a;

    @StringRes
    public static final int account_unbind=0x7f0a016b;

    /**
     * The name that ends in 2 is a separate field at 0x16c, one above account_unbind at 0x16b. The
     * digit is only part of the name, and the two refer to different resources.
     */
    @StringRes
    public static final int account_unbind2=0x7f0a016c;

    @StringRes
    public static final int accountlogin=0x7f0a016d;

    @StringRes
    public static final int accounts=0x7f0a016e;

    @StringRes
    public static final int activity_code_title=0x7f0a016f;

    @StringRes
    public static final int activity_login_dialog_hint=0x7f0a0170;

    @StringRes
    public static final int activity_new_register_hint=0x7f0a0171;

    @StringRes
    public static final int activity_new_register_hint2=0x7f0a0172;

    /**
     * The five activity_retriever_password_et_hint fields take 0x173 to 0x177 in declaration
     * order: the base name, then 11, 2, 22 and 3. The numeric suffixes do not follow the order of
     * the values, so each field must be chosen by its full name.
     */
    @StringRes
    public static final int activity_retriever_password_et_hint=0x7f0a0173;

    @StringRes
    public static final int activity_retriever_password_et_hint11=0x7f0a0174;

    @StringRes
    public static final int activity_retriever_password_et_hint2=0x7f0a0175;

    @StringRes
    public static final int activity_retriever_password_et_hint22=0x7f0a0176;

    @StringRes
    public static final int activity_retriever_password_et_hint3=0x7f0a0177;

    @StringRes
    public static final int add_all_device_result=0x7f0a0178;

    @StringRes
    public static final int add_all_device_title=0x7f0a0179;

    @StringRes
    public static final int adddevice=0x7f0a017a;

    @StringRes
    public static final int added_all_device_50=0x7f0a017b;

    @StringRes
    public static final int added_all_device_title=0x7f0a017c;

    @StringRes
    public static final int advicemsg=0x7f0a017d;

    /**
     * after_day at 0x17e and afterom_day at 0x17f are distinct ids despite their similar names.
     * The same holds for befor_day further down at 0x19d.
     */
    @StringRes
    public static final int after_day=0x7f0a017e;

    @StringRes
    public static final int afterom_day=0x7f0a017f;

    @StringRes
    public static final int againconfig=0x7f0a0180;

    @StringRes
    public static final int age=0x7f0a0181;

    @StringRes
    public static final int agree=0x7f0a0182;

    @StringRes
    public static final int ahi_title=0x7f0a0183;

    @StringRes
    public static final int all_history_type=0x7f0a0184;

    @StringRes
    public static final int alldaywarning=0x7f0a0185;

    @StringRes
    public static final int alldaywarningmsg=0x7f0a0186;

    @StringRes
    public static final int altitude=0x7f0a0187;

    @StringRes
    public static final int altitude_titles=0x7f0a0188;

    @StringRes
    public static final int app_acount=0x7f0a0189;

    @StringRes
    public static final int app_new_version=0x7f0a018a;

    @StringRes
    public static final int app_new_version_load=0x7f0a018b;

    @StringRes
    public static final int app_new_version_loading=0x7f0a018c;

    @StringRes
    public static final int app_update_content=0x7f0a018d;

    @StringRes
    public static final int app_update_title=0x7f0a018e;

    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f0a018f;

    @StringRes
    public static final int auto_control=0x7f0a0190;

    @StringRes
    public static final int auto_control_title=0x7f0a0191;

    @StringRes
    public static final int average=0x7f0a0192;

    @StringRes
    public static final int avg=0x7f0a0193;

    @StringRes
    public static final int avg_altitude=0x7f0a0194;

    @StringRes
    public static final int avg_breath=0x7f0a0195;

    @StringRes
    public static final int avg_deep_sleep=0x7f0a0196;

    @StringRes
    public static final int avg_light_sleep=0x7f0a0197;

    @StringRes
    public static final int avg_rem=0x7f0a0198;

    @StringRes
    public static final int avg_sleep_time=0x7f0a0199;

    @StringRes
    public static final int avg_wake=0x7f0a019a;

    @StringRes
    public static final int befor_day=0x7f0a019d;

    @StringRes
    public static final int bind=0x7f0a019e;

    @StringRes
    public static final int bind_account=0x7f0a019f;

    @StringRes
    public static final int bind_device=0x7f0a01a0;

    @StringRes
    public static final int bind_input=0x7f0a01a1;

    @StringRes
    public static final int bindsuccess=0x7f0a01a2;

    @StringRes
    public static final int bing_macs_result=0x7f0a01a3;

    @StringRes
    public static final int bing_macs_result_failed=0x7f0a01a4;

    @StringRes
    public static final int ble_can_pare=0x7f0a01a5;

    @StringRes
    public static final int ble_connect_disconnect=0x7f0a01a6;

    @StringRes
    public static final int ble_connect_failed=0x7f0a01a7;

    @StringRes
    public static final int ble_connect_new=0x7f0a01a8;

    @StringRes
    public static final int ble_connect_start=0x7f0a01a9;

    @StringRes
    public static final int ble_connected=0x7f0a01aa;

    @StringRes
    public static final int ble_device_no=0x7f0a01ab;

    @StringRes
    public static final int ble_disconnect=0x7f0a01ac;

    @StringRes
    public static final int ble_disconnected=0x7f0a01ad;

    @StringRes
    public static final int ble_no_device=0x7f0a01ae;

    @StringRes
    public static final int ble_not_open=0x7f0a01af;

    @StringRes
    public static final int ble_not_support=0x7f0a01b0;

    @StringRes
    public static final int ble_pared=0x7f0a01b1;

    @StringRes
    public static final int ble_scan_start=0x7f0a01b2;

    @StringRes
    public static final int ble_start_connect=0x7f0a01b3;

    @StringRes
    public static final int ble_sure=0x7f0a01b4;

    @StringRes
    public static final int ble_unconnect_device=0x7f0a01b5;

    @StringRes
    public static final int ble_unpared=0x7f0a01b6;

    /**
     * The blood block runs unbroken from 0x1b7 to 0x1f1, which is 0x1f1 - 0x1b7 + 1 = 0x3b = 59
     * fields. Its min and max pairs, for example blood_pressure_max_max at 0x1d3 and
     * blood_pressure_min_max at 0x1dc, are separate values that must not be swapped.
     */
    @StringRes
    public static final int blood=0x7f0a01b7;

    @StringRes
    public static final int blood_avg=0x7f0a01b8;

    @StringRes
    public static final int blood_dbp_input_error=0x7f0a01b9;

    @StringRes
    public static final int blood_dbp_title=0x7f0a01ba;

    @StringRes
    public static final int blood_detail=0x7f0a01bb;

    @StringRes
    public static final int blood_dialog_tips=0x7f0a01bc;

    @StringRes
    public static final int blood_edit_title=0x7f0a01bd;

    @StringRes
    public static final int blood_history_content=0x7f0a01be;

    @StringRes
    public static final int blood_history_end=0x7f0a01bf;

    @StringRes
    public static final int blood_input_range=0x7f0a01c0;

    @StringRes
    public static final int blood_input_tips=0x7f0a01c1;

    @StringRes
    public static final int blood_max_error_tips=0x7f0a01c2;

    @StringRes
    public static final int blood_max_tips=0x7f0a01c3;

    @StringRes
    public static final int blood_max_unormal_max_tips=0x7f0a01c4;

    @StringRes
    public static final int blood_max_unormal_min_tips=0x7f0a01c5;

    @StringRes
    public static final int blood_min_error_tips=0x7f0a01c6;

    @StringRes
    public static final int blood_min_max=0x7f0a01c7;

    @StringRes
    public static final int blood_min_tips=0x7f0a01c8;

    @StringRes
    public static final int blood_min_unormal_max_tips=0x7f0a01c9;

    @StringRes
    public static final int blood_min_unormal_min_tips=0x7f0a01ca;

    @StringRes
    public static final int blood_no_blood_tips=0x7f0a01cb;

    @StringRes
    public static final int blood_no_set_max=0x7f0a01cc;

    @StringRes
    public static final int blood_no_set_min=0x7f0a01cd;

    @StringRes
    public static final int blood_pressure_hig=0x7f0a01ce;

    @StringRes
    public static final int blood_pressure_input=0x7f0a01cf;

    @StringRes
    public static final int blood_pressure_max=0x7f0a01d0;

    @StringRes
    public static final int blood_pressure_max_avg=0x7f0a01d1;

    @StringRes
    public static final int blood_pressure_max_input_title=0x7f0a01d2;

    @StringRes
    public static final int blood_pressure_max_max=0x7f0a01d3;

    @StringRes
    public static final int blood_pressure_max_min=0x7f0a01d4;

    @StringRes
    public static final int blood_pressure_max_range=0x7f0a01d5;

    @StringRes
    public static final int blood_pressure_max_title=0x7f0a01d6;

    @StringRes
    public static final int blood_pressure_max_title_no=0x7f0a01d7;

    @StringRes
    public static final int blood_pressure_mid=0x7f0a01d8;

    @StringRes
    public static final int blood_pressure_min=0x7f0a01d9;

    @StringRes
    public static final int blood_pressure_min_avg=0x7f0a01da;

    @StringRes
    public static final int blood_pressure_min_input_title=0x7f0a01db;

    @StringRes
    public static final int blood_pressure_min_max=0x7f0a01dc;

    @StringRes
    public static final int blood_pressure_min_min=0x7f0a01dd;

    @StringRes
    public static final int blood_pressure_min_range=0x7f0a01de;

    @StringRes
    public static final int blood_pressure_min_title=0x7f0a01df;

    @StringRes
    public static final int blood_pressure_min_title_no=0x7f0a01e0;

    @StringRes
    public static final int blood_pressure_normal=0x7f0a01e1;

    @StringRes
    public static final int blood_pressure_normal_max=0x7f0a01e2;

    @StringRes
    public static final int blood_pressure_normal_min=0x7f0a01e3;

    @StringRes
    public static final int blood_pressure_set_title=0x7f0a01e4;

    @StringRes
    public static final int blood_pressure_unupdate_tips=0x7f0a01e5;

    @StringRes
    public static final int blood_pressure_update_title=0x7f0a01e6;

    @StringRes
    public static final int blood_pulse_error_tips=0x7f0a01e7;

    @StringRes
    public static final int blood_pulse_input_error=0x7f0a01e8;

    @StringRes
    public static final int blood_pulse_unormal_max_tips=0x7f0a01e9;

    @StringRes
    public static final int blood_pulse_unormal_min_tips=0x7f0a01ea;

    @StringRes
    public static final int blood_same_tips=0x7f0a01eb;

    @StringRes
    public static final int blood_sbp_input_error=0x7f0a01ec;

    @StringRes
    public static final int blood_sbp_title=0x7f0a01ed;

    @StringRes
    public static final int blood_tips=0x7f0a01ee;

    @StringRes
    public static final int blood_update_failed_tips=0x7f0a01ef;

    @StringRes
    public static final int blood_update_history=0x7f0a01f0;

    @StringRes
    public static final int blood_update_ok_tips=0x7f0a01f1;

    @StringRes
    public static final int bluetooth_scan_title=0x7f0a01f2;

    @StringRes
    public static final int bodymove_longtime=0x7f0a01f3;

    @StringRes
    public static final int bodymove_times=0x7f0a01f4;

    /**
     * The breath block runs from 0x1f6 to 0x217 in declaration order. breath_title and
     * breath_title1 through breath_title4 take five consecutive values, 0x20a to 0x20e, and the
     * digits have no other meaning here.
     */
    @StringRes
    public static final int breath=0x7f0a01f6;

    @StringRes
    public static final int breath_abnormal=0x7f0a01f7;

    @StringRes
    public static final int breath_ahi=0x7f0a01f8;

    @StringRes
    public static final int breath_chart=0x7f0a01f9;

    @StringRes
    public static final int breath_chart_unit=0x7f0a01fa;

    @StringRes
    public static final int breath_detail=0x7f0a01fb;

    @StringRes
    public static final int breath_error=0x7f0a01fc;

    @StringRes
    public static final int breath_error_no_data=0x7f0a01fd;

    @StringRes
    public static final int breath_error_title=0x7f0a01fe;

    @StringRes
    public static final int breath_keep=0x7f0a01ff;

    @StringRes
    public static final int breath_mark=0x7f0a0200;

    @StringRes
    public static final int breath_message=0x7f0a0201;

    @StringRes
    public static final int breath_pause=0x7f0a0202;

    @StringRes
    public static final int breath_quick=0x7f0a0203;

    @StringRes
    public static final int breath_range=0x7f0a0204;

    @StringRes
    public static final int breath_reminder_settings=0x7f0a0205;

    @StringRes
    public static final int breath_signal_chart=0x7f0a0206;

    @StringRes
    public static final int breath_slow=0x7f0a0207;

    @StringRes
    public static final int breath_stop=0x7f0a0208;

    @StringRes
    public static final int breath_tip=0x7f0a0209;

    @StringRes
    public static final int breath_title=0x7f0a020a;

    @StringRes
    public static final int breath_title1=0x7f0a020b;

    @StringRes
    public static final int breath_title2=0x7f0a020c;

    @StringRes
    public static final int breath_title3=0x7f0a020d;

    @StringRes
    public static final int breath_title4=0x7f0a020e;

    @StringRes
    public static final int breathmsg=0x7f0a020f;

    @StringRes
    public static final int breathstop=0x7f0a0210;

    @StringRes
    public static final int breathstopmsg=0x7f0a0211;

    @StringRes
    public static final int breathupmsg=0x7f0a0212;

    @StringRes
    public static final int breathwarning=0x7f0a0213;

    @StringRes
    public static final int breathwarningdown=0x7f0a0214;

    @StringRes
    public static final int breathwarningmessage=0x7f0a0215;

    @StringRes
    public static final int breathwarningmsg=0x7f0a0216;

    @StringRes
    public static final int breathwarningup=0x7f0a0217;

    @StringRes
    public static final int btn_agree=0x7f0a0218;

    @StringRes
    public static final int btn_agreed=0x7f0a0219;

    @StringRes
    public static final int btn_deleted=0x7f0a021a;

    @StringRes
    public static final int btn_ignore=0x7f0a021b;

    @StringRes
    public static final int btn_unknow=0x7f0a021c;

    /**
     * cancel at 0x21d, cancle at 0x220, agentweb_cancel at 0x11f and crop__cancel at 0x2f are four
     * different ids. Picking one of them over another changes which resource a caller references.
     */
    @StringRes
    public static final int cancel=0x7f0a021d;

    @StringRes
    public static final int cancel_focus=0x7f0a021e;

    @StringRes
    public static final int cancelconfig=0x7f0a021f;

    @StringRes
    public static final int cancle=0x7f0a0220;

    @StringRes
    public static final int cao=0x7f0a0221;

    @StringRes
    public static final int cao2=0x7f0a0222;

    @StringRes
    public static final int caoye=0x7f0a0223;

    @StringRes
    public static final int change_phonenum=0x7f0a0224;

    @StringRes
    public static final int changeok=0x7f0a0225;

    @StringRes
    public static final int changepwd=0x7f0a0226;

    @StringRes
    public static final int check_all=0x7f0a022a;

    @StringRes
    public static final int check_message=0x7f0a022b;

    @StringRes
    public static final int choosedevice=0x7f0a022d;

    /**
     * The eleven city_ fields run from 0x22e to 0x238 in declaration order. That is 0x238 - 0x22e
     * + 1 = 11, with australia first and united_states last.
     */
    @StringRes
    public static final int city_australia_name=0x7f0a022e;

    @StringRes
    public static final int city_canada_name=0x7f0a022f;

    @StringRes
    public static final int city_china_macau_name=0x7f0a0230;

    @StringRes
    public static final int city_chinese_mainland_name=0x7f0a0231;

    @StringRes
    public static final int city_france_name=0x7f0a0232;

    @StringRes
    public static final int city_germany_name=0x7f0a0233;

    @StringRes
    public static final int city_hong_kong_name=0x7f0a0234;

    @StringRes
    public static final int city_japan_name=0x7f0a0235;

    @StringRes
    public static final int city_tai_wan_name=0x7f0a0236;

    @StringRes
    public static final int city_united_kingdom_name=0x7f0a0237;

    @StringRes
    public static final int city_united_states_name=0x7f0a0238;

    @StringRes
    public static final int clear_cache=0x7f0a0239;

    @StringRes
    public static final int commonproblem=0x7f0a023b;

    @StringRes
    public static final int company_name=0x7f0a023c;

    @StringRes
    public static final int config=0x7f0a023d;

    @StringRes
    public static final int config2=0x7f0a023e;

    @StringRes
    public static final int configdevice=0x7f0a023f;

    @StringRes
    public static final int confignet=0x7f0a0240;

    /**
     * No two fields in this class share a value, so any of them can label cases together in one
     * switch over an int id without a duplicate-label compile error. An id that matches none of
     * them falls through to default, or to no case at all.
     */
    @StringRes
    public static final int confirm=0x7f0a0241;

    @StringRes
    public static final int connect_failed=0x7f0a0242;

    @StringRes
    public static final int contact=0x7f0a0243;

    @StringRes
    public static final int content=0x7f0a0244;

    @StringRes
    public static final int continue_bt=0x7f0a0246;

    @StringRes
    public static final int control_choice=0x7f0a0247;

    @StringRes
    public static final int control_failed=0x7f0a0248;

    @StringRes
    public static final int control_reset=0x7f0a0249;

    @StringRes
    public static final int control_reset_many=0x7f0a024a;

    @StringRes
    public static final int control_succcess=0x7f0a024b;

    @StringRes
    public static final int copyright=0x7f0a024c;

    /**
     * The count_ fields run from 0x24d to 0x25e, which is 18 values in declaration order.
     * current_country follows at 0x25f, and the data_ block starts at 0x260.
     */
    @StringRes
    public static final int count_finish=0x7f0a024d;

    @StringRes
    public static final int count_finish_kari=0x7f0a024e;

    @StringRes
    public static final int count_finish_times=0x7f0a024f;

    @StringRes
    public static final int count_kai=0x7f0a0250;

    @StringRes
    public static final int count_kim=0x7f0a0251;

    @StringRes
    public static final int count_mountain=0x7f0a0252;

    @StringRes
    public static final int count_rate_error=0x7f0a0253;

    @StringRes
    public static final int count_rate_unit=0x7f0a0254;

    @StringRes
    public static final int count_ride=0x7f0a0255;

    @StringRes
    public static final int count_run_avg_speed=0x7f0a0256;

    @StringRes
    public static final int count_run_best=0x7f0a0257;

    @StringRes
    public static final int count_run_long_alt=0x7f0a0258;

    @StringRes
    public static final int count_run_long_km=0x7f0a0259;

    @StringRes
    public static final int count_run_long_time=0x7f0a025a;

    @StringRes
    public static final int count_run_max_speed=0x7f0a025b;

    @StringRes
    public static final int count_step=0x7f0a025c;

    @StringRes
    public static final int count_step_high=0x7f0a025d;

    @StringRes
    public static final int count_time=0x7f0a025e;

    @StringRes
    public static final int current_country=0x7f0a025f;

    /**
     * The data_ fields fill 0x260 to 0x278. Suffixed names such as data_avg_c at 0x261 and
     * data_avg_ms at 0x262 are separate ids from data_avg at 0x260, not variants chosen at run
     * time.
     */
    @StringRes
    public static final int data_avg=0x7f0a0260;

    @StringRes
    public static final int data_avg_c=0x7f0a0261;

    @StringRes
    public static final int data_avg_ms=0x7f0a0262;

    @StringRes
    public static final int data_error=0x7f0a0263;

    @StringRes
    public static final int data_metal=0x7f0a0264;

    @StringRes
    public static final int data_min_max=0x7f0a0265;

    @StringRes
    public static final int data_min_max_c=0x7f0a0266;

    @StringRes
    public static final int data_min_max_ms=0x7f0a0267;

    @StringRes
    public static final int data_month_breath=0x7f0a0268;

    @StringRes
    public static final int data_month_metal=0x7f0a0269;

    @StringRes
    public static final int data_month_sdnn=0x7f0a026a;

    @StringRes
    public static final int data_month_sleep_hour=0x7f0a026b;

    @StringRes
    public static final int data_month_sleep_min=0x7f0a026c;

    @StringRes
    public static final int data_month_status=0x7f0a026d;

    @StringRes
    public static final int data_month_temp=0x7f0a026e;

    @StringRes
    public static final int data_touch_chart=0x7f0a026f;

    @StringRes
    public static final int data_touch_chart_c=0x7f0a0270;

    @StringRes
    public static final int data_touch_chart_mmhg=0x7f0a0271;

    @StringRes
    public static final int data_touch_chart_ms=0x7f0a0272;

    @StringRes
    public static final int data_week_blood_label=0x7f0a0273;

    @StringRes
    public static final int data_week_blood_label_u=0x7f0a0274;

    @StringRes
    public static final int data_week_sleep_hour=0x7f0a0275;

    @StringRes
    public static final int data_week_sleep_min=0x7f0a0276;

    @StringRes
    public static final int data_year_sleep_hour=0x7f0a0277;

    @StringRes
    public static final int data_year_sleep_min=0x7f0a0278;

    @StringRes
    public static final int date_year=0x7f0a0279;

    @StringRes
    public static final int date_year_month=0x7f0a027a;

    @StringRes
    public static final int day=0x7f0a027b;

    /**
     * day_report holds 0x27c, the highest value in this list, and it happens to be declared last.
     * Since declaration order does not follow numeric order elsewhere in the class, finding the
     * largest id means scanning every field rather than taking the final one.
     */
    @StringRes
    public static final int day_report=0x7f0a027c;
  }

}

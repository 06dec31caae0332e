/*
 * Holds integer identifiers for drawable resources as public static final int fields, grouped in
 * the nested drawable class so callers write R2.drawable.name. Nothing here runs: there are no
 * methods, no mutable state and no required call order. Each value is a literal, so each field is
 * a compile-time constant that the Java compiler copies into every class that reads it. Changing a
 * value here therefore has no effect on already-compiled callers until they are rebuilt. Each
 * field carries @DrawableRes, so Android lint can flag one of these identifiers passed where
 * another resource kind is expected.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.DrawableRes;

/**
 * Declared final so it cannot be extended; it adds no fields or methods of its own beyond the
 * nested table, so it serves only as a namespace for static access.
 */
public final class R2 {

    /**
     * Static nested, so its constants are reached without any instance of R2. Fields are listed by
     * name, and values mostly climb with that order, but several entries break the sequence. No
     * code should compute an identifier from a neighbour's value or assume a contiguous range.
     */
    public static final class drawable {
      /**
       * Because every initializer is a literal, each field is a constant expression. That lets
       * these names appear as switch case labels or annotation arguments, where a value read at
       * runtime would not compile.
       */
      @DrawableRes public static final int green_point_bg=0x7f0200be;
      @DrawableRes public static final int green_round5_bg=0x7f0200bf;
      @DrawableRes public static final int health_progressbar=0x7f0200c0;
      @DrawableRes public static final int history=0x7f0200c1;
      @DrawableRes public static final int history_move_shape=0x7f0200c2;
      /**
       * ic_agree_check and ic_agree_uncheck sit on consecutive values, 0x7f0200c3 and 0x7f0200c4.
       * Code choosing between them should still name each field rather than add one to the first.
       */
      @DrawableRes public static final int ic_agree_check=0x7f0200c3;
      @DrawableRes public static final int ic_agree_uncheck=0x7f0200c4;
      @DrawableRes public static final int ic_arrow_back=0x7f0200c5;
      @DrawableRes public static final int ic_arrow_drop_down_black_24dp=0x7f0200c6;
      @DrawableRes public static final int ic_done_white=0x7f0200c7;
      @DrawableRes public static final int ic_info_black_24dp=0x7f0200c8;
      @DrawableRes public static final int ic_keyboard_arrow_left_black_24dp=0x7f0200c9;
      @DrawableRes public static final int ic_keyboard_arrow_right_black_24dp=0x7f0200ca;
      @DrawableRes public static final int ic_launcher_background=0x7f0200cb;
      @DrawableRes public static final int ic_launcher_foreground=0x7f0200cc;
      /**
       * A worked case of the broken sequence: ic_launcher_foreground is 0x7f0200cc and
       * ic_loading_bg is 0x7f0200cd, while this entry between them by name holds 0x7f0201e5.
       * Adding one to a neighbour's value would therefore land on ic_loading_bg, not on this
       * drawable.
       */
      @DrawableRes public static final int ic_launcher_foreground_1=0x7f0201e5;
      @DrawableRes public static final int ic_loading_bg=0x7f0200cd;
      @DrawableRes public static final int ic_menu_arrow_down_black_24dp=0x7f0200ce;
      @DrawableRes public static final int ic_menu_arrow_up_black_24dp=0x7f0200cf;
      @DrawableRes public static final int ic_mtrl_checked_circle=0x7f0200d0;
      @DrawableRes public static final int ic_mtrl_chip_checked_black=0x7f0200d1;
      @DrawableRes public static final int ic_mtrl_chip_checked_circle=0x7f0200d2;
      @DrawableRes public static final int ic_mtrl_chip_close_circle=0x7f0200d3;
      @DrawableRes public static final int ic_notifications_black_24dp=0x7f0200d4;
      @DrawableRes public static final int ic_sync_black_24dp=0x7f0200d5;
      @DrawableRes public static final int image_hint=0x7f0200d6;
      @DrawableRes public static final int image_hint_b=0x7f0200d7;
      @DrawableRes public static final int image_hint_c=0x7f0200d8;
      @DrawableRes public static final int image_hint_d=0x7f0200d9;
      @DrawableRes public static final int image_placeholder=0x7f0200da;
      @DrawableRes public static final int img_heart_radius=0x7f0200db;
      @DrawableRes public static final int ios_back_drawable=0x7f0200dc;
      @DrawableRes public static final int ios_thumb_selector=0x7f0200dd;
      @DrawableRes public static final int item_userinfo_selector=0x7f0200de;
      /**
       * The jpush_ prefixed names must be used exactly as spelled. A reference with a different
       * prefix or case is a different identifier and fails to compile, with no fallback.
       */
      @DrawableRes public static final int jpush_ic_richpush_actionbar_back=0x7f0200df;
      @DrawableRes public static final int jpush_ic_richpush_actionbar_divider=0x7f0200e0;
      @DrawableRes public static final int jpush_richpush_btn_selector=0x7f0200e1;
      @DrawableRes public static final int jpush_richpush_progressbar=0x7f0200e2;
      @DrawableRes public static final int ksw_md_thumb=0x7f0200e3;
      /**
       * Order here is by string, not by number. linear_gradient_100 and linear_gradient_110 come
       * straight after linear_gradient_10 and take 0x7f0200e5 and 0x7f0200e6, while
       * linear_gradient_20 takes 0x7f0200e7. A caller that starts from a number such as 30 must
       * map it to linear_gradient_30 explicitly; base plus suffix arithmetic gives the wrong
       * field.
       */
      @DrawableRes public static final int linear_gradient_10=0x7f0200e4;
      @DrawableRes public static final int linear_gradient_100=0x7f0200e5;
      @DrawableRes public static final int linear_gradient_110=0x7f0200e6;
      @DrawableRes public static final int linear_gradient_20=0x7f0200e7;
      @DrawableRes public static final int linear_gradient_30=0x7f0200e8;
      @DrawableRes public static final int linear_gradient_40=0x7f0200e9;
      @DrawableRes public static final int linear_gradient_50=0x7f0200ea;
      @DrawableRes public static final int linear_gradient_60=0x7f0200eb;
      @DrawableRes public static final int linear_gradient_70=0x7f0200ec;
      @DrawableRes public static final int linear_gradient_80=0x7f0200ed;
      @DrawableRes public static final int linear_gradient_90=0x7f0200ee;
      /**
       * login_buttom, login_buttom_noclick and login_button_selector are separate fields with
       * distinct values (0x7f0200f1, 0x7f0200f2 and 0x7f0200f3). References must use the spelling
       * exactly as it stands here.
       */
      @DrawableRes public static final int login_btn_normal=0x7f0200ef;
      @DrawableRes public static final int login_btn_selector=0x7f0200f0;
      @DrawableRes public static final int login_buttom=0x7f0200f1;
      @DrawableRes public static final int login_buttom_noclick=0x7f0200f2;
      @DrawableRes public static final int login_button_selector=0x7f0200f3;
      @DrawableRes public static final int login_edit_shape=0x7f0200f4;
      @DrawableRes public static final int login_noclick_shape=0x7f0200f5;
      @DrawableRes public static final int marker2=0x7f0200f6;
      @DrawableRes public static final int message_agree_radius10_btn=0x7f0200f7;
      @DrawableRes public static final int message_agree_radius15_btn=0x7f0200f8;
      @DrawableRes public static final int message_agree_radius5_btn=0x7f0200f9;
      /**
       * The mobcommon_ entries occupy 0x7f0200fa to 0x7f0200fc with no gap, in the same order as
       * their names.
       */
      @DrawableRes public static final int mobcommon_authorize_bottom_left_round_btn=0x7f0200fa;
      @DrawableRes public static final int mobcommon_authorize_bottom_right_round_btn=0x7f0200fb;
      @DrawableRes public static final int mobcommon_authorize_dialog_bg=0x7f0200fc;
      @DrawableRes public static final int mtrl_dialog_background=0x7f0200fd;
      @DrawableRes public static final int mtrl_dropdown_arrow=0x7f0200fe;
      @DrawableRes public static final int mtrl_ic_arrow_drop_down=0x7f0200ff;
      @DrawableRes public static final int mtrl_ic_arrow_drop_up=0x7f020100;
      @DrawableRes public static final int mtrl_ic_cancel=0x7f020101;
      @DrawableRes public static final int mtrl_popupmenu_background=0x7f020102;
      @DrawableRes public static final int mtrl_popupmenu_background_dark=0x7f020103;
      @DrawableRes public static final int mtrl_tabs_default_indicator=0x7f020104;
      @DrawableRes public static final int navigation_empty_icon=0x7f020105;
      /**
       * The notification_ block climbs by one per name from 0x7f020106 to 0x7f02010f, except for
       * the two template entries below.
       */
      @DrawableRes public static final int notification_action_background=0x7f020106;
      @DrawableRes public static final int notification_bg=0x7f020107;
      @DrawableRes public static final int notification_bg_low=0x7f020108;
      @DrawableRes public static final int notification_bg_low_normal=0x7f020109;
      @DrawableRes public static final int notification_bg_low_pressed=0x7f02010a;
      @DrawableRes public static final int notification_bg_normal=0x7f02010b;
      @DrawableRes public static final int notification_bg_normal_pressed=0x7f02010c;
      @DrawableRes public static final int notification_icon_background=0x7f02010d;
      /**
       * notification_template_icon_bg and notification_template_icon_low_bg hold 0x7f0201db and
       * 0x7f0201dc, yet by name they sit between notification_icon_background at 0x7f02010d and
       * notification_tile_bg at 0x7f02010e. Sorting these fields by value would move them far from
       * their neighbours.
       */
      @DrawableRes public static final int notification_template_icon_bg=0x7f0201db;
      @DrawableRes public static final int notification_template_icon_low_bg=0x7f0201dc;
      @DrawableRes public static final int notification_tile_bg=0x7f02010e;
      @DrawableRes public static final int notify_panel_notification_icon_bg=0x7f02010f;
      @DrawableRes public static final int point1=0x7f020110;
      @DrawableRes public static final int point2=0x7f020111;
      @DrawableRes public static final int pop_datetime_background=0x7f020112;
      @DrawableRes public static final int popbackground_shape=0x7f020113;
      @DrawableRes public static final int popup_window_transparent=0x7f020114;
      /**
       * The names skip 2: progress_bar_ct is followed directly by progress_bar_ct3. The values
       * still run without a gap from 0x7f020115 to 0x7f02011b, so a suffix and its value differ by
       * more than a fixed offset.
       */
      @DrawableRes public static final int progress_bar_ct=0x7f020115;
      @DrawableRes public static final int progress_bar_ct3=0x7f020116;
      @DrawableRes public static final int progress_bar_ct4=0x7f020117;
      @DrawableRes public static final int progress_bar_ct5=0x7f020118;
      @DrawableRes public static final int progress_bar_ct6=0x7f020119;
      @DrawableRes public static final int progress_bar_ct7=0x7f02011a;
      @DrawableRes public static final int progress_bar_ct8=0x7f02011b;
      /**
       * progress_bg2 has no underscore before its digit, while progress_bg_3 through progress_bg_8
       * do. Values still run contiguously from 0x7f02011c to 0x7f020123, and each reference must
       * match its own spelling.
       */
      @DrawableRes public static final int progress_bg=0x7f02011c;
      @DrawableRes public static final int progress_bg2=0x7f02011d;
      @DrawableRes public static final int progress_bg_3=0x7f02011e;
      @DrawableRes public static final int progress_bg_4=0x7f02011f;
      @DrawableRes public static final int progress_bg_5=0x7f020120;
      @DrawableRes public static final int progress_bg_6=0x7f020121;
      @DrawableRes public static final int progress_bg_7=0x7f020122;
      @DrawableRes public static final int progress_bg_8=0x7f020123;
      @DrawableRes public static final int progress_loading=0x7f020124;
      /**
       * radiobutton_global_selector and radiobutton_global_selector2 are distinct fields,
       * 0x7f020125 and 0x7f020126. Swapping them compiles silently, since both are valid drawable
       * identifiers to lint.
       */
      @DrawableRes public static final int radiobutton_global_selector=0x7f020125;
      @DrawableRes public static final int radiobutton_global_selector2=0x7f020126;
      @DrawableRes public static final int radiobutton_selected_bg=0x7f020127;
      @DrawableRes public static final int radiobutton_selector=0x7f020128;
      @DrawableRes public static final int radiobutton_textcolor_device2=0x7f020129;
      /**
       * The rate_ shapes are keyed by colour word in the name, spelled as here (including
       * rate_yello_shape), and take 0x7f02012a to 0x7f02012e.
       */
      @DrawableRes public static final int rate_blue_shape=0x7f02012a;
      @DrawableRes public static final int rate_green_shape=0x7f02012b;
      @DrawableRes public static final int rate_orange_shape=0x7f02012c;
      @DrawableRes public static final int rate_red_shape=0x7f02012d;
      @DrawableRes public static final int rate_yello_shape=0x7f02012e;
      /**
       * Most realtime_ shapes come in pairs: a base name and a _dark variant on the next value,
       * for example realtime_hr_shape 0x7f02012f and realtime_hr_shape_dark 0x7f020130.
       * realtime_list_shape has no _dark partner, so code cannot assume every realtime_ field has
       * a dark twin.
       */
      @DrawableRes public static final int realtime_hr_shape=0x7f02012f;
      @DrawableRes public static final int realtime_hr_shape_dark=0x7f020130;
      @DrawableRes public static final int realtime_list_shape=0x7f020131;
      @DrawableRes public static final int realtime_rr_shape=0x7f020132;
      @DrawableRes public static final int realtime_rr_shape_dark=0x7f020133;
      @DrawableRes public static final int realtime_sleep_shape=0x7f020134;
      @DrawableRes public static final int realtime_sleep_shape_dark=0x7f020135;
      @DrawableRes public static final int realtime_status_shape=0x7f020136;
      @DrawableRes public static final int realtime_status_shape_dark=0x7f020137;
      @DrawableRes public static final int report_menu=0x7f020138;
      /**
       * retry_btn_default, retry_btn_press and retry_btn_selector take three consecutive values,
       * 0x7f020139 to 0x7f02013b. Each is referenced by its own name.
       */
      @DrawableRes public static final int retry_btn_default=0x7f020139;
      @DrawableRes public static final int retry_btn_press=0x7f02013a;
      @DrawableRes public static final int retry_btn_selector=0x7f02013b;
      @DrawableRes public static final int ripple_bg=0x7f02013c;
      @DrawableRes public static final int round_black_btn=0x7f02013d;
      @DrawableRes public static final int round_blue_btn=0x7f02013e;
      @DrawableRes public static final int round_btn=0x7f02013f;
      @DrawableRes public static final int rsb_default_thumb=0x7f020140;
      @DrawableRes public static final int ruler_cusor_shape=0x7f020141;
      @DrawableRes public static final int run_history_radiobotto_selector=0x7f020142;
      @DrawableRes public static final int sample_footer_loading=0x7f020143;
      @DrawableRes public static final int sample_footer_loading_progress=0x7f020144;
      @DrawableRes public static final int scan=0x7f020145;
      @DrawableRes public static final int scan_light=0x7f020146;
      @DrawableRes public static final int search_shape=0x7f020147;
      @DrawableRes public static final int searchview_shape=0x7f020148;
      @DrawableRes public static final int seekbar_shape=0x7f020149;
      @DrawableRes public static final int selector=0x7f02014a;
      @DrawableRes public static final int selector_blood_rb=0x7f02014b;
      @DrawableRes public static final int selector_control_bg=0x7f02014c;
      @DrawableRes public static final int selector_pickerview_btn=0x7f02014d;
      @DrawableRes public static final int selector_radiobutton_left=0x7f02014e;
      @DrawableRes public static final int selector_radiobutton_mid=0x7f02014f;
      @DrawableRes public static final int selector_radiobutton_right=0x7f020150;
      @DrawableRes public static final int selector_water=0x7f020151;
      @DrawableRes public static final int shadow=0x7f020152;
      /**
       * shap_add_device_next and shap_add_device_next2 are spelled shap, not shape. They must be
       * referenced as written, apart from the shape_ fields that follow.
       */
      @DrawableRes public static final int shap_add_device_next=0x7f020153;
      @DrawableRes public static final int shap_add_device_next2=0x7f020154;
      @DrawableRes public static final int shape_corner_down2=0x7f020155;
      @DrawableRes public static final int shape_corner_tablayout=0x7f020156;
      @DrawableRes public static final int shape_function=0x7f020157;
      /**
       * The shape_health_radiobutton_ fields cover left, right and plain positions, each with a
       * normal and a selected variant. That gives six distinct values from 0x7f020158 to
       * 0x7f02015d, sorted by name rather than grouped by position.
       */
      @DrawableRes public static final int shape_health_radiobutton_left_normal=0x7f020158;
      @DrawableRes public static final int shape_health_radiobutton_left_selected=0x7f020159;
      @DrawableRes public static final int shape_health_radiobutton_normal=0x7f02015a;
      @DrawableRes public static final int shape_health_radiobutton_right_normal=0x7f02015b;
      @DrawableRes public static final int shape_health_radiobutton_right_selected=0x7f02015c;
      @DrawableRes public static final int shape_health_radiobutton_selected=0x7f02015d;
      @DrawableRes public static final int shape_my_bg=0x7f02015e;
      @DrawableRes public static final int shape_report=0x7f02015f;
      /**
       * shape_report and its colour-suffixed variants take 0x7f02015f to 0x7f020164. A caller
       * choosing a variant by a status value must map it to the named field.
       */
      @DrawableRes public static final int shape_report_crimson=0x7f020160;
      @DrawableRes public static final int shape_report_green=0x7f020161;
      @DrawableRes public static final int shape_report_hui=0x7f020162;
      @DrawableRes public static final int shape_report_orange=0x7f020163;
      @DrawableRes public static final int shape_report_red=0x7f020164;
      @DrawableRes public static final int shape_round_blue_bg=0x7f020165;
      @DrawableRes public static final int shape_white_bg=0x7f020166;
      @DrawableRes public static final int sidebar_background=0x7f020167;
      @DrawableRes public static final int spinner_drawable=0x7f020168;
      /**
       * The ssdk_ prefixed block runs from 0x7f020169 to 0x7f0201ba in name order. It is broken
       * only by the two platfrom_cell_back entries below.
       */
      @DrawableRes public static final int ssdk_auth_title_back=0x7f020169;
      @DrawableRes public static final int ssdk_back_arr=0x7f02016a;
      @DrawableRes public static final int ssdk_checkboxed=0x7f02016b;
      @DrawableRes public static final int ssdk_country_back_arrow=0x7f02016c;
      @DrawableRes public static final int ssdk_country_cl_divider=0x7f02016d;
      @DrawableRes public static final int ssdk_country_clear_search=0x7f02016e;
      @DrawableRes public static final int ssdk_country_search_icon=0x7f02016f;
      @DrawableRes public static final int ssdk_country_sharesdk_icon=0x7f020170;
      @DrawableRes public static final int ssdk_exception_icon=0x7f020171;
      @DrawableRes public static final int ssdk_identify_icon=0x7f020172;
      @DrawableRes public static final int ssdk_input_bg_focus=0x7f020173;
      @DrawableRes public static final int ssdk_left_back=0x7f020174;
      @DrawableRes public static final int ssdk_load_dot_white=0x7f020175;
      @DrawableRes public static final int ssdk_loading=0x7f020176;
      @DrawableRes public static final int ssdk_logo=0x7f020177;
      @DrawableRes public static final int ssdk_mobile_logo=0x7f020178;
      @DrawableRes public static final int ssdk_oks_classic_accountkit=0x7f020179;
      @DrawableRes public static final int ssdk_oks_classic_alipay=0x7f02017a;
      @DrawableRes public static final int ssdk_oks_classic_alipaymoments=0x7f02017b;
      @DrawableRes public static final int ssdk_oks_classic_bluetooth=0x7f02017c;
      @DrawableRes public static final int ssdk_oks_classic_check_checked=0x7f02017d;
      @DrawableRes public static final int ssdk_oks_classic_check_default=0x7f02017e;
      @DrawableRes public static final int ssdk_oks_classic_cmcc=0x7f02017f;
      @DrawableRes public static final int ssdk_oks_classic_dingding=0x7f020180;
      @DrawableRes public static final int ssdk_oks_classic_douban=0x7f020181;
      @DrawableRes public static final int ssdk_oks_classic_douyin=0x7f020182;
      @DrawableRes public static final int ssdk_oks_classic_dropbox=0x7f020183;
      @DrawableRes public static final int ssdk_oks_classic_email=0x7f020184;
      @DrawableRes public static final int ssdk_oks_classic_evernote=0x7f020185;
      @DrawableRes public static final int ssdk_oks_classic_facebook=0x7f020186;
      @DrawableRes public static final int ssdk_oks_classic_facebookmessenger=0x7f020187;
      @DrawableRes public static final int ssdk_oks_classic_flickr=0x7f020188;
      @DrawableRes public static final int ssdk_oks_classic_foursquare=0x7f020189;
      @DrawableRes public static final int ssdk_oks_classic_googleplus=0x7f02018a;
      @DrawableRes public static final int ssdk_oks_classic_hwaccount=0x7f02018b;
      @DrawableRes public static final int ssdk_oks_classic_instagram=0x7f02018c;
      @DrawableRes public static final int ssdk_oks_classic_instapaper=0x7f02018d;
      @DrawableRes public static final int ssdk_oks_classic_kaixin=0x7f02018e;
      @DrawableRes public static final int ssdk_oks_classic_kakaostory=0x7f02018f;
      @DrawableRes public static final int ssdk_oks_classic_kakaotalk=0x7f020190;
      @DrawableRes public static final int ssdk_oks_classic_kuaishou=0x7f020191;
      @DrawableRes public static final int ssdk_oks_classic_laiwang=0x7f020192;
      @DrawableRes public static final int ssdk_oks_classic_laiwangmoments=0x7f020193;
      @DrawableRes public static final int ssdk_oks_classic_line=0x7f020194;
      @DrawableRes public static final int ssdk_oks_classic_linkedin=0x7f020195;
      @DrawableRes public static final int ssdk_oks_classic_littleredbook=0x7f020196;
      @DrawableRes public static final int ssdk_oks_classic_meipai=0x7f020197;
      @DrawableRes public static final int ssdk_oks_classic_mingdao=0x7f020198;
      @DrawableRes public static final int ssdk_oks_classic_oasis=0x7f020199;
      @DrawableRes public static final int ssdk_oks_classic_pinterest=0x7f02019a;
      @DrawableRes public static final int ssdk_oks_classic_platform_cell_back=0x7f02019b;
      /**
       * These two entries, spelled platfrom as they stand, hold 0x7f0201dd and 0x7f0201de. That is
       * far past ssdk_oks_classic_platform_cell_back at 0x7f02019b and ssdk_oks_classic_pocket at
       * 0x7f02019c, another place where value order and name order differ.
       */
      @DrawableRes public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0201dd;
      @DrawableRes public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0201de;
      @DrawableRes public static final int ssdk_oks_classic_pocket=0x7f02019c;
      @DrawableRes public static final int ssdk_oks_classic_progressbar=0x7f02019d;
      @DrawableRes public static final int ssdk_oks_classic_qq=0x7f02019e;
      @DrawableRes public static final int ssdk_oks_classic_qzone=0x7f02019f;
      @DrawableRes public static final int ssdk_oks_classic_reddit=0x7f0201a0;
      @DrawableRes public static final int ssdk_oks_classic_renren=0x7f0201a1;
      @DrawableRes public static final int ssdk_oks_classic_shortmessage=0x7f0201a2;
      @DrawableRes public static final int ssdk_oks_classic_sinaweibo=0x7f0201a3;
      @DrawableRes public static final int ssdk_oks_classic_snapchat=0x7f0201a4;
      @DrawableRes public static final int ssdk_oks_classic_telecom=0x7f0201a5;
      @DrawableRes public static final int ssdk_oks_classic_telegram=0x7f0201a6;
      @DrawableRes public static final int ssdk_oks_classic_tencentweibo=0x7f0201a7;
      @DrawableRes public static final int ssdk_oks_classic_tiktok=0x7f0201a8;
      @DrawableRes public static final int ssdk_oks_classic_tumblr=0x7f0201a9;
      @DrawableRes public static final int ssdk_oks_classic_twitter=0x7f0201aa;
      @DrawableRes public static final int ssdk_oks_classic_vkontakte=0x7f0201ab;
      @DrawableRes public static final int ssdk_oks_classic_watermelonvideo=0x7f0201ac;
      @DrawableRes public static final int ssdk_oks_classic_wechat=0x7f0201ad;
      @DrawableRes public static final int ssdk_oks_classic_wechatfavorite=0x7f0201ae;
      @DrawableRes public static final int ssdk_oks_classic_wechatmoments=0x7f0201af;
      @DrawableRes public static final int ssdk_oks_classic_wework=0x7f0201b0;
      @DrawableRes public static final int ssdk_oks_classic_whatsapp=0x7f0201b1;
      @DrawableRes public static final int ssdk_oks_classic_xmaccount=0x7f0201b2;
      @DrawableRes public static final int ssdk_oks_classic_yixin=0x7f0201b3;
      @DrawableRes public static final int ssdk_oks_classic_yixinmoments=0x7f0201b4;
      @DrawableRes public static final int ssdk_oks_classic_youdao=0x7f0201b5;
      @DrawableRes public static final int ssdk_oks_classic_youtube=0x7f0201b6;
      @DrawableRes public static final int ssdk_oks_ptr_ptr=0x7f0201b7;
      @DrawableRes public static final int ssdk_title_div=0x7f0201b8;
      @DrawableRes public static final int ssdk_weibo_common_shadow_top=0x7f0201b9;
      @DrawableRes public static final int ssdk_weibo_empty_failed=0x7f0201ba;
      @DrawableRes public static final int start_now=0x7f0201bb;
      /**
       * status_monitor_shape has both a _15 and a _4 variant, while status_move_shape and
       * status_out_shape have only _4. Not every base name has the same set of suffixes.
       */
      @DrawableRes public static final int status_monitor_shape=0x7f0201bc;
      @DrawableRes public static final int status_monitor_shape_15=0x7f0201bd;
      @DrawableRes public static final int status_monitor_shape_4=0x7f0201be;
      @DrawableRes public static final int status_move_shape=0x7f0201bf;
      @DrawableRes public static final int status_move_shape_4=0x7f0201c0;
      @DrawableRes public static final int status_out_shape=0x7f0201c1;
      @DrawableRes public static final int status_out_shape_4=0x7f0201c2;
      @DrawableRes public static final int tab_selected=0x7f0201c3;
      @DrawableRes public static final int tab_selector=0x7f0201c4;
      @DrawableRes public static final int test_custom_background=0x7f0201c5;
      @DrawableRes public static final int text_black_shape=0x7f0201c6;
      @DrawableRes public static final int text_green_shape=0x7f0201c7;
      @DrawableRes public static final int text_red6_white=0x7f0201c8;
      @DrawableRes public static final int text_white_shape=0x7f0201c9;
      /**
       * tooltip_frame_dark and tooltip_frame_light are a pair on consecutive values, 0x7f0201ca
       * and 0x7f0201cb, named by theme rather than by base plus suffix.
       */
      @DrawableRes public static final int tooltip_frame_dark=0x7f0201ca;
      @DrawableRes public static final int tooltip_frame_light=0x7f0201cb;
      @DrawableRes public static final int translate_round10_bg=0x7f0201cc;
      @DrawableRes public static final int unread_msg_bg=0x7f0201cd;
      @DrawableRes public static final int user_search_shape=0x7f0201ce;
      @DrawableRes public static final int vcv_et_bg=0x7f0201cf;
      @DrawableRes public static final int vcv_et_cursor=0x7f0201d0;
      @DrawableRes public static final int warm_time_radius5_grey_bg=0x7f0201d1;
      /**
       * weibosdk_common_shadow_top and weibosdk_empty_failed share their trailing names with
       * ssdk_weibo_common_shadow_top and ssdk_weibo_empty_failed above. Each pair still has
       * distinct values, for example 0x7f0201d2 versus 0x7f0201b9, so this table treats them as
       * separate drawables.
       */
      @DrawableRes public static final int weibosdk_common_shadow_top=0x7f0201d2;
      @DrawableRes public static final int weibosdk_empty_failed=0x7f0201d3;
      @DrawableRes public static final int white_round10_bg=0x7f0201d4;
      @DrawableRes public static final int white_round10_bottom_bg=0x7f0201d5;
      /**
       * This last entry ends the name order at 0x7f0201d6, which is lower than earlier
       * out-of-sequence values such as 0x7f0201e5. The highest identifier in the table is
       * therefore not at its end, and a new field's value cannot be derived from the last line.
       */
      @DrawableRes public static final int white_round20_bg=0x7f0201d6;
    }
}

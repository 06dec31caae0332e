/*
 * Holds Android resource ids as compile-time int constants, grouped by resource kind into the
 * nested anim, array and attr classes. Other code can pass them to resource lookups, or use them
 * where Java demands a constant expression, such as annotation values and switch case labels.
 * Nothing here holds mutable state or runs a method: every member is a static final int set from a
 * literal, so javac copies each value into the code that reads it. Because of that inlining, a
 * changed value takes effect only in classes recompiled against this one.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

// Nested attr, array and anim resource-id holders, which map resource names to integer ids.
public final class R2 {
  /**
   * Animation resource ids, listed by name and numbered without gaps, one per entry, from
   * 2131034112 for abc_fade_in to 2131034160 for window_pop_anim: 49 names on 49 consecutive
   * values. Each value has to equal the id the packaged resource table gives that name. A stale
   * value makes a call such as AnimationUtils.loadAnimation load a different animation, or throw
   * Resources.NotFoundException if no resource has that id.
   */
  public static final class anim {
     @AnimRes
    public static final int abc_fade_in=2131034112;

     @AnimRes
    public static final int abc_fade_out=2131034113;

     @AnimRes
    public static final int abc_grow_fade_in_from_bottom=2131034114;

     @AnimRes
    public static final int abc_popup_enter=2131034115;

     @AnimRes
    public static final int abc_popup_exit=2131034116;

     @AnimRes
    public static final int abc_shrink_fade_out_from_bottom=2131034117;

     @AnimRes
    public static final int abc_slide_in_bottom=2131034118;

     @AnimRes
    public static final int abc_slide_in_top=2131034119;

     @AnimRes
    public static final int abc_slide_out_bottom=2131034120;

     @AnimRes
    public static final int abc_slide_out_top=2131034121;

     @AnimRes
    public static final int abc_tooltip_enter=2131034122;

     @AnimRes
    public static final int abc_tooltip_exit=2131034123;

     @AnimRes
    public static final int actvity_bottom_in_alpha=2131034124;

     @AnimRes
    public static final int actvity_bottom_in_anim=2131034125;

     @AnimRes
    public static final int actvity_bottom_out_anim=2131034126;

     /**
      * The btn_checkbox_ and btn_radio_ entries form one unbroken run of twelve ids. The six
      * checkbox ones come first, at 2131034127 to 2131034132, and the six radio ones follow at
      * 2131034133 to 2131034138, in the same order as their names.
      */
     @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=2131034127;

     @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=2131034128;

     @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation=2131034129;

     @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=2131034130;

     @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=2131034131;

     @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation=2131034132;

     @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation=2131034133;

     @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=2131034134;

     @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=2131034135;

     @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation=2131034136;

     @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=2131034137;

     @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=2131034138;

     @AnimRes
    public static final int design_bottom_sheet_slide_in=2131034139;

     @AnimRes
    public static final int design_bottom_sheet_slide_out=2131034140;

     @AnimRes
    public static final int design_snackbar_in=2131034141;

     @AnimRes
    public static final int design_snackbar_out=2131034142;

     @AnimRes
    public static final int mtrl_bottom_sheet_slide_in=2131034143;

     @AnimRes
    public static final int mtrl_bottom_sheet_slide_out=2131034144;

     @AnimRes
    public static final int mtrl_card_lowers_interpolator=2131034145;

     @AnimRes
    public static final int pickerview_dialog_scale_in=2131034146;

     @AnimRes
    public static final int pickerview_dialog_scale_out=2131034147;

     @AnimRes
    public static final int pickerview_slide_in_bottom=2131034148;

     @AnimRes
    public static final int pickerview_slide_out_bottom=2131034149;

     @AnimRes
    public static final int popup_window_exit=2131034150;

     @AnimRes
    public static final int rotate3_in=2131034151;

     @AnimRes
    public static final int rotate3_out=2131034152;

     /**
      * The six rotate_anim ids, 2131034153 to 2131034158, differ only by suffix and by one in
      * value. Using the neighbouring constant by mistake still compiles and loads a real but
      * different animation, since nothing in this class ties a name to a particular use.
      */
     @AnimRes
    public static final int rotate_anim=2131034153;

     @AnimRes
    public static final int rotate_anim_360=2131034154;

     @AnimRes
    public static final int rotate_anim_back=2131034155;

     @AnimRes
    public static final int rotate_anim_back_two=2131034156;

     @AnimRes
    public static final int rotate_anim_ble_data=2131034157;

     @AnimRes
    public static final int rotate_anim_two=2131034158;

     @AnimRes
    public static final int signal_back_in=2131034159;

     /**
      * Highest anim id. Two names holding the same value would load the same resource, so a new
      * entry here needs a value no other anim field uses.
      */
     @AnimRes
    public static final int window_pop_anim=2131034160;

  }

  /**
   * Array resource ids. Unlike in anim, the order of the list is not the order of the values. The
   * twenty-six smssdk_country_group entries hold the lowest ids, 2131427328 to 2131427353, while
   * lunar_first_of_month, listed first, holds 2131427354. Taken together the 82 entries fill
   * 2131427328 to 2131427409 with no gaps and no repeats.
   */
  public static final class array {
     /**
      * An array id is read through calls such as Resources.getStringArray, getIntArray or
      * obtainTypedArray. Which of these fits depends on the items of the array resource, which
      * this int does not record, so the caller has to match the call to the resource.
      */
     @ArrayRes
    public static final int lunar_first_of_month=2131427354;

     @ArrayRes
    public static final int lunar_str=2131427355;

     @ArrayRes
    public static final int month_string_array=2131427356;

     @ArrayRes
    public static final int solar_festival=2131427357;

     @ArrayRes
    public static final int solar_term=2131427358;

     @ArrayRes
    public static final int special_festivals=2131427359;

     @ArrayRes
    public static final int tradition_festival=2131427360;

     @ArrayRes
    public static final int week_string_array=2131427361;

     @ArrayRes
    public static final int bind_function_daizi_4g=2131427362;

     @ArrayRes
    public static final int bind_function_daizi_wifi=2131427363;

     @ArrayRes
    public static final int bind_function_dianzi_4g=2131427364;

     @ArrayRes
    public static final int bind_function_dianzi_ble=2131427365;

     @ArrayRes
    public static final int bind_functions_all_for=2131427366;

     @ArrayRes
    public static final int bind_functions_bd_ble=2131427367;

     @ArrayRes
    public static final int bind_functions_zt=2131427368;

     @ArrayRes
    public static final int bind_functions_zt_hot=2131427369;

     @ArrayRes
    public static final int bind_functions_zt_wifi=2131427370;

     @ArrayRes
    public static final int calendar_date_arr=2131427371;

     @ArrayRes
    public static final int choose_info_arr=2131427372;

     @ArrayRes
    public static final int datapager_title_arr=2131427373;

     @ArrayRes
    public static final int device_info=2131427374;

     @ArrayRes
    public static final int findpager_title_arr=2131427375;

     @ArrayRes
    public static final int focus_functions=2131427376;

     @ArrayRes
    public static final int health_arr=2131427377;

     @ArrayRes
    public static final int health_content_arr=2131427378;

     @ArrayRes
    public static final int health_my_real=2131427379;

     @ArrayRes
    public static final int health_my_report=2131427380;

     /**
      * heart_safe_colors and heart_unsafe_colors are adjacent ids, 2131427381 and 2131427382.
      * Since both are plain ints of the same annotated kind, swapping them compiles without a lint
      * warning and shows only as the wrong array at runtime.
      */
     @ArrayRes
    public static final int heart_safe_colors=2131427381;

     @ArrayRes
    public static final int heart_unsafe_colors=2131427382;

     @ArrayRes
    public static final int history_data=2131427383;

     /**
      * Paired names always sit on consecutive values, the first name one below the second:
      * list_preference_entries 2131427384 and list_preference_entry_values 2131427385,
      * pref_example_list_titles and _values at 2131427391 and 2131427392,
      * pref_sync_frequency_titles and _values at 2131427393 and 2131427394, and rate_tips_title
      * and rate_tips_value at 2131427395 and 2131427396.
      */
     @ArrayRes
    public static final int list_preference_entries=2131427384;

     @ArrayRes
    public static final int list_preference_entry_values=2131427385;

     @ArrayRes
    public static final int main_arr=2131427386;

     @ArrayRes
    public static final int main_button_arr=2131427387;

     @ArrayRes
    public static final int monthchoose=2131427388;

     @ArrayRes
    public static final int multi_select_list_preference_default_value=2131427389;

     @ArrayRes
    public static final int no_record_tips=2131427390;

     @ArrayRes
    public static final int pref_example_list_titles=2131427391;

     @ArrayRes
    public static final int pref_example_list_values=2131427392;

     @ArrayRes
    public static final int pref_sync_frequency_titles=2131427393;

     @ArrayRes
    public static final int pref_sync_frequency_values=2131427394;

     @ArrayRes
    public static final int rate_tips_title=2131427395;

     @ArrayRes
    public static final int rate_tips_value=2131427396;

     @ArrayRes
    public static final int run_global_kari=2131427397;

     @ArrayRes
    public static final int run_global_kari_object=2131427398;

     @ArrayRes
    public static final int run_global_kim=2131427399;

     @ArrayRes
    public static final int run_global_time=2131427400;

     @ArrayRes
    public static final int run_type=2131427401;

     @ArrayRes
    public static final int run_type_history=2131427402;

     @ArrayRes
    public static final int run_type_outdoors=2131427403;

     @ArrayRes
    public static final int run_type_test=2131427404;

     @ArrayRes
    public static final int sleep_range=2131427405;

     @ArrayRes
    public static final int sleep_status=2131427406;

     /**
      * The country group ids follow the alphabet. group_a is 2131427328 and each next letter adds
      * one. For group_m, 'm' minus 'a' is 12, and 2131427328 + 12 = 2131427340, which is the value
      * of group_m. group_z ends the run at 2131427328 + 25 = 2131427353. Nothing in this class
      * enforces that spacing, so a lookup that counts letters from group_a holds only as long as
      * these values stay in step.
      */
     @ArrayRes
    public static final int smssdk_country_group_a=2131427328;

     @ArrayRes
    public static final int smssdk_country_group_b=2131427329;

     @ArrayRes
    public static final int smssdk_country_group_c=2131427330;

     @ArrayRes
    public static final int smssdk_country_group_d=2131427331;

     @ArrayRes
    public static final int smssdk_country_group_e=2131427332;

     @ArrayRes
    public static final int smssdk_country_group_f=2131427333;

     @ArrayRes
    public static final int smssdk_country_group_g=2131427334;

     @ArrayRes
    public static final int smssdk_country_group_h=2131427335;

     @ArrayRes
    public static final int smssdk_country_group_i=2131427336;

     @ArrayRes
    public static final int smssdk_country_group_j=2131427337;

     @ArrayRes
    public static final int smssdk_country_group_k=2131427338;

     @ArrayRes
    public static final int smssdk_country_group_l=2131427339;

     @ArrayRes
    public static final int smssdk_country_group_m=2131427340;

     @ArrayRes
    public static final int smssdk_country_group_n=2131427341;

     @ArrayRes
    public static final int smssdk_country_group_o=2131427342;

     @ArrayRes
    public static final int smssdk_country_group_p=2131427343;

     @ArrayRes
    public static final int smssdk_country_group_q=2131427344;

     @ArrayRes
    public static final int smssdk_country_group_r=2131427345;

     @ArrayRes
    public static final int smssdk_country_group_s=2131427346;

     @ArrayRes
    public static final int smssdk_country_group_t=2131427347;

     @ArrayRes
    public static final int smssdk_country_group_u=2131427348;

     @ArrayRes
    public static final int smssdk_country_group_v=2131427349;

     @ArrayRes
    public static final int smssdk_country_group_w=2131427350;

     @ArrayRes
    public static final int smssdk_country_group_x=2131427351;

     @ArrayRes
    public static final int smssdk_country_group_y=2131427352;

     @ArrayRes
    public static final int smssdk_country_group_z=2131427353;

     /**
      * snore_range, status and week are listed after the country groups, yet they continue the
      * count from sleep_status (2131427406) at 2131427407, 2131427408 and 2131427409.
      */
     @ArrayRes
    public static final int snore_range=2131427407;

     @ArrayRes
    public static final int status=2131427408;

     @ArrayRes
    public static final int week=2131427409;

  }

  /**
   * Attribute ids, which name styleable attributes rather than resources to load. They are
   * compared against ids in an AttributeSet, passed to Context.obtainStyledAttributes, or resolved
   * against a theme with Theme.resolveAttribute. The list is sorted by name, not by value, and the
   * values have wide gaps: tabStyle is 2130772140 while tabMode is 2130773006, and no member here
   * holds the ids between them.
   */
  public static final class attr {
     @AttrRes
    public static final int tabInlineLabel=2130773008;

     /**
      * tabMaxWidth (2130773010) is one above tabMinWidth (2130773009) although it is listed first.
      * An int[] for obtainStyledAttributes is expected in ascending id order, so an array built
      * from these constants has to be ordered by value, with tabMinWidth before tabMaxWidth.
      */
     @AttrRes
    public static final int tabMaxWidth=2130773010;

     @AttrRes
    public static final int tabMinWidth=2130773009;

     @AttrRes
    public static final int tabMode=2130773006;

     /**
      * tabPadding (2130773018) lies above its four side variants. Those run start, top, end,
      * bottom from 2130773014 to 2130773017, an order that differs from the alphabetical listing.
      */
     @AttrRes
    public static final int tabPadding=2130773018;

     @AttrRes
    public static final int tabPaddingBottom=2130773017;

     @AttrRes
    public static final int tabPaddingEnd=2130773016;

     @AttrRes
    public static final int tabPaddingStart=2130773014;

     @AttrRes
    public static final int tabPaddingTop=2130773015;

     @AttrRes
    public static final int tabRippleColor=2130773021;

     @AttrRes
    public static final int tabSelectedTextColor=2130773013;

     @AttrRes
    public static final int tabStyle=2130772140;

     @AttrRes
    public static final int tabTextAppearance=2130773011;

     @AttrRes
    public static final int tabTextColor=2130773012;

     @AttrRes
    public static final int tabUnboundedRipple=2130773022;

     @AttrRes
    public static final int target=2130772141;

     /**
      * text, textSize and textColor hold 2130772594, 2130772595 and 2130772596. These short names
      * share one int space with every other attr here, so an equality check against an attribute
      * id must use the exact constant.
      */
     @AttrRes
    public static final int text=2130772594;

     @AttrRes
    public static final int textAllCaps=2130772218;

     @AttrRes
    public static final int textAppearanceBody1=2130772142;

     @AttrRes
    public static final int textAppearanceBody2=2130772143;

     @AttrRes
    public static final int textAppearanceButton=2130772144;

     @AttrRes
    public static final int textAppearanceCaption=2130772145;

     @AttrRes
    public static final int textAppearanceHeadline1=2130772146;

     @AttrRes
    public static final int textAppearanceHeadline2=2130772147;

     @AttrRes
    public static final int textAppearanceHeadline3=2130772148;

     @AttrRes
    public static final int textAppearanceHeadline4=2130772149;

     @AttrRes
    public static final int textAppearanceHeadline5=2130772150;

     @AttrRes
    public static final int textAppearanceHeadline6=2130772151;

     @AttrRes
    public static final int textAppearanceLargePopupMenu=2130772276;

     @AttrRes
    public static final int textAppearanceListItem=2130772316;

     @AttrRes
    public static final int textAppearanceListItemSecondary=2130772317;

     @AttrRes
    public static final int textAppearanceListItemSmall=2130772318;

     @AttrRes
    public static final int textAppearanceOverline=2130772152;

     @AttrRes
    public static final int textAppearancePopupMenuHeader=2130772278;

     @AttrRes
    public static final int textAppearanceSearchResultSubtitle=2130772304;

     @AttrRes
    public static final int textAppearanceSearchResultTitle=2130772303;

     @AttrRes
    public static final int textAppearanceSmallPopupMenu=2130772277;

     @AttrRes
    public static final int textAppearanceSubtitle1=2130772153;

     @AttrRes
    public static final int textAppearanceSubtitle2=2130772154;

     @AttrRes
    public static final int textColor=2130772596;

     @AttrRes
    public static final int textColorAlertDialogListItem=2130772337;

     @AttrRes
    public static final int textColorSearchUrl=2130772305;

     @AttrRes
    public static final int textEndPadding=2130772519;

     @AttrRes
    public static final int textInputStyle=2130772155;

     @AttrRes
    public static final int textLocale=2130772219;

     @AttrRes
    public static final int textMarginHead=2130772393;

     @AttrRes
    public static final int textSize=2130772595;

     @AttrRes
    public static final int textStartPadding=2130772518;

     @AttrRes
    public static final int textTint=2130772799;

     @AttrRes
    public static final int thPrimaryColor=2130773023;

     @AttrRes
    public static final int theme=2130773109;

     @AttrRes
    public static final int thickness=2130772611;

     @AttrRes
    public static final int thumbTextPadding=2130772984;

     @AttrRes
    public static final int thumbTint=2130772979;

     @AttrRes
    public static final int thumbTintMode=2130772980;

     @AttrRes
    public static final int tickMark=2130772215;

     @AttrRes
    public static final int tickMarkTint=2130772216;

     @AttrRes
    public static final int tickMarkTintMode=2130772217;

     /**
      * time_size, unit_size, time_color and unit_color take 2130773068 to 2130773071 in that
      * order, so the sizes come before the colors in value even though the time_ and unit_ names
      * are listed far apart.
      */
     @AttrRes
    public static final int time_color=2130773070;

     @AttrRes
    public static final int time_size=2130773068;

     @AttrRes
    public static final int tint=2130772213;

     @AttrRes
    public static final int tintMode=2130772214;

     @AttrRes
    public static final int title=2130772156;

     @AttrRes
    public static final int titleEnabled=2130772562;

     @AttrRes
    public static final int titleMargin=2130773075;

     @AttrRes
    public static final int titleMarginBottom=2130773079;

     @AttrRes
    public static final int titleMarginEnd=2130773077;

     @AttrRes
    public static final int titleMarginStart=2130773076;

     @AttrRes
    public static final int titleMarginTop=2130773078;

     @AttrRes
    public static final int titleMargins=2130773080;

     @AttrRes
    public static final int titleTextAppearance=2130773073;

     @AttrRes
    public static final int titleTextColor=2130773088;

     @AttrRes
    public static final int titleTextStyle=2130772169;

     @AttrRes
    public static final int toolbarId=2130772557;

     @AttrRes
    public static final int toolbarNavigationButtonStyle=2130772297;

     @AttrRes
    public static final int toolbarStyle=2130772296;

     @AttrRes
    public static final int tooltipForegroundColor=2130772356;

     @AttrRes
    public static final int tooltipFrameBackground=2130772355;

     @AttrRes
    public static final int tooltipText=2130772767;

     @AttrRes
    public static final int touchAnchorId=2130772157;

     @AttrRes
    public static final int touchAnchorSide=2130772158;

     @AttrRes
    public static final int track=2130772981;

     @AttrRes
    public static final int trackTint=2130772982;

     @AttrRes
    public static final int trackTintMode=2130772983;

     @AttrRes
    public static final int transitionEasing=2130772159;

     @AttrRes
    public static final int transitionPathRotate=2130772160;

     @AttrRes
    public static final int ttcIndex=2130772637;

     @AttrRes
    public static final int type=2130772566;

     /**
      * The ui gesture and control flags fill 2130772719 to 2130772725. uiMapToolbar is the
      * exception: at 2130772728 it sits above useViewLifecycle (2130772726) and zOrderOnTop
      * (2130772727), so neighbours in the list are not always neighbours in value.
      */
     @AttrRes
    public static final int uiCompass=2130772719;

     @AttrRes
    public static final int uiMapToolbar=2130772728;

     @AttrRes
    public static final int uiRotateGestures=2130772720;

     @AttrRes
    public static final int uiScrollGestures=2130772721;

     @AttrRes
    public static final int uiScrollGesturesDuringRotateOrZoom=2130772722;

     @AttrRes
    public static final int uiTiltGestures=2130772723;

     @AttrRes
    public static final int uiZoomControls=2130772724;

     @AttrRes
    public static final int uiZoomGestures=2130772725;

     @AttrRes
    public static final int unit_color=2130773071;

     @AttrRes
    public static final int unit_size=2130773069;

     @AttrRes
    public static final int useCompatPadding=2130772623;

     @AttrRes
    public static final int useDefaultMargins=2130772658;

     @AttrRes
    public static final int useMaterialThemeColors=2130772161;

     @AttrRes
    public static final int useViewLifecycle=2130772726;

     @AttrRes
    public static final int vcv_et_bg=2130773163;

     @AttrRes
    public static final int vcv_et_cursor=2130773164;

     @AttrRes
    public static final int vcv_et_cursor_visible=2130773165;

     @AttrRes
    public static final int vcv_et_inputType=2130773159;

     @AttrRes
    public static final int vcv_et_number=2130773158;

     @AttrRes
    public static final int vcv_et_spacing=2130773166;

     @AttrRes
    public static final int vcv_et_text_color=2130773161;

     @AttrRes
    public static final int vcv_et_text_size=2130773162;

     @AttrRes
    public static final int vcv_et_width=2130773160;

     @AttrRes
    public static final int viewInflaterClass=2130772358;

     @AttrRes
    public static final int voiceIcon=2130772889;

     @AttrRes
    public static final int warmth=2130772681;

     @AttrRes
    public static final int waveOffset=2130772162;

     @AttrRes
    public static final int wavePeriod=2130772163;

     @AttrRes
    public static final int waveShape=2130772164;

     @AttrRes
    public static final int waveVariesBy=2130772165;

     @AttrRes
    public static final int week_background=2130772439;

     @AttrRes
    public static final int week_bar_height=2130772446;

     @AttrRes
    public static final int week_bar_view=2130772447;

     @AttrRes
    public static final int week_line_background=2130772440;

     @AttrRes
    public static final int week_line_margin=2130772443;

     /**
      * week_start_with (2130772481) lies beyond the other week_ ids, which fill 2130772439 to
      * 2130772447, and beyond the two scrollable flags, week_view_scrollable (2130772478) and
      * year_view_scrollable (2130772479).
      */
     @AttrRes
    public static final int week_start_with=2130772481;

     @AttrRes
    public static final int week_text_color=2130772441;

     @AttrRes
    public static final int week_text_size=2130772442;

     @AttrRes
    public static final int week_view=2130772445;

     @AttrRes
    public static final int week_view_scrollable=2130772478;

     /**
      * The six wheelview_ ids form one contiguous block, from wheelview_gravity at 2130773152 to
      * wheelview_lineSpacingMultiplier at 2130773157, which ends right below vcv_et_number at
      * 2130773158.
      */
     @AttrRes
    public static final int wheelview_dividerColor=2130773156;

     @AttrRes
    public static final int wheelview_gravity=2130773152;

     @AttrRes
    public static final int wheelview_lineSpacingMultiplier=2130773157;

     @AttrRes
    public static final int wheelview_textColorCenter=2130773155;

     @AttrRes
    public static final int wheelview_textColorOut=2130773154;

     @AttrRes
    public static final int wheelview_textSize=2130773153;

     /**
      * The ten window ids fill 2130772238 to 2130772247 without gaps. By value, windowNoTitle
      * (2130772239) falls between windowActionBar and windowActionBarOverlay. The fixed width and
      * height entries alternate major and minor as 2130772242 to 2130772245 rather than following
      * the list.
      */
     @AttrRes
    public static final int windowActionBar=2130772238;

     @AttrRes
    public static final int windowActionBarOverlay=2130772240;

     @AttrRes
    public static final int windowActionModeOverlay=2130772241;

     @AttrRes
    public static final int windowFixedHeightMajor=2130772245;

     @AttrRes
    public static final int windowFixedHeightMinor=2130772243;

     @AttrRes
    public static final int windowFixedWidthMajor=2130772242;

     @AttrRes
    public static final int windowFixedWidthMinor=2130772244;

     @AttrRes
    public static final int windowMinWidthMajor=2130772246;

     @AttrRes
    public static final int windowMinWidthMinor=2130772247;

     @AttrRes
    public static final int windowNoTitle=2130772239;

     /**
      * The four wsh ids take 2130773127 to 2130773130, with primary below accent in value, and
      * this block ends one below zpb_padding.
      */
     @AttrRes
    public static final int wshAccentColor=2130773128;

     @AttrRes
    public static final int wshPrimaryColor=2130773127;

     @AttrRes
    public static final int wshShadowColor=2130773129;

     @AttrRes
    public static final int wshShadowRadius=2130773130;

     @AttrRes
    public static final int year_view_background=2130772470;

     @AttrRes
    public static final int year_view_day_text_color=2130772468;

     @AttrRes
    public static final int year_view_day_text_size=2130772466;

     @AttrRes
    public static final int year_view_month_text_color=2130772467;

     @AttrRes
    public static final int year_view_month_text_size=2130772465;

     @AttrRes
    public static final int year_view_scheme_color=2130772469;

     @AttrRes
    public static final int year_view_scrollable=2130772479;

     @AttrRes
    public static final int zOrderOnTop=2130772727;

     /**
      * The twenty-one zpb_ ids fill 2130773131 to 2130773151 without gaps. zpb_padding, not
      * zpb_bg_color, is the lowest, and the block ends just below wheelview_gravity at 2130773152.
      */
     @AttrRes
    public static final int zpb_bg_color=2130773132;

     @AttrRes
    public static final int zpb_border_color=2130773151;

     @AttrRes
    public static final int zpb_border_width=2130773150;

     @AttrRes
    public static final int zpb_draw_border=2130773149;

     @AttrRes
    public static final int zpb_gradient_from=2130773142;

     @AttrRes
    public static final int zpb_gradient_to=2130773143;

     @AttrRes
    public static final int zpb_max=2130773135;

     @AttrRes
    public static final int zpb_open_gradient=2130773141;

     @AttrRes
    public static final int zpb_open_second_gradient=2130773144;

     @AttrRes
    public static final int zpb_padding=2130773131;

     @AttrRes
    public static final int zpb_pb_color=2130773133;

     @AttrRes
    public static final int zpb_progress=2130773136;

     @AttrRes
    public static final int zpb_round_rect_radius=2130773148;

     @AttrRes
    public static final int zpb_second_gradient_from=2130773145;

     @AttrRes
    public static final int zpb_second_gradient_to=2130773146;

     @AttrRes
    public static final int zpb_second_pb_color=2130773134;

     @AttrRes
    public static final int zpb_second_progress=2130773139;

     @AttrRes
    public static final int zpb_show_mode=2130773147;

     @AttrRes
    public static final int zpb_show_second_point_shape=2130773140;

     @AttrRes
    public static final int zpb_show_second_progress=2130773138;

     /**
      * Last attr by name, yet by value it sits inside the zpb block at 2130773137, between
      * zpb_progress (2130773136) and zpb_show_second_progress (2130773138).
      */
     @AttrRes
    public static final int zpb_show_zero_point=2130773137;

  }
}

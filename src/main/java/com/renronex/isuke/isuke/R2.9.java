/*
 * Holds named int identifiers for drawable and dimension resources, grouped into the nested
 * classes drawable and dimen, so code refers to them as R2.drawable.name or R2.dimen.name. Every
 * field is a static final int with a literal value, which makes it a compile-time constant that
 * the Java compiler copies into each class that reads it. A changed value therefore reaches a
 * caller only after that caller is recompiled. There is no state and no method here: callers pass
 * an identifier to Android resource APIs, which look up the actual image or size.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Final and made only of constants, the class does its work through its nested classes. Because
 * every value is a compile-time constant, these fields are allowed in annotation arguments and in
 * switch case labels. The compiler rejects a field that is not constant-initialised in those
 * places.
 */
public final class R2 {
  /**
   * Drawable identifiers. All four share the upper half 0x7f02 and have consecutive lower halves,
   * 0x01d7 to 0x01da, so each differs from the others and from every dimen identifier, whose upper
   * half is 0x7f0c. Pass one to an API such as ContextCompat.getDrawable or
   * View.setBackgroundResource, not to a dimension lookup.
   */
  public static final class drawable {
    @DrawableRes
    public static final int white_round20_top_bg = 0x7f0201d7;

    /**
     * At 0x7f0201d8 this value is exactly one above white_round20_top_bg. Arithmetic on
     * identifiers, such as adding an offset to reach a neighbour, would pick the wrong resource as
     * soon as the entries changed order, so each constant should be used by name.
     */
    @DrawableRes
    public static final int white_round5_bg = 0x7f0201d8;

    @DrawableRes
    public static final int wt_drawable_aboutlogin_normal = 0x7f0201d9;

    /**
     * The two wt_drawable_aboutlogin entries are separate identifiers, 0x7f0201d9 and 0x7f0201da.
     * Nothing in this class links one to the other; the caller decides which to use.
     */
    @DrawableRes
    public static final int wt_drawable_aboutlogin_selector = 0x7f0201da;
  }

  /**
   * Dimension identifiers, listed by name rather than by value. The first entry is 0x7f0c0010, the
   * one two lines below is 0x7f0c0001, and abc_alert_dialog_button_bar_height further down is
   * 0x7f0c0000, so code that needs them ordered by value must sort them itself. An identifier is
   * not a size: Resources.getDimensionPixelSize(id) turns it into pixels for the current display.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f0c0010;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0c0011;

    /**
     * Its low half is 0x0001 although it sits third in name order, which shows that a field's
     * position in the list says nothing about its value.
     */
    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f0c0001;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f0c0012;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f0c0013;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f0c0026;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0c0027;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0c0028;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0c0029;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f0c002a;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0c002b;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0c002c;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0c002d;

    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f0c002e;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f0c002f;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f0c0030;

    /**
     * This is the smallest dimen value in the class, 0x7f0c0000, yet it sits in the middle of the
     * list because entries follow name order. A scan that expects values to rise line by line
     * would stop being valid at this line.
     */
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f0c0000;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f0c0031;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f0c0032;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f0c0033;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f0c0034;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f0c0035;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0c0036;

    /**
     * The mixed-case name has to be written exactly as shown. Java field names are case sensitive,
     * so abc_config_prefdialogwidth would not compile.
     */
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f0c0009;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f0c0037;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f0c0038;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f0c0039;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 0x7f0c003a;

    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f0c000a;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f0c000b;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f0c000c;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f0c000d;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0c003b;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0c003c;

    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f0c000e;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f0c000f;

    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f0c003d;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f0c003e;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f0c003f;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f0c0040;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f0c0041;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f0c0042;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f0c0043;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f0c0044;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f0c0045;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0c0046;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f0c0047;

    @DimenRes
    public static final int abc_floating_window_z = 0x7f0c0048;

    @DimenRes
    public static final int abc_list_item_height_large_material = 0x7f0c0049;

    @DimenRes
    public static final int abc_list_item_height_material = 0x7f0c004a;

    @DimenRes
    public static final int abc_list_item_height_small_material = 0x7f0c004b;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f0c004c;

    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f0c004d;

    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f0c004e;

    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f0c004f;

    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f0c0050;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f0c0051;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f0c0052;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f0c0053;

    @DimenRes
    public static final int abc_switch_padding = 0x7f0c001f;

    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f0c0054;

    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f0c0055;

    @DimenRes
    public static final int abc_text_size_button_material = 0x7f0c0056;

    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f0c0057;

    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f0c0058;

    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f0c0059;

    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f0c005a;

    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f0c005b;

    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f0c005c;

    @DimenRes
    public static final int abc_text_size_large_material = 0x7f0c005d;

    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f0c005e;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f0c005f;

    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f0c0060;

    @DimenRes
    public static final int abc_text_size_small_material = 0x7f0c0061;

    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f0c0062;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0c0002;

    @DimenRes
    public static final int abc_text_size_title_material = 0x7f0c0063;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f0c0003;

    /**
     * Values jump from 0x7f0c0003 on the previous entry to 0x7f0c0064 here, another case where
     * neighbouring lines do not hold neighbouring values.
     */
    @DimenRes
    public static final int action_bar_size = 0x7f0c0064;

    /**
     * The horizontal and vertical margin identifiers are unrelated values, 0x7f0c0025 and
     * 0x7f0c0065 (the vertical one is two lines below). One cannot be computed from the other.
     */
    @DimenRes
    public static final int activity_horizontal_margin = 0x7f0c0025;

    @DimenRes
    public static final int activity_vertical_margin = 0x7f0c0065;

    @DimenRes
    public static final int appcompat_dialog_background_inset = 0x7f0c0066;

    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f0c0067;

    @DimenRes
    public static final int cardview_default_elevation = 0x7f0c0068;

    @DimenRes
    public static final int cardview_default_radius = 0x7f0c0069;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f0c006a;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f0c006b;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f0c006c;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f0c006d;

    @DimenRes
    public static final int compat_control_corner_material = 0x7f0c006e;

    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f0c006f;

    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f0c0070;

    /**
     * The double underscore is part of the field name and must be kept in every reference to it.
     */
    @DimenRes
    public static final int crop__bar_height = 0x7f0c0004;

    @DimenRes
    public static final int def_height = 0x7f0c0071;

    @DimenRes
    public static final int default_dimension = 0x7f0c0072;

    @DimenRes
    public static final int default_gap = 0x7f0c0073;

    @DimenRes
    public static final int design_appbar_elevation = 0x7f0c0074;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0c0075;

    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0c0076;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f0c0077;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f0c0078;

    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f0c0079;

    @DimenRes
    public static final int design_bottom_navigation_icon_size = 0x7f0c007a;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f0c007b;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f0c007c;

    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f0c007d;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f0c007e;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f0c007f;

    @DimenRes
    public static final int design_bottom_sheet_elevation = 0x7f0c0080;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f0c0081;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f0c0082;

    @DimenRes
    public static final int design_fab_border_width = 0x7f0c0083;

    @DimenRes
    public static final int design_fab_elevation = 0x7f0c0084;

    @DimenRes
    public static final int design_fab_image_size = 0x7f0c0085;

    @DimenRes
    public static final int design_fab_size_mini = 0x7f0c0086;

    @DimenRes
    public static final int design_fab_size_normal = 0x7f0c0087;

    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 0x7f0c0088;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f0c0089;

    @DimenRes
    public static final int design_navigation_elevation = 0x7f0c008a;

    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f0c008b;

    @DimenRes
    public static final int design_navigation_icon_size = 0x7f0c008c;

    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 0x7f0c008d;

    @DimenRes
    public static final int design_navigation_item_icon_padding = 0x7f0c008e;

    @DimenRes
    public static final int design_navigation_max_width = 0x7f0c0014;

    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f0c008f;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f0c0090;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f0c0015;

    @DimenRes
    public static final int design_snackbar_action_text_color_alpha = 0x7f0c0091;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f0c0016;

    @DimenRes
    public static final int design_snackbar_elevation = 0x7f0c0092;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0c0017;

    @DimenRes
    public static final int design_snackbar_max_width = 0x7f0c0018;

    @DimenRes
    public static final int design_snackbar_min_width = 0x7f0c0019;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f0c0093;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f0c0094;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0c001a;

    @DimenRes
    public static final int design_snackbar_text_size = 0x7f0c0095;

    @DimenRes
    public static final int design_tab_max_width = 0x7f0c0096;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f0c001b;

    @DimenRes
    public static final int design_tab_text_size = 0x7f0c0097;

    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f0c0098;

    @DimenRes
    public static final int design_textinput_caption_translate_y = 0x7f0c0099;

    @DimenRes
    public static final int dialog_line_size = 0x7f0c009a;

    @DimenRes
    public static final int dialog_menu_item_height = 0x7f0c009b;

    @DimenRes
    public static final int dialog_menu_round_size = 0x7f0c009c;

    @DimenRes
    public static final int dialog_message_round_size = 0x7f0c009d;

    @DimenRes
    public static final int dialog_message_width = 0x7f0c009e;

    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f0c009f;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f0c00a0;

    /**
     * The dpDimen entries sort as text, not as numbers. dpDimen01 to dpDimen09 come first, then
     * dpDimen1 (0x7f0c00aa), then dpDimen10, dpDimen100 and dpDimen11. Their values rise by one
     * per line from 0x7f0c00a1 up to 0x7f0c0101, so value order follows this text order, not the
     * numeric order of the digits in the names.
     */
    @DimenRes
    public static final int dpDimen01 = 0x7f0c00a1;

    @DimenRes
    public static final int dpDimen02 = 0x7f0c00a2;

    @DimenRes
    public static final int dpDimen03 = 0x7f0c00a3;

    @DimenRes
    public static final int dpDimen04 = 0x7f0c00a4;

    @DimenRes
    public static final int dpDimen05 = 0x7f0c00a5;

    @DimenRes
    public static final int dpDimen06 = 0x7f0c00a6;

    @DimenRes
    public static final int dpDimen07 = 0x7f0c00a7;

    @DimenRes
    public static final int dpDimen08 = 0x7f0c00a8;

    @DimenRes
    public static final int dpDimen09 = 0x7f0c00a9;

    @DimenRes
    public static final int dpDimen1 = 0x7f0c00aa;

    @DimenRes
    public static final int dpDimen10 = 0x7f0c00ab;

    /**
     * dpDimen100 comes straight after dpDimen10 because names are compared character by character,
     * and '0' sorts before '1'. A new dpDimen constant's position and value cannot be predicted
     * from its digits alone.
     */
    @DimenRes
    public static final int dpDimen100 = 0x7f0c00ac;

    @DimenRes
    public static final int dpDimen11 = 0x7f0c00ad;

    @DimenRes
    public static final int dpDimen110 = 0x7f0c00ae;

    @DimenRes
    public static final int dpDimen12 = 0x7f0c00af;

    @DimenRes
    public static final int dpDimen120 = 0x7f0c00b0;

    @DimenRes
    public static final int dpDimen13 = 0x7f0c00b1;

    @DimenRes
    public static final int dpDimen14 = 0x7f0c00b2;

    @DimenRes
    public static final int dpDimen140 = 0x7f0c00b3;

    @DimenRes
    public static final int dpDimen15 = 0x7f0c00b4;

    @DimenRes
    public static final int dpDimen150 = 0x7f0c00b5;

    @DimenRes
    public static final int dpDimen158 = 0x7f0c00b6;

    @DimenRes
    public static final int dpDimen16 = 0x7f0c00b7;

    @DimenRes
    public static final int dpDimen160 = 0x7f0c00b8;

    @DimenRes
    public static final int dpDimen17 = 0x7f0c00b9;

    @DimenRes
    public static final int dpDimen18 = 0x7f0c00ba;

    @DimenRes
    public static final int dpDimen180 = 0x7f0c00bb;

    @DimenRes
    public static final int dpDimen19 = 0x7f0c00bc;

    @DimenRes
    public static final int dpDimen2 = 0x7f0c00bd;

    @DimenRes
    public static final int dpDimen20 = 0x7f0c00be;

    @DimenRes
    public static final int dpDimen200 = 0x7f0c00bf;

    @DimenRes
    public static final int dpDimen21 = 0x7f0c00c0;

    @DimenRes
    public static final int dpDimen210 = 0x7f0c00c1;

    @DimenRes
    public static final int dpDimen22 = 0x7f0c00c2;

    @DimenRes
    public static final int dpDimen23 = 0x7f0c00c3;

    @DimenRes
    public static final int dpDimen230 = 0x7f0c00c4;

    @DimenRes
    public static final int dpDimen24 = 0x7f0c00c5;

    @DimenRes
    public static final int dpDimen25 = 0x7f0c00c6;

    @DimenRes
    public static final int dpDimen250 = 0x7f0c00c7;

    @DimenRes
    public static final int dpDimen26 = 0x7f0c00c8;

    @DimenRes
    public static final int dpDimen260 = 0x7f0c00c9;

    @DimenRes
    public static final int dpDimen27 = 0x7f0c00ca;

    @DimenRes
    public static final int dpDimen28 = 0x7f0c00cb;

    @DimenRes
    public static final int dpDimen280 = 0x7f0c00cc;

    @DimenRes
    public static final int dpDimen29 = 0x7f0c00cd;

    @DimenRes
    public static final int dpDimen3 = 0x7f0c00ce;

    @DimenRes
    public static final int dpDimen30 = 0x7f0c00cf;

    @DimenRes
    public static final int dpDimen300 = 0x7f0c00d0;

    @DimenRes
    public static final int dpDimen31 = 0x7f0c00d1;

    @DimenRes
    public static final int dpDimen32 = 0x7f0c00d2;

    @DimenRes
    public static final int dpDimen33 = 0x7f0c00d3;

    @DimenRes
    public static final int dpDimen34 = 0x7f0c00d4;

    @DimenRes
    public static final int dpDimen35 = 0x7f0c00d5;

    @DimenRes
    public static final int dpDimen36 = 0x7f0c00d6;

    @DimenRes
    public static final int dpDimen360 = 0x7f0c00d7;

    @DimenRes
    public static final int dpDimen37 = 0x7f0c00d8;

    @DimenRes
    public static final int dpDimen38 = 0x7f0c00d9;

    @DimenRes
    public static final int dpDimen39 = 0x7f0c00da;

    @DimenRes
    public static final int dpDimen4 = 0x7f0c00db;

    @DimenRes
    public static final int dpDimen40 = 0x7f0c00dc;

    @DimenRes
    public static final int dpDimen400 = 0x7f0c00dd;

    @DimenRes
    public static final int dpDimen41 = 0x7f0c00de;

    @DimenRes
    public static final int dpDimen42 = 0x7f0c00df;

    @DimenRes
    public static final int dpDimen43 = 0x7f0c00e0;

    @DimenRes
    public static final int dpDimen44 = 0x7f0c00e1;

    @DimenRes
    public static final int dpDimen45 = 0x7f0c00e2;

    @DimenRes
    public static final int dpDimen46 = 0x7f0c00e3;

    @DimenRes
    public static final int dpDimen47 = 0x7f0c00e4;

    @DimenRes
    public static final int dpDimen48 = 0x7f0c00e5;

    @DimenRes
    public static final int dpDimen49 = 0x7f0c00e6;

    @DimenRes
    public static final int dpDimen5 = 0x7f0c00e7;

    @DimenRes
    public static final int dpDimen50 = 0x7f0c00e8;

    @DimenRes
    public static final int dpDimen51 = 0x7f0c00e9;

    @DimenRes
    public static final int dpDimen52 = 0x7f0c00ea;

    @DimenRes
    public static final int dpDimen53 = 0x7f0c00eb;

    @DimenRes
    public static final int dpDimen54 = 0x7f0c00ec;

    @DimenRes
    public static final int dpDimen55 = 0x7f0c00ed;

    @DimenRes
    public static final int dpDimen56 = 0x7f0c00ee;

    @DimenRes
    public static final int dpDimen57 = 0x7f0c00ef;

    @DimenRes
    public static final int dpDimen58 = 0x7f0c00f0;

    @DimenRes
    public static final int dpDimen59 = 0x7f0c00f1;

    @DimenRes
    public static final int dpDimen6 = 0x7f0c00f2;

    @DimenRes
    public static final int dpDimen60 = 0x7f0c00f3;

    @DimenRes
    public static final int dpDimen61 = 0x7f0c00f4;

    @DimenRes
    public static final int dpDimen62 = 0x7f0c00f5;

    @DimenRes
    public static final int dpDimen63 = 0x7f0c00f6;

    @DimenRes
    public static final int dpDimen64 = 0x7f0c00f7;

    @DimenRes
    public static final int dpDimen65 = 0x7f0c00f8;

    /**
     * The numbers in the names are not continuous: dpDimen65 is followed directly by dpDimen68.
     * Code that builds a field name such as "dpDimen" + n and looks it up with Class.getField
     * finds no field for some n, and getField then throws NoSuchFieldException.
     */
    @DimenRes
    public static final int dpDimen68 = 0x7f0c00f9;

    @DimenRes
    public static final int dpDimen7 = 0x7f0c00fa;

    @DimenRes
    public static final int dpDimen70 = 0x7f0c00fb;

    @DimenRes
    public static final int dpDimen75 = 0x7f0c00fc;

    @DimenRes
    public static final int dpDimen78 = 0x7f0c00fd;

    @DimenRes
    public static final int dpDimen8 = 0x7f0c00fe;

    @DimenRes
    public static final int dpDimen80 = 0x7f0c00ff;

    @DimenRes
    public static final int dpDimen85 = 0x7f0c0100;

    @DimenRes
    public static final int dpDimen9 = 0x7f0c0101;

    /**
     * dp_10, dp_4, dp_40 and dp_72 are fields separate from dpDimen10, dpDimen4 and dpDimen40,
     * each with its own value. For example, dp_10 is 0x7f0c0102 while dpDimen10 is 0x7f0c00ab, and
     * nothing here ties one to the other.
     */
    @DimenRes
    public static final int dp_10 = 0x7f0c0102;

    @DimenRes
    public static final int dp_4 = 0x7f0c0103;

    @DimenRes
    public static final int dp_40 = 0x7f0c0104;

    @DimenRes
    public static final int dp_72 = 0x7f0c0105;

    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f0c0106;

    @DimenRes
    public static final int fastscroll_margin = 0x7f0c0107;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f0c0108;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f0c0109;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f0c010a;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f0c010b;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f0c010c;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f0c010d;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f0c010e;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f0c010f;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0c0110;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0c0111;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0c0112;

    /**
     * The eight ksw_md_thumb entries take the consecutive values 0x7f0c0113 to 0x7f0c011a. Being
     * distinct constants, they can all serve as case labels in one switch; the compiler would
     * reject the switch if any two were equal.
     */
    @DimenRes
    public static final int ksw_md_thumb_ripple_size = 0x7f0c0113;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset = 0x7f0c0114;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f0c0115;

    @DimenRes
    public static final int ksw_md_thumb_shadow_inset_top = 0x7f0c0116;

    @DimenRes
    public static final int ksw_md_thumb_shadow_offset = 0x7f0c0117;

    @DimenRes
    public static final int ksw_md_thumb_shadow_size = 0x7f0c0118;

    @DimenRes
    public static final int ksw_md_thumb_solid_inset = 0x7f0c0119;

    @DimenRes
    public static final int ksw_md_thumb_solid_size = 0x7f0c011a;

    /**
     * The four mtrl_alert_dialog_background_inset entries hold low values, 0x0005 to 0x0008, far
     * below the mtrl entries that follow them at 0x011b and up. Their place in the list comes only
     * from name order.
     */
    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0c0005;

    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0c0006;

    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0c0007;

    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0c0008;

    @DimenRes
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0c011b;

    @DimenRes
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0c011c;

    @DimenRes
    public static final int mtrl_badge_radius = 0x7f0c011d;

    @DimenRes
    public static final int mtrl_badge_text_size = 0x7f0c011e;

    @DimenRes
    public static final int mtrl_badge_vertical_offset = 0x7f0c011f;

    @DimenRes
    public static final int mtrl_badge_with_text_radius = 0x7f0c0120;

    /**
     * The camel-case part of this name must be kept exactly when it is referenced, because field
     * lookup is case sensitive.
     */
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0c0121;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0c0122;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0c0123;

    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0c0124;

    /**
     * This is the last entry and the largest value in the class, 0x7f0c0125. Every dimen value
     * shown lies between 0x7f0c0000 and 0x7f0c0125, so all of them differ only in the lower 16
     * bits under the shared upper half 0x7f0c.
     */
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0c0125;
  }
}

/*
 * Holds integer resource identifiers for an Android app, split into nested classes by resource
 * kind: attributes, booleans and colors. Each field is a public static final int set from a
 * literal, so the compiler treats it as a constant: callers can use it in annotation arguments and
 * in switch case labels, and it is inlined into their class files. Because of that inlining,
 * changing a value here only reaches callers once they are recompiled. The androidx annotations
 * tag each int with its resource kind, so lint can flag one kind passed where another is expected.
 * Nothing is computed at run time; callers only read the fields, so no call order applies.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Outer holder for the nested resource classes; it has no fields or methods of its own. Callers
 * reach a value through two levels, as in R2.color.white or R2.attr.alpha. Being final, it cannot
 * be subclassed. Any code that maps ints back to names must treat each nested class as its own
 * namespace, even though the upper halves of the values already keep them apart.
 */
public final class R2 {
	
    /**
     * Attribute identifiers. Every value here shares the upper half 0x7f01, and the lower half
     * tells entries apart. Declaration order is mostly alphabetical, but the numbers do not follow
     * it. Code that needs the entries sorted by value must sort them itself rather than rely on
     * the order in this class.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f010123;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f010124;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f01011d;
        @AttrRes
        public static final int actionBarSize = 0x7f010122;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f01011f;
        @AttrRes
        public static final int actionBarStyle = 0x7f01011e;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f010119;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f010118;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f01011a;
        @AttrRes
        public static final int actionBarTheme = 0x7f010120;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f010121;
        /**
         * actionButtonStyle at 0x7f01013f lies in the same block as actionDropDownStyle at
         * 0x7f01013b and activityChooserViewStyle at 0x7f010147. So entries that sort together by
         * name can still be up to a dozen apart by value.
         */
        @AttrRes
        public static final int actionButtonStyle = 0x7f01013f;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f01013b;
        /**
         * Three related entries take neighbouring values in an order that differs from their
         * declaration order. actionLayout is 0x7f01031b, actionViewClass is 0x7f01031c and
         * actionProviderClass is 0x7f01031d. Sorted by value they run Layout, ViewClass,
         * ProviderClass, while here ProviderClass is declared before ViewClass.
         */
        @AttrRes
        public static final int actionLayout = 0x7f01031b;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f010125;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f010126;
        /**
         * The actionMode entries run from actionModeStyle at 0x7f010127 to
         * actionModePopupWindowStyle at 0x7f010133. Sorted by value, Style, CloseButtonStyle,
         * Background, SplitBackground and CloseDrawable come first, and then the Cut, Copy, Paste,
         * SelectAll, Share, Find and WebSearch drawables.
         */
        @AttrRes
        public static final int actionModeBackground = 0x7f010129;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f010128;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f01012b;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f01012d;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f01012c;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f010131;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f01012e;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f010133;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f01012f;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f010130;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f01012a;
        @AttrRes
        public static final int actionModeStyle = 0x7f010127;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f010132;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f01011b;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f01011c;
        @AttrRes
        public static final int actionProviderClass = 0x7f01031d;
        /**
         * actionTextColorAlpha, at 0x7f0103d3, is one of the highest attribute values here, well
         * apart from the other action entries around 0x7f010118 to 0x7f01031d. Nearness of names
         * says nothing about nearness of values.
         */
        @AttrRes
        public static final int actionTextColorAlpha = 0x7f0103d3;
        @AttrRes
        public static final int actionViewClass = 0x7f01031c;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f010147;
        /**
         * The alert dialog entries are also numbered apart from their alphabetical order.
         * alertDialogStyle is 0x7f01016d, ButtonGroupStyle is 0x7f01016e, CenterButtons is
         * 0x7f01016f and Theme is 0x7f010170. So Style comes first by value even though
         * ButtonGroupStyle is declared before it.
         */
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f01016e;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f01016f;
        @AttrRes
        public static final int alertDialogStyle = 0x7f01016d;
        @AttrRes
        public static final int alertDialogTheme = 0x7f010170;
        @AttrRes
        public static final int alignmentMode = 0x7f0102b3;
        @AttrRes
        public static final int allowStacking = 0x7f0101d1;
        /**
         * alpha is a plain attribute name, 0x7f010255. Like any other name, it must stay unique
         * within this class; a second field called alpha would not compile.
         */
        @AttrRes
        public static final int alpha = 0x7f010255;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f010318;
        @AttrRes
        public static final int altSrc = 0x7f0102c6;
        @AttrRes
        public static final int ambientEnabled = 0x7f0102f9;
        /**
         * animate_relativeTo holds 0x7f010000, the lowest value in this class. It shows that the
         * value zero in the low half is a valid identifier and not a sentinel. Code must not test
         * the lower half against zero to mean "unset".
         */
        @AttrRes
        public static final int animate_relativeTo = 0x7f010000;
        @AttrRes
        public static final int animationMode = 0x7f0103d1;
        @AttrRes
        public static final int appBarLayoutStyle = 0x7f010001;
        @AttrRes
        public static final int applyMotionScene = 0x7f01032c;
        @AttrRes
        public static final int arcMode = 0x7f010002;
        /**
         * The three arc colors are declared height, low, safe, but numbered safe 0x7f01038c,
         * height 0x7f01038d, low 0x7f01038e. Anything that iterates these by value, such as a
         * lookup table indexed by the difference from 0x7f01038c, would meet safe first.
         */
        @AttrRes
        public static final int arc_height_color = 0x7f01038d;
        @AttrRes
        public static final int arc_low_color = 0x7f01038e;
        @AttrRes
        public static final int arc_safe_color = 0x7f01038c;
        /**
         * The arrow entries are spread out: arrowHeadLength and arrowShaftLength are adjacent at
         * 0x7f010280 and 0x7f010281. arrowTint at 0x7f01033a and arrowDrawable at 0x7f01033c sit
         * elsewhere, with Drawable after Tint by value despite being declared first.
         */
        @AttrRes
        public static final int arrowDrawable = 0x7f01033c;
        @AttrRes
        public static final int arrowHeadLength = 0x7f010280;
        @AttrRes
        public static final int arrowShaftLength = 0x7f010281;
        @AttrRes
        public static final int arrowTint = 0x7f01033a;
        @AttrRes
        public static final int attributeName = 0x7f010267;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f010175;
        /**
         * The autoSize entries count down as they are declared. Max is 0x7f010100, Min is
         * 0x7f0100ff, PresetSizes is 0x7f0100fe, StepGranularity is 0x7f0100fd and TextType is
         * 0x7f0100fc. This is a clear case where declaration order and numeric order run in
         * opposite directions.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f010100;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f0100ff;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f0100fe;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f0100fd;
        @AttrRes
        public static final int autoSizeTextType = 0x7f0100fc;
        /**
         * background is 0x7f0100ce and backgroundColor is 0x7f010189. The two names share a prefix
         * but are unrelated values, so no offset from one can be used to find the other.
         */
        @AttrRes
        public static final int background = 0x7f0100ce;
        @AttrRes
        public static final int backgroundColor = 0x7f010189;
        /**
         * The background inset entries are declared Bottom 0x7f010303, End 0x7f010302, Start
         * 0x7f010300. Sorted by value that is Start, End, Bottom, the last of the attribute
         * entries here.
         */
        @AttrRes
        public static final int backgroundInsetBottom = 0x7f010303;
        @AttrRes
        public static final int backgroundInsetEnd = 0x7f010302;
        @AttrRes
        public static final int backgroundInsetStart = 0x7f010300;
    }
    /**
     * Boolean identifiers. All share the upper half 0x7f0e, which keeps them apart from the
     * attribute and color values, so an int from one class never equals one from another.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f0e0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f0e0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0e0002;
        /**
         * mtrl_btn_textappearance_all_caps is the highest boolean value, 0x7f0e0003, one past
         * abc_config_actionMenuItemAllCaps at 0x7f0e0002.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 0x7f0e0003;
    }
    /**
     * Color identifiers, all sharing the upper half 0x7f10. Most entries count up by one in
     * declaration order from 0x7f100080, but several groups are numbered elsewhere in the range.
     * So a value cannot be worked out from a field's position in this class.
     */
    public static final class color {
        @ColorRes
        public static final int foreground_material_light = 0x7f100080;
        @ColorRes
        public static final int gray = 0x7f100081;
        @ColorRes
        public static final int gray_light = 0x7f100082;
        @ColorRes
        public static final int grgray = 0x7f100083;
        @ColorRes
        public static final int guide_bottom_color = 0x7f100084;
        @ColorRes
        public static final int guide_nickname_tips = 0x7f100085;
        @ColorRes
        public static final int guide_nickname_title = 0x7f100086;
        @ColorRes
        public static final int guide_sex_unselect = 0x7f100087;
        /**
         * From header at 0x7f100088 through item_top_center_text at 0x7f100093, the values rise by
         * exactly one per declared field. The four health entries, for instance, are 0x7f100089 to
         * 0x7f10008c.
         */
        @ColorRes
        public static final int header = 0x7f100088;
        @ColorRes
        public static final int health_end = 0x7f100089;
        @ColorRes
        public static final int health_error = 0x7f10008a;
        @ColorRes
        public static final int health_mid = 0x7f10008b;
        @ColorRes
        public static final int health_ok = 0x7f10008c;
        @ColorRes
        public static final int heart = 0x7f10008d;
        @ColorRes
        public static final int help_button_view = 0x7f10008e;
        @ColorRes
        public static final int help_view = 0x7f10008f;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f100090;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f100091;
        @ColorRes
        public static final int huiword = 0x7f100092;
        @ColorRes
        public static final int item_top_center_text = 0x7f100093;
        /**
         * ksw_md_back_color breaks the run. It is 0x7f10014d, while the next field,
         * ksw_md_ripple_checked, picks up the sequence at 0x7f100094. Inserting or reordering
         * fields near here therefore does not renumber their neighbours; each value stands on its
         * own.
         */
        @ColorRes
        public static final int ksw_md_back_color = 0x7f10014d;
        @ColorRes
        public static final int ksw_md_ripple_checked = 0x7f100094;
        @ColorRes
        public static final int ksw_md_ripple_normal = 0x7f100095;
        @ColorRes
        public static final int ksw_md_solid_checked = 0x7f100096;
        @ColorRes
        public static final int ksw_md_solid_checked_disable = 0x7f100097;
        @ColorRes
        public static final int ksw_md_solid_disable = 0x7f100098;
        @ColorRes
        public static final int ksw_md_solid_normal = 0x7f100099;
        @ColorRes
        public static final int ksw_md_solid_shadow = 0x7f10009a;
        @ColorRes
        public static final int layout_tip_bg = 0x7f10009b;
        @ColorRes
        public static final int layout_unuseable = 0x7f10009c;
        @ColorRes
        public static final int light_gray = 0x7f10009d;
        @ColorRes
        public static final int line = 0x7f10009e;
        @ColorRes
        public static final int mainback = 0x7f10009f;
        /**
         * The material grey and blue grey entries continue the ascending run, 0x7f1000a0 through
         * 0x7f1000ab. Their numeric suffixes are part of the name only, and material_grey_50 is
         * numbered after material_grey_300.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f1000a0;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f1000a1;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f1000a2;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f1000a3;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f1000a4;
        @ColorRes
        public static final int material_grey_100 = 0x7f1000a5;
        @ColorRes
        public static final int material_grey_300 = 0x7f1000a6;
        @ColorRes
        public static final int material_grey_50 = 0x7f1000a7;
        @ColorRes
        public static final int material_grey_600 = 0x7f1000a8;
        @ColorRes
        public static final int material_grey_800 = 0x7f1000a9;
        @ColorRes
        public static final int material_grey_850 = 0x7f1000aa;
        @ColorRes
        public static final int material_grey_900 = 0x7f1000ab;
        /**
         * The mtrl entries alternate between two ranges. Some, such as the bottom nav tints and
         * button selectors, sit in 0x7f10014e to 0x7f100173 just after ksw_md_back_color. Others,
         * such as mtrl_btn_text_color_disabled at 0x7f1000ac, stay in the main ascending run.
         */
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f10014e;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f10014f;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 0x7f100150;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 0x7f100151;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 0x7f100152;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 0x7f100153;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 0x7f100154;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f100155;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f100156;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 0x7f1000ac;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 0x7f100157;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 0x7f1000ad;
        @ColorRes
        public static final int mtrl_card_view_foreground = 0x7f100158;
        @ColorRes
        public static final int mtrl_card_view_ripple = 0x7f100159;
        @ColorRes
        public static final int mtrl_chip_background_color = 0x7f10015a;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 0x7f10015b;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 0x7f10015c;
        @ColorRes
        public static final int mtrl_chip_surface_color = 0x7f10015d;
        @ColorRes
        public static final int mtrl_chip_text_color = 0x7f10015e;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 0x7f10015f;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 0x7f100160;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 0x7f100161;
        /**
         * The mtrl_dark_on_* entries take 0x7f1000ae through 0x7f1000b3 in the main run. Their
         * light counterparts, mtrl_on_primary_disabled and the rest, follow at 0x7f1000b4 through
         * 0x7f1000b9.
         */
        @ColorRes
        public static final int mtrl_dark_on_primary_disabled = 0x7f1000ae;
        @ColorRes
        public static final int mtrl_dark_on_primary_emphasis_high_type = 0x7f1000af;
        @ColorRes
        public static final int mtrl_dark_on_primary_emphasis_medium = 0x7f1000b0;
        @ColorRes
        public static final int mtrl_dark_on_surface_disabled = 0x7f1000b1;
        @ColorRes
        public static final int mtrl_dark_on_surface_emphasis_high_type = 0x7f1000b2;
        @ColorRes
        public static final int mtrl_dark_on_surface_emphasis_medium = 0x7f1000b3;
        @ColorRes
        public static final int mtrl_error = 0x7f100162;
        @ColorRes
        public static final int mtrl_extended_fab_bg_color_selector = 0x7f100163;
        @ColorRes
        public static final int mtrl_extended_fab_ripple_color = 0x7f100164;
        @ColorRes
        public static final int mtrl_extended_fab_text_color_selector = 0x7f100165;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 0x7f100166;
        @ColorRes
        public static final int mtrl_filled_background_color = 0x7f100167;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 0x7f100168;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 0x7f100169;
        @ColorRes
        public static final int mtrl_indicator_text_color = 0x7f10016a;
        @ColorRes
        public static final int mtrl_on_primary_disabled = 0x7f1000b4;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_high_type = 0x7f1000b5;
        @ColorRes
        public static final int mtrl_on_primary_emphasis_medium = 0x7f1000b6;
        @ColorRes
        public static final int mtrl_on_surface_disabled = 0x7f1000b7;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_high_type = 0x7f1000b8;
        @ColorRes
        public static final int mtrl_on_surface_emphasis_medium = 0x7f1000b9;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 0x7f10016b;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 0x7f10016c;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 0x7f10016d;
        @ColorRes
        public static final int mtrl_scrim_color = 0x7f1000ba;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 0x7f10016e;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 0x7f10016f;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f100170;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f100171;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 0x7f100172;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 0x7f100173;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f1000bb;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 0x7f1000bc;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f1000bd;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f1000be;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f1000bf;
        /**
         * The multiple_image_select colors run without gaps from 0x7f1000c0 to 0x7f1000ca in
         * declaration order. They can be told apart from nearby colors only by name, not by any
         * separate value range.
         */
        @ColorRes
        public static final int multiple_image_select_accent = 0x7f1000c0;
        @ColorRes
        public static final int multiple_image_select_albumTextBackground = 0x7f1000c1;
        @ColorRes
        public static final int multiple_image_select_buttonText = 0x7f1000c2;
        @ColorRes
        public static final int multiple_image_select_divider = 0x7f1000c3;
        @ColorRes
        public static final int multiple_image_select_imageSelectBackground = 0x7f1000c4;
        @ColorRes
        public static final int multiple_image_select_primary = 0x7f1000c5;
        @ColorRes
        public static final int multiple_image_select_primaryDark = 0x7f1000c6;
        @ColorRes
        public static final int multiple_image_select_primaryLight = 0x7f1000c7;
        @ColorRes
        public static final int multiple_image_select_primaryText = 0x7f1000c8;
        @ColorRes
        public static final int multiple_image_select_secondaryText = 0x7f1000c9;
        @ColorRes
        public static final int multiple_image_select_toolbarPrimaryText = 0x7f1000ca;
        @ColorRes
        public static final int ncaption_color = 0x7f1000cb;
        @ColorRes
        public static final int nomle_text = 0x7f1000cc;
        /**
         * notification_action_color_filter is 0x7f100001, far below its neighbours, which are
         * around 0x7f1000cc to 0x7f1000cd. A range check such as "value at least 0x7f100080" would
         * wrongly leave it out of the color set.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f100001;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f1000cd;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f1000ce;
        @ColorRes
        public static final int onewordc = 0x7f1000cf;
        @ColorRes
        public static final int oxygen = 0x7f1000d0;
        /**
         * The pickerview colors follow one after another from 0x7f1000d1 to 0x7f1000d9. Their
         * names mark default, overlay, top bar, button and wheel text colors.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f1000d1;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f1000d2;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f1000d3;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f1000d4;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f1000d5;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f1000d6;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f1000d7;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f1000d8;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f1000d9;
        @ColorRes
        public static final int pop_btn_click = 0x7f1000da;
        @ColorRes
        public static final int pop_line = 0x7f1000db;
        @ColorRes
        public static final int pop_text = 0x7f1000dc;
        @ColorRes
        public static final int possible_result_points = 0x7f1000dd;
        @ColorRes
        public static final int pressure = 0x7f1000de;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f1000df;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f1000e0;
        @ColorRes
        public static final int primary_material_dark = 0x7f1000e1;
        @ColorRes
        public static final int primary_material_light = 0x7f1000e2;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f1000e3;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f1000e4;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f1000e5;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f1000e6;
        @ColorRes
        public static final int qingdanhui = 0x7f1000e7;
        @ColorRes
        public static final int qinghuiback = 0x7f1000e8;
        /**
         * The radiobutton text colors jump to the upper range, 0x7f100174 through 0x7f100178,
         * while real_monitor_color just after goes back to the main run at 0x7f1000e9.
         */
        @ColorRes
        public static final int radiobutton_global_textcolor = 0x7f100174;
        @ColorRes
        public static final int radiobutton_history_textcolor = 0x7f100175;
        @ColorRes
        public static final int radiobutton_textcolor = 0x7f100176;
        @ColorRes
        public static final int radiobutton_textcolor_device = 0x7f100177;
        @ColorRes
        public static final int radiobutton_textcolor_health = 0x7f100178;
        /**
         * The real_ colors are consecutive, 0x7f1000e9 through 0x7f1000ed, in declaration order.
         * Each keeps its own constant, so callers can compare against the field rather than a
         * literal.
         */
        @ColorRes
        public static final int real_monitor_color = 0x7f1000e9;
        @ColorRes
        public static final int real_move_color = 0x7f1000ea;
        @ColorRes
        public static final int real_no_move_color = 0x7f1000eb;
        @ColorRes
        public static final int real_nomonitor_color = 0x7f1000ec;
        @ColorRes
        public static final int real_out_color = 0x7f1000ed;
        @ColorRes
        public static final int report_gray_color = 0x7f1000ee;
        @ColorRes
        public static final int report_mac_color = 0x7f1000ef;
        @ColorRes
        public static final int result_image_border = 0x7f1000f0;
        @ColorRes
        public static final int result_minor_text = 0x7f1000f1;
        @ColorRes
        public static final int result_points = 0x7f1000f2;
        @ColorRes
        public static final int result_text = 0x7f1000f3;
        @ColorRes
        public static final int result_view = 0x7f1000f4;
        @ColorRes
        public static final int ripple_material_dark = 0x7f1000f5;
        @ColorRes
        public static final int ripple_material_light = 0x7f1000f6;
        @ColorRes
        public static final int round_black = 0x7f1000f7;
        @ColorRes
        public static final int round_blue = 0x7f1000f8;
        @ColorRes
        public static final int round_rectangle_pro = 0x7f1000f9;
        @ColorRes
        public static final int round_rectangular_pro = 0x7f1000fa;

        @ColorRes public static final int rsbColorSeekBarDefault = 0x7f1000fb; 	@ColorRes public static final int rsbColorThumbBorder = 0x7f1000fc; 	@ColorRes public static final int rsbColorThumbDefault = 0x7f1000fd; 	@ColorRes public static final int rsbColorThumbPressed = 0x7f1000fe;
        /**
         * run_end_chart_rate at 0x7f1000ff and run_end_chart_speed at 0x7f100100 show the run
         * carrying on past a byte boundary of the lower half, from 0xff to 0x100, with no gap.
         */
        @ColorRes
        public static final int run_end_chart_rate = 0x7f1000ff;
        @ColorRes
        public static final int run_end_chart_speed = 0x7f100100;
        @ColorRes
        public static final int run_weather = 0x7f100101;
        @ColorRes
        public static final int sbc_header_text = 0x7f100102;
        @ColorRes
        public static final int sbc_header_view = 0x7f100103;
        @ColorRes
        public static final int sbc_layout_view = 0x7f100104;
        @ColorRes
        public static final int sbc_list_item = 0x7f100105;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f100106;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f100107;
        @ColorRes
        public static final int sdnn = 0x7f100108;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f100109;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f10010a;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f10010b;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f10010c;
        @ColorRes
        public static final int select_color = 0x7f10010d;
        @ColorRes
        public static final int share_text = 0x7f10010e;
        @ColorRes
        public static final int share_view = 0x7f10010f;
        @ColorRes
        public static final int shenseword = 0x7f100110;
        /**
         * The sleep colors are consecutive from 0x7f100111 to 0x7f100116. Note that sleep_rem at
         * 0x7f100114 is numbered before sleep_text_bg and sleep_wake, matching the alphabetical
         * order in which they are declared.
         */
        @ColorRes
        public static final int sleep = 0x7f100111;
        @ColorRes
        public static final int sleep_deep = 0x7f100112;
        @ColorRes
        public static final int sleep_light = 0x7f100113;
        @ColorRes
        public static final int sleep_rem = 0x7f100114;
        @ColorRes
        public static final int sleep_text_bg = 0x7f100115;
        @ColorRes
        public static final int sleep_wake = 0x7f100116;
        @ColorRes
        public static final int space_line = 0x7f100117;
        @ColorRes
        public static final int status = 0x7f100118;
        @ColorRes
        public static final int status_text = 0x7f100119;
        @ColorRes
        public static final int status_view = 0x7f10011a;
        /**
         * The switch_thumb entries are split. The disabled and normal variants sit in the main run
         * at 0x7f10011b, 0x7f10011c, 0x7f10011d and 0x7f10011e, while the plain material_dark and
         * material_light entries sit in the upper range at 0x7f100179 and 0x7f10017a.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f10011b;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f10011c;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f100179;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f10017a;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f10011d;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f10011e;
        @ColorRes
        public static final int temp = 0x7f10011f;
        /**
         * The three test_ colors take 0x7f10017b through 0x7f10017d, the highest color values in
         * this class.
         */
        @ColorRes
        public static final int test_background_state = 0x7f10017b;
        @ColorRes
        public static final int test_background_state_unsupported_case = 0x7f10017c;
        @ColorRes
        public static final int test_surface_state = 0x7f10017d;
        @ColorRes
        public static final int threewordc = 0x7f100120;
        @ColorRes
        public static final int timeline = 0x7f100121;
        @ColorRes
        public static final int title_bg = 0x7f100122;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f100123;
        @ColorRes
        public static final int tooltip_background_light = 0x7f100124;
        /**
         * transparent is 0x7f100125. Being an identifier and not a packed color value, it must be
         * resolved through the platform's resources to get an actual color. It must not be used
         * directly as an ARGB int.
         */
        @ColorRes
        public static final int transparent = 0x7f100125;
        @ColorRes
        public static final int tv_able = 0x7f100126;
        @ColorRes
        public static final int tv_unable = 0x7f100127;
        @ColorRes
        public static final int twowordc = 0x7f100128;
        @ColorRes
        public static final int update_failed_color = 0x7f100129;
        @ColorRes
        public static final int viewfinder_frame = 0x7f10012a;
        @ColorRes
        public static final int viewfinder_laser = 0x7f10012b;
        @ColorRes
        public static final int viewfinder_mask = 0x7f10012c;
        @ColorRes
        public static final int white = 0x7f10012d;
        @ColorRes
        public static final int wordcolor = 0x7f10012e;
        /**
         * The x_recycler colors end the class, running 0x7f10012f through 0x7f100132. Any new
         * color added after them needs a value unused elsewhere in this class, because two colors
         * with the same int could not be told apart by callers that switch on the value.
         */
        @ColorRes
        public static final int x_recycler_color_loading_color1 = 0x7f10012f;
        @ColorRes
        public static final int x_recycler_color_loading_color2 = 0x7f100130;
        @ColorRes
        public static final int x_recycler_color_loading_color3 = 0x7f100131;
        @ColorRes
        public static final int x_recycler_color_text_gray = 0x7f100132;

    }
}

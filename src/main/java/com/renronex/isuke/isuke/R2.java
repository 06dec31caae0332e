/*
 * Holds integer indexes that each pick out one attribute inside a styleable attribute group, one
 * constant per group-and-attribute pair, for toolbar, dialog, drawable, app bar, text, theme,
 * badge, footer and banner views. A caller obtains the styled attributes for a group and passes
 * the matching constant as the index of the value to read, so a constant only means something
 * against its own group's array. Indexes restart at zero in every group, which is why many
 * unrelated constants share a value. Nothing here holds state or runs code; every member is a
 * compile-time constant.
 */
package com.renronex.isuke.isuke;
import androidx.annotation.StyleableRes;

/**
 * Serves only as a namespace for the nested styleable table and declares no members of its own.
 * Every field below is a static final int with a constant initializer, so Java copies the value
 * into each class that reads it, and callers keep the old numbers until they are rebuilt.
 */
public final class R2 {
    /**
     * Each constant name is a group name, an underscore, then an attribute name, and the value is
     * that attribute's position within the group. Fields are sorted by name, not by value, so
     * where a field sits in this listing says nothing about its index. Because they are constant
     * expressions, they can be used as case labels in a switch over attribute indexes and as
     * annotation arguments.
     */
    public static final class styleable {
        /**
         * The android_ part of a name marks an attribute from the platform android namespace
         * rather than one declared by the app or a library. This group has a single attribute, so
         * its only index is 0.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 0x00000000;
        @StyleableRes
        public static final int ActionBar_background = 0x0000000a;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 0x0000000c;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 0x0000000b;
        /**
         * The inset indexes do not follow name order: Start is 0x14 (20), End 0x15 (21), Left
         * 0x16, Right 0x17, StartWithNavigation 0x18 and EndWithActions 0x19. Code that reads
         * insets must therefore use each named constant rather than assume a sequence.
         */
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 0x00000015;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 0x00000019;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 0x00000016;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 0x00000017;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 0x00000014;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00000018;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 0x0000000d;
        @StyleableRes
        public static final int ActionBar_displayOptions = 0x00000003;
        @StyleableRes
        public static final int ActionBar_divider = 0x00000009;
        @StyleableRes
        public static final int ActionBar_elevation = 0x0000001a;
        /**
         * ActionBar_height shares the value 0 with ActionBarLayout_android_layout_gravity and with
         * the first attribute of several other groups. Only the group array the index is applied
         * to tells them apart, so using this constant against the ActionBarLayout array would read
         * layout_gravity.
         */
        @StyleableRes
        public static final int ActionBar_height = 0x00000000;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 0x00000013;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 0x0000001c;
        @StyleableRes
        public static final int ActionBar_homeLayout = 0x0000000e;
        @StyleableRes
        public static final int ActionBar_icon = 0x00000007;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 0x00000010;
        @StyleableRes
        public static final int ActionBar_itemPadding = 0x00000012;
        @StyleableRes
        public static final int ActionBar_logo = 0x00000008;
        @StyleableRes
        public static final int ActionBar_navigationMode = 0x00000002;
        @StyleableRes
        public static final int ActionBar_popupTheme = 0x0000001b;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 0x00000011;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 0x0000000f;
        @StyleableRes
        public static final int ActionBar_subtitle = 0x00000004;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 0x00000006;
        @StyleableRes
        public static final int ActionBar_title = 0x00000001;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 0x00000005;
        /**
         * A one-attribute group whose only constant, for the platform minWidth attribute, is 0.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 0x00000000;
        /**
         * ActionMode reuses the ActionBar attribute names height, background, backgroundSplit,
         * titleTextStyle and subtitleTextStyle, but at different indexes. Height is 0 in both
         * groups, while background is 3 here and 0x0a in ActionBar, so same-named constants of the
         * two groups cannot be swapped. The six ActionMode indexes cover 0 through 5.
         */
        @StyleableRes
        public static final int ActionMode_background = 0x00000003;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 0x00000004;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 0x00000005;
        @StyleableRes
        public static final int ActionMode_height = 0x00000000;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 0x00000002;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 0x00000001;
        /**
         * A two-attribute group: initialActivityCount takes slot 0 and the overflow button
         * drawable takes slot 1.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00000001;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 0x00000000;
        /**
         * AlertDialog indexes span 0 through 7 with no gaps. The platform layout attribute is at 0
         * and buttonIconDimen, at 7, is the highest.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 0x00000000;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 0x00000007;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 0x00000001;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 0x00000005;
        @StyleableRes
        public static final int AlertDialog_listLayout = 0x00000002;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 0x00000003;
        @StyleableRes
        public static final int AlertDialog_showTitle = 0x00000006;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 0x00000004;
        /**
         * Every attribute in AnimatedStateListDrawableCompat comes from the platform namespace.
         * The six indexes run from 0 (dither) to 5 (exitFadeDuration).
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x00000003;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x00000000;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00000004;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00000005;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x00000002;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x00000001;
        /**
         * The item and transition groups both have a drawable attribute but place it differently.
         * It is index 1 for an item, where id takes 0, and index 0 for a transition. Using the
         * item constant (1) on a transition array would therefore read toId instead of the
         * drawable.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x00000001;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 0x00000000;
        /**
         * Transition indexes are drawable 0, toId 1, fromId 2 and reversible 3; toId comes before
         * fromId.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00000000;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00000002;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00000003;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x00000001;
        /**
         * These four state entries are indexes too: collapsed 0, collapsible 1, lifted 2 and
         * liftable 3. The alphabetical listing puts liftable (3) ahead of lifted (2).
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 0x00000000;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 0x00000001;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 0x00000003;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 0x00000002;
        /**
         * AppBarLayout_Layout is a separate group from AppBarLayout despite the shared prefix. Its
         * scrollFlags index 0 collides with AppBarLayout_android_background at 0, so each must be
         * used only with its own group's array.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00000000;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00000001;
        /**
         * In AppBarLayout the three platform attributes fill indexes 0 to 2. The app bar's own
         * attributes follow from 3 (elevation) to 7 (statusBarForeground), eight slots in all.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 0x00000000;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00000002;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x00000001;
        @StyleableRes
        public static final int AppBarLayout_elevation = 0x00000003;
        @StyleableRes
        public static final int AppBarLayout_expanded = 0x00000004;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 0x00000005;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x00000006;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 0x00000007;
        /**
         * AppCompatImageView maps the platform src attribute to 0, and srcCompat, tint and
         * tintMode to 1, 2 and 3.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 0x00000000;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 0x00000001;
        @StyleableRes
        public static final int AppCompatImageView_tint = 0x00000002;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 0x00000003;
        /**
         * The seek bar group has the same shape as the image view group: the platform thumb at 0,
         * then tickMark, its tint and its tint mode at 1 to 3.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 0x00000000;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 0x00000001;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 0x00000002;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00000003;
        /**
         * AppCompatTextHelper puts textAppearance at 0 and the six compound drawables after it as
         * top 1, bottom 2, left 3, right 4, start 5 and end 6. This differs from the alphabetical
         * order of the listing.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00000002;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00000006;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00000003;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 0x00000004;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 0x00000005;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 0x00000001;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 0x00000000;
        /**
         * AppCompatTextView has 21 indexes, 0 through 0x14 (20). textAppearance is 0 here as in
         * AppCompatTextHelper, but the two groups otherwise hold different attributes and their
         * constants must not be mixed.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 0x00000000;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00000007;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00000006;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00000005;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00000004;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 0x00000003;
        /**
         * The compat drawable indexes run left 0x0d (13), top 0x0e, right 0x0f, bottom 0x10, start
         * 0x11 and end 0x12. drawableTint follows at 0x13 and drawableTintMode at 0x14, the
         * highest in the group.
         */
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 0x00000010;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 0x00000012;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000000d;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 0x0000000f;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 0x00000011;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 0x00000013;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 0x00000014;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 0x0000000e;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x0000000a;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 0x00000008;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 0x0000000c;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x0000000b;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 0x00000009;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 0x00000001;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 0x00000002;
        /**
         * AppCompatTheme is the largest group here; its highest index shown is 0x7c (124), for
         * listChoiceIndicatorSingleAnimated. Values are scattered: actionBarDivider is 0x17 (23)
         * while actionButtonStyle, a few entries later, is 0x33 (51), so nothing can be inferred
         * from neighbouring lines.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 0x00000017;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 0x00000018;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 0x00000011;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 0x00000016;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00000013;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 0x00000012;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x0000000d;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 0x0000000c;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x0000000e;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 0x00000014;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00000015;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 0x00000033;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 0x0000002f;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00000019;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000001a;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 0x0000001d;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000001c;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000001f;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00000021;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00000020;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00000025;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00000022;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00000027;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00000023;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00000024;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 0x0000001e;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 0x0000001b;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00000026;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x0000000f;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00000010;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 0x0000003b;
        /**
         * The alert dialog theme entries sit in a run: alertDialogStyle 0x61 (97),
         * ButtonGroupStyle 0x62, CenterButtons 0x63 and Theme 0x64. textColorAlertDialogListItem
         * is at 0x65, and the positive, negative and neutral button bar styles are at 0x66, 0x67
         * and 0x68.
         */
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00000062;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00000063;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 0x00000061;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 0x00000064;
        /**
         * The two platform window attributes take the first theme slots, windowIsFloating 0 and
         * windowAnimationStyle 1. The app's own window attributes continue from 2
         * (windowActionBar) to 0x0b (11, windowMinWidthMinor).
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00000001;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 0x00000000;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00000069;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00000038;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00000035;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00000067;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00000068;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00000066;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 0x00000034;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 0x0000006a;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 0x0000006b;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 0x0000006c;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000006d;
        /**
         * The colour attributes lie together from colorPrimary 0x57 (87) through
         * colorBackgroundFloating 0x60 (96), with colorAccent at 0x59 between colorPrimaryDark
         * 0x58 and colorControlNormal 0x5a. colorError alone lies far away at 0x79 (121).
         */
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 0x00000059;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00000060;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 0x0000005d;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 0x0000005b;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 0x0000005c;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 0x0000005a;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 0x00000079;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 0x00000057;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 0x00000058;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x0000005e;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 0x0000005f;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 0x0000002e;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 0x0000002c;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 0x0000002b;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 0x0000003a;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 0x00000039;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000004e;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00000030;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 0x00000041;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 0x00000040;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 0x0000006e;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00000032;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 0x00000042;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00000056;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x0000007b;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x0000007c;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 0x0000002d;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 0x00000076;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 0x0000004f;
        /**
         * The list item sizes run in one block: Height 0x47 (71), Small 0x48, Large 0x49, then
         * padding Left 0x4a, Right 0x4b, Start 0x4c and End 0x4d (77).
         */
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00000047;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00000049;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x00000048;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000004d;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000004a;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x0000004b;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x0000004c;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 0x00000053;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 0x00000055;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 0x00000054;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 0x0000003e;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 0x0000003f;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 0x0000006f;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 0x00000070;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00000071;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00000072;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 0x00000046;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 0x00000073;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 0x00000036;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00000037;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00000031;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 0x00000074;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 0x00000075;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00000028;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 0x00000050;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00000051;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00000052;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x0000002a;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00000044;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00000043;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00000029;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00000065;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 0x00000045;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000003d;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 0x0000003c;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 0x00000078;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 0x00000077;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 0x0000007a;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 0x00000002;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00000004;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00000005;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00000009;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00000007;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00000006;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00000008;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 0x0000000a;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 0x0000000b;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 0x00000003;
        /**
         * The Badge indexes are backgroundColor 0, badgeTextColor 1, maxCharacterCount 2 and
         * number 3.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 0x00000000;
        @StyleableRes
        public static final int Badge_badgeTextColor = 0x00000001;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 0x00000002;
        @StyleableRes
        public static final int Badge_number = 0x00000003;
        /**
         * The footer group has three slots. The spinner style is 0 and the two colours follow at 1
         * and 2, which again differs from the listing order.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 0x00000001;
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x00000000;
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 0x00000002;
        /**
         * Banner indexes cover 0 through 0x11 (17), eighteen attributes with none repeated. The
         * indicator margins run margin 0x0a, left 0x0b, top 0x0c, right 0x0d and bottom 0x0e, and
         * gravity follows at 0x0f.
         */
        @StyleableRes
        public static final int Banner_banner_auto_loop = 0x00000001;
        @StyleableRes
        public static final int Banner_banner_indicator_gravity = 0x0000000f;
        @StyleableRes
        public static final int Banner_banner_indicator_height = 0x00000003;
        @StyleableRes
        public static final int Banner_banner_indicator_margin = 0x0000000a;
        @StyleableRes
        public static final int Banner_banner_indicator_marginBottom = 0x0000000e;
        @StyleableRes
        public static final int Banner_banner_indicator_marginLeft = 0x0000000b;
        @StyleableRes
        public static final int Banner_banner_indicator_marginRight = 0x0000000d;
        @StyleableRes
        public static final int Banner_banner_indicator_marginTop = 0x0000000c;
        @StyleableRes
        public static final int Banner_banner_indicator_normal_color = 0x00000008;
        @StyleableRes
        public static final int Banner_banner_indicator_normal_width = 0x00000006;
        @StyleableRes
        public static final int Banner_banner_indicator_radius = 0x00000004;
        @StyleableRes
        public static final int Banner_banner_indicator_selected_color = 0x00000009;
        @StyleableRes
        public static final int Banner_banner_indicator_selected_width = 0x00000005;
        @StyleableRes
        public static final int Banner_banner_indicator_space = 0x00000007;
        @StyleableRes
        public static final int Banner_banner_infinite_loop = 0x00000002;
        /**
         * loop_time holds slot 0 and appears near the end only because fields are sorted by name.
         */
        @StyleableRes
        public static final int Banner_banner_loop_time = 0x00000000;
        @StyleableRes
        public static final int Banner_banner_orientation = 0x00000010;
        /**
         * banner_radius at 0x11 is the highest Banner index and is distinct from
         * banner_indicator_radius at 4, so neither radius can be read with the other's constant.
         */
        @StyleableRes
        public static final int Banner_banner_radius = 0x00000011;
    }
}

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
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;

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
    /**
     * FunGameView uses indices 0 to 2, 4 and 5, then 8 to 13, so values here cannot be inferred
     * from a neighbour. A read at index 8 gives fghMiddleColor, and the highest index, 13, means
     * the array it indexes holds at least 14 entries.
     */
    @StyleableRes public static final int FunGameView_fghMaskTextTop = 0;
    @StyleableRes public static final int FunGameView_fghMaskTextTopPull = 1;
    @StyleableRes public static final int FunGameView_fghMaskTextTopRelease = 2;
    @StyleableRes public static final int FunGameView_fghMaskTextSizeTop = 4;
    @StyleableRes public static final int FunGameView_fghMaskTextSizeBottom = 5;
    @StyleableRes public static final int FunGameView_fghMiddleColor = 8;
    @StyleableRes public static final int FunGameView_fghRightColor = 9;
    @StyleableRes public static final int FunGameView_fghTextLoading = 10;
    @StyleableRes public static final int FunGameView_fghTextLoadingFinished = 11;
    @StyleableRes public static final int FunGameView_fghTextLoadingFailed = 12;
    @StyleableRes public static final int FunGameView_fghTextGameOver = 13;
    /**
     * GradientColor runs 0 to 11 with only android_ attributes. startColor and endColor are 0 and
     * 1, while startX to endY are 8 to 11, so colours and coordinates are read from opposite ends
     * of the array.
     */
    @StyleableRes public static final int GradientColor_android_startColor = 0;
    @StyleableRes public static final int GradientColor_android_endColor = 1;
    @StyleableRes public static final int GradientColor_android_type = 2;
    @StyleableRes public static final int GradientColor_android_centerX = 3;
    @StyleableRes public static final int GradientColor_android_centerY = 4;
    @StyleableRes public static final int GradientColor_android_gradientRadius = 5;
    @StyleableRes public static final int GradientColor_android_tileMode = 6;
    @StyleableRes public static final int GradientColor_android_centerColor = 7;
    @StyleableRes public static final int GradientColor_android_startX = 8;
    @StyleableRes public static final int GradientColor_android_startY = 9;
    @StyleableRes public static final int GradientColor_android_endX = 10;
    @StyleableRes public static final int GradientColor_android_endY = 11;
    /**
     * GradientColorItem starts again at 0, so GradientColorItem_android_color and
     * GradientColor_android_startColor are both 0 but index different arrays. Both are plain ints,
     * so passing one where the other belongs compiles and silently reads the wrong attribute.
     */
    @StyleableRes public static final int GradientColorItem_android_color = 0;
    @StyleableRes public static final int GradientColorItem_android_offset = 1;
    /**
     * GridLayout and GridLayout_Layout are separate groups that share a prefix.
     * GridLayout_orientation and GridLayout_Layout_android_layout_width are both 0, so the full
     * prefix must match when picking a constant.
     */
    @StyleableRes public static final int GridLayout_orientation = 0;
    @StyleableRes public static final int GridLayout_rowCount = 1;
    @StyleableRes public static final int GridLayout_columnCount = 2;
    @StyleableRes public static final int GridLayout_useDefaultMargins = 3;
    @StyleableRes public static final int GridLayout_alignmentMode = 4;
    @StyleableRes public static final int GridLayout_rowOrderPreserved = 5;
    @StyleableRes public static final int GridLayout_columnOrderPreserved = 6;
    /**
     * The seven android_ attributes take 0 to 6, and layout_row through layout_gravity follow at 7
     * to 13; for example, a read for layout_column uses index 10. In every group here that has
     * both kinds, android_ entries come first.
     */
    @StyleableRes public static final int GridLayout_Layout_android_layout_width = 0;
    @StyleableRes public static final int GridLayout_Layout_android_layout_height = 1;
    @StyleableRes public static final int GridLayout_Layout_android_layout_margin = 2;
    @StyleableRes public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    @StyleableRes public static final int GridLayout_Layout_android_layout_marginTop = 4;
    @StyleableRes public static final int GridLayout_Layout_android_layout_marginRight = 5;
    @StyleableRes public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    @StyleableRes public static final int GridLayout_Layout_layout_row = 7;
    @StyleableRes public static final int GridLayout_Layout_layout_rowSpan = 8;
    @StyleableRes public static final int GridLayout_Layout_layout_rowWeight = 9;
    @StyleableRes public static final int GridLayout_Layout_layout_column = 10;
    @StyleableRes public static final int GridLayout_Layout_layout_columnSpan = 11;
    @StyleableRes public static final int GridLayout_Layout_layout_columnWeight = 12;
    @StyleableRes public static final int GridLayout_Layout_layout_gravity = 13;
    /**
     * HeartViewNew covers 0 to 7 with no gaps and no android_ attributes, so its array holds at
     * least eight entries. max_value is at 0 and min_value at 1.
     */
    @StyleableRes public static final int HeartViewNew_max_value = 0;
    @StyleableRes public static final int HeartViewNew_min_value = 1;
    @StyleableRes public static final int HeartViewNew_show_model = 2;
    @StyleableRes public static final int HeartViewNew_grid_height = 3;
    @StyleableRes public static final int HeartViewNew_grid_line_with = 4;
    @StyleableRes public static final int HeartViewNew_grid_line_color = 5;
    @StyleableRes public static final int HeartViewNew_paint_color = 6;
    @StyleableRes public static final int HeartViewNew_paint_width = 7;
    /**
     * HorizontalProgressView covers 0 to 11. progressTextPrefix and progressTextSuffix are not
     * adjacent: they sit at 6 and 9, with progressTextSize and progressTextSkewX between them.
     */
    @StyleableRes public static final int HorizontalProgressView_progressNormalColor = 0;
    @StyleableRes public static final int HorizontalProgressView_progressNormalSize = 1;
    @StyleableRes public static final int HorizontalProgressView_progressReachColor = 2;
    @StyleableRes public static final int HorizontalProgressView_progressReachSize = 3;
    @StyleableRes public static final int HorizontalProgressView_progressTextColor = 4;
    @StyleableRes public static final int HorizontalProgressView_progressTextOffset = 5;
    @StyleableRes public static final int HorizontalProgressView_progressTextPrefix = 6;
    @StyleableRes public static final int HorizontalProgressView_progressTextSize = 7;
    @StyleableRes public static final int HorizontalProgressView_progressTextSkewX = 8;
    @StyleableRes public static final int HorizontalProgressView_progressTextSuffix = 9;
    @StyleableRes public static final int HorizontalProgressView_progressTextVisible = 10;
    @StyleableRes public static final int HorizontalProgressView_progressTextPosition = 11;
    /**
     * ImageFilterView covers 0 to 5, with altSrc at 0 followed by saturation through crossfade at
     * 1 to 5.
     */
    @StyleableRes public static final int ImageFilterView_altSrc = 0;
    @StyleableRes public static final int ImageFilterView_saturation = 1;
    @StyleableRes public static final int ImageFilterView_brightness = 2;
    @StyleableRes public static final int ImageFilterView_warmth = 3;
    @StyleableRes public static final int ImageFilterView_contrast = 4;
    @StyleableRes public static final int ImageFilterView_crossfade = 5;
    /**
     * KeyAttribute puts android_visibility at 0, which shifts every attribute it shares with
     * KeyCycle and KeyTimeCycle one place later. For example, android_alpha is 1 here but 0 there,
     * and target is 14 here but 13 there, so the same name never has the same value across these
     * groups.
     */
    @StyleableRes public static final int KeyAttribute_android_visibility = 0;
    @StyleableRes public static final int KeyAttribute_android_alpha = 1;
    @StyleableRes public static final int KeyAttribute_android_translationX = 2;
    @StyleableRes public static final int KeyAttribute_android_translationY = 3;
    @StyleableRes public static final int KeyAttribute_android_scaleX = 4;
    @StyleableRes public static final int KeyAttribute_android_scaleY = 5;
    @StyleableRes public static final int KeyAttribute_android_rotation = 6;
    @StyleableRes public static final int KeyAttribute_android_rotationX = 7;
    @StyleableRes public static final int KeyAttribute_android_rotationY = 8;
    @StyleableRes public static final int KeyAttribute_android_translationZ = 9;
    @StyleableRes public static final int KeyAttribute_android_elevation = 10;
    @StyleableRes public static final int KeyAttribute_curveFit = 11;
    @StyleableRes public static final int KeyAttribute_framePosition = 12;
    @StyleableRes public static final int KeyAttribute_progress = 13;
    @StyleableRes public static final int KeyAttribute_target = 14;
    @StyleableRes public static final int KeyAttribute_transitionEasing = 15;
    @StyleableRes public static final int KeyAttribute_transitionPathRotate = 16;
    /**
     * KeyCycle and KeyTimeCycle agree at every index from 0 to 18; waveOffset, for example, is 16
     * in both. KeyCycle goes on to waveVariesBy at 19.
     */
    @StyleableRes public static final int KeyCycle_android_alpha = 0;
    @StyleableRes public static final int KeyCycle_android_translationX = 1;
    @StyleableRes public static final int KeyCycle_android_translationY = 2;
    @StyleableRes public static final int KeyCycle_android_scaleX = 3;
    @StyleableRes public static final int KeyCycle_android_scaleY = 4;
    @StyleableRes public static final int KeyCycle_android_rotation = 5;
    @StyleableRes public static final int KeyCycle_android_rotationX = 6;
    @StyleableRes public static final int KeyCycle_android_rotationY = 7;
    @StyleableRes public static final int KeyCycle_android_translationZ = 8;
    @StyleableRes public static final int KeyCycle_android_elevation = 9;
    @StyleableRes public static final int KeyCycle_curveFit = 10;
    @StyleableRes public static final int KeyCycle_framePosition = 11;
    @StyleableRes public static final int KeyCycle_progress = 12;
    @StyleableRes public static final int KeyCycle_target = 13;
    @StyleableRes public static final int KeyCycle_transitionEasing = 14;
    @StyleableRes public static final int KeyCycle_transitionPathRotate = 15;
    @StyleableRes public static final int KeyCycle_waveOffset = 16;
    @StyleableRes public static final int KeyCycle_wavePeriod = 17;
    @StyleableRes public static final int KeyCycle_waveShape = 18;
    @StyleableRes public static final int KeyCycle_waveVariesBy = 19;
    /**
     * KeyPosition has no android_ attributes and its own order: framePosition is 2 here, against
     * 12 in KeyAttribute and 11 in KeyCycle. percentX and percentY close the group at 8 and 9.
     */
    @StyleableRes public static final int KeyPosition_curveFit = 0;
    @StyleableRes public static final int KeyPosition_drawPath = 1;
    @StyleableRes public static final int KeyPosition_framePosition = 2;
    @StyleableRes public static final int KeyPosition_pathMotionArc = 3;
    @StyleableRes public static final int KeyPosition_sizePercent = 4;
    @StyleableRes public static final int KeyPosition_target = 5;
    @StyleableRes public static final int KeyPosition_transitionEasing = 6;
    @StyleableRes public static final int KeyPosition_keyPositionType = 7;
    @StyleableRes public static final int KeyPosition_percentX = 8;
    @StyleableRes public static final int KeyPosition_percentY = 9;
    /**
     * KeyTimeCycle ends at waveShape, 18, so its array holds at least 19 entries. That is one
     * fewer than the 20 implied by KeyCycle's highest index of 19.
     */
    @StyleableRes public static final int KeyTimeCycle_android_alpha = 0;
    @StyleableRes public static final int KeyTimeCycle_android_translationX = 1;
    @StyleableRes public static final int KeyTimeCycle_android_translationY = 2;
    @StyleableRes public static final int KeyTimeCycle_android_scaleX = 3;
    @StyleableRes public static final int KeyTimeCycle_android_scaleY = 4;
    @StyleableRes public static final int KeyTimeCycle_android_rotation = 5;
    @StyleableRes public static final int KeyTimeCycle_android_rotationX = 6;
    @StyleableRes public static final int KeyTimeCycle_android_rotationY = 7;
    @StyleableRes public static final int KeyTimeCycle_android_translationZ = 8;
    @StyleableRes public static final int KeyTimeCycle_android_elevation = 9;
    @StyleableRes public static final int KeyTimeCycle_curveFit = 10;
    @StyleableRes public static final int KeyTimeCycle_framePosition = 11;
    @StyleableRes public static final int KeyTimeCycle_progress = 12;
    @StyleableRes public static final int KeyTimeCycle_target = 13;
    @StyleableRes public static final int KeyTimeCycle_transitionEasing = 14;
    @StyleableRes public static final int KeyTimeCycle_transitionPathRotate = 15;
    @StyleableRes public static final int KeyTimeCycle_waveOffset = 16;
    @StyleableRes public static final int KeyTimeCycle_wavePeriod = 17;
    @StyleableRes public static final int KeyTimeCycle_waveShape = 18;
    /**
     * KgNumberLayout covers 0 to 4, with sizes at 0 and 1 and colours at 2 and 3, alternating
     * scale and kg. kgUnitText comes last at 4.
     */
    @StyleableRes public static final int KgNumberLayout_scaleTextSize = 0;
    @StyleableRes public static final int KgNumberLayout_kgTextSize = 1;
    @StyleableRes public static final int KgNumberLayout_scaleTextColor = 2;
    @StyleableRes public static final int KgNumberLayout_kgTextColor = 3;
    @StyleableRes public static final int KgNumberLayout_kgUnitText = 4;
    /**
     * LinearLayoutCompat places its five android_ attributes at 0 to 4 and its own divider
     * settings at 5 to 8. divider and dividerPadding are three places apart, with
     * measureWithLargestChild and showDividers between them.
     */
    @StyleableRes public static final int LinearLayoutCompat_android_gravity = 0;
    @StyleableRes public static final int LinearLayoutCompat_android_orientation = 1;
    @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned = 2;
    @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
    @StyleableRes public static final int LinearLayoutCompat_android_weightSum = 4;
    @StyleableRes public static final int LinearLayoutCompat_divider = 5;
    @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild = 6;
    @StyleableRes public static final int LinearLayoutCompat_showDividers = 7;
    @StyleableRes public static final int LinearLayoutCompat_dividerPadding = 8;
    /**
     * Layout parameters form their own group starting at 0, with android_layout_gravity first.
     * This differs from GridLayout_Layout, where layout_gravity is 13 and android_layout_width is
     * 0.
     */
    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
    /**
     * ListPopupWindow has two entries: the horizontal offset at 0 and the vertical offset at 1.
     */
    @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
    /**
     * LoadingImageView covers 0 to 2, and imageAspectRatioAdjust comes before imageAspectRatio.
     */
    @StyleableRes public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    @StyleableRes public static final int LoadingImageView_imageAspectRatio = 1;
    @StyleableRes public static final int LoadingImageView_circleCrop = 2;
    /**
     * LottieAnimationView covers 0 to 13 with no gaps. lottie_fileName, lottie_rawRes and
     * lottie_url take the first three places, and lottie_renderMode at 13 is the highest index.
     */
    @StyleableRes public static final int LottieAnimationView_lottie_fileName = 0;
    @StyleableRes public static final int LottieAnimationView_lottie_rawRes = 1;
    @StyleableRes public static final int LottieAnimationView_lottie_url = 2;
    @StyleableRes public static final int LottieAnimationView_lottie_autoPlay = 3;
    @StyleableRes public static final int LottieAnimationView_lottie_loop = 4;
    @StyleableRes public static final int LottieAnimationView_lottie_repeatMode = 5;
    @StyleableRes public static final int LottieAnimationView_lottie_repeatCount = 6;
    @StyleableRes public static final int LottieAnimationView_lottie_imageAssetsFolder = 7;
    @StyleableRes public static final int LottieAnimationView_lottie_progress = 8;
    @StyleableRes public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9;
    @StyleableRes public static final int LottieAnimationView_lottie_colorFilter = 10;
    @StyleableRes public static final int LottieAnimationView_lottie_scale = 11;
    @StyleableRes public static final int LottieAnimationView_lottie_speed = 12;
    @StyleableRes public static final int LottieAnimationView_lottie_renderMode = 13;
    /**
     * MapAttrs is the largest group here, 0 to 23. The bounds values at 20 to 23 run south-west
     * latitude, south-west longitude, north-east latitude, north-east longitude. Exchanging any
     * two values would read the wrong corner or axis without any error.
     */
    @StyleableRes public static final int MapAttrs_mapType = 0;
    @StyleableRes public static final int MapAttrs_cameraBearing = 1;
    @StyleableRes public static final int MapAttrs_cameraTargetLat = 2;
    @StyleableRes public static final int MapAttrs_cameraTargetLng = 3;
    @StyleableRes public static final int MapAttrs_cameraTilt = 4;
    @StyleableRes public static final int MapAttrs_cameraZoom = 5;
    @StyleableRes public static final int MapAttrs_liteMode = 6;
    @StyleableRes public static final int MapAttrs_uiCompass = 7;
    @StyleableRes public static final int MapAttrs_uiRotateGestures = 8;
    @StyleableRes public static final int MapAttrs_uiScrollGestures = 9;
    @StyleableRes public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 10;
    @StyleableRes public static final int MapAttrs_uiTiltGestures = 11;
    @StyleableRes public static final int MapAttrs_uiZoomControls = 12;
    @StyleableRes public static final int MapAttrs_uiZoomGestures = 13;
    @StyleableRes public static final int MapAttrs_useViewLifecycle = 14;
    @StyleableRes public static final int MapAttrs_zOrderOnTop = 15;
    @StyleableRes public static final int MapAttrs_uiMapToolbar = 16;
    @StyleableRes public static final int MapAttrs_ambientEnabled = 17;
    @StyleableRes public static final int MapAttrs_cameraMinZoomPreference = 18;
    @StyleableRes public static final int MapAttrs_cameraMaxZoomPreference = 19;
    @StyleableRes public static final int MapAttrs_latLngBoundsSouthWestLatitude = 20;
    @StyleableRes public static final int MapAttrs_latLngBoundsSouthWestLongitude = 21;
    @StyleableRes public static final int MapAttrs_latLngBoundsNorthEastLatitude = 22;
    @StyleableRes public static final int MapAttrs_latLngBoundsNorthEastLongitude = 23;
    /**
     * MaterialAlertDialog orders its insets start, top, end, bottom at 0 to 3, while
     * MaterialButton uses left, right, top, bottom. The top inset is therefore 1 here but 2 there.
     */
    @StyleableRes public static final int MaterialAlertDialog_backgroundInsetStart = 0;
    @StyleableRes public static final int MaterialAlertDialog_backgroundInsetTop = 1;
    @StyleableRes public static final int MaterialAlertDialog_backgroundInsetEnd = 2;
    @StyleableRes public static final int MaterialAlertDialog_backgroundInsetBottom = 3;
    /**
     * MaterialAlertDialogTheme covers 0 to 4: the dialog theme at 0, then the title panel, title
     * icon, title text and body text styles at 1 to 4.
     */
    @StyleableRes public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0;
    @StyleableRes public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 1;
    @StyleableRes public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 2;
    @StyleableRes public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 3;
    @StyleableRes public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4;
    /**
     * MaterialButton has its android_ insets and android_checkable at 0 to 4 and its own
     * attributes at 5 to 19. iconTint is 13 but iconTintMode is 17, and backgroundTint and
     * backgroundTintMode close the group at 18 and 19.
     */
    @StyleableRes public static final int MaterialButton_android_insetLeft = 0;
    @StyleableRes public static final int MaterialButton_android_insetRight = 1;
    @StyleableRes public static final int MaterialButton_android_insetTop = 2;
    @StyleableRes public static final int MaterialButton_android_insetBottom = 3;
    @StyleableRes public static final int MaterialButton_android_checkable = 4;
    @StyleableRes public static final int MaterialButton_rippleColor = 5;
    @StyleableRes public static final int MaterialButton_strokeColor = 6;
    @StyleableRes public static final int MaterialButton_strokeWidth = 7;
    @StyleableRes public static final int MaterialButton_icon = 8;
    @StyleableRes public static final int MaterialButton_elevation = 9;
    @StyleableRes public static final int MaterialButton_iconSize = 10;
    @StyleableRes public static final int MaterialButton_iconPadding = 11;
    @StyleableRes public static final int MaterialButton_iconGravity = 12;
    @StyleableRes public static final int MaterialButton_iconTint = 13;
    @StyleableRes public static final int MaterialButton_cornerRadius = 14;
    @StyleableRes public static final int MaterialButton_shapeAppearance = 15;
    @StyleableRes public static final int MaterialButton_shapeAppearanceOverlay = 16;
    @StyleableRes public static final int MaterialButton_iconTintMode = 17;
    @StyleableRes public static final int MaterialButton_backgroundTint = 18;
    @StyleableRes public static final int MaterialButton_backgroundTintMode = 19;
    /**
     * MaterialButtonToggleGroup has two entries: singleSelection at 0 and checkedButton at 1.
     */
    @StyleableRes public static final int MaterialButtonToggleGroup_singleSelection = 0;
    @StyleableRes public static final int MaterialButtonToggleGroup_checkedButton = 1;
    /**
     * The same attribute name takes different values in different groups. rippleColor is 2 here
     * and 5 in MaterialButton, strokeWidth is 4 here and 7 there, and shapeAppearance is 8 here,
     * 15 there and 0 in MaterialShape.
     */
    @StyleableRes public static final int MaterialCardView_android_checkable = 0;
    @StyleableRes public static final int MaterialCardView_checkedIcon = 1;
    @StyleableRes public static final int MaterialCardView_rippleColor = 2;
    @StyleableRes public static final int MaterialCardView_strokeColor = 3;
    @StyleableRes public static final int MaterialCardView_strokeWidth = 4;
    @StyleableRes public static final int MaterialCardView_cardForegroundColor = 5;
    @StyleableRes public static final int MaterialCardView_checkedIconTint = 6;
    @StyleableRes public static final int MaterialCardView_state_dragged = 7;
    @StyleableRes public static final int MaterialCardView_shapeAppearance = 8;
    @StyleableRes public static final int MaterialCardView_shapeAppearanceOverlay = 9;
    /**
     * MaterialCheckBox and MaterialRadioButton each hold one entry, useMaterialThemeColors at 0.
     * The two constants are equal in value but belong to different groups.
     */
    @StyleableRes public static final int MaterialCheckBox_useMaterialThemeColors = 0;
    /**
     * MaterialHeader covers 0 to 3: primary colour, shadow colour, shadow radius, then
     * mhShowBezierWave.
     */
    @StyleableRes public static final int MaterialHeader_mhPrimaryColor = 0;
    @StyleableRes public static final int MaterialHeader_mhShadowColor = 1;
    @StyleableRes public static final int MaterialHeader_mhShadowRadius = 2;
    @StyleableRes public static final int MaterialHeader_mhShowBezierWave = 3;
    @StyleableRes public static final int MaterialRadioButton_useMaterialThemeColors = 0;
    /**
     * MaterialShape has only the two shape attributes, at 0 and 1. MaterialButton holds the same
     * names at 15 and 16, and MaterialCardView at 8 and 9.
     */
    @StyleableRes public static final int MaterialShape_shapeAppearance = 0;
    @StyleableRes public static final int MaterialShape_shapeAppearanceOverlay = 1;
    /**
     * MenuGroup and MenuItem share several names at different positions. android_enabled is 0 here
     * and 1 in MenuItem, android_id is 1 against 2, and android_orderInCategory is 4 against 6.
     */
    @StyleableRes public static final int MenuGroup_android_enabled = 0;
    @StyleableRes public static final int MenuGroup_android_id = 1;
    @StyleableRes public static final int MenuGroup_android_visible = 2;
    @StyleableRes public static final int MenuGroup_android_menuCategory = 3;
    @StyleableRes public static final int MenuGroup_android_orderInCategory = 4;
    @StyleableRes public static final int MenuGroup_android_checkableBehavior = 5;
    /**
     * MenuItem's android_ attributes take 0 to 12, and its own follow from 13. contentDescription
     * is 20 and iconTintMode is 22, so index 21 has no constant in this group and the array holds
     * at least 23 entries.
     */
    @StyleableRes public static final int MenuItem_android_icon = 0;
    @StyleableRes public static final int MenuItem_android_enabled = 1;
    @StyleableRes public static final int MenuItem_android_id = 2;
    @StyleableRes public static final int MenuItem_android_checked = 3;
    @StyleableRes public static final int MenuItem_android_visible = 4;
    @StyleableRes public static final int MenuItem_android_menuCategory = 5;
    @StyleableRes public static final int MenuItem_android_orderInCategory = 6;
    @StyleableRes public static final int MenuItem_android_title = 7;
    @StyleableRes public static final int MenuItem_android_titleCondensed = 8;
    @StyleableRes public static final int MenuItem_android_alphabeticShortcut = 9;
    @StyleableRes public static final int MenuItem_android_numericShortcut = 10;
    @StyleableRes public static final int MenuItem_android_checkable = 11;
    @StyleableRes public static final int MenuItem_android_onClick = 12;
    /**
     * iconTint at 13 and iconTintMode at 22 are nine places apart here, while MaterialButton keeps
     * the same pair at 13 and 17.
     */
    @StyleableRes public static final int MenuItem_iconTint = 13;
    @StyleableRes public static final int MenuItem_alphabeticModifiers = 14;
    @StyleableRes public static final int MenuItem_numericModifiers = 15;
    @StyleableRes public static final int MenuItem_showAsAction = 16;
    @StyleableRes public static final int MenuItem_actionLayout = 17;
    @StyleableRes public static final int MenuItem_actionViewClass = 18;
    @StyleableRes public static final int MenuItem_actionProviderClass = 19;
    @StyleableRes public static final int MenuItem_contentDescription = 20;
    @StyleableRes public static final int MenuItem_iconTintMode = 22;
  }
  /**
   * A static nested class, so its constants are read without any R2 object. Every field is a
   * compile-time constant, which lets callers use these values as annotation arguments and switch
   * case labels, where a non-final or computed int would be rejected.
   */
  public static final class style {
    /**
     * Each field carries its own StyleRes annotation because the annotation attaches to a single
     * declaration. Lint uses it to flag a style constant passed where another resource kind is
     * required, and another kind passed where a style is required. It changes nothing at run time
     * and does not stop the plain int from being passed anywhere.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0d0038;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0d0039;

    /**
     * Because these are constant ints initialised with literals, javac copies the value into every
     * class that reads it. After a value here changes, every class that uses it must be
     * recompiled, or that class keeps the old number.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0d003a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0d003b;

    /**
     * Values do not follow the order of the names. This one is 0x7f0d00ca, whose low 16 bits give
     * entry 202, while its neighbours above and below hold entries 59 (0x003b) and 60 (0x003c).
     * Never derive one style's ID from another by adding an offset.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0d00ca;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0d003c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0d003d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f0d003e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0d003f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0d0040;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0d00cb;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f0d0041;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0d00cc;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f0d00cd;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0d00a0;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0d0042;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0d0043;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0d0044;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0d0045;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0d0046;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0d0047;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0d0048;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0d00ac;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0d00ad;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0d00a1;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0d00ce;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0d0049;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0d004a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0d004b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0d004c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0d004d;

    /**
     * 0x7f0d00cf splits into package byte 0x7f, type byte 0x0d and entry 0x00cf, which is 207.
     * Every ID in this class shares the 0x7f0d prefix, so a value without that prefix is not one
     * of these styles.
     */
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f0d00cf;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f0d00d0;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f0d00d1;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f0d00d2;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0d00d3;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0d004e;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0d004f;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0d00f2;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0d00f3;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0d00f4;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0d00f5;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0d0054;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0d00f6;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0d00f7;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f0d0055;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f0d00f8;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f0d00f9;

    /**
     * A call that applies a theme, such as Context.setTheme, looks the style up purely by the
     * number 0x7f0d0050, which is entry 80. If that number no longer matches the packaged
     * resources, the lookup returns a different style or fails, and no compile error warns of it.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat = 0x7f0d0050;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0d00d4;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x7f0d0051;

    /**
     * The four DialogWhenLarge names hold the consecutive entries 2, 3, 4 and 5 (0x7f0d0002 to
     * 0x7f0d0005), even though they are spread far apart in this list. This shows that the
     * numbering follows its own order rather than the order of declaration.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0d0002;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0d00d5;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0d00d6;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0d00d7;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x7f0d0052;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0d00d8;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0d0053;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0d0003;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0d00d9;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0d00da;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0d00db;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x7f0d00dc;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7f0d00dd;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f0d00de;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7f0d00df;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f0d0004;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f0d00e0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f0d00e1;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f0d00e2;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f0d00e3;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f0d00e4;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth_Brige = 0x7f0d00e5;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x7f0d00e6;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f0d00e7;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f0d00e8;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f0d00e9;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f0d00ea;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f0d0005;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f0d00eb;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f0d00ec;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f0d00ed;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f0d00ee;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f0d00ef;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f0d00f0;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f0d00f1;

    /**
     * The Base_V14 names span entries 250 to 261 (0x00fa to 0x0105). The three ThemeOverlay names
     * are declared first but hold the last three numbers, 259 to 261.
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f0d0103;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f0d0104;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f0d0105;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x7f0d00fa;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f0d00fb;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f0d00fc;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f0d00fd;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f0d00fe;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f0d00ff;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f0d0100;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f0d0101;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f0d0102;

    /**
     * Fields follow the ASCII order of their names, and 'O' sorts before '_', so ThemeOverlay
     * comes before Theme_. That is why the Base_V21 overlay, entry 90 (0x005a), is declared ahead
     * of the four Base_V21_Theme names, which hold entries 86 to 89 (0x0056 to 0x0059).
     */
    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0d005a;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x7f0d0056;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0d0057;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0d0058;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0d0059;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x7f0d009e;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0d009f;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x7f0d00a2;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0d00a3;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x7f0d00b0;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x7f0d00b1;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f0d00b2;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x7f0d00b4;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x7f0d00b5;

    /**
     * The same pattern repeats in the Base_V7 names. Their entries run from 262 (0x0106) to 266
     * (0x010a), and the overlay is declared first but numbered last.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0d010a;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x7f0d0106;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0d0107;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0d0108;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0d0109;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0d010b;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0d010c;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f0d010d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0d010e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0d010f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0d0110;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0d005b;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0d005c;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0d005d;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0d005e;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0d005f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0d0111;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0d0112;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0d0060;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x7f0d0061;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0d0065;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0d0114;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0d0062;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0d0063;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0d0113;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0d00a4;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0d0064;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0d0066;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0d0067;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0d0115;

    /**
     * A small entry such as 0x0000 is still a valid ID, because the full value is 0x7f0d0000 and
     * not zero. Android treats only the whole int 0 as meaning no resource, so this constant must
     * not be confused with an unset value.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0d0000;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0d0116;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0d0068;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x7f0d0069;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0d006a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0d0117;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0d0118;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0d0119;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0d006b;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0d006c;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0d006d;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0d006e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0d006f;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0d011a;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0d0070;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x7f0d0071;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0d0072;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0d0073;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0d0074;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0d0075;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0d011b;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0d0076;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0d0077;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0d0078;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0d00a5;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0d00a6;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0d011c;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0d011d;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0d0079;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0d011e;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0d007a;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0d0006;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 0x7f0d007b;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0d007c;

    /**
     * Its entry 179 (0x00b3) sits right after Base_V26_Widget_AppCompat_Toolbar at 178, which is
     * declared far higher up. Related styles can therefore be found only by name, not by their
     * position in this class.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0d00b3;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0d007d;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x7f0d011f;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f0d0120;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f0d007e;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 0x7f0d0121;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f0d0122;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f0d007f;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f0d0123;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f0d0124;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f0d0125;

    /**
     * CardView, CardView_Dark and CardView_Light hold 0x7f0d00a7, 0x7f0d0126 and 0x7f0d0127. A
     * name that is the prefix of others is still its own separate ID, and nothing ties the three
     * values together at run time.
     */
    @StyleRes
    public static final int CardView = 0x7f0d00a7;

    @StyleRes
    public static final int CardView_Dark = 0x7f0d0126;

    @StyleRes
    public static final int CardView_Light = 0x7f0d0127;

    /**
     * From CardView_Dark onward, each field's entry is one more than the one before. The six Crop
     * names take 296 to 301 (0x0128 to 0x012d), and the run continues to 0x0141 at the end of the
     * class. The only break is the two Picker_Date names further down.
     */
    @StyleRes
    public static final int Crop = 0x7f0d0128;

    @StyleRes
    public static final int Crop_ActionButton = 0x7f0d0129;

    @StyleRes
    public static final int Crop_ActionButtonText = 0x7f0d012a;

    @StyleRes
    public static final int Crop_ActionButtonText_Cancel = 0x7f0d012b;

    @StyleRes
    public static final int Crop_ActionButtonText_Done = 0x7f0d012c;

    @StyleRes
    public static final int Crop_DoneCancelBar = 0x7f0d012d;

    @StyleRes
    public static final int CustomActionModeStyle = 0x7f0d012e;

    /**
     * CustomDialog and CustomDialog2 are distinct IDs, 0x7f0d012f and 0x7f0d0130 (303 and 304). No
     * two names may share a value, or a lookup by number could return only one of the two styles.
     */
    @StyleRes
    public static final int CustomDialog = 0x7f0d012f;

    @StyleRes
    public static final int CustomDialog2 = 0x7f0d0130;

    @StyleRes
    public static final int CustomProgressDialog = 0x7f0d0131;

    @StyleRes
    public static final int CustomToolbarTheme = 0x7f0d0132;

    @StyleRes
    public static final int DialogActivity = 0x7f0d0133;

    /**
     * EasyPermissions and EasyPermissions_Transparent take entries 308 and 309 (0x0134 and
     * 0x0135), continuing the consecutive run.
     */
    @StyleRes
    public static final int EasyPermissions = 0x7f0d0134;

    @StyleRes
    public static final int EasyPermissions_Transparent = 0x7f0d0135;

    @StyleRes
    public static final int EmptyTheme = 0x7f0d0136;

    @StyleRes
    public static final int Item48 = 0x7f0d0137;

    @StyleRes
    public static final int LL_UserInfo = 0x7f0d0138;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 0x7f0d0139;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f0d013a;

    /**
     * The two Picker_Date names break the run around them. They hold entries 128 and 129 (0x0080
     * and 0x0081), while the neighbouring MaterialAlertDialog names go from 0x013a straight to
     * 0x013b. Gaps and jumps in the sequence therefore carry no meaning.
     */
    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f0d0080;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f0d0081;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f0d013b;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f0d013c;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f0d013d;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f0d013e;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f0d013f;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f0d0140;

    /**
     * MineIconArrow holds 0x7f0d0141, entry 321, the largest value in this list. A new style
     * constant needs the ID that the resource table assigns to it, not simply the next number
     * after this one.
     */
    @StyleRes
    public static final int MineIconArrow = 0x7f0d0141;
        @androidx.annotation.StyleRes
        public static final int MineItemIcon = 2131558722;

        /**
         * MineItemIcon through Permission_Theme take 2131558722 to 2131558730, one apart each, so
         * these nine entries are ordered the same way by name and by number.
         */
        @androidx.annotation.StyleRes
        public static final int MineItemRightWord = 2131558723;

        @androidx.annotation.StyleRes
        public static final int MineItemWord = 2131558724;

        @androidx.annotation.StyleRes
        public static final int MultipleImageSelectTheme = 2131558725;

        @androidx.annotation.StyleRes
        public static final int MyDialog = 2131558726;

        @androidx.annotation.StyleRes
        public static final int MyDialogStyle = 2131558727;

        @androidx.annotation.StyleRes
        public static final int MyTabLayoutText = 2131558728;

        @androidx.annotation.StyleRes
        public static final int Permission = 2131558729;

        @androidx.annotation.StyleRes
        public static final int Permission_Theme = 2131558730;

        /**
         * The two Platform_AppCompat entries drop to 2131558530 and 2131558531, below every Mine
         * and Permission value listed above them, which shows the numbers do not rise in listed
         * order.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat = 2131558530;

        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat_Light = 2131558531;

        /**
         * Platform_MaterialComponents resumes right after Permission_Theme: 2131558730 plus one
         * gives 2131558731. Its Dialog and Light variants run on to 2131558734.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents = 2131558731;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Dialog = 2131558732;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light = 2131558733;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 2131558734;

        /**
         * The ThemeOverlay and V21 Platform entries continue the low run begun by
         * Platform_AppCompat, taking 2131558532 through 2131558536. The V25 pair then jumps to
         * 2131558574 and 2131558575.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 2131558532;

        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131558533;

        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131558534;

        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat = 2131558535;

        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat_Light = 2131558536;

        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat = 2131558574;

        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat_Light = 2131558575;

        /**
         * Platform_Widget_AppCompat_Spinner returns to the high run at 2131558735, one past
         * Platform_MaterialComponents_Light_Dialog.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 2131558735;

        /**
         * The RtlOverlay entries sit in the 2131558425 to 2131558439 range, below every Platform
         * value listed above.
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131558425;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131558426;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131558427;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131558428;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131558429;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131558430;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131558431;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131558432;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131558433;

        /**
         * SearchView_MagIcon is listed before the Search_DropDown entries because 'V' sorts ahead
         * of '_' in ASCII. Its value, 2131558439, is still higher than theirs, which run from
         * 2131558434 to 2131558438. The same rule puts DialogWhenLarge ahead of Dialog_Alert
         * further down.
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131558439;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131558434;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131558435;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131558436;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131558437;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131558438;

        /**
         * The two RtlUnderlay entries directly follow SearchView_MagIcon, at 2131558440 and
         * 2131558441.
         */
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131558440;

        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131558441;

        /**
         * ShapeAppearanceOverlay is listed before ShapeAppearance_MaterialComponents because 'O'
         * precedes '_'. Its ten entries take 2131558741 to 2131558750, after the five
         * ShapeAppearance_MaterialComponents values of 2131558736 to 2131558740.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay = 2131558741;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131558742;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2131558743;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_Cut = 2131558744;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131558745;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131558746;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131558747;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131558748;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut = 2131558749;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131558750;

        /**
         * These five values, 2131558736 to 2131558740, sit between
         * Platform_Widget_AppCompat_Spinner at 2131558735 and ShapeAppearanceOverlay at
         * 2131558741.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents = 2131558736;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131558737;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131558738;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131558739;

        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test = 2131558740;

        /**
         * From SwitchButtonMD at 2131558751, the high run continues without a gap through
         * TV_UserInfoTip, TabLayoutTextStyle and the TextAppearance_AppCompat entries.
         * TV_UserInfoTip comes before TabLayoutTextStyle because uppercase 'V' sorts ahead of
         * lowercase 'a'.
         */
        @androidx.annotation.StyleRes
        public static final int SwitchButtonMD = 2131558751;

        @androidx.annotation.StyleRes
        public static final int SwitchButtonStyle = 2131558752;

        @androidx.annotation.StyleRes
        public static final int TV_UserInfoTip = 2131558753;

        @androidx.annotation.StyleRes
        public static final int TabLayoutTextStyle = 2131558754;

        /**
         * TextAppearance_AppCompat starts at 2131558755. Counting one per entry reaches
         * TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 2131558801, with Tooltip the
         * only entry left out of that count.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat = 2131558755;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 2131558756;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 2131558757;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Button = 2131558758;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Caption = 2131558759;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 2131558760;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 2131558761;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 2131558762;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 2131558763;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Headline = 2131558764;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 2131558765;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large = 2131558766;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131558767;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131558768;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131558769;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558770;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558771;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium = 2131558772;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131558773;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Menu = 2131558774;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131558775;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131558776;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small = 2131558777;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131558778;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 2131558779;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131558780;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title = 2131558781;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131558782;

        /**
         * Tooltip breaks the run with 2131558424. The constants on either side of it,
         * Title_Inverse at 2131558782 and Widget_ActionBar_Menu at 2131558783, stay consecutive.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 2131558424;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558783;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558784;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558785;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558786;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558787;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558788;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131558789;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558790;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131558791;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 2131558792;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131558793;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131558794;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131558795;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131558796;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131558797;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558798;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558799;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131558800;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131558801;

        /**
         * Most TextAppearance_Compat_Notification entries fall in the low run, 2131558537 to
         * 2131558544. Only the two Line2 entries continue the high run.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification = 2131558537;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 2131558538;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558539;

        /**
         * Line2 takes 2131558802, which is SpinnerItem's 2131558801 plus one, and Line2_Media
         * takes 2131558803.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558802;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558803;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Media = 2131558540;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 2131558541;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558542;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 2131558543;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558544;

        /**
         * The TextAppearance_Design entries carry on from Line2_Media, taking 2131558804 through
         * 2131558811 in listed order.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131558804;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter = 2131558805;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 2131558806;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Error = 2131558807;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_HelperText = 2131558808;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Hint = 2131558809;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 2131558810;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Tab = 2131558811;

        /**
         * TextAppearance_MaterialComponents mixes both runs. Badge, Button, Headline6 and
         * Subtitle2 take 2131558545 to 2131558548, while the other entries take 2131558812 to
         * 2131558822 in listed order.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Badge = 2131558545;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 2131558812;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 2131558813;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 2131558546;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 2131558814;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 2131558815;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 2131558816;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 2131558817;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 2131558818;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 2131558819;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 2131558820;

        /**
         * Headline6, at 2131558547, sits between Button at 2131558546 and Subtitle2 at 2131558548.
         * It stands apart from Headline1 to Headline5, which run from 2131558816 to 2131558820.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 2131558547;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 2131558821;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131558822;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131558548;

        /**
         * The three TextAppearance_Widget_AppCompat entries end this high stretch at 2131558823 to
         * 2131558825.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558823;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131558824;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131558825;

        /**
         * ThemeOverlay_AppCompat starts at 2131558872, well above Toolbar_Title's 2131558825. The
         * Theme_ entries, listed after all the overlays, take 2131558826 onward.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat = 2131558872;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131558873;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 2131558874;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131558875;

        /**
         * ThemeOverlay_AppCompat_DayNight holds the low value 2131558422, while its ActionBar
         * variant stays in the high run at 2131558876.
         * ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog takes 2131558423, just under
         * the RtlOverlay start at 2131558425.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight = 2131558422;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131558876;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 2131558877;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131558878;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 2131558879;

        /**
         * ThemeOverlay_Design_TextInputEditText, at 2131558880, links the AppCompat overlays,
         * which end at 2131558879, to the MaterialComponents overlays, which start at 2131558881.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText = 2131558880;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents = 2131558881;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131558882;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131558883;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131558884;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131558885;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131558886;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131558887;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131558888;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131558889;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131558890;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131558891;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131558892;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 2131558893;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131558894;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131558423;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2131558895;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131558896;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 2131558897;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2131558898;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131558899;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131558900;

        /**
         * The five Picker_Date entries fall back to the low run, 2131558549 to 2131558553. They
         * sit directly after TextAppearance_MaterialComponents_Subtitle2 at 2131558548.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131558549;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131558550;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131558551;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131558552;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131558553;

        /**
         * MaterialCalendar resumes the high run at 2131558901, one past
         * MaterialAlertDialog_Centered. The TextInputEditText and Toolbar overlays then continue
         * to 2131558910, the largest value in the class.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131558901;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_DatePicker = 2131558902;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_DateRangePicker = 2131558903;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131558904;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131558905;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131558906;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131558907;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131558908;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131558909;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131558910;

        /**
         * Theme_AppCompat takes 2131558826, right after
         * TextAppearance_Widget_AppCompat_Toolbar_Title, even though every ThemeOverlay field is
         * listed between them.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat = 2131558826;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_CompactMenu = 2131558827;

        /**
         * The Theme_AppCompat_DayNight entries take 2131558407 to 2131558413, the smallest values
         * in the class. DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth, but it
         * holds 2131558412, above their 2131558410 and 2131558411.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight = 2131558407;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131558408;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 2131558409;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131558412;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131558410;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131558411;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131558413;

        /**
         * Theme_AppCompat_Dialog repeats that pattern in the high run: Dialog is 2131558828,
         * Dialog_Alert 2131558829, Dialog_MinWidth 2131558830 and DialogWhenLarge 2131558831. So
         * the field listed second has the largest value of the four.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog = 2131558828;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 2131558831;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 2131558829;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131558830;

        /**
         * The Light group follows the same shape from 2131558832 to 2131558838.
         * Theme_AppCompat_NoActionBar closes the AppCompat themes at 2131558839.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light = 2131558832;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131558833;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 2131558834;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131558837;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131558835;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131558836;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 2131558838;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_NoActionBar = 2131558839;

        /**
         * The Theme_Design entries take 2131558840 to 2131558845, one each in listed order.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_Design = 2131558840;

        @androidx.annotation.StyleRes
        public static final int Theme_Design_BottomSheetDialog = 2131558841;

        @androidx.annotation.StyleRes
        public static final int Theme_Design_Light = 2131558842;

        @androidx.annotation.StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 2131558843;

        @androidx.annotation.StyleRes
        public static final int Theme_Design_Light_NoActionBar = 2131558844;

        @androidx.annotation.StyleRes
        public static final int Theme_Design_NoActionBar = 2131558845;

        /**
         * Theme_MaterialComponents continues from 2131558846 to 2131558849. Its DayNight entry
         * alone takes the low value 2131558414, one above Theme_AppCompat_DayNight_NoActionBar at
         * 2131558413.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents = 2131558846;

        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2131558847;

        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Bridge = 2131558848;

        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 2131558849;

        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight = 2131558414;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=2131558415;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=2131558416;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog=2131558417;
        /**
         * Worked ordering example: DialogWhenLarge holds 2131558420, yet it is declared before
         * Dialog_Alert at 2131558418 and Dialog_MinWidth at 2131558419. Names are compared
         * character by character, and in ASCII the letter W (87) sorts before the underscore (95),
         * so DialogWhenLarge comes first even though its value is larger.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=2131558420;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=2131558418;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=2131558419;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=2131558421;
        /**
         * The plain Theme_MaterialComponents group starts at 2131558850, far above the DayNight
         * group, which ends at 2131558421. The two groups are therefore not one consecutive block,
         * and a range test spanning both would also match unrelated values between them, such as
         * 2131558554 further down.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Dialog=2131558850;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge=2131558855;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert=2131558851;
        /**
         * Each _Bridge entry is its own constant, here 2131558852 against 2131558851 for
         * Dialog_Alert. A shared name prefix implies no arithmetic link between values, so each
         * variant must be referenced by its own field.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=2131558852;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Dialog_Bridge=2131558853;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth=2131558854;
        /**
         * Light at 2131558856 directly follows DialogWhenLarge at 2131558855, so once the Dialog_
         * names are past, value order and declaration order agree again for a while.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light=2131558856;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_BarSize=2131558857;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=2131558858;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge=2131558859;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar=2131558860;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=2131558861;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog=2131558862;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=2131558866;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=2131558863;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=2131558864;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=2131558865;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_LargeTouch=2131558867;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar=2131558868;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=2131558869;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_NoActionBar=2131558870;
        @androidx.annotation.StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=2131558871;
        /**
         * The Widget_AppCompat group spans 2131558911 to 2131558983 in value. Because its members
         * are declared in name order, values inside it still rise and fall, as the ButtonBar and
         * Button_Borderless pair below shows.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar=2131558911;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid=2131558912;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar=2131558913;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText=2131558914;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView=2131558915;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton=2131558916;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode=2131558917;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow=2131558918;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActionMode=2131558919;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ActivityChooserView=2131558920;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView=2131558921;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button=2131558922;
        /**
         * ButtonBar holds 2131558928 but is declared ahead of Button_Borderless at 2131558923,
         * because capital B (66) sorts before the underscore (95). A new entry's position is
         * chosen by this ASCII comparison of names, not by its value.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ButtonBar=2131558928;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=2131558929;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Borderless=2131558923;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored=2131558924;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=2131558925;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Colored=2131558926;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Button_Small=2131558927;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox=2131558930;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton=2131558931;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch=2131558932;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle=2131558933;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner=2131558934;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_EditText=2131558935;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ImageButton=2131558936;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar=2131558937;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid=2131558938;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2131558939;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=2131558940;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2131558941;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText=2131558942;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131558943;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView=2131558944;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2131558945;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton=2131558946;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=2131558947;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=2131558948;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=2131558949;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView=2131558950;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=2131558951;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=2131558952;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow=2131558953;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown=2131558954;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu=2131558955;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=2131558956;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_SearchView=2131558957;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2131558958;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ListMenuView=2131558959;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ListPopupWindow=2131558960;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ListView=2131558961;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ListView_DropDown=2131558962;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ListView_Menu=2131558963;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_PopupMenu=2131558964;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow=2131558965;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_PopupWindow=2131558966;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ProgressBar=2131558967;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal=2131558968;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_RatingBar=2131558969;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator=2131558970;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_RatingBar_Small=2131558971;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_SearchView=2131558972;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar=2131558973;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_SeekBar=2131558974;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete=2131558975;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner=2131558976;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown=2131558977;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=2131558978;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined=2131558979;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_TextView=2131558980;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem=2131558981;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Toolbar=2131558982;
        @androidx.annotation.StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=2131558983;
        /**
         * Widget_Compat_NotificationActionContainer holds 2131558554. In declaration order it sits
         * between Toolbar_Button_Navigation at 2131558983 and Widget_Design_AppBarLayout at
         * 2131558984, a drop of 429 between neighbours, where name order and value order part
         * again.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_Compat_NotificationActionContainer=2131558554;
        @androidx.annotation.StyleRes
        public static final int Widget_Compat_NotificationActionText=2131558555;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_AppBarLayout=2131558984;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_BottomNavigationView=2131558985;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_BottomSheet_Modal=2131558986;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_CollapsingToolbar=2131558987;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_FloatingActionButton=2131558988;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_NavigationView=2131558989;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout=2131558990;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_Snackbar=2131558991;
        /**
         * Widget_Design_TabLayout holds 2131558401, the smallest value in the style class, while
         * its neighbours hold 2131558991 and 2131558992. Code that took the first declared style,
         * 2131558415, as a lower bound would miss this entry.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_Design_TabLayout=2131558401;
        @androidx.annotation.StyleRes
        public static final int Widget_Design_TextInputLayout=2131558992;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Primary=2131558993;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Solid=2131558994;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Surface=2131558995;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=2131558996;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=2131558997;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=2131558998;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2131558999;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=2131559000;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2131559001;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Badge=2131559002;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar=2131559003;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=2131559004;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView=2131559005;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=2131559006;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomSheet=2131559007;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal=2131559008;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button=2131559009;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=2131559010;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=2131559011;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=2131559012;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=2131559013;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=2131559014;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=2131559015;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=2131559016;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=2131559017;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=2131559018;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=2131559019;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=2131559020;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CardView=2131559021;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CheckedTextView=2131559022;
        /**
         * ChipGroup (2131559027) is declared before the four Chip_ entries (2131559023 to
         * 2131559026) because G sorts before the underscore. The four Chip_ variants themselves
         * are consecutive in both name and value.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=2131559027;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=2131559023;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=2131559024;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=2131559025;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=2131559026;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=2131559028;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=2131559029;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch=2131559030;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=2131559031;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=2131559032;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=2131559033;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=2131559034;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=2131559035;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar=2131559036;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DatePicker=2131559037;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DateRangePicker=2131559038;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_NavigationView=2131559039;
        /**
         * The PopupMenu family is split in value. PopupMenu and PopupMenu_Overflow hold 2131558556
         * and 2131558557, while the ContextMenu and Dark variants hold 2131558568 to 2131558571.
         * All of these lie far below the surrounding Widget_MaterialComponents values of
         * 2131559039 and 2131559040.
         */
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu=2131558556;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=2131558568;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu_Dark=2131558569;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Dark=2131558570;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=2131558557;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow_Dark=2131558571;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Snackbar=2131559040;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=2131559041;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TabLayout=2131559042;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=2131559043;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=2131559044;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=2131559045;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=2131559046;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2131559047;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=2131559048;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=2131559049;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=2131559050;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=2131559051;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=2131559052;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=2131559053;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=2131559054;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=2131559055;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Toolbar=2131559056;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary=2131559057;
        @androidx.annotation.StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface=2131559058;
        @androidx.annotation.StyleRes
        public static final int Widget_Support_CoordinatorLayout=2131559059;
        /**
         * Lower-case names start here, after every name that begins with a capital, because
         * lower-case letters follow upper-case ones in ASCII. From
         * Widget_Support_CoordinatorLayout at 2131559059 to the last field at 2131559072, values
         * rise by one with each declaration, with no gap.
         */
        @androidx.annotation.StyleRes
        public static final int actionActivity=2131559060;
        @androidx.annotation.StyleRes
        public static final int amu_Bubble_TextAppearance_Dark=2131559061;
        @androidx.annotation.StyleRes
        public static final int amu_Bubble_TextAppearance_Light=2131559062;
        @androidx.annotation.StyleRes
        public static final int amu_ClusterIcon_TextAppearance=2131559063;
        @androidx.annotation.StyleRes
        public static final int custom_dialog2=2131559064;
        @androidx.annotation.StyleRes
        public static final int dateStyle=2131559065;
        @androidx.annotation.StyleRes
        public static final int dialog=2131559066;
        @androidx.annotation.StyleRes
        public static final int mobcommon_DialogStyle=2131559067;
        @androidx.annotation.StyleRes
        public static final int mobcommon_TranslucentTheme=2131559068;
        @androidx.annotation.StyleRes
        public static final int my_actionbar_style=2131559069;
        /**
         * my_actionbar_style precedes myanimation because the underscore (95) sorts before a (97).
         * This is the reverse of the capital-letter cases above, where a letter sorted ahead of
         * the underscore.
         */
        @androidx.annotation.StyleRes
        public static final int myanimation=2131559070;
        @androidx.annotation.StyleRes
        public static final int picker_view_scale_anim=2131559071;
        @androidx.annotation.StyleRes
        public static final int picker_view_slide_anim=2131559072;
  }

    public static final class string {
        /**
         * Names starting with a capital come first and hold the upper band, 2131362125 to
         * 2131362151 consecutively. The later lower-case abc_ names hold the lower band from
         * 2131361792. A field such as BP or TEMP holds only the integer used to look up its text
         * through the platform's resources; the text itself is not in this class.
         */
        @androidx.annotation.StringRes
        public static final int AddUser=2131362125;
        @androidx.annotation.StringRes
        public static final int BP=2131362126;
        @androidx.annotation.StringRes
        public static final int DeleteUser=2131362127;
        @androidx.annotation.StringRes
        public static final int DeviceInformation=2131362128;
        @androidx.annotation.StringRes
        public static final int Duration=2131362129;
        @androidx.annotation.StringRes
        public static final int EditUser=2131362130;
        @androidx.annotation.StringRes
        public static final int History=2131362131;
        /**
         * In_bed_reminder_settings sorts before Internet because, after the shared In, the
         * underscore (95) is lower than t (116).
         */
        @androidx.annotation.StringRes
        public static final int In_bed_reminder_settings=2131362132;
        @androidx.annotation.StringRes
        public static final int Internet=2131362133;
        /**
         * Internet (2131362133) and Interneting (2131362134) are distinct constants. A name that
         * is a prefix of another sorts first, so Internet is declared, and numbered, one ahead.
         */
        @androidx.annotation.StringRes
        public static final int Interneting=2131362134;
        @androidx.annotation.StringRes
        public static final int NoDevice=2131362135;
        @androidx.annotation.StringRes
        public static final int OtherDevice=2131362136;
        @androidx.annotation.StringRes
        public static final int PasswordError=2131362137;
        @androidx.annotation.StringRes
        public static final int PleaseEnter=2131362138;
        @androidx.annotation.StringRes
        public static final int PleaseSelect=2131362139;
        @androidx.annotation.StringRes
        public static final int QRcode=2131362140;
        @androidx.annotation.StringRes
        public static final int Remove=2131362141;
        @androidx.annotation.StringRes
        public static final int Search=2131362142;
        @androidx.annotation.StringRes
        public static final int SleepHabits=2131362143;
        @androidx.annotation.StringRes
        public static final int Snoring=2131362144;
        @androidx.annotation.StringRes
        public static final int StringSearchUser=2131362145;
        @androidx.annotation.StringRes
        public static final int Switch=2131362146;
        /**
         * TEMP precedes TailNo because capital E (69) sorts before lower-case a (97). The
         * comparison is case-sensitive, so all-capital names do not form a separate group from
         * mixed-case ones.
         */
        @androidx.annotation.StringRes
        public static final int TEMP=2131362147;
        @androidx.annotation.StringRes
        public static final int TailNo=2131362148;
        @androidx.annotation.StringRes
        public static final int UnknownUser=2131362149;
        @androidx.annotation.StringRes
        public static final int UserDetails=2131362150;
        @androidx.annotation.StringRes
        public static final int UserManagement=2131362151;
        /**
         * The abc_ entries take the lowest string values, from 2131361792 upward. They are
         * declared after every capitalised name only because lower-case a sorts after all
         * capitals. The ten shown run without a gap to 2131361801.
         */
        @androidx.annotation.StringRes
        public static final int abc_action_bar_home_description=2131361792;
        @androidx.annotation.StringRes
        public static final int abc_action_bar_up_description=2131361793;
        @androidx.annotation.StringRes
        public static final int abc_action_menu_overflow_description=2131361794;
        @androidx.annotation.StringRes
        public static final int abc_action_mode_done=2131361795;
        @androidx.annotation.StringRes
        public static final int abc_activity_chooser_view_see_all=2131361796;
        @androidx.annotation.StringRes
        public static final int abc_activitychooserview_choose_application=2131361797;
        @androidx.annotation.StringRes
        public static final int abc_capital_off=2131361798;
        @androidx.annotation.StringRes
        public static final int abc_capital_on=2131361799;
        @androidx.annotation.StringRes
        public static final int abc_menu_alt_shortcut_label=2131361800;
        /**
         * Last field of the string class. With it, the string values form two consecutive bands,
         * 2131361792 to 2131361801 and 2131362125 to 2131362151. Any mapping from a value back to
         * its name must allow for the gap of 324 between them.
         */
        @androidx.annotation.StringRes
        public static final int abc_menu_ctrl_shortcut_label=2131361801;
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
}

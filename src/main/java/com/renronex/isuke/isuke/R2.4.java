/*
 * Holds a table of int constants, one per style name, nested in the style class so callers write
 * R2.style.Name. Every field is public static final with a literal initializer, which makes each a
 * compile-time constant. javac copies the number into any class that reads it, and the constant
 * can appear in annotation arguments and switch case labels. The fields are listed in ASCII order
 * of their names, but their values follow a different order, so a field's position says nothing
 * about its number. No methods, shared state or call order are involved.
 */
package com.renronex.isuke.isuke;

/**
 * Final, so no subclass can add or shadow style entries. It serves only as a namespace for the
 * nested class and is never needed as an object, since every member is static.
 */
public final class R2 {

  /**
   * Groups the style constants. Look a value up by name, not by position: neighbouring fields can
   * be hundreds apart. For example, Permission_Theme is 2131558730, while the next field,
   * Platform_AppCompat, is 2131558530.
   */
  public static final class style {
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

  }

}

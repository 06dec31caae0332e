/*
 * Holds integer constants grouped by resource kind: the style class holds style references and the
 * string class holds string references, each field marked with the matching androidx resource
 * annotation. Nothing here runs or changes: there are no methods, no mutable state and no call
 * order to respect, and other code only reads the fields. Every field is a static final int set
 * from a literal, so each is a constant expression that can serve as a switch case label or an
 * annotation argument. Classes that read a field take its number when they are themselves built,
 * so a changed number reaches them only after they are rebuilt.
 */
package com.renronex.isuke.isuke;

/**
 * The outer class only namespaces the two nested classes and declares no fields or methods of its
 * own, so callers write R2.style.X or R2.string.X. It is final, so it cannot be extended. Style
 * values and string values sit in separate numeric ranges: the smallest style value, 2131558401,
 * is larger than the largest string value, 2131362151, so no style number here can equal a string
 * number.
 */
public final class R2 {
    /**
     * Style constants are declared in ASCII order of their names, not in order of value, and
     * neighbouring names often do not hold neighbouring values. Code that needs a style identifier
     * should read the named field rather than derive it from a nearby entry by adding or
     * subtracting.
     */
    public static final class style {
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
    }

}

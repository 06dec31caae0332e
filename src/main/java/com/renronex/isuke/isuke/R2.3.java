/*
 * Maps style names to integer style resource IDs, so code can name a style by a constant such as
 * R2.style.CardView instead of a raw number. Every member is a static final int inside the nested
 * style class. There is no state, no method and no required order of calls: a caller reads a
 * constant and passes it to an Android API that takes a style ID. Each value must match the ID the
 * packaged resource table gives that style, because lookups use only the number and the name plays
 * no part at run time.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.StyleRes;

/**
 * Declared final, with only a nested class and no fields of its own, so it acts purely as a
 * namespace. Callers never need an instance and reach every value through the static path
 * R2.style.
 */
public final class R2 {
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
  }
}

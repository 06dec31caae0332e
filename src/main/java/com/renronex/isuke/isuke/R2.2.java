/*
 * Supplies int constants, each giving one attribute's position within a component's styleable
 * attribute array; the part before the attribute name picks the group. Code that reads attributes
 * passes one of these ints as the index to a TypedArray getter, so the value alone decides which
 * attribute comes back. @StyleableRes lets lint flag a plain int passed where such an index is
 * expected. There is no state and no method. Because these are static final ints with constant
 * initializers, Java inlines them into each class that uses them, so an edited value reaches a
 * caller only once that caller is recompiled.
 */
package com.renronex.isuke.isuke;

import androidx.annotation.StyleableRes;

/** Holds the styleable attribute index constants for a range of custom views
    and Android components. */
public final class R2 {
  /**
   * Only a namespace: it has nothing but constants, so every use is a static reference such as
   * R2.styleable.MenuItem_showAsAction, which evaluates to 16.
   */
  public static final class styleable {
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
}

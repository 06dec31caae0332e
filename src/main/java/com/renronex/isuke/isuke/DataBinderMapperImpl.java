/*
 * Maps layout ids and view tags to data binding objects for 160 layouts, and maps small int ids to
 * property names. getDataBinder first turns an R.layout value into a local number from 1 to 160
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, compares the root view's tag
 * with the tag strings expected for that layout, and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to R.layout value, through InnerLayoutIdLookup,
 * and convertBrIdToString turns an int into a name through InnerBrLookup. All tables are static,
 * filled once during class initialization and only read afterwards, so the layout table, the
 * switch and the tag table must list the same layouts. Unknown input gives null or 0 rather than
 * an exception, while a known layout with a wrong or missing tag throws.
 */
package com.renronex.isuke.isuke;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.databinding.ActivityAboutusBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityAddAllDeviceBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityAddAllDeviceResultBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityAlarmDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityAlarmNotifyBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBindBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBluetoothBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBindDeviceDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBloodUpdateBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBreathMessageBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBreathSignalBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityBreathSignalChartNewBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityChangedataBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityChangephonenumBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityChangepwdBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityConfigBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceAddOldUserBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceBindFailedBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceBindSuccessBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceBloodBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceControlBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceFlowBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceInBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceTempBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDeviceUserinfoBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityDevicemanagerBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityErrorDateBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityErrorNumBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityFeedbackBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityFinishBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityFocusDeviceBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityFocusDeviceSendBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityForgetBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityForgetpwdBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityFoucsDeviceDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityGuideBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityHandaddBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityHardwearUpdateBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityHealthReportBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityHelpBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityHelpDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityIntroduceBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityLoginBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMainBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMessageDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMessageNewBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMsgloginBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMultiSearchBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMycameraAllBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityMycameraBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityNewsBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityNewsListBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityPasswordBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityQrcodeBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealbloodpressureBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealbreathBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealheartBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealoxygenBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealsdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealsleepBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealstatusBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealtempBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealtimeDataNewBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRealtimeDataNewBindingLandImpl;
import com.renronex.isuke.isuke.databinding.ActivityRegisterBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRegisterNewBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityResetpwdBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRunBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRunDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRunGlobalBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityRunSettingBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivitySearchBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivitySetRemarkBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivitySettingBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivitySetwarnBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityTempUpdateBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityTestBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityUnbindBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityUserXieyiBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityUserinfoBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityUserinfoNewBindingImpl;
import com.renronex.isuke.isuke.databinding.ActivityWaringBindingImpl;
import com.renronex.isuke.isuke.databinding.CardBloodBindingImpl;
import com.renronex.isuke.isuke.databinding.CardBreathBindingImpl;
import com.renronex.isuke.isuke.databinding.CardHeartBindingImpl;
import com.renronex.isuke.isuke.databinding.CardOxygenBindingImpl;
import com.renronex.isuke.isuke.databinding.CardSdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.CardSleepBindingImpl;
import com.renronex.isuke.isuke.databinding.CardStateBindingImpl;
import com.renronex.isuke.isuke.databinding.CardTempBindingImpl;
import com.renronex.isuke.isuke.databinding.CommitButtonBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentAmpBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDataNewBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDateDayBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaybloodpressureBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaybodymoveBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaybreathBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDayheartBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaymentalBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaysdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaysleepBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentDaytempBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentFindBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentGoogleBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentHomeBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentManagerRealBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentManagerReportBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMineBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthbloodpressureBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthbodymoveBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthbreathBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthheartBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthmentalBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthsdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthsleepBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentMonthtempBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentNewsBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentNewsNewBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentNoDeviceBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentRunBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentStoreBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentUserReportBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeekbloodpressureBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeekbodymoveBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeekbreathBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeekheartBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeekmentalBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeeksdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeeksleepBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentWeektempBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearbloodpressureBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearbodymoveBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearbreathBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearheartBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearmentalBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearsdnnBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYearsleepBindingImpl;
import com.renronex.isuke.isuke.databinding.FragmentYeartempBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemAlarmBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemAlarmDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemCommonTopBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemHistoryTopBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemMessageBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemMessageDetailBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemMessageHeaderBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemRunNomapDataBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemSettingBindingImpl;
import com.renronex.isuke.isuke.databinding.ItemUserinfo2BindingImpl;
import com.renronex.isuke.isuke.databinding.ItemUserinfoBindingImpl;
import com.renronex.isuke.isuke.databinding.LayoutComboChartBindingImpl;
import com.renronex.isuke.isuke.databinding.LayoutComboChartLandBindingImpl;
import com.renronex.isuke.isuke.databinding.LayoutComboChartLandBindingLandImpl;
import com.renronex.isuke.isuke.databinding.MaintitleBindingImpl;
import com.renronex.isuke.isuke.databinding.MultiTopTitleBindingImpl;
import com.renronex.isuke.isuke.databinding.NormaltitleBindingImpl;
import com.renronex.isuke.isuke.databinding.PickerHourMinuteBindingImpl;
import com.renronex.isuke.isuke.databinding.RuletitleBindingImpl;
import com.renronex.isuke.isuke.databinding.SleepReportItemBindingImpl;
import com.renronex.isuke.isuke.databinding.TitleReportBindingImpl;
import com.renronex.isuke.isuke.databinding.VerLineBindingImpl;
import com.renronex.isuke.isuke.databinding.WarnSetvalueItemBindingImpl;
import com.renronex.isuke.isuke.databinding.WarnSwitchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods. All state is static and
 * private to this class or its private nested classes, so every instance shares the same tables
 * and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids for every layout this mapper can bind. They run from 1 to 160 without gaps, in the
   * same order as the static block and the switch (activity_bluetooth, 160, last). They must stay
   * distinct and above 0, because 0 is what the lookup returns for an unknown layout. A new layout
   * needs a new number here, a put in the static block, a case in the switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Case labels in getDataBinder must be constant expressions, so each id is a static final int
   * initialized with a literal. An id computed at runtime could not be used as a case label and
   * would not compile there.
   */
  private static final int LAYOUT_ACTIVITYADDALLDEVICE = 2;

  private static final int LAYOUT_ACTIVITYADDALLDEVICERESULT = 3;

  private static final int LAYOUT_ACTIVITYALARMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYALARMNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYBIND = 6;

  private static final int LAYOUT_ACTIVITYBINDDEVICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBLOODUPDATE = 8;

  private static final int LAYOUT_ACTIVITYBREATHMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYBREATHSIGNAL = 10;

  private static final int LAYOUT_ACTIVITYBREATHSIGNALCHARTNEW = 11;

  private static final int LAYOUT_ACTIVITYCHANGEDATA = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 14;

  private static final int LAYOUT_ACTIVITYCONFIG = 15;

  private static final int LAYOUT_ACTIVITYDEVICEADDOLDUSER = 16;

  private static final int LAYOUT_ACTIVITYDEVICEBINDFAILED = 17;

  private static final int LAYOUT_ACTIVITYDEVICEBINDSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYDEVICEBLOOD = 19;

  private static final int LAYOUT_ACTIVITYDEVICECONTROL = 20;

  private static final int LAYOUT_ACTIVITYDEVICEFLOW = 21;

  private static final int LAYOUT_ACTIVITYDEVICEIN = 22;

  private static final int LAYOUT_ACTIVITYDEVICETEMP = 23;

  private static final int LAYOUT_ACTIVITYDEVICEUSERINFO = 24;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGER = 25;

  private static final int LAYOUT_ACTIVITYERRORDATE = 26;

  private static final int LAYOUT_ACTIVITYERRORNUM = 27;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 28;

  private static final int LAYOUT_ACTIVITYFINISH = 29;

  private static final int LAYOUT_ACTIVITYFOCUSDEVICE = 30;

  private static final int LAYOUT_ACTIVITYFOCUSDEVICESEND = 31;

  private static final int LAYOUT_ACTIVITYFORGET = 32;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 33;

  private static final int LAYOUT_ACTIVITYFOUCSDEVICEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYGUIDE = 35;

  private static final int LAYOUT_ACTIVITYHANDADD = 36;

  private static final int LAYOUT_ACTIVITYHARDWEARUPDATE = 37;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 38;

  private static final int LAYOUT_ACTIVITYHELP = 39;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 40;

  private static final int LAYOUT_ACTIVITYINTRODUCE = 41;

  private static final int LAYOUT_ACTIVITYLOGIN = 42;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYMESSAGENEW = 45;

  private static final int LAYOUT_ACTIVITYMSGLOGIN = 46;

  private static final int LAYOUT_ACTIVITYMULTISEARCH = 47;

  private static final int LAYOUT_ACTIVITYMYCAMERA = 48;

  private static final int LAYOUT_ACTIVITYMYCAMERAALL = 49;

  private static final int LAYOUT_ACTIVITYNEWS = 50;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 51;

  private static final int LAYOUT_ACTIVITYPASSWORD = 52;

  private static final int LAYOUT_ACTIVITYQRCODE = 53;

  private static final int LAYOUT_ACTIVITYREALBLOODPRESSURE = 54;

  private static final int LAYOUT_ACTIVITYREALBREATH = 55;

  private static final int LAYOUT_ACTIVITYREALHEART = 56;

  private static final int LAYOUT_ACTIVITYREALOXYGEN = 57;

  private static final int LAYOUT_ACTIVITYREALSDNN = 58;

  private static final int LAYOUT_ACTIVITYREALSLEEP = 59;

  private static final int LAYOUT_ACTIVITYREALSTATUS = 60;

  private static final int LAYOUT_ACTIVITYREALTEMP = 61;

  /**
   * Id 62 is the first id shared by two binding classes. One key in INTERNAL_LAYOUT_ID_LOOKUP
   * leads here, and the case then picks the landscape or default binding by the view's tag.
   */
  private static final int LAYOUT_ACTIVITYREALTIMEDATANEW = 62;

  private static final int LAYOUT_ACTIVITYREGISTER = 63;

  private static final int LAYOUT_ACTIVITYREGISTERNEW = 64;

  private static final int LAYOUT_ACTIVITYRESETPWD = 65;

  private static final int LAYOUT_ACTIVITYRUN = 66;

  private static final int LAYOUT_ACTIVITYRUNDETAIL = 67;

  private static final int LAYOUT_ACTIVITYRUNGLOBAL = 68;

  private static final int LAYOUT_ACTIVITYRUNSETTING = 69;

  private static final int LAYOUT_ACTIVITYSEARCH = 70;

  private static final int LAYOUT_ACTIVITYSETREMARK = 71;

  private static final int LAYOUT_ACTIVITYSETTING = 72;

  private static final int LAYOUT_ACTIVITYSETWARN = 73;

  private static final int LAYOUT_ACTIVITYTEMPUPDATE = 74;

  private static final int LAYOUT_ACTIVITYTEST = 75;

  private static final int LAYOUT_ACTIVITYUNBIND = 76;

  private static final int LAYOUT_ACTIVITYUSERXIEYI = 77;

  private static final int LAYOUT_ACTIVITYUSERINFO = 78;

  private static final int LAYOUT_ACTIVITYUSERINFONEW = 79;

  private static final int LAYOUT_ACTIVITYWARING = 80;

  /**
   * Card layouts take ids 81 to 88, directly after the last activity_ id, 80. Each id here has
   * exactly one put and one case.
   */
  private static final int LAYOUT_CARDBLOOD = 81;

  private static final int LAYOUT_CARDBREATH = 82;

  private static final int LAYOUT_CARDHEART = 83;

  private static final int LAYOUT_CARDOXYGEN = 84;

  private static final int LAYOUT_CARDSDNN = 85;

  private static final int LAYOUT_CARDSLEEP = 86;

  private static final int LAYOUT_CARDSTATE = 87;

  private static final int LAYOUT_CARDTEMP = 88;

  private static final int LAYOUT_COMMITBUTTON = 89;

  /**
   * Fragment layouts take ids 90 to 136: a few single screens, then day, month, week and year
   * groups that each use the same eight name suffixes.
   */
  private static final int LAYOUT_FRAGMENTAMP = 90;

  private static final int LAYOUT_FRAGMENTDATANEW = 91;

  private static final int LAYOUT_FRAGMENTDATEDAY = 92;

  private static final int LAYOUT_FRAGMENTDAYBLOODPRESSURE = 93;

  private static final int LAYOUT_FRAGMENTDAYBODYMOVE = 94;

  private static final int LAYOUT_FRAGMENTDAYBREATH = 95;

  private static final int LAYOUT_FRAGMENTDAYHEART = 96;

  private static final int LAYOUT_FRAGMENTDAYMENTAL = 97;

  private static final int LAYOUT_FRAGMENTDAYSDNN = 98;

  private static final int LAYOUT_FRAGMENTDAYSLEEP = 99;

  private static final int LAYOUT_FRAGMENTDAYTEMP = 100;

  private static final int LAYOUT_FRAGMENTFIND = 101;

  private static final int LAYOUT_FRAGMENTGOOGLE = 102;

  private static final int LAYOUT_FRAGMENTHOME = 103;

  private static final int LAYOUT_FRAGMENTMANAGERREAL = 104;

  private static final int LAYOUT_FRAGMENTMANAGERREPORT = 105;

  private static final int LAYOUT_FRAGMENTMINE = 106;

  private static final int LAYOUT_FRAGMENTMONTHBLOODPRESSURE = 107;

  private static final int LAYOUT_FRAGMENTMONTHBODYMOVE = 108;

  private static final int LAYOUT_FRAGMENTMONTHBREATH = 109;

  private static final int LAYOUT_FRAGMENTMONTHHEART = 110;

  private static final int LAYOUT_FRAGMENTMONTHMENTAL = 111;

  private static final int LAYOUT_FRAGMENTMONTHSDNN = 112;

  private static final int LAYOUT_FRAGMENTMONTHSLEEP = 113;

  private static final int LAYOUT_FRAGMENTMONTHTEMP = 114;

  private static final int LAYOUT_FRAGMENTNEWS = 115;

  private static final int LAYOUT_FRAGMENTNEWSNEW = 116;

  private static final int LAYOUT_FRAGMENTNODEVICE = 117;

  private static final int LAYOUT_FRAGMENTRUN = 118;

  private static final int LAYOUT_FRAGMENTSTORE = 119;

  private static final int LAYOUT_FRAGMENTUSERREPORT = 120;

  private static final int LAYOUT_FRAGMENTWEEKBLOODPRESSURE = 121;

  private static final int LAYOUT_FRAGMENTWEEKBODYMOVE = 122;

  private static final int LAYOUT_FRAGMENTWEEKBREATH = 123;

  private static final int LAYOUT_FRAGMENTWEEKHEART = 124;

  private static final int LAYOUT_FRAGMENTWEEKMENTAL = 125;

  private static final int LAYOUT_FRAGMENTWEEKSDNN = 126;

  private static final int LAYOUT_FRAGMENTWEEKSLEEP = 127;

  private static final int LAYOUT_FRAGMENTWEEKTEMP = 128;

  private static final int LAYOUT_FRAGMENTYEARBLOODPRESSURE = 129;

  private static final int LAYOUT_FRAGMENTYEARBODYMOVE = 130;

  private static final int LAYOUT_FRAGMENTYEARBREATH = 131;

  private static final int LAYOUT_FRAGMENTYEARHEART = 132;

  private static final int LAYOUT_FRAGMENTYEARMENTAL = 133;

  private static final int LAYOUT_FRAGMENTYEARSDNN = 134;

  private static final int LAYOUT_FRAGMENTYEARSLEEP = 135;

  private static final int LAYOUT_FRAGMENTYEARTEMP = 136;

  /**
   * Item layouts take ids 137 to 147. The title, picker and warn_ layouts follow from 150 to 159.
   */
  private static final int LAYOUT_ITEMALARM = 137;

  private static final int LAYOUT_ITEMALARMDETAIL = 138;

  private static final int LAYOUT_ITEMCOMMONTOP = 139;

  private static final int LAYOUT_ITEMHISTORYTOP = 140;

  private static final int LAYOUT_ITEMMESSAGE = 141;

  private static final int LAYOUT_ITEMMESSAGEDETAIL = 142;

  private static final int LAYOUT_ITEMMESSAGEHEADER = 143;

  private static final int LAYOUT_ITEMRUNNOMAPDATA = 144;

  private static final int LAYOUT_ITEMSETTING = 145;

  private static final int LAYOUT_ITEMUSERINFO = 146;

  private static final int LAYOUT_ITEMUSERINFO2 = 147;

  private static final int LAYOUT_LAYOUTCOMBOCHART = 148;

  /**
   * Id 149 is the second id shared by two binding classes; its case accepts a "layout-land/" tag
   * and a "layout/" tag for the same key.
   */
  private static final int LAYOUT_LAYOUTCOMBOCHARTLAND = 149;

  private static final int LAYOUT_MAINTITLE = 150;

  private static final int LAYOUT_MULTITOPTITLE = 151;

  private static final int LAYOUT_NORMALTITLE = 152;

  private static final int LAYOUT_PICKERHOURMINUTE = 153;

  private static final int LAYOUT_RULETITLE = 154;

  private static final int LAYOUT_SLEEPREPORTITEM = 155;

  private static final int LAYOUT_TITLEREPORT = 156;

  private static final int LAYOUT_VERLINE = 157;

  private static final int LAYOUT_WARNSETVALUEITEM = 158;

  private static final int LAYOUT_WARNSWITCHITEM = 159;

  /**
   * Id 160 sits after warn_switch_item (159), although the other ids follow name order. Only the
   * number matters to the lookup and the switch, not the position of the declaration.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTH = 160;

  /**
   * Maps each R.layout value to one of the local ids above. The initial size of 160 equals the
   * number of put calls below, one per layout, so all of them fit at that size. Landscape variants
   * share their layout's entry and add no keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // Keys are R.layout values and values are the local ids. SparseIntArray keeps its keys sorted
    // whatever the insertion order, so the order of these puts does not affect lookups. A second
    // put with the same key would replace the earlier id, leaving one layout's case unreachable.
    // The field above must be initialized before this block runs, and Java runs static
    // initializers in textual order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_all_device, LAYOUT_ACTIVITYADDALLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_all_device_result, LAYOUT_ACTIVITYADDALLDEVICERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_notify, LAYOUT_ACTIVITYALARMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_detail, LAYOUT_ACTIVITYBINDDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_update, LAYOUT_ACTIVITYBLOODUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath_message, LAYOUT_ACTIVITYBREATHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath_signal, LAYOUT_ACTIVITYBREATHSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath_signal_chart_new, LAYOUT_ACTIVITYBREATHSIGNALCHARTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changedata, LAYOUT_ACTIVITYCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changephonenum, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_old_user, LAYOUT_ACTIVITYDEVICEADDOLDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind_failed, LAYOUT_ACTIVITYDEVICEBINDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind_success, LAYOUT_ACTIVITYDEVICEBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_blood, LAYOUT_ACTIVITYDEVICEBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_control, LAYOUT_ACTIVITYDEVICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_flow, LAYOUT_ACTIVITYDEVICEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_in, LAYOUT_ACTIVITYDEVICEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_temp, LAYOUT_ACTIVITYDEVICETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_userinfo, LAYOUT_ACTIVITYDEVICEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devicemanager, LAYOUT_ACTIVITYDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_date, LAYOUT_ACTIVITYERRORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_num, LAYOUT_ACTIVITYERRORNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_device, LAYOUT_ACTIVITYFOCUSDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_device_send, LAYOUT_ACTIVITYFOCUSDEVICESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foucs_device_detail, LAYOUT_ACTIVITYFOUCSDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handadd, LAYOUT_ACTIVITYHANDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hardwear_update, LAYOUT_ACTIVITYHARDWEARUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_new, LAYOUT_ACTIVITYMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msglogin, LAYOUT_ACTIVITYMSGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_search, LAYOUT_ACTIVITYMULTISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycamera, LAYOUT_ACTIVITYMYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycamera_all, LAYOUT_ACTIVITYMYCAMERAALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realbloodpressure, LAYOUT_ACTIVITYREALBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realbreath, LAYOUT_ACTIVITYREALBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realheart, LAYOUT_ACTIVITYREALHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realoxygen, LAYOUT_ACTIVITYREALOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realsdnn, LAYOUT_ACTIVITYREALSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realsleep, LAYOUT_ACTIVITYREALSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realstatus, LAYOUT_ACTIVITYREALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtemp, LAYOUT_ACTIVITYREALTEMP);
    // One entry for activity_realtime_data_new serves both its portrait and landscape bindings.
    // Case 62 tells them apart by tag, not by a second key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime_data_new, LAYOUT_ACTIVITYREALTIMEDATANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_new, LAYOUT_ACTIVITYREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run, LAYOUT_ACTIVITYRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_detail, LAYOUT_ACTIVITYRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_global, LAYOUT_ACTIVITYRUNGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_setting, LAYOUT_ACTIVITYRUNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_remark, LAYOUT_ACTIVITYSETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setwarn, LAYOUT_ACTIVITYSETWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_update, LAYOUT_ACTIVITYTEMPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind, LAYOUT_ACTIVITYUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_xieyi, LAYOUT_ACTIVITYUSERXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo_new, LAYOUT_ACTIVITYUSERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waring, LAYOUT_ACTIVITYWARING);
    // The eight card puts give ids 81 to 88 in name order: blood, breath, heart, oxygen, sdnn,
    // sleep, state, temp.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_blood, LAYOUT_CARDBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_breath, LAYOUT_CARDBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_heart, LAYOUT_CARDHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_oxygen, LAYOUT_CARDOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sdnn, LAYOUT_CARDSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sleep, LAYOUT_CARDSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_state, LAYOUT_CARDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_temp, LAYOUT_CARDTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commit_button, LAYOUT_COMMITBUTTON);
    // fragment_ entries run from id 90 to 136. Each of the eight suffixes bloodpressure, bodymove,
    // breath, heart, mental, sdnn, sleep and temp appears once with each of the day, month, week
    // and year prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amp, LAYOUT_FRAGMENTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_new, LAYOUT_FRAGMENTDATANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_day, LAYOUT_FRAGMENTDATEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daybloodpressure, LAYOUT_FRAGMENTDAYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daybodymove, LAYOUT_FRAGMENTDAYBODYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daybreath, LAYOUT_FRAGMENTDAYBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dayheart, LAYOUT_FRAGMENTDAYHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daymental, LAYOUT_FRAGMENTDAYMENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daysdnn, LAYOUT_FRAGMENTDAYSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daysleep, LAYOUT_FRAGMENTDAYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daytemp, LAYOUT_FRAGMENTDAYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google, LAYOUT_FRAGMENTGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_real, LAYOUT_FRAGMENTMANAGERREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_report, LAYOUT_FRAGMENTMANAGERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthbloodpressure, LAYOUT_FRAGMENTMONTHBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthbodymove, LAYOUT_FRAGMENTMONTHBODYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthbreath, LAYOUT_FRAGMENTMONTHBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthheart, LAYOUT_FRAGMENTMONTHHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthmental, LAYOUT_FRAGMENTMONTHMENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthsdnn, LAYOUT_FRAGMENTMONTHSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthsleep, LAYOUT_FRAGMENTMONTHSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthtemp, LAYOUT_FRAGMENTMONTHTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_new, LAYOUT_FRAGMENTNEWSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_device, LAYOUT_FRAGMENTNODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_run, LAYOUT_FRAGMENTRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_report, LAYOUT_FRAGMENTUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekbloodpressure, LAYOUT_FRAGMENTWEEKBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekbodymove, LAYOUT_FRAGMENTWEEKBODYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekbreath, LAYOUT_FRAGMENTWEEKBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekheart, LAYOUT_FRAGMENTWEEKHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekmental, LAYOUT_FRAGMENTWEEKMENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weeksdnn, LAYOUT_FRAGMENTWEEKSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weeksleep, LAYOUT_FRAGMENTWEEKSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weektemp, LAYOUT_FRAGMENTWEEKTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearbloodpressure, LAYOUT_FRAGMENTYEARBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearbodymove, LAYOUT_FRAGMENTYEARBODYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearbreath, LAYOUT_FRAGMENTYEARBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearheart, LAYOUT_FRAGMENTYEARHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearmental, LAYOUT_FRAGMENTYEARMENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearsdnn, LAYOUT_FRAGMENTYEARSDNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearsleep, LAYOUT_FRAGMENTYEARSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yeartemp, LAYOUT_FRAGMENTYEARTEMP);
    // item_ entries take ids 137 to 147. item_userinfo is 146 and item_userinfo2 is 147, even
    // though the imports list them in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_detail, LAYOUT_ITEMALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_top, LAYOUT_ITEMCOMMONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_top, LAYOUT_ITEMHISTORYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_detail, LAYOUT_ITEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_header, LAYOUT_ITEMMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_nomap_data, LAYOUT_ITEMRUNNOMAPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo2, LAYOUT_ITEMUSERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combo_chart, LAYOUT_LAYOUTCOMBOCHART);
    // The single key for layout_combo_chart_land leads to case 149, which accepts two tags. The
    // landscape tag has no put of its own here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_combo_chart_land, LAYOUT_LAYOUTCOMBOCHARTLAND);
    // Ids 150 to 159 cover the title, picker, report item, line and warn_ layouts, in the order of
    // these puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintitle, LAYOUT_MAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_top_title, LAYOUT_MULTITOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normaltitle, LAYOUT_NORMALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_hour_minute, LAYOUT_PICKERHOURMINUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruletitle, LAYOUT_RULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_report_item, LAYOUT_SLEEPREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_report, LAYOUT_TITLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ver_line, LAYOUT_VERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_setvalue_item, LAYOUT_WARNSETVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_switch_item, LAYOUT_WARNSWITCHITEM);
    // The last put gives activity_bluetooth id 160. After this block the array holds 160 keys,
    // matching the initial size.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth, LAYOUT_ACTIVITYBLUETOOTH);
  }

  /**
   * Builds the binding for one inflated root view. Two checks guard construction: the layout must
   * be registered, or the method returns null, and the view's tag must match one of that layout's
   * tag strings, or it throws. Example: layoutId R.layout.activity_main gives local id 43, and a
   * root tagged "layout/activity_main_0" yields new ActivityMainBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any int not registered in the
    // static block therefore gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 marks a layout that is not in this table. The method then skips the tag check and the
    // switch and returns null at the end instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every case compares against the same object.
      // Each case calls "literal".equals(tag), which returns false instead of throwing for a tag
      // that is not a String.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a null result. This
      // RuntimeException is thrown before any case runs, whichever layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the fixed local numbers 1 to 160, not R.layout values. Each case must name
      // a constant that the static block actually stores, or that case can never be reached.
      switch(localizedLayoutId) {
        // Id 1. The comparison is exact: "layout/activity_aboutus_0" passes, while any other
        // string, such as "layout/activity_login_0", falls through to the throw below.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_aboutus with tag "layout/activity_login_0" ends
          // here with the message "The tag for activity_aboutus is invalid. Received:
          // layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        // Id 2. "layout/activity_add_all_device_result_0" does not pass here, even though it
        // starts with this layout's name, because equals needs the whole string. That tag belongs
        // to id 3.
        case  LAYOUT_ACTIVITYADDALLDEVICE: {
          if ("layout/activity_add_all_device_0".equals(tag)) {
            return new ActivityAddAllDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_all_device is invalid. Received: " + tag);
        }
        // Id 3, the longer sibling of id 2. Only its own full tag builds
        // ActivityAddAllDeviceResultBindingImpl; the id 2 tag throws with
        // activity_add_all_device_result in the message.
        case  LAYOUT_ACTIVITYADDALLDEVICERESULT: {
          if ("layout/activity_add_all_device_result_0".equals(tag)) {
            return new ActivityAddAllDeviceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_all_device_result is invalid. Received: " + tag);
        }
        // Id 4. The returned binding receives the same component and view that were passed in. The
        // mapper keeps no reference to either after it returns.
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            return new ActivityAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        // Id 5. A mismatched tag throws IllegalArgumentException ending with the received tag. For
        // example, the id 4 tag arriving here produces "... Received:
        // layout/activity_alarm_detail_0".
        case  LAYOUT_ACTIVITYALARMNOTIFY: {
          if ("layout/activity_alarm_notify_0".equals(tag)) {
            return new ActivityAlarmNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_notify is invalid. Received: " + tag);
        }
        // Id 6. Shares its opening words with id 7, activity_bind_device_detail. Each case matches
        // only its complete tag, so neither accepts the other's views.
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        // Id 7, reached when layoutId is R.layout.activity_bind_device_detail. The tag must be the
        // full string as written; the shorter id 6 tag throws here.
        case  LAYOUT_ACTIVITYBINDDEVICEDETAIL: {
          if ("layout/activity_bind_device_detail_0".equals(tag)) {
            return new ActivityBindDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device_detail is invalid. Received: " + tag);
        }
        // Id 8. Only one tag form is accepted. This layout has no "layout-land/" variant, so a
        // landscape-prefixed tag throws like any other mismatch.
        case  LAYOUT_ACTIVITYBLOODUPDATE: {
          if ("layout/activity_blood_update_0".equals(tag)) {
            return new ActivityBloodUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_update is invalid. Received: " + tag);
        }
        // Id 9. The layout name in the exception text is the tag without its "layout/" prefix and
        // "_0" ending, so the message shows both the expected layout and the tag that arrived.
        case  LAYOUT_ACTIVITYBREATHMESSAGE: {
          if ("layout/activity_breath_message_0".equals(tag)) {
            return new ActivityBreathMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_message is invalid. Received: " + tag);
        }
        // Id 10. The id 11 tag starts with this layout's name, but exact equals keeps
        // "layout/activity_breath_signal_chart_new_0" out of this case.
        case  LAYOUT_ACTIVITYBREATHSIGNAL: {
          if ("layout/activity_breath_signal_0".equals(tag)) {
            return new ActivityBreathSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_signal is invalid. Received: " + tag);
        }
        // Id 11. Builds ActivityBreathSignalChartNewBindingImpl only for its own tag; the id 10
        // tag throws here with activity_breath_signal_chart_new in the message.
        case  LAYOUT_ACTIVITYBREATHSIGNALCHARTNEW: {
          if ("layout/activity_breath_signal_chart_new_0".equals(tag)) {
            return new ActivityBreathSignalChartNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_signal_chart_new is invalid. Received: " + tag);
        }
        // Id 12. The tag must be spelled exactly like the layout name, with "changedata" as one
        // word. A tag with an extra underscore would fail equals and throw.
        case  LAYOUT_ACTIVITYCHANGEDATA: {
          if ("layout/activity_changedata_0".equals(tag)) {
            return new ActivityChangedataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changedata is invalid. Received: " + tag);
        }
        // Id 13. Each case block ends in return or throw, so control never falls through into the
        // next case or out of the switch from here.
        case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
          if ("layout/activity_changephonenum_0".equals(tag)) {
            return new ActivityChangephonenumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changephonenum is invalid. Received: " + tag);
        }
        // Id 14. Distinct from id 33, activity_forgetpwd, and id 65, activity_resetpwd. Each of
        // the three pwd layouts has its own key, id, tag and binding class.
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_changepwd_0".equals(tag)) {
            return new ActivityChangepwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepwd is invalid. Received: " + tag);
        }
        // Id 15. A view inflated from some other layout but passed with layoutId
        // R.layout.activity_config still reaches this case. Its foreign tag then triggers the
        // throw rather than producing the wrong binding class.
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        // Id 16. getLayoutId("layout/activity_device_add_old_user_0") returns
        // R.layout.activity_device_add_old_user, which leads back to this case, so the two lookups
        // agree for this layout.
        case  LAYOUT_ACTIVITYDEVICEADDOLDUSER: {
          if ("layout/activity_device_add_old_user_0".equals(tag)) {
            return new ActivityDeviceAddOldUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_add_old_user is invalid. Received: " + tag);
        }
        // Id 17, paired with id 18. Both names start with "activity_device_bind_" and differ only
        // in the last word, so exact equals is all that separates them.
        case  LAYOUT_ACTIVITYDEVICEBINDFAILED: {
          if ("layout/activity_device_bind_failed_0".equals(tag)) {
            return new ActivityDeviceBindFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_bind_failed is invalid. Received: " + tag);
        }
        // Id 18. The id 17 tag arriving here throws, with "activity_device_bind_success" in the
        // message and the received failed tag at its end.
        case  LAYOUT_ACTIVITYDEVICEBINDSUCCESS: {
          if ("layout/activity_device_bind_success_0".equals(tag)) {
            return new ActivityDeviceBindSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_bind_success is invalid. Received: " + tag);
        }
        // Id 19. A separate layout from id 8, activity_blood_update, with its own key in
        // INTERNAL_LAYOUT_ID_LOOKUP and its own tag.
        case  LAYOUT_ACTIVITYDEVICEBLOOD: {
          if ("layout/activity_device_blood_0".equals(tag)) {
            return new ActivityDeviceBloodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_blood is invalid. Received: " + tag);
        }
        // Id 20. The null check above runs first, so a null tag never reaches this comparison.
        // Even if it did, equals with the literal on the left would only return false.
        case  LAYOUT_ACTIVITYDEVICECONTROL: {
          if ("layout/activity_device_control_0".equals(tag)) {
            return new ActivityDeviceControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_control is invalid. Received: " + tag);
        }
        // Id 21. Nothing is cached: every matching call constructs a new
        // ActivityDeviceFlowBindingImpl for the view it receives, so two calls give two distinct
        // objects.
        case  LAYOUT_ACTIVITYDEVICEFLOW: {
          if ("layout/activity_device_flow_0".equals(tag)) {
            return new ActivityDeviceFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_flow is invalid. Received: " + tag);
        }
        // Id 22. The tag must be exactly "layout/activity_device_in_0"; a tag naming any of the
        // other device_ layouts throws here.
        case  LAYOUT_ACTIVITYDEVICEIN: {
          if ("layout/activity_device_in_0".equals(tag)) {
            return new ActivityDeviceInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_in is invalid. Received: " + tag);
        }
        // Id 23. Separate from activity_realtemp (61) and activity_temp_update (74); each keeps
        // its own id, tag and case.
        case  LAYOUT_ACTIVITYDEVICETEMP: {
          if ("layout/activity_device_temp_0".equals(tag)) {
            return new ActivityDeviceTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_temp is invalid. Received: " + tag);
        }
        // Id 24. Distinct from ids 78 and 79 (activity_userinfo, activity_userinfo_new) and items
        // 146 and 147. Each has its own tag, and only this one passes here.
        case  LAYOUT_ACTIVITYDEVICEUSERINFO: {
          if ("layout/activity_device_userinfo_0".equals(tag)) {
            return new ActivityDeviceUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_userinfo is invalid. Received: " + tag);
        }
        // Id 25. The tag writes "devicemanager" as one word, unlike the underscored device_
        // layouts above. equals treats an underscored form as a different string.
        case  LAYOUT_ACTIVITYDEVICEMANAGER: {
          if ("layout/activity_devicemanager_0".equals(tag)) {
            return new ActivityDevicemanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devicemanager is invalid. Received: " + tag);
        }
        // Id 26. With id 27 this forms a pair that differs only in the final word; each accepts
        // only its own tag.
        case  LAYOUT_ACTIVITYERRORDATE: {
          if ("layout/activity_error_date_0".equals(tag)) {
            return new ActivityErrorDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_date is invalid. Received: " + tag);
        }
        // Id 27. The id 26 tag arriving here throws, naming activity_error_num in the message.
        case  LAYOUT_ACTIVITYERRORNUM: {
          if ("layout/activity_error_num_0".equals(tag)) {
            return new ActivityErrorNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_num is invalid. Received: " + tag);
        }
        // Id 28. For a registered layout like this one the method never returns null: it returns a
        // binding or throws.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Id 29. The binding is built only after the tag check passes, so no binding object exists
        // when the exception is thrown.
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        // Id 30. Ids 30, 31 and 34 share similar names. Id 34 is written foucs_device_detail in
        // its key, tag, message and class alike, and all four must change together.
        case  LAYOUT_ACTIVITYFOCUSDEVICE: {
          if ("layout/activity_focus_device_0".equals(tag)) {
            return new ActivityFocusDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_focus_device is invalid. Received: " + tag);
        }
        // Id 31. "layout/activity_focus_device_0" fails here because it lacks the "_send" part;
        // that tag belongs to id 30.
        case  LAYOUT_ACTIVITYFOCUSDEVICESEND: {
          if ("layout/activity_focus_device_send_0".equals(tag)) {
            return new ActivityFocusDeviceSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_focus_device_send is invalid. Received: " + tag);
        }
        // Id 32. Id 33, activity_forgetpwd, extends this name, so the tag
        // "layout/activity_forgetpwd_0" throws here rather than matching.
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        // Id 33. Accepts only "layout/activity_forgetpwd_0"; the shorter id 32 tag throws with
        // activity_forgetpwd in the message.
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forgetpwd_0".equals(tag)) {
            return new ActivityForgetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpwd is invalid. Received: " + tag);
        }
        // Id 34. The key, tag literal, exception text and binding class all use
        // foucs_device_detail. A tag from id 30 or 31 throws here.
        case  LAYOUT_ACTIVITYFOUCSDEVICEDETAIL: {
          if ("layout/activity_foucs_device_detail_0".equals(tag)) {
            return new ActivityFoucsDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foucs_device_detail is invalid. Received: " + tag);
        }
        // Id 35. ActivityGuideBindingImpl is returned typed as ViewDataBinding, so callers of this
        // method see only the base type.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Id 36. "handadd" is one word in both the key and the tag, and the case compares it
        // exactly as written.
        case  LAYOUT_ACTIVITYHANDADD: {
          if ("layout/activity_handadd_0".equals(tag)) {
            return new ActivityHandaddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handadd is invalid. Received: " + tag);
        }
        // Id 37. One of three *_update layouts, with ids 8, 37 and 74. None shares a case or a tag
        // with another.
        case  LAYOUT_ACTIVITYHARDWEARUPDATE: {
          if ("layout/activity_hardwear_update_0".equals(tag)) {
            return new ActivityHardwearUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardwear_update is invalid. Received: " + tag);
        }
        // Id 38. Separate from fragment_manager_report (105), fragment_user_report (120) and
        // title_report (156), each with its own tag.
        case  LAYOUT_ACTIVITYHEALTHREPORT: {
          if ("layout/activity_health_report_0".equals(tag)) {
            return new ActivityHealthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
        }
        // Id 39. Id 40, activity_help_detail, begins with this name; exact matching keeps the two
        // tags apart.
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Id 40. The id 39 tag arriving here throws, naming activity_help_detail.
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        // Id 41. A wrong tag is neither logged nor ignored; it propagates as
        // IllegalArgumentException to whoever called getDataBinder.
        case  LAYOUT_ACTIVITYINTRODUCE: {
          if ("layout/activity_introduce_0".equals(tag)) {
            return new ActivityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
        }
        // Id 42, worked example: layoutId R.layout.activity_login gives 42 from the lookup, and
        // the tag "layout/activity_login_0" then returns new ActivityLoginBindingImpl(component,
        // view).
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Id 43. maintitle (150) is a different layout; "layout/maintitle_0" arriving here throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Id 44. Ids 44 and 45 and the item layouts 141 to 143 all have message in their names,
        // but each keeps a separate tag and case.
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        // Id 45. The id 44 tag arriving here throws, naming activity_message_new.
        case  LAYOUT_ACTIVITYMESSAGENEW: {
          if ("layout/activity_message_new_0".equals(tag)) {
            return new ActivityMessageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_new is invalid. Received: " + tag);
        }
        // Id 46. Distinct from id 42, activity_login. "layout/activity_login_0" fails here because
        // the strings differ.
        case  LAYOUT_ACTIVITYMSGLOGIN: {
          if ("layout/activity_msglogin_0".equals(tag)) {
            return new ActivityMsgloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msglogin is invalid. Received: " + tag);
        }
        // Id 47. Related by name to id 70, activity_search, but each accepts only its own full
        // tag.
        case  LAYOUT_ACTIVITYMULTISEARCH: {
          if ("layout/activity_multi_search_0".equals(tag)) {
            return new ActivityMultiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_search is invalid. Received: " + tag);
        }
        // Id 48. Id 49 adds "_all" to this name, and its tag throws here.
        case  LAYOUT_ACTIVITYMYCAMERA: {
          if ("layout/activity_mycamera_0".equals(tag)) {
            return new ActivityMycameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycamera is invalid. Received: " + tag);
        }
        // Id 49. Only "layout/activity_mycamera_all_0" passes; the id 48 tag throws with
        // activity_mycamera_all in the message.
        case  LAYOUT_ACTIVITYMYCAMERAALL: {
          if ("layout/activity_mycamera_all_0".equals(tag)) {
            return new ActivityMycameraAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycamera_all is invalid. Received: " + tag);
        }
        // Id 50. Id 51, activity_news_list, and fragments 115 and 116 use similar names, but each
        // has its own key and tag.
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        // Id 51. The id 50 tag arriving here throws, because "layout/activity_news_0" lacks
        // "_list".
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        // Id 52. Separate from the pwd layouts 14, 33 and 65. The tag must name activity_password
        // exactly.
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        // Id 53. A tag of a non-String type also fails equals. The message then shows it through
        // string concatenation, which uses the object's toString.
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        // Id 54, first of the activity_real* group that runs to id 62. Ids 54 to 61 each accept
        // one portrait tag only.
        case  LAYOUT_ACTIVITYREALBLOODPRESSURE: {
          if ("layout/activity_realbloodpressure_0".equals(tag)) {
            return new ActivityRealbloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realbloodpressure is invalid. Received: " + tag);
        }
        // Id 55. Not related to ids 9 to 11, the breath_ activities; each has a separate key and
        // tag.
        case  LAYOUT_ACTIVITYREALBREATH: {
          if ("layout/activity_realbreath_0".equals(tag)) {
            return new ActivityRealbreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realbreath is invalid. Received: " + tag);
        }
        // Id 56. A tag for card_heart (83) or any heart fragment throws here, even though the
        // names overlap.
        case  LAYOUT_ACTIVITYREALHEART: {
          if ("layout/activity_realheart_0".equals(tag)) {
            return new ActivityRealheartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realheart is invalid. Received: " + tag);
        }
        // Id 57. An exact tag match is required; otherwise IllegalArgumentException is thrown with
        // activity_realoxygen in the text.
        case  LAYOUT_ACTIVITYREALOXYGEN: {
          if ("layout/activity_realoxygen_0".equals(tag)) {
            return new ActivityRealoxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realoxygen is invalid. Received: " + tag);
        }
        // Id 58. "sdnn" appears in ids 58, 85, 98, 112, 126 and 134; only
        // "layout/activity_realsdnn_0" is accepted here.
        case  LAYOUT_ACTIVITYREALSDNN: {
          if ("layout/activity_realsdnn_0".equals(tag)) {
            return new ActivityRealsdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realsdnn is invalid. Received: " + tag);
        }
        // Id 59. Sleep-named layouts have ids 59, 86, 99, 113, 127, 135 and 155, each with its own
        // case and tag.
        case  LAYOUT_ACTIVITYREALSLEEP: {
          if ("layout/activity_realsleep_0".equals(tag)) {
            return new ActivityRealsleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realsleep is invalid. Received: " + tag);
        }
        // Id 60. card_state (87) is a different layout, and its tag throws here.
        case  LAYOUT_ACTIVITYREALSTATUS: {
          if ("layout/activity_realstatus_0".equals(tag)) {
            return new ActivityRealstatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realstatus is invalid. Received: " + tag);
        }
        // Id 61, the last single-tag case of the activity_real* group before the two-tag case at
        // 62.
        case  LAYOUT_ACTIVITYREALTEMP: {
          if ("layout/activity_realtemp_0".equals(tag)) {
            return new ActivityRealtempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realtemp is invalid. Received: " + tag);
        }
        // Id 62 accepts two tags for one key. The two tags are different strings, so the order of
        // the two ifs makes no difference: "layout-land/..." builds the Land binding and
        // "layout/..." the default one.
        case  LAYOUT_ACTIVITYREALTIMEDATANEW: {
          if ("layout-land/activity_realtime_data_new_0".equals(tag)) {
            return new ActivityRealtimeDataNewBindingLandImpl(component, view);
          }
          // Example: a root tagged "layout/activity_realtime_data_new_0" fails the first if and
          // returns ActivityRealtimeDataNewBindingImpl here. A tag with neither prefix throws
          // below.
          if ("layout/activity_realtime_data_new_0".equals(tag)) {
            return new ActivityRealtimeDataNewBindingImpl(component, view);
          }
          // Reached only when the tag matches neither form, e.g.
          // "layout-land/activity_realtime_data_0", which has no "_new".
          throw new IllegalArgumentException("The tag for activity_realtime_data_new is invalid. Received: " + tag);
        }
        // Id 63. Id 64 extends this name with "_new", and its tag throws here.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Id 64. The id 63 tag arriving here throws, naming activity_register_new.
        case  LAYOUT_ACTIVITYREGISTERNEW: {
          if ("layout/activity_register_new_0".equals(tag)) {
            return new ActivityRegisterNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + tag);
        }
        // Id 65. "resetpwd" is one word in both key and tag, so an underscored form would not be
        // equal.
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_resetpwd_0".equals(tag)) {
            return new ActivityResetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpwd is invalid. Received: " + tag);
        }
        // Id 66, base of the run group 66 to 69. The longer run_ tags never satisfy this exact
        // check.
        case  LAYOUT_ACTIVITYRUN: {
          if ("layout/activity_run_0".equals(tag)) {
            return new ActivityRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run is invalid. Received: " + tag);
        }
        // Id 67. Only "layout/activity_run_detail_0" passes; "layout/activity_run_0" throws here.
        case  LAYOUT_ACTIVITYRUNDETAIL: {
          if ("layout/activity_run_detail_0".equals(tag)) {
            return new ActivityRunDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_detail is invalid. Received: " + tag);
        }
        // Id 68. Independent of fragment_run (118) and item_run_nomap_data (144); their tags throw
        // here.
        case  LAYOUT_ACTIVITYRUNGLOBAL: {
          if ("layout/activity_run_global_0".equals(tag)) {
            return new ActivityRunGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_global is invalid. Received: " + tag);
        }
        // Id 69, last of the run group. A setting tag from id 72 or item 145 throws here.
        case  LAYOUT_ACTIVITYRUNSETTING: {
          if ("layout/activity_run_setting_0".equals(tag)) {
            return new ActivityRunSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_setting is invalid. Received: " + tag);
        }
        // Id 70. The id 47 tag "layout/activity_multi_search_0" contains this name but is not
        // equal to this tag.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Id 71. Written set_remark with an underscore, while id 73 is written setwarn. Each tag
        // must match its own spelling exactly.
        case  LAYOUT_ACTIVITYSETREMARK: {
          if ("layout/activity_set_remark_0".equals(tag)) {
            return new ActivitySetRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_remark is invalid. Received: " + tag);
        }
        // Id 72. item_setting (145) and activity_run_setting (69) are separate layouts with
        // separate cases.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Id 73. The warn_ item layouts 158 and 159 are separate, and their tags throw here.
        case  LAYOUT_ACTIVITYSETWARN: {
          if ("layout/activity_setwarn_0".equals(tag)) {
            return new ActivitySetwarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setwarn is invalid. Received: " + tag);
        }
        // Id 74. Same form as id 8, activity_blood_update: one portrait tag and no landscape
        // alternative.
        case  LAYOUT_ACTIVITYTEMPUPDATE: {
          if ("layout/activity_temp_update_0".equals(tag)) {
            return new ActivityTempUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_update is invalid. Received: " + tag);
        }
        // Id 75. Handled like every other registered layout: looked up, tag-checked, and
        // constructed only on a match.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Id 76. Id 6, activity_bind, is a different string, and its tag throws here.
        case  LAYOUT_ACTIVITYUNBIND: {
          if ("layout/activity_unbind_0".equals(tag)) {
            return new ActivityUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind is invalid. Received: " + tag);
        }
        // Id 77. The key, tag and class all use user_xieyi as written, and any rename must change
        // all of them together.
        case  LAYOUT_ACTIVITYUSERXIEYI: {
          if ("layout/activity_user_xieyi_0".equals(tag)) {
            return new ActivityUserXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_xieyi is invalid. Received: " + tag);
        }
        // Id 78. Id 79 appends "_new", and exact equals separates the two.
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        // Id 79. The id 78 tag arriving here throws, naming activity_userinfo_new.
        case  LAYOUT_ACTIVITYUSERINFONEW: {
          if ("layout/activity_userinfo_new_0".equals(tag)) {
            return new ActivityUserinfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo_new is invalid. Received: " + tag);
        }
        // Id 80, the last activity_ id before the card layouts. The name is waring in the key,
        // tag, message and class alike.
        case  LAYOUT_ACTIVITYWARING: {
          if ("layout/activity_waring_0".equals(tag)) {
            return new ActivityWaringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waring is invalid. Received: " + tag);
        }
        // Id 81, first of eight card_ cases (81 to 88). Each accepts a single tag, and none has a
        // landscape form.
        case  LAYOUT_CARDBLOOD: {
          if ("layout/card_blood_0".equals(tag)) {
            return new CardBloodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_blood is invalid. Received: " + tag);
        }
        // Id 82. The tag is "layout/card_breath_0", with no activity_ part, following the layout
        // name exactly.
        case  LAYOUT_CARDBREATH: {
          if ("layout/card_breath_0".equals(tag)) {
            return new CardBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_breath is invalid. Received: " + tag);
        }
        // Id 83. A view inflated from activity_realheart but passed with this layoutId throws
        // rather than getting a card binding.
        case  LAYOUT_CARDHEART: {
          if ("layout/card_heart_0".equals(tag)) {
            return new CardHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_heart is invalid. Received: " + tag);
        }
        // Id 84. As in every case, the thrown message contains the received tag, which identifies
        // the layout the view actually came from.
        case  LAYOUT_CARDOXYGEN: {
          if ("layout/card_oxygen_0".equals(tag)) {
            return new CardOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_oxygen is invalid. Received: " + tag);
        }
        // Id 85. The sdnn card accepts only "layout/card_sdnn_0"; the sdnn fragments and activity
        // throw here.
        case  LAYOUT_CARDSDNN: {
          if ("layout/card_sdnn_0".equals(tag)) {
            return new CardSdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sdnn is invalid. Received: " + tag);
        }
        // Id 86. Builds CardSleepBindingImpl only for "layout/card_sleep_0"; tags from the sleep
        // fragments throw.
        case  LAYOUT_CARDSLEEP: {
          if ("layout/card_sleep_0".equals(tag)) {
            return new CardSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sleep is invalid. Received: " + tag);
        }
        // Id 87. Named card_state, unlike activity_realstatus (60), so the two tags never match
        // each other.
        case  LAYOUT_CARDSTATE: {
          if ("layout/card_state_0".equals(tag)) {
            return new CardStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_state is invalid. Received: " + tag);
        }
        // Id 88, the last card case; id 89, commit_button, follows.
        case  LAYOUT_CARDTEMP: {
          if ("layout/card_temp_0".equals(tag)) {
            return new CardTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_temp is invalid. Received: " + tag);
        }
        // Id 89. commit_button is the only layout with that name, with a single tag and a single
        // binding class.
        case  LAYOUT_COMMITBUTTON: {
          if ("layout/commit_button_0".equals(tag)) {
            return new CommitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commit_button is invalid. Received: " + tag);
        }
        // Id 90, start of the fragment_ range that ends at 136. Every fragment case accepts one
        // portrait tag.
        case  LAYOUT_FRAGMENTAMP: {
          if ("layout/fragment_amp_0".equals(tag)) {
            return new FragmentAmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amp is invalid. Received: " + tag);
        }
        // Id 91. Unlike activity_realtime_data_new (62), which accepts two tags, this case accepts
        // only the portrait form.
        case  LAYOUT_FRAGMENTDATANEW: {
          if ("layout/fragment_data_new_0".equals(tag)) {
            return new FragmentDataNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_new is invalid. Received: " + tag);
        }
        // Id 92. "date_day" has an underscore after "date", unlike the day* fragments 93 to 100,
        // whose names run straight on after "day".
        case  LAYOUT_FRAGMENTDATEDAY: {
          if ("layout/fragment_date_day_0".equals(tag)) {
            return new FragmentDateDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_day is invalid. Received: " + tag);
        }
        // Id 93, first of the day group (93 to 100). The same suffix reappears in each period
        // group, e.g. bloodpressure is 93, 107, 121 and 129.
        case  LAYOUT_FRAGMENTDAYBLOODPRESSURE: {
          if ("layout/fragment_daybloodpressure_0".equals(tag)) {
            return new FragmentDaybloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daybloodpressure is invalid. Received: " + tag);
        }
        // Id 94. bodymove appears at 94, 108, 122 and 130, and each period's tag is checked only
        // in its own case.
        case  LAYOUT_FRAGMENTDAYBODYMOVE: {
          if ("layout/fragment_daybodymove_0".equals(tag)) {
            return new FragmentDaybodymoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daybodymove is invalid. Received: " + tag);
        }
        // Id 95. The month version, 109, would throw here if its tag were passed with this
        // layoutId.
        case  LAYOUT_FRAGMENTDAYBREATH: {
          if ("layout/fragment_daybreath_0".equals(tag)) {
            return new FragmentDaybreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daybreath is invalid. Received: " + tag);
        }
        // Id 96. The day, month, week and year heart fragments are 96, 110, 124 and 132.
        case  LAYOUT_FRAGMENTDAYHEART: {
          if ("layout/fragment_dayheart_0".equals(tag)) {
            return new FragmentDayheartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dayheart is invalid. Received: " + tag);
        }
        // Id 97. mental appears at 97, 111, 125 and 133, with one case each.
        case  LAYOUT_FRAGMENTDAYMENTAL: {
          if ("layout/fragment_daymental_0".equals(tag)) {
            return new FragmentDaymentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daymental is invalid. Received: " + tag);
        }
        // Id 98. The tag is exactly "layout/fragment_daysdnn_0", with no underscore between day
        // and sdnn.
        case  LAYOUT_FRAGMENTDAYSDNN: {
          if ("layout/fragment_daysdnn_0".equals(tag)) {
            return new FragmentDaysdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daysdnn is invalid. Received: " + tag);
        }
        // Id 99. Constructs FragmentDaysleepBindingImpl with the same two arguments, component and
        // view, that every case passes.
        case  LAYOUT_FRAGMENTDAYSLEEP: {
          if ("layout/fragment_daysleep_0".equals(tag)) {
            return new FragmentDaysleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daysleep is invalid. Received: " + tag);
        }
        // Id 100, last of the day group. temp appears again at 114, 128 and 136.
        case  LAYOUT_FRAGMENTDAYTEMP: {
          if ("layout/fragment_daytemp_0".equals(tag)) {
            return new FragmentDaytempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daytemp is invalid. Received: " + tag);
        }
        // Id 101. Only "layout/fragment_find_0" passes; any other fragment tag throws naming
        // fragment_find.
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        // Id 102. The case only checks the tag and constructs FragmentGoogleBindingImpl; no other
        // work happens here.
        case  LAYOUT_FRAGMENTGOOGLE: {
          if ("layout/fragment_google_0".equals(tag)) {
            return new FragmentGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google is invalid. Received: " + tag);
        }
        // Id 103. The string "layout/fragment_home_0" must match in full, including the trailing
        // "_0".
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Id 104, paired with 105, fragment_manager_report; exact matching keeps the two apart.
        case  LAYOUT_FRAGMENTMANAGERREAL: {
          if ("layout/fragment_manager_real_0".equals(tag)) {
            return new FragmentManagerRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_real is invalid. Received: " + tag);
        }
        // Id 105. The id 104 tag arriving here throws, naming fragment_manager_report.
        case  LAYOUT_FRAGMENTMANAGERREPORT: {
          if ("layout/fragment_manager_report_0".equals(tag)) {
            return new FragmentManagerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_report is invalid. Received: " + tag);
        }
        // Id 106. As a registered layout, it never gets null from this method, only a binding or
        // an exception.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Id 107, first of the month group (107 to 114), in the same suffix order as the day
        // group.
        case  LAYOUT_FRAGMENTMONTHBLOODPRESSURE: {
          if ("layout/fragment_monthbloodpressure_0".equals(tag)) {
            return new FragmentMonthbloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthbloodpressure is invalid. Received: " + tag);
        }
        // Id 108. "layout/fragment_daybodymove_0" would fail here, because the period word is part
        // of the compared string.
        case  LAYOUT_FRAGMENTMONTHBODYMOVE: {
          if ("layout/fragment_monthbodymove_0".equals(tag)) {
            return new FragmentMonthbodymoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthbodymove is invalid. Received: " + tag);
        }
        // Id 109, the month breath fragment; the week and year versions are 123 and 131.
        case  LAYOUT_FRAGMENTMONTHBREATH: {
          if ("layout/fragment_monthbreath_0".equals(tag)) {
            return new FragmentMonthbreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthbreath is invalid. Received: " + tag);
        }
        // Id 110. Only "layout/fragment_monthheart_0" passes; the other heart tags throw.
        case  LAYOUT_FRAGMENTMONTHHEART: {
          if ("layout/fragment_monthheart_0".equals(tag)) {
            return new FragmentMonthheartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthheart is invalid. Received: " + tag);
        }
        // Id 111. A mismatch throws with fragment_monthmental in the message.
        case  LAYOUT_FRAGMENTMONTHMENTAL: {
          if ("layout/fragment_monthmental_0".equals(tag)) {
            return new FragmentMonthmentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthmental is invalid. Received: " + tag);
        }
        // Id 112. The month sdnn fragment has the same single-tag form as 98, 126 and 134.
        case  LAYOUT_FRAGMENTMONTHSDNN: {
          if ("layout/fragment_monthsdnn_0".equals(tag)) {
            return new FragmentMonthsdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthsdnn is invalid. Received: " + tag);
        }
        // Id 113. Returns FragmentMonthsleepBindingImpl on the exact tag only; the other sleep
        // tags throw.
        case  LAYOUT_FRAGMENTMONTHSLEEP: {
          if ("layout/fragment_monthsleep_0".equals(tag)) {
            return new FragmentMonthsleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthsleep is invalid. Received: " + tag);
        }
        // Id 114, last of the month group; fragment_news follows at 115.
        case  LAYOUT_FRAGMENTMONTHTEMP: {
          if ("layout/fragment_monthtemp_0".equals(tag)) {
            return new FragmentMonthtempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthtemp is invalid. Received: " + tag);
        }
        // Id 115. Id 116 appends "_new", and its tag throws here.
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // Id 116. The id 115 tag arriving here throws, naming fragment_news_new.
        case  LAYOUT_FRAGMENTNEWSNEW: {
          if ("layout/fragment_news_new_0".equals(tag)) {
            return new FragmentNewsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_new is invalid. Received: " + tag);
        }
        // Id 117. The underscores in "fragment_no_device" are part of the compared string.
        case  LAYOUT_FRAGMENTNODEVICE: {
          if ("layout/fragment_no_device_0".equals(tag)) {
            return new FragmentNoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_device is invalid. Received: " + tag);
        }
        // Id 118. Not the same layout as activity_run (66); the two tags differ in their first
        // word.
        case  LAYOUT_FRAGMENTRUN: {
          if ("layout/fragment_run_0".equals(tag)) {
            return new FragmentRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_run is invalid. Received: " + tag);
        }
        // Id 119. Only "layout/fragment_store_0" builds FragmentStoreBindingImpl; every other tag
        // throws.
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        // Id 120. Separate from the report layouts 38, 105 and 156.
        case  LAYOUT_FRAGMENTUSERREPORT: {
          if ("layout/fragment_user_report_0".equals(tag)) {
            return new FragmentUserReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_report is invalid. Received: " + tag);
        }
        // Id 121, first of the week group (121 to 128), in the same suffix order as day and month.
        case  LAYOUT_FRAGMENTWEEKBLOODPRESSURE: {
          if ("layout/fragment_weekbloodpressure_0".equals(tag)) {
            return new FragmentWeekbloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekbloodpressure is invalid. Received: " + tag);
        }
        // Id 122. The day, month and year bodymove tags all throw here.
        case  LAYOUT_FRAGMENTWEEKBODYMOVE: {
          if ("layout/fragment_weekbodymove_0".equals(tag)) {
            return new FragmentWeekbodymoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekbodymove is invalid. Received: " + tag);
        }
        // Id 123. The week breath case requires its exact tag; the day, month and year breath tags
        // throw.
        case  LAYOUT_FRAGMENTWEEKBREATH: {
          if ("layout/fragment_weekbreath_0".equals(tag)) {
            return new FragmentWeekbreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekbreath is invalid. Received: " + tag);
        }
        // Id 124. A mismatch names fragment_weekheart in the exception.
        case  LAYOUT_FRAGMENTWEEKHEART: {
          if ("layout/fragment_weekheart_0".equals(tag)) {
            return new FragmentWeekheartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekheart is invalid. Received: " + tag);
        }
        // Id 125. Only the week mental tag passes; 97, 111 and 133 have their own cases.
        case  LAYOUT_FRAGMENTWEEKMENTAL: {
          if ("layout/fragment_weekmental_0".equals(tag)) {
            return new FragmentWeekmentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekmental is invalid. Received: " + tag);
        }
        // Id 126. The binding is created per call, so two views with this tag produce two separate
        // binding objects.
        case  LAYOUT_FRAGMENTWEEKSDNN: {
          if ("layout/fragment_weeksdnn_0".equals(tag)) {
            return new FragmentWeeksdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weeksdnn is invalid. Received: " + tag);
        }
        // Id 127. Only "layout/fragment_weeksleep_0" passes.
        case  LAYOUT_FRAGMENTWEEKSLEEP: {
          if ("layout/fragment_weeksleep_0".equals(tag)) {
            return new FragmentWeeksleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weeksleep is invalid. Received: " + tag);
        }
        // Id 128, last of the week group; the year group follows at 129.
        case  LAYOUT_FRAGMENTWEEKTEMP: {
          if ("layout/fragment_weektemp_0".equals(tag)) {
            return new FragmentWeektempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weektemp is invalid. Received: " + tag);
        }
        // Id 129, first of the year group (129 to 136), in the same suffix order as the other
        // periods.
        case  LAYOUT_FRAGMENTYEARBLOODPRESSURE: {
          if ("layout/fragment_yearbloodpressure_0".equals(tag)) {
            return new FragmentYearbloodpressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearbloodpressure is invalid. Received: " + tag);
        }
        // Id 130. A week or month bodymove tag throws here.
        case  LAYOUT_FRAGMENTYEARBODYMOVE: {
          if ("layout/fragment_yearbodymove_0".equals(tag)) {
            return new FragmentYearbodymoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearbodymove is invalid. Received: " + tag);
        }
        // Id 131. The year breath case needs its exact tag; 95, 109 and 123 have their own cases.
        case  LAYOUT_FRAGMENTYEARBREATH: {
          if ("layout/fragment_yearbreath_0".equals(tag)) {
            return new FragmentYearbreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearbreath is invalid. Received: " + tag);
        }
        // Id 132. A mismatch message names fragment_yearheart.
        case  LAYOUT_FRAGMENTYEARHEART: {
          if ("layout/fragment_yearheart_0".equals(tag)) {
            return new FragmentYearheartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearheart is invalid. Received: " + tag);
        }
        // Id 133, the last of the four mental fragments (97, 111, 125, 133).
        case  LAYOUT_FRAGMENTYEARMENTAL: {
          if ("layout/fragment_yearmental_0".equals(tag)) {
            return new FragmentYearmentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearmental is invalid. Received: " + tag);
        }
        // Id 134. The last sdnn fragment case; it accepts one tag and builds one class.
        case  LAYOUT_FRAGMENTYEARSDNN: {
          if ("layout/fragment_yearsdnn_0".equals(tag)) {
            return new FragmentYearsdnnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearsdnn is invalid. Received: " + tag);
        }
        // Id 135. This tag check runs after the shared null check at the top of the method, like
        // every case.
        case  LAYOUT_FRAGMENTYEARSLEEP: {
          if ("layout/fragment_yearsleep_0".equals(tag)) {
            return new FragmentYearsleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearsleep is invalid. Received: " + tag);
        }
        // Id 136, the last fragment_ id; item layouts start at 137.
        case  LAYOUT_FRAGMENTYEARTEMP: {
          if ("layout/fragment_yeartemp_0".equals(tag)) {
            return new FragmentYeartempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yeartemp is invalid. Received: " + tag);
        }
        // Id 137. Id 138 appends "_detail", and its tag throws here. Also distinct from
        // activity_alarm_detail (4).
        case  LAYOUT_ITEMALARM: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        // Id 138. Only "layout/item_alarm_detail_0" passes; the activity_ tag with the same ending
        // is a different string.
        case  LAYOUT_ITEMALARMDETAIL: {
          if ("layout/item_alarm_detail_0".equals(tag)) {
            return new ItemAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_detail is invalid. Received: " + tag);
        }
        // Id 139, paired in form with 140, item_history_top; each accepts only its own tag.
        case  LAYOUT_ITEMCOMMONTOP: {
          if ("layout/item_common_top_0".equals(tag)) {
            return new ItemCommonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_top is invalid. Received: " + tag);
        }
        // Id 140. item_common_top's tag throws here.
        case  LAYOUT_ITEMHISTORYTOP: {
          if ("layout/item_history_top_0".equals(tag)) {
            return new ItemHistoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_top is invalid. Received: " + tag);
        }
        // Id 141. Ids 142 and 143 extend this name, but neither of their tags equals this one.
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // Id 142. Separate from activity_message_detail (44), whose tag throws here.
        case  LAYOUT_ITEMMESSAGEDETAIL: {
          if ("layout/item_message_detail_0".equals(tag)) {
            return new ItemMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_detail is invalid. Received: " + tag);
        }
        // Id 143. The 141 and 142 tags throw here, naming item_message_header.
        case  LAYOUT_ITEMMESSAGEHEADER: {
          if ("layout/item_message_header_0".equals(tag)) {
            return new ItemMessageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
        }
        // Id 144. The tag keeps the name exactly as written, with "nomap" as one word.
        case  LAYOUT_ITEMRUNNOMAPDATA: {
          if ("layout/item_run_nomap_data_0".equals(tag)) {
            return new ItemRunNomapDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_nomap_data is invalid. Received: " + tag);
        }
        // Id 145. Separate from activity_setting (72) and activity_run_setting (69).
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        // Id 146. Id 147 appends "2" to the name, and "layout/item_userinfo2_0" does not equal
        // this tag.
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_userinfo_0".equals(tag)) {
            return new ItemUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userinfo is invalid. Received: " + tag);
        }
        // Id 147. Only "layout/item_userinfo2_0" passes; the id 146 tag throws, naming
        // item_userinfo2.
        case  LAYOUT_ITEMUSERINFO2: {
          if ("layout/item_userinfo2_0".equals(tag)) {
            return new ItemUserinfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userinfo2 is invalid. Received: " + tag);
        }
        // Id 148. Accepts only the portrait tag; layout_combo_chart_land is a separate layout with
        // id 149.
        case  LAYOUT_LAYOUTCOMBOCHART: {
          if ("layout/layout_combo_chart_0".equals(tag)) {
            return new LayoutComboChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_combo_chart is invalid. Received: " + tag);
        }
        // Id 149, the second two-tag case. A "layout-land/" tag builds
        // LayoutComboChartLandBindingLandImpl and a "layout/" tag builds
        // LayoutComboChartLandBindingImpl, both from the single key
        // R.layout.layout_combo_chart_land.
        case  LAYOUT_LAYOUTCOMBOCHARTLAND: {
          if ("layout-land/layout_combo_chart_land_0".equals(tag)) {
            return new LayoutComboChartLandBindingLandImpl(component, view);
          }
          if ("layout/layout_combo_chart_land_0".equals(tag)) {
            return new LayoutComboChartLandBindingImpl(component, view);
          }
          // Example: the tag "layout/layout_combo_chart_0" reaches this throw, because it belongs
          // to id 148 and lacks "_land".
          throw new IllegalArgumentException("The tag for layout_combo_chart_land is invalid. Received: " + tag);
        }
        // Id 150, first of the title and small-item layouts that run to 159.
        case  LAYOUT_MAINTITLE: {
          if ("layout/maintitle_0".equals(tag)) {
            return new MaintitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintitle is invalid. Received: " + tag);
        }
        // Id 151. The tag "layout/multi_top_title_0" is unrelated to the other title tags apart
        // from shared words.
        case  LAYOUT_MULTITOPTITLE: {
          if ("layout/multi_top_title_0".equals(tag)) {
            return new MultiTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_top_title is invalid. Received: " + tag);
        }
        // Id 152. "normaltitle" is one word, so an underscored tag would not match.
        case  LAYOUT_NORMALTITLE: {
          if ("layout/normaltitle_0".equals(tag)) {
            return new NormaltitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normaltitle is invalid. Received: " + tag);
        }
        // Id 153. Only "layout/picker_hour_minute_0" builds PickerHourMinuteBindingImpl.
        case  LAYOUT_PICKERHOURMINUTE: {
          if ("layout/picker_hour_minute_0".equals(tag)) {
            return new PickerHourMinuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_hour_minute is invalid. Received: " + tag);
        }
        // Id 154. A mismatch message names ruletitle; maintitle (150) and normaltitle (152) have
        // separate cases.
        case  LAYOUT_RULETITLE: {
          if ("layout/ruletitle_0".equals(tag)) {
            return new RuletitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ruletitle is invalid. Received: " + tag);
        }
        // Id 155, the only sleep-named layout outside the activity, card and fragment groups.
        case  LAYOUT_SLEEPREPORTITEM: {
          if ("layout/sleep_report_item_0".equals(tag)) {
            return new SleepReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_report_item is invalid. Received: " + tag);
        }
        // Id 156. Separate from the report activity and fragments (38, 105, 120).
        case  LAYOUT_TITLEREPORT: {
          if ("layout/title_report_0".equals(tag)) {
            return new TitleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_report is invalid. Received: " + tag);
        }
        // Id 157. Any tag other than "layout/ver_line_0" throws naming ver_line.
        case  LAYOUT_VERLINE: {
          if ("layout/ver_line_0".equals(tag)) {
            return new VerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ver_line is invalid. Received: " + tag);
        }
        // Id 158, paired with 159. Both start with warn_ and differ in the middle word.
        case  LAYOUT_WARNSETVALUEITEM: {
          if ("layout/warn_setvalue_item_0".equals(tag)) {
            return new WarnSetvalueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warn_setvalue_item is invalid. Received: " + tag);
        }
        // Id 159. The id 158 tag arriving here throws, naming warn_switch_item.
        case  LAYOUT_WARNSWITCHITEM: {
          if ("layout/warn_switch_item_0".equals(tag)) {
            return new WarnSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warn_switch_item is invalid. Received: " + tag);
        }
        // Id 160, the highest id. The switch has no default, so an id outside 1 to 160 would leave
        // it and reach the null return.
        case  LAYOUT_ACTIVITYBLUETOOTH: {
          if ("layout/activity_bluetooth_0".equals(tag)) {
            return new ActivityBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, since every value from 1 to 160 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant taking several root views. It never builds a binding: it returns null, or throws when
   * a registered layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so this never indexes past the
    // end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown test as the single-view method. For a known layout only the
    // first view's tag is checked; the other views are not read.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, so none of these layouts gets a binding
    // from multiple root views through this method.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value, using the same tag form the switch
   * compares against. Null and unknown tags both give 0, like the 0-means-unknown rule of
   * INTERNAL_LAYOUT_ID_LOOKUP. The first call triggers initialization of InnerLayoutIdLookup, so
   * its 162 puts run then and not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both the "layout-land/" and "layout/" tags of a layout give the same value. For example,
    // either activity_realtime_data_new tag returns R.layout.activity_realtime_data_new.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Unboxing a missing entry would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an int id in InnerBrLookup, e.g. 8 gives "title" and 0 gives
   * "_all". Ids outside 0 to 12 return null, because SparseArray.get yields null for a missing
   * key, and the result is passed back with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the androidx base
   * adapters mapper. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency has the same simple name as this class, so it is written fully qualified to
    // avoid a clash with DataBinderMapperImpl here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so its table is built on the first use of sKeys, which is the
   * first convertBrIdToString call, not when the outer class loads. It holds 13 ids, 0 to 12, each
   * with one name; the capacity of 14 leaves room for all 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 maps to "_all", set apart from the property names by its leading underscore. A put on
      // an existing id would replace its name, so a new name needs the next free id, 13.
      sKeys.put(0, "_all");
      sKeys.put(1, "deviceType");
      sKeys.put(2, "checkNumber");
      sKeys.put(3, "btnText");
      sKeys.put(4, "string");
      sKeys.put(5, "btnState");
      sKeys.put(6, "alarmData");
      sKeys.put(7, "dataChanged");
      // Example: convertBrIdToString(8) reads this entry and returns "title".
      sKeys.put(8, "title");
      sKeys.put(9, "deviceNumber");
      sKeys.put(10, "open");
      sKeys.put(11, "enabled");
      // 12 is the highest id; 13 and above, and any negative id, give null from
      // convertBrIdToString.
      sKeys.put(12, "status");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, initialized on the first access of sKeys, like
   * InnerBrLookup. Each key is a tag string exactly as the switch in getDataBinder expects it.
   * Each value is the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP also uses as a key, so a tag
   * found here, passed through getLayoutId and back into getDataBinder, reaches the case that
   * accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 162 keys: one tag for each of the 160 layouts, plus one extra layout-land tag each
     * for activity_realtime_data_new and layout_combo_chart_land. HashMap rounds an initial
     * capacity of 162 up to 256, which with the default load factor of 0.75 allows 192 entries
     * before resizing. All 162 therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key keeps the "layout/" or "layout-land/" prefix and the "_0" ending used in the
      // switch. The value is written fully qualified but is the same R.layout value registered in
      // the outer static block.
      sKeys.put("layout/activity_aboutus_0", com.renronex.isuke.isuke.R.layout.activity_aboutus);
      sKeys.put("layout/activity_add_all_device_0", com.renronex.isuke.isuke.R.layout.activity_add_all_device);
      sKeys.put("layout/activity_add_all_device_result_0", com.renronex.isuke.isuke.R.layout.activity_add_all_device_result);
      sKeys.put("layout/activity_alarm_detail_0", com.renronex.isuke.isuke.R.layout.activity_alarm_detail);
      sKeys.put("layout/activity_alarm_notify_0", com.renronex.isuke.isuke.R.layout.activity_alarm_notify);
      sKeys.put("layout/activity_bind_0", com.renronex.isuke.isuke.R.layout.activity_bind);
      sKeys.put("layout/activity_bind_device_detail_0", com.renronex.isuke.isuke.R.layout.activity_bind_device_detail);
      sKeys.put("layout/activity_blood_update_0", com.renronex.isuke.isuke.R.layout.activity_blood_update);
      sKeys.put("layout/activity_breath_message_0", com.renronex.isuke.isuke.R.layout.activity_breath_message);
      sKeys.put("layout/activity_breath_signal_0", com.renronex.isuke.isuke.R.layout.activity_breath_signal);
      sKeys.put("layout/activity_breath_signal_chart_new_0", com.renronex.isuke.isuke.R.layout.activity_breath_signal_chart_new);
      sKeys.put("layout/activity_changedata_0", com.renronex.isuke.isuke.R.layout.activity_changedata);
      sKeys.put("layout/activity_changephonenum_0", com.renronex.isuke.isuke.R.layout.activity_changephonenum);
      sKeys.put("layout/activity_changepwd_0", com.renronex.isuke.isuke.R.layout.activity_changepwd);
      sKeys.put("layout/activity_config_0", com.renronex.isuke.isuke.R.layout.activity_config);
      sKeys.put("layout/activity_device_add_old_user_0", com.renronex.isuke.isuke.R.layout.activity_device_add_old_user);
      sKeys.put("layout/activity_device_bind_failed_0", com.renronex.isuke.isuke.R.layout.activity_device_bind_failed);
      sKeys.put("layout/activity_device_bind_success_0", com.renronex.isuke.isuke.R.layout.activity_device_bind_success);
      sKeys.put("layout/activity_device_blood_0", com.renronex.isuke.isuke.R.layout.activity_device_blood);
      sKeys.put("layout/activity_device_control_0", com.renronex.isuke.isuke.R.layout.activity_device_control);
      sKeys.put("layout/activity_device_flow_0", com.renronex.isuke.isuke.R.layout.activity_device_flow);
      sKeys.put("layout/activity_device_in_0", com.renronex.isuke.isuke.R.layout.activity_device_in);
      sKeys.put("layout/activity_device_temp_0", com.renronex.isuke.isuke.R.layout.activity_device_temp);
      sKeys.put("layout/activity_device_userinfo_0", com.renronex.isuke.isuke.R.layout.activity_device_userinfo);
      sKeys.put("layout/activity_devicemanager_0", com.renronex.isuke.isuke.R.layout.activity_devicemanager);
      sKeys.put("layout/activity_error_date_0", com.renronex.isuke.isuke.R.layout.activity_error_date);
      sKeys.put("layout/activity_error_num_0", com.renronex.isuke.isuke.R.layout.activity_error_num);
      sKeys.put("layout/activity_feedback_0", com.renronex.isuke.isuke.R.layout.activity_feedback);
      sKeys.put("layout/activity_finish_0", com.renronex.isuke.isuke.R.layout.activity_finish);
      sKeys.put("layout/activity_focus_device_0", com.renronex.isuke.isuke.R.layout.activity_focus_device);
      sKeys.put("layout/activity_focus_device_send_0", com.renronex.isuke.isuke.R.layout.activity_focus_device_send);
      sKeys.put("layout/activity_forget_0", com.renronex.isuke.isuke.R.layout.activity_forget);
      sKeys.put("layout/activity_forgetpwd_0", com.renronex.isuke.isuke.R.layout.activity_forgetpwd);
      sKeys.put("layout/activity_foucs_device_detail_0", com.renronex.isuke.isuke.R.layout.activity_foucs_device_detail);
      sKeys.put("layout/activity_guide_0", com.renronex.isuke.isuke.R.layout.activity_guide);
      sKeys.put("layout/activity_handadd_0", com.renronex.isuke.isuke.R.layout.activity_handadd);
      sKeys.put("layout/activity_hardwear_update_0", com.renronex.isuke.isuke.R.layout.activity_hardwear_update);
      sKeys.put("layout/activity_health_report_0", com.renronex.isuke.isuke.R.layout.activity_health_report);
      sKeys.put("layout/activity_help_0", com.renronex.isuke.isuke.R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", com.renronex.isuke.isuke.R.layout.activity_help_detail);
      sKeys.put("layout/activity_introduce_0", com.renronex.isuke.isuke.R.layout.activity_introduce);
      sKeys.put("layout/activity_login_0", com.renronex.isuke.isuke.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renronex.isuke.isuke.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.renronex.isuke.isuke.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_new_0", com.renronex.isuke.isuke.R.layout.activity_message_new);
      sKeys.put("layout/activity_msglogin_0", com.renronex.isuke.isuke.R.layout.activity_msglogin);
      sKeys.put("layout/activity_multi_search_0", com.renronex.isuke.isuke.R.layout.activity_multi_search);
      sKeys.put("layout/activity_mycamera_0", com.renronex.isuke.isuke.R.layout.activity_mycamera);
      sKeys.put("layout/activity_mycamera_all_0", com.renronex.isuke.isuke.R.layout.activity_mycamera_all);
      sKeys.put("layout/activity_news_0", com.renronex.isuke.isuke.R.layout.activity_news);
      sKeys.put("layout/activity_news_list_0", com.renronex.isuke.isuke.R.layout.activity_news_list);
      sKeys.put("layout/activity_password_0", com.renronex.isuke.isuke.R.layout.activity_password);
      sKeys.put("layout/activity_qrcode_0", com.renronex.isuke.isuke.R.layout.activity_qrcode);
      sKeys.put("layout/activity_realbloodpressure_0", com.renronex.isuke.isuke.R.layout.activity_realbloodpressure);
      sKeys.put("layout/activity_realbreath_0", com.renronex.isuke.isuke.R.layout.activity_realbreath);
      sKeys.put("layout/activity_realheart_0", com.renronex.isuke.isuke.R.layout.activity_realheart);
      sKeys.put("layout/activity_realoxygen_0", com.renronex.isuke.isuke.R.layout.activity_realoxygen);
      sKeys.put("layout/activity_realsdnn_0", com.renronex.isuke.isuke.R.layout.activity_realsdnn);
      sKeys.put("layout/activity_realsleep_0", com.renronex.isuke.isuke.R.layout.activity_realsleep);
      sKeys.put("layout/activity_realstatus_0", com.renronex.isuke.isuke.R.layout.activity_realstatus);
      sKeys.put("layout/activity_realtemp_0", com.renronex.isuke.isuke.R.layout.activity_realtemp);
      // Two keys, one value: both activity_realtime_data_new tags return the same R.layout value,
      // so getLayoutId cannot tell the orientations apart; only case 62 in getDataBinder does.
      sKeys.put("layout-land/activity_realtime_data_new_0", com.renronex.isuke.isuke.R.layout.activity_realtime_data_new);
      sKeys.put("layout/activity_realtime_data_new_0", com.renronex.isuke.isuke.R.layout.activity_realtime_data_new);
      sKeys.put("layout/activity_register_0", com.renronex.isuke.isuke.R.layout.activity_register);
      sKeys.put("layout/activity_register_new_0", com.renronex.isuke.isuke.R.layout.activity_register_new);
      sKeys.put("layout/activity_resetpwd_0", com.renronex.isuke.isuke.R.layout.activity_resetpwd);
      sKeys.put("layout/activity_run_0", com.renronex.isuke.isuke.R.layout.activity_run);
      sKeys.put("layout/activity_run_detail_0", com.renronex.isuke.isuke.R.layout.activity_run_detail);
      sKeys.put("layout/activity_run_global_0", com.renronex.isuke.isuke.R.layout.activity_run_global);
      sKeys.put("layout/activity_run_setting_0", com.renronex.isuke.isuke.R.layout.activity_run_setting);
      sKeys.put("layout/activity_search_0", com.renronex.isuke.isuke.R.layout.activity_search);
      sKeys.put("layout/activity_set_remark_0", com.renronex.isuke.isuke.R.layout.activity_set_remark);
      sKeys.put("layout/activity_setting_0", com.renronex.isuke.isuke.R.layout.activity_setting);
      sKeys.put("layout/activity_setwarn_0", com.renronex.isuke.isuke.R.layout.activity_setwarn);
      sKeys.put("layout/activity_temp_update_0", com.renronex.isuke.isuke.R.layout.activity_temp_update);
      sKeys.put("layout/activity_test_0", com.renronex.isuke.isuke.R.layout.activity_test);
      sKeys.put("layout/activity_unbind_0", com.renronex.isuke.isuke.R.layout.activity_unbind);
      sKeys.put("layout/activity_user_xieyi_0", com.renronex.isuke.isuke.R.layout.activity_user_xieyi);
      sKeys.put("layout/activity_userinfo_0", com.renronex.isuke.isuke.R.layout.activity_userinfo);
      sKeys.put("layout/activity_userinfo_new_0", com.renronex.isuke.isuke.R.layout.activity_userinfo_new);
      sKeys.put("layout/activity_waring_0", com.renronex.isuke.isuke.R.layout.activity_waring);
      // The eight card tags; their values lead to ids 81 to 88 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/card_blood_0", com.renronex.isuke.isuke.R.layout.card_blood);
      sKeys.put("layout/card_breath_0", com.renronex.isuke.isuke.R.layout.card_breath);
      sKeys.put("layout/card_heart_0", com.renronex.isuke.isuke.R.layout.card_heart);
      sKeys.put("layout/card_oxygen_0", com.renronex.isuke.isuke.R.layout.card_oxygen);
      sKeys.put("layout/card_sdnn_0", com.renronex.isuke.isuke.R.layout.card_sdnn);
      sKeys.put("layout/card_sleep_0", com.renronex.isuke.isuke.R.layout.card_sleep);
      sKeys.put("layout/card_state_0", com.renronex.isuke.isuke.R.layout.card_state);
      sKeys.put("layout/card_temp_0", com.renronex.isuke.isuke.R.layout.card_temp);
      sKeys.put("layout/commit_button_0", com.renronex.isuke.isuke.R.layout.commit_button);
      // The fragment tags, in the same order as ids 90 to 136. Each tag names its period and
      // suffix in full, so the day, month, week and year variants stay distinct keys.
      sKeys.put("layout/fragment_amp_0", com.renronex.isuke.isuke.R.layout.fragment_amp);
      sKeys.put("layout/fragment_data_new_0", com.renronex.isuke.isuke.R.layout.fragment_data_new);
      sKeys.put("layout/fragment_date_day_0", com.renronex.isuke.isuke.R.layout.fragment_date_day);
      sKeys.put("layout/fragment_daybloodpressure_0", com.renronex.isuke.isuke.R.layout.fragment_daybloodpressure);
      sKeys.put("layout/fragment_daybodymove_0", com.renronex.isuke.isuke.R.layout.fragment_daybodymove);
      sKeys.put("layout/fragment_daybreath_0", com.renronex.isuke.isuke.R.layout.fragment_daybreath);
      sKeys.put("layout/fragment_dayheart_0", com.renronex.isuke.isuke.R.layout.fragment_dayheart);
      sKeys.put("layout/fragment_daymental_0", com.renronex.isuke.isuke.R.layout.fragment_daymental);
      sKeys.put("layout/fragment_daysdnn_0", com.renronex.isuke.isuke.R.layout.fragment_daysdnn);
      sKeys.put("layout/fragment_daysleep_0", com.renronex.isuke.isuke.R.layout.fragment_daysleep);
      sKeys.put("layout/fragment_daytemp_0", com.renronex.isuke.isuke.R.layout.fragment_daytemp);
      sKeys.put("layout/fragment_find_0", com.renronex.isuke.isuke.R.layout.fragment_find);
      sKeys.put("layout/fragment_google_0", com.renronex.isuke.isuke.R.layout.fragment_google);
      sKeys.put("layout/fragment_home_0", com.renronex.isuke.isuke.R.layout.fragment_home);
      sKeys.put("layout/fragment_manager_real_0", com.renronex.isuke.isuke.R.layout.fragment_manager_real);
      sKeys.put("layout/fragment_manager_report_0", com.renronex.isuke.isuke.R.layout.fragment_manager_report);
      sKeys.put("layout/fragment_mine_0", com.renronex.isuke.isuke.R.layout.fragment_mine);
      sKeys.put("layout/fragment_monthbloodpressure_0", com.renronex.isuke.isuke.R.layout.fragment_monthbloodpressure);
      sKeys.put("layout/fragment_monthbodymove_0", com.renronex.isuke.isuke.R.layout.fragment_monthbodymove);
      sKeys.put("layout/fragment_monthbreath_0", com.renronex.isuke.isuke.R.layout.fragment_monthbreath);
      sKeys.put("layout/fragment_monthheart_0", com.renronex.isuke.isuke.R.layout.fragment_monthheart);
      sKeys.put("layout/fragment_monthmental_0", com.renronex.isuke.isuke.R.layout.fragment_monthmental);
      sKeys.put("layout/fragment_monthsdnn_0", com.renronex.isuke.isuke.R.layout.fragment_monthsdnn);
      sKeys.put("layout/fragment_monthsleep_0", com.renronex.isuke.isuke.R.layout.fragment_monthsleep);
      sKeys.put("layout/fragment_monthtemp_0", com.renronex.isuke.isuke.R.layout.fragment_monthtemp);
      sKeys.put("layout/fragment_news_0", com.renronex.isuke.isuke.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_new_0", com.renronex.isuke.isuke.R.layout.fragment_news_new);
      sKeys.put("layout/fragment_no_device_0", com.renronex.isuke.isuke.R.layout.fragment_no_device);
      sKeys.put("layout/fragment_run_0", com.renronex.isuke.isuke.R.layout.fragment_run);
      sKeys.put("layout/fragment_store_0", com.renronex.isuke.isuke.R.layout.fragment_store);
      sKeys.put("layout/fragment_user_report_0", com.renronex.isuke.isuke.R.layout.fragment_user_report);
      sKeys.put("layout/fragment_weekbloodpressure_0", com.renronex.isuke.isuke.R.layout.fragment_weekbloodpressure);
      sKeys.put("layout/fragment_weekbodymove_0", com.renronex.isuke.isuke.R.layout.fragment_weekbodymove);
      sKeys.put("layout/fragment_weekbreath_0", com.renronex.isuke.isuke.R.layout.fragment_weekbreath);
      sKeys.put("layout/fragment_weekheart_0", com.renronex.isuke.isuke.R.layout.fragment_weekheart);
      sKeys.put("layout/fragment_weekmental_0", com.renronex.isuke.isuke.R.layout.fragment_weekmental);
      sKeys.put("layout/fragment_weeksdnn_0", com.renronex.isuke.isuke.R.layout.fragment_weeksdnn);
      sKeys.put("layout/fragment_weeksleep_0", com.renronex.isuke.isuke.R.layout.fragment_weeksleep);
      sKeys.put("layout/fragment_weektemp_0", com.renronex.isuke.isuke.R.layout.fragment_weektemp);
      sKeys.put("layout/fragment_yearbloodpressure_0", com.renronex.isuke.isuke.R.layout.fragment_yearbloodpressure);
      sKeys.put("layout/fragment_yearbodymove_0", com.renronex.isuke.isuke.R.layout.fragment_yearbodymove);
      sKeys.put("layout/fragment_yearbreath_0", com.renronex.isuke.isuke.R.layout.fragment_yearbreath);
      sKeys.put("layout/fragment_yearheart_0", com.renronex.isuke.isuke.R.layout.fragment_yearheart);
      sKeys.put("layout/fragment_yearmental_0", com.renronex.isuke.isuke.R.layout.fragment_yearmental);
      sKeys.put("layout/fragment_yearsdnn_0", com.renronex.isuke.isuke.R.layout.fragment_yearsdnn);
      sKeys.put("layout/fragment_yearsleep_0", com.renronex.isuke.isuke.R.layout.fragment_yearsleep);
      sKeys.put("layout/fragment_yeartemp_0", com.renronex.isuke.isuke.R.layout.fragment_yeartemp);
      // The item tags, leading to ids 137 to 147. "layout/item_userinfo2_0" and
      // "layout/item_userinfo_0" are separate keys with separate values.
      sKeys.put("layout/item_alarm_0", com.renronex.isuke.isuke.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_detail_0", com.renronex.isuke.isuke.R.layout.item_alarm_detail);
      sKeys.put("layout/item_common_top_0", com.renronex.isuke.isuke.R.layout.item_common_top);
      sKeys.put("layout/item_history_top_0", com.renronex.isuke.isuke.R.layout.item_history_top);
      sKeys.put("layout/item_message_0", com.renronex.isuke.isuke.R.layout.item_message);
      sKeys.put("layout/item_message_detail_0", com.renronex.isuke.isuke.R.layout.item_message_detail);
      sKeys.put("layout/item_message_header_0", com.renronex.isuke.isuke.R.layout.item_message_header);
      sKeys.put("layout/item_run_nomap_data_0", com.renronex.isuke.isuke.R.layout.item_run_nomap_data);
      sKeys.put("layout/item_setting_0", com.renronex.isuke.isuke.R.layout.item_setting);
      sKeys.put("layout/item_userinfo_0", com.renronex.isuke.isuke.R.layout.item_userinfo);
      sKeys.put("layout/item_userinfo2_0", com.renronex.isuke.isuke.R.layout.item_userinfo2);
      sKeys.put("layout/layout_combo_chart_0", com.renronex.isuke.isuke.R.layout.layout_combo_chart);
      // The second land key. Like 1786, it shares its value with the portrait tag on the next
      // line.
      sKeys.put("layout-land/layout_combo_chart_land_0", com.renronex.isuke.isuke.R.layout.layout_combo_chart_land);
      sKeys.put("layout/layout_combo_chart_land_0", com.renronex.isuke.isuke.R.layout.layout_combo_chart_land);
      sKeys.put("layout/maintitle_0", com.renronex.isuke.isuke.R.layout.maintitle);
      sKeys.put("layout/multi_top_title_0", com.renronex.isuke.isuke.R.layout.multi_top_title);
      sKeys.put("layout/normaltitle_0", com.renronex.isuke.isuke.R.layout.normaltitle);
      sKeys.put("layout/picker_hour_minute_0", com.renronex.isuke.isuke.R.layout.picker_hour_minute);
      sKeys.put("layout/ruletitle_0", com.renronex.isuke.isuke.R.layout.ruletitle);
      sKeys.put("layout/sleep_report_item_0", com.renronex.isuke.isuke.R.layout.sleep_report_item);
      sKeys.put("layout/title_report_0", com.renronex.isuke.isuke.R.layout.title_report);
      sKeys.put("layout/ver_line_0", com.renronex.isuke.isuke.R.layout.ver_line);
      sKeys.put("layout/warn_setvalue_item_0", com.renronex.isuke.isuke.R.layout.warn_setvalue_item);
      sKeys.put("layout/warn_switch_item_0", com.renronex.isuke.isuke.R.layout.warn_switch_item);
      // The last key. getLayoutId("layout/activity_bluetooth_0") returns
      // R.layout.activity_bluetooth, which maps to id 160 in the outer table.
      sKeys.put("layout/activity_bluetooth_0", com.renronex.isuke.isuke.R.layout.activity_bluetooth);
    }
  }
}

/*
 * Holds app-wide constants: EventBus and intent keys, chart and data type codes, socket message
 * ids, keypad button states, server field names, and default ranges for profile input.
 */
package com.renronex.isuke.isuke.base;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class Constant {

    public static String BIND = "bind";
    public static String BIND_SUCCESS = "BIND_SUCCESS";
    public static String WEIXIN_UNBIND = "weixin_unbind";
    public static String FOCUS = "focus";
    public static String INFO = "info";
    public static String EDIT = "edit";
    public static String UPDATE_DEVICE = "update_device";
    public static String DATA_DEVICE = "data_device";
    public static String MINE_DEVICE = "mine_device";
    public static String HOME_DEVICE = "home_device";
    public static String UNKNOW_USER = "UNKNOW_USER";
    public static String ALIAS_SUCCESS = "ALIAS_SUCCESS";
    public static String LOGINAGAIN = "loginagain";
    public static final String QrCodePrefix="http://vendor.example/qrcode_page.html?";//二维码前缀

    /**
     * Data type codes continue at pressure = 4 through temp = 7 below, so heart through temp form
     * 1 to 7.
     */
    public static final int heart = 1;
    public static final int breath = 2;
    public static final int bed = 3;

    //自定义总的引导页个数

    public static int guideviewPagerCount = 4;
    public static final int switch_device = 200;
    public static final int numzero = 0;
    public static final int numone = 1;
    public static final int numtwo = 2;
    public static final int numthree = 3;
    public static final int numfour = 4;
    public static String firstLogin = "firstLogin";
    /**
     * Read from resources during class initialization. Reading a compile-time constant such as
     * heart does not trigger it, but the first access to a non-constant member such as BIND runs
     * these lookups.
     */
    public static final String[] SnoreString = UIUtils.getStringArr(R.array.snore_range);

    public static final int pressure = 4;
    public static final int sdnn = 5;
    public static final int blood = 6;
    public static final int temp = 7;

    public static String firstOpenApp = "firstOpenApp";
    public static String lastLoginPhone = "lastLoginPhone";
    /**
     * Message type ids are kept as strings so they can be compared directly with ids in socket
     * payloads.
     */
    public static final String SocketUpdateId = "65";//WIFI更新
    public static final String SocketDeviceStatusId = "2";
    public static final String SocketDeviceStatusTimeId = "3";
    public static final String SocketSleepId = "1";//睡眠
    public static final String SocketHrBId = "26";//心率波形
    public static final String SocketRrBId = "27";//呼吸波形
    public static final String SocketOxygenBId = "31";//血氧波形
    public static final String SocketDeviceElectricityQuantity = "82";//电池
    public static final String SocketHrId = "23";
    public static final String SocketRrId = "24";
    public static final String SocketOxygenId = "29";

    public static String TO_HEALTH = "to_health";
    public static String ToDetail="ToDetail";



    //手机验证码键盘的禁用或者可用状态
    public static final int BTN_DISABLE = 0;
    public static final int BTN_NORMAL = 1;
    public static final int BTN_CANCEL = 2;
    public static final int BTN_DELETE = 3;
    //处理服务端返回无data的情况
    public static String BodyNull = "手动Exception：服务器返回的body为空";
    /**
     * 查看介绍的图表有哪些
     */
    public static final int sleep = 0;
    /**
     * 查看介绍的图表的数据类型
     */
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int YEAR = 3;
    /**
     * 上传服务器的常量
     */
    public static String Type = "type";
    public static String Code = "code";
    public static String Data = "data";
    public static String Msg = "message";
    public static String Title = "title";
    public static String Mac = "mac";
    public static String Content = "content";
    /**
     * These arrays are also read from resources when the class first initializes, in declaration
     * order after SnoreString.
     */
    public static final String[] SleepRanges = UIUtils.getStringArr(R.array.sleep_range);
    public static final String[] weekRanges = UIUtils.getStringArr(R.array.week);
    /**
     * Together these give a default date of 1978-01-01, split into year, month and day.
     */
    public static int DefaultAgeYear = 1978;
    public static int DefaultAgeMonth = 1;
    public static int DefaultAgeDay = 1;

    /**
     * Lower and upper bounds for height (100–200) and weight (30–130); the fields are not final,
     * so other code can change them at runtime.
     */
    public static int MinHeight = 100;
    public static int MaxHeight = 200;
    public static int MinWeight = 30;
    public static int MaxWeight = 130;

}

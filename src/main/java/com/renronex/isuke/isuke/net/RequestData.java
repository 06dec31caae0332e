/*
 * Builds the parameter maps that request code hands to the network layer: each static method
 * creates a new HashMap, usually through getToken, fills it with named request fields and returns
 * it for the caller to send. No state is kept between calls, so maps from separate calls are
 * independent and the caller may change them. Several builders take device and user ids from the
 * current session through BaseApplication.getUser_2(), preferring the device from getHisDevice()
 * and falling back to getDevice(). Values are a mix of Strings and boxed numbers, so code reading
 * these maps must not assume a single value type.
 */
package com.renronex.isuke.isuke.net;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.bean.DeviceUserInfo;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The maps are raw types, so keys and values are plain Object and putting a value of the wrong
 * type still compiles.
 */
public class RequestData {

	/**
	 * Stores the device id under rrStopCheck as a boxed Integer, not a String; it starts from a
	 * new HashMap rather than getToken, which gives the same kind of empty map.
	 */
	public static Map getRrStopCheck(int deviceId) {
		Map map = new HashMap();
		map.put("rrStopCheck", deviceId);
		return map;
	}

	/**
	 * Common starting point for most builders: each call returns a new, empty HashMap, so maps
	 * from different calls never share entries. Nothing is added here; builders that send a token
	 * value, such as resetPwd, put it themselves.
	 */
	public static Map getToken() {
		return new HashMap();
	}


	/**
	 * Each numeric argument becomes its decimal String, e.g. type 2 is stored as "2" under status;
	 * the three String arguments are stored as given, including null, which HashMap accepts.
	 */
	public static Map getMsgParameter(int flag, int type, int pageNum, int pageSize, String title,String userId,String deviceId) {
		Map map = new HashMap<>();
		map.put("flag",String.valueOf(flag));
		map.put("status",String.valueOf(type));
		map.put("pageNum",String.valueOf(pageNum));
		map.put("pageSize",String.valueOf(pageSize));
		map.put("title",title);
		map.put("userId",userId);
		map.put("deviceId",deviceId);
		return map;
	}
    /**
     * 获取总统计运动列表参数
     */
    public static Map getTotalSportKilListParm(int deviceId,int id,int startTime,int endTime) {
        // The id argument goes under type, startTime under pageNum and endTime under pageSize;
        // userId is read from the session's current device, so getUser_2() and its getDevice()
        // must be non-null here.
        Map map = new HashMap<>();
        map.put("type", String.valueOf(id));
        map.put("pageNum", String.valueOf(startTime));
        map.put("pageSize", String.valueOf(endTime));
        map.put("deviceId", String.valueOf(deviceId));
        map.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
        return map;
    }
	/**
	 * 获取月运动参数
	 */
	public static Map getRunMonthParm(int deviceId, int type, String year, int state, int page) {
		// The state argument is sent as pageNum and page as pageSize; year is added last under
		// date, exactly as given.
		Map map = new HashMap<>();
		map.put("type", String.valueOf(type));
		map.put("pageNum", String.valueOf(state));
		map.put("pageSize", String.valueOf(page));
		// Picks the device to report on: when the session has a non-null HisDevice, its id and
		// owner are sent, otherwise those of getDevice(). Example: HisDevice id 12 with userId 3
		// gives deviceId "12" and userId "3", whatever getDevice() holds.
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}

		map.put("date", year);
		return map;
	}

	/**
	 * 获取年运动参数
	 */
	public static Map getRunYearParm(int deviceId, int type, String year) {
		// Uses the same HisDevice-first lookup as getRunMonthParm but adds no paging keys, so the
		// map holds type, deviceId, userId and date.
		Map map = new HashMap<>();
		map.put("type", String.valueOf(type));
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}

		map.put("date", year);
		return map;
	}

	/**
	 * 总统计运动数据
     */
	public static Map getTotalSportData(int deviceId,int type) {
		// Like getRunYearParm without a date; the returned map has exactly three entries.
		Map map = new HashMap<>();
		map.put("type", String.valueOf(type));
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			map.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			map.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}
		return map;
	}

	/**
	 *获取未读消息数
	 */
	public static Map getUnreadParameter(){
		// flag is stored as the Integer 1 rather than the String "1".
		Map map = new HashMap<>();
		map.put("flag",1);
		return map;
	}
	public static Map updateMsgReadParameter(int flag){
		// Same shape as getUnreadParameter, but the flag comes from the caller and is still stored
		// as an Integer.
		Map map = new HashMap<>();
		map.put("flag",flag);
		return map;
	}
	public static Map getMultiReport(int uid) {
		Map map = new HashMap<>();
		// Concatenating with an empty String turns the id into text, e.g. uid 7 is stored as "7".
		map.put("flag", uid + "");
		map.put("value", "");
		return map;
	}

	public static Map checkVerifyParameter(String phone,String verifyCode,int tag){

		// Starts from a fresh getToken map; tag is converted to its decimal String while phone and
		// code are stored as given.
		Map token = getToken();
		token.put("phone", phone);
		token.put("code", verifyCode);
		token.put("tag", String.valueOf(tag));
		return token;
	}

	public static Map getVerifyParameter(String phone,String tag){

		// Unlike checkVerifyParameter, tag arrives as a String and is stored unchanged.
		Map token = getToken();
		token.put("phone", phone);
		token.put("tag", tag);
		return token;
	}

	public static Map upHardwearParameter(String mac,String version){

		// The version argument is stored under latestSoftVer.
		Map token = getToken();
		token.put("mac", mac);
		token.put("latestSoftVer", version);
		return token;
	}

	public static Map getRgisterParameter(String pwd2,String phone, String enPed){

		// The pwd entry is the result of Utils.stringMD5 applied to enPed, while pwd2 is stored
		// unchanged under token; terminalType is always android.
		Map map = getToken();
		map.put("pwd", Utils.stringMD5(enPed));
		map.put("token", pwd2);
		map.put("phone", phone);
		map.put("terminalType", "android");
		return map;
	}

	public static Map getLoginParameter(String phone, String password,String type) {

		// The password is stored as received under data.
		Map token = getToken();
		token.put("phone", phone);
		token.put("data", password);
		token.put("type", type);
		token.put("terminalType", "android");
		return token;
	}
	/**
	 * Same keys as getLoginParameter, except that the account is sent under mail instead of phone.
	 */
	public static Map getMailLoginParameter(String mail, String password,String type) {

		Map token = getToken();
		token.put("mail", mail);
		token.put("data", password);
		token.put("type", type);
		token.put("terminalType", "android");
		return token;
	}

	public static Map getLoginParameter2(String username, String password) {

		// Uses username and password keys instead of the phone and data pair used by
		// getLoginParameter.
		Map token = getToken();
		token.put("username", username);
		token.put("password", password);
		return token;
	}

	public static Map getSaveUserInfoData(LoginInfo loginInfo) {
		// Copies each LoginInfo field under its own key; values keep whatever type the getters
		// return, and loginInfo must be non-null or the first getter call throws a
		// NullPointerException.
		Map map = getToken();
		map.put("id",loginInfo.getId());
		map.put("sex",loginInfo.getSex());
		map.put("birth",loginInfo.getBirth());
		map.put("height",loginInfo.getHeight());
		map.put("weight",loginInfo.getWeight());
		map.put("sleepTime",loginInfo.getSleepTime());
		map.put("snore",loginInfo.getSnore());
		map.put("code",loginInfo.getCode());
		map.put("phone",loginInfo.getPhone());
		map.put("openId",loginInfo.getOpenId());
		map.put("nickname",loginInfo.getNickname());
		map.put("avatar",loginInfo.getAvatar());
		map.put("passdb",loginInfo.getPassdb());
		map.put("terminalType", "android");
		return map;
	}

	public static Map getSaveUserInfoData2(LoginInfo loginInfo) {
		// Differs from getSaveUserInfoData in three keys: getPhone() is stored under mail,
		// facebookUserId is added, and tag is fixed to "6".
		Map map = getToken();
		map.put("id",loginInfo.getId());
		map.put("sex",loginInfo.getSex());
		map.put("birth",loginInfo.getBirth());
		map.put("height",loginInfo.getHeight());
		map.put("weight",loginInfo.getWeight());
		map.put("sleepTime",loginInfo.getSleepTime());
		map.put("snore",loginInfo.getSnore());
		map.put("code",loginInfo.getCode());
		map.put("mail",loginInfo.getPhone());
		map.put("openId",loginInfo.getOpenId());
		map.put("facebookUserId",loginInfo.getFacebookUserId());
		map.put("nickname",loginInfo.getNickname());
		map.put("avatar",loginInfo.getAvatar());
		map.put("passdb",loginInfo.getPassdb());
		map.put("tag","6");
		map.put("terminalType", "android");
		return map;
	}

	public static Map getSaveDeviceUserInfo(DeviceUserInfo deviceUserInfo){
		// Copies DeviceUserInfo fields one-to-one; unlike the user-info builders, no terminalType
		// entry is added.
		Map map = getToken();
		map.put("mac",deviceUserInfo.getMac());
		map.put("sex",deviceUserInfo.getSex());
		map.put("birth",deviceUserInfo.getBirth());
		map.put("height",deviceUserInfo.getHeight());
		map.put("weight",deviceUserInfo.getWeight());
		map.put("sleepTime",deviceUserInfo.getSleepTime());
		map.put("snore",deviceUserInfo.getSnore());
		map.put("blood",deviceUserInfo.getBlood());
		map.put("temp",deviceUserInfo.getTemp());
		map.put("id",deviceUserInfo.getId());
		map.put("nickname",deviceUserInfo.getNickname());
		map.put("deviceId",deviceUserInfo.getDeviceId());
		return map;
	}

	public static Map saveArmletData(ArmletDataBean bean){
		// Only deviceId is converted to a String here; runList and the other bean values go in
		// exactly as their getters return them, so how they are sent depends on the bean's field
		// types.
		Map map = getToken();
		map.put("deviceId",String.valueOf(bean.getDeviceId()));
		map.put("mac",bean.getMac());
		map.put("runList",bean.getRunList());
		map.put("type",bean.getType());
		map.put("date",bean.getDate());
		map.put("startTime",bean.getStartTime());
		map.put("endTime",bean.getEndTime());
		map.put("totalTime",bean.getTotalTime());
		map.put("kilometres",bean.getKilometres());
		map.put("rate",bean.getRate());
		map.put("global",bean.getGlobal());
		map.put("hasDevice",bean.getHasDevice());
		map.put("hrError",bean.getHrError());
		map.put("consume",bean.getConsume());
		map.put("runType",bean.getRunType());
		return map;
	}

	public static Map saveArmletTarget(ArmletDataTarget target){
		Map map = getToken();
		// Getter names and keys differ in case: getRtype feeds rType and getRvalue feeds rValue,
		// so renaming either side must keep the key spelling.
		map.put("deviceId", String.valueOf(target.getDeviceId()));
		map.put("mac",target.getMac());
		map.put("type",target.getType());
		map.put("rType",target.getRtype());
		map.put("rValue",target.getRvalue());
		map.put("isSound",target.getIsSound());
		map.put("isRatemind",target.getIsRatemind());
		map.put("maxHr",target.getMaxHr());
		map.put("minHr",target.getMinHr());

		return map;
	}

	public static Map getExcNumData(ExcNumRequestData requestData) {
		// Every field of the request bean is copied as-is, with no conversion and no defaults.
		Map map = getToken();
		map.put("userId",requestData.getUserId());
		map.put("deviceId",requestData.getDeviceId());
		map.put("startDate",requestData.getStartDate());
		map.put("endDate",requestData.getEndDate());
		map.put("flag",requestData.getFlag());
		map.put("date",requestData.getDate());
		map.put("status",requestData.getStatus());
		map.put("type",requestData.getType());
		return map;
	}

	public static Map saveBlood(int mac, int sbp,int dbp,int pulse){
		// The mac argument is stored under deviceId, and all four values stay boxed Integers.
		Map map = new HashMap<>();
		map.put("deviceId",mac);
		map.put("sbp",sbp);
		map.put("dbp",dbp);
		map.put("pulse",pulse);
		return map;
	}

	public static Map saveTemp(int mac, double temp){
		Map map = new HashMap<>();
		// String concatenation formats the numbers: mac 15 gives "15", and temp is formatted by
		// Double.toString, so 36.5 gives "36.5" and 37 gives "37.0".
		map.put("deviceId",""+mac);
		map.put("temp",""+temp);
		return map;
	}

	public static Map getBlood(int mac){
		Map map = new HashMap<>();
		// deviceId is stored as an Integer here, unlike the String form saveTemp uses.
		map.put("deviceId",mac);
		return map;
	}

	public static Map getFeedBack(String phone, String content,String tag,String brand,String model,String version) {
		// Keys differ from parameter names: phone goes under contact, tag under title, brand under
		// phoneModel and model under phoneOs.
		Map token = getToken();
		token.put("contact", phone);
		token.put("content", content);
		token.put("title", tag);
		token.put("phoneModel", brand);
		token.put("phoneOs", model);
		token.put("softVer", version);
		return token;
	}

	public static Map resetPwd(String phone, String newpwd, String token) {
		// The stored password is the result of Utils.stringMD5 applied to newpwd, while token is
		// stored unchanged.
		Map map = getToken();
		map.put("phone", phone);
		map.put("password", Utils.stringMD5(newpwd));
		map.put("token", token);
		return map;
	}
	public static Map resetPwd2(String mail, String newpwd, String token) {
		// Mail-account counterpart of resetPwd, with the same password handling.
		Map map = getToken();
		map.put("mail", mail);
		map.put("password", Utils.stringMD5(newpwd));
		map.put("token", token);
		return map;
	}

	public static Map alarmInfo(int pageNum, int pageSize, String mac){
		// The paging numbers are converted to Strings; mac is stored as given.
		Map map = getToken();
		map.put("pageSize", String.valueOf(pageSize));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("mac", mac);
		return map;
	}


	public static Map getDeviceFlow(String iccid){
		Map map = getToken();
		map.put("iccid", iccid);
		return map;
	}


	public static Map changePwd(String phone, String password, String oldpassword) {
		// Both the new and the old password pass through Utils.stringMD5 before they are stored.
		Map token = getToken();
		token.put("phone", phone);
		token.put("password", Utils.stringMD5(password));
		token.put("oldPassword", Utils.stringMD5(oldpassword));
		return token;
	}
	public static Map changePwd2(String mail, String password, String oldpassword) {
		Map token = getToken();
		token.put("mail", mail);
		token.put("password", Utils.stringMD5(password));
		token.put("oldPassword", Utils.stringMD5(oldpassword));
		return token;
	}

	public static Map weChatUnbind(String deviceId,String pwd){
		Map token = getToken();
		// The deviceId argument is sent as openId, and pwd passes through Utils.stringMD5.
		token.put("openId", deviceId);
		token.put("pwd", Utils.stringMD5(pwd));
		return token;
	}

	public static Map oPendIDUnbind(String deviceId,String pwd){
		Map token = getToken();
		token.put("openId", deviceId);
		token.put("pwd", Utils.stringMD5(pwd));
		// The only difference from weChatUnbind is the fixed type "6".
		token.put("type", "6");
		return token;
	}

	public static Map weChatRelate(String deviceId,String phone,String pwd){
		Map token = getToken();
		token.put("openId", deviceId);
		token.put("phone", phone);
		// The third argument, named pwd, is stored under avatar.
		token.put("avatar", pwd);
		return token;
	}

	public static Map openIdRelate(String deviceId,String email,String name,String pwd){
		Map token = getToken();
		token.put("openId", deviceId);
		token.put("mail", email);
		// name is stored under type and pwd under avatar.
		token.put("type", name);
		token.put("avatar", pwd);
		return token;
	}

	public static Map getReplacePhone(String oldPhone,String code,String newPhone){
		Map token = getToken();
		token.put("oldPhone", oldPhone);
		token.put("code", code);
		token.put("phone", newPhone);
		return token;
	}
	public static Map getReplacePhone2(String oldPhone,String code,String newPhone){
		Map token = getToken();
		// oldPhone and newPhone are stored under oldMail and mail.
		token.put("oldMail", oldPhone);
		token.put("code", code);
		token.put("mail", newPhone);
		return token;
	}

	public static Map bindDevice(String deviceId,String description){
		Map token = getToken();
		token.put("mac", deviceId);
		token.put("remark", description);
		return token;
	}

	public static Map updateMsg(String id){
		Map token = getToken();
		token.put("id", id);
		return token;
	}

	public static Map updateRemark(String deviceId,String description,int imgState){
		Map token = getToken();
		token.put("mac", deviceId);
		token.put("remark", description);
		// imgState stays an Integer under flag.
		token.put("flag", imgState);
		return token;
	}

	public static Map deleteMsg(String id,int eventId){
		Map token = getToken();
		// id is stored under ids, and eventId is stored under flag as an Integer.
		token.put("ids", id);
		token.put("flag", eventId);
		return token;
	}

	public static Map getDeviceType(String deviceId){
		Map token = getToken();
		token.put("mac", deviceId);
		return token;
	}

	public static Map getDeviceDetail(String deviceId){
		Map token = getToken();
		token.put("mac", deviceId);
		return token;
	}

	public static Map delDevice(String deviceId,int type){
		Map token = getToken();
		token.put("mac", deviceId);
		// type is converted to its decimal String under flag.
		token.put("flag", String.valueOf(type));
		return token;
	}

	public static Map cancelConcerDevice(String deviceId){
		Map token = getToken();
		token.put("mac", deviceId);
		return token;
	}

	public static Map getDeviceList(String codeId){
		Map token = getToken();
		token.put("value", codeId);
		return token;
	}

	public static Map getAllDeviceList(String codeId,int type){
		Map token = getToken();
		token.put("value", codeId);
		// type is stored as an Integer, while value keeps the codeId String.
		token.put("type", type);
		return token;
	}

	public static Map getFocusFriend(String codeId,String phone,String msg,String remark){
		Map token = getToken();
		token.put("mac", codeId);
		token.put("msg", msg);
		token.put("phone", phone);
		token.put("remark", remark);
		return token;
	}

	public static Map getUnfocusFriend(String codeId){
		Map token = getToken();
		token.put("mac", codeId);
		return token;
	}

	public static Map modifyFriend(String remark) {
		Map token = getToken();
		token.put("remark", remark);
		return token;
	}

	public static Map getSignal(int deviceId, String queryName, int query_success) {
		Map token = getToken();
		token.put("deviceId", String.valueOf(deviceId));
		token.put("date", queryName);
		// queryName is stored under date and query_success under userId, the latter as a boxed
		// Integer.
		token.put("userId", query_success);
		return token;
	}

	public static Map getAlarm(int id) {
		Map token = getToken();
		token.put("id", String.valueOf(id));
		// Logs the current thread id and the requested id through UIUtils.print before returning,
		// so each call leaves one trace line.
		UIUtils.print(Thread.currentThread().getId() + ",request!!! params_deviceId:" + id);
		return token;
	}

	public static Map getReal(int deviceId, int userId) {
		Map token = getToken();
		token.put("deviceId", deviceId);
		token.put("userId", userId);
		return token;
	}

	public static Map chooseUserToDevice(int deviceId, int uid) {
		// Built on a new HashMap rather than getToken; uid is stored under id.
		Map map = new HashMap();
		map.put("deviceId", deviceId);
		map.put("id", uid);
		return map;
	}


	public static Map getValidDate(String date, int deviceId, int userId) {
		Map token = getToken();
		token.put("date", date);
		token.put("userId", userId);
		token.put("deviceId", deviceId);
		return token;
	}

	public static Map getDayHr(String date, int type, int page) {
		Map token = getToken();
		token.put("date", date);
		// Same HisDevice-first lookup as getRunMonthParm; the map holds only date, deviceId and
		// userId.
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}

		return token;
	}

	public static Map getDaySdnn(String date, int type, int startTime, int endTime) {
		Map token = getToken();
		token.put("date", date);
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}
		// endTime is stored under flag as an Integer.
		token.put("flag", endTime);

		return token;
	}

	public static Map getDayRr(String date, int type, int page) {
		Map token = getToken();
		token.put("date", date);
		// userId comes from the page argument and stays an Integer, while deviceId still follows
		// the HisDevice-first lookup; this is the one session-based builder that does not read
		// userId from the device.
		token.put("userId", page);
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
		} else {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
		}

		return token;
	}

	public static Map getDayStatus(String date, int type, int page) {
		Map token = getToken();
		token.put("date", date);
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}
		return token;
	}

	public static Map getAllArticle(int type) {
		Map token = getToken();
		// type is stored under articleTypeId as an Integer.
		token.put("articleTypeId", type);
		return token;
	}

	public static Map getDaySleep(String date, int type, int page) {
		Map token = getToken();
		token.put("date", date);
		if (BaseApplication.getUser_2().getHisDevice()!= null) {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getHisDevice().getUserId()));
		} else {
			token.put("deviceId", String.valueOf(BaseApplication.getUser_2().getDevice().getId()));
			token.put("userId", String.valueOf(BaseApplication.getUser_2().getDevice().getUserId()));
		}
		return token;
	}

	public static Map ztTempSave(String mac, boolean isOpen,int value) {
		Map token = getToken();
		token.put("mac", mac);
		// Both values become Strings: true gives "true" and level 3 gives "3".
		token.put("enable",String.valueOf(isOpen));
		token.put("level", String.valueOf(value));
		return token;
	}

	public static Map getWeekSleep(String date, int deviceId, int userId) {
		Map token = getToken();
		token.put("date", date);
		// Unlike getDaySleep, the device and user ids come from the arguments and stay Integers.
		token.put("deviceId", deviceId);
		token.put("userId", userId);

		return token;
	}

	public static Map getWeekPressure(String date, int deviceId, int userId) {
		Map token = getToken();
		token.put("date", date);
		token.put("deviceId", deviceId);
		token.put("userId", userId);

		return token;
	}

	public static Map getMonthPressure(String date, int deviceId, int userId) {
		Map token = getToken();
		token.put("date", date);
		token.put("deviceId", deviceId);
		token.put("userId", userId);

		return token;
	}

	public static Map getArticleInfo(int articleId) {
		Map token = getToken();
		token.put("id",articleId);
		return token;
	}

	/**
	 * String overload of getArticleInfo(int); the id keeps the type the caller passed.
	 */
	public static Map getArticleInfo(String articleId) {
		Map token = getToken();
		token.put("id",articleId);
		return token;
	}

	public static Map getAlarmNotifyInfo(int userId, int deviceId, String isActive) {
		Map token = getToken();
		token.put("userId",userId);
		token.put("deviceId",deviceId);
		// isActive is stored under date.
		token.put("date",isActive);
		return token;
	}

	public static Map getSubUserList(int userId) {
		Map token = getToken();
		// userId is stored under status.
		token.put("status",userId);
		return token;
	}

	public static Map getArmletTarget(int deviceId,int userId) {
		Map token = getToken();
		token.put("deviceId",deviceId);
		token.put("userId",userId);
		return token;
	}

}

/*
 * Maps HTTP POST endpoints of the app's backend onto Java methods, and Retrofit generates the
 * implementation at runtime. Two styles sit side by side. The Call<String> methods take the token
 * as an explicit header plus a free-form field map, and hand back the raw body text for the caller
 * to parse. The Observable methods take named fields, have no token argument and return typed
 * beans. Many paths are declared twice, once in each style, so a change to an endpoint's path or
 * fields must be made in both. No state is shared between methods, and each invocation builds its
 * own request.
 */
package com.renronex.isuke.isuke.net;

import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.net.zjw.bean.CheckCodeBean;
import com.renronex.isuke.isuke.net.zjw.bean.ChooseUserToDeviceBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetAlarmBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetArmletSubUserListBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHealthReportBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHistortUserBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetHrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataInfoBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetRrBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSdnnBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSleepBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetStatusBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetUnreadMsgBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.net.zjw.bean.SearchUserBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit treats overloaded names such as register, getVerifyCode, getDeviceDetail and alarm as
 * separate Java methods, so each keeps its own annotations and return type. Paths have no leading
 * slash, so they resolve relative to the base URL's path rather than the host root. A Call can be
 * executed or enqueued only once. Each subscription to a returned Observable sends a fresh
 * request. An annotation mistake on a method surfaces when that method is first used, unless eager
 * validation is turned on.
 */
public interface RequestSerives {

    /**
     * 注册
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/register")
    Call<String> register(@FieldMap Map<String, String> params);

    /**
     * Each String here becomes one form field. Retrofit drops any argument passed as null, so a
     * null mail or token sends the form without that key rather than with an empty value.
     */
    @FormUrlEncoded
    @POST("app/user/mail/register")
    Observable<BaseBean> mailRegister(@Field("pwd") String pwd, @Field("token") String token, @Field("mail") String mail, @Field("terminalType") String terminalType);

    /**
     * Overloads the map-based register on the same path. Here the field names are fixed, so the
     * server receives only pwd, token, phone and terminalType, with nulls left out. The map
     * version sends whatever keys the caller put in.
     */
    @FormUrlEncoded
    @POST("app/user/register")
    Observable<BaseBean> register(@Field("pwd") String pwd, @Field("token") String token, @Field("phone") String phone, @Field("terminalType") String terminalType);

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Call<String> login(@FieldMap Map<String, String> params);

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("manage/seUser/login")
    Call<String> loginNew(@FieldMap Map<String, String> params);

    /**
     * Carries no token header, like login and loginNew. A null map, null key or null value makes
     * Retrofit throw IllegalArgumentException while the request is being built, before anything is
     * sent.
     */
    @FormUrlEncoded
    @POST("app/user/mail/login")
    Call<String> mailLogin(@FieldMap Map<String, String> params);

    /**
     * 退出登录
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/logout")
    Call<String> logout(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/getVerifyCode")
    Call<String> getVerifyCode(@FieldMap Map<String, String> params);


    /**
     * Fixed-field form of getVerifyCode on the same path. Tag travels as its own field next to
     * phone, and a null tag is left out of the form entirely.
     */
    @FormUrlEncoded
    @POST("app/user/getVerifyCode")
    Observable<BaseBean> getVerifyCode(@Field("phone") String phone, @Field("tag") String tag);


    /**
     * Mail counterpart of the phone verify-code request. It uses the same tag field, but the
     * address goes under the mail key and the path sits under app/user/mail.
     */
    @FormUrlEncoded
    @POST("app/user/mail/getVerifyCode")
    Observable<BaseBean> getMailVerifyCode(@Field("mail") String mail, @Field("tag") String tag);

    /**
     * 校验验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/checkVerficyCode")
    Call<String> checkVerficyCode(@FieldMap Map<String, String> params);

    /**
     * 重置密码
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/resetPassword")
    Call<String> resetPassword(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Takes the same parameters as resetPassword but posts to the mail path. A null token means
     * Retrofit sends no token header at all, rather than an empty one.
     */
    @FormUrlEncoded
    @POST("app/user/mail/resetPassword")
    Call<String> resetPassword2(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 更改密码
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/changePassword")
    Call<String> changePassword(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Mail-path twin of changePassword. The map is posted unchanged, so its keys must match what
     * that endpoint reads.
     */
    @FormUrlEncoded
    @POST("app/user/mail/changePassword")
    Call<String> changePassword2(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Phone-path counterpart of replacePhone2, which despite the shared name posts to
     * app/user/mail/changeMail. Both send the token header plus the caller's map.
     */
    @FormUrlEncoded
    @POST("app/user/replacePhone")
    Call<String> replacePhone(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Although named replacePhone2, this posts to app/user/mail/changeMail. The request shape, a
     * token header plus a form map, is the same as replacePhone.
     */
    @FormUrlEncoded
    @POST("app/user/mail/changeMail")
    Call<String> replacePhone2(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 更新用户信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/saveUser")
    Call<String> saveUser(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/userInfo")
    Call<String> userinfo(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 意见反馈
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/saveFeedback")
    Call<String> feedBack(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取所有的设备信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getAllDeviceList")
    Call<String> getAllDeviceList(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * Posts to the same app/device/addDevice path as bindDevice, but with only mac and remark as
     * fields and no token argument. The reply is parsed into an HttpResult wrapping a DeviceInfo.
     */
    @FormUrlEncoded
    @POST("app/device/addDevice")
    Observable<HttpResult<DeviceInfo>> addDevice(@Field("mac") String mac, @Field("remark") String remark);

    /**
     * status is a primitive int, so it is always sent as decimal text, with 0 included. A null mac
     * is omitted.
     */
    @FormUrlEncoded
    @POST("app/device/updateDeviceStatus")
    Observable<BaseBean> updateDeviceStatus(@Field("mac") String mac, @Field("status") int status);



    /**
     * 修改设备备注
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/updateRemark")
    Call<String> updateRemark(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 删除设备
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/delete")
    Call<String> deleteDevice(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取设备详情
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceDetail")
    Call<String> getDeviceDetail(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取设备详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceDetail")
    Observable<HttpResult<GetDeviceDetailBean>> getDeviceDetail(@Field("deviceId") int id, @Field("type") int type, @Field("status") int status);

    /**
     * 提交评论
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/updateMsg")
    Call<String> updateMsg(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Observable form of updateMsg. The Integer id may be null, in which case Retrofit omits it
     * and posts an empty form to app/user/updateMsg.
     */
    @FormUrlEncoded
    @POST("app/user/updateMsg")
    Observable<BaseBean> updateMsg(@Field("id") Integer id);

    /**
     * 点赞评论
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/msg")
    Call<String> message(@Header("token") String token, @FieldMap Map<String, Integer> params);

    /**
     * 评论详情
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/msgDesc")
    Call<String> msgDesc(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 对话列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/getUnreadMsg")
    Call<String> getUnreadMsg(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * The argument named page is sent under the form key flag, so passing 2 produces the body
     * flag=2. The reply is parsed into an HttpResult wrapping GetUnreadMsgBean.
     */
    @FormUrlEncoded
    @POST("app/user/getUnreadMsg")
    Observable<HttpResult<GetUnreadMsgBean>> getUnreadMsg(@Field("flag") int page);


    /**
     * 删除对话列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/updateMsgRead")
    Call<String> updateMsgRead(@Header("token") String token, @FieldMap Map<String, Integer> params);


    /**
     * 批量删除
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/betchDelMsg")
    Call<String> betchDelMsg(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 批量删除提醒消息
     * @param token
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("app/report/betchAlarmhDel")
    Call<String> betchRemindDelMsg(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取血压
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getBlood")
    Call<String> getBlood(@Header("token") String token, @FieldMap Map<String, Integer> params);

    /**
     * 保存血压
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/saveBlood")
    Call<String> saveBlood(@Header("token") String token, @FieldMap Map<String, Integer> params);


    /**
     * 重置睡眠心率停止检测
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/setRrStopCheck")
    Call<String> rrStopCheck(@Header("token") String token, @FieldMap Map<String, Integer> params);


    /**
     * 获取温度
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getTemp")
    Call<String> getTemp(@Header("token") String token, @FieldMap Map<String, Integer> params);

    /**
     * 保存温度
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/saveTemp")
    Call<String> saveTemp(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 更改任务列表
     * @param token
     * @param json
     * @return
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/device/addDeviceUserInfo")
    Call<String> addDeviceUserInfo(@Header("token") String token, @Body RequestBody json);

    /**
     * 获取报警信息
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getAlarm")
    Call<String> getAlarm(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * deviceId goes out under the key id, not deviceId. The Call overload above instead sends
     * whatever keys its map holds.
     */
    @FormUrlEncoded
    @POST("app/device/getAlarm")
    Observable<HttpResult<GetAlarmBean>> getAlarm(@Field("id") int deviceId);

    /**
     * The declared Content-Type replaces the media type of the RequestBody passed in, so the body
     * is labelled application/json whatever type the caller built it with. The caller must hand
     * over already serialized JSON.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/device/setAlarm")
    Call<String> setAlarm(@Header("token") String token, @Body RequestBody json);


    @POST("app/device/setAlarm")
    Observable<HttpResult> setAlarm(@Body RequestBody json);


    /**
     * Form-encoded variant of app/real/alarm. It shares the name alarm with the JSON variant
     * below, and Java picks between them by whether a Map or a RequestBody is passed.
     */
    @FormUrlEncoded
    @POST("app/real/alarm")
    Call<String> alarm(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Returns the undecoded ResponseBody instead of a String, so the caller reads the bytes
     * itself. The caller must also close the body, as OkHttp requires, to release the connection.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/real/alarm")
    Call<ResponseBody> alarm(@Header("token") String token, @Body RequestBody json);



    /**
     * 扫描二维码绑定设备
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/addDevice")
    Call<String> bindDevice(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 扫描二维码批量绑定设备
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/batchAddDevice")
    Call<String> batchAddDevice(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 实时数据
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/real")
    Call<String> real(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 设备历史用户列表
     *
     * @param deviceId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getHistoryUserList")
    Observable<GetHistortUserBean> getHistoryUserList(@Field("deviceId") int deviceId, @Field("type") Integer type);

    /**
     * 设备选择用户
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/chooseUserToDevice")
    Call<String> chooseUserToDevice(@Header("token") String token, @FieldMap Map<String, Integer> params);


    /**
     * 获取健康报告
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/getHealthReport")
    Call<String> getHealthReport(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * The Integer argument named type is posted under the key userId, and passing null drops
     * userId from the form. The int deviceId is always sent.
     */
    @FormUrlEncoded
    @POST("app/report/getHealthReport")
    Observable<GetHealthReportBean> getHealthReport(@Field("deviceId")int id, @Field("date") String date, @Field("userId") Integer type);


    /**
     * 获取月报告日期列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/getValidDate")
    Call<String> getValidDate(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * Sends the same fields as getHealthReport, with type again sent as userId, to
     * app/report/getValidDate. The reply is parsed into GetValidDateBean.
     */
    @FormUrlEncoded
    @POST("app/report/getValidDate")
    Observable<GetValidDateBean> getValidDate(@Field("deviceId") int id, @Field("date") String date, @Field("userId") Integer type);


    /**
     * Sends exactly the fields of getValidDate, but to getValidDateV2. The reply is parsed into
     * the separate GetValidDateBean2 type.
     */
    @FormUrlEncoded
    @POST("app/report/getValidDateV2")
    Observable<GetValidDateBean2> getValidDate2(@Field("deviceId") int id, @Field("date") String date, @Field("userId") Integer type);

    /**
     * 升级APP
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/conf/latestVer/android")
    Call<String> updateApp(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取文件列表和带参数列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceType")
    Call<String> getDeviceType(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 固件升级
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/deviceServer/upgrade")
    Call<String> upgrade(@FieldMap Map<String, String> params);

    /**
     * Targets the manage/ prefix rather than the app/ prefix used by upgrade. Like upgrade it
     * takes no token header, so only the map's entries reach the server.
     */
    @FormUrlEncoded
    @POST("manage/deviceServer/upgrade")
    Call<String> upHardwearParameter(@FieldMap Map<String, String> params);

    /**
     * Observable form of getDeviceType that posts only the mac. It parses the reply as an
     * HttpResult wrapping DeviceInfo, the same shape addDevice returns.
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceType")
    Observable<HttpResult<DeviceInfo>> getDeviceType(@Field("mac") String mac);


    /**
     * 升级信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getUpgradeInfo")
    Call<String> getUpgradeInfo(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 升级内容
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getUpgradeContent")
    Call<String> getUpgradeContent(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 历史设备列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getHistoryDeviceList")
    Call<String> getHistoryDeviceList(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取设备报告列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceReportList ")
    Call<String> getDeviceReportList(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取设备信息列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getDeviceList")
    Call<String> getDeviceList(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 批量设备实时数据
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/batchDeviceReal")
    Call<String> batchDeviceReal(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 微信绑定看手机号
     *
     * @param json
     * @return
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/user/mail/bindOpenId")
    Call<String> bindOpenId(@Body RequestBody json);

    /**
     * Sends four fixed form fields under app/user/mail. Any null argument is omitted, so a null
     * avatar, for example, posts only mail, openId and tag.
     */
    @FormUrlEncoded
    @POST("app/user/mail/relateOpenId")
    Observable<BaseBean> relateOpenId(@Field("avatar") String avatar, @Field("mail") String mail, @Field("openId") String openId, @Field("tag") String tag);


    /**
     * 手机号关联微信
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/weChatRelate")
    Call<String> weChatRelate(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 微信解绑
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/weChatUnbind")
    Call<String> weChatUnbind(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 邮箱解绑
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/mail/unbindOpenId")
    Call<String> unbindOpenId(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 微信退出绑定
     *
     * @param json
     * @return
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/user/weChatBind")
    Call<String> weChatBind(@Body RequestBody json);


    /**
     * 修改设置
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/setManage")
    Call<String> setManage(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 获取文章列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/article/getArticleList")
    Call<String> getArticleList(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取文章信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/article/getArticleInfo")
    Call<String> getArticleInfo(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取文章图列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/article/getImgList")
    Call<String> getImgList(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 获取所有文章列表
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/article/getAllArticle")
    Call<String> getAllArticle(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 关注好友
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/friend/focus")
    Call<String> focusFriend(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 修改关注好友信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/friend/modify")
    Call<String> modifyFriend(@Header("token") String token, @FieldMap Map<String, String> params);


    /**
     * 解除关注好友信息
     *
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/friend/unfocus")
    Call<String> unfocusFriend(@Header("token") String token, @FieldMap Map<String, String> params);


    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/user/changeUser")
    Call<String> changeUser(@Header("token") String token, @Body RequestBody json);


    /**
     * 手机血压实时数据数据
     * @param token
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/blood")
    Call<String> blood(@Header("token") String token,@FieldMap Map<String, String> params);


    /**
     * 验证验证码
     * @param phone
     * @param code
     * @param tag
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/checkVerficyCode")
    Observable<CheckCodeBean> checkVerficyCode(@Field("phone") String phone, @Field("code")String code, @Field("tag") String tag);

    /**
     * 验证验证码
     * @param mail
     * @param code
     * @param tag
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/mail/checkVerifyCode")
    Observable<CheckCodeBean> checkMailVerficyCode(@Field("mail") String mail, @Field("code")String code, @Field("tag") String tag);

    /**
     * 删除子用户
     * @param subUserId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/deleteSubUser")
    Observable<HttpResult<ChooseUserToDeviceBean>> deleteSubUser(@Field("subUserId") int subUserId, @Field("status") int status);

    /**
     * 选择设备给子用户
     * @param subUserId
     * @param deviceId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/chooseDeviceToUser")
    Observable<HttpResult<ChooseUserToDeviceBean>> chooseDeviceToUser(@Field("subUserId") int subUserId,@Field("deviceId") int deviceId, @Field("type") int status);


    /**
     * 选择设备使用者
     * @param subUserId
     * @param deviceId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/chooseUserToDevice")
    Observable<HttpResult<ChooseUserToDeviceBean>> chooseUserToDevice(@Field("deviceId") String subUserId, @Field("id")String deviceId, @Field("status") int status, @Field("type") int type);


    /**
     * 获取子用户列表
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getSubUserList")
    Observable<SubUserInfo> getSubUserList(@Field("status") int status);

    /**
     * Call overload of getSubUserList on the same path. The Observable form sends only status,
     * while this one sends the token header and every map entry.
     */
    @FormUrlEncoded
    @POST("app/device/getSubUserList")
    Call<String> getSubUserList(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * 添加设备打开短信提醒接口
     * @param authCode
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/openSmsRemind")
    Observable<HttpResult> openSmsRemind(@Field("authCode") Integer authCode,@Field("shortSms") int shortSms);

    /**
     * 删除用户
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/removeSubDevice")
    Observable<HttpResult> removeSubDevice(@Field("subUserId") int id,@Field("deviceId")int deviceId);


    /**
     * 打开铃声提醒
     * @param alarmSound
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/openRingtoneRemind")
    Observable<HttpResult> openRingtoneRemind(@Field("alarmSound")String alarmSound);
    /**
     * 搜索用户
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/share/searchUser")
    Observable<SearchUserBean> searchUser(@Field("key")String key);

    /**
     * 移除查看
     * @param deviceId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/removeConcernUser")
    Observable<HttpResult> removeConcernUser(@Field("deviceId") int deviceId,@Field("userId") int userId);

    /**
     * 获取子账户详情
     * @param subUserId
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/getSubUserDesc")
    Observable<HttpResult<GetSubUserDescBean>> getSubUserDesc(@Field("subUserId") int subUserId);


    /**
     * 分享设备给好友
     * @param deviceId
     * @param toUserId
     * @return
     */
    @FormUrlEncoded
    @POST("app/device/share/shareDevice")
    Observable<BaseBean> shareDevice(@Field("deviceId")int deviceId,@Field("toUser")int toUserId);


    /**
     * 获取血压
     * @param deviceId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/status")
    Observable<HttpResult<GetStatusBean>>status(@Field("deviceId")int deviceId,@Field("date")String time,@Field("userId") Integer userId,@Field("flag") Integer flag);

    /**
     * Call form of the app/report/status request already used by status. Together with weekStatus,
     * monthStatus and yearStatus it forms a set whose members differ only in path.
     */
    @FormUrlEncoded
    @POST("app/report/status")
    Call<String>dayStatus(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * Weekly path of the status set. The map is posted as-is, so each key app/report/weekStatus
     * needs must be put in by the caller.
     */
    @FormUrlEncoded
    @POST("app/report/weekStatus")
    Call<String>weekStatus(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * Monthly path of the status set. Its request shape matches weekStatus exactly.
     */
    @FormUrlEncoded
    @POST("app/report/monthStatus")
    Call<String>monthStatus(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * Yearly path of the status set. The reply arrives as raw text for the caller to parse.
     */
    @FormUrlEncoded
    @POST("app/report/yearStatus")
    Call<String>yearStatus(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 获取温度
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/temperature")
    Observable<GetTemperatureBean>temperature(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag") Integer flag);

    /**
     * Call counterpart of temperature on the same path. Where temperature sends deviceId, date,
     * userId and flag as named fields, this sends whatever the map holds.
     */
    @FormUrlEncoded
    @POST("app/report/temperature")
    Call<String>dayTemp(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 日血压
     * @param deviceId
     * @param date
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/dayPressure")
    Observable<GetDayPressureBean> dayPressure(@Field("deviceId")int deviceId,@Field("date") String date,@Field("userId") Integer userId,@Field("flag")Integer flag);
    /**
     * Shares the name dayPressure with the Observable method above, and both post to
     * app/report/dayPressure. Java picks this one when a token String and a Map are passed.
     */
    @FormUrlEncoded
    @POST("app/report/dayPressure")
    Call<String> dayPressure(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 周血压
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/weekPressure")
    Call<String> weekPressure(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 月血压
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/monthPressure")
    Call<String> monthPressure(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 年血压
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/yearPressure")
    Call<String> yearPressure(@Header("token") String token,@FieldMap Map<String, String> map);


    /**
     * 获取心率
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/hr")
    Observable<GetHrBean>hr(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag") Integer flag);
    /**
     * Call counterpart of hr on app/report/hr. It starts a day, week, month and year set whose
     * members differ only in path.
     */
    @FormUrlEncoded
    @POST("app/report/hr")
    Call<String>dayHr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Weekly heart-rate path, with the same token header and form map shape as dayHr.
     */
    @FormUrlEncoded
    @POST("app/report/weekHr")
    Call<String>weekHr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Monthly heart-rate path, with the same request shape as dayHr.
     */
    @FormUrlEncoded
    @POST("app/report/monthHr")
    Call<String>monthHr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Yearly heart-rate path, with the same request shape. Like the rest of the set, its body
     * comes back as a String.
     */
    @FormUrlEncoded
    @POST("app/report/yearHr")
    Call<String>yearHr(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 获取呼吸
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/rr")
    Observable<GetRrBean>rr(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag") Integer flag);
    /**
     * Call counterpart of rr on the same path. It starts a day-to-year set for rr data that
     * mirrors the hr set above.
     */
    @FormUrlEncoded
    @POST("app/report/rr")
    Call<String>dayRr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Weekly rr path, with the same token header and map shape as dayRr.
     */
    @FormUrlEncoded
    @POST("app/report/weekRr")
    Call<String>weekRr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Monthly rr path, with the same request shape.
     */
    @FormUrlEncoded
    @POST("app/report/monthRr")
    Call<String>monthRr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Yearly rr path, with the same request shape.
     */
    @FormUrlEncoded
    @POST("app/report/yearRr")
    Call<String>yearRr(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * 获取sdnn
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/sdnn")
    Observable<GetSdnnBean>sdnn(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag") Integer flag);
    /**
     * Call counterpart of sdnn on app/report/sdnn. Unlike hr and rr, only this day-level path is
     * declared for sdnn.
     */
    @FormUrlEncoded
    @POST("app/report/sdnn")
    Call<String>daySdnn(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * 获取睡眠
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/sleep/v2")
    Observable<GetSleepBean>sleep(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag") Integer flag);
    /**
     * Posts to app/report/sleep/v2, the same versioned path as sleep. The week, month and year
     * variants below use unversioned paths.
     */
    @FormUrlEncoded
    @POST("app/report/sleep/v2")
    Call<String>daySleep(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Weekly sleep path, posting the token header and the caller's map unchanged.
     */
    @FormUrlEncoded
    @POST("app/report/weekSleep")
    Call<String>weekSleep(@Header("token") String token,@FieldMap Map<String, String> map);
    /**
     * Monthly sleep path, with the same request shape as weekSleep.
     */
    @FormUrlEncoded
    @POST("app/report/monthSleep")
    Call<String>monthSleep(@Header("token") String token, @FieldMap Map<String, String> map);
    /**
     * Yearly sleep path, with the same request shape as weekSleep.
     */
    @FormUrlEncoded
    @POST("app/report/yearSleep")
    Call<String>yearSleep(@Header("token") String token,@FieldMap Map<String, String> map);

    /**
     * 获取spo
     * @param deviceId
     * @param userId
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/spo")
    Observable<GetSpoBean> spo(@Field("deviceId")int deviceId,@Field("date") String time,@Field("userId") Integer userId,@Field("flag")Integer flag);

    /**
     * 获取子账户
     * @param subUserId
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/subUser")
    Observable<GetSubUserBean> getSubUser(@Field("id") Integer subUserId);

    /**
     * Posts the same four fields as the per-metric Observables (deviceId, date, userId, flag) to a
     * single endpoint. The reply is parsed into GetAllReportDataBean. A null userId or flag is
     * omitted from the form.
     */
    @FormUrlEncoded
    @POST("app/report/getAllReportData")
    Observable<GetAllReportDataBean> getAllReportData(@Field("deviceId")int deviceId,@Field("date") String date, @Field("userId") Integer userId, @Field("flag") Integer flag);

    /**
     * 增加下的眼动和手环那里的
     * @param deviceId
     * @param date
     * @param userId
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/getOdEventData")
    Observable<GetOdEventDataBean>getOdEventData(@Field("userId") Integer userId, @Field("deviceId")int deviceId, @Field("startDate") String date, @Field("endDate") String endDate, @Field("flag") Integer flag);
    /**
     * Takes a single date where getOdEventData takes startDate and endDate, with the same userId,
     * deviceId and flag fields. As in getOdEventData, userId comes first in the parameter list,
     * unlike the report calls above.
     */
    @FormUrlEncoded
    @POST("app/report/getOdEventDataInfo")
    Observable<GetOdEventDataInfoBean>getOdEventDataInfo(@Field("userId") Integer userId, @Field("deviceId")int deviceId, @Field("date") String date, @Field("flag") Integer flag);

    /**
     * The Integer named flag is posted under the key type, and status under status, and either is
     * left out if null. The reply uses the same GetArmletSubUserListBean type as
     * getArmletSubUserList.
     */
    @FormUrlEncoded
    @POST("app/report/getReportSubUserList")
    Observable<GetArmletSubUserListBean> getReportSubUserList(@Field("deviceId")int deviceId, @Field("date")String date, @Field("type") Integer flag, @Field("status") Integer status);

    /**
     * Sends only deviceId to an app/armlet path, yet parses the reply into the same bean type as
     * getReportSubUserList.
     */
    @FormUrlEncoded
    @POST("app/armlet/getArmletSubUserList")
    Observable<GetArmletSubUserListBean> getArmletSubUserList(@Field("deviceId")int deviceId);


    /**
     * 获取勋章
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/medal/list")
    Call<String>getMedalList(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * The Java name getSignalData maps to the path app/report/getHisRrWaveData. The raw text is
     * returned for the caller to parse.
     */
    @FormUrlEncoded
    @POST("app/report/getHisRrWaveData")
    Call<String> getSignalData(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * One of several alarm queries under app/report that share the token header plus form map
     * shape. This one posts to getAlarmInfo.
     */
    @FormUrlEncoded
    @POST("app/report/getAlarmInfo")
    Call<String> getAlarmInfo(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to getAlarmNotifyInfo with the same request shape as getAlarmInfo.
     */
    @FormUrlEncoded
    @POST("app/report/getAlarmNotifyInfo")
    Call<String> getAlarmNotifyInfo(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to getAlarmNum. The count, like every Call<String> reply here, comes back as text to
     * be parsed.
     */
    @FormUrlEncoded
    @POST("app/report/getAlarmNum")
    Call<String> getAlarmNum(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to getAlarmNotify with the token header and map.
     */
    @FormUrlEncoded
    @POST("app/report/getAlarmNotify")
    Call<String> getAlarmNotify(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to getExcNumData. The documented getExcNumDataInfo below uses the same shape on its
     * own path.
     */
    @FormUrlEncoded
    @POST("app/report/getExcNumData")
    Call<String> getExcNumData(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * 获取异常数据
     * @param token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/getExcNumDataInfo")
    Call<String> getExcNumDataInfo(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Reads the target that saveArmletTarget writes. The read side is form-encoded, while the
     * write side posts a JSON body.
     */
    @FormUrlEncoded
    @POST("app/armlet/getArmletTarget")
    Call<String> getArmletTarget(@Header("token") String token, @FieldMap Map<String ,String> map);



    /**
     * Starts a group of app/armlet sport reads that all send the token header plus the caller's
     * map and return raw text.
     */
    @FormUrlEncoded
    @POST("app/armlet/getTotalSportData")
    Call<String> getTotalSportData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Posts to getTotalSportKilList with the same shape as getTotalSportData.
     */
    @FormUrlEncoded
    @POST("app/armlet/getTotalSportKilList")
    Call<String> getTotalSportKilList(@Header("token") String token, @FieldMap Map<String ,String> map);



    /**
     * Posts to getTotalSportKilDesc with the same token and map shape.
     */
    @FormUrlEncoded
    @POST("app/armlet/getTotalSportKilDesc")
    Call<String> getTotalSportKilDesc(@Header("token") String token, @FieldMap Map<String ,String> map);



    /**
     * Monthly sport data. The yearly and click-driven variants below differ only in path.
     */
    @FormUrlEncoded
    @POST("app/armlet/getMonthSportData")
    Call<String> getMonthSportData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Yearly counterpart of getMonthSportData on its own path.
     */
    @FormUrlEncoded
    @POST("app/armlet/getYearSportData")
    Call<String> getYearSportData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Posts to getClickMonthSportData. The map is passed through unchanged, as in
     * getMonthSportData.
     */
    @FormUrlEncoded
    @POST("app/armlet/getClickMonthSportData")
    Call<String> getClickMonthSportData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Yearly counterpart of getClickMonthSportData.
     */
    @FormUrlEncoded
    @POST("app/armlet/getClickYearSportData")
    Call<String> getClickYearSportData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * JSON upload to app/armlet/saveArmletData. The RequestBody is posted as given, with its media
     * type overridden to application/json.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/armlet/saveArmletData")
    Call<String> saveArmletData(@Header("token") String token, @Body RequestBody json);


    /**
     * JSON write paired with the form-encoded getArmletTarget read. The same Content-Type override
     * applies here.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("app/armlet/saveArmletTarget")
    Call<String> saveArmletTarget(@Header("token") String token, @Body RequestBody json);


    /**
     * Reads ZtTemp data with the session token. The write side, ztTempsave, sits under manage/ and
     * takes no token argument.
     */
    @FormUrlEncoded
    @POST("app/device/getZtTempData")
    Call<String> getZtTempData(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Lists concern devices. The add and cancel calls below use the same token and map shape on
     * sibling paths.
     */
    @FormUrlEncoded
    @POST("app/device/getConcerDeviceList")
    Call<String> getConcerDeviceList(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to cancelConcerDevice. The device to cancel must be identified by whatever keys the
     * caller places in the map.
     */
    @FormUrlEncoded
    @POST("app/device/cancelConcerDevice")
    Call<String> cancelConcerDevice(@Header("token") String token, @FieldMap Map<String ,String> map);

    /**
     * Posts to addConcerDevice, the counterpart of cancelConcerDevice.
     */
    @FormUrlEncoded
    @POST("app/device/addConcerDevice")
    Call<String> addConcerDevice(@Header("token") String token, @FieldMap Map<String ,String> map);


    /**
     * Unlike getValidDate and getValidDate2, userId here is its own field and the fourth argument
     * is a String sent under type. A null type is omitted, while deviceId is always sent.
     */
    @FormUrlEncoded
    @POST("app/report/getValidDateV3")
    Observable<GetValidDateBean2> getValidDate3(@Field("deviceId") int deviceId, @Field("date") String date, @Field("userId") Integer userId, @Field("type") String type);


    /**
     * manage/ path that takes only a form map and no token argument. A null key or value in the
     * map makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @FormUrlEncoded
    @POST("manage/netcard/queryFlowPackage")
    Call<String> queryFlowPackage(@FieldMap Map<String ,String> map);

    /**
     * Writes ZtTemp data through manage/deviceCtrl/ztTemp/save. As with queryFlowPackage there is
     * no token header parameter, so the map's entries are all this method sends.
     */
    @FormUrlEncoded
    @POST("manage/deviceCtrl/ztTemp/save")
    Call<String> ztTempsave(@FieldMap Map<String ,String> map);
}

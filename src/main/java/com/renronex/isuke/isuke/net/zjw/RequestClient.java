/*
 * Wraps a Retrofit service interface, RequestSerives, so that each call returns an RxJava
 * Observable that runs its request on a fresh background thread and delivers results on the
 * Android main thread. The constructor picks one of two base URLs from
 * BaseApplication.IS_INTERNATIONAL and builds the service once per instance, using a lenient Gson
 * converter and the RxJava2 call adapter. Most methods forward their arguments unchanged; a few
 * add fixed values or transform arguments. removeSubDevice also deletes matching local Bluetooth
 * rows through GreenDAO once the server reports success. Callers obtain an instance through
 * getInstance, which builds a new client every time.
 */
package com.renronex.isuke.isuke.net.zjw;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.greendao.BleDataGaoDao;
import com.renronex.isuke.isuke.net.RequestSerives;
import com.renronex.isuke.isuke.net.RetrofitUtils;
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
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.net.zjw.bean.SearchUserBean;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every public request method returns a cold Observable from Retrofit. Nothing is sent until
 * something subscribes, and each new subscription sends the request again.
 */
public class RequestClient extends BaseApiRetrofit {
    /**
     * The service proxy is created in the constructor. It is public, so other classes can call its
     * endpoints directly, without the scheduler setup these wrapper methods add.
     */
    public RequestSerives mApi;
    /**
     * Holds the most recently built client. getInstance overwrites it on every call, and nothing
     * in this class reads it.
     */
    public static RequestClient mInstance;

    /**
     * Private, so instances come only from getInstance. super(context) runs before the URL is
     * chosen, and getClient() from the base class supplies the HTTP client passed to Retrofit.
     */
    private RequestClient(Context context) {
        super(context);
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings, when converting response bodies.
        Gson gson = new GsonBuilder().setLenient().create();
        LogUtils.d("NET_LOG","IS_INTERNATIONAL:" + BaseApplication.IS_INTERNATIONAL);
        // The flag is read only here, so a client keeps the base URL chosen at construction. A
        // changed flag takes effect only on the next getInstance call.
        if (BaseApplication.IS_INTERNATIONAL) {
            //海外登录
            mApi = new Retrofit.Builder()
                    .baseUrl(RetrofitUtils.baseUrl2)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(RequestSerives.class);
        } else {
            //国内登录
            mApi = new Retrofit.Builder()
                    .baseUrl(RetrofitUtils.baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(RequestSerives.class);
        }
    }

    /**
     * Builds a fresh client, and with it a fresh Retrofit service, on each call, and stores it in
     * mInstance before returning it. The returned instance is always the new one, not an earlier
     * one.
     */
    public static RequestClient getInstance(Context context) {
        mInstance = new RequestClient(context);
        return mInstance;
    }

    /**
     * 添加设备后发送到服务器
     * @param mac mac
     * @param name name
     * @return return
     */
    public Observable<HttpResult<DeviceInfo>> addDevice(String mac, String name) {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each subscription to run the
        // request. observeOn(mainThread) moves onNext, onError and onComplete to the UI thread, so
        // subscribers can update views directly. Every method below uses the same pair.
        return mApi.addDevice(mac, name).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取所有的警报
     * @param userid userid
     * @return return
     */
    public Observable<HttpResult<GetAlarmBean>> getAlarm(int userid) {

        return mApi.getAlarm(userid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取设备类型
     * @param name name
     * @return return
     */
    public Observable<HttpResult<DeviceInfo>> getDeviceType(String name) {
        return mApi.getDeviceType(name).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置警报信息
     * @return return
     */
    public Observable<HttpResult> setAlarm(RequestBody requestBody) {
        // Returns raw HttpResult with no type argument, so the body's data is not parsed into a
        // specific bean.
        return mApi.setAlarm(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取子用户列表
     * @param user_id user_id
     * @return rxjava
     */
    public Observable<SubUserInfo> getSubUserList(int user_id){

        // Unlike most calls, the response is parsed straight into SubUserInfo rather than wrapped
        // in HttpResult.
        return mApi.getSubUserList(user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 为设备选择用户
     * @param name name
     * @param mac mac
     * @param status status
     * @param sub_user_id sub_user_id
     * @return rxjava
     */
    public Observable<HttpResult<ChooseUserToDeviceBean>> chooseUserToDevice(String name, String mac, int status,int sub_user_id){

        // status and sub_user_id are ints forwarded after name and mac, matching the service
        // method's order.
        return mApi.chooseUserToDevice(name, mac, status,sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 设置短信提醒
     * @param userid userid
     * @param remind remind
     * @return rxjava
     */
    public Observable<HttpResult> openSmsRemind(Integer userid,  int remind){

        // userid is a boxed Integer, so a null value is forwarded rather than rejected here;
        // remind is a plain int.
        return mApi.openSmsRemind(userid, remind).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取子用户详情
     * @param user_id user_id
     * @return rxjava
     */
    public Observable<HttpResult<GetSubUserDescBean>> getSubUserDesc(int user_id){

        return mApi.getSubUserDesc(user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除子用户
     * @param user_id user_id
     * @param sub_user_id sub_user_id
     * @return rxjava
     */
    public Observable<HttpResult<ChooseUserToDeviceBean>> deleteSubUser(int user_id,int sub_user_id){

        return mApi.deleteSubUser(user_id, sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 为用户选择设备
     * @param user_id user_id
     * @param type type
     * @param sub_user_id sub_user_id
     * @return rxjava
     */
    public Observable<HttpResult<ChooseUserToDeviceBean>> chooseDeviceToUser(int user_id,int type,int sub_user_id){

        return mApi.chooseDeviceToUser(user_id, type, sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 移除子用户的设备
     * @param user_id user_id
     * @param sub_user_id sub_user_id
     * @return rxjava
     */
    public Observable<HttpResult> removeSubDevice(int user_id,int sub_user_id){
        // Read when this method is called, not when the response arrives. If the current device
        // changes before the reply, the rows for the earlier MAC are the ones deleted.
        final String mac = BaseApplication.getUser_2().getDevice().getMac();
        // Final copy of user_id, captured by the anonymous Consumer below.
        final int uid = user_id;
        // The local rows below are deleted on the request thread only after the server has
        // removed the device ("0000"). Nothing is deleted if the request fails or is never subscribed.
        // The delete matches the MAC of getUser_2()'s current device, so that user and its device
        // must be non-null here. It filters on user_id, not sub_user_id. Entities already loaded
        // into the DAO session stay attached, so cached objects can still show the deleted data.
        return mApi.removeSubDevice(user_id, sub_user_id).doOnNext(new Consumer<HttpResult>() {
            // Because doOnNext comes before observeOn, this runs on the request's background
            // thread, which keeps the database delete off the main thread. An exception thrown
            // here is sent to the subscriber as onError, and the result is not delivered.
            @Override
            public void accept(HttpResult httpResult) throws Exception {
                // 删除本地保存的该用户在当前设备上的蓝牙数据
                if ("0000".equals(httpResult.getCode())) GreenDaoUtils.getInstance().getmDaoSession().getBleDataGaoDao().queryBuilder().where(
                        BleDataGaoDao.Properties.Mac.eq(mac),BleDataGaoDao.Properties.UserID.eq(uid)
                ).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the user, device type and sub-user ids in the order the service method declares
     * them.
     */
    public Observable<HttpResult<GetDeviceDetailBean>> getDeviceDetail(int user_id,int device_type,int sub_user_id){
        return mApi.getDeviceDetail(user_id, device_type, sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 移除关注的用户
     * @param user_id user_id
     * @param concern_user_id concern_user_id
     * @return rxjava
     */
    public Observable<HttpResult> removeConcernUser(int user_id,int concern_user_id){
        // Like removeSubDevice, this returns untyped HttpResult, but no local data is touched.
        return mApi.removeConcernUser(user_id, concern_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetArmletSubUserListBean> getArmletSubUserList(int user_id){
        return mApi.getArmletSubUserList(user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取报告的子用户列表
     * @param user_id user_id
     * @param date date
     * @param sub_user_id sub_user_id
     * @param pageSize pageSize
     * @return rxjava
     */
    public Observable<GetArmletSubUserListBean> getReportSubUserList(int user_id, String date, Integer sub_user_id, Integer pageSize){
        // date and the boxed sub_user_id and pageSize are forwarded as given; because the last two
        // are Integer, they may be null.
        return mApi.getReportSubUserList(user_id, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetHistortUserBean> getHistoryUserList(int user_id, Integer type){
        // type is boxed and forwarded as given.
        return mApi.getHistoryUserList(user_id, type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Routes to the service's getValidDate2 endpoint. getFunctionValidDate below uses
     * getValidDate3 instead and adds a function argument.
     */
    public Observable<GetValidDateBean2> getValidDate(int user_id, String date, Integer sub_user_id){
        return mApi.getValidDate2(user_id, date, sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetValidDateBean2> getFunctionValidDate(int user_id, String date, Integer sub_user_id,String function){
        return mApi.getValidDate3(user_id, date, sub_user_id,function).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SearchUserBean> searchUser(String email){
        // The email string is sent as is, not passed through Utils.stringMD5 as in register and
        // mailRegister.
        return mApi.searchUser(email).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> shareDevice(int key, int user_id){
        // Both ints are forwarded with key first, so swapping them at a call site compiles but
        // sends different values.
        return mApi.shareDevice(key, user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> updateMsg(int msg_id){
        return mApi.updateMsg(msg_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> updateDeviceStatus(String mac, int status ){
        return mApi.updateDeviceStatus(mac, status).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ticket and phone are forwarded unchanged. getMailVerifyCode below does the same with an
     * email address.
     */
    public Observable<BaseBean> getVerifyCode(String ticket, String phone){
        return mApi.getVerifyCode(ticket, phone).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> getMailVerifyCode(String ticket, String email){
        return mApi.getMailVerifyCode(ticket, email).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type string is passed through to the server. checkMailVerficyCode is the email
     * counterpart and uses the same argument order.
     */
    public Observable<CheckCodeBean> checkVerficyCode( String phone,  String code, String type){
        return mApi.checkVerficyCode( phone, code, type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckCodeBean> checkMailVerficyCode( String email,  String code, String type){
        return mApi.checkMailVerficyCode( email, code, type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> register( String phone,  String pwd, String code){
        // The phone is passed through Utils.stringMD5 before sending, while pwd and code go as
        // given, and the literal "android" is always sent as the fourth argument. mailRegister
        // applies the same steps to the email.
        return mApi.register(Utils.stringMD5(phone), pwd, code,"android").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseBean> mailRegister( String email,  String pwd, String code){
        return mApi.mailRegister(Utils.stringMD5(email), pwd, code,"android").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 健康报告
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetHealthReportBean> getHealthReport(int account, String date, Integer sub_user_id){

        // sub_user_id is an Integer and is forwarded as is, so a null reaches the service call
        // unchanged.
        return mApi.getHealthReport(account, date, sub_user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * hr 记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetHrBean> hr(int account, String date, Integer sub_user_id,Integer pageSize){

        // The per-metric calls from here through spo share one shape: account, date, sub_user_id
        // and pageSize are forwarded in that order, and each response is parsed into its own bean
        // type.
        return mApi.hr(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 所有报告数据
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetAllReportDataBean> getAllReportData(int account, String date, Integer sub_user_id,Integer pageSize){

        return mApi.getAllReportData(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * rr 记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetRrBean> rr(int account, String date, Integer sub_user_id,Integer pageSize){

        return mApi.rr(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 睡眠记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetSleepBean> sleep(int account, String date, Integer sub_user_id,Integer pageSize){

        return mApi.sleep(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 日压力记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetDayPressureBean> dayPressure(int account, String date, Integer sub_user_id, Integer pageSize){

        return mApi.dayPressure(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sdnn
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetSdnnBean> sdnn(int account, String date, Integer sub_user_id,Integer pageSize){

        return mApi.sdnn(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 温度记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetTemperatureBean> temperature(int account, String date, Integer sub_user_id, Integer pageSize){

        return mApi.temperature(account, date, sub_user_id, pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取所有未读信息
     * @return rxjava
     */
    public Observable<HttpResult<GetUnreadMsgBean>> getUnreadMsg( ){

        // Takes no arguments and always passes the constant 1 to the service call.
        return mApi.getUnreadMsg(1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 状态记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<HttpResult<GetStatusBean>> status(int account, String date, Integer sub_user_id,Integer pageSize){

        // Unlike the neighbouring metric calls, the response is wrapped in HttpResult, with
        // GetStatusBean as its data.
        return mApi.status(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置设备的消息是否提示
     * @return rxjava
     */
    public Observable<HttpResult> openRingtoneRemind(String mac){

        // Only the MAC is sent. There is no on/off argument, so the call carries no value that
        // chooses the new state.
        return mApi.openRingtoneRemind(mac).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 血氧记录
     * @param account account
     * @param date date
     * @return rxjava
     */
    public Observable<GetSpoBean> spo(int account,String date, Integer sub_user_id,Integer pageSize){
        return mApi.spo(account, date, sub_user_id,pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取 OD 事件数据
     * @return rxjava
     */
    public Observable<GetOdEventDataBean> getOdEventData(Integer sub_user_id,int user_id,String end_time,String start_time,int pageSize){
        // sub_user_id comes first and end_time precedes start_time. Both times are Strings, so
        // swapping them at a call site compiles but sends a different range.
        return mApi.getOdEventData(sub_user_id, user_id, end_time, start_time, pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取 OD 事件数据详情
     * @return rxjava
     */
    public Observable<GetOdEventDataInfoBean> getOdEventDataInfo(Integer sub_user_id,int user_id,String end_time,int pageSize){
        // Same argument order as getOdEventData, but with no start_time.
        return mApi.getOdEventDataInfo(sub_user_id, user_id,  end_time, pageSize).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GetSubUserBean> getSubUser(Integer user_id){
        return mApi.getSubUser(user_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关联 openId
     * @return rxjava
     */
    public Observable<BaseBean> relateOpenId(String openId, String account, String password){

        // Forwards openId, account and password unchanged and always appends the fixed string "6".
        return mApi.relateOpenId(openId, account, password, "6").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


}

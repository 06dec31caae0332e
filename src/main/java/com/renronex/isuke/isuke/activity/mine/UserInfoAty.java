/*
 * Lets the signed-in user edit a profile (nickname, sex, birth date, height, weight, sleep hours,
 * snoring level) and replace the avatar. The profile object from BaseApplication is changed in
 * place by the nickname watcher and by each picker callback. After each change, checkInfoChange
 * compares the object's toString with a snapshot taken in initData and enables or disables the
 * save button. Saving posts the whole object as JSON with the user's token and, when the reply
 * code matches, stores it in BaseApplication and preferences and closes the screen. The avatar
 * goes through TakePhoto (camera or gallery, square crop, compression) and is uploaded on its own
 * as soon as it is picked.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityUserinfoBinding;
import com.renronex.isuke.isuke.msg.AvatorChangeMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.SoftKeyboardStateHelper;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.http.body.RequestBody;
import org.xutils.x;

/**
 * Acts as the TakePhoto result listener (takeSuccess, takeFail, takeCancel) and as the permission
 * hook (invoke) that the TakePhoto proxy calls before running a capture or pick.
 */
public class UserInfoAty extends BaseAty implements TakePhoto.TakeResultListener, InvokeListener {
    private ActivityUserinfoBinding mBinding;
    /**
     * Rebuilt each time showiconPop runs; the option buttons dismiss the newest instance.
     */
    private PopupWindow iconpw;//头像选择对话框
    private TakePhoto takePhoto;
    /**
     * Set to a new file in the external cache dir, named by the current millis, each time the
     * avatar popup opens; capture and gallery crops both write to it.
     */
    private Uri uri;  //保存头像文件的Uri
    /**
     * Square 1:1 crop whose output side is the smaller screen dimension, rebuilt with the uri in
     * showiconPop.
     */
    private CropOptions cropOptions;//剪裁的相关配置对象
    /**
     * Compressed path of the last image returned by TakePhoto; it is shown as a preview and passed
     * to upLoadAvatar.
     */
    private String imagepath;
    /**
     * Edited in place by every field handler and serialized whole by requestSaveUserInfo.
     */
    private LoginInfo user;//用户实体类

    /**
     * Stays true until the nickname field gets its first touch-down. While true, onTextChanged
     * does not write the nickname into user, so text set in code before the user touches the field
     * is not stored from there. afterTextChanged still stores the trimmed text either way.
     */
    private boolean isNodo = true;///控制输入框的焦点
    /**
     * Saved by invoke when a permission check has to wait; onRequestPermissionsResult hands it
     * back to PermissionManager so the pending call can continue.
     */
    private InvokeParam invokeParam;   //权限设置
    private PromptDialog promptDialog;//加载框
    /**
     * Shared by the sex, height, weight, sleep and snore pickers. Each show method overwrites it,
     * and the finish and cancel buttons in the custom layouts read this field at click time, so
     * they act on the picker that was built last.
     */
    OptionsPickerView pvOptions;
    private OptionsPickerView pvOptions1;
    private TimePickerView pvTime;
    /**
     * String form of user taken once in initData; checkInfoChange treats any difference from it as
     * an unsaved change.
     */
    String oldUserString;
    /**
     * The c*Select fields hold the start positions for the pickers. initSelect fills them from
     * user and runs again after every pick, so reopening a picker starts on the last value.
     */
    int cSexSelect = 0;//当前选择性别
    /**
     * Birth date parts with a 1-based month; showAgePop subtracts 1 when it passes the month to
     * Calendar.
     */
    int cAgeSelectYear = Constant.DefaultAgeYear;//当前选择年龄
    int cAgeSelectMonth = Constant.DefaultAgeMonth;//当前选择年龄
    int cAgeSelectDay = Constant.DefaultAgeDay;//当前选择年龄
    int cHeightSelect = 0;//当前身高
    int cWeightSelect = 0;//当前体重
    /**
     * Whole hours (minutes from user divided by 60), not a list index. showSleepPop subtracts 5 to
     * get the index.
     */
    int cSleepSelect = 0;//当前睡眠时间
    int cSnoreSelect = 0;//当前打鼾程度
    /**
     * Display texts for snoring; the list index is the number stored with user.setSnore and read
     * back in setUserInfo.
     */
    private ArrayList<String> optionsSnoreItems = new ArrayList<>(Arrays.asList(Constant.SnoreString));

    /**
     * Sex, height and weight lists are built on the first open of their picker and reused after
     * that.
     */
    private ArrayList<String> optionsSexItems = null;
    private ArrayList<String> optionsHeightItems = null;
    private ArrayList<String> optionsWeightItems = null;
    /**
     * Cleared and refilled each time the sleep picker opens.
     */
    private ArrayList<String> optionsSleepItems = new ArrayList<>();

    @Override
    protected void loadingData(String url) {

    }

    @Override
    protected void initView() {
        super.initView();
        // Inflates the layout and keeps the binding; initData and initEvent both use mBinding, so
        // they rely on this having run.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the page title, the save button text and the label of each profile row; the row
        // values come later from setUserInfo.
        mBinding.setTitle(UIUtils.getString(R.string.userinfo));
        mBinding.submit.setBtnText(UIUtils.getString(R.string.save));
        mBinding.itemNickname.userinfoType.setText(UIUtils.getString(R.string.nickname));
        mBinding.itemSex.userinfoType.setText(UIUtils.getString(R.string.sex));
        mBinding.itemAge.userinfoType.setText(UIUtils.getString(R.string.age));
        mBinding.itemHight.userinfoType.setText(UIUtils.getString(R.string.height));
        mBinding.itemWeight.userinfoType.setText(UIUtils.getString(R.string.weight));
        mBinding.itemSleep.userinfoType.setText(UIUtils.getString(R.string.sleep_time));
        mBinding.itemSnore.userinfoType.setText(UIUtils.getString(R.string.snore_frequency));

        // Creates the permission-checking TakePhoto proxy and turns on compression before any pick
        // can start.
        takePhoto = getTakePhoto();
        user = BaseApplication.getUser_2();

        // Snapshot taken before any edit, for checkInfoChange to compare against.
        oldUserString = user.toString();//仅仅初始化的时候被赋值一次
        // Loads the avatar URL into the header image, with a placeholder while it loads and a
        // fallback image if loading fails.
        if (user != null && user.getAvatar() != null) {
            Glide.with(this)
                    .load(user.getAvatar())
                    .placeholder(R.mipmap.ic_bgpic)
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .into(mBinding.ivHead);
        }

        if (user != null) {
            setUserInfo();
        }

        // Seeds the picker start positions from the loaded profile.
        initSelect();

        // Save starts disabled and is only enabled by checkInfoChange once user differs from the
        // snapshot.
        mBinding.submit.submit.setEnabled(false);

    }

    /**
     * Decides whether there is something to save by comparing string forms. Changing a field and
     * then changing it back gives equal strings again, which disables the button.
     */
    public void checkInfoChange() {
        if(user.toString().equals(oldUserString)) {
            UIUtils.print("相等："+user.toString());
            // Both the raw button and the binding's button state are set, so clicks and the look
            // of the button stay in step.
            mBinding.submit.submit.setEnabled(false);//信息未改变，禁用按钮
            mBinding.submit.setBtnState(0);//信息未改变，禁用按钮

        } else {
            UIUtils.print("不相等："+user.toString());
            mBinding.submit.submit.setEnabled(true);//信息有改变，启用按钮
            mBinding.submit.setBtnState(1);//信息有改变，启用按钮
        }
    }
    /**
     * Derives the picker start positions from user. Sex "M" gives 0, "F" gives 1, and any other
     * value also gives 0.
     */
    public void initSelect() {
        if(user.getSex().equals("M")) {
            cSexSelect = 0;
        } else if (user.getSex().equals("F")) {
            cSexSelect = 1;
        } else {
            cSexSelect = 0;
        }
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat displaySdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        // An 8-character birth is cut by position. For example, "19900715" gives year 1990, month
        // 7, day 15.
        if(user.getBirth().length()==8) {
            cAgeSelectYear = Integer.parseInt(user.getBirth().substring(0,4));
            cAgeSelectMonth = Integer.parseInt(user.getBirth().substring(4,6));
            cAgeSelectDay = Integer.parseInt(user.getBirth().substring(6,8));

        } else {
            try {
                // Any other form is parsed as yyyy-MM-dd. "1990-07-15" gives Calendar.MONTH 6,
                // stored as 7. If parsing fails, the previous values (the defaults on the first
                // call) stay in place.
                d = displaySdf.parse(user.getBirth());
                Calendar now = Calendar.getInstance();
                now.setTime(d);
                cAgeSelectYear = now.get(Calendar.YEAR);
                cAgeSelectMonth = now.get(Calendar.MONTH) + 1;//Calendar的月份从0开始
                cAgeSelectDay = now.get(Calendar.DATE);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Height and weight are copied as real values; the show methods subtract the list minimum
        // to get an index.
        cHeightSelect = user.getHeight();
        cWeightSelect = user.getWeight();
        // Sleep time is stored in minutes; integer division gives whole hours, so 480 gives 8 and
        // 450 gives 7.
        cSleepSelect = user.getSleepTime()/60;
        cSnoreSelect = user.getSnore();

    }

    /**
     * 设置用户信息到控件上
     */
    private void setUserInfo() {
        // Shows the nickname, or the phone number when the nickname is null or empty.
        if (user.getNickname() != null && !user.getNickname().equals("")) {
            mBinding.itemNickname.setString(user.getNickname());
        } else {
            mBinding.itemNickname.setString(user.getPhone());
        }

        // Only "M" shows the man text; every other value shows the woman text.
        mBinding.itemSex.setString(UIUtils.getString(user.getSex().equals("M") ? R.string.man : R.string.woman));
        // Age is calculated from the birth string by getAge, and the set_year text is appended to
        // it.
        mBinding.itemAge.setString(getAge(user.getBirth()) + UIUtils.getString(R.string.set_year));
        mBinding.itemHight.setString(user.getHeight() + "cm");
        // The number is shown as stored. Only the unit text changes: lbs when IS_INTERNATIONAL is
        // set, kg otherwise.
        mBinding.itemWeight.setString(user.getWeight() + (BaseApplication.IS_INTERNATIONAL ? UIUtils.getString(R.string.lbs) : "kg"));
        // Minutes become whole hours by integer division, for example 450 gives 7 hours.
        mBinding.itemSleep.setString(user.getSleepTime()/60 + UIUtils.getString(R.string.hour));
        // The snore value is used directly as an index into Constant.SnoreString.
        mBinding.itemSnore.setString(Constant.SnoreString[user.getSnore()]);
        // The clear button stays hidden until the user touches or edits the nickname.
        mBinding.itemNickname.clear.setVisibility(View.GONE);
    }

    /**
     * 计算年龄数
     */
    private int getAge(String birth) {
        //输入格式
        if (birth != null && !birth.equals("")) {
            // Birth is read as yyyyMMdd when 8 characters long, else as yyyy-MM-dd. An unparseable
            // value gives 0, as does null or empty.
            SimpleDateFormat format = new SimpleDateFormat(birth.length() == 8 ? "yyyyMMdd" : "yyyy-MM-dd");
            int age = 0;
            try {
                // DateUtils works out the age in years from the parsed date. A ParseException
                // falls through to the return of 0 below.
                return  DateUtils.getAgeFromBirthTime(format.parse(birth));
            } catch (ParseException e) {
                UIUtils.print("生日解析出错");
                e.printStackTrace();
            }
            return age;
        } else {
            return 0;
        }
    }

    /**
     * 键盘监听器
     */
    private void setListenerFotEditText(View rootview) {
        // Watches the given view for the soft keyboard opening and closing.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(rootview);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("AAAA","软键盘打开");
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("AAAA","软键盘关闭");
                // When the keyboard closes, the clear button is hidden and focus moves from the
                // nickname field to the root layout, so the field no longer looks active.
                mBinding.itemNickname.clear.setVisibility(View.GONE);
                mBinding.itemNickname.value.clearFocus();
                mBinding.rootConstrain.requestFocus();
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();
        // Back replaces the application's user with the copy read from preferences before closing,
        // so in-place edits that were not saved are not kept there.
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                BaseApplication.setUser(PreferenceUtil.getUser(UserInfoAty.this));
                finish();

            }
        });
        mBinding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Hides the keyboard before the avatar popup opens; each row handler below does
                // the same before opening its picker.
                UIUtils.HideKeyboard(v);
                showiconPop();

            }
        });
        mBinding.itemNickname.value.setEnabled(true);
        // The nickname input is limited by a FilterUtil filter built from a pattern of ASCII
        // letters, digits, underscore, hyphen and the CJK ideograph range, and by an 11-character
        // length cap.
        mBinding.itemNickname.value.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(11)});
        // Registers the keyboard listener on the nickname field so closing the keyboard also ends
        // editing.
        setListenerFotEditText(mBinding.itemNickname.value);
        // A touch-down focuses the field, clears isNodo so later typing is written into user, and
        // shows the clear button if there is text. Returning false lets the EditText still handle
        // the touch itself (cursor and keyboard).
        mBinding.itemNickname.value.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.itemNickname.value.requestFocus();
                        isNodo = false;
                        String s = mBinding.itemNickname.value.getText().toString();
                        if (s.length() > 0) {
                            mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        mBinding.itemNickname.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear button while the text being replaced is not empty.
                if (charSequence.toString().length() > 0) {
                    mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Once the field has been touched, every non-empty change is written into user
                // untrimmed. Empty text hides the clear button, and user is not written here in
                // that case.
                String temp = charSequence.toString();
                if (charSequence.length() > 0) {
                    if (!isNodo) {
                        mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        user.setNickname(temp);
                    }
                } else {
                    mBinding.itemNickname.clear.setVisibility(View.GONE);
                }
                checkInfoChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs before the trimmed text is stored, so it compares using the value
                // written in onTextChanged. The trimmed text then replaces it in user.
                checkInfoChange();
                user.setNickname(editable.toString().trim());

            }

        });


        // Clearing empties both the field and the stored nickname, then re-checks. The watcher
        // above also fires for the setText.
        mBinding.itemNickname.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.itemNickname.value.setText("");
                user.setNickname("");
                checkInfoChange();
            }
        });

        // Each profile row hides the keyboard and opens its own picker; the pickers write into
        // user and re-check for changes.
        mBinding.itemSex.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showSexPop();
            }
        });
        mBinding.itemAge.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showAgePop();
            }
        });
        mBinding.itemHight.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showHeightPop();
            }
        });
        mBinding.itemWeight.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showWeightPop();
            }
        });
        mBinding.itemSleep.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showSleepPop();
            }
        });
        mBinding.itemSnore.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showSnorePop();
            }
        });
        // 提交修改
        mBinding.submit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Refuses to save when the nickname field, trimmed, is empty. It checks the field
                // text, not user, and shows a prompt instead.
                if (mBinding.itemNickname.value.getText().toString().trim().length() == 0) {
                    UIUtils.toast(UIUtils.getString(R.string.set_nickname));
                    return;
                }

                requestSaveUserInfo();
            }

        });
    }

    /**
     * 保存修改后的用户信息,user经过用户输入已经改变
     */
    private void requestSaveUserInfo() {
        // The whole user object is serialized, so every field (not only the edited ones) is sent.
        Gson gson = new Gson();
        String postBody = gson.toJson(user);
        RequestParams params;
        // IS_INTERNATIONAL picks baseUrl2 over baseUrl; the path is the same for both.
        if (BaseApplication.IS_INTERNATIONAL)
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/changeUser");
        else
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/changeUser");
        params.setAsJsonContent(true);
        params.setBodyContent(postBody);
        // The token comes from the application's current user, not from the edited copy.
        params.addHeader("token", BaseApplication.getUser_2().getToken());
        UIUtils.print("保存的userInfoBean：" + user.toString());

        // A new saving dialog is shown for each request; onFinished dismisses it.
        promptDialog = new PromptDialog(this);
        promptDialog.showDialog(UIUtils.getString(R.string.mine_saving));
        // xUtils sends the request in the background and calls onFinished after success, error or
        // cancel, so the dialog is closed in every outcome.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only a reply whose "code" equals RetrofitUtils.SUCCESS commits the edit to
                    // BaseApplication and preferences and closes the screen. Any other code is
                    // only logged, and the page stays open with its edits. A reply without "code"
                    // throws and lands in the catch below.
                    if (object.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.saveok));
                        BaseApplication.setUser(user);
                        PreferenceUtil.saveUser(getApplicationContext(), user);
                        finish();

                    } else {
                        UIUtils.print(object.toString());
                    }
                } catch (Exception e){
                    UIUtils.print("保存异常：" + e.toString());
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("errot");
                // Network or HTTP errors only close the dialog; user keeps its edits, so the user
                // can press save again.
                promptDialog.closeDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                promptDialog.dismiss();
            }

            @Override
            public void onFinished() {

                promptDialog.dismiss();
            }
        });
    }

    /******************拍照剪切*******************/
    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        // Built once: TakePhotoImpl is wrapped in a proxy whose calls first pass through invoke
        // for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Compression is set again on every call with a maximum of 500 * 1024 = 512000 bytes.
        // onActivityResult and onSaveInstanceState also go through this method.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(500 * 1024).create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The views are updated on the UI thread. Only the first returned image is used: its
        // compressed file is decoded as a preview and then uploaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                imagepath = result.getImages().get(0).getCompressPath();
                Bitmap bm = BitmapFactory.decodeFile(imagepath);
                mBinding.ivHead.setImageBitmap(bm);
                upLoadAvatar(imagepath);

            }
        });

    }

    /**
     * A failure leaves the current avatar and the page unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * A cancel also leaves everything unchanged.
     */
    @Override
    public void takeCancel() {

    }


    /**
     * 上传头像
     *
     * @param picpath
     */
    private void upLoadAvatar(String picpath) {
        // A null or empty path sends nothing.
        if (picpath == null || picpath.length() == 0) {
            return;
        }
        RequestParams params;
        if (BaseApplication.IS_INTERNATIONAL)
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/changeAvatar");
        else
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/changeAvatar");
        params.addHeader("token", BaseApplication.getUser_2().getToken());
        UIUtils.print("request!!!avatar" + picpath);
        // The body is multipart with a single "avatar" part holding the file, encoded as UTF-8.
        List<KeyValue> keyValues = new ArrayList<>();
        final File file = new File(picpath);
        keyValues.add(new KeyValue("avatar", file));
        RequestBody body = new MultipartBody(keyValues, "UTF-8");
        params.setRequestBody(body);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);

                try {
                    JSONObject object = new JSONObject(result);
                    // On a success code, the new avatar URL is read from data.avatar. It is
                    // broadcast with EventBus so other screens can refresh, then set on the
                    // application's user and saved to preferences. Other codes show nothing.
                    if (object.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.set_photo_ok));
                        String avator = object.getJSONObject("data").getString("avatar");
                        EventBus.getDefault().post(new AvatorChangeMsg(avator));//头像有改变，要通知主页更改
                        BaseApplication.getUser_2().setAvatar(avator);
                        PreferenceUtil.saveUser(UserInfoAty.this, BaseApplication.getUser_2());
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON, or lacks data.avatar, shows the failure
                    // toast, as do network errors below.
                    UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                    Log.d("chenxi", "!!!....e:" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                Log.d("chenxi", "!!!....e:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
        // Runs right after the upload is queued, before any reply arrives. The avatar URL is set
        // on the application's user only inside onSuccess.
        checkInfoChange();
    }

    /**
     * 选择头像对话框
     */
    private void showiconPop() {
        // Each call inflates a new bottom popup with camera, gallery and cancel options.
        View view = getLayoutInflater().inflate(R.layout.pop_choosepic, null);
        iconpw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        iconpw.setFocusable(true);
        // Setting a background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        iconpw.setOutsideTouchable(true);
        iconpw.setBackgroundDrawable(new BitmapDrawable());
        iconpw.setAnimationStyle(R.style.myanimation);
        iconpw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        iconpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup, by any path, restores full window opacity.
                UIUtils.setBackgroundAlpha(1.0f, UserInfoAty.this);
            }
        });
        // Dims the activity to half opacity while the popup is open.
        UIUtils.setBackgroundAlpha(0.5f, this);
        TextView pickBySelect = (TextView) view.findViewById(R.id.btnPickBySelect);
        TextView pickByTake = (TextView) view.findViewById(R.id.btnPickByTake);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);

        // A new target file per opening, so each pick writes to a file of its own.
        uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
        // Output side is the smaller screen dimension; for example, a 1080×2340 display gives a
        // 1080×1080 crop.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        //生成剪裁配置对象
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

        pickByTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera capture followed by the crop; the result comes back through
                // onActivityResult to takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                iconpw.dismiss();

            }
        });

        pickBySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These lines only log which of the three objects is null; the gallery pick is
                // attempted either way.
                if (takePhoto == null) UIUtils.print("takePhoto==null");
                if (uri == null) UIUtils.print("uri==null");
                if (cropOptions == null) UIUtils.print("cropOptions==null");
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
                iconpw.dismiss();

            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconpw.dismiss();

            }
        });

    }

    /**
     * 将回调结果交给TakePhoto处理
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // TakePhoto is given the result first so it can finish the capture or crop and call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending pick state, so a capture still completes if the activity
        // is recreated while the camera is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result into a TPermissionType; handlePermissionsResult then uses the
        // invokeParam saved by invoke to resume or cancel the waiting TakePhoto call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 检查权限，需要等待授权时保存invokeParam
     *
     * @param invokeParam
     * @return TPermissionType 枚举值
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each operation. A WAIT result means a runtime
        // request is pending, so the call is kept for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    /******************个人信息选择*******************/

    /**
     * 性别选择框
     */
    private void showSexPop() {

        // Index 0 is man and index 1 is woman, which matches the cSexSelect values from
        // initSelect.
        if (optionsSexItems == null) {
            optionsSexItems = new ArrayList();
            optionsSexItems.add(getString(R.string.man));
            optionsSexItems.add(getString(R.string.woman));
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The sex is chosen by comparing the picked text with the man string; anything
                // else is stored as "F".
                String tx = optionsSexItems.get(options1);
                mBinding.itemSex.setString(tx);
                if(tx.equals(getString(R.string.man))) {
                    user.setSex("M");
                } else {
                    user.setSex("F");
                }
                // Refreshes the start positions so the next opening of any picker starts on the
                // new values.
                initSelect();

                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_pickerview, new CustomListener() {
            // In the custom layout, finish calls returnData, which fires onOptionsSelect with the
            // current position before the picker closes. Cancel only closes it, leaving user
            // unchanged. The other pickers wire their buttons the same way.
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setSelectOptions(cSexSelect).build();
        pvOptions.setPicker(optionsSexItems);
        pvOptions.show();
    }

    /**
     * 生日选择框
     */
    private void showAgePop() {
        /**
         * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11.
         */
        Calendar selectedDate = Calendar.getInstance();
        // The picker allows dates from 1900 (with the default month and day) up to today.
        Calendar now = Calendar.getInstance();//系统当前时间
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Constant.DefaultAgeMonth -1, Constant.DefaultAgeDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);
        //时间选择器
        selectedDate.set(cAgeSelectYear, cAgeSelectMonth - 1, cAgeSelectDay);
        pvTime = new TimePickerBuilder(UserInfoAty.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                UIUtils.print("choose date:" + date.toString());

                // The picked date is stored as yyyyMMdd; 15 July 1990 becomes "19900715", which
                // initSelect reads through its 8-character branch.
                SimpleDateFormat birthSdf = new SimpleDateFormat("yyyyMMdd");
                String strBirth = birthSdf.format(date);
                // The age shown is worked out from the picked date.
                mBinding.itemAge.setString(DateUtils.getAgeFromBirthTime(date) + getString(R.string.year));
                user.setBirth(strBirth);
                initSelect();
                UIUtils.print("TimePickerView" + date.toString() + "///" + strBirth);
                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_timeview, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });
            }
        })
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .setDate(selectedDate)
                .build();
        // Blank labels leave the wheel columns without unit text; the end of the range stops
        // future dates.
        pvTime.show();
    }

    /**
     * 身高选择框
     */
    private void showHeightPop() {

        // One entry per whole centimetre from MinHeight to MaxHeight inclusive, so index i stands
        // for MinHeight + i.
        if (optionsHeightItems == null) {
            optionsHeightItems = new ArrayList();
            for (int i = Constant.MinHeight; i <= Constant.MaxHeight; i++) {
                optionsHeightItems.add("" + i);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsHeightItems.get(options1);
                mBinding.itemHight.setString(tx + "cm");
                // The text of the picked entry is parsed back into the integer height.
                user.setHeight(Integer.parseInt(tx));
                initSelect();
                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_pickerview_cm, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setSelectOptions(cHeightSelect - Constant.MinHeight).build();
        pvOptions.setPicker(optionsHeightItems);
        pvOptions.show();
    }

    /**
     * 体重选择框
     */
    private void showWeightPop() {

        if (optionsWeightItems == null) {
            optionsWeightItems = new ArrayList();
            // One entry per whole unit from MinWeight to MaxWeight inclusive; the same numbers are
            // used whether they are labelled lbs or kg.
            for (int i = Constant.MinWeight; i <= Constant.MaxWeight; i++) {
                optionsWeightItems.add("" + i);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsWeightItems.get(options1);
                if (BaseApplication.IS_INTERNATIONAL)
                    mBinding.itemWeight.setString(tx + UIUtils.getString(R.string.lbs));
                else
                    mBinding.itemWeight.setString(tx + "kg");
                // The picked number is stored as is; it is not converted between units.
                user.setWeight(Integer.parseInt(tx));
                initSelect();
                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_pickerview_kg, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setSelectOptions(cWeightSelect - Constant.MinWeight).build();

        pvOptions.setPicker(optionsWeightItems);
        pvOptions.show();
    }

    /**
     * 睡眠时间选择框
     */
    private void showSleepPop() {

        // Six entries: "≤5", "6", "7", "8", "9", "≥10", so index = hours − 5.
        optionsSleepItems.clear();
        for (int i = 5; i <= 10; i++) {
            if (i == 5)
                optionsSleepItems.add("≤" + i);
            else if (i == 10)
                optionsSleepItems.add("≥" + i);
            else
                optionsSleepItems.add("" + i);
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsSleepItems.get(options1);
                // The bound symbols are removed before parsing; for example, "≤5" becomes 5 hours
                // and is stored as 300 minutes.
                tx = tx.replace("≤", "").replace("≥", "");
                mBinding.itemSleep.setString(tx + getString(R.string.hour));
                int hour = Integer.parseInt(tx);
                UIUtils.print("hour:" + hour);
                user.setSleepTime(hour * 60);
                initSelect();
                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_pickerview_hour, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setSelectOptions(cSleepSelect - 5).build();

        pvOptions.setPicker(optionsSleepItems);
        pvOptions.show();
    }

    /**
     * 打鼾程度
     */
    private void showSnorePop() {

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked index itself is stored as the snore value; for example, the third
                // entry stores 2.
                String tx = optionsSnoreItems.get(options1);
                mBinding.itemSnore.setString(tx);
                user.setSnore(options1);
                initSelect();
                checkInfoChange();
            }
        }).setLayoutRes(R.layout.custom_pickerview, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                final TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });

            }
        }).setSelectOptions(cSnoreSelect).build();
        pvOptions.setPicker(optionsSnoreItems);
        pvOptions.show();
    }

}

/*
 * Lets the user edit the profile of the person tied to a device: nickname, avatar, birth date,
 * sex, height, weight, sleep duration, snoring level, temperature and blood pressure. initData
 * copies the shared DeviceManager.deviceInfo into a DeviceUserInfo and keeps a snapshot of its
 * toString. The pickers, the nickname watcher, the result activities and the avatar upload all
 * write into that object and then call checkInfoChange, which enables the save button while the
 * string differs from the snapshot. Saving goes through triggerLoading, loadingData and
 * requestSaveUser; on success the values are written back into DeviceManager.deviceInfo and the
 * logged-in user, persisted, and the screen either finishes or restarts MainActivity. Avatars come
 * from TakePhoto capture or the gallery with a square crop and are uploaded separately with
 * xUtils, and only the URL the server returns enters the user object.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.UserDeviceBloodEditAty;
import com.renronex.isuke.isuke.activity.data.UserDeviceTempEditAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.DeviceUserInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceUserinfoBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.SaveUserRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.SoftKeyboardStateHelper;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.io.File;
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
import org.xutils.x;

/**
 * 个人信息设置Aty
 */
public class DeviceUserInfoAty extends BaseAty implements TakePhoto.TakeResultListener, InvokeListener {

    //体温
    public static final int TEMP_REQUEST_CODE = 10000;
    //血压
    public static final int BLOOD_REQUEST_CODE = 10001;

    /**
     * Starts true and becomes false on the first press in the nickname box. While it is true,
     * onTextChanged does not copy text into the user's nickname, so text placed there before any
     * touch is not taken up by that method.
     */
    private boolean isNodo = true;

    /*布局控件*/
    private ActivityDeviceUserinfoBinding mBinding;

    /*其他控件*/
    private PromptDialog promptDialog;//进度条
    /**
     * Rebuilt on every opening of the birth-date picker, so its range always ends at the current
     * day.
     */
    private TimePickerView pvTime;//生日选择器
    /**
     * One field is shared by the sex, height, weight, sleep and snore pickers. Each show method
     * overwrites it, and the Finish and Cancel handlers inside each custom layout act on whichever
     * instance was built last.
     */
    private OptionsPickerView pvOptions;//滚动选择器（性别、身高、体重）
    private PopupWindow iconpw;//头像选择弹窗

    //选中的下标
    private int cSexSelect = 0;//初始化性别，默认-男
    /**
     * The three birth fields hold a calendar date with a 1-based month. They start from the
     * Constant defaults and are replaced by initSelect whenever the stored birth value parses.
     */
    private int cAgeSelectYear = Constant.DefaultAgeYear;//出生年
    private int cAgeSelectMonth = Constant.DefaultAgeMonth;//出生月
    private int cAgeSelectDay = Constant.DefaultAgeDay;//出生日
    /**
     * Holds the height value itself, not a list position; showHeightPop subtracts
     * Constant.MinHeight to get the index. cWeightSelect follows the same pattern with MinWeight.
     */
    private int cHeightSelect = 0;
    private int cWeightSelect = 0;
    /**
     * Whole hours derived from the stored minutes in initSelect. The sleep picker subtracts 5 from
     * it because its first entry stands for 5 hours.
     */
    private int cSleepSelect = 0;
    /**
     * The stored snore level, used unchanged as the index into Constant.SnoreString and into the
     * snore picker list.
     */
    private int cSnoreSelect = 0;

    /**
     * Copied from Constant.SnoreString, so picker positions and stored snore values line up one to
     * one.
     */
    private ArrayList<String> optionsSnoreItems = new ArrayList<>(Arrays.asList(Constant.SnoreString));

    //从外部传过来的设备信息
    private DeviceInfo mDeviceInfo;

    /**
     * The sex, height and weight lists are built lazily on first use and then reused. The sleep
     * list below is cleared and rebuilt on every opening.
     */
    private ArrayList<String> optionsSexItems = null;
    private ArrayList<String> optionsHeightItems = null;
    private ArrayList<String> optionsWeightItems = null;
    private ArrayList<String> optionsSleepItems = new ArrayList<>();


    /**
     * The working copy edited by this screen. Its values reach DeviceManager.deviceInfo only after
     * the server accepts a save.
     */
    private DeviceUserInfo user;
    /**
     * A snapshot of user.toString() taken in initData. Both change detection and the leave
     * confirmation compare against it, so only differences that show up in toString count as
     * edits.
     */
    private String oldUserString;//原始的user,用于比较，判断是否修改了参数

    //以下是关于选头像部分
    private TakePhoto takePhoto;
    /**
     * The output location for the captured or cropped image. It is reassigned each time the avatar
     * popup opens.
     */
    private Uri uri;//图片路径
    private CropOptions cropOptions;
    private String imagepath;

    //权限InvokeParam管理
    private InvokeParam invokeParam;

    @Override
    protected void initView() {
        // The binding is created here and used by initData and initEvent, so both must run after
        // this.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_userinfo);
    }

    @Override
    protected void initData() {
        // Creating TakePhoto here also applies the compression config before any avatar action can
        // start.
        takePhoto = getTakePhoto();

        mBinding.setTitle(UIUtils.getString(R.string.user_info));
        mBinding.btnSave.setBtnText(UIUtils.getString(R.string.save));
        //标题+处理版块
        mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemBirth.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.device_user_birth) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemSex.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.sex) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemHight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.height) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemWeight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.weight) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemWeight.llLine.setVisibility(View.GONE);
        mBinding.itemSleep.userinfoType.setText(UIUtils.getString(R.string.sleep_time));
        mBinding.itemSnore.userinfoType.setText(UIUtils.getString(R.string.user_sonre));
        mBinding.itemTemp.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.temp_edit_title) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemBlood.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.blood_edit_title) + UIUtils.getString(R.string.me_info_fill)));

        //初始化数据
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        //初始化静态类
        if (mDeviceInfo != null) {
            // Storing the extra in the static DeviceManager.deviceInfo lets requestSaveUser and
            // the exit handlers work on the same object. When no "device" extra is passed, the
            // static value left by an earlier screen is used instead; if that is also null, the
            // reads below throw.
            DeviceManager.deviceInfo = mDeviceInfo;
        }
        //解析User
        user = new DeviceUserInfo();
        //user id,是user_id,而不是device_id
        user.setId(DeviceManager.deviceInfo.getSubUserId());
        user.setDeviceId(DeviceManager.deviceInfo.getId());
        user.setBindStatus(DeviceManager.deviceInfo.getBindStatus());
        user.setMac(DeviceManager.deviceInfo.getMac());
        user.setBlood(DeviceManager.deviceInfo.getBlood());
        user.setTemp(DeviceManager.deviceInfo.getTemp());
        user.setSnore(DeviceManager.deviceInfo.getSnore());
        user.setWeight(DeviceManager.deviceInfo.getWeight());
        user.setHeight(DeviceManager.deviceInfo.getHeight());
        user.setSleepTime(DeviceManager.deviceInfo.getSleepTime());
        // A missing sex is stored as "M". Later equals("M") calls on user.getSex() therefore never
        // meet null, and the snapshot already includes the default.
        user.setSex(DeviceManager.deviceInfo.getSex() == null ? "M" : DeviceManager.deviceInfo.getSex());
        user.setBirth(DeviceManager.deviceInfo.getBirth());
        user.setNickname(DeviceManager.deviceInfo.getNickname());
        user.setAvatar(DeviceManager.deviceInfo.getAvatar());
        // Taken after every field has been copied, so a freshly opened screen compares equal and
        // the save button stays disabled until something changes.
        oldUserString = user.toString();//初始值

        //设置头像和用户信息
        if (user != null) {
            // setUserInfo fills the rows from user before initSelect runs, because the display
            // does not depend on the picker indexes.
            setUserInfo();
        }

        promptDialog = new PromptDialog(DeviceUserInfoAty.this);
        //初始化选择器的下标
        initSelect();

        // From here on the button state changes only through checkInfoChange.
        mBinding.btnSave.submit.setEnabled(false);//一开始申明未改变，可不点。
    }

    /**
     * 判断信息是否改变
     */
    public void checkInfoChange() {
        // Compares whole string forms rather than single fields, so setting a value back to its
        // original disables the button again. For example, changing height from 165 to 170 and
        // then back to 165 makes the strings equal once more.
        if (user.toString().equals(oldUserString)) {
            UIUtils.print("\u76f8\u7b49\uff1a" + user.toString());
            mBinding.btnSave.submit.setEnabled(false);
            // setBtnState 0 or 1 mirrors the enabled flag in the button's appearance.
            mBinding.btnSave.setBtnState(0);
        } else {
            UIUtils.print("\u4e0d\u76f8\u7b49\uff1a" + user.toString());
            mBinding.btnSave.submit.setEnabled(true);
            mBinding.btnSave.setBtnState(1);
        }
    }

    /**
     * 初始化选择的下标
     */
    public void initSelect() {
        // Anything other than "M" or "F" falls back to index 0, the first entry of the sex list.
        if (user.getSex().equals("M")) {
            cSexSelect = 0;
        } else if (user.getSex().equals("F")) {
            cSexSelect = 1;
        } else {
            cSexSelect = 0;
        }


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Two birth formats are accepted. The 8-character compact form written by the date picker
        // is cut by fixed positions: "19900512" gives year 1990, month 5, day 12. Anything else is
        // tried as "yyyy-MM-dd".
        if (!TextUtils.isEmpty(user.getBirth()) && user.getBirth().length() == 8) {
            cAgeSelectYear = Integer.parseInt(user.getBirth().substring(0, 4));
            cAgeSelectMonth = Integer.parseInt(user.getBirth().substring(4, 6));
            cAgeSelectDay = Integer.parseInt(user.getBirth().substring(6, 8));
        } else {
            try {
                // A null or unparsable birth value throws into the catch below. The three fields
                // then keep their previous values, which on the first run are the Constant
                // defaults.
                Date date = simpleDateFormat.parse(user.getBirth());

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                cAgeSelectYear = calendar.get(Calendar.YEAR);
                // Calendar months are 0-based, so adding 1 keeps the fields 1-based like the
                // substring branch. showAgePop subtracts the 1 again.
                cAgeSelectMonth = calendar.get(Calendar.MONTH) + 1;
                cAgeSelectDay = calendar.get(Calendar.DAY_OF_MONTH);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cHeightSelect = user.getHeight();
        cWeightSelect = user.getWeight();
        // Integer division: 480 minutes gives 8, and 450 minutes gives 7 because the remainder is
        // dropped.
        cSleepSelect = user.getSleepTime() / 60;
        cSnoreSelect = user.getSnore();
    }

    /**
     * 设置头像，并用设备信息给界面赋值。
     */
    private void setUserInfo() {
        //头像参数
        if (!TextUtils.isEmpty(DeviceManager.deviceInfo.getAvatar()))
            Glide.with(DeviceUserInfoAty.this)
                    .load(DeviceManager.deviceInfo.getAvatar())
                    .placeholder(R.mipmap.ic_bgpic)
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .into(mBinding.ivHead);

        //初始化item控件相关数据
        mBinding.itemNickname.setString(user.getNickname());
        // DateUtils.getBirthDay receives the raw stored birth value, in whichever of the two
        // formats it is.
        mBinding.itemBirth.setString(DateUtils.getBirthDay(user.getBirth()));
        mBinding.itemSex.setString(UIUtils.getString(user.getSex().equals("M") ? R.string.man : R.string.woman));
        mBinding.itemHight.setString(user.getHeight() + "cm");
        // Only the unit label depends on IS_INTERNATIONAL; the number is shown as stored, with no
        // conversion.
        mBinding.itemWeight.setString(user.getWeight() + (BaseApplication.IS_INTERNATIONAL ? UIUtils.getString(R.string.lbs) : "kg"));
        // Stored minutes are shown as whole hours by the same integer division that initSelect
        // uses for cSleepSelect.
        mBinding.itemSleep.setString(user.getSleepTime() / 60 + UIUtils.getString(R.string.sleep_unit));
        // The stored snore value is used directly as an array index, so it must lie within
        // Constant.SnoreString.
        mBinding.itemSnore.setString(Constant.SnoreString[user.getSnore()]);
        mBinding.itemTemp.setString(String.valueOf(user.getTemp()));
        mBinding.itemBlood.setString(user.getBlood());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();

        //各种按钮的监听

        //返回
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);

                //信息已改变且用户昵称不为空时弹窗
                if (!user.toString().equals(oldUserString) && !TextUtils.isEmpty(user.getNickname())) {
                    showConfirmDialog();
                } else {
                    if (DeviceManager.deviceInfo != null) {
                        // Leaving without saving resets the shared device's bind status to 0
                        // before finishing. The confirm dialog's cancel button does the same.
                        DeviceManager.deviceInfo.setBindStatus(0);
                    }
                    finish();
                }

            }
        });


        mBinding.itemSex.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // The keyboard is hidden first so it does not cover the picker that opens next.
                UIUtils.HideKeyboard(v);//隐藏输入法
                showSexPop();
            }
        });

        mBinding.itemBirth.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showAgePop();
            }
        });

        mBinding.itemHight.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showHeightPop();
            }
        });

        mBinding.itemWeight.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showWeightPop();
            }
        });

        mBinding.itemSleep.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showSleepPop();
            }
        });

        mBinding.itemSnore.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showSnorePop();
            }
        });

        mBinding.itemTemp.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Temperature and blood pressure are edited in separate activities. Their values
                // come back through onActivityResult under these request codes.
                Intent intent = new Intent(DeviceUserInfoAty.this, UserDeviceTempEditAty.class);
                startActivityForResult(intent, TEMP_REQUEST_CODE);
            }
        });

        mBinding.itemBlood.llUserame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceUserInfoAty.this, UserDeviceBloodEditAty.class);
                startActivityForResult(intent, BLOOD_REQUEST_CODE);
            }
        });

        mBinding.btnSave.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // With an empty nickname the click does nothing. The red label and the tip shown
                // by the text watcher are the only feedback.
                if (TextUtils.isEmpty(user.getNickname())) {
                    return;
                } else {
                    // The progress dialog is closed in requestSaveUser's finally block, whatever
                    // the outcome of the save.
                    promptDialog.showDialog(UIUtils.getString(R.string.mine_saving));
                    // triggerLoading leads to the loadingData override below, which ignores the
                    // string argument.
                    triggerLoading("");//开启子线程加载数据
                }


            }
        });

        //修改头像
        mBinding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);//隐藏输入法
                showiconPop();
            }
        });

        /*昵称输入==========================================*/
        mBinding.itemNickname.value.setEnabled(true);
        //设置过滤器，正则
        mBinding.itemNickname.value.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"),
                new InputFilter.LengthFilter(16)});//不大于16个字符
        setListenerFotEditText(mBinding.itemNickname.value);

        //当输入框被点击时
        mBinding.itemNickname.value.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.itemNickname.value.requestFocus();//获取焦点，可编辑
                        // After the first press, every later text change also updates the nickname
                        // in onTextChanged.
                        isNodo = false;//点击输入执行，不会屏蔽逻辑
                        if (mBinding.itemNickname.value.getText().toString().length() > 0) {
                            //输入框文字个数大于0时，显示清除按钮
                            mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // keyboard display still work.
                return false;
            }
        });

        //输入框内容改变监听
        mBinding.itemNickname.value.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入框内容变化前
                if (s.toString().length() > 0) {
                    //输入框文字个数大于0时，显示清除按钮
                    mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入框的内容变化时................
                //输入框的内容当前值

                String mInput = s.toString();
                // Non-empty text restores the normal label colour and hides the tip. Empty text
                // switches to the red label, shows the tip and hides the clear button.
                if (s.length() > 0) {
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.INVISIBLE);
                    //仅在用户点击过输入框后才更新昵称
                    if (!isNodo) {
                        //显示清除按钮
                        mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        // Stores the raw text, spaces included; afterTextChanged then replaces it
                        // with the trimmed version.
                        user.setNickname(mInput);
                    }
                } else {
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillRedText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    //隐藏清除按钮
                    mBinding.itemNickname.clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs before the trimmed nickname is stored, so it compares the value
                // set in onTextChanged. The line after it stores the trimmed text on every change,
                // even while isNodo is still true.
                checkInfoChange();

                user.setNickname(s.toString().trim());
            }
        });

        //显示清除按钮的监听
        mBinding.itemNickname.clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                //清空输入框中的内容
                mBinding.itemNickname.value.setText("");

                mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillRedText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                mBinding.tvTips.setVisibility(View.VISIBLE);

                // The nickname is cleared and rechecked here so the comparison sees the empty
                // value. An empty nickname then makes the save click return at once and skips the
                // leave confirmation.
                user.setNickname("");
                checkInfoChange();
            }
        });

    }


    /**
     * Watches the soft keyboard for the given view. When the keyboard closes, the nickname field
     * drops focus and focus moves to spaceArea, so the clear button stays hidden until the next
     * touch.
     */
    private void setListenerFotEditText(View editText) {
        new SoftKeyboardStateHelper(editText).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("AAAA", "\u8f6f\u952e\u76d8\u6253\u5f00");
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("AAAA", "\u8f6f\u952e\u76d8\u5173\u95ed");
                //隐藏清除按钮
                mBinding.itemNickname.clear.setVisibility(View.GONE);
                mBinding.itemNickname.value.clearFocus();
                mBinding.spaceArea.requestFocus();
            }
        });
    }

    /**
     * Shown by the back button when there are unsaved edits with a nickname. The right-hand
     * confirm button saves; the left-hand cancel button discards the edits and leaves.
     */
    public void showConfirmDialog() {
        final MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", UIUtils.getString(R.string.remind));
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));//取消,左
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));//确定，右
        bundle.putString("content", UIUtils.getString(R.string.device_modify_tip));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();

                // Unlike the save button, this path starts the save without showing the progress
                // dialog, though requestSaveUser's finally still calls closeDialog. The screen
                // finishes only if the save succeeds.
                triggerLoading("");//开启子线程加载数据
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();

                if (DeviceManager.deviceInfo != null) {
                    DeviceManager.deviceInfo.setBindStatus(0);
                }

                //取消（左边）结束本页面

                finish();
            }
        });
    }

    @Override
    protected void loadingData(String data) {
        // Runs the save with the logged-in user's token and the edited copy. The main-thread post
        // in requestSaveUser's finally exists because this work is not on the UI thread.
        requestSaveUser(BaseApplication.getUser_2().getToken(), user);
    }


    /**
     * 保存用户信息接口。
     */
    private void requestSaveUser(final String authorization, final DeviceUserInfo user) {
        try {
            // The parameter shadows the field user. loadingData passes the field itself, so both
            // names refer to the same object.
            UIUtils.print("\u63d0\u4ea4\u7684User\u4fe1\u606f\uff1a" + user.toString());
            // The result of toLoadData is compared with RetrofitUtils.SUCCESS. Any other result
            // skips every update below and leaves the screen open with its edits.
            SaveUserRequest saveUserRequest = new SaveUserRequest(authorization, user);
            Object result = saveUserRequest.toLoadData();
            if (result.equals(RetrofitUtils.SUCCESS)) {
                //更新User对象

                DeviceManager.deviceInfo.setNickname(user.getNickname());
                // Edited values are copied into the shared device only after the server accepts
                // them. Id, device id, bind status and mac are not copied back.
                DeviceManager.deviceInfo.setAvatar(user.getAvatar());
                DeviceManager.deviceInfo.setBirth(user.getBirth());
                DeviceManager.deviceInfo.setBlood(user.getBlood());
                DeviceManager.deviceInfo.setHeight(user.getHeight());
                DeviceManager.deviceInfo.setWeight(user.getWeight());
                DeviceManager.deviceInfo.setSex(user.getSex());
                DeviceManager.deviceInfo.setTemp(user.getTemp());
                DeviceManager.deviceInfo.setSnore(user.getSnore());
                DeviceManager.deviceInfo.setSleepTime(user.getSleepTime());

                // mDeviceInfo is non-null only when this screen was opened with a "device" extra.
                // Only then is the logged-in user's device updated and persisted here and the next
                // screen chosen.
                if (mDeviceInfo != null) {

                    BaseApplication.getUser_2().getDevice().setUserId(user.getId());
                    BaseApplication.getUser_2().getDevice().setAvatar(user.getAvatar());
                    BaseApplication.getUser_2().getDevice().setNickname(user.getNickname());
                    PreferenceUtil.saveUser(this, BaseApplication.getUser_2());

                    // With DeviceManager.isShow set, the screen just finishes and returns. That
                    // skips the mac comparison and the second persist further down.
                    if (DeviceManager.isShow) {
                        finish();
                        return;
                    } else {
                        //刷新首页。
                        FragmentFactory.fragmentMaps.clear();
                        // Clearing both fragment caches makes the main screens build new fragments
                        // that pick up the saved data.
                        NewsFragmentFactory.fragmentMaps.clear();

                        // These two events tell registered subscribers to refresh real-time and
                        // device data.
                        EventBus.getDefault().post(new DeviceRealMsg(0));

                        //改变之后刷新界面数据
                        EventBus.getDefault().post(new DeviceChangeMsg(true));

                        // Both branches open MainActivity with FLAG_ACTIVITY_CLEAR_TOP and differ
                        // only in the extra. The BIND_SUCCESS flag is added only when this
                        // condition fails and the passed device's typeId is not 9.
                        if (BaseApplication.getUser_2().getUserType() == 1 && BaseApplication.getUser_2().getDevice().getTypeId() != 9) {
                            Intent intent = new Intent(DeviceUserInfoAty.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(DeviceUserInfoAty.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            if (mDeviceInfo != null && mDeviceInfo.getTypeId() != 9) {
                                intent.putExtra("flag", Constant.BIND_SUCCESS);//标志位
                            }

                            startActivity(intent);
                        }
                    }
                }

                // When the edited device is the logged-in user's current device (same mac), the
                // shared object replaces the user's device and is persisted. The shared device's
                // mac must be non-null here.
                if (DeviceManager.deviceInfo.getMac().equals(BaseApplication.getUser_2().getDevice().getMac())) {
                    BaseApplication.getUser_2().setDevice(DeviceManager.deviceInfo);
                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());

                }
                UIUtils.print("\u4fdd\u5b58\u7528\u6237\u4fe1\u606f\u6210\u529f");
                // Reached after every successful save except the isShow branch, which has already
                // finished.
                finish();//保存用户信息成功
            }
        } catch (Exception e) {
            // Any exception, including one from a null result, is only logged. The user stays on
            // the screen with the edits intact.
            UIUtils.print("requestSaveUser Exception!..." + e.toString());
        } finally {
            // Posted to the main thread because this method runs outside it. It runs on success,
            // on failure and after an exception alike.
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    promptDialog.closeDialog();
                }
            });
        }
    }

    /**
     * 设置/选择性别弹窗，保存"M"是男，"F"是女
     */
    private void showSexPop() {
        if (optionsSexItems == null) {
            optionsSexItems = new ArrayList<>();
            optionsSexItems.add(getString(R.string.man));
            optionsSexItems.add(getString(R.string.woman));
        }
        // Each opening builds a new picker. The custom layout's Finish button calls returnData,
        // which passes the current wheel position to onOptionsSelect, and then dismisses the
        // picker.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String sexString = optionsSexItems.get(options1);
                mBinding.itemSex.setString(sexString);
                // The chosen label is mapped back to a code by comparing it with the localized
                // "man" string; any other label becomes "F".
                if (sexString.equals(getString(R.string.man))) {
                    user.setSex("M");
                } else {
                    user.setSex("F");
                }
                // initSelect reruns so the next opening starts on the newly chosen value.
                initSelect();

                //判断信息是否改变
                checkInfoChange();

            }
        })
                .setLayoutRes(R.layout.custom_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(cSexSelect)
                .build();
        pvOptions.setPicker(optionsSexItems);
        pvOptions.show();
    }


    /**
     * 年龄选择
     */
    private void showAgePop() {
        // The range runs from 1900, with the default month and day, to today. nowMonth is already
        // 0-based, so it goes into set unchanged.
        Calendar nowCal = Calendar.getInstance();
        final int nowYear = nowCal.get(Calendar.YEAR);
        final int nowMonth = nowCal.get(Calendar.MONTH);
        final int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);

        Calendar startCal = Calendar.getInstance();
        // Constant.DefaultAgeMonth is 1-based, so 1 is subtracted for Calendar.
        startCal.set(1900, Constant.DefaultAgeMonth - 1, Constant.DefaultAgeDay);

        Calendar endCal = Calendar.getInstance();
        endCal.set(nowYear, nowMonth, nowDay);

        Calendar selectedDate = Calendar.getInstance();
        // Opens on the current cAgeSelect date, with the month converted back to 0-based.
        selectedDate.set(cAgeSelectYear, cAgeSelectMonth - 1, cAgeSelectDay);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                UIUtils.print("choose date:" + date.toString());//显示的是结果
                //处理显示和接口数据
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String time = sdf.format(date);
                mBinding.itemBirth.setString(DateUtils.getBirthDay(time));
                user.setBirth(time);
                initSelect();
                UIUtils.print("TimePickerView" + date.toString() + "///" + time);


                //判断信息是否改变
                checkInfoChange();
            }
        })
                .setLayoutRes(R.layout.custom_timeview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startCal, endCal)//设置起止日期
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setDate(selectedDate)//默认选中的日期
                .build();
        pvTime.show();
    }


    /**
     * 设置身高
     */
    private void showHeightPop() {
        if (optionsHeightItems == null) {
            optionsHeightItems = new ArrayList<>();
            // One entry per whole number from MinHeight to MaxHeight inclusive, so the list index
            // of height h is h minus MinHeight.
            for (int i = Constant.MinHeight; i <= Constant.MaxHeight; i++) {
                optionsHeightItems.add(i + "");
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String hightString = optionsHeightItems.get(options1);
                mBinding.itemHight.setString(hightString + "cm");//直接加单位就行，全局是什么单位，就传什么
                // Parsed from the list text, so only values from that range can be stored through
                // this picker.
                user.setHeight(Integer.parseInt(hightString));

                initSelect();


                //判断信息是否改变
                checkInfoChange();
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_cm, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(cHeightSelect - Constant.MinHeight)//设置默认身高
                .build();
        pvOptions.setPicker(optionsHeightItems);
        pvOptions.show();
    }


    /**
     * 设置体重
     */
    private void showWeightPop() {
        if (optionsWeightItems == null) {
            optionsWeightItems = new ArrayList<>();
            for (int i = Constant.MinWeight; i <= Constant.MaxWeight; i++) {
                optionsWeightItems.add(i + "");
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String weigthString = optionsWeightItems.get(options1);

                // Only the label differs by region; the number stored is the list value either
                // way.
                if (BaseApplication.IS_INTERNATIONAL) {
                    mBinding.itemWeight.setString(weigthString + UIUtils.getString(R.string.lbs));
                } else {
                    mBinding.itemWeight.setString(weigthString + "kg");//直接加单位就行，全局是什么单位，就传什么
                }

                user.setWeight(Integer.parseInt(weigthString));

                initSelect();


                //判断信息是否改变
                checkInfoChange();
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_kg, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(cWeightSelect - Constant.MinWeight)//设置默认体重
                .build();
        pvOptions.setPicker(optionsWeightItems);
        pvOptions.show();
    }

    private void showSleepPop() {
        // Rebuilt on each opening as six entries: 5 with a less-or-equal sign, the plain numbers 6
        // to 9, and 10 with a greater-or-equal sign.
        optionsSleepItems.clear();
        for (int i = 5; i <= 10; i++) {//初始化，上下限的文字不能随意更改，否则逻辑会错误
            if (i == 5) {
                optionsSleepItems.add("\u2264" + i);

            } else if (i == 10) {
                optionsSleepItems.add("\u2265" + i);
            } else {
                optionsSleepItems.add(i + "");
            }
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String hourString = optionsSleepItems.get(options1);
                // After the signs are stripped, the top entry gives 10, stored as 600 minutes, and
                // the bottom entry gives 5, stored as 300. The label uses R.string.hour, whereas
                // setUserInfo uses R.string.sleep_unit.
                hourString = hourString.replace("\u2264", "");//去除小于等于号
                hourString = hourString.replace("\u2265", "");//去除大于等于号

                mBinding.itemSleep.setString(hourString + getString(R.string.hour));//直接加单位就行，全局是什么单位，就传什么
                int hour = Integer.parseInt(hourString);
                UIUtils.print("hour:"+hour);
                user.setSleepTime(hour * 60);//设置睡眠时间，小时转化为分钟

                initSelect();

                //判断信息是否改变
                checkInfoChange();
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_hour, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(cSleepSelect - 5)//设置睡眠时间默认值
                .build();
        pvOptions.setPicker(optionsSleepItems);
        pvOptions.show();
    }

    /**
     * 设置打鼾
     */
    private void showSnorePop() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String snoreString = optionsSnoreItems.get(options1);
                mBinding.itemSnore.setString(snoreString);
                // The stored value is the list position itself, so it follows the order of
                // Constant.SnoreString.
                user.setSnore(options1);//保存为选中的下标
                initSelect();

                //判断信息是否改变
                checkInfoChange();
            }
        })
                .setLayoutRes(R.layout.custom_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(cSnoreSelect)//设置默认
                .build();
        pvOptions.setPicker(optionsSnoreItems);
        pvOptions.show();
    }


    /*以下是关于选头像部分的功能*/

    public TakePhoto getTakePhoto() {
        // The instance is created once and wrapped by TakePhotoInvocationHandler with this
        // activity as InvokeListener, so its calls pass through invoke() for permission checks.
        // The compression config below is applied again on every call.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }

        //压缩配置：大小设置为500K
        CompressConfig config = new CompressConfig.Builder().setMaxSize(512000).create();
        // 512000 bytes is 500 × 1024, the 500K limit named in the comment above.
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    /**
     * 选择头像弹窗
     */
    private void showiconPop() {
        // Every opening creates a new popup and a new output file. The popup sits at the bottom of
        // the screen.
        View view = getLayoutInflater().inflate(R.layout.pop_choosepic, null);
        iconpw = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        iconpw.setFocusable(true);
        iconpw.setOutsideTouchable(true);
        // Setting a background drawable is what lets outside touches dismiss the popup.
        iconpw.setBackgroundDrawable(new BitmapDrawable());
        iconpw.setAnimationStyle(R.style.myanimation);
        iconpw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        iconpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UIUtils.setBackgroundAlpha(1f, DeviceUserInfoAty.this);
            }
        });
        // Dims the window to half alpha while the popup is shown; the dismiss listener above
        // restores full alpha.
        UIUtils.setBackgroundAlpha(0.5f, this);
        TextView btnpickbyselect = (TextView) view.findViewById(R.id.btnPickBySelect);
        TextView btnpicktake = (TextView) view.findViewById(R.id.btnPickByTake);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);

        //使用TakePhoto自带的裁剪
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        // The file name comes from the current time in milliseconds, so each opening writes to a
        // new file in the external cache.
        uri = Uri.fromFile(file);

        //设置上传图片保存为方形1:1
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

        //使用照相
        btnpicktake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture and the crop both target uri. The result comes back through
                // onActivityResult into takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);//拍照进入图片裁剪
                iconpw.dismiss();
            }
        });

        //使用相册
        btnpickbyselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These checks only log; the gallery call below runs regardless.
                if (takePhoto == null) {
                    UIUtils.print("takePhoto==null");
                }
                if (uri == null) {
                    UIUtils.print("uri==null");
                }
                if (cropOptions == null) {
                    UIUtils.print("cropOptions==null");
                }
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);//选择图片开启图片裁剪
                iconpw.dismiss();

            }
        });

        //取消
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconpw.dismiss();
            }
        });
    }


    /**
     * 上传头像，采用XUtils3上传文件。
     */
    private void upLoadAvatar(String imagePath) {
        // With a null or empty path nothing is uploaded, and the trailing change check is skipped
        // as well.
        if (imagePath == null || imagePath.length() == 0) {
            return;
        }
        RequestParams params;
        // Only the host depends on IS_INTERNATIONAL; the endpoint path is the same.
        if (BaseApplication.IS_INTERNATIONAL) {
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/updateAvatar");
        } else {
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/updateAvatar");
        }
        params.addHeader("token", BaseApplication.getUser_2().getToken());
        UIUtils.print("request!!!avatar" + imagePath);
        File file = new File(imagePath);
        List<KeyValue> list = new ArrayList<>();
        // The image is sent as a multipart part named "avatar".
        list.add(new KeyValue("avatar", file));
        MultipartBody multipartBody = new MultipartBody(list, "UTF-8");
        params.setRequestBody(multipartBody);
        // The post is asynchronous. The check after this call runs before any response arrives,
        // and the new avatar counts as a change only when onSuccess sets it.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                UIUtils.print("request!!!" + res);

                Log.d("\u4e0a\u4f20", "\u5f00\u59cb\u4e0a\u4f20\u5934\u50cf:" + DateUtils.formatter.format(new Date()));
                // startTime is taken when the response arrives, so the logged duration covers only
                // the response handling, not the transfer.
                long startTime = System.currentTimeMillis();//获取开始时间

                try {
                    JSONObject json = new JSONObject(res);
                    // Only a code equal to SUCCESS updates the avatar. Any other code produces no
                    // toast and no change.
                    if (json.getString("code").equals(RetrofitUtils.SUCCESS)) {//上传成功
                        UIUtils.toast(UIUtils.getString(R.string.set_photo_ok));
                        JSONObject jsonData = json.getJSONObject("data");
                        // The server's URL, not the local file path, becomes user.avatar, so the
                        // change check and a later save both see the uploaded address.
                        String avatar = jsonData.getString("avatar");//图片路径

                        user.setAvatar(avatar);

                        //判断信息是否改变
                        checkInfoChange();

                        long endTime = System.currentTimeMillis(); //获取结束时间
                        Log.d("\u4e0a\u4f20", "\u7ed3\u675f\u4e0a\u4f20\u5934\u50cf:" + DateUtils.formatter.format(new Date()) + "\u56fe\u7247\u5927\u5c0f:" + DateUtils.getFormatSize(file.length()) + "  \u5171\u8017\u65f6:" + (endTime - startTime) + "\u6beb\u79d2");

                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends here with the failure toast.
                    UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));

                    Log.d("DevUserInfo", "!!!....e:" + e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));

                Log.d("DevUserInfo", "!!!....e:" + ex.toString());
            }

            //取消
            @Override
            public void onCancelled(final Callback.CancelledException cex) {
            }

            //执行完成
            @Override
            public void onFinished() {
            }
        });
        //判断信息是否改变
        checkInfoChange();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is saved before the superclass state so that a pending pick can carry
        // on after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is turned into a permission type and handed back with the stored invokeParam,
        // so a call paused in invoke() can go on or be refused.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method being invoked. On WAIT the
        // parameters are kept so onRequestPermissionsResult can finish the call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("DevUserInfo", "DeviceUserInfoAty onActivityResult:requestCode " + requestCode + " resultCode:" + resultCode);

        // resultCode is not checked: any returned Intent is applied, and a missing extra becomes
        // 0.
        if (requestCode == TEMP_REQUEST_CODE) {
            if (data != null) {
                // The temperature is read as a double under the key "sbp", the key the temperature
                // screen returns it under.
                double temp = data.getDoubleExtra("sbp", 0);
                user.setTemp(temp);
                mBinding.itemTemp.setString(String.valueOf(user.getTemp()));
                checkInfoChange();
            }
        } else if (requestCode == BLOOD_REQUEST_CODE) {
            if (data != null) {
                int sbp = data.getIntExtra("sbp", 0);
                int dbp = data.getIntExtra("dbp", 0);
                // Stored as "sbp/dbp": 120 and 80 give "120/80".
                user.setBlood(sbp + "/" + dbp);
                mBinding.itemBlood.setString(user.getBlood());

                //判断信息是否改变
                checkInfoChange();
            }
        } else {
            // All other request codes belong to TakePhoto's capture, gallery and crop flows.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);


        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Moved to the UI thread because it updates the avatar view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first image's compressed path is used. It is shown at once and then
                // uploaded.
                imagepath = result.getImages().get(0).getCompressPath();
                Bitmap bitmap = BitmapFactory.decodeFile(imagepath);
                mBinding.ivHead.setImageBitmap(bitmap);
                //上传头像
                upLoadAvatar(imagepath);
            }
        });

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}

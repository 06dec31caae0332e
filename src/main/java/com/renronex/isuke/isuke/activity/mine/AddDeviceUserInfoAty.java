/*
 * Runs the screen that adds a device user or edits one, covering avatar, nickname, birth date,
 * sex, height, weight, sleep time, snore level, temperature and blood pressure. initData builds
 * one DeviceUserInfo, which is empty or copied from the GetSubUserDescBean passed as the "Data"
 * extra, and setUserInfo and initSelect mirror it into the rows and into the pickers' starting
 * positions. Every picker, child-screen result and avatar upload writes into that same user object
 * and turns the save button on. The save click checks the required rows in a fixed order, then
 * shows a dialog and calls triggerLoading, and loadingData sends the object through
 * SaveUserRequest. Photos come from TakePhoto, so this activity must forward permission results,
 * activity results and saved state to it.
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
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.renronex.isuke.isuke.activity.data.UserDeviceBloodEditAty;
import com.renronex.isuke.isuke.activity.data.UserDeviceTempEditAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceUserInfo;
import com.renronex.isuke.isuke.databinding.ActivityDeviceUserinfoBinding;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.request.SaveUserRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.SoftKeyboardStateHelper;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

/**
 * Implements TakePhoto's result listener and InvokeListener so the photo helper can report picked
 * images here and route its permission checks through invoke().
 */
public class AddDeviceUserInfoAty extends BaseAty implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * These two request codes send results from the temperature and blood-pressure editors to
     * their own branches in onActivityResult. Any other request code falls through to TakePhoto.
     */
    public static final int TEMP_REQUEST_CODE = 10000;
    public static final int BLOOD_REQUEST_CODE = 10001;

    /**
     * The popup, target file uri and crop options are all rebuilt on every showiconPop, and the
     * camera and gallery handlers read the most recent ones.
     */
    private PopupWindow iconpw;
    private Uri uri;
    private CropOptions cropOptions;

    private ActivityDeviceUserinfoBinding mBinding;
    private TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call only when invoke() got a WAIT permission result, so
     * onRequestPermissionsResult can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;

    /**
     * Compressed image path from the most recent takeSuccess, which is also the file that gets
     * uploaded.
     */
    private String imagepath;
    private PromptDialog promptDialog;

    /**
     * A single pvOptions field is shared by the sex, height, weight, sleep and snore pickers, so
     * each finish/cancel handler acts on the picker built last.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;
    /**
     * Starts true and turns false on the first touch of the nickname field. Until then
     * onTextChanged neither shows the clear button nor stores the raw text.
     */
    private boolean isNodo = true;

    /**
     * The single object that is edited, shown and finally sent on save.
     */
    private DeviceUserInfo user;
    /**
     * A non-null value means an existing sub-user is being edited. It also decides the input
     * filter and the device-cache update after saving.
     */
    private GetSubUserDescBean bean;

    /**
     * Starting positions for the pickers. Height and weight hold raw values that become list
     * indexes by subtracting the minimum, sleep holds hours, and snore holds the index itself.
     */
    private int cSexSelect = 0;
    /**
     * When no birth date has been loaded, the date picker opens on the default date from Constant.
     */
    private int cAgeSelectYear = Constant.DefaultAgeYear;
    private int cAgeSelectMonth = Constant.DefaultAgeMonth;
    private int cAgeSelectDay = Constant.DefaultAgeDay;
    private int cHeightSelect = 0;
    private int cWeightSelect = 0;
    private int cSleepSelect = 0;
    private int cSnoreSelect = 0;

    /**
     * Snore labels, whose index is the snore value sent to the server.
     */
    private ArrayList<String> optionsSnoreItems = new ArrayList<>(Arrays.asList(Constant.SnoreString));
    /**
     * The sex, height and weight lists are filled once, on the first open of their picker, and
     * then reused.
     */
    private ArrayList<String> optionsSexItems = null;
    private ArrayList<String> optionsHeightItems = null;
    private ArrayList<String> optionsWeightItems = null;
    /**
     * Cleared and refilled every time the sleep picker opens.
     */
    private ArrayList<String> optionsSleepItems = new ArrayList<>();

    @Override
    protected void initView() {
        // Inflates the layout and makes it the content view. Every later view access goes through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_userinfo);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // getTakePhoto creates the helper if needed and applies the compression settings.
        takePhoto = getTakePhoto();
        // The add title is the default and is replaced with the user-info title when an existing
        // user is passed in.
        mBinding.setTitle(UIUtils.getString(R.string.AddUser));
        mBinding.btnSave.setBtnText(UIUtils.getString(R.string.save));
        // Rows that are checked on save get labels built by getSmallFillText2. The sleep and snore
        // rows get plain labels because the save click never checks them.
        mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemBirth.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.device_user_birth) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemSex.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.sex) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemHight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.height) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemWeight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.weight) + UIUtils.getString(R.string.me_info_fill)));
        // Hides the divider line under the weight row.
        mBinding.itemWeight.llLine.setVisibility(View.GONE);
        mBinding.itemSleep.userinfoType.setText(UIUtils.getString(R.string.sleep_time));
        mBinding.itemSnore.userinfoType.setText(UIUtils.getString(R.string.user_sonre));
        mBinding.itemTemp.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.temp_edit_title) + UIUtils.getString(R.string.me_info_fill)));
        mBinding.itemBlood.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.blood_edit_title) + UIUtils.getString(R.string.me_info_fill)));

        // Despite its name, ssBirth holds the "please enter" hint and is used for the free-text
        // rows (nickname, temperature, blood). ssSelect is used for the picker rows.
        SpannableString ssBirth = new SpannableString(UIUtils.getString(R.string.PleaseEnter));
        SpannableString ssSelect = new SpannableString(UIUtils.getString(R.string.PleaseSelect));
        mBinding.itemNickname.value.setHint(ssBirth);
        mBinding.itemBirth.value.setHint(ssSelect);
        mBinding.itemSex.value.setHint(ssSelect);
        mBinding.itemHight.value.setHint(ssSelect);
        mBinding.itemWeight.value.setHint(ssSelect);
        mBinding.itemSleep.value.setHint(ssSelect);
        mBinding.itemSnore.value.setHint(ssSelect);
        mBinding.itemTemp.value.setHint(ssBirth);
        mBinding.itemBlood.value.setHint(ssBirth);

        user = new DeviceUserInfo();
        promptDialog = new PromptDialog(this);

        // A null extra means add mode, and the fields keep their defaults.
        bean = (GetSubUserDescBean) getIntent().getSerializableExtra("Data");

        // The save button starts in state 0 and disabled. Any edit later sets state 1 and enables
        // it.
        mBinding.btnSave.setBtnState(0);
        mBinding.btnSave.submit.setEnabled(false);
        if (bean != null) {
            mBinding.setTitle(UIUtils.getString(R.string.user_info));

            // Every field of the passed bean is copied, so a save sends the id and all unchanged
            // values along with the edits.
            user.setId(bean.getId());
            user.setAvatar(bean.getAvatar());
            user.setNickname(bean.getNickname());
            user.setBirth(bean.getBirth());
            user.setSex(bean.getSex());
            user.setHeight(bean.getHeight());
            user.setWeight(bean.getWeight());
            user.setSleepTime(bean.getSleepTime());
            user.setSnore(bean.getSnore());
            user.setTemp(bean.getTemp());
            user.setBlood(bean.getBlood());

            // Runs only in edit mode. In add mode the rows stay empty and show their hints.
            setUserInfo();
        }
    }

    private void setUserInfo() {
        // The avatar loads only when a URL is present. Glide shows the placeholder while loading
        // and the fallback image if the load fails.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar())
                    .placeholder(R.mipmap.ic_bgpic)
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .into(mBinding.ivHead);
        }
        mBinding.itemNickname.setString(user.getNickname());
        mBinding.itemBirth.setString(DateUtils.getBirthDay(user.getBirth()));
        // Any sex other than "M" is shown as woman, and getSex() must not be null here.
        mBinding.itemSex.setString(UIUtils.getString(user.getSex().equals("M") ? R.string.man : R.string.woman));
        // Display formats are height plus "cm", weight plus "kg", and sleep minutes as whole hours
        // by integer division, so 450 minutes shows 7.
        mBinding.itemHight.setString(user.getHeight() + "cm");
        mBinding.itemWeight.setString(user.getWeight() + "kg");
        mBinding.itemSleep.setString((user.getSleepTime() / 60) + UIUtils.getString(R.string.sleep_unit));
        // The stored snore value indexes SnoreString directly, so it must lie inside that array.
        mBinding.itemSnore.setString(Constant.SnoreString[user.getSnore()]);
        mBinding.itemTemp.setString(String.valueOf(user.getTemp()));
        mBinding.itemBlood.setString(user.getBlood());

        // Runs after the rows are filled so each picker opens on the values now shown.
        initSelect();
    }

    private void initSelect() {
        // "M" maps to index 0 and "F" to index 1. Anything else also falls back to 0.
        if (user.getSex().equals("M")) {
            cSexSelect = 0;
        } else if (user.getSex().equals("F")) {
            cSexSelect = 1;
        } else {
            cSexSelect = 0;
        }
        SimpleDateFormat dff = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        // Two birth formats are accepted. An 8-character compact date is sliced by position, so
        // "19850312" gives 1985, 3, 12. Anything else is parsed as yyyy-MM-dd.
        if (user.getBirth().length() == 8) {
            cAgeSelectYear = Integer.parseInt(user.getBirth().substring(0, 4));
            cAgeSelectMonth = Integer.parseInt(user.getBirth().substring(4, 6));
            cAgeSelectDay = Integer.parseInt(user.getBirth().substring(6, 8));
        } else {
            try {
                Date date = df.parse(user.getBirth());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                cAgeSelectYear = calendar.get(Calendar.YEAR);
                // Calendar months count from zero, so 1 is added: "1985-03-12" gives MONTH 2 and
                // stores 3.
                cAgeSelectMonth = calendar.get(Calendar.MONTH) + 1;
                cAgeSelectDay = calendar.get(Calendar.DATE);
            } catch (ParseException e) {
                // A parse failure leaves the year, month and day at their previous values, which
                // are the Constant defaults on first use.
                e.printStackTrace();
            }
        }
        // Height and weight are stored as raw values. Sleep is turned from minutes into hours, so
        // 480 gives 8, to match the sleep picker's hour list.
        cHeightSelect = user.getHeight();
        cWeightSelect = user.getWeight();
        cSleepSelect = (int) (user.getSleepTime() / 60);
        cSnoreSelect = user.getSnore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        super.initEvent();
        // Back closes the screen without saving.
        mBinding.normal.back.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            finish();
        });
        // Each picker row hides the keyboard first so the picker is not covered and any nickname
        // typing ends.
        mBinding.itemSex.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showSexPop();
        });
        mBinding.itemBirth.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showAgePop();
        });
        mBinding.itemHight.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showHeightPop();
        });
        mBinding.itemWeight.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showWeightPop();
        });
        mBinding.itemSleep.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showSleepPop();
        });
        mBinding.itemSnore.llUserame.setOnClickListener((view) -> {
            UIUtils.buttonClick(view);
            UIUtils.HideKeyboard(view);
            showSnorePop();
        });
        // Temperature and blood are edited on child screens. Each gets the current row text and
        // returns its result to onActivityResult under its own request code.
        mBinding.itemTemp.llUserame.setOnClickListener((view) -> {
            Intent intent = new Intent(AddDeviceUserInfoAty.this, UserDeviceTempEditAty.class);
            intent.putExtra("Temp", mBinding.itemTemp.value.getText().toString());
            startActivityForResult(intent, TEMP_REQUEST_CODE);
        });
        mBinding.itemBlood.llUserame.setOnClickListener((view) -> {
            Intent intent = new Intent(AddDeviceUserInfoAty.this, UserDeviceBloodEditAty.class);
            intent.putExtra("Blood", mBinding.itemBlood.value.getText().toString());
            startActivityForResult(intent, BLOOD_REQUEST_CODE);
        });
        // Checks the displayed row texts, not the user fields, in this order: nickname, birth,
        // sex, height, weight, temperature, blood. The first empty row turns its label red, shows
        // a toast and the tips line, and stops the save.
        mBinding.btnSave.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                //昵称
                if (TextUtils.isEmpty(mBinding.itemNickname.value.getText().toString())) {
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    // Only the nickname uses the red label variant, matching what its text watcher
                    // and clear button show.
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillRedText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                    ToastUtil.show(UIUtils.getString(R.string.set_nickname));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                }
                //生日
                if (TextUtils.isEmpty(mBinding.itemBirth.value.getText().toString())) {
                    mBinding.itemBirth.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemBirth.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.device_user_birth) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_Birth));
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemBirth.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemBirth.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.device_user_birth) + UIUtils.getString(R.string.me_info_fill)));
                }
                //性别
                if (TextUtils.isEmpty(mBinding.itemSex.value.getText().toString())) {
                    mBinding.itemSex.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemSex.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.sex) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_sex));
                    return;
                } else {
                    mBinding.itemSex.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemSex.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.sex) + UIUtils.getString(R.string.me_info_fill)));
                }
                //身高
                if (TextUtils.isEmpty(mBinding.itemHight.value.getText().toString())) {
                    mBinding.itemHight.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemHight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.height) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_Hight));
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemHight.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemHight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.height) + UIUtils.getString(R.string.me_info_fill)));
                }
                //体重
                if (TextUtils.isEmpty(mBinding.itemWeight.value.getText().toString())) {
                    mBinding.itemWeight.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemWeight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.weight) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_Weight));
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemWeight.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemWeight.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.weight) + UIUtils.getString(R.string.me_info_fill)));
                }
                //体温
                if (TextUtils.isEmpty(mBinding.itemTemp.value.getText().toString())) {
                    mBinding.itemTemp.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemTemp.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.temp_edit_title) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_Temp));
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemTemp.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemTemp.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.temp_edit_title) + UIUtils.getString(R.string.me_info_fill)));
                }
                //血压
                if (TextUtils.isEmpty(mBinding.itemBlood.value.getText().toString())) {
                    mBinding.itemBlood.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemBlood.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.blood_edit_title) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    ToastUtil.show(UIUtils.getString(R.string.set_Blood));
                    return;
                } else {
                    mBinding.tvTips.setVisibility(View.GONE);
                    mBinding.itemBlood.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemBlood.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.blood_edit_title) + UIUtils.getString(R.string.me_info_fill)));
                }
                // Runs only once every check has passed. The dialog shown here is closed in
                // requestSaveUser's finally block.
                promptDialog.showDialog(UIUtils.getString(R.string.mine_saving));
                triggerLoading("");
            }
        });

        mBinding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                UIUtils.HideKeyboard(view);
                showiconPop();
            }
        });

        // The nickname stays editable in both add and edit mode.
        mBinding.itemNickname.value.setEnabled(true);

        // Only new users get the character filter and the 16-character cap. In edit mode an
        // existing nickname stays editable without them.
        if (bean == null) {
            //只允许字母、数字、下划线、横线和汉字，过滤表情符号
            InputFilter filterNumEnChineseAndJapan = FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]");
            mBinding.itemNickname.value.setFilters(new InputFilter[]{filterNumEnChineseAndJapan, new InputFilter.LengthFilter(16)});
        }

        // When the keyboard closes, a non-empty nickname turns on the save button.
        setListenerFotEditText(mBinding.itemNickname.value);

        mBinding.itemNickname.value.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // On ACTION_DOWN the field takes focus, isNodo is cleared so later typing
                    // counts as a user edit, and the clear button appears if there is text.
                    case MotionEvent.ACTION_DOWN:
                        mBinding.itemNickname.value.requestFocus();
                        isNodo = false;
                        if (mBinding.itemNickname.value.getText().toString().length() > 0)
                            mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, for the cursor
                // and the keyboard.
                return false;
            }
        });
        mBinding.itemNickname.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown as soon as a change begins on non-empty text.
                if (charSequence.toString().length() > 0)
                    mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str = charSequence.toString();
                // Non-empty text restores the normal label and hides the tips with INVISIBLE,
                // which keeps its layout space. Empty text brings back the red label and tips and
                // hides the clear button.
                if (charSequence.length() > 0) {
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.INVISIBLE);
                    if (!isNodo) {
                        mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        user.setNickname(str);
                    }
                } else {
                    mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
                    mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillRedText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
                    mBinding.tvTips.setVisibility(View.VISIBLE);
                    mBinding.itemNickname.clear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change whatever isNodo is, and overwrites the raw value from
                // onTextChanged with the trimmed text, so " Ann " is stored as "Ann".
                user.setNickname(editable.toString().trim());
            }
        });

        mBinding.itemNickname.clear.setOnClickListener((view) -> {
            // Clearing the text also fires the watcher's empty branch. The red label, the tips and
            // the empty nickname are then set here directly as well.
            mBinding.itemNickname.value.setText("");
            mBinding.itemNickname.userinfoType.setTextColor(UIUtils.getColor(R.color.delete));
            mBinding.itemNickname.userinfoType.setText(DateUtils.getSmallFillRedText2(UIUtils.getString(R.string.me_info_name) + UIUtils.getString(R.string.me_info_fill)));
            mBinding.tvTips.setVisibility(View.VISIBLE);
            user.setNickname("");
        });
    }

    private void setListenerFotEditText(View view) {
        // Watches the given view for the soft keyboard opening or closing.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Save is enabled only if a nickname was typed. Focus then moves to spaceArea so
                // the field drops its cursor and the clear button stays hidden.
                if (!TextUtils.isEmpty(mBinding.itemNickname.value.getText().toString())) {
                    mBinding.btnSave.setBtnState(1);
                    mBinding.btnSave.submit.setEnabled(true);
                }
                mBinding.itemNickname.clear.setVisibility(View.GONE);
                mBinding.itemNickname.value.clearFocus();
                mBinding.spaceArea.requestFocus();
            }
        });
    }

    /**
     * 设备属性改变时弹窗
     */
    public void showConfirmDialog() {
        // The bundle keys title, cancel, confirm and content set the dialog's texts.
        MessageDialog messageDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", UIUtils.getString(R.string.remind));
        args.putString("cancel", UIUtils.getString(R.string.cancle));
        args.putString("confirm", UIUtils.getString(R.string.confirm));
        args.putString("content", UIUtils.getString(R.string.device_modify_tip));
        messageDialog.setArguments(args);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
                // Confirming runs the same save path as the save button.
                triggerLoading("");
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
                // Cancelling sets the bind status of DeviceManager.deviceInfo to 0, when it
                // exists, and closes the screen without saving.
                if (DeviceManager.deviceInfo != null)
                    DeviceManager.deviceInfo.setBindStatus(0);
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String loadID) {
        // The current account's token is passed as the request's user id, together with the shared
        // user object.
        requestSaveUser(BaseApplication.getUser_2().getToken(), user);
    }

    private void requestSaveUser(String uId, DeviceUserInfo userInfo) {
        try {
            UIUtils.print("提交的User信息：" + userInfo.toString());
            // toLoadData runs the request and returns its result code. Only a code equal to
            // SUCCESS updates the cache and closes the screen, and any other code leaves the
            // screen open.
            if (new SaveUserRequest(uId, userInfo).toLoadData().equals(RetrofitUtils.SUCCESS)) {

                // In edit mode this checks whether the saved sub-user is the one on the device in
                // use, taking hisDevice when it is set and the account's own device otherwise. In
                // add mode bean is null and the check is skipped.
                if (bean != null && (BaseApplication.getUser_2().getHisDevice() == null ?
                        BaseApplication.getUser_2().getDevice()
                        : BaseApplication.getUser_2().getHisDevice()).getUserId() == bean.getId()) {

                    // Nickname and avatar are copied into that same cached device object, so other
                    // screens read the new values without a reload.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        BaseApplication.getUser_2().getHisDevice().setNickname(userInfo.getNickname());
                        BaseApplication.getUser_2().getHisDevice().setAvatar(userInfo.getAvatar());
                    } else {
                        BaseApplication.getUser_2().getDevice().setNickname(userInfo.getNickname());
                        BaseApplication.getUser_2().getDevice().setAvatar(userInfo.getAvatar());
                    }
                }
                finish();
            }
        } catch (Exception e) {
            UIUtils.print("requestSaveUser Exception!..." + e.toString());
            // Toast and dialog calls are posted to the main-thread handler, so UI work stays on
            // the main thread whatever thread this runs on.
            UIUtils.getMainThreadHandler().post(() -> ToastUtil.show(UIUtils.getString(R.string.savefailed)));
        } finally {
            // The saving dialog is closed on success, on a non-success code and on an exception
            // alike.
            UIUtils.getMainThreadHandler().post(() -> promptDialog.closeDialog());
        }
    }

    private void showSexPop() {
        if (optionsSexItems == null) {
            optionsSexItems = new ArrayList<>();
            optionsSexItems.add(getString(R.string.man));
            optionsSexItems.add(getString(R.string.woman));
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label is mapped back by comparing it with the "man" string: a match stores
                // "M" and anything else stores "F". The pick does not update cSexSelect.
                String sex = optionsSexItems.get(options1);
                mBinding.itemSex.setString(sex);
                if (sex.equals(getString(R.string.man))) {
                    user.setSex("M");
                } else {
                    user.setSex("F");
                }
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_pickerview, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
        // The list is attached after build as a single level, so only options1 is meaningful in
        // the callback.
        pvOptions.setPicker(optionsSexItems);
        pvOptions.show();
    }

    private void showAgePop() {
        Calendar nowDate = Calendar.getInstance();
        int Nowyears = nowDate.get(Calendar.YEAR); //获取年
        int NowMonth = nowDate.get(Calendar.MONTH); //获取月
        int NowDay = nowDate.get(Calendar.DATE); //获取日

        Calendar startDate = Calendar.getInstance();
        // The range starts in 1900 on the default month and day, with the month minus one for
        // Calendar, and ends today, so future dates cannot be picked.
        startDate.set(1900, Constant.DefaultAgeMonth - 1, Constant.DefaultAgeDay);
        // The nickname and birth rows are refreshed from the user object before the picker opens.
        mBinding.itemNickname.setString(user.getNickname());
        String birth = user.getBirth();
        mBinding.itemBirth.setString(DateUtils.getBirthDay(birth));
        Calendar endDate = Calendar.getInstance();
        endDate.set(Nowyears, NowMonth, NowDay);
        Calendar selectedDate = Calendar.getInstance();
        // Opens on the stored birth date, with the one-based month turned back to Calendar's
        // zero-based month.
        selectedDate.set(cAgeSelectYear, cAgeSelectMonth - 1, cAgeSelectDay);
        pvTime = new TimePickerBuilder(AddDeviceUserInfoAty.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                UIUtils.print("choose date:" + date.toString());
                SimpleDateFormat dff = new SimpleDateFormat("yyyyMMdd");
                // The picked date is stored in compact form, so 12 March 1985 becomes "19850312",
                // which initSelect's 8-character branch can read back.
                String dateStr = dff.format(date);

                mBinding.itemBirth.setString(DateUtils.getBirthDay(dateStr));
                user.setBirth(dateStr);
                UIUtils.print("TimePickerView" + date.toString() + "///" + dateStr);
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_timeview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    private void showHeightPop() {
        if (optionsHeightItems == null) {
            optionsHeightItems = new ArrayList<>(); //数据的集合
            // Values run from MinHeight to MaxHeight inclusive, one entry per whole number.
            for (int i = Constant.MinHeight; i <= Constant.MaxHeight; i++) {
                optionsHeightItems.add("" + i);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = optionsHeightItems.get(options1);
                mBinding.itemHight.setString(item + "cm");
                // Items are plain digit strings, so parseInt gets back the number. The "cm" suffix
                // is only added for display.
                user.setHeight(Integer.parseInt(item));
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_cm, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
                .setSelectOptions(cHeightSelect - Constant.MinHeight)
                .build();
        pvOptions.setPicker(optionsHeightItems);
        pvOptions.show();
    }

    private void showWeightPop() {
        if (optionsWeightItems == null) {
            optionsWeightItems = new ArrayList<>(); //数据的集合
            // Built the same way as the height list, with each entry's index equal to its value
            // minus MinWeight.
            for (int i = Constant.MinWeight; i <= Constant.MaxWeight; i++) {
                optionsWeightItems.add("" + i);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = optionsWeightItems.get(options1);
                if (BaseApplication.IS_INTERNATIONAL) {
                    mBinding.itemWeight.setString(item + UIUtils.getString(R.string.lbs));
                } else {
                    mBinding.itemWeight.setString(item + "kg");
                }
                mBinding.itemWeight.setString(item + "kg");
                // The number stored is the picked value itself, whatever unit the row shows.
                user.setWeight(Integer.parseInt(item));
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_kg, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
                .setSelectOptions(cWeightSelect - Constant.MinWeight)
                .build();
        pvOptions.setPicker(optionsWeightItems);
        pvOptions.show();
    }

    private void showSleepPop() {
        optionsSleepItems.clear();
        // Six entries for 5 to 10 hours, the first shown as "≤5" and the last as "≥10". Index 0 is
        // 5 hours, so the index is hours minus 5, and 8 hours is index 3.
        for (int i = 5; i <= 10; i++) {
            if (i == 5) {
                optionsSleepItems.add("≤" + i);
            } else if (i == 10) {
                optionsSleepItems.add("≥" + i);
            } else {
                optionsSleepItems.add("" + i);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The ≤ and ≥ signs are stripped before parsing, so "≥10" becomes 10.
                String item = optionsSleepItems.get(options1).replace("≤", "").replace("≥", "");
                mBinding.itemSleep.setString(item + getString(R.string.hour));
                int hour = Integer.parseInt(item);
                UIUtils.print("hour:" + hour);

                // Sleep is stored in minutes, so 10 hours becomes 600 and setUserInfo divides by
                // 60 to show it again.
                user.setSleepTime(hour * 60);
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_pickerview_hour, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
                .setSelectOptions(cSleepSelect - 5)
                .build();
        pvOptions.setPicker(optionsSleepItems);
        pvOptions.show();
    }

    private void showSnorePop() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = optionsSnoreItems.get(options1);
                mBinding.itemSnore.setString(str);
                // The picked index is stored as the snore value, so it lines up with SnoreString
                // both ways.
                user.setSnore(options1);
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
            }
        })
                .setLayoutRes(R.layout.custom_pickerview, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
                .setSelectOptions(cSnoreSelect)
                .build();
        pvOptions.setPicker(optionsSnoreItems);
        pvOptions.show();
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The first call wraps TakePhotoImpl in the invocation handler bound to this activity, so
        // its calls pass through invoke() for permission checks.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        // Compression is applied again on every call, with a maximum size of 1024 * 500 = 512000
        // and the compress progress dialog on.
        int size = 1024 * 500;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(size).create();
        boolean showCompressDialog = true;
        //设置压缩
        takePhoto.onEnableCompress(config, showCompressDialog);
        return takePhoto;
    }

    private void showiconPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_choosepic, null);
        iconpw = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // With a focusable, outside-touchable popup and a background drawable set, a tap outside
        // the popup closes it.
        iconpw.setFocusable(true);
        iconpw.setOutsideTouchable(true);
        iconpw.setBackgroundDrawable(new BitmapDrawable());
        iconpw.setAnimationStyle(R.style.myanimation);
        iconpw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        iconpw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                UIUtils.setBackgroundAlpha(1f, AddDeviceUserInfoAty.this);
            }
        });
        // Dims the activity to 0.5 while the popup is open, and the dismiss listener sets it back
        // to 1.
        UIUtils.setBackgroundAlpha(0.5f, AddDeviceUserInfoAty.this);
        TextView btn_pick_photo, btn_pick_camera, quxiao;
        btn_pick_photo = (TextView) view.findViewById(R.id.btnPickBySelect);
        btn_pick_camera = (TextView) view.findViewById(R.id.btnPickByTake);
        quxiao = (TextView) view.findViewById(R.id.quxiao);
        // Each time the popup opens, a new PNG file in the external cache is picked as the target,
        // named by the current time in milliseconds.
        uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
        // The crop is square, with its side the shorter screen side, so a 1080x2340 screen gives a
        // 1080x1080 crop. setWithOwnCrop(false) turns TakePhoto's own crop screen off.
        int photoSize = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(photoSize).setOutputY(photoSize).setWithOwnCrop(false).create();
        btn_pick_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                iconpw.dismiss();
            }
        });
        btn_pick_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // These null checks only log, and the gallery call runs anyway.
                if (takePhoto == null) {
                    UIUtils.print("takePhoto==null");
                }
                if (uri == null) {
                    UIUtils.print("uri==null");
                }
                if (cropOptions == null) {
                    UIUtils.print("cropOptions==null");
                }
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

    private void upLoadAvatar(String imagepath) {
        // A null or empty path returns before any request is made.
        if (imagepath == null || imagepath.length() == 0) return;
        RequestParams params;
        // The upload host depends on IS_INTERNATIONAL, and both hosts use the same
        // app/user/updateAvatar path.
        if (BaseApplication.IS_INTERNATIONAL) {
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/updateAvatar");
        } else {
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/updateAvatar");
        }
        // The account token goes in a "token" header, and the image is sent as a multipart field
        // named "avatar".
        params.addHeader("token", BaseApplication.getUser_2().getToken());
        UIUtils.print("request!!!avatar" + imagepath);
        File file = new File(imagepath);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("avatar", file));
        params.setRequestBody(new MultipartBody(list, "UTF-8"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);
                Log.d("上传", "开始上传头像:" + DateUtils.formatter.format(new Date()));
                long startTime = System.currentTimeMillis();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a code equal to SUCCESS stores the returned avatar URL in the user
                    // object and turns on save. The profile itself is updated on the server only
                    // when save is pressed.
                    if (jsonObject.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.set_photo_ok));
                        JSONObject json = jsonObject.getJSONObject("data");
                        String url = json.getString("avatar");
                        user.setAvatar(url);
                        Log.d("上传", "结束上传头像:" + DateUtils.formatter.format(new Date()) + "图片大小:" + DateUtils.getFormatSize(file.length()) +
                                "  共耗时:" + (System.currentTimeMillis() - startTime) + "毫秒");
                        mBinding.btnSave.setBtnState(1);
                        mBinding.btnSave.submit.setEnabled(true);
                    }
                } catch (JSONException e) {
                    UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                    Log.d("devlog", "!!!....e:" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                Log.d("devlog", "!!!....e:" + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the bundle before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Translates the raw permission result for PermissionManager, then hands over the stored
        // invokeParam so the waiting camera or gallery call can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions that the requested TakePhoto method needs. On WAIT the call is
        // remembered so onRequestPermissionsResult can finish it later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("devlog", "DeviceUserInfoAty onActivityResult:requestCode " + requestCode + " resultCode:" + resultCode);
        if (requestCode == TEMP_REQUEST_CODE) {
            // Any non-null result is accepted whatever the resultCode. The temperature is read as
            // a double from the "sbp" extra, with 0 as default, and shown through String.valueOf,
            // so 36.5 shows "36.5".
            if (data != null) {
                user.setTemp(data.getDoubleExtra("sbp", 0));
                mBinding.itemTemp.setString(String.valueOf(user.getTemp()));
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
                mBinding.itemTemp.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                mBinding.itemTemp.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.temp_edit_title) + UIUtils.getString(R.string.me_info_fill)));
            }
        } else if (requestCode == BLOOD_REQUEST_CODE) {
            if (data != null) {
                int Sbp = data.getIntExtra("sbp", 0);
                int Dbp = data.getIntExtra("dbp", 0);
                // Both values are joined as systolic/diastolic, so 120 and 80 give "120/80".
                user.setBlood(Sbp + "/" + Dbp);
                mBinding.itemBlood.setString(user.getBlood());
                mBinding.btnSave.setBtnState(1);
                mBinding.btnSave.submit.setEnabled(true);
                mBinding.itemBlood.userinfoType.setTextColor(UIUtils.getColor(R.color.onewordc));
                mBinding.itemBlood.userinfoType.setText(DateUtils.getSmallFillText2(UIUtils.getString(R.string.blood_edit_title) + UIUtils.getString(R.string.me_info_fill)));
            }
        } else
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancel and failure change nothing, so the shown avatar and user's avatar URL stay as they
     * were.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(final TResult result, String msg) {
    }

    @Override
    public void takeSuccess(final TResult result) {
        // View updates run through runOnUiThread, so this is safe whatever thread TakePhoto
        // reports on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first image's compressed file is decoded and shown right away, before the
                // upload confirms. upLoadAvatar then sends that same file.
                imagepath = result.getImages().get(0).getCompressPath();
                Bitmap bitmap = BitmapFactory.decodeFile(imagepath);
                mBinding.ivHead.setImageBitmap(bitmap);
                upLoadAvatar(imagepath);
            }
        });

    }
}

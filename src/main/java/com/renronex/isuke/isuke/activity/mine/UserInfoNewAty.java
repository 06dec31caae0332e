/*
 * Lets the signed-in user edit their nickname and change their avatar. initData loads the
 * application user into `user`, shows the avatar and fills the nickname field. From then on every
 * edit runs checkInfoChange, which enables the save button only when the text differs from the
 * stored name. Saving posts the whole user as JSON and, on success, stores it locally and closes
 * the screen. Tapping the avatar opens a chooser that drives TakePhoto (camera or gallery, square
 * crop, compression); takeSuccess previews the image and upLoadAvatar uploads it at once,
 * independent of the save button.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivityUserinfoNewBinding;
import com.renronex.isuke.isuke.msg.AvatorChangeMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.SoftKeyboardStateHelper;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.io.File;
import java.util.ArrayList;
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
 * Acts as its own TakePhoto result listener and permission InvokeListener, so the TakePhoto
 * instance built in getTakePhoto reports results to takeSuccess, takeFail and takeCancel and asks
 * invoke before each call.
 */
public class UserInfoNewAty extends BaseAty implements TakePhoto.TakeResultListener, InvokeListener {

    private ActivityUserinfoNewBinding mBinding;
    private PromptDialog promptDialog;
    private PopupWindow iconpw;
    private TakePhoto takePhoto;
    /**
     * The TakePhoto call that invoke found waiting for a permission grant;
     * onRequestPermissionsResult passes it back to PermissionManager so that call can go on.
     */
    private InvokeParam invokeParam;
    /**
     * Where the cropped image is written, a new timestamp-named .png in the external cache that
     * each opening of the chooser replaces.
     */
    private Uri uri;
    private String imagepath;
    private CropOptions cropOptions;
    /**
     * The application-level user read in initData; requestSaveUserInfo writes the new nickname
     * into it before the request is sent.
     */
    private LoginInfo user;
    private String oldUserString;

    @Override
    protected void initView() {
        super.initView();
        // Every other method reaches its views only through mBinding, which is assigned here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo_new);
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.me_info_title));
        mBinding.submit.setBtnText(UIUtils.getString(R.string.save));
        mBinding.itemNickname.userinfoType.setText(UIUtils.getString(R.string.me_info_name));
        // Created here so the chooser buttons in showiconPop can call it.
        takePhoto = getTakePhoto();
        user = BaseApplication.getUser_2();
        oldUserString = user.toString();

        if (user != null) {
            // Without an avatar URL the layout's default image stays; with one, Glide shows the
            // placeholder while loading and the error drawable if loading fails.
            if (user.getAvatar() != null)
                Glide.with(this).load(user.getAvatar())
                        .placeholder(R.mipmap.ic_bgpic)
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1).into(mBinding.ivHead);
        }

        if (user != null)
            setUserInfo();

        // Save starts disabled; only checkInfoChange turns it on, once the field differs from the
        // stored name.
        mBinding.submit.submit.setEnabled(false);
    }

    private void setUserInfo() {

        // A user without a nickname sees the phone number. checkInfoChange compares against the
        // same fallback, so an untouched field never enables save.
        if (user.getNickname() == null || user.getNickname().equals("")) {
            mBinding.itemNickname.setString(user.getPhone());
        } else {
            mBinding.itemNickname.setString(user.getNickname());
        }

        // The field is not focused yet, so the clear button starts hidden.
        mBinding.itemNickname.clear.setVisibility(View.GONE);

    }

    /**
     * When the soft keyboard closes, the clear button is hidden and focus moves from the nickname
     * field to spaceArea, so the field no longer shows as being edited. Opening the keyboard is
     * only logged.
     */
    private void setListenerFotEditText(View layout) {
        new SoftKeyboardStateHelper(layout).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {


            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("AAAA", "软键盘打开");

            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("AAAA", "软键盘关闭");

                mBinding.itemNickname.clear.setVisibility(View.GONE);
                mBinding.itemNickname.value.clearFocus();
                mBinding.spaceArea.requestFocus();

            }

        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initEvent() {
        super.initEvent();


        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Replaces the application user with the copy stored in preferences before
                // closing. A nickname that requestSaveUserInfo wrote into memory without a
                // successful save is therefore not kept.
                BaseApplication.setUser(PreferenceUtil.getUser(UserInfoNewAty.this));
                finish();
            }
        });


        mBinding.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                UIUtils.HideKeyboard(v);
                showiconPop();
            }
        });

        mBinding.itemNickname.value.setEnabled(true);
        // The pattern admits ASCII letters, digits, underscore, hyphen and CJK ideographs, and
        // LengthFilter caps the name at 11 characters.
        mBinding.itemNickname.value.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(11)});
        setListenerFotEditText(mBinding.itemNickname.value);

        mBinding.itemNickname.value.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first touch isNodo becomes false, so later edits may show the clear
                // button. A non-empty field shows it at once.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.itemNickname.value.requestFocus();
                        isNodo = false;
                        if (mBinding.itemNickname.value.getText().toString().length() > 0) {
                            mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                        }
                }
                // Returning false lets the EditText still handle the touch itself, placing the
                // cursor and opening the keyboard.
                return false;
            }
        });

        mBinding.itemNickname.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Uses the text from before the edit, and does not check isNodo.
                if (s.toString().length() > 0) {
                    mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // Text that becomes empty always hides the clear button. Non-empty text shows it
                // only after the field has been touched.
                if (s.length() > 0) {
                    if (!isNodo)
                        mBinding.itemNickname.clear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.itemNickname.clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, typed or set in code, recomputes the save button state.
                checkInfoChange();
            }
        });

        mBinding.itemNickname.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save button keeps its previous state after clearing, because checkInfoChange
                // ignores blank text. The blank check in the submit handler is what stops an empty
                // name from being saved.
                mBinding.itemNickname.value.setText("");
                checkInfoChange();

            }
        });

        mBinding.submit.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // Whitespace-only input is rejected with a toast. Otherwise the untrimmed text is
                // what gets saved.
                if (mBinding.itemNickname.value.getText().toString().trim().length() == 0) {
                    UIUtils.toast(UIUtils.getString(R.string.set_nickname));
                } else {
                    requestSaveUserInfo();
                }
            }
        });

    }


    /**
     * Starts true and becomes false on the first ACTION_DOWN in the nickname field.
     */
    private boolean isNodo = true;

    @Override
    protected void loadingData(String startTime) {

    }


    /**
     * Compares the field with the stored nickname, or with the phone number when the nickname is
     * null or empty. The comparison is untrimmed, so added trailing spaces count as a change.
     * Blank input leaves the button state as it was.
     */
    public void checkInfoChange() {
        String nickname = "";

        if (user.getNickname() == null || user.getNickname().equals("")) {
            // 没有昵称时以手机号作比较
            nickname = user.getPhone();
        } else
            nickname = user.getNickname();

        if (user == null) {
            return;
        }

        if (mBinding.itemNickname.value.getText().toString().trim().length() != 0) {
            // For example, with stored name "Amy", the field "Amy" disables save and sets button
            // state 0, while "Amy2" enables it with state 1.
            if (nickname.equals(mBinding.itemNickname.value.getText().toString())) {

                UIUtils.print("相等：" + user.toString());

                mBinding.submit.submit.setEnabled(false);
                mBinding.submit.setBtnState(0);
            } else {
                UIUtils.print("不相等：" + user.toString());
                mBinding.submit.submit.setEnabled(true);
                mBinding.submit.setBtnState(1);
            }
        }

    }


    private void requestSaveUserInfo() {
        // The nickname is written into the in-memory user before the server answers, so a failed
        // save still leaves it there.
        user.setNickname(mBinding.itemNickname.value.getText().toString());
        Gson gson = new Gson();
        // The whole user bean is serialised, so the body carries every field Gson finds on it, not
        // only the nickname.
        String userJson = gson.toJson(user);

        RequestParams params;
        // IS_INTERNATIONAL picks baseUrl2 rather than baseUrl. The same switch is repeated in
        // upLoadAvatar.
        if (BaseApplication.IS_INTERNATIONAL) {
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/changeUser");
        } else {
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/changeUser");
        }
        params.setAsJsonContent(true);
        params.setBodyContent(userJson);
        // 加入token
        params.addHeader("token", BaseApplication.getUser_2().getToken());

        UIUtils.print("保存的userInfoBean：" + user.toString());

        // A new dialog is made for each save, and the callbacks below close it.
        promptDialog = new PromptDialog(this);
        promptDialog.showDialog(UIUtils.getString(R.string.mine_saving));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);
                // A body that is not JSON or has no "code" is caught and only logged. The screen
                // stays open.
                try {
                    JSONObject json = new JSONObject(result);
                    // Only a code equal to RetrofitUtils.SUCCESS stores the user in the
                    // application and in preferences and then finishes. Any other code is logged
                    // and the user can try again.
                    if (json.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.saveok));
                        //保存设置到本地
                        BaseApplication.setUser(user);
                        PreferenceUtil.saveUser(getApplicationContext(), user);
                        finish();
                    } else {
                        UIUtils.print(json.toString());
                    }
                } catch (Exception e) {
                    UIUtils.print("保存异常：" + e.toString());
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("errot");
                promptDialog.closeDialog();

            }

            @Override
            public void onCancelled(CancelledException cex) {
                promptDialog.dismiss();
            }

            // Dismisses the dialog once the request has ended, whether it succeeded or failed.
            @Override
            public void onFinished() {
                promptDialog.dismiss();
            }
        });
    }


    //********************图標相關
    public TakePhoto getTakePhoto() {
        // Built once and wrapped by TakePhotoInvocationHandler, so every TakePhoto call passes
        // through invoke for a permission check first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Runs on each call, including those from onActivityResult and onSaveInstanceState, so
        // compression to at most 512000 bytes is always set.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(512000).create(), true);
        return takePhoto;
    }


    @Override
    public void takeSuccess(final TResult result) {
        // The decoded bitmap goes straight into an ImageView, so this runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first image is used, and it is the compressed file rather than the
                // original.
                imagepath = result.getImages().get(0).getCompressPath();
                Bitmap bitmap = BitmapFactory.decodeFile(imagepath);
                mBinding.ivHead.setImageBitmap(bitmap);


                // The new picture is shown before the upload. A rejected upload restores the
                // stored avatar.
                upLoadAvatar(imagepath);
            }
        });
    }

    /**
     * On failure or cancel the avatar view and the stored user stay as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    private void upLoadAvatar(String imagepath) {
        // A null or empty path means there is nothing to send.
        if (imagepath == null || imagepath.length() == 0) {
            return;
        }
        RequestParams params;
        if (BaseApplication.IS_INTERNATIONAL) {
            params = new RequestParams(RetrofitUtils.baseUrl2 + "app/user/changeAvatar");
            UIUtils.print("request!!!URL:" + RetrofitUtils.baseUrl2);
        } else {
            params = new RequestParams(RetrofitUtils.baseUrl + "app/user/changeAvatar");
            UIUtils.print("request!!!URL:" + RetrofitUtils.baseUrl);
        }

        // 加入token
        params.addHeader("token", BaseApplication.getUser_2().getToken());
        UIUtils.print("request!!!avatar" + imagepath);
        final File file = new File(imagepath);
        List<KeyValue> paramList = new ArrayList<>();
        // The file is sent as a multipart part named "avatar".
        paramList.add(new KeyValue("avatar", file));
        MultipartBody body = new MultipartBody(paramList, "UTF-8");
        params.setRequestBody(body);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);
                Log.d("上传", "开始上传头像:" + DateUtils.formatter.format(new Date()));
                long startTime = System.currentTimeMillis();
                try {
                    JSONObject json = new JSONObject(result);
                    // On success, the server's avatar URL in data.avatar becomes the new stored
                    // value.
                    if (json.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.set_photo_ok));
                        JSONObject dataJson = json.getJSONObject("data");
                        String avatar = dataJson.getString("avatar");

                        // Subscribers elsewhere receive the new URL through EventBus, so they can
                        // update their own avatar views.
                        EventBus.getDefault().post(new AvatorChangeMsg(avatar));


                        // The application user is updated and persisted here, separately from the
                        // nickname save.
                        BaseApplication.getUser_2().setAvatar(avatar);
                        PreferenceUtil.saveUser(UserInfoNewAty.this, BaseApplication.getUser_2());

                        Log.d("上传", "结束上传头像:" + DateUtils.formatter.format(new Date()) + "图片大小:" + DateUtils.getFormatSize(file.length()) + "  共耗时:" + (System.currentTimeMillis() - startTime) + "毫秒");
                    } else {
                        // A rejected upload reloads the stored avatar over the preview.
                        UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                        Glide.with(UserInfoNewAty.this).load(BaseApplication.getUser_2().getAvatar())
                                .placeholder(R.mipmap.ic_bgpic)
                                .dontAnimate()
                                .error(R.mipmap.ic_avatar1).into(mBinding.ivHead);
                    }
                } catch (JSONException e) {
                    // Bad JSON gives a failure toast, but the preview keeps showing the new
                    // picture.
                    UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                    Log.d("haoyu", "!!!....e:" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server error gives only a toast; the preview is left as it is.
                UIUtils.toast(UIUtils.getString(R.string.set_photo_failed));
                Log.d("haoyu", "!!!....e:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        // Runs right after the upload is started, not after it finishes. It looks only at the
        // nickname field.
        checkInfoChange();
    }


    private void showiconPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_choosepic, null);
        // Full width at the bottom of the screen, height fitted to its content.
        iconpw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        iconpw.setFocusable(true);
        iconpw.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the chooser
        // dismiss it.
        iconpw.setBackgroundDrawable(new BitmapDrawable());
        iconpw.setAnimationStyle(R.style.myanimation);
        iconpw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        iconpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UIUtils.setBackgroundAlpha(1f, UserInfoNewAty.this);
            }
        });
        // Dims the screen to half opacity while the chooser is open; onDismiss sets it back to
        // full.
        UIUtils.setBackgroundAlpha(0.5f, UserInfoNewAty.this);
        TextView btnPickBySelect = view.findViewById(R.id.btnPickBySelect);
        TextView btnPickByTake = view.findViewById(R.id.btnPickByTake);
        TextView btnCancel = view.findViewById(R.id.quxiao);

        // Each opening of the chooser picks a new file name from the current time in milliseconds.
        uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
        // The crop edge is the shorter screen side; for example, a 1080×1920 display gives 1080.
        int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // A 1:1 crop at size×size pixels. setWithOwnCrop(false) turns off TakePhoto's built-in
        // crop tool.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

        btnPickByTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Takes a photo with the camera, crops it to the options above, and reports the
                // result to takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                iconpw.dismiss();
            }
        });

        btnPickBySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takePhoto == null) UIUtils.print("takePhoto==null");
                if (uri == null) UIUtils.print("uri==null");
                if (cropOptions == null) UIUtils.print("cropOptions==null");
                // The null checks above only log; the gallery pick runs either way.
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
                iconpw.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconpw.dismiss();
            }
        });

    }


    //*************以下是使用TakePhoto框架必须的代码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // TakePhoto receives the camera, gallery and crop results here and turns them into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state so a pick still completes if the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or drops the call saved in invokeParam, depending on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}

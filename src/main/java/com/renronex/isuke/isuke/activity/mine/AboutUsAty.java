/*
 * Shows the About screen, checks a server for a newer app version, and can download and install
 * it. initData starts the check on a background pool thread, and updateUI moves the result to the
 * main thread. From there the flow either offers an update dialog or goes straight to the storage
 * permission request and download. The download thread writes the package into the cache directory
 * and reports size, progress, completion and dialog closing through MyHandler messages. MyHandler
 * applies them on the main thread to the progress dialog and the installer. The fields appVersion,
 * dialog, progressView and totalSize are shared by these steps, so appVersion must be loaded
 * before any download starts.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AppVersion;
import com.renronex.isuke.isuke.databinding.ActivityAboutusBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.UpdateAppRequest;
import com.renronex.isuke.isuke.utils.HttpNet;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.white.progressview.HorizontalProgressView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AboutUsAty extends BaseAty {

    /**
     * Message codes for MyHandler, sent from the download thread; the values only need to differ
     * from one another.
     */
    private final static int REFRESH_DATA = 0;
    private final static int CLOSE_DIALOG = 1;
    private final static int DOWNLOAD_OK = 2;
    private final static int REFRESH_DATA_SIZE = 4;

    /**
     * Holds only the progress dialog from showProgress, so CLOSE_DIALOG can dismiss it; the tips
     * dialog is a separate local.
     */
    private Dialog dialog;
    /**
     * Written on a pool thread by requestUpData and read later by permssionCheck and downLoad for
     * the URL, version name and notes.
     */
    private AppVersion appVersion;
    private HorizontalProgressView progressView;
    private MyHandler myHandler;
    /**
     * Starts at 1 so a progress message that arrives before the size message cannot divide by
     * zero.
     */
    private int totalSize = 1;
    private ActivityAboutusBinding mBinding;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        // Created on the main thread, so its messages are handled there even when sent from the
        // download thread.
        myHandler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.aboutus));
        mBinding.versionCode.setText(UIUtils.getString(R.string.verfynow) + UIUtils.getVersion(this));
        // Runs the version check as soon as the screen opens; tapping the update row later repeats
        // it.
        requestUpData();
    }

    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsAty.this.finish();
            }
        });
        mBinding.layoutIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsAty.this, IntroduceAty.class);
                startActivity(intent);
            }
        });

        // This row stays tappable only while updateUI has found a newer version; otherwise it is
        // made unclickable.
        mBinding.layoutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestUpData();
            }
        });
    }


    private void requestUpData() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    UpdateAppRequest updateAppRequest = new UpdateAppRequest();
                    // Blocking network load, which is why the whole request runs on a pool thread;
                    // a null result leaves the screen unchanged.
                    appVersion = updateAppRequest.loadData();
                    if (appVersion != null) {
                        updateUI(appVersion);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while loading or parsing only shows a toast; the version label
                    // keeps its earlier text.
                    ToastUtil.show(UIUtils.getString(R.string.request_failed));
                }
            }
        });
    }


    private void updateUI(final AppVersion app) {
        // Posts to the main thread because it touches views and may open dialogs, while the caller
        // runs on a pool thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Compares the installed version code with the server's; for example, 12 installed
                // and 13 served counts as newer.
                if (UIUtils.getAppVersionCode(AboutUsAty.this) < app.getVersionCode()) {
                    mBinding.tvVerionTips.setText(UIUtils.getString(R.string.mine_new_version));
                    mBinding.layoutUpdate.setClickable(true);
                    // A force value of 0 lets the user choose through the tips dialog; any other
                    // value skips the dialog and goes straight to permissions and download.
                    if (app.getForce() == 0) {
                        showTips(app.getVersionName(), app.getContent());
                    } else {
                        permssionCheck();
                    }
                } else {
                    mBinding.tvVerionTips.setText(UIUtils.getString(R.string.mine_no_version));
                    mBinding.layoutUpdate.setClickable(false);
                }

            }
        });

    }

    /**
     * Needs appVersion set, since both the granted branch and the pre-Marshmallow branch read its
     * URL.
     */
    private void permssionCheck() {
        // Request permissions.
        // 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and above, storage access is a runtime permission, so the download
            // waits for the grant.
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                            // Turns permission identifiers into readable names that are appended
                            // to the explanation text.
                            List<String> permissionNames = Permission.transformText(context, permissions);
                            String message = UIUtils.getString(R.string.main_permission_content)
                                    + "\n"
                                    + permissionNames;
                            new AlertDialog.Builder(context).setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Continues the pending request so the system
                                            // permission prompt appears; cancel below ends it and
                                            // leads to onDenied.
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.cancel();
                                        }
                                    })
                                    .show();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            downLoad(appVersion.getUrl());
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // A denial only shows a toast, and no download starts.
                            ToastUtil.show(UIUtils.getString(R.string.main_permission_sdk));
                        }
                    })
                    .start();

        } else {
            // Below Android 6.0 the permissions are granted at install time, so the download
            // starts at once.
            downLoad(appVersion.getUrl());
        }
    }

    private void showTips(String versonName, String content) {
        // Local dialog, not the field, so CLOSE_DIALOG from a download never touches it.
        final Dialog dialog = new Dialog(AboutUsAty.this, R.style.dialog);
        View vM = LayoutInflater.from(AboutUsAty.this).inflate(R.layout.dialog_update_app, null, false);
        ImageView mCancelBtnIV = (ImageView) vM.findViewById(R.id.img_cancel);
        TextView mVersionNameTV = (TextView) vM.findViewById(R.id.tv_version);
        Button mUpdateBtn = (Button) vM.findViewById(R.id.btn_update);
        TextView mUpdateByWifiBtn = (TextView) vM.findViewById(R.id.tv_content);
        mVersionNameTV.setText("V" + versonName);
        if (content == null) {
            content = "";
        }
        // Server notes may contain a literal backslash followed by n; this turns each one into a
        // real line break, so "a\nb" shows on two lines.
        content = content.replace("\\n", "\n");
        mUpdateByWifiBtn.setText(getResources().getString(R.string.app_update_content, content));

        mCancelBtnIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs before the dismiss, so the download's progress dialog
                // may already be showing when this one closes.
                permssionCheck();
                dialog.dismiss();
            }
        });
        dialog.setContentView(vM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // Outside taps are ignored, but the back key can still close this dialog because it stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showProgress(String versonName, String content) {
        // Stored in the field so MyHandler can dismiss it when CLOSE_DIALOG arrives.
        dialog = new Dialog(AboutUsAty.this, R.style.dialog);
        View vM = LayoutInflater.from(AboutUsAty.this).inflate(R.layout.dialog_update_app_progress, null, false);
        // Kept in a field so MyHandler can update it; CLOSE_DIALOG sets it back to null.
        progressView = (HorizontalProgressView) vM.findViewById(R.id.pb_progress);
        TextView mVersionNameTV = (TextView) vM.findViewById(R.id.tv_version);
        TextView mUpdateByWifiBtn = (TextView) vM.findViewById(R.id.tv_content);
        mVersionNameTV.setText("V" + versonName);
        if (content == null) {
            content = "";
        }
        content = content.replace("\\n", "\n");
        mUpdateByWifiBtn.setText(getResources().getString(R.string.app_update_content, content));
        dialog.setContentView(vM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor outside taps close it, so only a CLOSE_DIALOG message can end it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void downLoad(final String url) {
        // Runs on the calling main thread before the transfer, so the dialog and progressView
        // exist before the first message is handled.
        showProgress(appVersion.getVersionName(), appVersion.getContent());
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                HttpNet.httpDownLoadApk(url, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        InputStream is = null;
                        byte[] buf = new byte[1024];
                        int ch = 0;
                        FileOutputStream fos = null;
                        // A non-2xx status or missing body is handled like a network failure: the
                        // dialog closes and a toast appears.
                        if (!response.isSuccessful() || null == response.body()) {
                            myHandler.sendEmptyMessage(CLOSE_DIALOG);
                            ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                        } else {
                            try {
                                is = response.body().byteStream();
                                // Can be -1 when the server sends no length; MyHandler then stores
                                // a non-positive totalSize and skips every progress update.
                                long total = response.body().contentLength();
                                Message message = myHandler.obtainMessage();
                                message.what = REFRESH_DATA_SIZE;
                                // The size goes out before any progress message, and the handler
                                // handles them in order, so totalSize is set first.
                                message.arg1 = (int) total;
                                myHandler.sendMessage(message);
                                // Named by version so each release has its own file; a leftover
                                // file with the same name is deleted and written again.
                                File file = new File(getCacheDir(), "iSuke_" + appVersion.getVersionName() + ".apk");
                                if (file.exists())
                                {
                                    Log.d("jdoe", "-----------delete");
                                    file.delete();
                                }
                                fos = new FileOutputStream(file);
                                long sum = 0;
                                // Reads 1024 bytes at a time until read returns -1; the sum
                                // ignores the -1, so it ends equal to the bytes written.
                                while (ch >= 0) {
                                    ch = is.read(buf);
                                    Log.d("jdoe", "-----------total:" + total + " ch:" + ch);
                                    sum = sum + Math.max(ch, 0);
                                    Message message2 = myHandler.obtainMessage();
                                    message2.what = REFRESH_DATA;
                                    // Sends one progress message per chunk; a 2,048,000-byte
                                    // package gives about 2,000 messages.
                                    message2.arg1 = (int) sum;
                                    myHandler.sendMessage(message2);
                                    // End of stream: the file is flushed and handed on for
                                    // install, and the return still runs the finally block.
                                    if (ch <= 0) {
                                        Log.d("jdoe", "-----------ch:" + ch);
                                        fos.flush();
                                        Message message3 = myHandler.obtainMessage();
                                        message3.what = DOWNLOAD_OK;
                                        message3.obj = file;
                                        myHandler.sendMessage(message3);
                                        return;
                                    }
                                    fos.write(buf, 0, ch);
                                }

                            } catch (Exception e) {
                                ToastUtil.show(UIUtils.getString(R.string.main_download_error));
                            } finally {
                                // Runs on success, error and return alike; on success it follows
                                // DOWNLOAD_OK in the queue, so the installer starts before the
                                // dialog closes.
                                myHandler.sendEmptyMessage(CLOSE_DIALOG);
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        });


    }

    @Override
    protected void loadingData(String what) {

    }


    /**
     * Static and holding the activity only weakly, so queued messages do not keep a finished
     * screen in memory; messages for a collected activity are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AboutUsAty> reference;

        public MyHandler(AboutUsAty aboutUsActivity) {
            reference = new WeakReference<>(aboutUsActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AboutUsAty aboutUsActivity = reference.get();
            if (aboutUsActivity != null) {
                if (msg.what == REFRESH_DATA) {
                    //更新进度条
                    if ((null != aboutUsActivity.progressView) && aboutUsActivity.totalSize > 0) {
                        // Multiplies as a long so sums over about 21 MB cannot overflow an int;
                        // for example, 512,000 of 2,048,000 bytes gives 25.
                        int progress = (int) (msg.arg1 * 100L / aboutUsActivity.totalSize);
                        aboutUsActivity.progressView.setProgress(progress);
                    }
                } else if (msg.what == CLOSE_DIALOG) {
                    if (aboutUsActivity.dialog != null) {

                        aboutUsActivity.dialog.dismiss();
                        // Clearing the view stops any remaining REFRESH_DATA and REFRESH_DATA_SIZE
                        // messages from touching a dismissed dialog.
                        aboutUsActivity.progressView = null;


                    }
                } else if (msg.what == DOWNLOAD_OK) {
                    File file = (File) msg.obj;
                    // Receives the finished package file from the download thread and hands it to
                    // the app's install helper.
                    Utils.installApk(file, aboutUsActivity);
                } else if (msg.what == REFRESH_DATA_SIZE) {
                    if ((null != aboutUsActivity.progressView)) {
                        // The bar's maximum is fixed at 100, so REFRESH_DATA turns byte counts
                        // into percentages against this stored size.
                        aboutUsActivity.totalSize = msg.arg1;
                        aboutUsActivity.progressView.setMax(100);
                    }
                }
            }
        }
    }
}

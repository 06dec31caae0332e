/*
 * Shows a QR scanner screen and hands the decoded text back to the calling activity through
 * setResult, then finishes. There are two ways in: live camera frames, decoded by the embedded
 * CaptureFragment and reported to analyzeCallback, or an image picked from the gallery, which
 * onActivityResult loads into mBitmap and decodes with QRCodeDecoder on an AsyncTask. Both ways
 * build the same bundle, with CodeUtils.RESULT_TYPE set to success or failed and
 * CodeUtils.RESULT_STRING holding the text or an empty string. The result code is RESULT_OK either
 * way, so callers must read RESULT_TYPE to tell the outcomes apart. initData and initEvent
 * dereference mBinding, so initView has to run before them.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityMycameraBinding;
import com.renronex.isuke.isuke.qrcode.QRCodeDecoder;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;

public class MyCaptureActivity extends BaseAty {

    private ActivityMycameraBinding mBinding;
    /**
     * Request code that marks the image picker's reply; onActivityResult ignores every other
     * request code.
     */
    private int REQUEST_IMAGE = 66;

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before initData and initEvent run, because both reach the title
        // bar through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mycamera);
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.mycamera);

        // Without this callback the fragment would decode codes but the result would never reach
        // this activity.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // Puts the scanner into zxing_container; replace, rather than add, keeps at most one
        // scanner fragment in that container.
        getSupportFragmentManager().
                beginTransaction().replace(R.id.zxing_container, captureFragment).commit();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setString(UIUtils.getString(R.string.QRcode));
        // Turns the title bar's right slot into a text button labelled for photos and hides its
        // icon; the click handler for it is set in initEvent.
        mBinding.normal.rightword.setVisibility(View.VISIBLE);
        mBinding.normal.righticon.setVisibility(View.GONE);
        mBinding.normal.rightword.setText(UIUtils.getString(R.string.photo));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                finish();
            }
        });

        mBinding.normal.rightword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent innerIntent = new Intent();
                // Devices older than KitKat use ACTION_GET_CONTENT and newer ones use ACTION_PICK;
                // setType limits both to images.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    innerIntent.setAction(Intent.ACTION_GET_CONTENT);

                } else {
                    innerIntent.setAction(Intent.ACTION_PICK);
                }

                innerIntent.setType("image/*");
                Intent wrapperIntent = Intent.createChooser(innerIntent, UIUtils.getString(R.string.scan_qrcode_title));
                // The reply arrives in onActivityResult under REQUEST_IMAGE.
                MyCaptureActivity.this.startActivityForResult(wrapperIntent, REQUEST_IMAGE);
            }
        });

    }

    @Override
    protected void loadingData(String result) {

    }

    /**
     * Success returns the decoded text. Failure returns RESULT_FAILED with an empty string. Both
     * paths close the screen straight away.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            resultIntent.putExtras(bundle);
            MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
            MyCaptureActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
            MyCaptureActivity.this.finish();
        }
    };
    /**
     * Holds the picked image so the AsyncTask's doInBackground can read it off the main thread.
     */
    Bitmap mBitmap = null;

    @SuppressLint("StaticFieldLeak")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            // A null data intent leaves the screen open with no result set.
            if (data != null) {

                Uri imageContentUri = data.getData();

                // The path stays "" when the query returns no cursor, no row or no data column,
                // so decoding still proceeds.
                // Only a null column value stops it with the path error toast.
                String filePath = "";

                Uri uri = data.getData();

                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    int column_index = cursor.getColumnIndex(proj[0]);
                    // moveToFirst guards against an empty cursor, and column_index >= 0 guards
                    // against a provider that lacks the DATA column.
                    if (cursor.moveToFirst() && column_index >= 0) {
                        filePath = cursor.getString(column_index);
                    }
                    // The cursor is closed on every path that opened one.
                    cursor.close();
                }

                // The path is used only for this check and for logging; the image itself is read
                // from the content URI below.
                if (filePath == null) {
                    UIUtils.toast(UIUtils.getString(R.string.scan_qrcode_path_error));
                } else {
                    try {
                        // If loading throws on the first pick, mBitmap stays null, nothing below
                        // runs, and the screen stays open without a result.
                        mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageContentUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    UIUtils.print("onActivityResult///path...." + filePath);
                    if (mBitmap != null) {
                        UIUtils.print("onActivityResult///path....!=null");
                        // Decoding runs on a background thread, and onPostExecute delivers the
                        // result on the main thread, where setResult and finish are called.
                        new AsyncTask<Void, Void, String>() {

                            @Override
                            protected String doInBackground(Void... params) {
                                return QRCodeDecoder.syncDecodeQRCode(mBitmap);
                            }

                            @Override
                            protected void onPostExecute(String result) {
                                // A null or empty decode counts as failure and produces the same
                                // bundle as onAnalyzeFailed.
                                if (TextUtils.isEmpty(result)) {
                                    Intent resultIntent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
                                    bundle.putString(CodeUtils.RESULT_STRING, "");
                                    resultIntent.putExtras(bundle);
                                    MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
                                    MyCaptureActivity.this.finish();
                                } else {
                                    Intent resultIntent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
                                    bundle.putString(CodeUtils.RESULT_STRING, result);
                                    resultIntent.putExtras(bundle);
                                    MyCaptureActivity.this.setResult(RESULT_OK, resultIntent);
                                    MyCaptureActivity.this.finish();
                                }
                            }

                        }.execute();
                    }

                }
            }
        }

    }

}

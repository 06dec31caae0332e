/*
 * Builds a 300×300 QR code bitmap and saves it as a JPEG when the user taps "save". The code's
 * content is a fixed page address followed by the mac passed in the intent, and the bitmap is
 * shown in the layout. init reads the mac, initView inflates the data-binding layout, and initData
 * builds the code. initData depends on both earlier steps. Saving first checks the storage
 * permissions through EasyPermissions. If they are missing, it requests them, and the result comes
 * back through onRequestPermissionsResult to the permission callbacks.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityQrcodeBinding;
import com.renronex.isuke.isuke.utils.MyCodeUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能：二维码
 */

public class QRCodeAty extends BaseAty implements EasyPermissions.PermissionCallbacks{
    private ActivityQrcodeBinding mBinding;
    private String mac;
    /**
     * mBitmap stays null until createQRCode succeeds, and doSave does nothing while it is null.
     */
    private Bitmap mBitmap;

    // 权限相关
    /**
     * 请求码
     */
    private static final int PERMISSIONS = 100;
    /**
     * 所需的全部权限
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void init() {
        super.init();
        mac = getIntent().getStringExtra(Constant.Mac);
    }

    @Override
    protected void initView() {
        super.initView();
        // mBinding must be set here before initData and initEvent use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        mBinding.normal.rightWord.setText(UIUtils.getString(R.string.save));
        mBinding.normal.rightWord.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.scan_my_qrcode));
        // A null or empty mac leaves the image blank and mBitmap null, so "save" then has no
        // effect.
        if (mac == null || mac.length() == 0){
            return;
        }
        createQRCode();
    }

    /**
     * 生成二维码
     */
    private void createQRCode(){
        // The code is drawn only when the current user has a non-null phone, although the phone is
        // not part of the encoded text.
        if(BaseApplication.getUser_2().getPhone()==null){
            return;
        }
        // The encoded text is the fixed address, then "?", the mac, "&" and the mac again. For
        // example, mac AB12 ends in "?AB12&AB12".
        String qrcode = "http://app.example/qrcode_app.html" + "?" + mac + "&" + mac;
        mBitmap = MyCodeUtils.createImage(qrcode, 300, 300, null);
        if(mBitmap != null){
            mBinding.qrcodepic.setImageBitmap(mBitmap);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.normal.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(mBinding.normal.rightWord);
                // With both storage permissions granted, the image is saved at once. Otherwise a
                // request is shown using request code 100, and the outcome arrives through
                // onRequestPermissionsResult.
                if (EasyPermissions.hasPermissions(getApplicationContext(), PERMISSIONS_STORAGE)) {
                    // Have permission, do the things!
                    doSave();
                } else {
                    // Ask for the storage permissions
                    EasyPermissions.requestPermissions(QRCodeAty.this, UIUtils.getString(R.string.scan_qrcode_permission),
                            PERMISSIONS, PERMISSIONS_STORAGE);
                }
            }
        });
    }

    @Override
    protected void loadingData(String result) {

    }

    /**
     * 二维码保存本地方法
     */
    public void doSave(){
        if(mBitmap != null){
            // Files go into a folder under the external storage root. The name is the current time
            // in milliseconds, an underscore and the mac, such as <millis>_AB12.jpeg.
            String dir = Environment.getExternalStorageDirectory().toString() + "/" + "ExampleApp";
            String name = System.currentTimeMillis() + "_" + mac +".jpeg";
            // The toast reports the folder path on success, or a failure message if savePhoto
            // returns false.
            if( savePhoto(mBitmap,dir,name,getApplicationContext())){
                UIUtils.toast(UIUtils.getString(R.string.scan_qrcode_save_to) + dir);
            }else{
                UIUtils.toast(UIUtils.getString(R.string.savefailed));
            }
        }
    }

    /**
     * 把bitmap保存为本地jpeg文件
     *
     * @param bitmap 源bitmap
     * @param filePath 保存到哪个文件夹
     * @param fileName 文件名
     * @return 返回是否保存成功
     */
    public static boolean savePhoto(Bitmap bitmap, String filePath, String fileName, Context mContext) {
        //创建文件夹，依照保存路径
        File file = new File(filePath);
        // Missing parent folders are created before the output file is opened.
        if (!file.exists()){
            file.mkdirs();
        }
        File saveFile = new File(filePath,fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            // JPEG quality 80 trades some detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // 把文件插入到系统图库
            scanPhoto(mContext,saveFile.getAbsolutePath());
            // The finally block still runs after this return, on both the success path and the
            // exception paths.
            return true;
        } catch (FileNotFoundException e) {
            // Any failure to open or write the file falls through to return false.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if (fos != null){
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return false;
    }

    //把文件插入到系统图库
    private static void scanPhoto(Context mContext,String imgFileName) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the media scanner to index the saved
        // image, so it shows up in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imgFileName);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result to the request and calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //有权限时的回调
        doSave();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //无权限的时候回调
        doSave();
    }
}

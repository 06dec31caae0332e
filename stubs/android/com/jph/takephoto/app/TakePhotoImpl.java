/*
 * Unlike TakePhoto, which can crop with its own screen and saves its pending crop and output
 * across a recreated screen, this stub always relies on the system crop screen and keeps no state.
 * A new instance that receives the result therefore has outFile null and reports a cancel.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for TakePhoto (not served by any registry), over the system intents: the camera
 * (ACTION_IMAGE_CAPTURE) or the picker (ACTION_GET_CONTENT), then the system crop screen when
 * one is installed (else the picture is taken as it is), then JPEG compression down to the
 * configured size. The files go through the app's FileProvider (package + ".fileprovider"), and
 * the result reaches the listener from the screen's onActivityResult.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final int REQUEST_CROP = 1003;
    private static final String CROP_ACTION = "com.android.camera.action.CROP";

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private File outFile;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uriOf(captureFile()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        start(outPutUri, options);
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    /** Compression runs before the result is handed on, so there is no progress dialog to show. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || outFile == null) {
            listener.takeCancel();
        } else if (requestCode == REQUEST_CROP) {
            finish();
        } else if (requestCode == REQUEST_CAPTURE) {
            crop(uriOf(captureFile()));
        } else if (data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            listener.takeFail(new TResult(), "no picture picked");
        }
    }

    /** Nothing to keep: the screens never restore TakePhoto from a saved state. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void start(Uri outPutUri, CropOptions options) {
        outFile = new File(outPutUri.getPath());
        cropOptions = options;
    }

    private File captureFile() {
        return new File(outFile.getParentFile(), "capture_" + outFile.getName());
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private void crop(Uri source) {
        Uri out = uriOf(outFile);
        Intent intent = new Intent(CROP_ACTION).setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX()).putExtra("aspectY", cropOptions.getAspectY())
                .putExtra("outputX", cropOptions.getOutputX()).putExtra("outputY", cropOptions.getOutputY())
                .putExtra("scale", true).putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, out)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri("output", out));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(outFile)) {
            if (in == null) {
                throw new FileNotFoundException(source.toString());
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            listener.takeFail(new TResult(), "cannot read the picture: " + e);
            return;
        }
        finish();
    }

    /** Compresses the picked picture and hands it on. */
    private void finish() {
        if (compressConfig == null) {
            listener.takeSuccess(new TResult(new TImage(outFile.getPath())));
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(outFile.getPath());
        if (bitmap == null) {
            listener.takeFail(new TResult(), "cannot decode " + outFile);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Only JPEG quality is lowered here, from 90 down to 10 in steps of 10, and the last
        // output is kept even when it still exceeds maxSize. TakePhoto's compressor also scales
        // large pictures down in pixels.
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        File compressed = new File(outFile.getParentFile(), "compress_" + outFile.getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(compressed)) {
            bytes.writeTo(os);
        } catch (IOException e) {
            listener.takeFail(new TResult(), e.toString());
            return;
        }
        listener.takeSuccess(new TResult(new TImage(compressed.getPath())));
    }
}

/*
 * A Glide transformation that rounds corners through TransformationUtils. Its equals, hashCode and
 * disk cache key depend only on the radius, so Glide can reuse cached results for equal radii.
 */
package com.renronex.isuke.isuke.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by radius pixels.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.renronex.isuke.isuke.utils.CornerTransform";
    private final int radius;

    public CornerTransform(Context context, float radius) {
        // The fractional part is cut off, e.g. 7.9 px gives 7. The context argument is not used.
        this.radius = (int) radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    /**
     * Two instances with the same radius are equal, which matches hashCode and the disk key, so
     * Glide treats them as one transformation in its caches.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID text followed by the radius, e.g. radius 8 ends in "CornerTransform8",
        // so each radius stores its own cached image on disk.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}

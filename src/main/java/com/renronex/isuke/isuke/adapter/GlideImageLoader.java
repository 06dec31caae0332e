/*
 * Supplies images to the banner widget. Each page gets a RoundImageView from createImageView, and
 * displayImage loads that page's BannerImage picture into it through Glide. The same drawable is
 * shown while the image loads and when it fails.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.BannerImage;
import com.renronex.isuke.isuke.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner entry must be a BannerImage; any other object makes this cast throw
        // ClassCastException.
        BannerImage bannerImg = (BannerImage) path;
        Log.d("demo_user", "-----------" + bannerImg.toString());
        //Glide 加载图片简单用法
        Glide.with(context).load(bannerImg.getImg())
                .placeholder(R.mipmap.a)
                .dontAnimate()
                .error(R.mipmap.a)
                .into(imageView);
    }


    @Override
    public ImageView createImageView(Context context) {
        // The banner places whatever this returns, so every page is drawn as a RoundImageView.
        RoundImageView imageView = new RoundImageView(context);
        //注意返回的类型必须是ImageView及其子布局
        return imageView;
    }

}

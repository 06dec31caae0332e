/*
 * Binds news items into rows with a rounded thumbnail, a title and a date, fading rows in as they
 * appear. Null items are skipped, and each field is written only when present, so a row reused
 * from another item keeps that item's title or date when the new one lacks them. The date arrives
 * as yyyyMMdd text and is shown as yyyy/MM/dd.
 */
package com.renronex.isuke.isuke.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.NewsBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsBean,BaseViewHolder> {

    /**
     * Holds the same list given to the base adapter; the initial empty list is replaced in the
     * constructor.
     */
    private List<NewsBean> list=new ArrayList<>();

    public NewsListAdapter(@LayoutRes int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.list=data;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        if(item!=null){
            ImageView newsIcon=helper.getView(R.id.newsIcon);
            // The placeholder shows while loading and the launcher icon on failure; corners are
            // rounded by 8 pixels after the center crop.
            RequestOptions options=new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_bgpic)
                    .optionalTransform(new RoundedCorners(8))
                    .error(R.mipmap.ic_launcher);

            if(item.getImg()!=null){
                Glide.with(UIUtils.getContext()).load(item.getImg()).apply(options).into(newsIcon);
            }else{
                // With no image URL, any earlier load into the reused view is cancelled and no new
                // image is set.
                Glide.with(UIUtils.getContext()).clear(newsIcon);
            }

            if(item.getTitle()!=null) {
                helper.setText(R.id.newsTitle, item.getTitle());
            }
            if(item.getDate()!=null){
                SimpleDateFormat sdf1=new SimpleDateFormat("yyyyMMdd");
                SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd");
                try {
                    // The value is parsed as yyyyMMdd and reformatted as yyyy/MM/dd; a parse
                    // failure is only logged, and the date view keeps its previous text.
                    Date date=sdf1.parse(item.getDate());
                    String dateText=sdf2.format(date);
                    helper.setText(R.id.newsDate,dateText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}

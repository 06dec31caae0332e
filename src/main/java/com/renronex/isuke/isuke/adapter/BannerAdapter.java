/*
 * Feeds a carousel of BannerImage pages. Each page inflates item_banner and loads its image
 * through Glide into the holder's ImageView. Binding reads items by position from the list kept at
 * construction, and one corner transform built in the constructor is shared by every page. A tap
 * opens BannerJumpAty only when the item has a link.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.find.BannerJumpAty;
import com.renronex.isuke.isuke.bean.BannerImage;
import com.renronex.isuke.isuke.utils.CornerTransform;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerImage, BannerAdapter.BannerViewHolder> {

    private Context mContext;
    private CornerTransform transformation;
    private List<BannerImage> list;

    public BannerAdapter(List<BannerImage> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
        list = mDatas;
        // The corner radius is 10 dp converted to pixels for this context, computed once so that
        // every bind reuses the same transform.
        transformation = new CornerTransform(context, UIUtils.dp2px(context, 10));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerImage data, int position, int size) {

        // skipMemoryCache keeps these images out of Glide's memory cache, so each bind loads them
        // again from a lower cache or the source; a failed load shows mipmap a.
        RequestOptions options = RequestOptions
                .circleCropTransform()
                .skipMemoryCache(true);
        Glide.with(mContext)
                .load(list.get(position).getImg())
                .error(R.mipmap.a)
                .apply(options)
                .transform(transformation)
                .into(holder.imageView);
        // The tapped item is looked up by the position given at bind time. A null or empty link
        // does nothing; otherwise the link goes as the url extra, with a from extra of 1.
        holder.itemView.setOnClickListener(v -> {
            BannerImage bannerImage = list.get(position);
            String linkUrl = bannerImage.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                Intent intent = new Intent(mContext, BannerJumpAty.class);
                intent.putExtra("url", linkUrl);
                intent.putExtra("from", 1);
                mContext.startActivity(intent);
            }
        });

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image);
        }
    }
}

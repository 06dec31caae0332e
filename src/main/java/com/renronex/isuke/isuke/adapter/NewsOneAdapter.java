/*
 * Binds article entries into one of two row layouts chosen by item type. Type 0 uses a title-only
 * layout and type 1 a layout with a rounded thumbnail, a title and a date. convert branches on the
 * same type value, so any type other than 0 is bound as the image layout. The date arrives as
 * yyyyMMdd text and is reformatted as yyyy/MM/dd.
 */
package com.renronex.isuke.isuke.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ArticleBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsOneAdapter extends BaseMultiItemQuickAdapter<ArticleBean.ArticleListBean, BaseViewHolder> {

    public NewsOneAdapter(List<ArticleBean.ArticleListBean> data) {
        super(data);
        // These keys must match the getItemType values the items return; 0 and 1 are the only ones
        // registered.
        addItemType(0, R.layout.fragment_news_item1);
        addItemType(1,R.layout.fragment_news_item2);

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean.ArticleListBean item) {

            if(item.getItemType()==0){

                if(item!=null){
                    // Type 0 rows set only the title, and a null title leaves the reused view's
                    // previous text.
                    if(item.getTitle()!=null){
                        helper.setText(R.id.title,item.getTitle());

                    }

                }


            }else{
                if(item!=null){
                    ImageView newsIcon=helper.getView(R.id.newsIcon);
                    RequestOptions options=new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_bgpic)
                            .optionalTransform(new RoundedCorners(8))
                            .error(R.mipmap.ic_launcher);

                    if(item.getImg()!=null){
                        Glide.with(UIUtils.getContext()).load(item.getImg()).apply(options).into(newsIcon);
                    }else{
                        // A missing image cancels any pending load and then shows the placeholder
                        // artwork explicitly, so the reused view never keeps another article's
                        // picture.
                        Glide.with(UIUtils.getContext()).clear(newsIcon);
                        newsIcon.setImageResource(R.mipmap.ic_bgpic);
                    }

                    if(item.getTitle()!=null) {
                        helper.setText(R.id.newsTitle, item.getTitle());
                    }
                    if(item.getDate()!=null){
                        // Parsed as yyyyMMdd and shown as yyyy/MM/dd; a parse failure is only
                        // logged, and the date view keeps its previous text.
                        SimpleDateFormat sdf1=new SimpleDateFormat("yyyyMMdd");
                        SimpleDateFormat sdf2=new SimpleDateFormat("yyyy/MM/dd");
                        try {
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
}

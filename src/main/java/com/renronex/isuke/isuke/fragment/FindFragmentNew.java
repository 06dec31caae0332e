/*
 * Shows a pull-to-refresh news list under an image banner. initView binds NewsOneAdapter to mData
 * and BannerAdapter to images, and the rest of the class only changes the contents of those two
 * lists and then notifies the adapters, so the lists must never be reassigned. A visible onResume
 * fills mData from the application cache, starts an auto refresh while the list is still empty,
 * and loads the banner. The refresh listener set in initEvent calls requestData. Both loaders
 * fetch on a ThreadPoolFactory worker and hand their results to the main thread through
 * UIUtils.getMainThreadHandler().
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.find.NewsAty;
import com.renronex.isuke.isuke.activity.find.NewsListAty;
import com.renronex.isuke.isuke.adapter.BannerAdapter;
import com.renronex.isuke.isuke.adapter.NewsOneAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.ArticleBean;
import com.renronex.isuke.isuke.bean.BannerImage;
import com.renronex.isuke.isuke.databinding.FragmentNewsNewBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.ArticleRequest;
import com.renronex.isuke.isuke.request.BannerImagesRequest;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class FindFragmentNew extends BaseFragment {
    private FragmentNewsNewBinding mBinding;
    private BannerAdapter adapter;
    /**
     * Backing list of the banner adapter. On a failed, null or empty load it holds a single
     * fallback entry, so the banner always has something to show.
     */
    private List<BannerImage> images;
    private NewsOneAdapter changeAdapter;
    /**
     * Backing list of changeAdapter, holding flattened rows: each category header (item type 0) is
     * followed by that category's articles (item type 1).
     */
    private List<ArticleBean.ArticleListBean> mData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        UIUtils.print("NewsFragment---onCreateView");
        // mBinding is assigned here, and every later callback and loader reaches the views through
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_new, container, false);
        MaterialHeader mMaterialHeader = new MaterialHeader(getContext());
        mMaterialHeader.setColorSchemeResources(R.color.gray, R.color.gray, R.color.gray, R.color.gray);
        mBinding.refreshLayout.setRefreshHeader(mMaterialHeader);
        mBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(getContext()));
        mData = new ArrayList<>();
        // The adapter keeps this list instance. requestData and onResume change its contents in
        // place and then notify the adapter.
        changeAdapter = new NewsOneAdapter(mData);
        mBinding.recyclerviewNews.setAdapter(changeAdapter);

        images = new ArrayList<>();

        adapter = new BannerAdapter(images, getContext());

        mBinding.bnBanner.setBannerGalleryMZ(10, 1f);
        mBinding.bnBanner.setAdapter(adapter, true).setIndicator(new CircleIndicator(getContext()))
                .setIndicatorNormalColor(Color.parseColor("#E9E9E9"))
                .setIndicatorSelectedColor(Color.parseColor("#8491AD"))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorWidth(10, 10);
        return mBinding.getRoot();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-play stops with the fragment. updateBannerUI calls start() again after the next
        // banner load.
        mBinding.bnBanner.stop();
    }

    @Override
    protected void initData() {
        UIUtils.print("NewsFragment---initData:");


    }

    @Override
    public void onResume() {
        super.onResume();
        UIUtils.print("NewsFragment---onResume:" + isVisible());
        // Only a visible fragment loads anything; a hidden one just logs.
        if (isVisible() == true) {

            // Cached rows fill a list that is still empty, so a later resume (back from an article)
            // does not show them twice. An auto refresh starts only when the list is still empty
            // after that.
            List<ArticleBean.ArticleListBean> list = BaseApplication.getmNewsData();
            if (list != null && list.size() != 0 && mData.isEmpty()) {
                mData.addAll(list);
                changeAdapter.notifyDataSetChanged();
            }

            if (mData.size() == 0) {
                mBinding.refreshLayout.autoRefresh();
            }
            // The banner is fetched again on every visible resume, whether or not the news list
            // was refilled.
            requestBannerData();
        }

    }


    @Override
    protected void initEvent() {
        UIUtils.print("NewsFragment---initEvent");
        super.initEvent();
        // Rows are routed by view type. A type 1 article row opens NewsAty with its id and the
        // category type copied onto it in requestData. A type 0 header row opens NewsListAty with
        // its id as articleTypeId and its title. Any other type is ignored.
        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                int type2 = adapter.getItemViewType(position);
                ArticleBean.ArticleListBean bean = (ArticleBean.ArticleListBean) adapter.getItem(position);
                int id = bean.getId();
                if (type2 == 1) {
                    Intent intent = new Intent(getActivity(), NewsAty.class);
                    intent.putExtra("id", id);
                    intent.putExtra("articleType", bean.getArticleType());
                    startActivity(intent);
                } else if (type2 == 0) {
                    Intent intent = new Intent(getActivity(), NewsListAty.class);
                    intent.putExtra("articleTypeId", bean.getId());
                    intent.putExtra("title", bean.getTitle());
                    startActivity(intent);

                }
            }
        });


        // Fires both for a user pull and for autoRefresh() in onResume. The spinner is closed by
        // updateUI, or by the failure branch of requestData.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.bnBanner.destroy();
    }

    /**
     * Loads the article categories off the main thread and rebuilds mData as header-plus-articles
     * rows. Example: category A with 3 articles and category B with none give 4 rows, A's header
     * followed by its 3 articles. B gets no header, because categories with a null or empty
     * article list are skipped.
     */
    public void requestData() {
        UIUtils.print("--请求新闻数据");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                try {

                    ArticleRequest articleRequest = new ArticleRequest();
                    List<ArticleBean> mData2 = articleRequest.loadData();


                    // Rows are built here and swapped in on the main thread only after loadData()
                    // returns, so a request that throws leaves the old rows in place. A null result
                    // leaves the list empty and redrawn but not cached.
                    final List<ArticleBean.ArticleListBean> rows = new ArrayList<>();

                    if (mData2 != null) {
                        for (int i = 0; i < mData2.size(); i++) {
                            ArticleBean articleBean = mData2.get(i);
                            List<ArticleBean.ArticleListBean> list = articleBean.getArticleList();
                            if (list != null && list.size() > 0) {
                                // The header row is built from the category's type id and its type
                                // turned into a string, with every other text field empty.
                                ArticleBean.ArticleListBean articleListBean1 = new ArticleBean.ArticleListBean(articleBean.getArticleTypeId(), "", articleBean.getArticleType() + "", "", "", "", "", "", 0);

                                // category header item (type 0)
                                rows.add(articleListBean1);
                                // article items of the category (type 1)
                                for (int j = 0; j < list.size(); j++) {
                                    ArticleBean.ArticleListBean bean = list.get(j);
                                    // Each fetched article is changed in place. It is marked as
                                    // item type 1 and given its category's type, which the click
                                    // handler passes on to NewsAty.
                                    bean.setItemtype(1);
                                    bean.setArticleType(articleBean.getArticleType());
                                    rows.add(bean);
                                }
                            }
                        }

                    }

                    // The clear and the refill run in one main-thread message, so the adapter
                    // never sees a half-filled list.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mData.clear();
                            mData.addAll(rows);
                            if (mData2 != null) {
                                // Only a real response is cached in BaseApplication; onResume
                                // reads this cache back.
                                BaseApplication.setNewsData(mData);
                            }
                            // updateUI posts once more, so the notify and the closing of the
                            // refresh header happen in a later main-thread message.
                            updateUI();
                        }
                    });

                } catch (Exception e) {
                    // The spinner is closed and a failure toast shown only if a refresh is open.
                    // mData keeps its previous rows.
                    if (mBinding.refreshLayout.getState().isOpening) {
                        mBinding.refreshLayout.finishRefresh(true);
                        UIUtils.toast(UIUtils.getString(R.string.load_failed));
                    }
                    UIUtils.print("request!!!Exception" + e.toString());
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Fetches banner images on a worker. Any returned list, including null or empty, goes to
     * updateBannerUI. An exception instead posts the same single fallback entry directly.
     */
    private void requestBannerData() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                try {
                    BannerImagesRequest request = new BannerImagesRequest();
                    List<BannerImage> images = request.loadData();

                    updateBannerUI(images);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            images.clear();
                            BannerImage bannerImage = new BannerImage();
                            bannerImage.setCreateTime(System.currentTimeMillis() + "");
                            bannerImage.setId(1);
                            bannerImage.setImg("2130903040");
                            bannerImage.setLinkUrl("https://item.jd.com/44976802834.html");
                            images.add(bannerImage);
                            adapter.notifyDataSetChanged();
                            mBinding.bnBanner.start();
                        }
                    });
                }
            }
        });
    }

    /**
     * Can be called from any thread because it posts to the main thread. It redraws the list and
     * calls finishRefresh only while the refresh header is open.
     */
    public void updateUI() {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                UIUtils.print("更新UI");
                changeAdapter.notifyDataSetChanged();
                if (mBinding.refreshLayout.getState().isOpening) {
                    mBinding.refreshLayout.finishRefresh(true);
                }
            }
        });
    }

    /**
     * Replaces the banner contents on the main thread. A non-empty imgs list is copied in; null or
     * empty yields one fallback entry with id 1. Playback is then started and the adapter
     * notified.
     */
    public void updateBannerUI(List<BannerImage> imgs) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (imgs != null && imgs.size() > 0) {
                    images.clear();
                    images.addAll(imgs);
                } else {
                    images.clear();
                    BannerImage bannerImage = new BannerImage();
                    bannerImage.setCreateTime(System.currentTimeMillis() + "");
                    bannerImage.setId(1);
                    bannerImage.setImg("2130903040");
                    bannerImage.setLinkUrl("https://item.jd.com/44976802834.html");
                    images.add(bannerImage);
                }

                mBinding.bnBanner.start();
                adapter.notifyDataSetChanged();
            }
        });
    }

}

/*
 * Shows a pull-to-refresh list of news articles of one type and opens an article when a row is
 * tapped. initView creates the binding and the refresh header, initData reads the title and type
 * id from the launching Intent, wires the adapter to the shared mDatas list and starts a refresh,
 * and initEvent attaches the listeners, so each step depends on the one before it. A refresh runs
 * requestAllArticle on a pool thread, and updateUI swaps the fetched rows into mDatas on the main
 * thread.
 */
package com.renronex.isuke.isuke.activity.find;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.adapter.NewsListAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.NewsBean;
import com.renronex.isuke.isuke.databinding.ActivityNewsListBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.NewsListRequest;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListAty extends BaseAty {

    private ActivityNewsListBinding mBinding;
    /**
     * Backing list owned by mAdapter; it is refilled in place rather than replaced, so the adapter
     * keeps seeing the same instance.
     */
    private List<NewsBean> mDatas;
    private NewsListAdapter mAdapter;
    private String mTitle;
    /**
     * Article type id from the "articleTypeId" extra; 0 when the extra is absent.
     */
    private int mTypeId;

    @Override
    protected void loadingData(String token) {

    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeResources(R.color.gray, R.color.gray, R.color.gray, R.color.gray);
        mBinding.srlRefresh.setRefreshHeader(header);
        mBinding.srlRefresh.setEnableRefresh(true);
    }

    @Override
    protected void initData() {
        mDatas = new ArrayList<>();
        mTitle = getIntent().getStringExtra("title");
        mTypeId = getIntent().getIntExtra("articleTypeId", 0);
        mBinding.setTitle(mTitle);

        mAdapter = new NewsListAdapter(R.layout.fragment_news_item2, mDatas);
        Recycler.setRecycler(this, mBinding.rvNews, mAdapter, mBinding.srlRefresh);
        mBinding.rvNews.setLayoutManager(new MyLinearLayoutManger(this, MyLinearLayoutManger.VERTICAL, false));
        mBinding.rvNews.setNestedScrollingEnabled(false);
        // Starts a refresh in code, so the first load goes through the same onRefresh path as a
        // pull by the user.
        mBinding.srlRefresh.autoRefresh();
    }

    @Override
    protected void initEvent() {

        mBinding.ilTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestAllArticle(mTypeId);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                Intent intent = new Intent(NewsListAty.this, NewsAty.class);
                // The article screen gets the row's id plus this list's title as its article type.
                intent.putExtra("id", newsBean.getId());
                intent.putExtra("articleType", mTitle);
                startActivity(intent);
            }
        });

    }


    /**
     * 获取消息资讯列表
     */
    private void requestAllArticle(int type) {

        // The request runs off the main thread; every view change it causes is posted back through
        // the main-thread handler.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                try {
                    // Raw cast: the result of loadData is treated as a list of NewsBean. A null
                    // result leaves the current rows untouched.
                    final List<NewsBean> list = (List) new NewsListRequest(type).loadData();

                    if (list != null) {
                        updateUI(list);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.toast(UIUtils.getString(R.string.load_failed));
                        }
                    });
                } finally {
                    // Posted in all cases, so the refresh indicator stops even when the request
                    // fails or returns null.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.srlRefresh.finishRefresh(true);
                        }
                    });
                }
            }
        });
    }


    /**
     * The work is posted to the main thread because it mutates the adapter's list and notifies it;
     * clearing first makes a refresh replace the rows instead of appending to them.
     */
    private void updateUI(List<NewsBean> datas) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.srlRefresh.finishRefresh(true);
                //清空列表
                mDatas.clear();
                mDatas.addAll(datas);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}

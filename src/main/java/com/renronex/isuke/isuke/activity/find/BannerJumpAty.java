/*
 * Shows a web page, whose address comes from the "url" intent extra, inside a pull-to-refresh
 * layout, and swaps in an error panel when there is no network or the page fails. Every load goes
 * through the refresh listener: initData or the retry button calls autoRefresh, and the layout
 * then calls onRefresh, which reloads url. The chrome client ends the refresh once progress
 * reaches 100. The main-frame error callback and the network check both hide the refresh layout
 * and show the error panel, and onDestroy tears the WebView down.
 */
package com.renronex.isuke.isuke.activity.find;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.FragmentStoreBinding;
import com.renronex.isuke.isuke.utils.NetUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

public class BannerJumpAty extends BaseAty {


    private FragmentStoreBinding mBinding;
    /**
     * Read once in initData and reused by every pull-to-refresh, so all reloads go back to the
     * starting address, not to a page the user navigated to.
     */
    private String url;
    private WebSettings settings;


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_store);
    }

    @Override
    protected void initData() {
        // Any nonzero "from" shows the toolbar with the shop title. A missing or zero value sets
        // the message title and leaves the toolbar as the layout declares it.
        if(getIntent().getIntExtra("from", 0) != 0) {
            mBinding.normal.toolbar.setVisibility(View.VISIBLE);
            mBinding.normal.setString(UIUtils.getString(R.string.shop));
        }else {
            mBinding.normal.setString(UIUtils.getString(R.string.message_detail));
        }
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeResources(R.color.gray, R.color.gray, R.color.gray, R.color.gray);
        mBinding.refreshLayout.setRefreshHeader(header);
        settings = mBinding.webView.getSettings();
        // JavaScript is on and may open windows without a user gesture, so the loaded page's
        // scripts run.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        url = getIntent().getStringExtra("url");
        // Checks connectivity once at start; with no network the error panel shows and nothing is
        // loaded until the retry button succeeds.
        if(NetUtils.getNetWorkState()){
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.refreshLayout.autoRefresh();
            mBinding.llNetError.setVisibility(View.GONE);
        }else{
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.llNetError.setVisibility(View.VISIBLE);
        }
    }




    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                UIUtils.print("url..........title...." + title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                UIUtils.print("url..........跳转...." + view.getUrl());
                if (newProgress < 100) {
                    String progress = newProgress + "%";
                    UIUtils.print("onPage..." + progress);
                } else if (newProgress == 100) {
                    // Ends the refresh animation only while the header is open, so a load that
                    // reaches 100 without a pull leaves the layout alone.
                    if(mBinding.refreshLayout.getState().isOpening){
                        mBinding.refreshLayout.finishRefresh(true);
                    }
                }
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                UIUtils.print("onPage...开始加载了");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.webView.setVisibility(View.VISIBLE);
            }

            // This overload is only called on API 23 and later. An error of the page itself swaps
            // it for the error panel; a failed image or script inside it does not.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                UIUtils.print("onPage...开始加载了sssssss");
                if (request.isForMainFrame()) {
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.llNetError.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops any load in progress and clears the back history before loading url again,
                // so a refresh always starts from the original address with nothing to go back to.
                mBinding.webView.stopLoading();
                mBinding.webView.clearHistory();
                mBinding.webView.removeAllViews();
                mBinding.webView.loadUrl(url);
            }
        });
        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the network still down the tap does nothing and the error panel stays.
                if(NetUtils.getNetWorkState()){
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.autoRefresh();
                    mBinding.llNetError.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the WebView from its parent before destroy(), since a WebView should be detached
        // from the window before it is destroyed.
        if (mBinding.webView != null) {
            mBinding.webView.stopLoading();
            mBinding.webView.clearHistory();
            mBinding.webView.removeAllViews();
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            mBinding.webView.destroy();
        }
    }

    @Override
    protected void loadingData(String data) {

    }





}

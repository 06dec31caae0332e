/*
 * Hosts a web store page in a WebView under a pull-to-refresh layout, with a network-error panel
 * shown in its place. Loading always goes through a refresh: initData or the retry tap calls
 * autoRefresh, and onRefresh loads web_base_url plus "index.html". mError is shared by the
 * callbacks. Each load sets it true, and a main-frame host-lookup failure sets it false. Progress
 * reaching 100 applies it, showing the refresh layout when true and the error panel when false.
 * onDestroyView detaches and destroys the WebView.
 */
package com.renronex.isuke.isuke.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.databinding.FragmentStoreBinding;
import com.renronex.isuke.isuke.utils.NetUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

public class StoreFragment extends BaseFragment {

    /**
     * Gives access to refreshLayout, webView, llNetError and tvRefresh from fragment_store.
     */
    private FragmentStoreBinding mBinding;
    private WebSettings settings;

    /**
     * True shows the page and false shows the error panel, once loading reaches 100.
     */
    private boolean mError;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        MaterialHeader header = new MaterialHeader(getContext());
        // The four colour arguments are all gray, so the spinner does not change colour.
        header.setColorSchemeResources(R.color.gray, R.color.gray, R.color.gray, R.color.gray);
        mBinding.refreshLayout.setRefreshHeader(header);

        settings = mBinding.webView.getSettings();
        //支持js，加载网页。。
        settings.setJavaScriptEnabled(true);
        //支持js创建新的页面
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The network state picks the first panel. When online, autoRefresh runs onRefresh, which
        // starts the page load.
        if (NetUtils.getNetWorkState()) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.refreshLayout.autoRefresh();
            mBinding.llNetError.setVisibility(View.GONE);
            mError = true;
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.llNetError.setVisibility(View.VISIBLE);
            mError = false;
        }

    }

    @Override
    protected void initEvent() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                UIUtils.print("url.........." + "onReceivedTitle...." + title + "onReceivedTitle");
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                UIUtils.print("url.........." + "跳转...." + view.getUrl() + " progress:" + progress);

                if (progress < 100) {
                    String progressStr = progress + "%";
                } else if (progress == 100) {
                    // The refresh header is closed only if it is still open, since a page loaded
                    // by a link or redirect also reaches 100 without one.
                    if (mBinding.refreshLayout.getState().isOpening) {
                        mBinding.refreshLayout.finishRefresh(true);
                    }
                    if (mError) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.llNetError.setVisibility(View.GONE);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNetError.setVisibility(View.VISIBLE);
                    }
                }
            }


        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            // 页面加载的时候。。。
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                UIUtils.print("url.........." + "onPage..." + "开始加载了");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView is shown after any page finishes, including the blank page loaded on
                // error.
                mBinding.webView.setVisibility(View.VISIBLE);
            }

            // 页面加载的时候出错。。。
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Receives the request on Marshmallow and later, so subframe failures can be told
                // apart. Other error codes leave mError unchanged.
                UIUtils.print("url.........." + "onPage..." + "onReceivedError111():" + error.getErrorCode() + error.getDescription());
                // Only main-frame host-lookup failures switch to the error view. The blank page's own
                // progress reaching 100 then applies mError false.
                if (request.isForMainFrame() && error.getErrorCode() == ERROR_HOST_LOOKUP) {
                    view.loadUrl("about:blank");//清空内容空白页
                    view.removeAllViews();
                    mError = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                UIUtils.print("url.........." + "onPage..." + "onReceivedError222()：" + failingUrl + " errorCode:" + errorCode + " description:" + description);
                // The version check limits this older overload to devices below Marshmallow, where
                // the request-based overload is not delivered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (errorCode == ERROR_HOST_LOOKUP) {
                        view.loadUrl("about:blank");
                        view.removeAllViews();
                        mError = false;
                    }
                }
            }


        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新时，清空历史浏览记录。
                mBinding.webView.stopLoading();
                // History is cleared so that back navigation cannot return to pages from before
                // the refresh. mError is reset so a successful load shows the page.
                mBinding.webView.clearHistory();
                mBinding.webView.removeAllViews();
                mBinding.webView.loadUrl(getString(R.string.web_base_url) + "index.html");
                mError = true;
            }
        });
        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the tap does nothing, and the error panel stays.
                if (NetUtils.getNetWorkState()) {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.refreshLayout.autoRefresh();
                    mBinding.llNetError.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is removed from its parent before destroy(), as WebView requires.
        if (mBinding.webView != null) {
            mBinding.webView.stopLoading();
            mBinding.webView.clearHistory();
            mBinding.webView.removeAllViews();
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            mBinding.webView.destroy();
        }
    }
}

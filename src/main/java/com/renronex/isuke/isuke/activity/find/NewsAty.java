/*
 * Shows a news article fetched by id, with its HTML body in a WebView under a title and a date.
 * initView opens a loading dialog, and initData reads the "id" and "articleType" extras and starts
 * requestData. requestData loads the article on a worker thread and hands it to updateUI, which
 * fills the views on the main thread. Several events close the shared dialog: the request failing,
 * and the page reaching full progress, finishing or reporting an error. The WebView callbacks also
 * flag errors in loadError and let the page close the screen through its title.
 */
package com.renronex.isuke.isuke.activity.find;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.kingja.loadsir.core.LoadService;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ArticleDetailBean;
import com.renronex.isuke.isuke.databinding.ActivityNewsBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.ArticleDetailRequest;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsAty extends BaseAty {

    private ActivityNewsBinding mBinding;
    /**
     * Set to true when a page title contains "error" in any letter case, or when the WebView
     * reports a load error.
     */
    private boolean loadError = false;
    private WebSettings settings;
    private int articleId;
    /**
     * Created by showStatusDialog and closed on the main thread by whichever closing path runs;
     * the worker thread only posts the close and never calls it directly.
     */
    Dialog mCustomProgressDialog;
    private LoadService loadService;



    private void showStatusDialog(String msg) {
        mCustomProgressDialog = CustomProgressDialog.showLoadingDialog(this, msg, true, false);
        // show() is called only when the returned dialog is not already showing.
        if (!mCustomProgressDialog.isShowing()) {
            mCustomProgressDialog.show();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        showStatusDialog(getString(R.string.history_data_loaded));

    }


    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.find_news_title));
        settings = mBinding.webView.getSettings();
        // A missing "id" gives -1, so no request is made; ids of 0 and above are requested.
        articleId = getIntent().getIntExtra("id", -1);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        String title  = getIntent().getStringExtra("articleType");
        // A non-empty "articleType" extra replaces the default title set above.
        if(title != null && title.length() > 0){
            mBinding.setTitle(title);
        }
        if(articleId >= 0){
            UIUtils.print("请求新闻详情");
            requestData();
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void requestData() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a worker thread, so loadData stays off the main thread; a null
                    // result changes nothing.
                    ArticleDetailBean mArticleDetailBean = new ArticleDetailRequest(articleId).loadData();
                    if (mArticleDetailBean != null) {
                        updateUI(mArticleDetailBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the request is caught here, and the only effect is that
                    // the dialog is closed, via the main thread.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            CustomProgressDialog.closeDialog(mCustomProgressDialog);
                        }
                    });
                }
            }
        });
    }

    private void updateUI(ArticleDetailBean detailBean) {
        // Posted to the main thread because updateUI is called from the worker thread and views
        // must only be touched on the main thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (detailBean != null) {
                    SimpleDateFormat oldFormat = new SimpleDateFormat("yyyyMMdd");
                    SimpleDateFormat newFormat = new SimpleDateFormat("yyyy/MM/dd");
                    Date oldDate = null;
                    try {
                        // The date must be in "yyyyMMdd" form and is shown as "yyyy/MM/dd". If it
                        // fails to parse, the time text is left as it was, while the title and
                        // content are still shown.
                        oldDate = oldFormat.parse(detailBean.getDate());
                        mBinding.tvTime.setText(newFormat.format(oldDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mBinding.tvTitle.setText(detailBean.getTitle());
                    // Loads the content as HTML in utf-8 with no base URL, so relative links in it
                    // have nothing to resolve against.
                    mBinding.webView.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);
                    CustomProgressDialog.closeDialog(mCustomProgressDialog);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                UIUtils.print("url..........跳转到...." + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                UIUtils.print("url..........跳转..." + url);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.print("url..........跳转...." + url);
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                UIUtils.print("url..........title...." + title);
                // The title is lowercased before the check, so "Error" or "ERROR" also sets
                // loadError.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                }
                // A page that sets its title to exactly "returnIndex" closes this screen.
                if (!TextUtils.isEmpty(title) && title.equals("returnIndex")) {
                    finish();
                }
                System.out.println("标题在这里");
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                UIUtils.print("url..........跳转...." + view.getUrl());
                if (newProgress < 100) {
                    String progress = newProgress + "%";
                    UIUtils.print("onPage..." + progress);
                } else if (newProgress == 100) {
                    CustomProgressDialog.closeDialog(mCustomProgressDialog);
                }
            }
        });
        // WebView holds one WebViewClient, so this call takes the place of the client set earlier
        // in this method, and its callbacks are the ones that run.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                UIUtils.print("onPage...开始加载了");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CustomProgressDialog.closeDialog(mCustomProgressDialog);
                mBinding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                CustomProgressDialog.closeDialog(mCustomProgressDialog);
                loadError = true;
            }
        });
    }


    @Override
    protected void onDestroy() {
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

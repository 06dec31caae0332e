/*
 * Drives the Discover tab end to end under Robolectric, from a start with a saved login through
 * banners, article lists, category pages and the shop web page. Each test reaches the tab through
 * toDiscover, which puts the servers and login in place, launches through the shared AppHost and
 * taps the bottom bar. Anything loaded in the background is awaited with AppHost.runUntil before
 * it is asserted on. New screens are taken from AppHost.expectNext in the order the app starts
 * them. The private helpers walk the view tree to find rows, the visible banner page and web
 * views, and imageHostNotFound feeds a failed sub-resource into a WebView's client.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.find.BannerJumpAty;
import com.renronex.isuke.isuke.activity.find.NewsAty;
import com.renronex.isuke.isuke.activity.find.NewsListAty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The Discover tab, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own host, run loop
     * and queue of started screens.
     */
    private final AppHost host = new AppHost();

    @Test
    public void articlesAndBannersOpenTheirScreens() {
        Activity main = toDiscover();
        ViewGroup banner = main.findViewById(R.id.bn_banner);
        // the banner shown is drawn from the server's 64x24 banner image; the data file has two
        assertTrue(host.runUntil(8000, () -> bannerImage(banner) != null && bannerImage(banner).getDrawable() != null
                && bannerImage(banner).getDrawable().getIntrinsicWidth() == 64 && bannerImage(banner).getDrawable().getIntrinsicHeight() == 24));
        // getRealCount counts data entries, not the page views that bannerImage walks through, so
        // it matches the two banners in the data.
        assertEquals(2, ((Banner) banner).getRealCount());
        ((View) bannerImage(banner).getParent()).performClick();
        // expectNext waits up to 2000 ms for the next screen the app starts and returns it.
        Activity page = host.expectNext(2000);
        assertTrue(page instanceof BannerJumpAty);
        // Lets the new screen run its start-up work before its web view's last loaded address is
        // read.
        host.run(300);
        assertEquals(main.getString(R.string.web_base_url) + "index.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // a picture in the page that can't be loaded leaves the page on screen
        imageHostNotFound(page.findViewById(R.id.webView));
        // The error report must not hide the web view or replace the page.
        assertTrue(page.findViewById(R.id.webView).isShown());
        // Closing the banner page returns to the main screen, whose Discover list is used next.
        page.findViewById(R.id.back).performClick();
        host.run(300);

        RecyclerView list = main.findViewById(R.id.recyclerview_news);
        // The list fills from the server in the background, and row sees only attached rows, so
        // the first article appearing is the sign that loading is done.
        assertTrue(host.runUntil(5000, () -> row(list, R.id.newsTitle, "怎样睡个好觉") != null));
        assertNotNull(row(list, R.id.title, "睡眠"));
        // The third article can lie below the visible rows, so it is reached with scrollTo. That
        // leaves the list scrolled, which is why the first article is found again with scrollTo
        // before the click.
        assertNotNull(scrollTo(list, R.id.newsTitle, "夜间心率说明了什么"));
        scrollTo(list, R.id.newsTitle, "怎样睡个好觉").performClick();
        Activity news = host.expectNext(2000);
        assertTrue(news instanceof NewsAty);
        TextView title = news.findViewById(R.id.tv_title);
        // The article title is set only after the article loads, so it is polled rather than read
        // once.
        assertTrue(host.runUntil(5000, () -> "怎样睡个好觉".equals(title.getText().toString())));
        // The article body is handed to the web view with loadDataWithBaseURL, not as an address,
        // so the HTML itself is checked for a phrase from the text.
        assertTrue(shadowOf((WebView) news.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("固定作息"));
        news.findViewById(R.id.back).performClick();
        host.run(300);
        // back on the list: two category headers and three articles, each once
        assertEquals(5, list.getAdapter().getItemCount());

        // The category header row, found by its title, opens the list of that category's articles.
        scrollTo(list, R.id.title, "心脏").performClick();
        Activity category = host.expectNext(2000);
        assertTrue(category instanceof NewsListAty);
        RecyclerView articles = category.findViewById(R.id.rv_news);
        assertTrue(host.runUntil(5000, () -> row(articles, R.id.newsTitle, "夜间心率说明了什么") != null));
        // Only one article belongs to this category.
        assertEquals(1, articles.getAdapter().getItemCount());
        View heart = row(articles, R.id.newsTitle, "夜间心率说明了什么");
        // The date is shown as year, month and day separated by slashes.
        assertEquals("2024/01/20", ((TextView) heart.findViewById(R.id.newsDate)).getText().toString());
        heart.performClick();
        Activity fromCategory = host.expectNext(2000);
        TextView heartTitle = fromCategory.findViewById(R.id.tv_title);
        // Opening an article from the category list leads to the same article screen, identified
        // by its loaded title.
        assertTrue(host.runUntil(5000, () -> "夜间心率说明了什么".equals(heartTitle.getText().toString())));
    }

    @Test
    public void shopPageLoadsTheSettingsWebAddress() {
        Activity main = toDiscover();
        // The shop tab's title is entry 1 of the pager title array, matching page index 1 checked
        // below.
        String shop = main.getResources().getStringArray(R.array.findpager_title_arr)[1];
        // Every TextView in the indicator whose text equals that title is clicked.
        for (View v : views(main.findViewById(R.id.magic_indicator))) {
            if (v instanceof TextView && shop.equals(((TextView) v).getText().toString())) v.performClick();
        }
        host.run(500);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        WebView web = null;
        // The pager can keep views of other pages attached, so only a shown WebView counts. If
        // several were shown, the last one in tree order would be kept.
        for (View v : views(pager)) if (v instanceof WebView && v.isShown()) web = (WebView) v;
        assertNotNull(web);
        assertEquals(main.getString(R.string.web_base_url) + "index.html", shadowOf(web).getLastLoadedUrl());
        // a picture in the page that can't be loaded, then the page finishes: the page stays
        imageHostNotFound(web);
        // Reports the page as fully loaded through the chrome client, after the error, so any
        // reaction to the earlier error at page end would happen now.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        host.run(300);
        // Reading the last loaded address again proves that nothing else was loaded after the
        // error and the finish.
        assertEquals(main.getString(R.string.web_base_url) + "index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.isShown());
    }

    @Test
    public void discoverOpenedOfflineShowsTheFailureToast() {
        Activity main = toDiscover(false);
        // With no network, loading the tab must end in the load-failed toast within 5000 ms.
        assertTrue(host.runUntil(5000, () -> toastShown(main.getString(R.string.load_failed))));
        host.run(500);
        // After the failure the pull-to-refresh layout must be back at rest, not left refreshing.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).getState());
    }

    private Activity toDiscover() {
        return toDiscover(true);
    }

    /** The app's start with a saved login, then (the phone online or not) a tap on the Discover tab. */
    private Activity toDiscover(boolean online) {
        // The servers and the saved login are set up before launch, because the app reads them as
        // it starts.
        AppHost.servers();
        AppHost.loggedIn("13800000003", "123456");
        host.launch();
        // Waits up to 8000 ms for the first started screen, which must be MainActivity.
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        if (!online) {
            // Clearing the active network makes the phone look offline. It is done after
            // MainActivity appears and before the tab opens, so only the Discover tab's loading
            // meets it.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Child 2 of the bottom bar, counting from zero, is the Discover tab.
        bar.getChildAt(2).performClick();
        host.run(500);
        return main;
    }

    /** The row on screen that shows this text in its view of this id. */
    private static View row(RecyclerView list, int id, String text) {
        // Only rows attached to the RecyclerView are searched. A row scrolled out of view gives
        // null even though its data is in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Swipes through the list, as a user does, until the row showing this text is on screen. */
    private View scrollTo(RecyclerView list, int id, String text) {
        // Scrolls one position at a time and runs the loop for 100 ms after each step. It stops as
        // soon as the row appears or every adapter position has been tried, and then returns null
        // if the row never showed.
        for (int i = 0; i < list.getAdapter().getItemCount() && row(list, id, text) == null; i++) {
            list.scrollToPosition(i);
            host.run(100);
        }
        return row(list, id, text);
    }

    /** The banner page image that is on screen. */
    private static ImageView bannerImage(ViewGroup banner) {
        for (View v : views(banner)) {
            // isShown alone is not enough inside a paging banner, because pages moved off screen
            // still count as visible views. getGlobalVisibleRect returns true only when part of
            // the view is really on screen.
            if (v.getId() == R.id.image && v.isShown() && v.getGlobalVisibleRect(new Rect())) return (ImageView) v;
        }
        return null;
    }

    /** As the WebView reports it: a picture inside the page failed, its host can't be found. */
    private static void imageHostNotFound(WebView web) {
        // A request with isForMainFrame false stands for a picture inside the page, not the page's
        // own address. The host is under the reserved .invalid top-level domain, which never
        // resolves.
        WebResourceRequest picture = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://img.shop.invalid/banner.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // The error is delivered straight to the client the app installed, with the host-lookup
        // code and its matching network error text.
        shadowOf(web).getWebViewClient().onReceivedError(web, picture, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
    }

    /**
     * Collects the view and, if it is a group, each child's subtree in index order, depth first
     * with each parent before its children.
     */
    private static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

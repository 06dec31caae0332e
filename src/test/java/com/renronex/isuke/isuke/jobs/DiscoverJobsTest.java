package com.renronex.isuke.isuke.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 22: the Discover tab, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    private final AppHost host = new AppHost();

    @Test
    public void articlesAndBannersOpenTheirScreens() {
        Activity main = toDiscover();
        RecyclerView list = main.findViewById(R.id.recyclerview_news);
        assertTrue(host.runUntil(8000, () -> row(list, R.id.newsTitle, "怎样睡个好觉") != null));
        assertNotNull(row(list, R.id.title, "睡眠"));
        assertNotNull(scrollTo(list, R.id.newsTitle, "夜间心率说明了什么"));

        scrollTo(list, R.id.newsTitle, "怎样睡个好觉").performClick();
        Activity news = host.expectNext(2000);
        assertTrue(news instanceof NewsAty);
        TextView title = news.findViewById(R.id.tv_title);
        assertTrue(host.runUntil(5000, () -> "怎样睡个好觉".equals(title.getText().toString())));
        assertTrue(shadowOf((WebView) news.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("固定作息"));

        scrollTo(list, R.id.title, "心脏").performClick();
        Activity category = host.expectNext(2000);
        assertTrue(category instanceof NewsListAty);
        RecyclerView articles = category.findViewById(R.id.rv_news);
        assertTrue(host.runUntil(5000, () -> row(articles, R.id.newsTitle, "夜间心率说明了什么") != null));
        assertEquals(1, articles.getAdapter().getItemCount());
        View heart = row(articles, R.id.newsTitle, "夜间心率说明了什么");
        assertEquals("2024/01/20", ((TextView) heart.findViewById(R.id.newsDate)).getText().toString());
        heart.performClick();
        Activity fromCategory = host.expectNext(2000);
        TextView heartTitle = fromCategory.findViewById(R.id.tv_title);
        assertTrue(host.runUntil(5000, () -> "夜间心率说明了什么".equals(heartTitle.getText().toString())));

        ViewGroup banner = main.findViewById(R.id.bn_banner);
        // the banner shown is drawn from the server's 64x24 banner image; the data file has two
        assertTrue(host.runUntil(5000, () -> bannerImage(banner) != null && bannerImage(banner).getDrawable() != null
                && bannerImage(banner).getDrawable().getIntrinsicWidth() == 64 && bannerImage(banner).getDrawable().getIntrinsicHeight() == 24));
        assertEquals(2, ((com.youth.banner.Banner) banner).getRealCount());
        ((View) bannerImage(banner).getParent()).performClick();
        Activity page = host.expectNext(2000);
        assertTrue(page instanceof BannerJumpAty);
        host.run(300);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(main.getString(R.string.web_base_url) + "index.html", url);
    }

    @Test
    public void shopPageLoadsTheSettingsWebAddress() {
        Activity main = toDiscover();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        host.run(500);
        WebView web = null;
        for (View v : views(pager)) if (v instanceof WebView && v.isShown()) web = (WebView) v;
        assertNotNull(web);
        assertEquals(main.getString(R.string.web_base_url) + "index.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A start from the launcher is a new process: the app's caches of tab screens and articles
     * are empty, and this test's screens stay out of the tests that follow.
     */
    @After
    public void newProcess() {
        FragmentFactory.fragmentMaps.clear();
        FragmentFactory.infoFragmentMaps.clear();
        NewsFragmentFactory.fragmentMaps.clear();
        BaseApplication.setNewsData(new java.util.ArrayList<>());
    }

    /** The app's start with a saved login, then a tap on the Discover tab. */
    private Activity toDiscover() {
        newProcess();
        AppHost.servers();
        AppHost.loggedIn("13800000003", "123456");
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(2).performClick();
        host.run(500);
        return main;
    }

    /** The row of a list showing this text in the view of this id, laid out as on screen. */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Swipes through the list, as a user does, until the row showing this text is on screen. */
    private View scrollTo(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && row(list, id, text) == null; i++) {
            list.scrollToPosition(i);
            host.run(100);
        }
        return row(list, id, text);
    }

    /** The banner page image that is on screen. */
    private static ImageView bannerImage(ViewGroup banner) {
        for (View v : views(banner)) {
            if (v.getId() == R.id.image && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) return (ImageView) v;
        }
        return null;
    }

    private static java.util.List<View> views(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

package com.renronex.isuke.isuke;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.fragment.FindFragment;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.fragment.MineFragment;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's bottom bar: a tap on each of its four tabs shows that tab's page (realtime,
 * report, find, mine) for a user with a health monitor.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Every request the pages make gets an empty success.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        RetrofitUtils.setIp("127.0.0.1:" + server.getAddress().getPort());
        FragmentFactory.fragmentMaps.clear();
        BaseApplication.setUser(new Gson().fromJson("{\"id\":1,\"token\":\"t-1\",\"userType\":0,"
                + "\"device\":{\"id\":5,\"userId\":6,\"mac\":\"AABBCCDDEEFF\",\"typeId\":1,\"type\":0,\"nickname\":\"Ann\"}}",
                LoginInfo.class));
    }

    @After
    public void tearDown() {
        // back to the settings' server for the tests that follow in this JVM
        RetrofitUtils.baseUrl = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url);
        RetrofitUtils.baseUrl2 = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url2);
        // The user stays set: the home tab's heartbeat task may still run on its pool thread.
        FragmentFactory.fragmentMaps.clear();
        server.stop(0);
    }

    @Test
    public void bottomBarSwitchesItsFourTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Class<?>[] pages = {HomeFragment.class, UserReportFragment.class, FindFragment.class, MineFragment.class};
        for (int tab : new int[]{1, 2, 3, 0}) {
            View tabView = bar.getChildAt(tab);
            tabView.performClick();
            ShadowLooper.idleMainLooper();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
            assertTrue("tab " + tab + " shows " + shown, pages[tab].isInstance(shown));
            assertTrue(tabView.isSelected());
        }
    }
}

package com.renronex.isuke.isuke.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.factory.FragmentFactory;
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

/**
 * For a sport armlet (device typeId 9) the realtime tab is RunFragment, and its start button opens
 * the workout screen for the sport picked (the walk here).
 */
@RunWith(RobolectricTestRunner.class)
public class RunFragmentTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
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
                + "\"device\":{\"id\":5,\"userId\":6,\"mac\":\"AABBCCDDEEFF\",\"typeId\":9,\"type\":0,\"nickname\":\"Bob\"}}",
                LoginInfo.class));
    }

    @After
    public void tearDown() {
        // back to the settings' server for the tests that follow in this JVM
        RetrofitUtils.baseUrl = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url);
        RetrofitUtils.baseUrl2 = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url2);
        FragmentFactory.fragmentMaps.clear();
        BaseApplication.setUser(null);
        server.stop(0);
    }

    @Test
    public void armletShowsRunFragmentWhoseStartButtonOpensTheWorkout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(String.valueOf(shown), shown instanceof RunFragment);

        main.findViewById(R.id.rb_foot).performClick();
        main.findViewById(R.id.btn_start).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RunActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", -1));
    }
}

package com.renronex.isuke.isuke.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The news list screen refreshes itself on opening: its SmartRefreshLayout asks the server for the
 * articles of its type, its NewsListAdapter shows them, and a tap opens the tapped article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListAtyTest {
    private HttpServer server;
    private volatile String request;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            request = exchange.getRequestURI().getPath() + "?" + body.toString("UTF-8");
            byte[] out = ("{\"code\":\"0000\",\"msg\":\"ok\",\"data\":[{\"id\":7,\"title\":\"Sleep well\",\"date\":\"20240105\"},"
                    + "{\"id\":9,\"title\":\"Breathe\",\"date\":\"20231231\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        RetrofitUtils.setIp("127.0.0.1:" + server.getAddress().getPort());
        BaseApplication.setUser(new Gson().fromJson("{\"id\":1,\"token\":\"t-1\"}", LoginInfo.class));
    }

    @After
    public void tearDown() {
        // back to the settings' server for the tests that follow in this JVM
        RetrofitUtils.baseUrl = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url);
        RetrofitUtils.baseUrl2 = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url2);
        BaseApplication.setUser(null);
        server.stop(0);
    }

    @Test
    public void openingRefreshesTheListFromTheServerAndATapOpensThatArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListAty.class)
                .putExtra("title", "Health").putExtra("articleTypeId", 3);
        NewsListAty screen = Robolectric.buildActivity(NewsListAty.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_news);
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(request, request.startsWith("/app/article/getAllArticle?") && request.contains("articleTypeId=3"));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Sleep well", ((TextView) first.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("2024/01/05", ((TextView) first.findViewById(R.id.newsDate)).getText().toString());
        first.performClick();
        assertEquals(7, shadowOf(screen).getNextStartedActivity().getIntExtra("id", 0));
    }
}

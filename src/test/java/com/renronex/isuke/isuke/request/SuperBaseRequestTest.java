package com.renronex.isuke.isuke.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A login sent through MailLoginRequest (BaseBeanRequest) to a local HTTP server: the envelope's
 * data is parsed into the bean on "0000", 106 toasts the wrong password and throws, 111 asks for
 * a new login and returns null.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperBaseRequestTest {
    private HttpServer server;
    private String answer;
    private String requestLine;
    private final List<String> events = new ArrayList<>();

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
            requestLine = exchange.getRequestURI().getPath() + "?" + body.toString("UTF-8");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        RetrofitUtils.setIp("127.0.0.1:" + server.getAddress().getPort());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // back to the settings' server for the tests that follow in this JVM
        RetrofitUtils.baseUrl = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url);
        RetrofitUtils.baseUrl2 = org.robolectric.RuntimeEnvironment.getApplication().getString(com.renronex.isuke.isuke.R.string.server_base_url2);
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onEvent(EventMsg msg) {
        events.add(msg.getWord());
    }

    @Test
    public void successParsesDataIntoTheBean() throws Exception {
        answer = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"id\":7,\"token\":\"t-7\",\"mail\":\"a@b.c\"}}";
        LoginInfo user = new MailLoginRequest("a@b.c", "secret", "1").loadData();
        assertEquals("t-7", user.getToken());
        assertEquals(7, user.getId());
        // the password goes out as its MD5
        assertTrue(requestLine, requestLine.startsWith("/app/user/mail/login?")
                && requestLine.contains("data=5ebe2294ecd0e0f08eab7690d2a6ee69"));
    }

    @Test
    public void wrongPasswordToastsAndThrows() {
        answer = "{\"code\":\"106\",\"msg\":\"bad\"}";
        try {
            new MailLoginRequest("a@b.c", "wrong", "1").loadData();
            fail("106 must throw");
        } catch (Exception expected) {
            ShadowLooper.idleMainLooper();
            assertEquals(UIUtils.getString(R.string.PasswordError), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loginAgainPostsTheEventAndReturnsNull() throws Exception {
        answer = "{\"code\":\"111\",\"msg\":\"expired\"}";
        assertNull(new MailLoginRequest("a@b.c", "secret", "1").loadData());
        assertEquals(Constant.LOGINAGAIN, events.get(0));
    }
}

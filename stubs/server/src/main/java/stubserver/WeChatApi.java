/*
 * Stand-in for WeChat's sign-in API (api.weixin.qq.com), which the app asks once the WeChat app has
 * answered its sign-in request: a plain sign-in stand-in. sns/oauth2/access_token turns the code that
 * the WeChat app handed over into an access_token and an openid (the same code, the same openid);
 * sns/userinfo answers that openid with a nickname and a head image.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class WeChatApi {
    /** The access tokens handed out, with their openid. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    static String answer(String path, Map<String, String> q, String host) {
        Map<String, Object> m = new LinkedHashMap<>();
        String code = q.getOrDefault("code", "");
        String openId = q.getOrDefault("openid", "");
        if (path.equals("sns/oauth2/access_token") && !code.isEmpty()) {
            String token = UUID.randomUUID().toString().replace("-", "");
            openId = "o" + UUID.nameUUIDFromBytes(("wechat/" + code).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            TOKENS.put(token, openId);
            m.put("access_token", token);
            m.put("openid", openId);
        } else if (path.equals("sns/userinfo") && !openId.isEmpty() && openId.equals(TOKENS.get(q.getOrDefault("access_token", "")))) {
            m.put("openid", openId);
            m.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            m.put("headimgurl", "http://" + host + "/img/wechat.png");
        } else {
            m.put("errmsg", "invalid code or access_token");
        }
        StubServer.log("GET " + path + " -> " + m.keySet());
        return StubServer.GSON.toJson(m);
    }
}

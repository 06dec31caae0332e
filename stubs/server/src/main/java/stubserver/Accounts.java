/*
 * Stand-in for the app's cloud server: accounts (app/user/*, app/user/mail/*). Verify codes are made
 * per phone/mail and tag and "sent" by logging them, as an SMS gateway would; passwords are kept as
 * the MD5 that the app sends; login hands out a session token.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.User;

class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        Store st = s.store;
        s.open("app/user/getVerifyCode", r -> makeCode(st, r.s("phone"), r.s("tag"), false));
        s.open("app/user/mail/getVerifyCode", r -> makeCode(st, r.s("mail"), r.s("tag"), true));
        s.open("app/user/checkVerficyCode", r -> checkCode(st, r.s("phone"), r.s("code"), r.s("tag")));
        s.open("app/user/mail/checkVerifyCode", r -> checkCode(st, r.s("mail"), r.s("code"), r.s("tag")));
        s.open("app/user/register", r -> register(s, st, r, r.s("phone"), false));
        s.open("app/user/mail/register", r -> register(s, st, r, r.s("mail"), true));
        s.open("app/user/login", r -> login(s, st, r, r.s("phone")));
        s.open("app/user/mail/login", r -> login(s, st, r, r.s("mail")));
        s.post("app/user/logout", r -> {
            st.sessions.remove(r.token);
            return null;
        });
        // the token header here is the one that checkVerficyCode gave for tag 2
        s.open("app/user/resetPassword", r -> resetPassword(st, r, r.s("phone")));
        s.open("app/user/mail/resetPassword", r -> resetPassword(st, r, r.s("mail")));
        s.post("app/user/changePassword", r -> changePassword(r));
        s.post("app/user/mail/changePassword", r -> changePassword(r));
        s.post("app/user/replacePhone", r -> replaceAccount(st, r, r.s("phone"), false));
        s.post("app/user/mail/changeMail", r -> replaceAccount(st, r, r.s("mail"), true));
        s.post("app/user/changeUser", r -> {
            JsonObject j = r.json == null ? new JsonObject() : r.json;
            User u = r.user;
            u.nickname = str(j, "nickname", u.nickname);
            u.avatar = str(j, "avatar", u.avatar);
            u.sex = str(j, "sex", u.sex);
            u.birth = str(j, "birth", u.birth);
            u.height = num(j, "height", u.height);
            u.weight = num(j, "weight", u.weight);
            u.sleepTime = num(j, "sleepTime", u.sleepTime);
            u.snore = num(j, "snore", u.snore);
            return null;
        });
        s.post("app/user/changeAvatar", r -> {
            r.user.avatar = s.keep(r, "avatar");
            return avatar(r.user.avatar);
        });
        // a person's avatar: kept here, saved on the person by addDeviceUserInfo
        s.post("app/user/updateAvatar", r -> avatar(s.keep(r, "avatar")));
        s.post("app/user/saveFeedback", r -> {
            StubServer.log("feedback from user " + r.user.id + ": " + r.p);
            return null;
        });
        s.post("app/user/setManage", r -> {
            r.user.userType = r.i("flag");
            return null;
        });
        s.post("app/user/openSmsRemind", r -> {
            if (!r.s("authCode").isEmpty()) r.user.authCode = r.i("authCode");
            if (r.i("shortSms") == 1 && r.user.authCode == null) throw new Fail("124", "请输入短信授权码");
            r.user.shortSms = r.i("shortSms");
            return null;
        });
        s.post("app/user/openRingtoneRemind", r -> {
            r.user.alarmSound = r.s("alarmSound");
            return null;
        });
        s.open("app/user/weChatBind", r -> bindThirdParty(s, st, r, r.s("phone"), false));
        s.open("app/user/mail/bindOpenId", r -> bindThirdParty(s, st, r, r.s("mail"), true));
        s.post("app/user/weChatRelate", r -> relate(st, r, false));
        s.post("app/user/mail/relateOpenId", r -> relate(st, r, true));
        s.post("app/user/weChatUnbind", r -> unbind(r, false));
        s.post("app/user/mail/unbindOpenId", r -> unbind(r, true));
    }

    private static Object makeCode(Store st, String account, String tag, boolean mail) {
        if (account.isEmpty()) throw new Fail("124", "请输入账号");
        boolean known = st.userByAccount(account) != null;
        String unknownCode = mail ? "215" : "105";
        switch (tag) {
            case "0":
            case "3":
                if (known) throw new Fail("107", "该账号已注册");
                break;
            case "1":
            case "2":
                if (!known) throw new Fail(unknownCode, "该账号未注册");
                break;
            default:
                break;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.codes.put(account + "/" + tag, code);
        StubServer.sms(account, tag, code);
        // binding a third-party login to a new account: the code is sent, 105 says there is no account yet
        if (!known && ("4".equals(tag) || "6".equals(tag))) throw new Fail("105", "该账号未注册");
        return null;
    }

    private static boolean codeMatches(Store st, String account, String tag, String code) {
        String want = st.codes.get(account + "/" + tag);
        return want != null && want.equals(code);
    }

    private static Object checkCode(Store st, String account, String code, String tag) {
        if (!codeMatches(st, account, tag, code)) throw new Fail("124", "验证码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.verifyTokens.put(token, account + "/" + tag);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return data;
    }

    private static Object register(StubServer s, Store st, Req r, String account, boolean mail) {
        String tag = st.verifyTokens.get(r.s("token"));
        if (tag == null || !tag.startsWith(account + "/")) throw new Fail("124", "验证码已失效，请重新获取");
        if (st.userByAccount(account) != null) throw new Fail("107", "该账号已注册");
        st.verifyTokens.remove(r.s("token"));
        User u = newUser(st, account, mail, r.s("pwd"));
        StubServer.log("registered user " + u.id + " (" + account + ")");
        return loginInfo(s, u, session(st, u));
    }

    static User newUser(Store st, String account, boolean mail, String pwd) {
        User u = new User();
        u.id = st.newId();
        if (mail) u.mail = account;
        else u.phone = account;
        u.pwd = pwd;
        u.nickname = mail ? account.split("@")[0] : "用户" + account.substring(Math.max(0, account.length() - 4));
        st.users.add(u);
        return u;
    }

    private static Object login(StubServer s, Store st, Req r, String account) {
        String type = r.s("type");
        String data = r.s("data");
        User u;
        if ("2".equals(type) || "6".equals(type)) {
            u = null;
            for (User x : st.users) {
                String id = "2".equals(type) ? x.openId : x.facebookUserId;
                if (!data.isEmpty() && data.equals(id)) u = x;
            }
            if (u == null) throw new Fail("143", "该账号未绑定");
        } else {
            u = st.userByAccount(account);
            if (u == null) throw new Fail("105", "该账号未注册");
            if ("0".equals(type)) {
                if (!codeMatches(st, account, "1", data)) throw new Fail("124", "验证码错误");
                st.codes.remove(account + "/1");
            } else if (!u.pwd.equalsIgnoreCase(data)) {
                throw new Fail("106", "用户名或密码错误");
            }
        }
        return loginInfo(s, u, session(st, u));
    }

    private static String session(Store st, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(token, u.id);
        return token;
    }

    private static Object resetPassword(Store st, Req r, String account) {
        String token = r.token != null ? r.token : r.s("token");
        String tag = st.verifyTokens.get(token);
        User u = st.userByAccount(account);
        if (tag == null || !tag.equals(account + "/2") || u == null) throw new Fail("124", "验证码已失效，请重新获取");
        st.verifyTokens.remove(token);
        u.pwd = r.s("password");
        return null;
    }

    private static Object changePassword(Req r) {
        if (!r.user.pwd.equalsIgnoreCase(r.s("oldPassword"))) throw new Fail("106", "原密码错误");
        r.user.pwd = r.s("password");
        return null;
    }

    private static Object replaceAccount(Store st, Req r, String account, boolean mail) {
        if (!codeMatches(st, account, "3", r.s("code"))) throw new Fail("124", "验证码错误");
        if (st.userByAccount(account) != null) throw new Fail("107", "该账号已被使用");
        st.codes.remove(account + "/3");
        if (mail) r.user.mail = account;
        else r.user.phone = account;
        return null;
    }

    /**
     * WeChat / Facebook sign-in for an account that has none yet: binds it, creating the account when
     * new. An existing account takes the verify code sent for it (tag 4 WeChat, 6 e-mail/Facebook).
     */
    private static Object bindThirdParty(StubServer s, Store st, Req r, String account, boolean mail) {
        if (account.isEmpty() || r.s("openId").isEmpty()) throw new Fail("124", "参数错误");
        User u = st.userByAccount(account);
        String tag = mail ? "6" : "4";
        if (u != null && !codeMatches(st, account, tag, r.s("code"))) throw new Fail("124", "验证码错误");
        st.codes.remove(account + "/" + tag);
        if (u == null) {
            u = newUser(st, account, mail, r.s("passdb"));
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            u.avatar = r.s("avatar");
        }
        if (mail) u.facebookUserId = r.s("facebookUserId").isEmpty() ? r.s("openId") : r.s("facebookUserId");
        else u.openId = r.s("openId");
        return loginInfo(s, u, session(st, u));
    }

    private static Object relate(Store st, Req r, boolean mail) {
        String openId = r.s("openId");
        for (User x : st.users) {
            if (x != r.user && openId.equals(mail ? x.facebookUserId : x.openId)) throw new Fail("124", "该账号已绑定其他用户");
        }
        if (mail) r.user.facebookUserId = openId;
        else r.user.openId = openId;
        if (r.user.avatar.isEmpty()) r.user.avatar = r.s("avatar");
        return null;
    }

    private static Object unbind(Req r, boolean mail) {
        if (!r.user.pwd.equalsIgnoreCase(r.s("pwd"))) throw new Fail("106", "密码错误");
        if (mail) r.user.facebookUserId = "";
        else r.user.openId = "";
        return null;
    }

    private static Map<String, Object> avatar(String url) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar", url);
        return data;
    }

    /** LoginInfo as the app reads it, with its current device. */
    static Map<String, Object> loginInfo(StubServer s, User u, String token) {
        Store st = s.store;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", token);
        // the app reads the account from phone, a mail account's too (it tells them apart by "@")
        m.put("phone", u.phone.isEmpty() ? u.mail : u.phone);
        m.put("mail", u.mail);
        m.put("userType", u.userType);
        m.put("pushAlias", "alias_" + u.id);
        m.put("openId", u.openId);
        m.put("facebookUserId", u.facebookUserId);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("sex", u.sex);
        m.put("birth", u.birth);
        m.put("height", u.height);
        m.put("weight", u.weight);
        m.put("sleepTime", u.sleepTime);
        m.put("snore", u.snore);
        m.put("alarmSound", u.alarmSound);
        m.put("authCode", u.authCode);
        m.put("shortSms", u.shortSms);
        Store.Device d = st.current(u);
        m.put("device", d == null ? null : Devices.info(s, d, u, Devices.kind(st, u, d)));
        return m;
    }

    private static String str(JsonObject j, String key, String old) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : old;
    }

    private static int num(JsonObject j, String key, int old) {
        try {
            return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsInt() : old;
        } catch (RuntimeException e) {
            return old;
        }
    }
}

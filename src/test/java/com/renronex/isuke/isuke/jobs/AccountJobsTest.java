/*
 * Drives the app under Robolectric through its account jobs: first launch, logins by password, SMS
 * code, mail, WeChat and Facebook, registration, password reset, changes in settings, logout and a
 * session ended on the server. Each test prepares the servers and saved preferences through
 * AppHost, launches, then steps screen by screen with host.expectNext, typing through UserActions
 * and tapping views by id. Codes are read back from StubServer.lastCode, as a user reads an SMS. A
 * lost connection is made by pointing RetrofitUtils at an unreachable address and then restoring
 * it. The helpers share the host field, and tests that restart the app make a second AppHost.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.confirmDialog;
import static com.renronex.isuke.isuke.UserActions.find;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static com.renronex.isuke.isuke.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.NewRegisterAty2;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.GuideView;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.activity.login.MessageLogin;
import com.renronex.isuke.isuke.activity.login.NewRegisterAty;
import com.renronex.isuke.isuke.activity.login.PasswordAty;
import com.renronex.isuke.isuke.activity.login.RegisterAty;
import com.renronex.isuke.isuke.activity.login.ResetPassword;
import com.renronex.isuke.isuke.activity.login.RetrievePasswordActivity;
import com.renronex.isuke.isuke.activity.login.UserXieyiAty;
import com.renronex.isuke.isuke.activity.mine.ChangePwdAty;
import com.renronex.isuke.isuke.activity.mine.SettingAty;
import com.renronex.isuke.isuke.activity.mine.WeixinBindAty;
import com.renronex.isuke.isuke.activity.mine.WeixinUnbindAty;
import com.renronex.isuke.isuke.activity.other.CitySelectActivity;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** First launch, accounts and sign-in, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own host; toLogin,
     * settings, codeSent and the others all drive this one.
     */
    private final AppHost host = new AppHost();

    /**
     * No guideSeen call, so preferences are empty and the guide follows the splash; the 8000 ms
     * wait covers the splash.
     */
    @Test
    public void firstLaunchShowsSplashGuideThenLogin() {
        AppHost.servers();
        host.launch();
        Activity guide = host.expectNext(8000);
        assertTrue(guide instanceof GuideView);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        View toLogin = guide.findViewById(R.id.first_guide_btn);
        // The login button must stay hidden on pages 0, 1 and 2. Each pass checks before turning
        // the page: at page=1 the pager is still on 0, and at page=3 it is on 2. After the loop it
        // sits on page 3, where the button must show.
        for (int page = 1; page < 4; page++) {
            assertTrue(!toLogin.isShown());
            pager.setCurrentItem(page);
            // The pause lets the pager settle and the guide update the button's visibility before
            // the next check.
            host.run(300);
        }
        assertTrue(toLogin.isShown());
        toLogin.performClick();
        Activity login = host.expectNext(2000);
        assertTrue(login instanceof LoginAty);
        // an English phone with no region stored starts in the United States' region
        assertEquals(login.getString(R.string.city_united_states_name), ((TextView) login.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void laterStartsGoToLoginOrWithSavedUserToMain() {
        AppHost.servers();
        AppHost.guideSeen();
        host.launch();
        assertTrue(host.expectNext(8000) instanceof LoginAty);

        // loggedIn writes the saved user's preferences, so a second launch with a fresh AppHost is
        // expected to skip login.
        AppHost.loggedIn("13800000003", "123456");
        AppHost again = new AppHost();
        again.launch();
        assertTrue(again.expectNext(8000) instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void phonePasswordLoginOpensMainWithNameOnMe() {
        Activity login = toLogin();
        type(login, R.id.acount, "13800000001");
        type(login, R.id.password, "123456");
        login.findViewById(R.id.login).performClick();
        Activity main = host.expectNext(10000);
        assertTrue(main instanceof MainActivity);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Child 3 of the bottom bar is the Me tab; Alice is the seed account's name as the server
        // returns it.
        bar.getChildAt(3).performClick();
        host.run(500);
        TextView name = main.findViewById(R.id.username);
        assertEquals("Alice", name.getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void wrongPasswordShowsWrongPasswordToast() {
        Activity login = toLogin();
        type(login, R.id.acount, "13800000001");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.login).performClick();
        String wrong = login.getString(R.string.PasswordError);
        assertTrue(host.runUntil(5000, () -> toastShown(wrong)));
        // A null from next after the toast means the login screen opened no further screen.
        assertEquals(null, host.next(500));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void registerWithPhoneAndSmsCodeRefusingAWrongCode() throws java.io.IOException {
        String phone = "13915000001";
        Activity login = toLogin();
        login.findViewById(R.id.register).performClick();
        Activity step1 = host.expectNext(2000);
        assertTrue(step1 instanceof NewRegisterAty);
        step1.findViewById(R.id.user_xieyi).performClick();
        Activity agreement = host.expectNext(2000);
        assertTrue(agreement instanceof UserXieyiAty);
        // The agreement page is checked twice: its WebView loaded web_base_url plus
        // disclaimer.html, and that URL really answers 200 over HTTP.
        String page = org.robolectric.Shadows.shadowOf(find(agreement.findViewById(R.id.contentLayout), WebView.class)).getLastLoadedUrl();
        assertEquals(agreement.getString(R.string.web_base_url) + "disclaimer.html", page);
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(page).openConnection()).getResponseCode());
        agreement.findViewById(R.id.back).performClick();
        host.run(200);
        type(step1, R.id.acount, phone);
        step1.findViewById(R.id.btn).performClick();
        // Tapping the button opens a confirmation dialog, and the code is only requested once it
        // is confirmed.
        confirmDialog(host);
        Activity step2 = host.expectNext(5000);
        assertTrue(step2 instanceof RegisterAty);
        String code = StubServer.lastCode(phone, "0");
        type(step2, R.id.password, wrong(code));
        step2.findViewById(R.id.next).performClick();
        String refused = step2.getString(R.string.verfycode_error);
        assertTrue(host.runUntil(5000, () -> toastShown(refused)));
        // The wrong code is refused in place: a toast, and no step 3.
        assertEquals(null, host.next(300));

        type(step2, R.id.password, code);
        // This 600 ms pause comes before a repeated tap of the same button, as every retry in this
        // class does.
        host.run(600);
        step2.findViewById(R.id.next).performClick();
        Activity step3 = host.expectNext(5000);
        assertTrue(step3 instanceof PasswordAty);
        type(step3, R.id.password, "abc12345");
        step3.findViewById(R.id.next).performClick();
        Activity back = host.expectNext(5000);
        assertTrue(back instanceof LoginAty);
        assertEquals(phone, ((EditText) back.findViewById(R.id.acount)).getText().toString());
        // Login is tapped without typing a password, so this relies on the login screen holding
        // the password set in step 3.
        back.findViewById(R.id.login).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void mailSignUpThatCannotReachTheServerSaysSoAndATryLaterRegisters() {
        String mail = "signup@example.com";
        Activity login = toLogin();
        // The United States region makes the account field take a mail address, so the code is
        // read back under the mail address.
        chooseRegion(login, R.string.city_united_states_name);
        login.findViewById(R.id.register).performClick();
        Activity step1 = host.expectNext(2000);
        type(step1, R.id.acount, mail);
        step1.findViewById(R.id.btn).performClick();
        confirmDialog(host);
        Activity step2 = host.expectNext(5000);
        type(step2, R.id.password, StubServer.lastCode(mail, "0"));
        host.run(600);
        step2.findViewById(R.id.next).performClick();
        Activity step3 = host.expectNext(5000);
        assertTrue(step3 instanceof PasswordAty);
        type(step3, R.id.password, "mail1234");
        // the phone has lost its way to the server
        nextFailsOffline(step3);
        step3.findViewById(R.id.next).performClick();
        assertTrue(host.expectNext(5000) instanceof LoginAty);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void smsCodeLoginOpensMain() {
        Activity login = toLogin();
        type(login, R.id.acount, "13800000003");
        login.findViewById(R.id.msg_login).performClick();
        Activity sms = host.expectNext(2000);
        assertTrue(sms instanceof MessageLogin);
        assertEquals("13800000003", ((EditText) sms.findViewById(R.id.acount)).getText().toString());
        // The SMS screen's own code button sends the code, and codeSent returns it once the
        // countdown has started.
        type(sms, R.id.password, codeSent(sms, "13800000003", "1", sms.findViewById(R.id.verficode)::performClick));
        sms.findViewById(R.id.login).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
    }

    @Test
    public void mailLoginAfterChoosingAnOverseasRegion() {
        Activity login = toLogin();
        // Without the zh-rCN qualifier this runs in the default locale; after choosing the region,
        // the account field's hint must be the mailbox one.
        chooseRegion(login, R.string.city_united_states_name);
        assertEquals(login.getString(R.string.mailbox_name), ((EditText) login.findViewById(R.id.acount)).getHint().toString());
        type(login, R.id.acount, "bob@example.com");
        type(login, R.id.password, "123456");
        login.findViewById(R.id.login).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void resetForgottenPasswordThenOnlyTheNewOneLogsIn() {
        // account creates the account on the server and returns the account string, used here as
        // the phone.
        String phone = AppHost.account("13915000002", "old123");
        Activity login = toLogin();
        type(login, R.id.acount, phone);
        login.findViewById(R.id.forget_pwd).performClick();
        Activity retrieve = host.expectNext(2000);
        assertTrue(retrieve instanceof RetrievePasswordActivity);
        // The retrieve screen receives the phone typed on the login screen, and its first Next
        // asks through a dialog. Confirming the dialog sends the code, and the same acount field
        // then takes the code.
        retrieve.findViewById(R.id.next).performClick();
        host.run(200);
        type(retrieve, R.id.acount, codeSent(retrieve, phone, "2", () -> confirmDialog(host)));
        retrieve.findViewById(R.id.next).performClick();
        Activity reset = host.expectNext(5000);
        assertTrue(reset instanceof ResetPassword);
        type(reset, R.id.password, "new456");
        reset.findViewById(R.id.next).performClick();
        Activity again = host.expectNext(5000);
        assertTrue(again instanceof LoginAty);

        type(again, R.id.acount, phone);
        // Reset must have replaced the old password, so it now gets the password-error toast and
        // only new456 reaches the main screen.
        type(again, R.id.password, "old123");
        again.findViewById(R.id.login).performClick();
        String wrong = again.getString(R.string.PasswordError);
        assertTrue(host.runUntil(5000, () -> toastShown(wrong)));
        type(again, R.id.password, "new456");
        again.findViewById(R.id.login).performClick();
        assertTrue(host.expectNext(10000) instanceof MainActivity);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void changePasswordAndBoundPhoneInSettings() {
        String phone = AppHost.account("13915000003", "pass111");
        Activity settings = toSettings(phone, "pass111");
        settings.findViewById(R.id.reset_password).performClick();
        Activity change = host.expectNext(2000);
        assertTrue(change instanceof ChangePwdAty);
        type(change, R.id.oldpwd, "pass111");
        type(change, R.id.newpwd, "pass222");
        ((ViewGroup) change.findViewById(R.id.submit)).getChildAt(0).performClick();
        String ok = change.getString(R.string.changeok);
        assertTrue(host.runUntil(5000, () -> toastShown(ok) && change.isFinishing()));
        // The change is checked on the server directly, not only through the app's toast.
        assertTrue(serverLogin(phone, "pass222"));
        assertTrue(!serverLogin(phone, "pass111"));

        settings.findViewById(R.id.change_phonenum).performClick();
        Activity rebind = host.expectNext(2000);
        // Changing the bound phone reuses RetrievePasswordActivity. It ends on the login screen
        // with a toast, and afterwards the new phone logs in with the changed password.
        assertTrue(rebind instanceof RetrievePasswordActivity);
        String newPhone = "13915000004";
        type(rebind, R.id.acount, newPhone);
        rebind.findViewById(R.id.next).performClick();
        host.run(200);
        type(rebind, R.id.acount, codeSent(rebind, newPhone, "3", () -> confirmDialog(host)));
        rebind.findViewById(R.id.next).performClick();
        assertTrue(host.expectNext(5000) instanceof LoginAty);
        assertTrue(toastShown(rebind.getString(R.string.mine_update_phone_ok)));
        assertTrue(serverLogin(newPhone, "pass222"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void logOutInSettingsBackToLogin() {
        Activity settings = toSettings("13800000003", "123456");
        ((ViewGroup) settings.findViewById(R.id.logout)).getChildAt(0).performClick();
        confirmDialog(host);
        assertTrue(host.expectNext(2000) instanceof LoginAty);
        AppHost again = new AppHost();
        again.launch();
        // A fresh launch landing on login shows that logout also cleared the saved user.
        assertTrue(again.expectNext(8000) instanceof LoginAty);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void sessionEndedOnServerAsksToLogInAgain() {
        String phone = AppHost.account("13915000005", "pass555");
        // loggedIn returns the login's JSON answer, and its token is the session that endSession
        // then ends on the server before the app starts.
        String token = new com.google.gson.JsonParser().parse(AppHost.loggedIn(phone, "pass555")).getAsJsonObject().get("token").getAsString();
        endSession(token);
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        String again = main.getString(R.string.main_accout_error);
        // The loop waits until the latest dialog carries the session-error message; dialogText
        // needs a dialog, hence the null check first.
        assertTrue(host.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null && dialogText().contains(again)));
        confirmDialog(host);
        assertTrue(host.expectNext(2000) instanceof LoginAty);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void weChatSignInOfANewUserThenOfTheBoundAccount() {
        Activity login = toLogin();
        weChatInstalled();
        login.findViewById(R.id.img_weichat).performClick();
        // A cancelled answer leads back to a login screen; the second attempt answers OK with a
        // code for a WeChat user not yet linked.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        Activity again = host.expectNext(2000);
        assertTrue(again instanceof LoginAty);
        again.findViewById(R.id.img_weichat).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-new");
        Activity link = host.expectNext(5000);
        assertTrue(link instanceof NewRegisterAty2);
        String phone = "13915000007";
        type(link, R.id.acount, phone);
        link.findViewById(R.id.btn).performClick();
        confirmDialog(host);
        Activity code = host.expectNext(5000);
        assertTrue(code instanceof RegisterAty);
        type(code, R.id.password, StubServer.lastCode(phone, "4"));
        code.findViewById(R.id.next).performClick();
        Activity password = host.expectNext(5000);
        assertTrue(password instanceof PasswordAty);
        type(password, R.id.password, "wx1234");
        // a bind that cannot reach the server says so, and the user can try again
        nextFailsOffline(password);
        password.findViewById(R.id.next).performClick();
        Activity main = host.expectNext(5000);
        assertTrue(main instanceof MainActivity);
        // the login screens below hear the push alias answer too and open the main screen: the same one
        for (Activity same; (same = host.next(1000)) != null; ) assertEquals(main, same);

        // logged out, the same WeChat user signs straight in to the account it is bound to
        Activity settings = settings(main);
        // A new WeChat user's name begins with 微信用户.
        assertTrue(((TextView) main.findViewById(R.id.username)).getText().toString().startsWith("微信用户"));
        ((ViewGroup) settings.findViewById(R.id.logout)).getChildAt(0).performClick();
        confirmDialog(host);
        Activity out = host.expectNext(2000);
        assertTrue(out instanceof LoginAty);
        out.findViewById(R.id.img_weichat).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-new");
        assertTrue(host.expectNext(10000) instanceof MainActivity);
        // The saved user after this second WeChat sign-in must carry the phone that was linked in
        // the first part.
        assertEquals(phone, PreferenceUtil.getUser(RuntimeEnvironment.getApplication()).getPhone());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void weChatBindAndUnbindInSettings() {
        String phone = AppHost.account("13915000006", "pass666");
        Activity settings = toSettings(phone, "pass666");
        weChatInstalled();
        settings.findViewById(R.id.rl_account).performClick();
        Activity bind = host.expectNext(2000);
        assertTrue(bind instanceof WeixinBindAty);
        bind.findViewById(R.id.btn_bind).performClick();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-bind");
        // A successful bind swaps the bind button for the bound row ll_binded.
        assertTrue(host.runUntil(5000, () -> bind.findViewById(R.id.ll_binded).isShown()));
        bind.findViewById(R.id.ll_binded).performClick();
        Activity unbind = host.expectNext(2000);
        assertTrue(unbind instanceof WeixinUnbindAty);
        type(unbind, R.id.et_pwd, "pass000");
        unbind.findViewById(R.id.btn_weixin_unbind).performClick();
        String wrong = unbind.getString(R.string.PasswordError);
        // A wrong password refuses the unbind with a toast and keeps the screen.
        assertTrue(host.runUntil(5000, () -> toastShown(wrong)));
        type(unbind, R.id.et_pwd, "pass666");
        host.run(600);
        unbind.findViewById(R.id.btn_weixin_unbind).performClick();
        assertTrue(host.runUntil(5000, unbind::isFinishing));
        host.run(200);
        // Once the unbind screen finishes, the bind screen must show its bind button again.
        assertTrue(bind.findViewById(R.id.btn_bind).isShown());
    }

    @Test
    public void facebookSignInLinksAnExistingAccountThenUnbindAndBindInSettings() {
        String mail = AppHost.account("fb@example.com", "face123");
        Activity login = toLogin();
        // The United Kingdom region is chosen before the Facebook button, so the link screen takes
        // the mail account.
        chooseRegion(login, R.string.city_united_kingdom_name);
        login.findViewById(R.id.img_facebook).performClick();
        confirmDialog(host);
        Activity link = host.expectNext(5000);
        assertTrue(link instanceof NewRegisterAty2);
        type(link, R.id.acount, mail);
        link.findViewById(R.id.btn).performClick();
        confirmDialog(host);
        Activity code = host.expectNext(5000);
        assertTrue(code instanceof RegisterAty);
        // The wrong code is refused with a toast and no next screen. The right code then opens
        // main directly, because the mail account already exists and has a password.
        type(code, R.id.password, wrong(StubServer.lastCode(mail, "6")));
        code.findViewById(R.id.next).performClick();
        String refused = code.getString(R.string.verfycode_error);
        assertTrue(host.runUntil(5000, () -> toastShown(refused)));
        assertEquals(null, host.next(300));
        type(code, R.id.password, StubServer.lastCode(mail, "6"));
        host.run(600);
        code.findViewById(R.id.next).performClick();
        Activity main = host.expectNext(5000);
        assertTrue(main instanceof MainActivity);
        // the login screen below hears the push alias answer too and opens the main screen: the same one
        assertEquals(main, host.next(2000));

        settings(main).findViewById(R.id.rl_account).performClick();
        Activity bind = host.expectNext(2000);
        // For an e-mail account the WeChat row is hidden and the Facebook row shows as bound.
        assertTrue(!bind.findViewById(R.id.rl_weixin).isShown());
        // WeChat's bind button goes with its row for an e-mail account
        assertTrue(!bind.findViewById(R.id.btn_bind).isShown());
        assertTrue(bind.findViewById(R.id.ll_face_binded).isShown());
        bind.findViewById(R.id.ll_face_binded).performClick();
        Activity unbind = host.expectNext(2000);
        assertTrue(unbind instanceof WeixinUnbindAty);
        type(unbind, R.id.et_pwd, "face123");
        unbind.findViewById(R.id.btn_weixin_unbind).performClick();
        assertTrue(host.runUntil(5000, unbind::isFinishing));
        host.run(200);
        assertTrue(bind.findViewById(R.id.btn_face_bind).isShown());
        // The rebind succeeds from the button alone, with no further screen, and shows the
        // bind-success toast.
        bind.findViewById(R.id.btn_face_bind).performClick();
        String bound = bind.getString(R.string.bindsuccess);
        assertTrue(host.runUntil(5000, () -> toastShown(bound)));
        assertTrue(bind.findViewById(R.id.ll_face_binded).isShown());
    }

    /** The app's start with the guide seen, up to its login screen. */
    private Activity toLogin() {
        // Servers ready, guide marked seen, empty user: the launch goes through the splash to the
        // login screen.
        AppHost.servers();
        AppHost.guideSeen();
        host.launch();
        Activity login = host.expectNext(8000);
        assertTrue(login instanceof LoginAty);
        return login;
    }

    /** The app's start with this user's login saved, through the Me tab to the settings. */
    /** Next, tapped while the phone can't reach the server, says the request failed; the way back is then restored. */
    private void nextFailsOffline(Activity screen) {
        // Both base URLs are saved because restoring only one would leave later requests pointed
        // elsewhere; setIp is given an address no request can connect to.
        String url = RetrofitUtils.baseUrl, url2 = RetrofitUtils.baseUrl2;
        RetrofitUtils.setIp("127.0.0.1:1");
        try {
            screen.findViewById(R.id.next).performClick();
            assertTrue(host.runUntil(5000, () -> toastShown(screen.getString(R.string.request_failed))));
        } finally {
            RetrofitUtils.baseUrl = url;
            RetrofitUtils.baseUrl2 = url2;
        }
        // The pause follows the failed tap, before the caller taps Next again.
        host.run(600);
    }

    private Activity toSettings(String phone, String password) {
        AppHost.servers();
        // loggedIn saves this user, so the launch opens main without the login screen.
        AppHost.loggedIn(phone, password);
        host.launch();
        Activity main = host.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        return settings(main);
    }

    /** From the main screen through the Me tab to the settings. */
    private Activity settings(Activity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // The pause lets the Me tab show before its settings item is tapped.
        host.run(300);
        main.findViewById(R.id.itemSet).performClick();
        Activity settings = host.expectNext(2000);
        assertTrue(settings instanceof SettingAty);
        return settings;
    }

    /** Whether the server now takes this phone and password (as a login from another phone would). */
    private static boolean serverLogin(String phone, String password) {
        // This is a password login as the app sends it, with the password's MD5 as data; code 0000
        // in the answer marks success.
        return AppHost.post("app/user/login", "phone=" + phone + "&data=" + AppHost.md5(password) + "&type=1&terminalType=android")
                .contains("\"code\":\"0000\"");
    }

    /**
     * Does what asks the screen to send a code, waits until the screen shows its countdown and
     * answers the code the server sent, as the user reads it on their phone.
     */
    private String codeSent(Activity screen, String account, String tag, Runnable ask) {
        TextView countdown = screen.findViewById(R.id.verficode);
        // The countdown's text is taken before asking, and a change in it shows the code request
        // was handled before the code is read back.
        String before = countdown.getText().toString();
        ask.run();
        assertTrue(host.runUntil(5000, () -> !countdown.getText().toString().equals(before)));
        return StubServer.lastCode(account, tag);
    }

    /** The phone has the WeChat app (the app's WeChat API, made by BaseApplication, checks no signature). */
    private static void weChatInstalled() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat present on the phone.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * The app's sign-in request went to the WeChat app, which answers it: WeChat starts the app's
     * WXEntryActivity with its answer (a cancel, or OK with the code of the WeChat user), as the
     * WeChat SDK's handleIntent reads it.
     */
    private void weChatAnswers(int errCode, String code) {
        // getNextStartedActivity takes the intent the app sent out, and asserting its package
        // shows the sign-in request went to WeChat.
        Intent toWeChat = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // host.open starts WXEntryActivity as WeChat would; the extras carry the answer's bundle
        // along with the token, content, SDK version, package and checksum.
        host.open(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm")));
    }

    /** The server ends a session, as when it expires (a form POST with the session's token header). */
    private static void endSession(String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(RuntimeEnvironment.getApplication()
                    .getString(R.string.server_base_url) + "app/user/logout").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            // Closing the output stream sends the POST with an empty body; the token header
            // identifies the session to end.
            c.getOutputStream().close();
            assertEquals(200, c.getResponseCode());
        } catch (java.io.IOException e) {
            // The IOException is wrapped so callers need no throws clause, and a failed call still
            // fails the test.
            throw new IllegalStateException(e);
        }
    }

    /** The message of the dialog shown last. */
    private static String dialogText() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message_message);
        // A latest dialog without this message view gives an empty string, so a contains check on
        // it is false instead of throwing.
        return message == null ? "" : message.getText().toString();
    }

    /** A code of the same length that is not the one sent. */
    private static String wrong(String code) {
        // For a six-digit code such as 482913 this gives 000000; only when the code is 000000
        // itself does it give 111111.
        return code.equals("000000") ? "111111" : "000000";
    }

    /** Chooses a region on the login screen (CitySelectActivity), whose result Android hands to the login screen. */
    private void chooseRegion(Activity login, int name) {
        login.findViewById(R.id.tv_city).performClick();
        Activity region = host.expectNext(2000);
        assertTrue(region instanceof CitySelectActivity);
        host.run(300);
        tapRow(region.findViewById(R.id.rv_info), region.getString(name));
        // Tapping a row must finish the region screen; the pause then lets Android deliver its
        // result to the login screen.
        assertTrue(region.isFinishing());
        host.run(200);
    }

    /** Taps the row of a list that shows this text. */
    private void tapRow(RecyclerView list, String text) {
        // laid out at a phone's width, as its window lays it out
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // A RecyclerView creates rows only while laying out, so without this it has no children to
        // search; only rows within the 4000 px height exist.
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && text.equals(name.getText().toString())) {
                // The tap goes to the row's layoutName view, not to the row itself.
                row.findViewById(R.id.layoutName).performClick();
                return;
            }
        }
        // A missing row fails with the text that was looked for.
        throw new AssertionError("no row " + text);
    }
}

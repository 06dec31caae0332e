/*
 * Runs the Me tab's jobs end to end under Robolectric in the zh-rCN locale: profile editing, the
 * multi-user mode switch, the offline followed tab, SMS and ringtone alarms, help and feedback,
 * the about page and the app update. Each test sets up its account and servers through AppHost,
 * starts the app with startLoggedIn, reaches a screen with openFromMe and drives it with clicks
 * and UserActions typing. Saved choices are checked on screen after reopening the screen or
 * restarting with a fresh AppHost. They are also checked in the account text that AppHost.loggedIn
 * returns. Dialogs, popups, results for started activities and intents sent to other apps are read
 * from Robolectric shadows and AppHost.toOtherApps.
 */
package com.renronex.isuke.isuke.jobs;

import static com.renronex.isuke.isuke.UserActions.find;
import static com.renronex.isuke.isuke.UserActions.png;
import static com.renronex.isuke.isuke.UserActions.toastShown;
import static com.renronex.isuke.isuke.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.renronex.isuke.isuke.AppHost;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.AboutUsAty;
import com.renronex.isuke.isuke.activity.mine.FeedBackAty;
import com.renronex.isuke.isuke.activity.mine.HelpAty;
import com.renronex.isuke.isuke.activity.mine.HelpDetailAty;
import com.renronex.isuke.isuke.activity.mine.IntroduceAty;
import com.renronex.isuke.isuke.activity.mine.SettingAty;
import com.renronex.isuke.isuke.activity.mine.UserInfoNewAty;
import com.renronex.isuke.isuke.fragment.MultiUserDataFragment;
import com.renronex.isuke.isuke.fragment.MultiUserRealFragment;
import com.renronex.isuke.isuke.fragment.NoDeviceFragment;
import com.renronex.isuke.isuke.view.CustomSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;


/** Profile, settings, help and app update, each job from the app's start through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ProfileSettingsJobsTest {
    /**
     * One password for every account this class creates or logs in with.
     */
    private static final String PASSWORD = "123456";
    /**
     * Each test instance gets its own host. Tests that need a second start of the app create
     * another AppHost.
     */
    private final AppHost host = new AppHost();

    @Test
    public void editProfileNicknameAndAvatarComeBackOnNextStart() {
        // account returns the phone number that the rest of the test logs in with.
        String phone = AppHost.account("13916000001", PASSWORD);
        Activity info = openFromMe(startLoggedIn(host, phone), R.id.layoutUserInfo);
        assertTrue(info instanceof UserInfoNewAty);
        // find searches the whole window for a Button with this id. Save starts disabled and
        // becomes enabled only after the nickname field is typed in.
        Button save = find(info.getWindow().getDecorView(), Button.class, R.id.submit);
        assertFalse(save.isEnabled());
        type(info, R.id.value, "小睡眠");
        assertTrue(save.isEnabled());

        // The avatar tap opens a popup window of photo sources, and btnPickBySelect picks from the
        // gallery.
        info.findViewById(R.id.user_icon).performClick();
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.btnPickBySelect).performClick();
        // the system picker answers with a picture of the phone's gallery
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The gallery choice must ask the system for content with ACTION_GET_CONTENT, and no other
        // screen.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/16");
        // The resolver is given PNG bytes for the picked address before the result comes back, so
        // the app can read the picture when it handles the result.
        shadowOf(info.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(host.runUntil(5000, () -> toastShown(info.getString(R.string.set_photo_ok))));

        // Nickname and avatar are both in place before this one save, and a successful save closes
        // the screen.
        save.performClick();
        assertTrue(host.runUntil(5000, () -> toastShown(info.getString(R.string.saveok))));
        assertTrue(info.isFinishing());

        // Logging the account in again returns its stored text, which now names a saved avatar
        // file.
        assertTrue(AppHost.loggedIn(phone, PASSWORD).contains("/files/avatar-"));
        // A second AppHost stands for a new start of the app. The nickname shown there can only
        // come from what was saved, not from the edited screen.
        AppHost again = new AppHost();
        Activity main = startLoggedIn(again, phone);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        again.run(500);
        assertEquals("小睡眠", ((TextView) main.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void multiUserModeSwitchRebuildsMainTabs() {
        String phone = AppHost.account("13916000002", PASSWORD);
        Activity settings = openFromMe(startLoggedIn(host, phone), R.id.itemSet);
        assertTrue(settings instanceof SettingAty);
        // Turning the mode switch on restarts MainActivity with multi-user tabs.
        settings.findViewById(R.id.switch_btn).performClick();
        Activity multi = host.expectNext(5000);
        assertTrue(multi instanceof MainActivity);
        host.run(500);
        // In multi-user mode the first tab shows the real-time fragment and the second the data
        // fragment.
        assertTrue(tab(multi) instanceof MultiUserRealFragment);
        ((ViewGroup) multi.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        host.run(500);
        assertTrue(tab(multi) instanceof MultiUserDataFragment);
        // The stored account holds userType 1 for multi-user mode, and 0 after switching back.
        assertTrue(AppHost.loggedIn(phone, PASSWORD).contains("\"userType\":1"));

        CustomSwitchView mode = openFromMe(multi, R.id.itemSet).findViewById(R.id.switch_btn);
        // Settings opened from the multi-user main screen show the switch already on.
        assertTrue(mode.isOpened());
        mode.performClick();
        Activity single = host.expectNext(5000);
        host.run(500);
        // Back in single-user mode, the first tab for this account shows the no-device fragment.
        assertTrue(tab(single) instanceof NoDeviceFragment);
        assertTrue(AppHost.loggedIn(phone, PASSWORD).contains("\"userType\":0"));
    }

    @Test
    public void followedTabLoadedOfflineShowsNoneOfTheOwnBeds() {
        // This account is used as it stands in the server data, without an account call.
        Activity main = startLoggedIn(host, "13918000005");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // the two own beds: in the list with today's report, or before the night ends in the other
        assertTrue(host.runUntil(5000, () -> main.findViewById(R.id.rv_users_exit) != null && ownBeds(main) == 2));

        // the phone goes offline, then the institution taps the followed-devices tab
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The followed-devices tab is found by its title, entry 1 of health_my_report, among the
        // views under the title bar.
        ArrayList<View> followed = new ArrayList<>();
        main.findViewById(R.id.title).findViewsWithText(followed,
                main.getResources().getStringArray(R.array.health_my_report)[1], View.FIND_VIEWS_WITH_TEXT);
        followed.get(0).performClick();
        TextView tips = main.findViewById(R.id.tv_tips);
        // The tips text changes to the no-followed-device message only after the offline load
        // fails, so it is polled.
        assertTrue(host.runUntil(5000, () -> main.getString(R.string.multi_no_device_foucus).equals(tips.getText().toString())));
        // The own-bed lists must be emptied, not left showing the beds loaded while online.
        assertEquals(0, ownBeds(main));
        assertTrue(main.findViewById(R.id.ll_empty).isShown());
    }

    /**
     * Adds the item counts of both bed lists. While waiting, callers first check that
     * rv_users_exit exists, because findViewById gives null before the tab is built.
     */
    private static int ownBeds(Activity main) {
        return ((RecyclerView) main.findViewById(R.id.rv_users_exit)).getAdapter().getItemCount()
                + ((RecyclerView) main.findViewById(R.id.rv_users_no_exit)).getAdapter().getItemCount();
    }

    @Test
    public void smsAlarmAndRingtoneChoicesAreSavedAndShownAgain() {
        String phone = AppHost.account("13916000003", PASSWORD);
        Activity settings = openFromMe(startLoggedIn(host, phone), R.id.itemSet);
        settings.findViewById(R.id.smsLayout).performClick();
        // Turning SMS alarms on opens a dialog that asks for a six-digit code.
        host.expectNext(2000).findViewById(R.id.smsSwitchView).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertTrue(codeDialog.isShowing());
        ViewGroup boxes = codeDialog.findViewById(R.id.mVerificationCodeView);
        // Box i gets the digit i + 3, so the six boxes hold 3 to 8 and form the code 345678. The
        // reopened screen and the server must show that code.
        for (int i = 0; i < 6; i++) ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 3));
        codeDialog.findViewById(R.id.tv_dialog_message_confirm).performClick();
        // The dialog closes only once the code is accepted.
        assertTrue(host.runUntil(5000, () -> !codeDialog.isShowing()));
        settings.findViewById(R.id.smsLayout).performClick();
        Activity smsAgain = host.expectNext(2000);
        assertTrue(((SwitchView) smsAgain.findViewById(R.id.smsSwitchView)).isOpened());
        assertEquals("短信授权码：345678", ((TextView) smsAgain.findViewById(R.id.tv_authCode)).getText().toString());

        // the phone's media player knows the app's sounds (a tap on a ringtone plays it)
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        settings.findViewById(R.id.messageLayout).performClick();
        Activity ring = host.expectNext(2000);
        SwitchView on = ring.findViewById(R.id.mSwitchView);
        // Sound alarms start off for a new account.
        assertFalse(on.isOpened());
        on.performClick();
        host.run(200);
        ((RecyclerView) ring.findViewById(R.id.rv_info)).getChildAt(2).performClick();
        ring.findViewById(R.id.rightWord).performClick();
        assertTrue(host.runUntil(5000, () -> toastShown("操作成功")));
        settings.findViewById(R.id.messageLayout).performClick();
        Activity ringAgain = host.expectNext(2000);
        assertTrue(((SwitchView) ringAgain.findViewById(R.id.mSwitchView)).isOpened());
        host.run(200);
        RecyclerView tones = ringAgain.findViewById(R.id.rv_info);
        // The tick of row 2 is shown and that of row 0 is not, so the saved choice, not the
        // default, is displayed.
        assertTrue(tones.getChildAt(2).findViewById(R.id.img_selecet).isShown());
        assertFalse(tones.getChildAt(0).findViewById(R.id.img_selecet).isShown());

        // The stored account must hold SMS alarms on, the typed code and the sound name of
        // ringtone row 2.
        String server = AppHost.loggedIn(phone, PASSWORD);
        // The stored text is passed as the assert message, so a failure prints it.
        assertTrue(server, server.contains("\"shortSms\":1") && server.contains("\"authCode\":345678")
                && server.contains("\"alarmSound\":\"qrgq\""));
    }

    @Test
    public void helpPageAndFeedbackRefusingAnEmptyText() throws IOException {
        Activity help = openFromMe(startLoggedIn(host, "13800000003"), R.id.itemHelp);
        assertTrue(help instanceof HelpAty);
        RecyclerView list = help.findViewById(R.id.recycler_help);
        // The help list has 13 entries.
        assertEquals(13, list.getAdapter().getItemCount());
        // Row 2, counting from zero, opens help page 3 among the assets.
        list.getChildAt(2).performClick();
        Activity detail = host.expectNext(2000);
        assertTrue(detail instanceof HelpDetailAty);
        // page also opens the asset, so an address of a file missing from the assets fails the
        // test.
        assertEquals("file:///android_asset/help/3.html", page(detail));

        help.findViewById(R.id.rightWord).performClick();
        Activity feedback = host.expectNext(2000);
        assertTrue(feedback instanceof FeedBackAty);
        type(feedback, R.id.et_title, "睡眠报告");
        type(feedback, R.id.edit_text, "13916000009");
        // An advice made only of spaces counts as empty.
        type(feedback, R.id.et_advice, "   ");
        feedback.findViewById(R.id.submit).performClick();
        // Checked at once without polling: the refusal comes during the click itself, and the
        // screen stays open.
        assertTrue(toastShown(feedback.getString(R.string.mine_feedback_content)));
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_advice, "报告里缺少午睡的记录");
        feedback.findViewById(R.id.submit).performClick();
        // With real text the feedback is sent, the success toast shows and the screen closes.
        assertTrue(host.runUntil(5000, () -> toastShown(feedback.getString(R.string.submitsuccess))));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndIntroducePage() throws IOException {
        Activity settings = openFromMe(startLoggedIn(host, "13800000003"), R.id.itemSet);
        settings.findViewById(R.id.about).performClick();
        Activity about = host.expectNext(2000);
        assertTrue(about instanceof AboutUsAty);
        // The version label is a prefix string followed by the installed version name 1.0.
        assertEquals(about.getString(R.string.verfynow) + "1.0", ((TextView) about.findViewById(R.id.version_code)).getText().toString());
        TextView tips = about.findViewById(R.id.tv_verion_tips);
        // The tips text stays empty until the version check answers, then must say there is no
        // newer version.
        assertTrue(host.runUntil(5000, () -> tips.getText().length() > 0));
        assertEquals(about.getString(R.string.mine_no_version), tips.getText().toString());
        about.findViewById(R.id.layout_introduce).performClick();
        Activity intro = host.expectNext(2000);
        assertTrue(intro instanceof IntroduceAty);
        assertEquals("file:///android_asset/about/公司简介.html", page(intro));
    }

    @Test
    public void updateCheckAtStartShowsTheDialogOnlyForANewerVersionAndDownloadsIt() throws IOException {
        startLoggedIn(host, "13800000003");
        // With the installed version equal to the server's, no update dialog appears within 2000
        // ms of starting.
        host.run(2000);
        assertNull(updateDialog());

        // a phone that still has the previous build installed
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Lowering the installed version makes the server's 1.0 newer. A fresh AppHost starts the
        // app again so the start-up check sees it.
        installed.versionCode = 0;
        installed.versionName = "0.9";
        AppHost older = new AppHost();
        startLoggedIn(older, "13800000003");
        assertTrue(older.runUntil(5000, () -> updateDialog() != null));
        // The dialog names the server's version with a V prefix.
        assertEquals("V1.0", ((TextView) updateDialog().findViewById(R.id.tv_version)).getText().toString());

        // the update: the file that the version data names, saved as the app names it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        updateDialog().findViewById(R.id.btn_update).performClick();
        // The expected bytes are read from the stub server's data folder, relative to the test's
        // working directory.
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/data/files/app-1.0.apk"));
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "iSuke_1.0.apk");
        // The download is polled until the saved file is the full size, then compared byte for
        // byte.
        assertTrue(older.runUntil(5000, () -> saved.length() == served.length));
        assertTrue(Arrays.equals(served, Files.readAllBytes(saved.toPath())));
        // then hands it to the installer through the app's FileProvider
        assertTrue(older.runUntil(5000, () -> installer() != null));
        // The installer gets a content address through the FileProvider path for the cache folder,
        // not a file path.
        assertEquals("content://" + RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider/cache/iSuke_1.0.apk",
                installer().getData().toString());
    }

    @Test
    public void aboutOffersANewerVersionAndDownloadsItIntoTheAppsOwnStorage() throws IOException {
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Only versionCode is lowered here, and the test still expects the update dialog.
        installed.versionCode = 0;
        Activity main = startLoggedIn(host, "13800000003");
        assertTrue(host.runUntil(5000, () -> updateDialog() != null));
        // The start-up dialog is closed first, so updateDialog later finds the one opened by the
        // about screen.
        updateDialog().findViewById(R.id.img_cancel).performClick();
        Activity settings = openFromMe(main, R.id.itemSet);
        settings.findViewById(R.id.about).performClick();
        Activity about = host.expectNext(2000);
        assertTrue(host.runUntil(5000, () -> updateDialog() != null));
        // With a newer version on the server, the about tips show the new-version message.
        assertEquals(about.getString(R.string.mine_new_version), ((TextView) about.findViewById(R.id.tv_verion_tips)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        updateDialog().findViewById(R.id.btn_update).performClick();
        File saved = new File(about.getCacheDir(), "iSuke_1.0.apk");
        assertTrue(host.runUntil(5000, () -> installer() != null));
        // The file saved in the app's own cache must be as large as the served file.
        assertEquals(Files.size(Paths.get("stubs/server/data/files/app-1.0.apk")), saved.length());
        assertEquals("content://" + about.getPackageName() + ".fileprovider/cache/iSuke_1.0.apk", installer().getData().toString());
    }

    /** The intent the app gave the system's installer, once it did. */
    private static Intent installer() {
        // The first intent sent to other apps that has ACTION_VIEW and the APK MIME type counts as
        // the install request; null until one is sent.
        for (Intent i : AppHost.toOtherApps) {
            if (Intent.ACTION_VIEW.equals(i.getAction()) && "application/vnd.android.package-archive".equals(i.getType())) return i;
        }
        return null;
    }

    /** The app's start with the preferences a login of this account left, up to MainActivity. */
    private static Activity startLoggedIn(AppHost h, String phone) {
        // The servers and the saved login are set up before launch, because the app reads them as
        // it starts.
        AppHost.servers();
        AppHost.loggedIn(phone, PASSWORD);
        h.launch();
        // Waits up to 8000 ms for MainActivity, then runs 500 ms so start-up work, such as the
        // update check, can begin.
        Activity main = h.expectNext(8000);
        assertTrue(main instanceof MainActivity);
        h.run(500);
        return main;
    }

    /** Taps the Me tab, then one of its rows, and returns the screen that opens. */
    private Activity openFromMe(Activity main, int row) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Lets the Me tab build its rows before one is clicked.
        host.run(500);
        main.findViewById(row).performClick();
        return host.expectNext(2000);
    }

    /** The update dialog (dialog_update_app) when one shows. */
    private static Dialog updateDialog() {
        // The shadow's list of shown dialogs can include dialogs closed since, so isShowing is
        // checked. btn_update tells the update dialog apart from the others.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_update) != null) return d;
        }
        return null;
    }

    /** The page a screen's web view loaded; fails when it is not among the app's assets. */
    private static String page(Activity a) throws IOException {
        WebView web = find(a.findViewById(R.id.content_layout), WebView.class, View.NO_ID);
        String url = shadowOf(web).getLastLoadedUrl();
        // Strips the asset prefix and opens the rest as an asset. If no such asset exists this
        // throws IOException; otherwise the stream is closed at once.
        a.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    private static Fragment tab(Activity main) {
        // The current tab's fragment is the one held in contentLayout.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentLayout);
    }
}

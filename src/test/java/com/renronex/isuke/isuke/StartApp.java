package com.renronex.isuke.isuke;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): runs the app from its launcher in Robolectric against the servers'
 * stand-ins, follows the screens the app itself opens, and prints and saves each one.
 * -Dapp.start=first (empty preferences, the default), seen (the guide already seen) or
 * user (the preferences a login of the seed account 13800000001 left).
 * Not part of the test run: its name is no test's, so Maven runs it only when asked by -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String mode = System.getProperty("app.start", "first");
        AppHost.servers();
        if (mode.equals("seen")) AppHost.guideSeen();
        if (mode.equals("user")) AppHost.loggedIn("13800000001", "123456");

        AppHost host = new AppHost();
        Activity screen = host.launch();
        int n = 0;
        while (screen != null && n < 5) {
            host.run(500);
            show(++n, screen);
            screen = host.next(Long.getLong("app.wait", 6000));
        }
    }

    private static void show(int n, Activity screen) throws Exception {
        File png = new File("target/screens", String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        AppHost.screenshot(screen, png);
        System.out.println("== screen " + n + ": " + screen.getClass().getName());
        for (String t : AppHost.texts(screen)) System.out.println("   " + t);
        System.out.println("   (picture: " + png + ")");
    }
}

package com.renronex.isuke.isuke.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renronex.isuke.isuke.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts: Robolectric creates BaseApplication from the manifest, and its onCreate runs
 * through the SDKs' set-up and the heart-rate library to its end, where the language is chosen
 * and an English device with no city stored gets the default city.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @Test
    public void onCreateRunsToItsEnd() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertEquals("en", BaseApplication.LANG);
        assertEquals("United States", PreferenceUtil.getString("city", ""));
    }
}

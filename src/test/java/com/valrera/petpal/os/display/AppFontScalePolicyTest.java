package com.valrera.petpal.os.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app ignores the system font scale: wrapped contexts always read fontScale 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppFontScalePolicyTest {
    @Test
    public void wrappedContextPinsFontScaleToOneOnce() {
        RuntimeEnvironment.setFontScale(2f);
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(2f, app.getResources().getConfiguration().fontScale, 0f);
        Context wrapped = AppFontScalePolicy.wrapContext(app);
        assertEquals(1f, wrapped.getResources().getConfiguration().fontScale, 0f);
        assertSame(wrapped, AppFontScalePolicy.wrapContext(wrapped));

        Configuration request = new Configuration();
        request.fontScale = 3f;
        assertEquals(1f, wrapped.createConfigurationContext(request).getResources().getConfiguration().fontScale, 0f);
        assertEquals(3f, request.fontScale, 0f);
    }
}

package com.valrera.petpal.os.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The screen-layout bits and dp rescaling that the fixed display scale writes into each activity's configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplayScaleLayoutMathTest {
    private final DisplayScaleLayoutMath math = DisplayScaleLayoutMath.INSTANCE;

    @Test
    public void sizeBitsFollowTheDpThresholds() {
        assertEquals(0x11, math.sizeBits(320, 460));
        assertEquals(Configuration.SCREENLAYOUT_SIZE_NORMAL | Configuration.SCREENLAYOUT_LONG_YES
                | DisplayScaleLayoutMath.COMPAT_NEEDED, math.sizeBits(411, 891));
        assertEquals(Configuration.SCREENLAYOUT_SIZE_LARGE | Configuration.SCREENLAYOUT_LONG_NO
                | DisplayScaleLayoutMath.COMPAT_NEEDED, math.sizeBits(600, 700));
        assertEquals(Configuration.SCREENLAYOUT_SIZE_XLARGE | Configuration.SCREENLAYOUT_LONG_NO
                | DisplayScaleLayoutMath.COMPAT_NEEDED, math.sizeBits(800, 1280));
        assertEquals(Configuration.SCREENLAYOUT_SIZE_NORMAL | Configuration.SCREENLAYOUT_LONG_NO,
                math.sizeBits(320, 480));
    }

    @Test
    public void dpRescaleRoundsAndClampsAndMatchesAtTheOldDensity() {
        assertEquals(350, math.rescaleQuantizedDp(400, 420, 480));
        assertEquals(0, math.rescaleQuantizedDp(0, 0, 0));
        assertEquals(Integer.MAX_VALUE, math.rescaleQuantizedDp(400, 420, 0));
        assertTrue(math.matchesSourceDp(1050, 400, 420));
        assertFalse(math.matchesSourceDp(0, 0, 420));
    }

    @Test
    public void anAppContextOnApi30KeepsTheExistingSmallestWidth() {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            Configuration target = new Configuration();
            target.densityDpi = 480;
            target.smallestScreenWidthDp = 411;
            DisplayScaleWindowGeometry.INSTANCE.applyTo(ApplicationProvider.getApplicationContext(), target);
            assertEquals(411, target.smallestScreenWidthDp);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

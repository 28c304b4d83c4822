/*
 * Static helpers for geometry, bitmask names, input-source checks, interpolation, window insets
 * and reading app meta-data. The meta-data reader loads the application's meta-data Bundle into a
 * static cache on first use. It reports a read failure once per process and returns the value for
 * a key as a string. The other methods are pure computations, apart from
 * setDecorFitsSystemWindows, which chooses between WindowCompat and legacy system UI flags by SDK
 * level.
 */
package unnamed;

import android.content.Context;
import kotlin.text.Charsets;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class Utf8Codec {
    public static final int STABLE_FIRST = 0;
    public static final int STABLE_SECOND = 0;
    public static final int STABLE_THIRD = 0;
    public static final int STABLE_FOURTH = 0;
    public static final int STABLE_FIFTH = 0;
    public static final int STABLE_SIXTH = 0;
    /**
     * Cache for readPushConfigValue; if it is still null, the next call tries the read again.
     */
    public static Bundle pushMetaData;
    /**
     * Stops repeated failure logging while the read keeps failing.
     */
    public static boolean metaDataErrorReported;
    public static final int STABLE_SEVENTH = 0;
    public static final int STABLE_EIGHTH = 0;
    public static final int STABLE_NINTH = 0;
    public static final int STABLE_TENTH = 0;
    public static final int STABLE_ELEVENTH = 0;
    public static final int STABLE_TWELFTH = 0;
    public static boolean methodLookupDone;
    public static Method cachedMethod;
    public static final int STABLE_THIRTEENTH = 0;
    public final int kind;

    public Utf8Codec(int kind) {
        this.kind = kind;
    }

    /**
     * Euclidean distance between the two points, computed with Math.hypot.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // Largest distance from the point to a corner of the (0, 0, width, height) rectangle
    public static float maxDistanceToCorner(float x, float y, float width, float height) {
        float topLeft = distance(x, y, 0.0F, 0.0F);
        float topRight = distance(x, y, width, 0.0F);
        float bottomRight = distance(x, y, width, height);
        float bottomLeft = distance(x, y, 0.0F, height);
        // The strict comparisons send ties to later corners; a point at the exact centre returns
        // bottomLeft.
        if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
            return topLeft;
        }
        if (topRight > bottomRight && topRight > bottomLeft) {
            return topRight;
        }
        if (bottomRight > bottomLeft) {
            return bottomRight;
        }
        return bottomLeft;
    }

    public static String useCaseTargetsToString(int targets) {
        ArrayList<String> list = new ArrayList<>();
        // Each set bit adds a name, e.g. 5 gives "IMAGE_CAPTURE|PREVIEW" and 0 gives an empty
        // string.
        if ((targets & 4) != 0) {
            list.add("IMAGE_CAPTURE");
        }
        if ((targets & 1) != 0) {
            list.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            list.add("VIDEO_CAPTURE");
        }
        return String.join("|", list);
    }

    public static String readPushConfigValue(Context context, String key) {
        if (Utf8Codec.pushMetaData == null) {
            Object result;
            try {
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 128);
                Utf8Codec.pushMetaData = applicationInfo.metaData;
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            // result is Unit on success or a Failure that wraps the caught Throwable.
            Throwable error = ResultUtils.exceptionOrNull(result);
            // The read failure is reported only once per process
            if (error != null && !metaDataErrorReported) {
                metaDataErrorReported = true;
                Context applicationContext = context.getApplicationContext();
                // Logs under the "PushConfigProvider" tag, with the package name and the exception
                // message in the detail text.
                PushFullFlowLogger.logError(applicationContext, "PushConfigProvider", "\u521d\u59cb\u5316",
                        "\u63a8\u9001\u914d\u7f6emeta-data\u8bfb\u53d6\u5931\u8d25",
                        "package=" + context.getPackageName() + ",error=" + error.getMessage(), error);
            }
        }
        BaseBundle metaData = Utf8Codec.pushMetaData;
        String value = "";
        // An empty string is returned when no meta-data could be loaded, the same as for a missing
        // key.
        if (metaData == null) {
            return "";
        }
        // Non-string values such as integers or booleans are turned into text with toString.
        Object raw = metaData.get(key);
        if (raw != null) {
            String text = raw.toString();
            if (text != null) {
                value = text;
            }
        }
        return value;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // True only when every bit of source is set in the event's source mask, not just some of
        // them.
        return (event.getSource() & source) == source;
    }

    public static float lerp(float start, float end, float fraction) {
        // A fraction of 0 gives start and 1 gives end; e.g. 10, 20 and 0.25 give 12.5, and values
        // outside 0 to 1 extrapolate.
        return fraction * end + (1.0F - fraction) * start;
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFits);
            return;
        }
        if (sdk >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFits);
            return;
        }
        // Below API 30, fitting clears the layout flags and not fitting sets them, and all other
        // visibility bits are kept.
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout stable, hide navigation and fullscreen layout flags
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }
}

package unnamed;

import com.google.android.material.color.MaterialColors;

import android.view.View;

import android.content.Context;

import android.util.Log;

import com.valrera.osfeature.mediaaudit.MediaQualityScene;

/** Android log writes by level; the prefix forms write prefix + value under tag. */
public final class LogHelper {

    private LogHelper() {
    }

    private static void write(char level, String tag, Object message, Throwable t) {
        String text = String.valueOf(message);
        switch (level) {
            case 'd': if (t == null) Log.d(tag, text); else Log.d(tag, text, t); break;
            case 'i': if (t == null) Log.i(tag, text); else Log.i(tag, text, t); break;
            case 'w': if (t == null) Log.w(tag, text); else Log.w(tag, text, t); break;
            default: if (t == null) Log.e(tag, text); else Log.e(tag, text, t); break;
        }
    }

    public static void info(String tag, Object message) {
        write('i', tag, message, null);
    }

    public static void info(String tag, Object message, Throwable t) {
        write('i', tag, message, t);
    }

    public static void debug(String tag, Object message) {
        write('d', tag, message, null);
    }

    public static void debug(String tag, Object message, Throwable t) {
        write('d', tag, message, t);
    }

    public static void warn(String tag, Object message) {
        write('w', tag, message, null);
    }

    public static void warn(String tag, Object message, Throwable t) {
        write('w', tag, message, t);
    }

    public static void error(String tag, Object message) {
        write('e', tag, message, null);
    }

    public static void error(String tag, Object message, Throwable t) {
        write('e', tag, message, t);
    }

    /** Writes prefix + value under tag. */
    public static void log(String prefix, Object value, String tag) {
        write('e', tag, prefix + value, null);
    }

    /** Writes prefix + value under tag. */
    public static void warnWithMessage(String prefix, Object value, String tag) {
        write('w', tag, prefix + value, null);
    }

    /** Writes prefix + value under tag. */
    public static void logInit(String prefix, Object value, String tag) {
        write('d', tag, prefix + value, null);
    }

    /** Writes prefix + value under tag. */
    public static void logWarn(String prefix, Object value, String tag) {
        write('w', tag, prefix + value, null);
    }

    /** Whether the scene is one of the inquiry photo scenes. */
    public static boolean isInquiryScene(MediaQualityScene scene) {
        return scene == MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE || scene == MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE;
    }

    /** Whether the scene is one of the breed photo scenes. */
    public static boolean isBreedScene(MediaQualityScene scene) {
        return scene == MediaQualityScene.BREED_CAT_DOG_IMAGE || scene == MediaQualityScene.BREED_EXOTIC_IMAGE;
    }

    public static void logError(String prefix, Object value, String tag, Throwable t) {
        write('e', tag, prefix + value, t);
    }

    /** The colour of the theme attribute, or the default when the theme does not set it. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** The overlay colour laid over the background at the given alpha fraction. */
    public static int layer(float fraction, int background, int overlay) {
        return MaterialColors.layer(background, overlay, fraction);
    }

    /** The colour of the theme attribute, read from the view's theme. */
    public static int getColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }
}

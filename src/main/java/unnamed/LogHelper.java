package unnamed;

import com.google.android.material.color.MaterialColors;

import android.view.View;

import android.content.Context;

import com.valrera.osfeature.mediaaudit.MediaQualityScene;

/** Media scene checks and theme colour look-ups. */
public final class LogHelper {

    private LogHelper() {
    }

    /** Whether the scene is one of the inquiry photo scenes. */
    public static boolean isInquiryScene(MediaQualityScene scene) {
        return scene == MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE || scene == MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE;
    }

    /** Whether the scene is one of the breed photo scenes. */
    public static boolean isBreedScene(MediaQualityScene scene) {
        return scene == MediaQualityScene.BREED_CAT_DOG_IMAGE || scene == MediaQualityScene.BREED_EXOTIC_IMAGE;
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

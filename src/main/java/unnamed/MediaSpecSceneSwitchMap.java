/*
 * Lookup table from MediaSpecScene ordinals to case numbers 1 to 10, built once when the class
 * initializes.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaSpecScene;

public abstract class MediaSpecSceneSwitchMap {
    // Maps each MediaSpecScene ordinal to its switch case index
    public static final int[] $SwitchMap$com$valrera$osfeature$mediaaudit$MediaSpecScene;

    static {
        // The array is sized to the enum's runtime constant count, and slots for constants not
        // listed below stay 0.
        int[] cases = new int[MediaSpecScene.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves only its
        // own slot at 0 and class initialization still succeeds. For example, if
        // SQUARE_PUBLISH_VIDEO had ordinal 2, cases[2] would hold 3.
        try {
            cases[MediaSpecScene.PET_TRANSLATION_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.EMOTION_RECOGNITION_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.SQUARE_PUBLISH_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.STRESS_BEHAVIOR_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.PET_INQUIRY_BODY_PART_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.DISEASE_INQUIRY_PHOTO_IMAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.BREED_CAT_DOG_IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.BREED_EXOTIC_IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.MEDICAL_RECORD_IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MediaSpecScene.NONE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$osfeature$mediaaudit$MediaSpecScene = cases;
    }
}

/*
 * Table indexed by MediaQualityScene ordinal: the two listed scenes map to 1 and 2, and all others
 * stay 0. Catching NoSuchFieldError lets a scene that is absent at run time be skipped instead of
 * failing class setup.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaQualityScene;

public abstract class MediaQualitySceneSwitchMap {
    public static final int[] $SwitchMap$com$valrera$osfeature$mediaaudit$MediaQualityScene;

    static {
        int[] map = new int[MediaQualityScene.values().length];
        try {
            map[MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valrera$osfeature$mediaaudit$MediaQualityScene = map;
    }
}

/*
 * Holds one shared StaticImageQualityThresholds built from fixed constructor values, exposed as
 * DEFAULT_THRESHOLDS; the abstract class declares nothing else.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.StaticImageQualityThresholds;

public abstract class QualityThresholds {
    public static final StaticImageQualityThresholds DEFAULT_THRESHOLDS = new StaticImageQualityThresholds(
            48,
            60f,
            0.3f,
            0.8686f,
            0.8f,
            0.2f,
            0.03f,
            null,
            null,
            null
        );
}

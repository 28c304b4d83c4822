/*
 * Enumerates ten audit issue kinds that the priority and prompt resolvers rank and word per scene;
 * getEntries returns a list built once at class load.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MediaAuditIssueType {
    LOW_RESOLUTION,
    BLUR,
    LOW_LIGHT,
    OVER_EXPOSURE,
    CAMERA_OCCLUDED,
    SUBJECT_MISSING,
    TARGET_LOST,
    FRAME_EXTRACTION_FAILED,
    TOO_SHORT,
    TOO_LONG;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists the scenes that MediaAuditRuleProvider maps to default rule sets. Its constants mirror
 * MediaQualityScene in name and order, and getEntries returns a list built once.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MediaSpecScene {
    NONE,
    PET_INQUIRY_BODY_PART_IMAGE,
    DISEASE_INQUIRY_PHOTO_IMAGE,
    BREED_CAT_DOG_IMAGE,
    BREED_EXOTIC_IMAGE,
    MEDICAL_RECORD_IMAGE,
    PET_TRANSLATION_VIDEO,
    EMOTION_RECOGNITION_VIDEO,
    SQUARE_PUBLISH_VIDEO,
    STRESS_BEHAVIOR_VIDEO;

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.entriesOf(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}

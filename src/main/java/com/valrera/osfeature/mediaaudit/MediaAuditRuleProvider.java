/*
 * Maps each spec scene to a default rule set. Image scenes and NONE get a set with both values
 * null, while each video scene gets a copy of it carrying its own pair of numbers.
 */
package com.valrera.osfeature.mediaaudit;

import unnamed.ThrowHelpers;

public final class MediaAuditRuleProvider {

    public static final MediaAuditRuleProvider INSTANCE = new MediaAuditRuleProvider();

    private MediaAuditRuleProvider() {
    }

    public final MediaSpecRuleSet defaultSpecRules(MediaSpecScene scene) {
        MediaSpecRuleSet defaults = new MediaSpecRuleSet(null, null);
        MediaSpecRuleSet rules;
        switch (scene) {
            case PET_INQUIRY_BODY_PART_IMAGE:
            case DISEASE_INQUIRY_PHOTO_IMAGE:
            case BREED_CAT_DOG_IMAGE:
            case BREED_EXOTIC_IMAGE:
            case MEDICAL_RECORD_IMAGE:
            case NONE:
                rules = defaults;
                break;
            case PET_TRANSLATION_VIDEO:
                // Translation and emotion videos share the pair 5 and 30, square publish uses 5
                // and 60, and stress behavior uses 3 and 15.
                rules = defaults.copy(5, 30);
                break;
            case EMOTION_RECOGNITION_VIDEO:
                rules = defaults.copy(5, 30);
                break;
            case SQUARE_PUBLISH_VIDEO:
                rules = defaults.copy(5, 60);
                break;
            case STRESS_BEHAVIOR_VIDEO:
                rules = defaults.copy(3, 15);
                break;
            // Every current MediaSpecScene constant has a case, so this branch is reached only if
            // a constant is added. A null scene already throws NullPointerException at the switch.
            default:
                ThrowHelpers.throwUnsupportedOperation();
                return null;
        }
        return rules;
    }
}

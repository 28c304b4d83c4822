/*
 * Builds a table from each MediaAuditIssueType ordinal to a fixed code, 1 to 8 in the listed
 * order, so a switch can branch on small ints; any constant not listed keeps 0.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaAuditIssueType;

/**
 * MediaAuditIssueType 的 switch 映射表
 */
public abstract class MediaAuditIssueMapping {
    public static final int[] $SwitchMap$com$valrera$osfeature$mediaaudit$MediaAuditIssueType;

    static {
        // Sized from values() so every ordinal of the enum present at run time has a slot.
        int[] mapping = new int[MediaAuditIssueType.values().length];
        try {
            mapping[MediaAuditIssueType.LOW_RESOLUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.LOW_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.OVER_EXPOSURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.CAMERA_OCCLUDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.SUBJECT_MISSING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.TARGET_LOST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaAuditIssueType.FRAME_EXTRACTION_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$osfeature$mediaaudit$MediaAuditIssueType = mapping;
    }
}

/*
 * Maps each MediaAuditIssueType constant's ordinal to a fixed case number from 1 to 7, so a switch
 * can branch on an int instead of the enum. The table is sized from values() when the class loads,
 * and any slot left unfilled stays 0. Each assignment sits in its own try, so a constant missing
 * from the runtime enum leaves only its own slot at 0.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaAuditIssueType;

public abstract class MediaAuditIssueSwitchMap {
    public static final int[] $SwitchMap$com$valrera$osfeature$mediaaudit$MediaAuditIssueType;

    static {
        int[] arr = new int[MediaAuditIssueType.values().length];
        try {
            arr[MediaAuditIssueType.LOW_RESOLUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.LOW_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.OVER_EXPOSURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.CAMERA_OCCLUDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.SUBJECT_MISSING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            arr[MediaAuditIssueType.TARGET_LOST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$osfeature$mediaaudit$MediaAuditIssueType = arr;
    }
}

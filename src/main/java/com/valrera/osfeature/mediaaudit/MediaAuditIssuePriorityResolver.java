/*
 * Ranks audit issues by a numeric priority that depends on the scene, with lower values first, and
 * picks the top one. priorityOf sends inquiry scenes to one table, breed scenes to another, and
 * all other scenes to the common table. Both scene tables also fall back to the common table for
 * types they don't list. sortIssues orders a list by that number, and primaryIssue takes the head
 * of the sorted list, returning null when the list is empty.
 */
package com.valrera.osfeature.mediaaudit;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CollectionUtils;
import unnamed.LogHelper;

public final class MediaAuditIssuePriorityResolver {

    public static final MediaAuditIssuePriorityResolver INSTANCE = new MediaAuditIssuePriorityResolver();

    private MediaAuditIssuePriorityResolver() {
    }

    /**
     * Breed table: occlusion 0, blur 1, light problems 2, lost target 3. Any other type defers to
     * the common table, so TOO_LONG scores 10 and still sorts after TARGET_LOST.
     */
    private static int breedImagePriority(MediaAuditIssueType issue) {
        switch (issue) {
            case TARGET_LOST:
                return 3;
            case BLUR:
                return 1;
            case LOW_LIGHT:
            case OVER_EXPOSURE:
                return 2;
            case CAMERA_OCCLUDED:
                return 0;
            default:
                return commonPriority(issue);
        }
    }

    /**
     * Shared table: duration issues 10, LOW_RESOLUTION 11, FRAME_EXTRACTION_FAILED 12, and 20 for
     * the rest, such as SUBJECT_MISSING. In breed and inquiry scenes the image issues those tables
     * list (0 to 3) therefore rank ahead of these.
     */
    private static int commonPriority(MediaAuditIssueType issue) {
        switch (issue) {
            case TOO_SHORT:
            case TOO_LONG:
                return 10;
            case LOW_RESOLUTION:
                return 11;
            case FRAME_EXTRACTION_FAILED:
                return 12;
            default:
                return 20;
        }
    }

    /**
     * Inquiry table orders blur before light before occlusion. TARGET_LOST has no case here, so it
     * drops to the common default of 20.
     */
    private static int inquiryImagePriority(MediaAuditIssueType issue) {
        switch (issue) {
            case BLUR:
                return 0;
            case LOW_LIGHT:
            case OVER_EXPOSURE:
                return 1;
            case CAMERA_OCCLUDED:
                return 2;
            default:
                return commonPriority(issue);
        }
    }

    public static int priorityOf(MediaQualityScene scene, MediaAuditIssueType issue) {
        // The inquiry check runs first, so a scene accepted by both checks uses the inquiry table.
        if (LogHelper.isInquiryScene(scene)) {
            return inquiryImagePriority(issue);
        }
        if (LogHelper.isBreedScene(scene)) {
            return breedImagePriority(issue);
        }
        return commonPriority(issue);
    }

    /**
     * Example in a scene that neither check accepts: [BLUR, TOO_SHORT] scores 20 and 10, so
     * TOO_SHORT is returned.
     */
    public static MediaAuditIssue primaryIssue(MediaQualityScene scene, List<MediaAuditIssue> issues) {
        return (MediaAuditIssue) CollectionsKt.firstOrNull(sortIssues(scene, issues));
    }

    /**
     * Lists of zero or one issue come back as the same instance, and longer lists go through
     * sortedWith. Example in a breed scene: [TARGET_LOST, BLUR] gives priorities 3 and 1, so BLUR
     * comes first.
     */
    public static List<MediaAuditIssue> sortIssues(MediaQualityScene scene, List<MediaAuditIssue> issues) {
        if (issues.size() <= 1) {
            return issues;
        }
        // Lower priority value sorts first
        return CollectionUtils.sortedWith(issues, new Comparator<MediaAuditIssue>() {
            @Override
            public final int compare(MediaAuditIssue first, MediaAuditIssue second) {
                return ComparisonsKt.compareValues(Integer.valueOf(MediaAuditIssuePriorityResolver.INSTANCE.priorityOf(scene, first.getType())), Integer.valueOf(MediaAuditIssuePriorityResolver.INSTANCE.priorityOf(scene, second.getType())));
            }
        });
    }
}

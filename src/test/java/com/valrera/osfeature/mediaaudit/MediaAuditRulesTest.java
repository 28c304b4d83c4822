package com.valrera.osfeature.mediaaudit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Issue priorities per scene and the realtime tracker's trigger/recover timing. */
public class MediaAuditRulesTest {

    private static MediaAuditIssue issue(MediaAuditIssueType type) {
        return new MediaAuditIssue(type, "", null, null);
    }

    @Test
    public void prioritiesDependOnScene() {
        List<MediaAuditIssue> issues = Arrays.asList(issue(MediaAuditIssueType.TARGET_LOST),
                issue(MediaAuditIssueType.BLUR), issue(MediaAuditIssueType.CAMERA_OCCLUDED));
        assertEquals(MediaAuditIssueType.CAMERA_OCCLUDED,
                MediaAuditIssuePriorityResolver.primaryIssue(MediaQualityScene.BREED_CAT_DOG_IMAGE, issues).getType());
        assertEquals(MediaAuditIssueType.BLUR,
                MediaAuditIssuePriorityResolver.primaryIssue(MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE, issues).getType());
    }

    @Test
    public void trackerWaitsForTriggerAndRecovery() {
        RealtimeMediaAuditStateTracker tracker = new RealtimeMediaAuditStateTracker(
                MediaQualityScene.BREED_CAT_DOG_IMAGE, RealtimeAuditTimingPolicy.Companion.getBREED_IMAGE());
        List<MediaAuditIssue> blur = Collections.singletonList(issue(MediaAuditIssueType.BLUR));
        assertNull(tracker.update(blur, 1000L).getIssue());
        assertNull(tracker.update(blur, 1400L).getIssue());
        assertEquals(MediaAuditIssueType.BLUR, tracker.update(blur, 1500L).getIssue().getType());
        List<MediaAuditIssue> none = Collections.emptyList();
        assertEquals(MediaAuditIssueType.BLUR, tracker.update(none, 1600L).getIssue().getType());
        assertNull(tracker.update(none, 2100L).getIssue());
    }
}

package com.valrera.osfeature.mediaaudit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Issue priorities per scene, the realtime tracker's trigger/recover timing and the video duration rules. */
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
        // other scenes (the video ones) use the shared ranks: duration, then resolution, then frame extraction, then the rest
        List<MediaAuditIssue> video = Arrays.asList(issue(MediaAuditIssueType.SUBJECT_MISSING),
                issue(MediaAuditIssueType.FRAME_EXTRACTION_FAILED), issue(MediaAuditIssueType.LOW_RESOLUTION), issue(MediaAuditIssueType.TOO_LONG));
        List<MediaAuditIssue> sorted = MediaAuditIssuePriorityResolver.sortIssues(MediaQualityScene.SQUARE_PUBLISH_VIDEO, video);
        assertEquals(Arrays.asList(MediaAuditIssueType.TOO_LONG, MediaAuditIssueType.LOW_RESOLUTION,
                MediaAuditIssueType.FRAME_EXTRACTION_FAILED, MediaAuditIssueType.SUBJECT_MISSING),
                Arrays.asList(sorted.get(0).getType(), sorted.get(1).getType(), sorted.get(2).getType(), sorted.get(3).getType()));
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

    @Test
    public void trackerHoldsAnOutrankedIssueUntilTheNewOneLastsItsOwnTrigger() {
        RealtimeMediaAuditStateTracker tracker = new RealtimeMediaAuditStateTracker(
                MediaQualityScene.BREED_CAT_DOG_IMAGE, RealtimeAuditTimingPolicy.Companion.getBREED_IMAGE());
        List<MediaAuditIssue> blur = Collections.singletonList(issue(MediaAuditIssueType.BLUR));
        tracker.update(blur, 1000L);
        assertEquals(MediaAuditIssueType.BLUR, tracker.update(blur, 1500L).getIssue().getType());
        // an occlusion outranks the blur on breed photos, but shows only after the exposure trigger (1000 ms); the blur,
        // still present, is held meanwhile
        List<MediaAuditIssue> both = Arrays.asList(issue(MediaAuditIssueType.CAMERA_OCCLUDED), issue(MediaAuditIssueType.BLUR));
        assertEquals(MediaAuditIssueType.BLUR, tracker.update(both, 1600L).getIssue().getType());
        assertEquals(MediaAuditIssueType.BLUR, tracker.update(both, 2500L).getIssue().getType());
        RealtimeMediaAuditState occluded = tracker.update(both, 2600L);
        assertEquals(MediaAuditIssueType.CAMERA_OCCLUDED, occluded.getIssue().getType());
        assertEquals("摄像头被遮挡", occluded.getPrompt());
        assertEquals(300L, tracker.update(both, 2900L).getActiveDurationMs());
        // after a reset, the next sighting starts over
        tracker.reset();
        assertNull(tracker.update(both, 3000L).getIssue());
        // light issues that keep alternating restart the timer and never show
        tracker = new RealtimeMediaAuditStateTracker(MediaQualityScene.BREED_CAT_DOG_IMAGE, RealtimeAuditTimingPolicy.Companion.getBREED_IMAGE());
        for (long t = 0; t <= 3000; t += 600) {
            MediaAuditIssueType type = t % 1200 == 0 ? MediaAuditIssueType.LOW_LIGHT : MediaAuditIssueType.OVER_EXPOSURE;
            assertNull(tracker.update(Collections.singletonList(issue(type)), t).getIssue());
        }
    }

    @Test
    public void videoScenesGetTheirDurationRange() {
        // as the video camera and the local video picker read them
        assertEquals(new unnamed.Pair2(3, 15), unnamed.MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(MediaSpecScene.STRESS_BEHAVIOR_VIDEO)));
        assertEquals(new unnamed.Pair2(5, 60), unnamed.MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(MediaSpecScene.SQUARE_PUBLISH_VIDEO)));
        assertEquals(new unnamed.Pair2(5, 30), unnamed.MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(MediaSpecScene.EMOTION_RECOGNITION_VIDEO)));
        assertNull(unnamed.MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(MediaSpecScene.BREED_CAT_DOG_IMAGE)));
    }
}

package com.valrera.osfeature.mediaaudit;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Prompt text per scene: breed and inquiry tables, the issue's own message elsewhere. */
public class MediaAuditPromptResolverTest {
    private static MediaAuditIssue issue(MediaAuditIssueType type, String message) {
        return new MediaAuditIssue(type, message, null, null);
    }

    @Test
    public void promptDependsOnScene() {
        MediaAuditIssue lost = issue(MediaAuditIssueType.TARGET_LOST, "own");
        assertEquals("未检测到猫狗面部，请重新拍摄", MediaAuditPromptResolver.promptFor(MediaQualityScene.BREED_CAT_DOG_IMAGE, lost));
        assertEquals("own", MediaAuditPromptResolver.promptFor(MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE, lost));
        MediaAuditIssue blur = issue(MediaAuditIssueType.BLUR, "own");
        assertEquals("患处不够清晰，请保持手机稳定", MediaAuditPromptResolver.promptFor(MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE, blur));
        assertEquals("own", MediaAuditPromptResolver.promptFor(MediaQualityScene.MEDICAL_RECORD_IMAGE, blur));
    }

    @Test
    public void breedScenesPromptTheFirstIssueAndNoIssueGivesEmptyText() {
        assertEquals("", MediaAuditPromptResolver.primaryPrompt(MediaQualityScene.BREED_CAT_DOG_IMAGE, Collections.emptyList()));
        assertEquals("未检测到猫狗面部，请重新拍摄", MediaAuditPromptResolver.primaryPrompt(MediaQualityScene.BREED_EXOTIC_IMAGE,
                Arrays.asList(issue(MediaAuditIssueType.TARGET_LOST, ""), issue(MediaAuditIssueType.CAMERA_OCCLUDED, ""))));
    }
}

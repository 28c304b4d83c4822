/*
 * Turns audit issues into prompt text for the user. promptFor picks fixed text by issue type for
 * inquiry and breed scenes, and otherwise uses the issue's own message. It falls back to that
 * message whenever the chosen text is blank. primaryPrompt chooses one issue from a list and
 * formats it through promptFor, returning an empty string when there is no issue.
 */
package com.valrera.osfeature.mediaaudit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.LogHelper;
import unnamed.StringUtils;

public final class MediaAuditPromptResolver {

    public static final MediaAuditPromptResolver INSTANCE = new MediaAuditPromptResolver();

    private MediaAuditPromptResolver() {
    }

    /**
     * Fixed texts cover six issue types. FRAME_EXTRACTION_FAILED, TOO_SHORT and TOO_LONG fall
     * through to the issue's message.
     */
    private static String breedImagePrompt(MediaAuditIssue issue) {
        switch (issue.getType()) {
            case LOW_RESOLUTION:
                return "图片分辨率不足，请重新拍摄";
            case BLUR:
                return "画面模糊，请保持手机稳定";
            case LOW_LIGHT:
            case OVER_EXPOSURE:
                return "光线过暗 / 过亮，请调整拍摄环境";
            case CAMERA_OCCLUDED:
                return "摄像头被遮挡";
            case SUBJECT_MISSING:
                return "画面缺少有效主体，请重新拍摄";
            case TARGET_LOST:
                return "未检测到猫狗面部，请重新拍摄";
            default:
                return issue.getMessage();
        }
    }

    /**
     * Unlike the breed table this has no TARGET_LOST case, so that type, like the frame and
     * duration issues, uses the issue's message.
     */
    private static String inquiryImagePrompt(MediaAuditIssue issue) {
        switch (issue.getType()) {
            case LOW_RESOLUTION:
                return "图片分辨率不足，请重新拍摄";
            case BLUR:
                return "患处不够清晰，请保持手机稳定";
            case LOW_LIGHT:
            case OVER_EXPOSURE:
                return "光线过暗 / 过亮，请调整拍摄角度";
            case CAMERA_OCCLUDED:
                return "摄像头被遮挡，请移开手指";
            case SUBJECT_MISSING:
                return "画面缺少有效患处，请重新拍摄";
            default:
                return issue.getMessage();
        }
    }

    public static String promptFor(MediaQualityScene scene, MediaAuditIssue issue) {
        String breedImagePrompt;
        // As in the priority resolver, the inquiry check comes first, so a scene accepted by both
        // checks gets inquiry wording.
        if (LogHelper.isInquiryScene(scene)) {
            breedImagePrompt = inquiryImagePrompt(issue);
        } else if (LogHelper.isBreedScene(scene)) {
            breedImagePrompt = breedImagePrompt(issue);
        } else {
            breedImagePrompt = issue.getMessage();
        }
        return StringUtils.isBlank(breedImagePrompt) ? issue.getMessage() : breedImagePrompt;
    }

    public static String primaryPrompt(MediaQualityScene scene, List<MediaAuditIssue> issues) {
        MediaAuditIssue primaryIssue;
        // Breed and inquiry scenes keep the caller's order
        if (!LogHelper.isBreedScene(scene) && !LogHelper.isInquiryScene(scene)) {
            // Only scenes outside both checks are ranked here, and for them priorityOf uses the
            // common table, so a duration issue wins over BLUR.
            primaryIssue = MediaAuditIssuePriorityResolver.INSTANCE.primaryIssue(scene, issues);
        } else {
            primaryIssue = (MediaAuditIssue) CollectionsKt.firstOrNull(issues);
        }
        // An empty list yields a null issue, so the result is an empty string rather than a
        // prompt.
        if (primaryIssue == null) {
            return "";
        }
        return promptFor(scene, primaryIssue);
    }
}

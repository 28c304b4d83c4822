/*
 * Moves InquiryAnalyzeArgs in and out of an Intent as seven extras under fixed keys, through one
 * shared instance. putInquiryAnalyzeArgs writes every field and readInquiryAnalyzeArgs rebuilds
 * the object. Both methods must therefore use the same keys, and the read must pass fields to the
 * constructor in the order it expects. Reading never yields null strings: missing values become
 * empty, and a blank body part or quality scene is replaced by its default.
 */
package com.valrera.perception.inquiry;

import android.content.Intent;

import unnamed.StringUtils;

public final class InquiryRecognitionContract {
    public static final InquiryRecognitionContract INSTANCE = new InquiryRecognitionContract();

    /**
     * These fallbacks are applied only when reading; writing stores whatever the args hold.
     */
    private static final String DEFAULT_BODY_PART = "口腔";
    private static final String DEFAULT_QUALITY_SCENE = "PET_INQUIRY_BODY_PART_IMAGE";
    private static final String EXTRA_IMAGE_URI = "inquiry_recognition.image_uri";
    private static final String EXTRA_IMAGE_URL = "inquiry_recognition.image_url";
    private static final String EXTRA_BODY_PART = "inquiry_recognition.body_part";
    private static final String EXTRA_BODY_PART_TYPE = "inquiry_recognition.body_part_type";
    private static final String EXTRA_QUALITY_SCENE = "inquiry_recognition.quality_scene";          // 质检场景
    private static final String EXTRA_IS_RETRY_PAGE = "inquiry_recognition.is_retry_page";
    private static final String EXTRA_REPORT_ID = "inquiry_recognition.report_id";

    private InquiryRecognitionContract() {
    }

    /**
     * Modifies the given intent in place and returns that same intent, so the call can be chained
     * into launching code.
     */
    public final Intent putInquiryAnalyzeArgs(Intent intent, InquiryAnalyzeArgs args) {
        intent.putExtra(EXTRA_IMAGE_URI, args.getImageUri());
        intent.putExtra(EXTRA_IMAGE_URL, args.getImageUrl());
        intent.putExtra(EXTRA_BODY_PART, args.getBodyPart());
        intent.putExtra(EXTRA_BODY_PART_TYPE, args.getBodyPartType());
        intent.putExtra(EXTRA_QUALITY_SCENE, args.getQualityScene());
        intent.putExtra(EXTRA_IS_RETRY_PAGE, args.isRetryPage());
        intent.putExtra(EXTRA_REPORT_ID, args.getReportId());
        return intent;
    }

    public final InquiryAnalyzeArgs readInquiryAnalyzeArgs(Intent intent) {
        String imageUri = intent.getStringExtra(EXTRA_IMAGE_URI);
        // A missing extra comes back as null, so each string is turned into an empty string before
        // use.
        if (imageUri == null) {
            imageUri = "";
        }

        String imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
        if (imageUrl == null) {
            imageUrl = "";
        }

        String bodyPart = intent.getStringExtra(EXTRA_BODY_PART);
        if (bodyPart == null) {
            bodyPart = "";
        }
        // This runs after the null step, so a missing key and a blank value such as "" both end as
        // DEFAULT_BODY_PART.
        if (StringUtils.isBlank(bodyPart)) {
            bodyPart = DEFAULT_BODY_PART;
        }

        // Body part type has no default, so a missing key yields an empty string.
        String bodyPartType = intent.getStringExtra(EXTRA_BODY_PART_TYPE);
        if (bodyPartType == null) {
            bodyPartType = "";
        }

        String qualityScene = intent.getStringExtra(EXTRA_QUALITY_SCENE);
        if (qualityScene == null) {
            qualityScene = "";
        }
        if (StringUtils.isBlank(qualityScene)) {
            qualityScene = DEFAULT_QUALITY_SCENE;
        }

        // An absent flag reads as false.
        boolean isRetryPage = intent.getBooleanExtra(EXTRA_IS_RETRY_PAGE, false);

        String reportId = intent.getStringExtra(EXTRA_REPORT_ID);
        if (reportId == null) {
            reportId = "";
        }
        return new InquiryAnalyzeArgs(imageUri, imageUrl, bodyPart, bodyPartType, qualityScene, isRetryPage, reportId);
    }
}

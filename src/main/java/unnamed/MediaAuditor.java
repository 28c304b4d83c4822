/*
 * Checks still images and videos for quality by turning decoded pixels into a BitMatrix, computing
 * metrics, and mapping the metrics to issues and a result. auditImage resolves a policy for the
 * scene and reads the image bounds first. It decodes the full ARGB_8888 bitmap only when
 * canAllocateBitmap allows it, then hands metrics, pet-face detection and issue collection to
 * QuotePreviewBinder2. auditVideo samples evenly spaced frames from a retriever the caller
 * supplies, runs analyzeFrame on each, and passes the list to AuditResultBuilder. Failures in
 * decoding, extraction or analysis are caught and become fallback results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.valrera.osfeature.mediaaudit.MediaAuditContext;
import com.valrera.osfeature.mediaaudit.MediaAuditDecision;
import com.valrera.osfeature.mediaaudit.MediaAuditIssue;
import com.valrera.osfeature.mediaaudit.MediaAuditIssueType;
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.osfeature.mediaaudit.PetFaceAuditResult;
import com.valrera.osfeature.mediaaudit.StaticImageAuditPolicy;
import com.valrera.osfeature.mediaaudit.StaticImageQualityThresholds;
import com.valrera.osfeature.mediaaudit.VideoAuditPolicy;
import com.valrera.osfeature.mediaaudit.VideoFrameAuditResult;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class MediaAuditor {
    /**
     * The application context is stored so the auditor does not keep a shorter-lived context that
     * was passed in. It opens content streams and is handed to pet-face detection.
     */
    public final Context appContext;

    public MediaAuditor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    // An ARGB_8888 bitmap of this size must fit in half of the heap still available.
    public static boolean canAllocateBitmap(int width, int height) {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is totalMemory minus freeMemory. What is available is the rest up to
        // maxMemory, clamped at zero.
        long totalMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        // Zero or negative sizes and an unknown heap limit all refuse the allocation.
        if (width < 1 || height < 1 || maxMemory <= 0) {
            return false;
        }
        // Widening to long before multiplying avoids int overflow: 50000 × 50000 = 2,500,000,000,
        // which is above Integer.MAX_VALUE.
        long w = width;
        long pixels = w * height;
        // A hard cap of 4194304 × 12 = 50,331,648 pixels applies whatever memory is free.
        if (pixels > 4194304 * 12) {
            return false;
        }
        long available = Math.max(maxMemory - (totalMemory >= 0 ? totalMemory : 0L), 0L);
        long bytesPerPixel = 4;
        // For example, 1920 × 1080 = 2,073,600 pixels need 8,294,400 bytes, so at least 16,588,800
        // bytes must be available.
        return pixels * bytesPerPixel <= available / 2;
    }

    /**
     * Issue types without a case in the switch map to null and are dropped, so the list of codes
     * can be shorter than the list of issues.
     */
    public static VideoFrameAuditResult analyzeFrame(Bitmap bitmap, long timeUs, StaticImageQualityThresholds staticImageQualityThresholds) {
        String str;
        BitMatrix bitMatrix = new BitMatrix(bitmap, 1);
        MediaAuditMetrics computeAuditMetrics = MediaAuditUtilsKt.computeAuditMetrics(bitMatrix);
        ArrayList<MediaAuditIssue> collectIssues = IssueCollector.collectIssues(computeAuditMetrics, staticImageQualityThresholds);
        ArrayList<String> arrayList = new ArrayList<>();
        for (MediaAuditIssue mediaAuditIssue : collectIssues) {
            MediaAuditIssueType type = mediaAuditIssue.getType();
            switch (type) {
                case LOW_RESOLUTION:
                    str = "resolutionInvalid";
                    break;
                case BLUR:
                    str = "blurred";
                    break;
                case LOW_LIGHT:
                    str = "underExposed";
                    break;
                case OVER_EXPOSURE:
                    str = "overExposed";
                    break;
                case CAMERA_OCCLUDED:
                    str = "occluded";
                    break;
                case SUBJECT_MISSING:
                    str = "subjectMissing";
                    break;
                case TARGET_LOST:
                    str = "targetLost";
                    break;
                case FRAME_EXTRACTION_FAILED:
                    str = "frameExtractionFailed";
                    break;
                default:
                    str = null;
                    break;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        return new VideoFrameAuditResult(timeUs, computeAuditMetrics, arrayList);
    }

    /**
     * The retriever is not released here; the caller owns it. Both exits build the result through
     * AuditResultBuilder.build, and an oversized or unknown size gives an empty frame list.
     */
    public static MediaAuditResult auditVideo(MediaMetadataRetriever mediaMetadataRetriever, MediaQualityScene mediaQualityScene, VideoAuditPolicy videoAuditPolicy) {
        long durationMs;
        String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
        // Missing or non-numeric metadata becomes 0. A width or height of 0 then fails
        // canAllocateBitmap, so no frame is extracted.
        Integer intOrNull = extractMetadata != null ? StringsKt.toIntOrNull(extractMetadata) : null;
        int width = intOrNull != null ? intOrNull.intValue() : 0;
        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
        Integer intOrNull2 = extractMetadata2 != null ? StringsKt.toIntOrNull(extractMetadata2) : null;
        int height = intOrNull2 != null ? intOrNull2.intValue() : 0;
        if (!canAllocateBitmap(width, height)) {
            return AuditResultBuilder.build(mediaQualityScene, width, height, videoAuditPolicy, EmptyList.INSTANCE);
        }
        String extractMetadata3 = mediaMetadataRetriever.extractMetadata(9);
        Long longOrNull = extractMetadata3 != null ? StringsKt.toLongOrNull(extractMetadata3) : null;
        if (longOrNull != null) {
            durationMs = longOrNull.longValue();
        } else {
            durationMs = 0;
        }
        ArrayList<VideoFrameAuditResult> newList = new ArrayList<>();
        int sampleFrameCount = videoAuditPolicy.getSampleFrameCount();
        List list = EmptyList.INSTANCE;
        // A duration of zero or unknown, or a sample count that is not positive, leaves the
        // timestamp list empty and produces a result with no frames.
        if (durationMs > 0 && sampleFrameCount > 0) {
            long durationUs = durationMs * 1000;
            // Sample frames evenly spaced inside the video, excluding both ends (i = 1..count).
            ArrayList arrayList = new ArrayList(sampleFrameCount);
            for (int i = 1; i <= sampleFrameCount; i++) {
                // For example, 10,000 ms with 4 samples gives durationUs = 10,000,000 and frame
                // times of 2,000,000, 4,000,000, 6,000,000 and 8,000,000 µs.
                arrayList.add(Long.valueOf((long) (durationUs * ((double) i / (sampleFrameCount + 1)))));
            }
            list = arrayList;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            long longValue = ((Number) it2.next()).longValue();
            Object failure;
            try {
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(longValue, 2);
                if (frameAtTime == null) {
                    failure = null;
                } else {
                    try {
                        failure = MediaAuditor.analyzeFrame(frameAtTime, longValue, videoAuditPolicy.getFrameThresholds());
                    } finally {
                        // recycle runs even when analysis throws. The result built by analyzeFrame
                        // takes only the time, the metrics and the codes.
                        frameAtTime.recycle();
                    }
                }
            } catch (Throwable th) {
                failure = null;
            }
            VideoFrameAuditResult videoFrameAuditResult = (VideoFrameAuditResult) failure;
            if (videoFrameAuditResult != null) {
                newList.add(videoFrameAuditResult);
            }
        }
        return AuditResultBuilder.build(mediaQualityScene, width, height, videoAuditPolicy, new ArrayList<>(newList));
    }

    // Closes the stream after a failure; a second failure from close is kept as suppressed.
    private static void closeWithSuppressed(InputStream stream, Throwable cause) {
        try {
            stream.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static Uri toImageUri(String path) {
        if (!StringsKt.startsWith(path, "content://", false) && !StringsKt.startsWith(path, "file://", false)) {
            Uri uri = Uri.fromFile(new File(path));
            return uri;
        }
        return Uri.parse(path);
    }

    /**
     * Builds a BLOCK_RETRY result with one SUBJECT_MISSING issue carrying the given message,
     * metrics of zeros and nulls, and the single code subjectMissing.
     */
    public static MediaAuditResult subjectMissingResult(MediaQualityScene mediaQualityScene, String str) {
        return new MediaAuditResult(false, MediaAuditDecision.BLOCK_RETRY, mediaQualityScene, CollectionsKt.listOf(new MediaAuditIssue(MediaAuditIssueType.SUBJECT_MISSING, str, null, null)), new MediaAuditMetrics(0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null), CollectionsKt.listOf("subjectMissing"), false, null, null);
    }

    public final MediaAuditResult auditImage(String path, MediaQualityScene scene, MediaAuditContext mediaAuditContext) {
        Object closeFinally;
        Bitmap bitmap;
        MediaAuditResult result = null;
        StaticImageAuditPolicy resolvePolicy = ImageAuditPolicies.INSTANCE.forScene(scene, mediaAuditContext);
        // With no policy for this scene and context, nothing is opened or decoded.
        if (resolvePolicy == null) {
            return MediaAuditor.subjectMissingResult(scene, "未配置静态图片审核策略");
        }
        Uri imageUri = MediaAuditor.toImageUri(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixels, so the
        // memory check runs before the real decode. The stream is opened a second time for that
        // decode.
        options.inJustDecodeBounds = true;
        // Reading the bounds may fail; the options then stay unset.
        try {
            InputStream openInputStream = this.appContext.getContentResolver().openInputStream(imageUri);
            if (openInputStream != null) {
                try {
                    BitmapFactory.decodeStream(openInputStream, null, options);
                } catch (Throwable th) {
                    closeWithSuppressed(openInputStream, th);
                    throw th;
                }
                // The stream is closed here on success, and the catch closes it only on failure,
                // so each path closes it once.
                openInputStream.close();
            }
        } catch (Throwable ignored) {
        }
        // Missing or non-positive bounds skip the full decode.
        if (options.outWidth > 0 && options.outHeight > 0 && MediaAuditor.canAllocateBitmap(options.outWidth, options.outHeight)) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution, which matches the size that
            // canAllocateBitmap approved.
            options2.inSampleSize = 1;
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try {
                InputStream openInputStream2 = this.appContext.getContentResolver().openInputStream(imageUri);
                if (openInputStream2 != null) {
                    try {
                        closeFinally = BitmapFactory.decodeStream(openInputStream2, null, options2);
                    } catch (Throwable th3) {
                        closeWithSuppressed(openInputStream2, th3);
                        throw th3;
                    }
                    openInputStream2.close();
                } else {
                    closeFinally = null;
                }
            } catch (Throwable th4) {
                // A failed decode leaves no bitmap.
                closeFinally = null;
            }
            bitmap = (Bitmap) closeFinally;
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            // With no bitmap, the policy lookup uses an empty MediaAuditContext, not the caller's.
            // A hit gives an unreadable-pixels result at 0×0; a miss gives the subject-missing
            // fallback.
            if (ImageAuditPolicies.INSTANCE.forScene(scene, new MediaAuditContext(null)) != null) {
                result = QuotePreviewBinder2.buildUnreadablePixelsResult(scene, 0, 0);
            }
            return result == null ? MediaAuditor.subjectMissingResult(scene, "静态图片审核策略不可用") : result;
        }
        try {
            BitMatrix bitMatrix = new BitMatrix(bitmap, 1);
            // The pet-face helper is created only when the policy asks for detection; otherwise
            // detectPetFace gets null.
            // The pet-face step gets the app context and the decoded bitmap only when the policy asks for detection
            // (the decompiled code carried the two in a merged holder, MultiListenerHandler kind 3: secondary = context,
            // primary = bitmap); otherwise it gets nulls and skips detection.
            boolean detectPetFace = resolvePolicy.getRequiresPetFaceDetection();
            Context petFaceContext = detectPetFace ? this.appContext : null;
            Bitmap petFaceBitmap = detectPetFace ? bitmap : null;
            int height = bitMatrix.height;
            // The policy is resolved again with the caller's context. If that returns null, the
            // method falls through to the subject-missing result below.
            StaticImageAuditPolicy resolvePolicy2 = ImageAuditPolicies.INSTANCE.forScene(scene, mediaAuditContext);
            if (resolvePolicy2 != null) {
                try {
                    int width = bitMatrix.width;
                    // A BitMatrix with no rows or columns is reported as unreadable at its real
                    // size instead of being measured.
                    if (width >= 1 && height >= 1) {
                        MediaAuditMetrics computeSharpnessMetrics = QuotePreviewBinder2.computeAuditMetrics(bitMatrix, resolvePolicy2.getThresholds());
                        // Pet-face detection runs after the metrics, and its result feeds both
                        // issue collection and the final result.
                        PetFaceAuditResult petFaceResult = QuotePreviewBinder2.guardPetFaceDetectionSafely(resolvePolicy2, petFaceContext, petFaceBitmap);
                        result = QuotePreviewBinder2.buildAuditResult(scene, computeSharpnessMetrics, QuotePreviewBinder2.collectAuditIssues(scene, computeSharpnessMetrics, resolvePolicy2, petFaceResult), petFaceResult);
                    } else {
                        result = QuotePreviewBinder2.buildUnreadablePixelsResult(scene, width, height);
                    }
                } catch (Throwable th5) {
                    result = QuotePreviewBinder2.buildUnreadablePixelsResult(scene, 0, 0);
                }
            }
            return result == null ? MediaAuditor.subjectMissingResult(scene, "静态图片审核策略不可用") : result;
        } finally {
            // The bitmap is recycled on every exit from the try, so anything still holding it
            // after this method sees a recycled bitmap.
            bitmap.recycle();
        }
    }
}

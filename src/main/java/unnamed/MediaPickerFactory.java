/*
 * Builds media picker results in three ways: a failure result from raw paths, a success result
 * from items that passed a media audit, and a success result from plain paths. Blank paths are
 * dropped before use. Failures go through the default-argument bridge, which fills in the error
 * code, path list and audit settings. They carry a false success flag and item results whose audit
 * result is null.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MediaPickerFactory {

    /**
     * Produces a result whose first flag is false, carrying the given code, message, audit mode
     * and scene.
     */
    public static MediaPickerResult createWithDefaults(int code, String errorMessage, List successPaths, MediaAuditMode auditMode, MediaQualityScene expectedScene) {
        Iterable collectionForFiltering = successPaths;
        // validPaths and filteredList end up with the same non-blank paths in the same order. The
        // second list is turned into one item per path, each with a null audit result.
        ArrayList validPaths = new ArrayList();
        for (Object element : collectionForFiltering) {
            if (!(StringUtils.isBlank((String) element))) {
                validPaths.add(element);
            }
        }

        ArrayList filteredList = new ArrayList();
        for (Object element : collectionForFiltering) {
            if (!(StringUtils.isBlank((String) element))) {
                filteredList.add(element);
            }
        }

        ArrayList collectedItemResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        int index = 0;
        int size = filteredList.size();
        while (index < size) {
            String path = (String) filteredList.get(index);
            ++index;
            collectedItemResults.add(new MediaPickerItemResult(path, null));
        }

        return new MediaPickerResult(false, validPaths, collectedItemResults, code, errorMessage, false, auditMode, expectedScene);
    }

    public static MediaPickerResult createWithDefaults$default(
            MediaPickerFactory companion,
            int code,
            String message,
            List successPaths,
            MediaAuditMode auditMode,
            MediaQualityScene expectedScene,
            int flags) {
        // Bridge for Kotlin default arguments: each set bit in flags replaces one argument with
        // its default. Bit 1 sets code -4999, bit 4 an empty path list, bit 8 audit mode NONE and
        // bit 16 scene NONE; the message is always passed as given. For example, flags 28 (4 + 8 +
        // 16) keeps the code but clears the paths, mode and scene.
        int resolvedCode = (flags & 1) != 0 ? -4999 : code;
        List resolvedPaths = (flags & 4) != 0 ? EmptyList.INSTANCE : successPaths;
        MediaAuditMode resolvedAuditMode = (flags & 8) != 0 ? MediaAuditMode.NONE : auditMode;
        MediaQualityScene resolvedExpectedScene = (flags & 16) != 0 ? MediaQualityScene.NONE : expectedScene;

        return createWithDefaults(
                resolvedCode,
                message,
                resolvedPaths,
                resolvedAuditMode,
                resolvedExpectedScene
        );
    }

    public static MediaPickerResult fromAuditedItems(
            List<MediaPickerItemResult> auditedMedia,
            MediaAuditMode auditMode,
            MediaQualityScene expectedScene
    ) {
        // Success needs a real audit mode, a real expected scene and at least one item. Otherwise
        // the -4007 failure below is returned with empty paths but with the given mode and scene.
        if (auditMode != MediaAuditMode.NONE && expectedScene != MediaQualityScene.NONE && !auditedMedia.isEmpty()) {

            Iterable sourceCollection = auditedMedia;
            if (!(sourceCollection instanceof Collection) || !((Collection) sourceCollection).isEmpty()) {
                // The first item with a blank path, a missing audit result, or an audit for a
                // different scene ends the method with the same -4007 failure.
                for (MediaPickerItemResult item : (Iterable<MediaPickerItemResult>) sourceCollection) {
                    // every item needs a usable path and an audit result for the expected scene
                    if (!(StringUtils.isBlank(item.getPath()))) {
                        MediaAuditResult auditResult = item.getAuditResult();
                        if ((auditResult != null ? auditResult.getScene() : null) == expectedScene) {
                            continue;
                        }
                    }
                    return createWithDefaults$default(
                            null,
                            -4007,
                            "\u5a92\u4f53\u5ba1\u6838\u7ed3\u679c\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9",
                            null,
                            auditMode,
                            expectedScene,
                            4
                    );
                }
            }

            // Every item passed, so the path list mirrors the items in order. The audited items
            // themselves are kept, with code 0 and an empty message.
            ArrayList transformedPathList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceCollection, 10));

            for (MediaPickerItemResult item : (Iterable<MediaPickerItemResult>) sourceCollection) {
                String path = item.getPath();
                transformedPathList.add(path);
            }

            List finalPaths = transformedPathList;
            return new MediaPickerResult(true, finalPaths, auditedMedia, 0, "", false, auditMode, expectedScene);
        }
        return createWithDefaults$default(
                null,
                -4007,
                "\u5a92\u4f53\u5ba1\u6838\u7ed3\u679c\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9",
                null,
                auditMode,
                expectedScene,
                4
        );
    }

    /**
     * Only non-blank paths count; if none are left, the result is the -4006 failure.
     */
    public static MediaPickerResult fromPaths(MediaQualityScene expectedScene, List successPaths) {
        MediaPickerResult result;

        Iterable collectionForFiltering = successPaths;
        ArrayList filteredList = new ArrayList();
        for (Object element : collectionForFiltering) {
            if (!(StringUtils.isBlank((String) element))) {
                filteredList.add(element);
            }
        }

        if (filteredList.isEmpty()) {
            // Flags 28 replace the passed nulls with an empty path list and NONE audit mode and
            // scene, so expectedScene is not carried into this failure.
            result = createWithDefaults$default(
                    null,
                    -4006,
                    "选择结果为空或路径不可用",
                    null,
                    null,
                    null,
                    28
            );
        } else {
            List selectedPaths = filteredList;
            ArrayList collectedItemResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPaths, 10));

            int index = 0;
            int size = selectedPaths.size();
            while (index < size) {
                String path = (String) selectedPaths.get(index);
                ++index;
                MediaPickerItemResult item = new MediaPickerItemResult(path, null);
                collectedItemResults.add(item);
            }

            // Success without an audit: audit mode is NONE but the expected scene is kept, and
            // each item has a null audit result.
            result = new MediaPickerResult(
                    true,
                    filteredList,
                    collectedItemResults,
                    0,
                    "",
                    false,
                    MediaAuditMode.NONE,
                    expectedScene
            );
        }

        return result;
    }
}

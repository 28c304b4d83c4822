package unnamed;

import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The picker/camera path filter and audit (AppUtils.filterAndAuditMedia), kept on its own so the
 * camera screens and MediaPickerResult do not depend on the rest of the AppUtils grab-bag.
 */
public final class MediaPickerAuditFilter {
    private MediaPickerAuditFilter() {
    }

    /**
     * Blank paths are dropped before anything else. Every element must be a String, or the cast
     * throws.
     */
    public static MediaPickerResult filterAndAuditMedia(List list, MediaAuditMode mediaAuditMode, MediaQualityScene mediaQualityScene, Function1 function1) {
        list.getClass();
        mediaAuditMode.getClass();
        mediaQualityScene.getClass();
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object obj : (Iterable<?>) list) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add((String) obj);
            }
        }
        // With no audit, function1 is never called.
        if (mediaAuditMode == MediaAuditMode.NONE) {
            return MediaPickerResult.Companion.buildFromPaths(mediaQualityScene, arrayList);
        }
        ArrayList<MediaPickerItemResult> auditedItems = new ArrayList<>(arrayList.size());
        // function1 is invoked exactly once per remaining path, in list order, and its result must
        // be a MediaAuditResult.
        for (String str : arrayList) {
            auditedItems.add(new MediaPickerItemResult(str, (MediaAuditResult) function1.invoke(str)));
        }
        return MediaPickerResult.Companion.buildFromAudited(auditedItems, mediaAuditMode, mediaQualityScene);
    }
}

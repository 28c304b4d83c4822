/*
 * Computes two capture workaround flags from camera quirks, with i choosing which quirk lookups
 * apply: cases 1 and 2 read only the quirks passed in, while any other value also consults
 * camera2's DeviceQuirks.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

public final class ImageCaptureQuirks {
    public boolean needsAeModeWorkaround;
    public final boolean needsFlashWorkaround;

    public ImageCaptureQuirks(androidx.camera.core.impl.Quirks quirks, int i) {
        boolean z;
        switch (i) {
            default:
                // Default case: needsFlashWorkaround follows whether
                // ImageCaptureFailWithAutoFlashQuirk is in the given quirks.
                this.needsFlashWorkaround = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // This flag is read from camera2's DeviceQuirks, not from the quirks passed in.
                this.needsAeModeWorkaround = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
            case 1:
                // Case 1 never sets needsAeModeWorkaround, and needsFlashWorkaround is true
                // exactly when an AutoFlashUnderExposedQuirk is present.
                this.needsAeModeWorkaround = false;
                z = true;
                if (quirks.get(AutoFlashUnderExposedQuirk.class) == null) {
                    z = false;
                }
                this.needsFlashWorkaround = z;
                return;
            case 2:
                // In case 2 the flash flag is true if any CaptureIntentPreviewQuirk's workaroundByCaptureIntentPreview() returns
                // true. An empty list gives false.
                java.util.List filterByType = quirks.getAll(CaptureIntentPreviewQuirk.class);
                int size = filterByType.size();
                int i2 = 0;
                z = true;
                // z starts true and is cleared only when the index runs past the end; a match
                // breaks out with z still true. Example: two quirks answering false then true stop
                // with i2 at 2 and z true.
                while (true) {
                    if (i2 >= size) {
                        z = false;
                        break;
                    }
                    Object obj = filterByType.get(i2);
                    i2++;
                    if (((CaptureIntentPreviewQuirk) obj).workaroundByCaptureIntentPreview()) {
                        break;
                    }
                }
                this.needsFlashWorkaround = z;
                // In case 2 needsAeModeWorkaround comes from
                // ImageCaptureFailedForVideoSnapshotQuirk in the given quirks.
                this.needsAeModeWorkaround = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
        }
    }
}

/*
 * Looks up one chosen CameraX device quirk once and keeps the answer in hasFlashQuirk. The int
 * constructor reads static DeviceQuirks tables, and the other constructor asks a given Quirks set.
 * The two list checks return true only when that flag and the caller's boolean are both set and
 * some CaptureRequest asks for torch or an AE flash mode. withFlashOff builds a copy of a capture
 * config with the flash forced off.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CameraQuirksHelper {
    /**
     * True when the quirk selected at construction is present, whichever quirk that is; it is set
     * once.
     */
    public final boolean hasFlashQuirk;

    public CameraQuirksHelper(int i) {
        boolean z = true;
        switch (i) {
            case 2:
                // Mode 2 reads CameraX core's DeviceQuirks; every other int mode reads camera2's DeviceQuirks.
                if (androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(SurfaceOrderQuirk.class) == null) {
                    z = false;
                }
                this.hasFlashQuirk = z;
                return;
            case 3:
                if (androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class) == null) {
                    z = false;
                }
                this.hasFlashQuirk = z;
                return;
            default:
                // Any mode other than 2 and 3, including 0 and 1, checks
                // StillCaptureFlashStopRepeatingQuirk.
                this.hasFlashQuirk = ((StillCaptureFlashStopRepeatingQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class)) == null ? false : z;
                return;
        }
    }

    /**
     * Builds a new config with the same template type, surfaces and implementation options, then
     * adds one more option set with FLASH_MODE 0 (FLASH_MODE_OFF). The input config is only read.
     */
    public static CaptureRequestConfig withFlashOff(CaptureRequestConfig config) {
        CaptureRequestConfigBuilder builder = new CaptureRequestConfigBuilder();
        builder.templateType = config.templateType;
        Iterator it = Collections.unmodifiableList(config.surfaces).iterator();
        while (it.hasNext()) {
            builder.addSurface((Owner) it.next());
        }
        builder.addOptions(config.implementationOptions);
        MutableOptions options = MutableOptions.create();
        options.put(CameraOptionKeys.optionFor(CaptureRequest.FLASH_MODE), 0);
        builder.addOptions(new CameraOptionKeys(ConfigSet.from(options), 15));
        return builder.build();
    }

    /**
     * Walks every request, skipping any with a null FLASH_MODE; the value 2 is FLASH_MODE_TORCH.
     * An empty list, or either flag being false, gives false.
     */
    public boolean containsTorchRequest(ArrayList arrayList, boolean z) {
        if (this.hasFlashQuirk && z) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                Integer num = (Integer) ((CaptureRequest) obj).get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same walk as containsTorchRequest but reads CONTROL_AE_MODE, where 2 and 3 are
     * ON_AUTO_FLASH and ON_ALWAYS_FLASH.
     */
    public boolean containsAeFlashRequest(ArrayList arrayList, boolean z) {
        if (this.hasFlashQuirk && z) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                int intValue = ((Integer) ((CaptureRequest) obj).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mode 4 checks UseTorchAsFlashQuirk in the given set; any other mode checks
     * Preview3AThreadCrashQuirk.
     */
    public CameraQuirksHelper(androidx.camera.core.impl.Quirks delegateHolder, int i) {
        switch (i) {
            case 4:
                this.hasFlashQuirk = delegateHolder.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.hasFlashQuirk = delegateHolder.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }
}

/*
 * Holds a non-empty list of capture stages as an unmodifiable copy, so later changes to the
 * caller's list never reach it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList {

    public final List captureStages;

    public CaptureStageList(List captureStages) {
        if (captureStages != null && !captureStages.isEmpty()) {
            this.captureStages = Collections.unmodifiableList(new ArrayList<>(captureStages));
        } else {
            // If Checks.fail returns, throw null still raises a NullPointerException, so a null or
            // empty list never yields an instance.
            Checks.fail("Cannot set an empty CaptureStage list.");
            throw null;
        }
    }

}

/*
 * Holds four values for a confirm step: a maximum count, a quality scene, an audit mode and an
 * audit context. It gives them value-based equality, a hash built from all four, and a readable
 * string form.
 */
package unnamed;

import com.valrera.osfeature.mediaaudit.MediaAuditContext;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmConfig {
    public final MediaAuditContext auditContext;
    public final MediaAuditMode auditMode;
    public final int maxCount;
    public final MediaQualityScene qualityScene;

    public ConfirmConfig(int i, MediaQualityScene mediaQualityScene, MediaAuditMode mediaAuditMode, MediaAuditContext mediaAuditContext) {
        this.maxCount = i;
        this.qualityScene = mediaQualityScene;
        this.auditMode = mediaAuditMode;
        this.auditContext = mediaAuditContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmConfig)) {
            return false;
        }
        ConfirmConfig confirmConfig = (ConfirmConfig) obj;
        if (this.maxCount != confirmConfig.maxCount) {
            return false;
        }
        // The scene and the mode are compared by reference with !=, while the context goes through
        // Intrinsics.areEqual, which accepts null on either side.
        if (this.qualityScene != confirmConfig.qualityScene) {
            return false;
        }
        if (this.auditMode != confirmConfig.auditMode) {
            return false;
        }
        return Intrinsics.areEqual(this.auditContext, confirmConfig.auditContext);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as ((maxCount*31 + scene)*31 +
        // mode)*31 + context; for example, maxCount 1 with every other hash 0 gives 29791.
        return this.auditContext.hashCode() + ((this.auditMode.hashCode() + ((this.qualityScene.hashCode() + (Integer.hashCode(this.maxCount) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfirmConfig(maxCount=" + this.maxCount + ", qualityScene=" + this.qualityScene + ", auditMode=" + this.auditMode + ", auditContext=" + this.auditContext + ')';
    }
}

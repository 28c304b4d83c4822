/*
 * Reads the merge-forward detail version from an integer resource that is looked up by name at run
 * time, and falls back to 1 whenever that fails.
 */
package com.valrera.petpal.core.entity.message;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Result.Failure;

public final class MergeForwardDetailVersionReader {
    private static final int DEFAULT_SUPPORTED_VERSION = 1;
    public static final MergeForwardDetailVersionReader INSTANCE = new MergeForwardDetailVersionReader();

    private MergeForwardDetailVersionReader() {
    }

    public static int obtainSupportedVersion(Context context) {
        Context applicationContext;
        // A null context or a null application context yields the default of 1 before any resource
        // lookup.
        if (context == null || (applicationContext = context.getApplicationContext()) == null) {
            return 1;
        }
        Resources resources = applicationContext.getResources();
        int identifier = resources.getIdentifier(MergeForwardDetailConst.KEY_DETAIL_VERSION_RESOURCE_NAME, MergeForwardDetailConst.KEY_DETAIL_VERSION_RESOURCE_TYPE, applicationContext.getPackageName());
        // getIdentifier returns 0 when the app package has no resource with that name and type.
        if (identifier == 0) {
            return 1;
        }
        Object r0;
        try {
            r0 = resources.getInteger(identifier);
        } catch (Throwable th) {
            r0 = new Failure(th);
        }
        // Any exception from getInteger was kept as a Failure, and it is replaced by 1 here.
        return ((Number) (r0 instanceof Failure ? 1 : r0)).intValue();
    }
}

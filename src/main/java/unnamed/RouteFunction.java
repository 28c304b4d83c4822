/*
 * Function1 that closes over a list and, depending on kind, either puts it into an Intent as note
 * image paths (kind 0) or passes a String and the list to sanitizeSummaryLine (any other kind).
 */
package unnamed;

import android.content.Intent;

import com.valrera.petpal.activity.Base52RouteActivity;
import com.valrera.petpal.core.entity.map2.MergeForwardPublicNameSanitizeMap2Kt;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RouteFunction implements Function1 {
    public final int kind;
    public final List paths;

    public RouteFunction(List list, int i) {
        this.kind = i;
        this.paths = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.paths;
        // How the argument is cast depends on kind, so an argument of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                return Base52RouteActivity.putAddNoteImagePaths(list, (Intent) obj);
            default:
                return MergeForwardPublicNameSanitizeMap2Kt.sanitizeSummaryLine((String) obj, list);
        }
    }
}

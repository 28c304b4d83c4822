/*
 * Static bridge between a View's content-receiving methods and ContentInfoCompat.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;
import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Returns null when the view consumed all of the content. It returns the caller's own object
     * when the view handed back the same instance untouched, and a new wrapper for any leftover
     * part.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo info = contentInfoCompat.toContentInfo();
        ContentInfo result = view.performReceiveContent(Objects.requireNonNull(info));
        if (result == null) {
            return null;
        } else {
            return result == info ? contentInfoCompat : ContentInfoCompat.toContentInfoCompat(result);
        }
    }
}

/*
 * Contract for adjusting a page View from a float argument.
 */
package unnamed;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float f);
}

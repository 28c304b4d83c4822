/*
 * A BaseWidgetView subclass that passes all four constructor arguments to its parent and adds five
 * public fields, none of which it sets itself.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class CustomWidgetView extends BaseWidgetView {
    public boolean isAnimated;
    public int lineCount;
    public int columnCount;
    public int maxLines;
    public int spanCount;

    public CustomWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}

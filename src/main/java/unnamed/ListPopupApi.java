/*
 * Interface for a popup list given an adapter, prompt text, background, size and vertical offset,
 * and queried for its list height, width, background, prompt and showing state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupApi {

    void dismiss();

    void setBackground(Drawable background);

    void setAnchorGravity(int horizontalOffset);

    void setPromptText(CharSequence text);

    void setSelection(int position);

    void setAdapter(ListAdapter adapter);

    void setSize(int width, int height);

    int getListHeight();

    int getWidth();

    Drawable getBackground();

    CharSequence getPromptText();

    void setVerticalOffset(int verticalOffset);

    boolean isShowing();
}

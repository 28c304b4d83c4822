/*
 * Clears the end icon's long-click handling for a layout when type is 0; for any other type value
 * clearEndIcon does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconTeardownTask extends EndIconHandler {
    public final int type;

    public EndIconTeardownTask(EndIconLayout layout, int type) {
        super(layout);
        this.type = type;
    }

    @Override
    public void clearEndIcon() {
        switch (this.type) {
            case 0:
                EndIconLayout layout = this.endLayout;
                // Cleared on both the layout field and the button, so neither keeps the old
                // listener.
                layout.endIconOnLongClickListener = null;
                CheckableImageButton checkableImageButton = layout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                CoroutineScopeFactory.setIconClickable(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}

/*
 * Gives a MotionButton a rounded-rectangle outline covering its full bounds. Kind 0 takes the
 * corner radius from roundPercent, and any other kind takes it from the fixed round value.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    /**
     * 0 selects the percent-based radius, and every other value uses getRound directly.
     */
    public final int kind;
    public final MotionButton button;

    public MotionButtonOutlineProvider(MotionButton motionButton, int i) {
        this.kind = i;
        this.button = motionButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        MotionButton motionButton = this.button;
        switch (i) {
            case 0:
                // Radius as a fraction of the shorter side
                int width = motionButton.getWidth();
                int height = motionButton.getHeight();
                // With width 200, height 80 and a round percent of 0.5, the radius is 80 * 0.5 / 2 = 20.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionButton.getRoundPercent()) / 2.0f);
                return;
            default:
                // Fixed radius
                outline.setRoundRect(0, 0, motionButton.getWidth(), motionButton.getHeight(), motionButton.getRound());
                return;
        }
    }
}

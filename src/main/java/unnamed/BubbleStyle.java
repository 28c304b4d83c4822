/*
 * Mutable bubble appearance settings with defaults set in the constructor; effectiveRadius chooses
 * which radius to draw with.
 */
package unnamed;

import android.graphics.Color;

public final class BubbleStyle {
    public float baseRadius;
    public int backgroundColor;
    public int borderColor;
    public int shadowStyle;
    public int maxLines;
    public int gravity;
    public float alpha;
    public boolean clipEnabled;
    public int elevation;
    public float escaleY;
    public float iscaleY;
    public float radius;
    public int padding;

    public BubbleStyle() {
        // One result of ErrorMessageMapper.toPx for 8 seeds baseRadius, escaleY and iscaleY, so
        // all three start equal.
        float f = ErrorMessageMapper.toPx(8.0f);
        this.baseRadius = f;
        this.escaleY = f;
        this.iscaleY = f;
        this.backgroundColor = Color.parseColor("#8C18171C");
        this.borderColor = Color.parseColor("#8C6C6D72");
        this.shadowStyle = 0;
    }

    /**
     * Example: radius 0 and baseRadius 16 give 8, while a radius of 12 is returned as is.
     */
    public final float effectiveRadius() {
        // without an explicit radius, half of the base radius is used
        return this.radius > 0.0f ? this.radius : this.baseRadius / 2.0f;
    }
}

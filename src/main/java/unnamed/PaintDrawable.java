/*
 * A base for drawables that draw with one shared Paint, set up for anti-aliased fills in a default
 * color. The alpha, color and color filter setters all write into that Paint, so subclasses pick
 * up the changes when they draw with mPaint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable
{
    protected Paint mPaint;
    
    public PaintDrawable() {
        (this.mPaint = new Paint()).setStyle(Paint.Style.FILL);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(-5592406);
    }
    
    @Override
    public void setAlpha(final int alpha) {
        this.mPaint.setAlpha(alpha);
    }
    
    public void setColor(final int color) {
        this.mPaint.setColor(color);
    }
    
    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
    }
    
    @Override
    @Deprecated
    public int getOpacity() {
        return -3;
    }
}

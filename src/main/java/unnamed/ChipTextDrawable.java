/*
 * Draws a background with one centered line of text. draw scales around a fractional pivot, shifts
 * by computeTextOffsetX and a corner-radius term, paints the superclass background, then paints
 * the text. While shapeEnabled is set, onBoundsChange rebuilds the shape edge from
 * computeShapeInset, which clamps the negated text offset. Intrinsic size follows the text size
 * and width, the padding and the minimums.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class ChipTextDrawable extends ShapeBackgroundDrawable implements TextDrawableCallback {
    public final Context context;
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final TextPaintHelper textPaintHelper = new TextPaintHelper(this);
    public final SearchViewLayoutChangeListener textDelegate = new SearchViewLayoutChangeListener(this, 1);
    public final Rect textBounds = new Rect();
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float pivotXFraction = 0.5F;
    public float pivotYFraction = 0.5F;
    public float alpha = 1.0F;
    public CharSequence text;
    public boolean shapeEnabled;
    public int offsetPadding;
    public int iconPadding;
    public int paddingHorizontal;
    public int cornerRadius;
    public int minHeight;
    public int minWidth;

    /**
     * Display density is copied into the paint so text sizes match the screen, and CENTER
     * alignment lets draw pass the bounds' center X as the text position.
     */
    public ChipTextDrawable(Context context, int style) {
        super(context, null, 0, style);
        this.context = context;
        TextPaint paint = (TextPaint)this.textPaintHelper.textPaint;
        paint.density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // 使绘制内容保持在 textBounds 之内所需的水平偏移
    public final float computeTextOffsetX() {
        int bottom_dist;
        // When textBounds.right falls short of bounds.right by more than iconPadding plus
        // offsetPadding, that negative gap is returned, e.g. 90 - 100 - 4 - 2 = -16.
        int right_dist = this.textBounds.right - this.getBounds().right - this.iconPadding - this.offsetPadding;
        if (right_dist < 0) {
            bottom_dist = this.textBounds.right - this.getBounds().right - this.iconPadding;
            int offset_padding = this.offsetPadding;
            return bottom_dist - offset_padding;
        }
        int left_dist = this.textBounds.left - this.getBounds().left - this.iconPadding;
        bottom_dist = this.offsetPadding;
        // Otherwise a positive left gap plus offsetPadding is returned, e.g. 20 - 0 - 4 + 2 = 18;
        // zero or less means no shift.
        if (left_dist + bottom_dist <= 0) {
            return 0.0f;
        }
        int bounds_left = this.textBounds.left;
        int bounds_left_dist = this.getBounds().left;
        int icon_padding = this.iconPadding;
        int offset_padding = this.offsetPadding;
        return bounds_left - bounds_left_dist - icon_padding + offset_padding;
    }

    public final OffsetEdge computeShapeInset() {
        // The negated offset is clamped to plus or minus half the width left after sqrt(2) times
        // cornerRadius; width 100 and radius 10 give about 42.93, so 16 passes unchanged.
        float offset = -this.computeTextOffsetX();
        double width = (double)this.getBounds().width();
        float max_offset = (float)((width - Math.sqrt(2.0) * (double)this.cornerRadius) / 2.0);
        return new OffsetEdge(new CornerEdge(this.cornerRadius), Math.min(Math.max(offset, -max_offset), max_offset));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float offset_x = this.computeTextOffsetX();
        // Shifts upward by (sqrt(2) - 1) times cornerRadius, about 4.14 pixels for a radius of 10.
        float offset_y = (float)(-(Math.sqrt(2.0) * (double)this.cornerRadius - (double)this.cornerRadius));
        float scale_x = this.scaleX;
        float scale_y = this.scaleY;
        float pivot_x = this.getBounds().left + this.getBounds().width() * this.pivotXFraction;
        float pivot_y = this.getBounds().top + this.getBounds().height() * this.pivotYFraction;
        canvas.scale(scale_x, scale_y, pivot_x, pivot_y);
        canvas.translate(offset_x, offset_y);
        super.draw(canvas);
        if (this.text != null) {
            float centerY = ((float)this.getBounds().centerY());
            TextPaint text_paint = (TextPaint)this.textPaintHelper.textPaint;
            text_paint.getFontMetrics(this.fontMetrics);
            float ascent = this.fontMetrics.ascent;
            // Centers the glyphs vertically because ascent is negative: centerY 50, ascent -20 and
            // descent 5 give 50 + 7.5, which truncates to 57.
            int text_y = (int)(centerY - (this.fontMetrics.descent + ascent) / 2.0F);
            TextPaintHelper text_paint_helper = this.textPaintHelper;
            // With a text appearance set, the style is reapplied to the paint using the current
            // drawable state on each draw, then alpha is applied, so 0.5 gives 127.
            if ((TextStyle)text_paint_helper.textAppearance != null) {
                text_paint.drawableState = this.getState();

                TextStyle text_style = (TextStyle)text_paint_helper.textAppearance;
                TextPaint helper_paint = (TextPaint)text_paint_helper.textPaint;
                FontLoadCallback font_callback = (FontLoadCallback)text_paint_helper.fontCallback;
                text_style.applyTo(this.context, helper_paint, font_callback);
                text_paint.setAlpha((int)(255.0F * this.alpha));
            }
            CharSequence text = this.text;
            canvas.drawText(text, 0, text.length(), this.getBounds().centerX(), text_y, text_paint);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int)Math.max(((TextPaint)this.textPaintHelper.textPaint).getTextSize(), this.minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Twice paddingHorizontal plus the measured text width, floored at minWidth: padding 8 and
        // text 40 give 56, or 64 if minWidth is 64.
        float padding_width = this.paddingHorizontal * 2;
        float text_width;
        if (this.text == null) {
            text_width = 0.0F;
        } else {
            TextPaintHelper paint_helper = this.textPaintHelper;
            text_width = paint_helper.measureTextWidth(this.text.toString());
        }
        return (int)Math.max(padding_width + text_width, this.minWidth);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The edge depends on the bounds width through computeShapeInset, so it is rebuilt on
        // every bounds change while shapeEnabled is set.
        if (this.shapeEnabled) {
            AnimationParams animation_params = shapeState.shapeModel.newBuilder();
            animation_params.edge = this.computeShapeInset();
            this.setShapeAppearanceModel(animation_params.toSnapshot());
        }
    }
}

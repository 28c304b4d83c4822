/*
 * Draws a blurred shadow around a rounded rectangle holding the children, with an optional fill
 * color and stroke on the area inside the shadow. The constructor reads the styled attributes and
 * calls updatePadding, which works out the shadow padding for each side from the radius, the
 * offsets and the per-side flags. onSizeChanged and the setters then call updateShadow, which
 * renders the shadow at quarter size through createShadowBitmap. Without overflow the bitmap
 * becomes the view background and real padding insets the children. With overflow, draw() paints
 * the stored bitmap into shadowBounds, which reaches past the view's edges, and onDraw then paints
 * the fill and stroke on contentBounds. shadowPaint is shared by the shadow rendering and onDraw,
 * so each of them sets the color, style and shadow layer it needs.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;

public final class ShadowLayout extends FrameLayout {

    /**
     * One anti-aliased paint is reused for the shadow, the fill and the stroke. Its style and
     * shadow layer therefore carry over between uses unless they are reset.
     */
    public final Paint shadowPaint;
    public final float strokeWidth;
    public final int backgroundColor;
    /**
     * cornerRadius is the default radius for every corner. shadowRadius, passed around as the
     * shadow limit, sets both the padding size and the blur, which is a quarter of it divided by
     * two. shadowDx and shadowDy are the shadow layer's offsets in pixels.
     */
    public float cornerRadius, shadowRadius = 0.0F, shadowDx = 0.0F, shadowDy = 0.0F;
    /**
     * -1 means the corner falls back to cornerRadius. isUniformCorners is true only while all four
     * are still -1.
     */
    public float topLeftCorner = -1, topRightCorner = -1, bottomLeftCorner = -1, bottomRightCorner = -1;
    public boolean shadowLeftEnabled = true, shadowRightEnabled = true, shadowTopEnabled = true, shadowBottomEnabled = true;
    /**
     * shadowSymmetric chooses between the two padding formulas in updatePadding and the two ways
     * createShadowBitmap fits the offset. shadowEnabled is also forced off when the radius is
     * zero.
     */
    public boolean shadowSymmetric = true, shadowEnabled = true;
    /**
     * With overflow the shadow is drawn outside the view's own bounds, and the view gets no real
     * padding.
     */
    public final boolean shadowOverflow;
    /**
     * Shadow thickness in pixels for each side, filled in by updatePadding. It is used as real
     * padding, as the inset of contentBounds and to size the overflow bitmap.
     */
    public int shadowPaddingLeft, shadowPaddingTop, shadowPaddingRight, shadowPaddingBottom;
    // -101 marks "no stroke color set"
    public int strokeColor = -101, shadowColor;

    /**
     * shadowBounds is used only in overflow mode. contentBounds is recomputed on every onDraw.
     */
    public final RectF shadowBounds = new RectF(), contentBounds = new RectF();
    /**
     * Non-null only in overflow mode with the shadow on. draw() paints it only when it is set.
     */
    public Bitmap shadowBitmap;

    public ShadowLayout(Context context) {
        this(context, null, 6, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public ShadowLayout(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.shadowPaint = paint;
        // The resource color is loaded first so it can serve as the fallback when the attribute is
        // absent.
        this.shadowColor = ContextCompat.getColor(context, R.color.color247_business_widget_shadow_layout_color);
        TypedArray array = context.obtainStyledAttributes(attrs, com.valrera.petpal.os.R.styleable.ShadowLayout);

        try {
            // The attributes describe hidden sides, so each value is inverted. With none set, the
            // shadow and all four sides are on.
            this.shadowEnabled = !array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_hidden, false);
            this.shadowLeftEnabled = !array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_hidden_left, false);
            this.shadowRightEnabled = !array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_hidden_right, false);
            this.shadowBottomEnabled = !array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_hidden_bottom, false);
            this.shadowTopEnabled = !array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_hidden_top, false);
            this.shadowSymmetric = array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_symmetry, true);
            this.cornerRadius = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_corner_radius, 0.0F);
            this.topLeftCorner = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_corner_radius_top_left, -1.0F);
            this.bottomLeftCorner = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_corner_radius_bottom_left, -1.0F);
            this.topRightCorner = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_corner_radius_top_right, -1.0F);
            this.bottomRightCorner = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_corner_radius_bottom_right, -1.0F);
            this.shadowRadius = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_radius, 0.0F);
            this.shadowDx = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_dx, 0.0F);
            this.shadowDy = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_dy, 0.0F);
            this.shadowColor = array.getColor(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_color, this.shadowColor);
            this.shadowOverflow = array.getBoolean(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_shadow_overflow, false);
            // A zero radius turns the shadow off even if it was not hidden, so updatePadding gives
            // zero padding and no bitmap is built.
            if (this.shadowRadius == 0.0F) {
                this.shadowEnabled = false;
            }

            // Only a plain color drawable provides a fill color. Any other drawable, or no
            // attribute at all, gives 0, and onDraw treats 0 as no fill.
            Drawable drawable = array.getDrawable(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_background_color);
            int color;
            if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                color = colorDrawable.getColor();
            } else {
                color = 0;
            }

            this.backgroundColor = color;
            this.strokeColor = array.getColor(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_stroke_color, -101);
            this.strokeWidth = array.getDimension(com.valrera.petpal.os.R.styleable.ShadowLayout_sl_stroke_width, 0.0F);
        } finally {
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            array.recycle();
        }

        // Padding needs only the attribute values. The bitmap also needs the view size, so it
        // waits for onSizeChanged.
        this.updatePadding();
        this.setClickable(true);
        this.setFocusable(true);
    }

    // The shadow is drawn at a quarter of the size and scaled up when displayed.
    public final Bitmap createShadowBitmap(int width, int height, float cornerRadius, float shadowLimit, float shadowDx, float shadowDy, int shadowColor) {
        int scale = 4;
        float dx = shadowDx / (float) scale;
        float dy = shadowDy / (float) scale;
        float limit = shadowLimit / (float) scale;
        float radius = cornerRadius / (float) scale;
        // The bitmap size is the view size divided by four and truncated, with a floor of 1
        // because createBitmap rejects a zero size. For example, 401x203 becomes 100x50.
        int bitmapWidth = Math.max(1, (int) ((float) width / (float) scale));
        int bitmapHeight = Math.max(1, (int) ((float) height / (float) scale));
        // ARGB_4444 stores 16 bits per pixel, half the size of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        float left;
        // On an enabled side the shape is inset by the full quarter-scale limit, leaving room for
        // the blur. On a disabled side it is inset by half of max(radius, corner, limit), so the
        // blur is partly cut off at the bitmap edge. For example, shadowRadius 16 and cornerRadius
        // 24 give limit 4 and radius 6, so a hidden left side uses 6/2 = 3. Left and top both read
        // the top-left corner, right reads the top-right and bottom reads the bottom-left.
        if (this.shadowLeftEnabled) {
            left = limit;
        } else {
            left = Math.max(Math.max(radius, this.getTopLeftCorner() / (float) scale), limit);
            left /= (float) 2;
        }

        float top;
        if (this.shadowTopEnabled) {
            top = limit;
        } else {
            top = Math.max(Math.max(radius, this.getTopLeftCorner() / (float) scale), limit);
            top /= (float) 2;
        }

        float right;
        if (this.shadowRightEnabled) {
            right = (float) bitmapWidth - limit;
        } else {
            right = (float) bitmapWidth;
            right -= Math.max(Math.max(radius, this.getTopRightCorner() / (float) scale), limit) / (float) 2;
        }

        float bottom;
        if (this.shadowBottomEnabled) {
            bottom = (float) bitmapHeight - limit;
        } else {
            bottom = (float) bitmapHeight;
            bottom -= Math.max(Math.max(radius, this.getBottomLeftCorner() / (float) scale), limit) / (float) 2;
        }

        RectF rect = new RectF(left, top, right, bottom);
        // In symmetric mode the rectangle shrinks by |dx| and |dy| on both opposite sides,
        // whatever the sign, so the offset shadow stays inside the padding of radius/2 + |offset|.
        // Otherwise the rectangle is shifted against the offset, so the shadow layer's shift of
        // (dx, dy) brings the shadow back over the unshifted position.
        if (this.shadowSymmetric) {
            if (dy > 0.0F) {
                rect.top += dy;
                rect.bottom -= dy;
            } else if (dy < 0.0F) {
                rect.top += Math.abs(dy);
                rect.bottom -= Math.abs(dy);
            }

            if (dx > 0.0F) {
                rect.left += dx;
                rect.right -= dx;
            } else if (dx < 0.0F) {
                rect.left += Math.abs(dx);
                rect.right -= Math.abs(dx);
            }
        } else {
            rect.top -= dy;
            rect.bottom -= dy;
            rect.left -= dx;
            rect.right -= dx;
        }

        // The shape is filled with a transparent color, so the output comes from the shadow layer
        // rather than from the shape itself.
        this.shadowPaint.setColor(Color.TRANSPARENT);
        Paint paint = this.shadowPaint;
        // No shadow layer is set in the layout editor's preview.
        if (!this.isInEditMode()) {
            // The blur is half the quarter-scale limit. For example, shadowRadius 16 gives limit 4
            // and blur 2 in the bitmap, which is about 8 pixels on screen after the fourfold
            // scale-up.
            paint.setShadowLayer(limit / (float) 2, dx, dy, shadowColor);
        }

        // The radii are divided by four to match the bitmap scale: radius for the uniform case,
        // and getCornerRadii(4) for per-corner shapes.
        if (this.isUniformCorners()) {
            canvas.drawRoundRect(rect, radius, radius, this.shadowPaint);
        } else {
            float divisor = 4.0F;
            float[] radii = this.getCornerRadii(divisor);
            Path path = new Path();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, this.shadowPaint);
        }

        return bitmap;
    }

    /**
     * Returns eight values, an x and y radius for each corner in the order Path.addRoundRect
     * expects: top-left, top-right, bottom-right, bottom-left. Unset corners fall back to
     * cornerRadius. The divisor is 4 for the bitmap and 1 for onDraw.
     */
    public final float[] getCornerRadii(float divisor) {
        float topLeft = this.getTopLeftCorner() / divisor;
        float topRight = this.getTopRightCorner() / divisor;
        float bottomRight = this.getBottomRightCorner() / divisor;
        float bottomLeft = this.getBottomLeftCorner() / divisor;
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /**
     * A corner set explicitly to the same value as cornerRadius still counts as non-uniform and
     * takes the Path route, which draws the same shape.
     */
    public final boolean isUniformCorners() {
        boolean uniform;
        if (this.topLeftCorner == -1.0F && this.bottomLeftCorner == -1.0F && this.topRightCorner == -1.0F && this.bottomRightCorner == -1.0F) {
            uniform = true;
        } else {
            uniform = false;
        }

        return uniform;
    }

    public final void updateShadow(int width, int height) {
        if (this.shadowEnabled) {
            int color = this.shadowColor;
            // For example, a 200x100 view with 10 pixels of shadow padding on each side builds its
            // bitmap from 220x120, which is 55x30 after the quarter scale. shadowBounds becomes
            // (-10, -10, 210, 110).
            if (this.shadowOverflow) {
                int fullWidth = width + this.shadowPaddingLeft + this.shadowPaddingRight;
                int fullHeight = height + this.shadowPaddingTop + this.shadowPaddingBottom;
                this.shadowBitmap = this.createShadowBitmap(fullWidth, fullHeight, this.cornerRadius, this.shadowRadius, this.shadowDx, this.shadowDy, color);
                this.shadowBounds.set((float) (-this.shadowPaddingLeft), (float) (-this.shadowPaddingTop), (float) (width + this.shadowPaddingRight), (float) (height + this.shadowPaddingBottom));
                // A transparent background, not none, so the layout keeps drawing and draw() paints the shadow.
                this.setBackgroundColor(0);
            } else {
                // shadowBitmap is cleared here so draw() does not paint the shadow a second time
                // over the background bitmap.
                this.shadowBitmap = null;
                Bitmap bitmap = this.createShadowBitmap(width, height, this.cornerRadius, this.shadowRadius, this.shadowDx, this.shadowDy, color);
                Resources resources = this.getResources();
                // The quarter-size bitmap is stretched over the whole view as its background,
                // which scales it back up.
                this.setBackground((Drawable) (new BitmapDrawable(resources, bitmap)));
            }
        } else {
            this.shadowBitmap = null;
            this.setBackgroundColor(0);
        }

    }

    /**
     * The shadow is painted before super.draw, so the background, onDraw output and children all
     * appear above it. A null source rectangle scales the whole bitmap into shadowBounds.
     */
    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.shadowBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, this.shadowBounds, (Paint) null);
        }

        super.draw(canvas);
    }

    /**
     * Each of the four corner getters returns its own corner radius, or cornerRadius while that
     * corner is still -1.
     */
    private final float getBottomLeftCorner() {
        float corner;
        if (this.bottomLeftCorner == -1.0F) {
            corner = this.cornerRadius;
        } else {
            corner = this.bottomLeftCorner;
        }

        return corner;
    }

    private final float getBottomRightCorner() {
        float corner;
        if (this.bottomRightCorner == -1.0F) {
            corner = this.cornerRadius;
        } else {
            corner = this.bottomRightCorner;
        }

        return corner;
    }

    private final float getTopLeftCorner() {
        float corner;
        if (this.topLeftCorner == -1.0F) {
            corner = this.cornerRadius;
        } else {
            corner = this.topLeftCorner;
        }

        return corner;
    }

    private final float getTopRightCorner() {
        float corner;
        if (this.topRightCorner == -1.0F) {
            corner = this.cornerRadius;
        } else {
            corner = this.topRightCorner;
        }

        return corner;
    }

    public final void updatePadding() {
        if (this.shadowEnabled && this.shadowRadius != 0.0F) {
            int paddingLeft;
            int paddingTop;
            int paddingRight;
            int paddingBottom;
            if (this.shadowSymmetric) {
                // Each enabled side gets half the radius plus the absolute offset on its axis,
                // truncated. For example, radius 16, dx 4 and dy -6 give 12 on the left and right
                // and 14 on the top and bottom.
                int horizontal = (int) ((this.shadowRadius / (float) 2) + Math.abs(this.shadowDx));
                int vertical = (int) ((this.shadowRadius / (float) 2) + Math.abs(this.shadowDy));
                paddingLeft = this.shadowLeftEnabled ? horizontal : 0;
                this.shadowPaddingLeft = paddingLeft;
                paddingTop = this.shadowTopEnabled ? vertical : 0;
                this.shadowPaddingTop = paddingTop;
                paddingRight = this.shadowRightEnabled ? horizontal : 0;
                this.shadowPaddingRight = paddingRight;
                paddingBottom = this.shadowBottomEnabled ? vertical : 0;
                this.shadowPaddingBottom = paddingBottom;
            } else {
                // The offsets are clamped to [-radius, radius] by writing back to shadowDx and
                // shadowDy. createShadowBitmap then uses the clamped values.
                float absDy = Math.abs(this.shadowDy);
                float radius = this.shadowRadius;
                if (absDy > radius) {
                    float clampedDy;
                    if (this.shadowDy > 0.0F) {
                        clampedDy = radius;
                    } else {
                        clampedDy = -radius;
                    }

                    this.shadowDy = clampedDy;
                }

                float absDx = Math.abs(this.shadowDx);
                float clampedDx = this.shadowRadius;
                if (absDx > clampedDx) {
                    if (this.shadowDx > 0.0F) {
                        clampedDx = this.shadowRadius;
                    } else {
                        clampedDx = -this.shadowRadius;
                    }

                    this.shadowDx = clampedDx;
                }

                // Padding grows on the side the shadow is offset toward. For example, radius 10
                // and dy 15 clamp dy to 10, which gives top 0 and bottom 20.
                if (this.shadowTopEnabled) {
                    paddingTop = (int) (this.shadowRadius - this.shadowDy);
                } else {
                    paddingTop = 0;
                }

                this.shadowPaddingTop = paddingTop;
                if (this.shadowBottomEnabled) {
                    paddingBottom = (int) (this.shadowRadius + this.shadowDy);
                } else {
                    paddingBottom = 0;
                }

                this.shadowPaddingBottom = paddingBottom;
                if (this.shadowRightEnabled) {
                    paddingRight = (int) (this.shadowRadius + this.shadowDx);
                } else {
                    paddingRight = 0;
                }

                this.shadowPaddingRight = paddingRight;
                if (this.shadowLeftEnabled) {
                    paddingLeft = (int) (this.shadowRadius - this.shadowDx);
                } else {
                    paddingLeft = 0;
                }

                this.shadowPaddingLeft = paddingLeft;
            }

            // In overflow mode the computed values stay in the shadow padding fields for sizing
            // the bitmap, but the view itself gets no padding.
            if (this.shadowOverflow) {
                this.setPadding(0, 0, 0, 0);
            } else {
                this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        } else {
            // With the shadow off or a zero radius, every shadow padding field and the real
            // padding are zeroed.
            this.shadowPaddingTop = this.shadowPaddingLeft = this.shadowPaddingRight = this.shadowPaddingBottom = 0;
            this.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.shadowOverflow) {
            // With overflow the content fills the whole view. Otherwise it is the area inside the
            // shadow padding.
            this.contentBounds.set(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        } else {
            this.contentBounds.set((float) this.shadowPaddingLeft, (float) this.shadowPaddingTop, (float) this.getWidth() - (float) this.shadowPaddingRight, (float) this.getHeight() - (float) this.shadowPaddingBottom);
        }

        float height = this.contentBounds.height();
        int color = this.backgroundColor;
        float value;
        if (color != 0) {
            // The shadow layer set by createShadowBitmap is cleared so the fill does not cast its
            // own shadow.
            this.shadowPaint.clearShadowLayer();
            this.shadowPaint.setColor(color);
            this.shadowPaint.setStyle(Paint.Style.FILL);
            if (this.isUniformCorners()) {
                value = this.cornerRadius;
                canvas.drawRoundRect(this.contentBounds, value, value, this.shadowPaint);
            } else {
                float[] radii = this.getCornerRadii(1.0F);
                Path path = new Path();
                path.addRoundRect(this.contentBounds, radii, Path.Direction.CW);
                canvas.drawPath(path, this.shadowPaint);
            }
        }

        color = this.strokeColor;
        if (color != -101) {
            value = this.strokeWidth;
            // A stroke is drawn only when a stroke color was set and the width is positive.
            if (value > 0.0F) {
                // The stroke is never wider than half the content height.
                if (value > height / (float) 2) {
                    // For example, a content height of 40 with a stroke width of 30 gives a stroke
                    // of 20.
                    value = height / (float) 2;
                } else {
                    value = this.strokeWidth;
                }

                this.shadowPaint.clearShadowLayer();
                this.shadowPaint.setColor(color);
                this.shadowPaint.setStyle(Paint.Style.STROKE);
                this.shadowPaint.setStrokeWidth(value);
                if (this.isUniformCorners()) {
                    value = this.cornerRadius;
                    canvas.drawRoundRect(this.contentBounds, value, value, this.shadowPaint);
                } else {
                    float[] radii = this.getCornerRadii(1.0F);
                    Path path = new Path();
                    path.addRoundRect(this.contentBounds, radii, Path.Direction.CW);
                    canvas.drawPath(path, this.shadowPaint);
                }
            }
        }

        // The paint is put back to FILL because createShadowBitmap never sets the style and relies
        // on it.
        this.shadowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shadow is rebuilt for each non-zero size. While either dimension is zero, nothing is
        // rebuilt.
        if (w > 0 && h > 0) {
            this.updateShadow(w, h);
        }

    }

    /**
     * The corner radius does not affect padding, so only the shadow is rebuilt, and invalidate
     * repaints the fill and stroke. Before layout, the first onSizeChanged picks up the new value.
     */
    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.updateShadow(this.getWidth(), this.getHeight());
            this.invalidate();
        }

    }

    /**
     * The shadow color affects only the bitmap, so padding is not recomputed.
     */
    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.updateShadow(this.getWidth(), this.getHeight());
        }

    }

    /**
     * Padding depends on visibility, so a layout pass is requested. After layout the shadow is
     * rebuilt here, as an unchanged size brings no onSizeChanged.
     */
    public final void setShadowHidden(boolean isHidden) {
        this.shadowEnabled = !isHidden;
        this.updatePadding();
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.updateShadow(this.getWidth(), this.getHeight());
        }
        this.requestLayout();
        this.invalidate();
    }

    /**
     * The radius determines the padding, so padding is recomputed before the bitmap is rebuilt at
     * the current size.
     */
    public final void setShadowLimit(float limit) {
        this.shadowRadius = limit;
        this.updatePadding();
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.updateShadow(this.getWidth(), this.getHeight());
        }

    }
}

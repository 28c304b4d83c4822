/*
 * Builds and updates a MaterialButton's background: a RippleDrawable over an inset two-layer
 * stack, with a surface layer under the tinted, stroked background layer, plus a separate mask.
 * createBackground assembles the stack from the helper's fields and installs it on the button.
 * getRippleLayer digs the two shape layers back out, so updateShapeAppearance and updateTintColors
 * can push later field changes into them. updatePadding changes the insets and keeps the button's
 * padding in step. shapeAppearance and shapeAppearanceOverlay are optional and applied only when
 * non-null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBackgroundHelper {
    /**
     * Optional shape settings; when null they are skipped, and the drawables keep what shapeModel
     * gives them.
     */
    public ShapeAppearance shapeAppearance;
    public ShapeAppearanceOverlay shapeAppearanceOverlay;
    public SwitchingCallback elevationOverlay;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeBackgroundDrawable rippleMask;
    public RippleDrawable rippleDrawable;
    public final MaterialButton button;
    public ShapeModel shapeModel;
    /**
     * The insets wrap the layer stack in the InsetDrawable; updatePadding also folds the top and
     * bottom insets into the button's padding.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int strokeWidth;
    public int cornerRadius;
    public boolean initialized;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean suspended;
    public int elevation;
    /**
     * When true, the surface layer's stroke takes the theme's colorSurface; when false it is 0, a
     * fully transparent color.
     */
    public boolean surfaceColorEnabled = false;
    public boolean updateEnabled = true;
    public boolean hasPendingChange;

    public MaterialButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.initialized = false;
        this.suspended = false;
        this.button = materialButton;
        this.shapeModel = shapeModel;
    }

    /**
     * Ripple index 0 is the InsetDrawable, whose inner LayerDrawable holds the surface at 0 and
     * the background at 1. true returns the surface and false the background. Returns null before
     * createBackground has run or when the ripple has no layers.
     */
    public final ShapeBackgroundDrawable getRippleLayer(boolean bl) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null) return null;
        if (layerDrawable.getNumberOfLayers() <= 0) return null;
        InsetDrawable insetDrawable = (InsetDrawable)this.rippleDrawable.getDrawable(0);
        LayerDrawable layerDrawable3 = (LayerDrawable)insetDrawable.getDrawable();
        return (ShapeBackgroundDrawable)layerDrawable3.getDrawable(bl ^ true ? 1 : 0);
    }

    /**
     * Shifts top and bottom padding by the change in inset, so content keeps its place: padding
     * top 20 with the old inset 6 and the new 10 becomes 24. The old insets are read before the
     * fields are overwritten. While initialized is false, the background is rebuilt with the new
     * insets.
     */
    public final void updatePadding(int n, int n2) {
        int n3 = this.button.getPaddingStart();
        int n4 = this.button.getPaddingTop();
        int n5 = this.button.getPaddingEnd();
        int n6 = this.button.getPaddingBottom();
        int n7 = this.insetTop;
        int n8 = this.insetBottom;
        this.insetBottom = n2;
        this.insetTop = n;
        if (!this.initialized) {
            this.createBackground();
        }
        this.button.setPaddingRelative(n3, n4 + n - n7, n5, n6 + n2 - n8);
    }

    public final void createBackground() {
        // Background layer: tint list, optional tint mode and stroke come from the fields, and
        // elevationOverlay is attached only when non-null.
        ShapeBackgroundDrawable backgroundDrawable = new ShapeBackgroundDrawable(this.shapeModel);
        ShapeAppearance appearance = this.shapeAppearance;
        if (appearance != null) {
            backgroundDrawable.setShapeAppearance(appearance);
        }
        ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
        if (overlay != null) {
            backgroundDrawable.setShapeAppearanceOverlay(overlay);
        }
        SwitchingCallback callback = this.elevationOverlay;
        if (callback != null) {
            backgroundDrawable.switchingCallback = callback;
        }
        backgroundDrawable.initWithContext(this.button.getContext());
        backgroundDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            backgroundDrawable.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        backgroundDrawable.setStrokeWidth(width);
        backgroundDrawable.setStrokeColor(color);
        // Surface layer drawn beneath; tint 0 (transparent) leaves its fill clear, so only its
        // stroke can show.
        ShapeBackgroundDrawable surfaceDrawable = new ShapeBackgroundDrawable(this.shapeModel);
        appearance = this.shapeAppearance;
        if (appearance != null) {
            surfaceDrawable.setShapeAppearance(appearance);
        }
        overlay = this.shapeAppearanceOverlay;
        if (overlay != null) {
            surfaceDrawable.setShapeAppearanceOverlay(overlay);
        }
        surfaceDrawable.setTint(0);
        float f = this.strokeWidth;
        int n = this.surfaceColorEnabled ? LogHelper.getColor(R.attr.colorSurface, this.button) : 0;
        surfaceDrawable.setStrokeWidth(f);
        surfaceDrawable.setStrokeColor(ColorStateList.valueOf(n));
        // The mask is kept in a field and tinted -1, opaque white; a ripple mask's alpha only
        // bounds where the ripple draws.
        ShapeBackgroundDrawable mask = new ShapeBackgroundDrawable(this.shapeModel);
        this.rippleMask = mask;
        appearance = this.shapeAppearance;
        if (appearance != null) {
            mask.setShapeAppearance(appearance);
        }
        overlay = this.shapeAppearanceOverlay;
        if (overlay != null) {
            this.rippleMask.setShapeAppearanceOverlay(overlay);
        }
        this.rippleMask.setTint(-1);
        ColorStateList sanitizedRippleColor = CoroutineResults.toRippleColor(this.rippleColor);
        // Array order sets the drawing order, surface first and background over it; getRippleLayer
        // relies on these indices.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, this.rippleMask);
        // After installing, the background layer gets the elevation and the button's current
        // drawable state, so it matches the button immediately.
        this.button.setInternalBackground(this.rippleDrawable);
        ShapeBackgroundDrawable layer = this.getRippleLayer(false);
        if (layer == null) return;
        layer.setElevation(this.elevation);
        layer.setState(this.button.getDrawableState());
    }

    /**
     * Reapplies the shape settings to both layers, falling back to shapeModel when shapeAppearance
     * is null, then to the ripple's mask.
     */
    public final void updateShapeAppearance() {
        ShapeBackgroundDrawable background = this.getRippleLayer(false);
        if (background != null) {
            ShapeAppearance appearance = this.shapeAppearance;
            if (appearance != null) {
                background.setShapeAppearance(appearance);
            } else {
                background.setShapeAppearanceModel(this.shapeModel);
            }
            ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
            if (overlay != null) {
                background.setShapeAppearanceOverlay(overlay);
            }
        }
        ShapeBackgroundDrawable surface = this.getRippleLayer(true);
        if (surface != null) {
            ShapeAppearance appearance = this.shapeAppearance;
            if (appearance != null) {
                surface.setShapeAppearance(appearance);
            } else {
                surface.setShapeAppearanceModel(this.shapeModel);
            }
            ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
            if (overlay != null) {
                surface.setShapeAppearanceOverlay(overlay);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        ShapeAppearanceReceiver receiver;
        // A RippleDrawable with content and mask has two layers, so index 1 is normally the mask;
        // index 2 is used when a third layer exists, and fewer than two layers means no mask to
        // update.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            receiver = this.rippleDrawable.getNumberOfLayers() > 2
                    ? (ShapeAppearanceReceiver)this.rippleDrawable.getDrawable(2)
                    : (ShapeAppearanceReceiver)this.rippleDrawable.getDrawable(1);
        } else {
            receiver = null;
        }
        if (receiver == null) return;
        receiver.setShapeAppearanceModel(this.shapeModel);
        // Only a ShapeBackgroundDrawable mask also takes the optional appearance and overlay.
        if (!(receiver instanceof ShapeBackgroundDrawable)) return;
        ShapeBackgroundDrawable mask = (ShapeBackgroundDrawable)receiver;
        ShapeAppearance appearance = this.shapeAppearance;
        if (appearance != null) {
            mask.setShapeAppearance(appearance);
        }
        ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
        if (overlay == null) return;
        mask.setShapeAppearanceOverlay(overlay);
    }

    /**
     * Refreshes strokes only, not tints; a missing background layer returns before the surface is
     * reached.
     */
    public final void updateTintColors() {
        int n = 0;
        ShapeBackgroundDrawable background = this.getRippleLayer(false);
        ShapeBackgroundDrawable surface = this.getRippleLayer(true);
        if (background == null) return;
        float f = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        background.setStrokeWidth(f);
        background.setStrokeColor(color);
        if (surface == null) return;
        f = this.strokeWidth;
        // Same colorSurface rule as createBackground, so a change to surfaceColorEnabled takes
        // effect here.
        if (this.surfaceColorEnabled) {
            n = LogHelper.getColor(R.attr.colorSurface, this.button);
        }
        surface.setStrokeWidth(f);
        surface.setStrokeColor(ColorStateList.valueOf(n));
    }
}

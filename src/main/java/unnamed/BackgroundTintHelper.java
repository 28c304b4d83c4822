/*
 * Tracks and applies the background tint of one view from three sources: a tint list looked up in
 * the drawable manager's cache for the background resource, a tint set through the support
 * setters, and the tint list or mode stored on the view itself through ViewCompatHelper. Each
 * setter updates its TintInfo and then calls applySupportBackgroundTint, which picks one source
 * and tints the current background drawable with the view's drawable state. loadFromAttributes
 * reads the same inputs from layout attributes, and reset drops the resource tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

public final class BackgroundTintHelper {
    /**
     * Shared manager from DrawableManager.get(); lookups in its cache are made while holding the
     * manager's lock.
     */
    public final DrawableManager drawableManager;
    /**
     * Tint derived from the background resource; null when that resource has no tint list.
     */
    public TintInfo backgroundTintInfo;
    /**
     * Resource id of the current background, -1 when none is known.
     */
    public int backgroundResId = -1;
    /**
     * Tint from setSupportBackgroundTintList or setSupportBackgroundTintMode; once created it is
     * only updated field by field.
     */
    public TintInfo supportBackgroundTintInfo;
    /**
     * Scratch TintInfo reused by applySupportBackgroundTint, so no new object is made on each
     * call.
     */
    public TintInfo tmpTintInfo;
    public final View view;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    /**
     * Priority: the view's own tint list or mode wins, but it is only checked when a resource tint
     * exists; next comes the support tint, and last the resource tint. With no background drawable
     * nothing happens.
     */
    public final void applySupportBackgroundTint() {
        ColorStateList tintList;
        PorterDuff.Mode tintMode;
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTintInfo != null) {
                TintInfo backgroundTintInfo = this.tmpTintInfo;
                if (backgroundTintInfo == null) {
                    backgroundTintInfo = new TintInfo();
                    this.tmpTintInfo = backgroundTintInfo;
                }
                // The scratch object still holds values from the previous call, so it is cleared
                // first.
                backgroundTintInfo.tintList = null;
                backgroundTintInfo.hasTintList = false;
                backgroundTintInfo.tintMode = null;
                backgroundTintInfo.hasTintMode = false;
                if ((tintList = ViewCompatHelper.getBackgroundTintList(view)) != null) {
                    backgroundTintInfo.hasTintList = true;
                    backgroundTintInfo.tintList = tintList;
                }
                tintMode = ViewCompatHelper.getBackgroundTintMode(view);
                if (tintMode != null) {
                    backgroundTintInfo.hasTintMode = true;
                    backgroundTintInfo.tintMode = tintMode;
                }
                // If neither a list nor a mode is set on the view, control falls through to the
                // support and resource tints.
                if (backgroundTintInfo.hasTintList || backgroundTintInfo.hasTintMode) {
                    DrawableUtils.applyTint(background, backgroundTintInfo, view.getDrawableState());
                    return;
                }
            }
            TintInfo tintInfo = this.supportBackgroundTintInfo;
            if (tintInfo != null) {
                DrawableUtils.applyTint(background, tintInfo, view.getDrawableState());
                return;
            }
            TintInfo internalTintInfo = this.backgroundTintInfo;
            if (internalTintInfo != null) {
                DrawableUtils.applyTint(background, internalTintInfo, view.getDrawableState());
            }
        }
    }

    /**
     * Returns null when no support tint was ever set, and also when only a mode was set.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = this.supportBackgroundTintInfo;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = this.supportBackgroundTintInfo;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.tintMode;
        }
        return null;
    }

    /**
     * i is the default style attribute passed on to TypedArrayWrapper.obtain.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ColorStateList tintList;
        View view = this.view;
        Context context = view.getContext();
        TypedArrayWrapper attributes = TypedArrayWrapper.obtain(context, attributeSet, R.styleable.ViewBackgroundHelper, i);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        View ownerView = this.view;
        ViewCompatCache.saveAttributeData(ownerView, ownerView.getContext(), R.styleable.ViewBackgroundHelper, attributeSet, (TypedArray) attributes.typedArray, i);
        try {
            int backgroundAttr = R.styleable.ViewBackgroundHelper_android_background;
            // getResourceId returns -1 when the background value is not a resource reference, so
            // backgroundResId stays -1 in that case.
            if (typedArray.hasValue(backgroundAttr)) {
                this.backgroundResId = typedArray.getResourceId(backgroundAttr, -1);
                DrawableManager drawableManager = this.drawableManager;
                Context viewContext = view.getContext();
                int resId = this.backgroundResId;
                // The cache is read under the manager's lock, as in setBackgroundResourceId.
                synchronized (drawableManager) {
                    tintList = drawableManager.cache.getTintList(resId, viewContext);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            int tintAttr = R.styleable.ViewBackgroundHelper_backgroundTint;
            if (typedArray.hasValue(tintAttr)) {
                ViewCompatHelper.setBackgroundTintList(view, attributes.getColorStateList(tintAttr));
            }
            int tintModeAttr = R.styleable.ViewBackgroundHelper_backgroundTintMode;
            if (typedArray.hasValue(tintModeAttr)) {
                // The raw enum int is converted by TintModeUtils.parse with null as the fallback;
                // -1 is used if the attribute cannot be read as an int.
                ViewCompatHelper.setBackgroundTintMode(view, TintModeUtils.parse(typedArray.getInt(tintModeAttr, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            attributes.recycle();
        }
    }

    /**
     * Forgets the resource id and drops the resource tint; the support tint and the view's own
     * tint remain.
     */
    public final void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    /**
     * Looks up the tint list of the new resource; a resource with no cached tint list clears the
     * resource tint.
     */
    public final void setBackgroundResourceId(int resId) {
        ColorStateList colorStateList;
        this.backgroundResId = resId;
        DrawableManager drawableManager = this.drawableManager;
        if (drawableManager != null) {
            Context context = this.view.getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.cache.getTintList(resId, context);
            }
        } else {
            colorStateList = null;
        }
        setInternalBackgroundTint(colorStateList);
        applySupportBackgroundTint();
    }

    /**
     * A non-null list goes into the existing or a new TintInfo, keeping any mode already there;
     * null discards the whole resource tint.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTintInfo == null) {
                this.backgroundTintInfo = new TintInfo();
            }
            TintInfo tintInfo = this.backgroundTintInfo;
            tintInfo.tintList = colorStateList;
            tintInfo.hasTintList = true;
        } else {
            this.backgroundTintInfo = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * Creating supportBackgroundTintInfo, even with a null list, makes it take precedence over the
     * resource tint in applySupportBackgroundTint.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.supportBackgroundTintInfo == null) {
            this.supportBackgroundTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.supportBackgroundTintInfo;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintList = true;
        applySupportBackgroundTint();
    }

    /**
     * Sets only the mode; a list set earlier is kept.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportBackgroundTintInfo == null) {
            this.supportBackgroundTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.supportBackgroundTintInfo;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applySupportBackgroundTint();
    }
}

/*
 * Describes a shape's four corners, each as a corner style plus a size, along with four edges, and
 * builds such shapes from Material ShapeAppearance styles. fromAttributes reads the appearance and
 * overlay style ids from view attributes, and buildFromStyle resolves families and sizes through
 * readCornerSize; both return an AnimationParams builder whose fields carry the corner data.
 * toBuilder and transformCornerSizes go the other way: they copy a model into that builder, swap
 * sizes, and get a new model from toSnapshot. All fields are public and mutable, and the int
 * constructor leaves every one of them null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class CornerShapeModel {
    /**
     * One static instance with a fraction of 0.5, shared by every user of this class.
     */
    public static final FractionalCornerSize halfCornerSize = new FractionalCornerSize(0.5f);
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public RectScorer topRightCornerSize;
    public QuotePreviewBinder2 bottomLeftEdge;
    public CornerStyle topLeftCorner;
    public RectScorer bottomRightCornerSize;
    public QuotePreviewBinder2 topLeftEdge;
    public CornerStyle bottomLeftCorner;
    public QuotePreviewBinder2 bottomRightEdge;
    public QuotePreviewBinder2 topRightEdge;
    public RectScorer bottomLeftCornerSize;
    public RectScorer topLeftCornerSize;

    /**
     * Each slot gets its own instance: round corner styles, fixed sizes of 0 and edges built with
     * 0, so every field is non-null after this constructor.
     */
    public CornerShapeModel() {
        this.topLeftCorner = new RoundCornerStyle();
        this.topRightCorner = new RoundCornerStyle();
        this.bottomRightCorner = new RoundCornerStyle();
        this.bottomLeftCorner = new RoundCornerStyle();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = new QuotePreviewBinder2(0);
        this.topRightEdge = new QuotePreviewBinder2(0);
        this.bottomRightEdge = new QuotePreviewBinder2(0);
        this.bottomLeftEdge = new QuotePreviewBinder2(0);
    }

    /**
     * Uses a fixed size of 0 as the last fallback, so any corner with no size in the style comes
     * out at 0.
     */
    public static AnimationParams fromStyle(Context context, int i, int i2) {
        return buildFromStyle(context, i, i2, new FixedCornerSize(0.0f));
    }

    public static AnimationParams buildFromStyle(Context context, int i, int i2, RectScorer rectScorer) {
        // The wrapper layers theme i over the caller's context; when i2 is nonzero, applyStyle
        // with force true lets the overlay replace values the base style already set.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i2, true);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // Families fall back in two steps: a per-corner attribute wins, else cornerFamily,
            // else 0. Sizes do the same, with rectScorer as the last fallback. Example: if
            // cornerSize is a dimension and cornerSizeTopLeft is a 50% fraction, the top-left
            // corner gets FractionalCornerSize(0.5) and the other three get the fixed pixel size.
            int i3 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int i4 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, i3);
            int i5 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, i3);
            int i6 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, i3);
            int i7 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, i3);
            RectScorer cornerSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSize, rectScorer);
            RectScorer cornerSize2 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectScorer cornerSize3 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectScorer cornerSize4 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectScorer cornerSize5 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Builder fields map to corners: startColor, endColor, strokeColor and strokeTint take
            // the top-left, top-right, bottom-right and bottom-left styles, and scaleX, scaleY,
            // rotation and alpha take the sizes in the same order. Edges are not read from the
            // style.
            AnimationParams animationParams = new AnimationParams(0);
            animationParams.startColor = AppContextHolder.cornerStyleFor(i4);
            animationParams.scaleX = cornerSize2;
            animationParams.endColor = AppContextHolder.cornerStyleFor(i5);
            animationParams.scaleY = cornerSize3;
            animationParams.strokeColor = AppContextHolder.cornerStyleFor(i6);
            animationParams.rotation = cornerSize4;
            animationParams.strokeTint = AppContextHolder.cornerStyleFor(i7);
            animationParams.alpha = cornerSize5;
            obtainStyledAttributes.recycle();
            return animationParams;
        } catch (Throwable th) {
            // Recycling before the rethrow means a failure while reading still releases the
            // TypedArray.
            obtainStyledAttributes.recycle();
            throw th;
        }
    }

    public static AnimationParams fromAttributes(Context context, AttributeSet attributeSet, int i, int i2, RectScorer rectScorer) {
        // i and i2 are the default style attribute and the default style resource, used when the
        // view's own attributes omit a value.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Only the two resource ids are needed, so the array is recycled before the styles are
        // resolved; a missing id reads as 0, and an overlay of 0 skips applyStyle.
        obtainStyledAttributes.recycle();
        AnimationParams buildFromStyle = buildFromStyle(context, resourceId, resourceId2, rectScorer);
        return buildFromStyle;
    }

    public static AnimationParams fromAttributesDefault(Context context, AttributeSet attributeSet, int i, int i2) {
        return fromAttributes(context, attributeSet, i, i2, new FixedCornerSize(0.0f));
    }

    // type 5 is a dimension, type 6 a fraction; anything else keeps the fallback
    public static RectScorer readCornerSize(TypedArray typedArray, int i, RectScorer rectScorer) {
        // peekValue returns null when the attribute is absent, which keeps the fallback. A
        // dimension becomes whole pixels for the current display metrics; a fraction is read
        // against base 1, so "50%" yields 0.5.
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            if (peekValue.type == 5) {
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (peekValue.type == 6) {
                return new FractionalCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return rectScorer;
    }

    /**
     * instanceof also accepts subclasses of RoundCornerStyle; any other corner style on any of the
     * four corners makes this false.
     */
    public final boolean hasRoundedCorners() {
        return this.topRightCorner instanceof RoundCornerStyle && this.topLeftCorner instanceof RoundCornerStyle && this.bottomRightCorner instanceof RoundCornerStyle && this.bottomLeftCorner instanceof RoundCornerStyle;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Edges must be exactly QuotePreviewBinder2, because getClass().equals rejects subclasses,
        // unlike the instanceof test used for corners.
        boolean z = this.bottomLeftEdge.getClass().equals(QuotePreviewBinder2.class) && this.topRightEdge.getClass().equals(QuotePreviewBinder2.class) && this.topLeftEdge.getClass().equals(QuotePreviewBinder2.class) && this.bottomRightEdge.getClass().equals(QuotePreviewBinder2.class);
        // Sizes are compared by the float each returns for rectF, using exact ==, so the answer
        // depends on the rect passed in. Every field must be non-null.
        float scoreRect = this.topLeftCornerSize.scoreRect(rectF);
        boolean z2 = this.topRightCornerSize.scoreRect(rectF) == scoreRect && this.bottomLeftCornerSize.scoreRect(rectF) == scoreRect && this.bottomRightCornerSize.scoreRect(rectF) == scoreRect;
        return z && z2 && hasRoundedCorners();
    }

    public final AnimationParams toBuilder() {
        // Only references are copied, so the builder and this model share their corner, size and
        // edge objects. repeatCount, repeatMode, duration and delay hold the top-left, top-right,
        // bottom-right and bottom-left edges.
        AnimationParams animationParams = new AnimationParams();
        animationParams.startColor = this.topLeftCorner;
        animationParams.endColor = this.topRightCorner;
        animationParams.strokeColor = this.bottomRightCorner;
        animationParams.strokeTint = this.bottomLeftCorner;
        animationParams.scaleX = this.topLeftCornerSize;
        animationParams.scaleY = this.topRightCornerSize;
        animationParams.rotation = this.bottomRightCornerSize;
        animationParams.alpha = this.bottomLeftCornerSize;
        animationParams.repeatCount = this.topLeftEdge;
        animationParams.repeatMode = this.topRightEdge;
        animationParams.duration = this.bottomRightEdge;
        animationParams.delay = this.bottomLeftEdge;
        return animationParams;
    }

    public final CornerShapeModel transformCornerSizes(Mapper mapper) {
        // Only the four sizes pass through mapper, and styles and edges carry over. This model's
        // fields are not reassigned, because toSnapshot builds a new one.
        AnimationParams builder = toBuilder();
        builder.scaleX = mapper.transform(this.topLeftCornerSize);
        builder.scaleY = mapper.transform(this.topRightCornerSize);
        builder.alpha = mapper.transform(this.bottomLeftCornerSize);
        builder.rotation = mapper.transform(this.bottomRightCornerSize);
        return builder.toSnapshot();
    }

    @Override
    public final String toString() {
        // Lists only the sizes, clockwise from top-left; corner styles and edges are left out.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // leaves every corner, size and edge unset
    public CornerShapeModel(int i) {
    }
}

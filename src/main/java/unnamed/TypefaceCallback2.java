/*
 * Passes a font load's outcome to its owner unless cancelled: the resolved typeface on success, or
 * the typeface given at construction on failure.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends TypefaceCompatBase {
    /**
     * Once set, both callbacks do nothing.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final TypefaceCallback owner;

    public TypefaceCallback2(TypefaceCallback typefaceCallback, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.owner = typefaceCallback;
    }

    @Override
    public final void onFontLoadFailed(int i) {
        if (!this.cancelled) {
            this.owner.applyTypeface(this.typeface);
        }
    }

    @Override
    public final void onTypefaceResolved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.owner.applyTypeface(typeface);
        }
    }
}

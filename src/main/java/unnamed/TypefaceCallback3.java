package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback3 extends FontLoadCallback {
    public final TextAppearanceInfo view;

    public final FontResultCallback listener;

    public TypefaceCallback3(TextAppearanceInfo appearance, FontResultCallback resultCallback) {
        this.view = appearance;
        this.listener = resultCallback;
    }

    @Override
    public void onFailed(int errorCode) {
        TextAppearanceInfo appearance = this.view;
        // fontResolved is set before notifying, so the listener sees the font as resolved even on
        // failure.
        appearance.fontResolved = true;
        this.listener.onFontLoadFailed(errorCode);
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        TextAppearanceInfo appearance = this.view;
        // Applies the stored textStyle to the loaded typeface before setting fontResolved and
        // notifying the listener.
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        this.listener.onTypefaceResolved(appearance.font, false);
    }
}

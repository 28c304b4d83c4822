/*
 * Applies an asynchronously loaded font to a TextView held through a weak reference, optionally
 * adjusting weight and italic first. The font is stored in the shared TypefaceState and applied
 * only while that state still marks a load as pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextViewTypefaceCallback extends FontLoadCallback {

    public final TypefaceState state;
    public final int style;
    public final int weight;

    public final WeakReference<TextView> viewRef;

    public TextViewTypefaceCallback(
            TypefaceState state,
            int weight,
            int style,
            WeakReference<TextView> viewRef) {
        this.state = state;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // A weight of -1 keeps the font as delivered; otherwise the 2 bit of style decides italic,
        // e.g. style 3 gives italic and style 1 does not.
        if (this.weight != -1) {
            typeface = TypefaceUtils.create(typeface, this.weight, (this.style & 2) != 0);
        }
        TypefaceState state = this.state;
        if (state.asyncFontPending) {
            state.fontTypeface = typeface;
            final TextView textView = viewRef.get();
            // A collected view means there is nothing to update, though the font is still stored
            // in state.
            if (textView == null) {
                return;
            }
            // An attached view gets the font through post, so the change runs later on the view's
            // message queue; a detached view is set directly.
            if (textView.isAttachedToWindow()) {
                final Typeface finalTypeface = typeface;
                // The style applied comes from state at this moment, not from this callback's own
                // style field.
                final int style = state.style;
                textView.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                textView.setTypeface(finalTypeface, style);
                            }
                        });
            } else {
                textView.setTypeface(typeface, state.style);
            }
        }
    }

    @Override
    public void onFontRetrievalFailed(int i) {}
}

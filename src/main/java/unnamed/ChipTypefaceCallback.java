/*
 * Reacts to the outcome of a typeface load for one of two targets, chosen by mode. Mode 0 holds a
 * Chip, and any other mode holds a TextLayoutHelper. For a Chip, a resolved typeface re-applies
 * the text and forces layout and redraw, and a failed load is ignored. For a TextLayoutHelper, a
 * failure or an asynchronously delivered typeface marks the text dirty and notifies the listener
 * that the helper holds weakly.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import java.lang.ref.WeakReference;

public final class ChipTypefaceCallback extends TypefaceCompatBase
{
    public final int mode;
    /**
     * Must match mode: a Chip for 0, otherwise a TextLayoutHelper. If it does not, the casts in
     * both callbacks throw ClassCastException.
     */
    public final Object target;
    
    public ChipTypefaceCallback(final Object target, final int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }
    
    private void noOp(final int value) {}
    
    @Override
    public final void onFontLoadFailed(final int reason) {
        switch (this.mode) {
            case 0:
                break;
            default: {
                final TextLayoutHelper helper = (TextLayoutHelper)this.target;
                helper.textDirty = true;
                // The listener is reached through a WeakReference, so it may already have been
                // collected; the null check then skips the notification while the dirty flag stays
                // set.
                final TextChangeListener listener = (TextChangeListener)((WeakReference)helper.listenerRef).get();
                if (listener != null) {
                    listener.onTextChanged();
                }
                break;
            }
        }
    }
    
    @Override
    public final void onTypefaceResolved(final Typeface typeface, final boolean synchronous) {
        switch (this.mode) {
            case 0: {
                final Chip chip = (Chip)this.target;
                final ChipContentDrawable drawable = chip.a_4;
                // Setting the text again makes the Chip lay it out with the new typeface. The
                // drawable's text is used only while showText is set, and otherwise the Chip's
                // current text is reused.
                chip.setText(drawable.showText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // only a font that arrived asynchronously needs the text re-measured
                if (!synchronous) {
                    final TextLayoutHelper helper = (TextLayoutHelper)this.target;
                    helper.textDirty = true;
                    final TextChangeListener listener = (TextChangeListener)((WeakReference)helper.listenerRef).get();
                    if (listener != null) {
                        listener.onTextChanged();
                    }
                }
                return;
        }
    }
}

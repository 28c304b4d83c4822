/*
 * Completion listener that holds an EditText (mode 0) or a SwitchCompat (mode 1) only weakly, so
 * the pending listener alone does not keep the view alive. On completion the EditText is passed to
 * an update helper with 1, or the switch's c method runs if the switch is still reachable.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakViewRunnable extends InitListener {
    public final int mode;
    public final WeakReference reference;

    public WeakViewRunnable(EditText editText) {
        this.mode = 0;
        this.reference = new WeakReference<>(editText);
    }

    @Override
    public final void onComplete() {
        int mode = this.mode;
        Reference reference = this.reference;
        switch (mode) {
            case 0:
                EditTextHelper.update((EditText) reference.get(), 1);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) reference.get();
                // A switch that has already been collected turns the call into a no-op.
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                } else {
                    return;
                }
        }
    }

    public WeakViewRunnable(SwitchCompat switchCompat) {
        this.mode = 1;
        this.reference = new WeakReference<>(switchCompat);
    }

    @Override
    public void onError() {
        // EditText listeners ignore errors, while switch listeners treat an error like completion.
        switch (this.mode) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.reference.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                }
                return;
            default:
                return;
        }
    }
}

package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered by ImeVisibilityController while it hides the keyboard: sets the flag when the IME insets are
 * controllable, i.e. the keyboard is there to be hidden by the controller.
 */
public final class ImeControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeControlListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}

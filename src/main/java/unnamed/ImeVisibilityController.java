/*
 * Hides and shows the soft keyboard. Each method prefers the stored insets controller, falls back
 * to the view's own controller, and otherwise defers to the base class. Hiding registers a
 * listener around an InputMethodManager fallback before asking the controller to hide the IME.
 * Showing asks the controller to show the IME and always ends with the base focusView.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

// Shows and hides the IME through the window insets controller when one is available.
public final class ImeVisibilityController extends DelegateHolder
{
    public View view;
    public WindowInsetsController insetsController;

    @Override
    public final void hideKeyboard()
    {
        View view = this.view;
        WindowInsetsController controller = this.insetsController;
        // A null view together with a null stored controller leaves the controller null, which
        // sends the call to super.hideKeyboard.
        if (controller == null && view != null) {
            controller = view.getWindowInsetsController();
        }
        
        if (controller != null) {
            // The flag is read straight after the listener is added. Only a set flag skips the
            // InputMethodManager path.
            AtomicBoolean imeVisible = new AtomicBoolean(false);
            ImeControlListener listener = new ImeControlListener(imeVisible);
            
            controller.addOnControllableInsetsChangedListener(listener);
            
            // Fall back to InputMethodManager unless the listener has set the flag
            if (!imeVisible.get() && view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            
            // The listener is removed before the hide request, so it covers only the fallback
            // decision. The controller hides the IME in every branch that reaches here.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            super.hideKeyboard();
        }
    }

    @Override
    public final void focusView()
    {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.isActive();
        }

        WindowInsetsController controller = this.insetsController;
        if (controller == null && view != null) {
            controller = view.getWindowInsetsController();
        }

        // With no controller available, the IME is not shown here, but super.focusView still runs.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        super.focusView();
    }

    public ImeVisibilityController(Object target, int type)
    {
        super(target, type);
    }
}

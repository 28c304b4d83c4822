/*
 * Moves a shared text watcher and the controller's focus listener from the input host's previous
 * EditText to the one inside a given TextInputLayout, then points the host's controller at the new
 * field and notifies the host.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextWatcherBinder {
    public final InputHost host;

    public EditTextWatcherBinder(InputHost host) {
        this.host = host;
    }

    public final void bindEditText(TextInputLayout textInputLayout) {
        InputHost inputHost = this.host;
        ChipTimeTextWatcher chipTimeTextWatcher = inputHost.watcher;
        // Binding the same EditText again does nothing, so the watcher is never added twice.
        if (inputHost.currentEditText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = inputHost.currentEditText;
        if (textView != null) {
            textView.removeTextChangedListener(chipTimeTextWatcher);
            // The focus listener is cleared only when it is still the controller's own, so a
            // listener set by other code stays in place.
            if (inputHost.currentEditText.getOnFocusChangeListener() == inputHost.getController().getOnEditTextFocusChangeListener()) {
                inputHost.currentEditText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        inputHost.currentEditText = editText;
        if (editText != null) {
            editText.addTextChangedListener(chipTimeTextWatcher);
        }
        // This runs even when the layout has no EditText, so the controller and host are updated
        // with null.
        inputHost.getController().setEditText(inputHost.currentEditText);
        inputHost.onControllerChanged(inputHost.getController());
    }
}

/*
 * An accessibility delegate that, after the default node setup, marks the node as labeled by the
 * EditText in Maltese's text input layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Maltese this$0;

    public EditTextAccessibilityDelegate(Maltese maltese) {
        this.this$0 = maltese;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.this$0.textInputLayout.getEditText();
        // The layout may hold no EditText, and in that case the node is left without a label.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}

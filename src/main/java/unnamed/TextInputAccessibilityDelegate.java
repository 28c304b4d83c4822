/*
 * Fills the accessibility node of a TextInputLayout from the layout's current state. It sets the
 * spoken text, hint, maximum length and error, plus label and traversal links to nearby views. The
 * default node info is filled first so these values replace it, and the layout's c.b() helper gets
 * the node last. The same helper also receives accessibility events after the superclass has
 * handled them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        a_4.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean placeholderHidden = textInputLayout.l1;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty. setError below prefers the error text.
        boolean hasErrorText = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = !hintEmpty ? hint.toString() : "";
        LeadingViews leadingViews = textInputLayout.b;
        View labelView = leadingViews.labelView;
        // A visible label view gets this node marked as its label, and traversal is ordered after
        // it. Otherwise traversal is ordered after the icon view.
        if (labelView.getVisibility() == View.VISIBLE) {
            accessibilityNodeInfo.setLabelFor(labelView);
            accessibilityNodeInfo.setTraversalAfter(labelView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(leadingViews.iconView);
        }
        // The node text is chosen in order: the entered text if there is any; otherwise the hint,
        // extended with the placeholder when l1 is false; otherwise the placeholder alone. For
        // example, empty text, hint "Name" and placeholder "Full name" with l1 false give "Name,
        // Full name".
        if (!textEmpty) {
            accessibilityNodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setText(hintText);
            if (!placeholderHidden && placeholderText != null) {
                accessibilityNodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfo.setHintText(hintText);
            // The hint is flagged as showing only while the entered text is empty.
            accessibilityNodeInfo.setShowingHintText(textEmpty);
        }
        // Only report the max length once the text has reached the counter limit.
        accessibilityNodeInfo.setMaxTextLength(
                text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (hasErrorText) {
            accessibilityNodeInfo.setError(errorEmpty ? counterOverflowDescription : error);
        }
        // A non-null k.y view also gets this node marked as its label.
        AppCompatTextView appCompatTextView = textInputLayout.k.y;
        if (appCompatTextView != null) {
            accessibilityNodeInfo.setLabelFor(appCompatTextView);
        }
        // The wrapper, not the raw node, is passed on last, so the helper sees every value set
        // above.
        textInputLayout.c.b().m(info);
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        // The superclass handles the event first; the layout's helper then receives the same
        // event.
        super.e(host, event);
        this.textInputLayout.c.b().n(event);
    }
}

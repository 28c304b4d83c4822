/*
 * Copies each finished edit of one of four text fields into the fragment's
 * AddNoteVideoUIViewModel, then calls the view model's optional text-changed callback. The
 * fragment creates one watcher per field, and the kind passed to the constructor picks which view
 * model setter receives the text. Only afterTextChanged acts on an edit. The four branches differ
 * only in the setter they call, and each looks up the view model again through the fragment on
 * every edit. The callback therefore always runs after the new text has been stored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.jvm.functions.Function0;

public final class AddNoteVideoTextWatcher implements TextWatcher {
    /**
     * Picks the target field: 0 is the sell-health text, 1 the sell text and 2 the buy text. Any
     * other value, negatives included, writes the share text.
     */
    public final int kind;
    public final AddNoteVideoFragment fragment;

    public AddNoteVideoTextWatcher(AddNoteVideoFragment addNoteVideoFragment, int i) {
        this.kind = i;
        this.fragment = addNoteVideoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int i = this.kind;
        AddNoteVideoFragment addNoteVideoFragment = this.fragment;
        switch (i) {
            case 0:
                // The setter runs before the listener, so the callback sees the updated value.
                // String.valueOf turns a null Editable into the text "null" and does not throw.
                addNoteVideoFragment.getAddNoteVideoUIViewModel().setEditSellHealthText(String.valueOf(s));
                // The listener is read again on each edit and may be null. In that case only the
                // stored text changes.
                Function0 onTextChangedListener = addNoteVideoFragment.getAddNoteVideoUIViewModel().getOnTextChangedListener();
                if (onTextChangedListener != null) {
                    onTextChangedListener.invoke();
                    return;
                }
                return;
            case 1:
                addNoteVideoFragment.getAddNoteVideoUIViewModel().setEditSellText(String.valueOf(s));
                Function0 onTextChangedListener2 = addNoteVideoFragment.getAddNoteVideoUIViewModel().getOnTextChangedListener();
                if (onTextChangedListener2 != null) {
                    onTextChangedListener2.invoke();
                    return;
                }
                return;
            case 2:
                addNoteVideoFragment.getAddNoteVideoUIViewModel().setEditBuyText(String.valueOf(s));
                Function0 onTextChangedListener3 = addNoteVideoFragment.getAddNoteVideoUIViewModel().getOnTextChangedListener();
                if (onTextChangedListener3 != null) {
                    onTextChangedListener3.invoke();
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 2 lands here. For example, kind 7 or -1 both update the
                // share text.
                addNoteVideoFragment.getAddNoteVideoUIViewModel().setEditShareText(String.valueOf(s));
                Function0 onTextChangedListener4 = addNoteVideoFragment.getAddNoteVideoUIViewModel().getOnTextChangedListener();
                if (onTextChangedListener4 != null) {
                    onTextChangedListener4.invoke();
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }

    private final void beforeHealthTextChanged(int start, int before, int count, CharSequence s) {}
    private final void beforeSellTextChanged(int start, int before, int count, CharSequence s) {}
    private final void beforeBuyTextChanged(int start, int before, int count, CharSequence s) {}
    private final void beforeShareTextChanged(int start, int before, int count, CharSequence s) {}
    private final void onHealthTextChanged(int start, int before, int count, CharSequence s) {}
    private final void onSellTextChanged(int start, int before, int count, CharSequence s) {}
    private final void onBuyTextChanged(int start, int before, int count, CharSequence s) {}
    private final void onShareTextChanged(int start, int before, int count, CharSequence s) {}
}

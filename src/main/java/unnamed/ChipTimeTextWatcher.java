/*
 * Text watcher for two kinds of view group, selected by index. With 0, it copies the edited text,
 * formatted, onto a ChipTextInputComboView's chip. With any other value, it tells the end-icon
 * delegate about edits. The group is cast on every callback, so the index must match the view's
 * real type.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

// Index 0 formats the chip text of a ChipTextInputComboView; index 1 forwards edits to the end icon delegate
public final class ChipTimeTextWatcher extends SimpleTextWatcher {
    public final int index;
    public final ViewGroup group;

    public ChipTimeTextWatcher(ViewGroup viewGroup, int i) {
        super();
        this.index = i;
        this.group = viewGroup;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0:
                boolean empty = TextUtils.isEmpty(editable);
                ChipTextInputComboView comboView = (ChipTextInputComboView) this.group;
                TextView chip = comboView.chip;
                // Empty input shows the formatted "00" placeholder instead of a blank chip.
                if (empty) {
                    chip.setText(comboView.formatText("00"));
                    return;
                }
                int i = ChipTextInputComboView.c;
                String formatted = comboView.formatText(editable);
                // If formatting produces an empty string, the chip falls back to the same "00"
                // placeholder.
                chip.setText(TextUtils.isEmpty(formatted) ? comboView.formatText("00") : formatted);
                return;
            default:
                ((EndIconLayout) this.group).getEndIconDelegate().afterEditTextChanged();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Any non-zero index reaches the delegate after a change, but only index 1 gets the
        // before-change call.
        switch (this.index) {
            case 1:
                ((EndIconLayout) this.group).getEndIconDelegate().beforeEditTextChanged();
                return;
            default:
                return;
        }
    }
}

/*
 * Forwards each finished edit to the holder's optionHandler, along with the group and item indices
 * fixed at construction. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class IndexedTextWatcher implements TextWatcher {
    public final ChatFromSubmitViewHolder holder;
    public final int groupIndex;
    public final int itemIndex;

    public IndexedTextWatcher(ChatFromSubmitViewHolder holder, int groupIndex, int itemIndex) {
        this.holder = holder;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text null instead of throwing.
        this.holder.optionHandler.invoke(this.groupIndex, this.itemIndex, String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}

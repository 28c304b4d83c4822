/*
 * Routes item clicks from a dropdown list to one of three owners, chosen by the kind fixed at
 * construction. The target is cast by kind, so the pair given to the constructor must match: kind
 * 0 needs a SpinnerDropdownPopup, kind 1 a MaterialAutoCompleteTextView, and any other value a
 * SearchView. The first two branches forward the click to the owner's own listener and then
 * dismiss the popup, so the list closes after a choice; the last passes the position to the
 * SearchView's n method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AdapterItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SpinnerDropdownPopup dropdown = (SpinnerDropdownPopup) target;
                AdapterView spinner = dropdown.spinner;
                // The selection is set first so the spinner shows the choice even when it has no
                // click listener; performItemClick is sent only when one exists, using the id from
                // the dropdown's adapter for that position.
                spinner.setSelection(position);
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, dropdown.adapter.getItemId(position));
                }
                // Dismissed after the selection and the click are delivered.
                dropdown.dismiss();
                return;
            }
            case 1: {
                MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) target;
                ListDropDownPopup popup = textView.e;
                // A negative position means the click came from the keyboard, so the popup's current selection is used
                textView.setText(MaterialAutoCompleteTextView.a(textView,
                        position < 0 ? !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem() : textView.getAdapter().getItem(position)),
                        false);
                // When there is no view or the position is negative, the view, position and id are
                // rebuilt from the popup list's current selection; if the popup has already closed
                // they become null, -1 and Long.MIN_VALUE, so the listener is still called.
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    if (view == null || position < 0) {
                        if (!popup.popupWindow.isShowing()) {
                            view = null;
                        } else {
                            view = popup.listView.getSelectedView();
                        }
                        position = !popup.popupWindow.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
                        if (!popup.popupWindow.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.listView.getSelectedItemId();
                        }
                    }
                    // The popup's list view is reported as the parent, not the AdapterView this
                    // click arrived on.
                    onItemClickListener.onItemClick(popup.listView, view, position, id);
                }
                popup.dismiss();
                return;
            }
            // Any kind other than 0 and 1 lands here, so the target must be a SearchView or the
            // cast throws ClassCastException.
            default:
                ((SearchView) target).n(position);
                return;
        }
    }
}

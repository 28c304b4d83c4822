/*
 * Filters search suggestions for an autocomplete view. performFiltering queries a cursor through
 * the owner on the Filter's worker thread, and publishResults then swaps that cursor into the
 * owner's CursorState.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {

    /**
     * Must be set before filtering, and must also be a CursorStateHolder, because performFiltering
     * casts it.
     */
    public CursorState owner;

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return owner.convertToString((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {

        CursorStateHolder holder = (CursorStateHolder) owner;
        View autoCompleteTextView = holder.anchorView;
        String validatedConstraint = constraint == null ? "" : constraint.toString();

        Cursor cursor;
        // No query runs unless both the anchor view and its window are VISIBLE. A null constraint
        // is queried as the empty string.
        if (autoCompleteTextView.getVisibility() == View.VISIBLE && autoCompleteTextView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = holder.querySuggestions(holder.suggestionSource, validatedConstraint);
                if (cursor != null) {
                    // getCount is called inside the try, so a RuntimeException it throws is logged
                    // and treated like a failed query.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorState cursorState = owner;
        Cursor oldCursor = cursorState.cursor;
        // A null result keeps the current cursor, and the same cursor is never set twice.
        if (results.values != null && results.values != oldCursor) {
            cursorState.changeCursor((Cursor) results.values);
        }
    }

}

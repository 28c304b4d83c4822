/*
 * Holds one view's captured property values keyed by name. Two instances are equal when they hold
 * the same view object and equal value maps.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap<>();
    public final ArrayList targetTransitions = new ArrayList<>();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TransitionValues) {
            TransitionValues t = (TransitionValues) o;
            // The view is compared by reference and the maps by content.
            return this.view == t.view && this.values.equals(t.values);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining the map's hash with the view's hash. A null view throws
        // NullPointerException here.
        return values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str =
                "TransitionValues@"
                        + Integer.toHexString(hashCode())
                        + ":\n"
                        + "    view = "
                        + view
                        + "\n";
        str += "    values:";
        HashMap values = this.values;
        // Keys are cast to String, so a non-String key throws ClassCastException while printing.
        for (String name : (Set<String>) values.keySet()) {
            str += "    " + name + ": " + values.get(name) + "\n";
        }
        return str;
    }
}

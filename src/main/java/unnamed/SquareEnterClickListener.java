/*
 * Function1 that forwards a clicked View to one of three SquareEnterFragment handlers, chosen by
 * kind. Kind 0 goes to search and kind 1 goes to location; every other kind goes to the add-note
 * button handler.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.square.SquareEnterFragment;
import kotlin.jvm.functions.Function1;

public final class SquareEnterClickListener implements Function1 {
    public final int kind;
    public final SquareEnterFragment fragment;

    public SquareEnterClickListener(SquareEnterFragment squareEnterFragment, int i) {
        this.kind = i;
        this.fragment = squareEnterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return SquareEnterFragment.onSearchClick(this.fragment, (View) obj);
            case 1:
                return SquareEnterFragment.onLocationClick(this.fragment, (View) obj);
            // Every kind above 1 reaches this branch.
            default:
                return SquareEnterFragment.onAddNoteButtonClick(this.fragment, (View) obj);
        }
    }
}

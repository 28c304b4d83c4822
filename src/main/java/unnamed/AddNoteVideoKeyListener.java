/*
 * Routes key events from a view to one of four static key handlers on AddNoteVideoFragment, chosen
 * by the kind given at construction. The handler's boolean result is returned unchanged as the
 * listener's consumed flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;

public final class AddNoteVideoKeyListener implements View.OnKeyListener {
    public final int kind;
    public final AddNoteVideoFragment fragment;

    public AddNoteVideoKeyListener(AddNoteVideoFragment addNoteVideoFragment, int i) {
        this.kind = i;
        this.fragment = addNoteVideoFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int listenerKind = this.kind;
        AddNoteVideoFragment addNoteVideoFragment = this.fragment;
        // Kinds 0, 1 and 2 pick handleKeyPress, handleKeyInput and handleKeyAction. Any other
        // value, negative ones included, falls through to handleKeyDispatch.
        switch (listenerKind) {
            case 0:
                return AddNoteVideoFragment.handleKeyPress(addNoteVideoFragment, view, i, keyEvent);
            case 1:
                return AddNoteVideoFragment.handleKeyInput(addNoteVideoFragment, view, i, keyEvent);
            case 2:
                return AddNoteVideoFragment.handleKeyAction(addNoteVideoFragment, view, i, keyEvent);
            default:
                return AddNoteVideoFragment.handleKeyDispatch(addNoteVideoFragment, view, i, keyEvent);
        }
    }
}

/*
 * Adapts View.OnKeyListener to static key handlers on two fragment types, choosing the handler by
 * the kind code fixed at construction. The handler's boolean is returned unchanged, so the handler
 * decides whether the key event is consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;

public final class AddNoteKeyListener implements View.OnKeyListener {
    /**
     * Kinds 0 to 3 route to onShareNoteKey, onHealthInfoKey, onSellNoteKey and onBuyNoteKey; any
     * other value goes to handleIntroKeyEvent.
     */
    public final int kind;
    public final Fragment target;

    public AddNoteKeyListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int kind = this.kind;
        Fragment target = this.target;
        // The target's type must match the kind: kinds 0 to 3 need an AddNoteFragment and any
        // other kind a GroupCreateFragment, or the cast throws.
        switch (kind) {
            case 0:
                return AddNoteFragment.onShareNoteKey((AddNoteFragment) target, view, keyCode, event);
            case 1:
                return AddNoteFragment.onHealthInfoKey((AddNoteFragment) target, view, keyCode, event);
            case 2:
                return AddNoteFragment.onSellNoteKey((AddNoteFragment) target, view, keyCode, event);
            case 3:
                return AddNoteFragment.onBuyNoteKey((AddNoteFragment) target, view, keyCode, event);
            default:
                return GroupCreateFragment.handleIntroKeyEvent((GroupCreateFragment) target, view, keyCode, event);
        }
    }
}

/*
 * Toggles window flags and decor-view system UI visibility bits for a ComponentDelegate host.
 * addSystemUiFlags and clearSystemUiFlags OR bits in or mask them out, and they back setExpanded,
 * setSelectedState, onDetach and onRecycle. isActive reads bit 8192, so it reflects the last
 * setExpanded call unless other code changed that bit.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import kotlin.jvm.functions.Function2;

public final class SystemUiController extends CommonUtils4 {

    public final Window window;

    public final ComponentDelegate host;

    public SystemUiController(Window window, ComponentDelegate delegate) {
        this.window = window;
        this.host = delegate;
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Read-modify-write of the visibility bits: the OR adds the given bits and leaves the
        // others as they are.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Masks out only the given bits; for example, clearing 16 from 8208 leaves 8192.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }

    @Override
    public final void onDetach() {
        // The loop walks the single bits 1 through 512, but the mask 8 lets only i == 8 through,
        // so each call reaches only the host's hideKeyboard branch.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    addSystemUiFlags(4);
                } else if (i == 2) {
                    addSystemUiFlags(2);
                } else if (i == 8) {
                    ((DelegateHolder) this.host.back).hideKeyboard();
                }
            }
        }
    }

    @Override
    public final boolean isActive() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void onRecycle() {
        // Same walk as in onDetach: only i == 8 passes the mask, so the host's focusView branch is
        // the one that runs.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((DelegateHolder) this.host.back).focusView();
                }
            }
        }
    }

    @Override
    public final void setExpanded(boolean z) {
        if (z) {
            Window window = this.window;
            // Clears window flag 67108864 and adds Integer.MIN_VALUE before setting bit 8192.
            // Passing false clears only bit 8192 and leaves the window flags as they are.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void setSelectedState(boolean z) {
        if (z) {
            Window window = this.window;
            // Follows the same pattern as setExpanded, using window flag 134217728 and visibility
            // bit 16; passing false clears only bit 16.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    /**
     * CommonUtils4 also serves QuoteMessageBinder, whose bindItem this controller does not have: as in the merged
     * original, calling it on a controller is an AbstractMethodError.
     */
    @Override
    public final void bindItem(ViewGroup parent, MessageChatItemUiEntity item, Function2 callback) {
        throw new AbstractMethodError("SystemUiController.bindItem");
    }
}

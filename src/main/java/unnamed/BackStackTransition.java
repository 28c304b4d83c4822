/*
 * Runs a back-stack operation for one fragment manager. When containerId is negative and fm.z is
 * set, a true result from its child manager's T(-1, 0, null) ends the operation with false. In
 * every other case it returns the result of fm.U, called with the records, the pop flags,
 * containerId and flags.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackTransition implements TransitionOperation {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final int flags;

    public BackStackTransition(FragmentManager fragmentManager, int containerId, int flags) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.flags = flags;
    }

    @Override
    public final boolean performTransition(ArrayList records, ArrayList isRecordPop) {
        FragmentManager fm = fragmentManager;
        Fragment navFrag = fm.z;
        // let the primary navigation fragment's child manager pop first
        if (navFrag != null && containerId < 0 && navFrag.getChildFragmentManager().T(-1, 0, null)) {
            return false;
        }
        return fm.U(records, isRecordPop, null, containerId, flags);
    }
}

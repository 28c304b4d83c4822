package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle.State;

public final class FragmentSlot {
    public Fragment fragment;
    public boolean attached;
    public int slot;
    public State state;
    public State pendingState;
    public int flagE;
    public int flagD;
    public int flagG;
    public int flagF;

    /**
     * Starts detached, with both state and pendingState at RESUMED.
     */
    public FragmentSlot(Fragment fragment, int i) {
        this.slot = i;
        this.fragment = fragment;
        this.attached = false;
        this.state = this.pendingState = State.RESUMED;
    }

    /**
     * Same as above but attached. The third argument is not used.
     */
    public FragmentSlot(int slot, Fragment fragment, int a) {
        this.slot = slot;
        this.fragment = fragment;
        this.attached = true;
        this.state = this.pendingState = State.RESUMED;
    }

    public FragmentSlot() {
    }
}

/*
 * Transition listener that, when a transition ends, removes it from the list that transitionMap
 * keeps for the host's scene root, then unregisters itself so it runs once per transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemovalListener extends TransitionBase2 {
    public final TransitionPreDrawListener host;
    public final RequestQueue transitionMap;

    public TransitionRemovalListener(TransitionPreDrawListener transitionPreDrawListener, RequestQueue requestQueue) {
        this.host = transitionPreDrawListener;
        this.transitionMap = requestQueue;
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
        ViewGroup viewGroup = this.host.sceneRoot;
        ((ArrayList) this.transitionMap.get(viewGroup)).remove(transition2);
        transition2.removeListener(this);
    }
}

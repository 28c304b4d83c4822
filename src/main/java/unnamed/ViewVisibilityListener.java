/*
 * Transition status listener tied to one view and a list of other views. On error it detaches from
 * the transition, hides the view with GONE and makes each listed view VISIBLE. On start it removes
 * and re-adds itself, and the other callbacks do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityListener implements StatusListener {
    public final View view;
    public final ArrayList views;

    public ViewVisibilityListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onStart(Transition2 transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onError(Transition2 transition) {
        transition.removeListener(this);
        // On error the listener detaches, hides this view and shows every listed view.
        this.view.setVisibility(View.GONE);
        ArrayList arrayList = this.views;
        // Every element is cast to View, so the list must hold only views; an empty list just
        // hides the one view.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onProgress(Transition2 transition) {
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * A callback that, once a non-null LifecycleOwner arrives, places a dialog-mode DialogFragment's
 * root view into its Dialog as the content view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public final class DialogFragmentContentSetter implements ResultCallback {
    public final DialogFragment fragment;

    public DialogFragmentContentSetter(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onResult(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        if (lifecycleOwner != null) {
            DialogFragment dialogFragment = this.fragment;
            // Fragments that are not shown as a dialog keep their view where it is.
            if (!dialogFragment.getShowsDialog()) {
                return;
            }
            View requireView = dialogFragment.requireView();
            // A view that already has a parent cannot also become a dialog's content, so that case
            // is reported instead.
            if (requireView.getParent() == null) {
                if (dialogFragment.getDialog() != null) {
                    // Level 3 is Log.DEBUG.
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                    }
                    dialogFragment.getDialog().setContentView(requireView);
                    return;
                }
                return;
            }
            Logger.reportInvalidResume("DialogFragment can not be attached to a container view");
        }
    }
}

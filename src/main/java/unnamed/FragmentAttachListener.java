/*
 * Adapts a fragment to the FragmentOnAttachListener callback. When the manager attaches a child,
 * only the child is passed on to the held fragment's onAttachFragment, and the manager argument is
 * dropped.
 */
package unnamed;

public final class FragmentAttachListener implements androidx.fragment.app.FragmentOnAttachListener {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentAttachListener(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}

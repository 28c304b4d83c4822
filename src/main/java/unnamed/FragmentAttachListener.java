package unnamed;

/**
 * Forwards each child-fragment attach event to the wrapped fragment's onAttachFragment.
 */
public final class FragmentAttachListener implements FragmentAttachCallback {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentAttachListener(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}

package unnamed;

/**
 * Forwards each child-fragment attach event to the wrapped fragment's onAttachFragment.
 */
public final class FragmentAttachListener implements FragmentAttachCallback {
    public final androidx.fragment.app.n fragment;

    public FragmentAttachListener(androidx.fragment.app.n fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.n childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}

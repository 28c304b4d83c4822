/*
 * Subclasses the AndroidX FragmentManager and adds or overrides nothing.
 */
package unnamed;

public final class BaseFragment extends androidx.fragment.app.FragmentManager {
}

package unnamed;

/**
 * Base unchecked exception for fragment errors that keeps the fragment involved alongside the
 * message.
 */
public abstract class FragmentManagerException extends RuntimeException {
  public final androidx.fragment.app.Fragment fragment;

  public FragmentManagerException(androidx.fragment.app.Fragment fragment, String message) {
    super(message);
    this.fragment = fragment;
  }
}

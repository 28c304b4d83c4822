package unnamed;

/**
 * Type the app's Application class declares itself as. MyApplication implements it and adds no
 * member through it, so it carries none.
 */
public interface ApplicationContract {
}

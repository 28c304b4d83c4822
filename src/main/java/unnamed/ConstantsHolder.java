/*
 * Holds a single shared DefaultOptionsHolder, created when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultOptionsHolder DEFAULT_OPTIONS = new DefaultOptionsHolder();
}

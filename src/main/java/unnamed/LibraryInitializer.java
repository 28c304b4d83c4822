/*
 * Loading this class runs RegistryHolder.getInstance once, from the static initializer.
 */
package unnamed;

public final class LibraryInitializer implements StartupTask {
    static {
        RegistryHolder.getInstance();
    }
}

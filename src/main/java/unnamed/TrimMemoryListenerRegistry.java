/*
 * Registers and unregisters ValueConsumer listeners for trim-memory events.
 */
package unnamed;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(ValueConsumer listener);

    void removeOnTrimMemoryListener(ValueConsumer listener);
}

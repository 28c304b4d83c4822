package unnamed;

/**
 * Callers should remove each listener they add, passing the same instance.
 */
public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueConsumer valueConsumer);

    void removeOnConfigurationChangedListener(ValueConsumer valueConsumer);
}

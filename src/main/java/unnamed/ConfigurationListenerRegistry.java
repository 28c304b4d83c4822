/*
 * A contract for adding and removing listeners that are called on configuration changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(Consumer valueConsumer);

    void removeOnConfigurationChangedListener(Consumer valueConsumer);
}

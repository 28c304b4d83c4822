/*
 * An Event subclass whose constructor only passes the config and callback on.
 */
package unnamed;

public final class ConfigurableEntryHolder extends Event {
    public ConfigurableEntryHolder(RecordingConfig config, ViewHolderCallback viewHolderCallback) {
        super(config, viewHolderCallback);
    }
}

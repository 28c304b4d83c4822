/*
 * Holds one ConfigSource in a final field; defaultInstance wraps a fresh ConfigSource created when
 * the class initializes.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public static final ConfigHolder defaultInstance = new ConfigHolder(new ConfigSource());
    public final ConfigSource cache;

    public ConfigHolder(ConfigSource configSource) {
        this.cache = configSource;
    }
}

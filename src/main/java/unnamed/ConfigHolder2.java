/*
 * Exposes a ConfigSet through the provider interfaces; getMaxCount unboxes the MAX_COUNT option,
 * so a null value throws NullPointerException.
 */
package unnamed;

public final class ConfigHolder2 implements CaptureOptionKeys, ValueProvider, CountProvider {
    public final ConfigSet config;

    public ConfigHolder2(ConfigSet configSet) {
        this.config = configSet;
    }

    @Override
    public final CaptureConfigItem getConfig() {
        return this.config;
    }

    @Override
    public final int getMaxCount() {
        return (Integer) retrieveOption(PreferenceKeys.MAX_COUNT);
    }
}

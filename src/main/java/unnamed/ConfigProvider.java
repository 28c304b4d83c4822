/*
 * Always hands out the shared ConfigSet.DEFAULT capture configuration, and each instance keeps its
 * own fresh lock object.
 */
package unnamed;

public final class ConfigProvider implements CameraXConfigOptions {

    public final ObjectHolder lock;

    public ConfigProvider() {
        final Object object = new Object();
        this.lock = new ObjectHolder(object);
    }

    @Override
    public final CaptureConfigItem getConfig() {
        return ConfigSet.DEFAULT;
    }
}

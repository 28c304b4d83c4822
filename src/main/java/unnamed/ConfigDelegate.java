/*
 * Lets a type satisfy CaptureConfigItem by supplying only getConfig. Every default method passes
 * its arguments unchanged to the object getConfig returns and hands back that result. getConfig is
 * called afresh for each operation, so a read and a later put reach different objects if getConfig
 * starts returning a different one.
 */
package unnamed;

import java.util.Set;

public interface ConfigDelegate extends CaptureConfigItem {
    CaptureConfigItem getConfig();

    @Override
    default Object get(CaptureOption key, Object def) {
        return getConfig().get(key, def);
    }

    @Override
    default Set keySet() {
        return getConfig().keySet();
    }

    @Override
    default Set subset(CaptureOption keyGroup) {
        return getConfig().subset(keyGroup);
    }

    @Override
    default boolean contains(CaptureOption keyId) {
        return getConfig().contains(keyId);
    }

    @Override
    default ConflictPolicy getEntry(CaptureOption keyId) {
        return getConfig().getEntry(keyId);
    }

    @Override
    default void setDefault(MultiListenerHandler key) {
        getConfig().setDefault(key);
    }

    @Override
    default Object remove(CaptureOption key) {
        return getConfig().remove(key);
    }

    @Override
    default Object put(CaptureOption key, ConflictPolicy value) {
        return getConfig().put(key, value);
    }
}

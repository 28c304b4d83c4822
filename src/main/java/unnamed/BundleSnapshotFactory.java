/*
 * Turns a Bundle into an o34 handle whose field a holds a wg2 built from the bundle's entries. The
 * bundle argument takes priority, defaultBundle is the fallback, and bc1.a is used when both are
 * null.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class BundleSnapshotFactory {

    public static o34 create(Bundle bundle, Bundle defaultBundle) {
        // A non-null bundle wins even when it is empty; defaultBundle is read only when bundle is
        // null.
        Bundle arguments = bundle == null ? defaultBundle : bundle;
        if (arguments == null) {
            o34 handle = new o34();
            new LinkedHashMap<String, Object>();
            handle.a = new wg2(bc1.a);
            return handle;
        }
        ClassLoader classLoader = o34.class.getClassLoader();
        classLoader.getClass();
        // The class loader is set before any get(key) call so that values stored in the bundle are
        // read back with this class's loader.
        arguments.setClassLoader(classLoader);
        wp2 bundleMap = new wp2(arguments.size());
        for (String key : arguments.keySet()) {
            key.getClass();
            bundleMap.put(key, arguments.get(key));
        }
        // The wp2 is filled one key at a time, and b() then produces the map that the handle
        // wraps.
        wp2 snapshot = bundleMap.b();
        o34 handle = new o34();
        new LinkedHashMap<String, Object>();
        handle.a = new wg2(snapshot);
        return handle;
    }
}

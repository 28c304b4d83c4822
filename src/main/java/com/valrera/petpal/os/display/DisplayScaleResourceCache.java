/*
 * Caches, per base Resources, the Resources of a display-scale wrapped context, and reuses it only
 * while the base configuration equals the one recorded when it was made.
 */
package com.valrera.petpal.os.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DisplayScaleResourceCache {
    public static final DisplayScaleResourceCache INSTANCE = new DisplayScaleResourceCache();

    /**
     * Keys are weak and values are weak references too, so the cache by itself keeps neither the
     * wrapped Resources nor the key alive.
     */
    private static final WeakHashMap<Resources, WeakReference<Resources>> resources = new WeakHashMap<>();
    private static final WeakHashMap<Resources, Configuration> configurations = new WeakHashMap<>();

    private DisplayScaleResourceCache() {
    }

    /**
     * Synchronized because both WeakHashMaps are shared and are not thread-safe.
     */
    public synchronized Resources resources(Context context) {
        Objects.requireNonNull(context);

        Resources base = context.getResources();
        Configuration baseConfig = base.getConfiguration();
        Configuration recorded = configurations.get(base);
        if (Objects.equals(recorded, baseConfig)) {
            Resources cached = resources.get(base) != null ? resources.get(base).get() : null;
            if (cached != null) return cached;
        }

        Context scaled = AppDisplayScalePolicy.wrapContext(context);
        Resources wrapped = scaled.getResources();

        // A copy is stored so later comparisons are against the configuration as it was, not
        // against the live object.
        configurations.put(base, new Configuration(baseConfig));
        resources.put(base, new WeakReference<>(wrapped));
        return Objects.requireNonNull(wrapped);
    }
}

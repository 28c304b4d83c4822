/*
 * Gives contexts and WebViews a font scale fixed at 1 while keeping the rest of the source
 * configuration. wrapContext wraps a context in a FixedFontContext unless one is already in its
 * wrapper chain and the scale is already 1. The wrapper's base comes from createFontContext, and
 * any configuration context derived from the wrapper again gets its font scale forced to 1.
 */
package com.valrera.petpal.os.display;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import java.util.Objects;


public final class AppFontScalePolicy {
    public static final AppFontScalePolicy INSTANCE = new AppFontScalePolicy();

    private AppFontScalePolicy() {
    }

    public static Context wrapContext(Context source) {
        Objects.requireNonNull(source);
        // Walks base contexts until a non-wrapper is reached, returning the source unchanged when
        // an existing FixedFontContext already leaves it at scale 1, so it is not wrapped twice.
        for (Context current = source; current instanceof ContextWrapper; ) {
            if (current instanceof FixedFontContext && source.getResources().getConfiguration().fontScale == 1f) {
                return source;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            // Stop when a wrapper reports itself as its own base.
            if (base == current) break;
            current = base;
        }

        return new FixedFontContext(source);
    }

    public static void configureWebView(WebView view) {
        Objects.requireNonNull(view);
        // Text zoom is a percentage, so 100 keeps WebView text at unscaled size.
        view.getSettings().setTextZoom(100);
    }

    private Context createFontContext(Context source) {
        Configuration unityBase = new Configuration();
        unityBase.fontScale = 1f;
        // A blank Configuration with only fontScale set overrides just that field on the source.
        final var unscaled = source.createConfigurationContext(unityBase);
        Configuration sourceTarget = new Configuration(source.getResources().getConfiguration());
        sourceTarget.fontScale = 1f;

        Configuration currentTarget = unscaled.getResources().getConfiguration();
        // If that override alone already yields the source configuration at scale 1, no delta is
        // needed.
        if (Objects.equals(currentTarget, sourceTarget)) return unscaled;

        // Otherwise the fields that still differ are applied as overrides along with the unit font
        // scale.
        Configuration delta = FontConfigurationDelta.INSTANCE.between(currentTarget, sourceTarget);
        delta.fontScale = 1f;
        final var config = source.createConfigurationContext(delta);
        Objects.requireNonNull(config);
        return config;
    }

    public static final class FixedFontContext extends ContextThemeWrapper {
        public FixedFontContext(Context source) {
            super(AppFontScalePolicy.INSTANCE.createFontContext(source), 0);
            // Resources are created here, before the theme below is obtained from them.
            getResources();

            // 这里只复制 Theme 条目，不改变 Theme 对象本身。
            if (source instanceof ContextThemeWrapper || source instanceof androidx.appcompat.view.ContextThemeWrapper) {
                getTheme().setTo(source.getTheme());
            }
        }

        @Override
        public Context createConfigurationContext(Configuration overrideConfiguration) {
            Objects.requireNonNull(overrideConfiguration);
            // Copied so the caller's object is not changed; every context derived from this
            // wrapper keeps scale 1.
            Configuration normalized = new Configuration(overrideConfiguration);
            normalized.fontScale = 1f;
            final var config = super.createConfigurationContext(normalized);
            Objects.requireNonNull(config);
            return config;
        }
    }
}

/*
 * Pins the app's UI to a font scale of 1.0 and the device's stable density, so text and layout do
 * not follow the system font and display size settings. wrapContext and resourcesForUi return
 * their input unchanged when it already sits inside a FixedDisplayContext with those values, and
 * otherwise substitute a FixedDisplayContext or cached Resources. FixedDisplayContext builds its
 * Resources from the application context through createDisplayContext, which layers the caller's
 * explicit override and then targetOverride on top. needsWindowRefresh compares the window
 * geometry targetOverride produces with the current configuration.
 */
package com.valrera.petpal.os.display

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.webkit.WebView
import androidx.appcompat.view.ContextThemeWrapper as ThemeOverlayContext

internal object AppDisplayScalePolicy {

    @JvmStatic
    fun configureWebView(view: WebView) {
        // A textZoom of 100 renders page text at 100 percent, in line with the fixed font scale of
        // 1.0 used elsewhere here.
        view.settings.textZoom = 100
    }

    private fun createDisplayContext(
        context: Context,
        overrideConfiguration: Configuration? = null,
    ): Context {
        val app = context.applicationContext
        val appConfiguration = app.resources.configuration
        val contextConfiguration = context.resources.configuration
        // Starts from the Configuration that FontConfigurationDelta.between returns and applies
        // targetOverride last, so its fontScale and densityDpi win over any value in the explicit
        // override.
        val configuration = FontConfigurationDelta.INSTANCE.between(appConfiguration, contextConfiguration).apply {
            overrideConfiguration?.let { updateFrom(it) }
            updateFrom(targetOverride(context))
        }
        // The context is created from the application context rather than the caller, so its
        // resources derive from the app configuration plus these changes.
        return app.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun resourcesForUi(context: Context): Resources {
        val configuration = context.resources.configuration
        // Fast path: a context that is already wrapped and already at scale 1.0 and stable density
        // is used as is, which avoids wrapping a wrapper again.
        if (context.findWrapper() != null &&
            configuration.fontScale == 1.0f &&
            configuration.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE
        ) {
            return context.resources
        }
        return DisplayScaleResourceCache.INSTANCE.resources(context)
    }

    @JvmStatic
    fun wrapContext(context: Context): Context {
        val configuration = context.resources.configuration
        if (context.findWrapper() != null &&
            configuration.fontScale == 1.0f &&
            configuration.densityDpi == DisplayMetrics.DENSITY_DEVICE_STABLE
        ) {
            return context
        }
        return FixedDisplayContext(context)
    }

    fun needsWindowRefresh(context: Context): Boolean {
        val target = targetOverride(context)
        val current = context.resources.configuration
        val targetWidthDp = target.screenWidthDp
        // Returns false when geometry left the target width undefined; otherwise any difference in
        // width, height, smallest width or the masked screenLayout bits returns true, e.g. target
        // 411 dp against current 392 dp.
        return targetWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED &&
            (
                targetWidthDp != current.screenWidthDp ||
                    target.screenHeightDp != current.screenHeightDp ||
                    target.smallestScreenWidthDp != current.smallestScreenWidthDp ||
                    (target.screenLayout and FORCED_WINDOW_SIZE_READBACK_MASK) !=
                    (current.screenLayout and FORCED_WINDOW_SIZE_READBACK_MASK)
                )
    }

    private fun Context.findWrapper(): FixedDisplayContext? {
        var current = this
        while (current is ContextWrapper) {
            if (current is FixedDisplayContext) return current
            val next = current.baseContext
            // A context whose base is itself ends the walk, so the loop cannot spin forever.
            if (next === current) break
            current = next
        }
        return null
    }

    /**
     * Unwraps to the context the wrapper was built from, so geometry is read from the unwrapped
     * context.
     */
    fun originalContext(context: Context): Context =
        context.findWrapper()?.source ?: context

    internal fun targetOverride(context: Context): Configuration {
        // A fresh Configuration leaves every field undefined except those set here, so updateFrom
        // copies only these values.
        return Configuration().apply {
            fontScale = 1.0f
            densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            DisplayScaleWindowGeometry.INSTANCE.applyTo(
                originalContext(context),
                this,
            )
        }
    }

    /**
     * Only the size, long and compat-needed bits of screenLayout take part in the comparison.
     */
    private const val FORCED_WINDOW_SIZE_READBACK_MASK =
        Configuration.SCREENLAYOUT_SIZE_MASK or Configuration.SCREENLAYOUT_LONG_MASK or
            Configuration.SCREENLAYOUT_COMPAT_NEEDED

    class FixedDisplayContext(
        val source: Context,
        private val explicitOverride: Configuration = Configuration(),
        private val resourceContext: Context = createDisplayContext(source, explicitOverride),
    ) : ContextThemeWrapper(source, resourceContext.resources.newTheme()) {
        init {
            super.getResources()
            // Copies the source's theme attributes, for both platform and AppCompat theme
            // wrappers, so the wrapped context keeps the activity theme.
            if (source is ContextThemeWrapper || source is ThemeOverlayContext) {
                theme.setTo(source.theme)
            }
        }

        override fun getAssets(): AssetManager = resourceContext.assets

        override fun getResources(): Resources = resourceContext.resources

        /**
         * Derived contexts stay fixed: the new override is merged onto a copy of explicitOverride,
         * so a request for fontScale 2.0 still ends at 1.0 once targetOverride is applied.
         */
        override fun createConfigurationContext(overrideConfiguration: Configuration): Context =
            FixedDisplayContext(
                source = source,
                explicitOverride = Configuration(explicitOverride).apply {
                    updateFrom(overrideConfiguration)
                },
            )
    }
}

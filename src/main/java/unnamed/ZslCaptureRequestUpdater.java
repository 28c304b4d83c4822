package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

/**
 * Adds the zero-shutter-lag setting to still capture requests. The base updater runs first, then
 * an option set is built that holds the ZSL flag only when the holder carries the option and the
 * HDR+ quirk is registered.
 */
public final class ZslCaptureRequestUpdater extends CaptureRequestUpdater {
    public static final ZslCaptureRequestUpdater INSTANCE;

    static {
        new UpdaterFunction(13);
        // INSTANCE is the single shared updater, created once when the class loads.
        INSTANCE = new ZslCaptureRequestUpdater();
    }

    @Override
    public final void apply(ConfigHolder holder, ConfigBuilder builder) {
        super.apply(holder, builder);

        MutableOptions safeConfig = MutableOptions.create();

        if (holder.containsOption(ConfigHolder.OPTION_KEY)) {
            int st = (Integer) holder.retrieveOption(ConfigHolder.OPTION_KEY);

            ImageCapturePixelHDRPlusQuirk hdrPlushQuirk =
                (ImageCapturePixelHDRPlusQuirk) QuirkRegistry.INSTANCE.get(ImageCapturePixelHDRPlusQuirk.class);

            if (hdrPlushQuirk != null) {
                // Values other than 0 and 1 leave the ZSL flag unset.
                if (st == 0) {
                    // 启用 Zero-Shutter Lag
                    safeConfig.put(CameraOptionKeys.toOptionKey(CaptureRequest.CONTROL_ENABLE_ZSL), true);
                } else if (st == 1) {
                    // 禁用 Zero-Shutter Lag
                    safeConfig.put(CameraOptionKeys.toOptionKey(CaptureRequest.CONTROL_ENABLE_ZSL), false);
                }
            }
        }

        // The options are added even when empty, so the base updater's settings are not affected
        // by the quirk check.
        builder.addCaptureOptions(new CameraOptionKeys(ConfigSet.of(safeConfig), 15));
    }
}

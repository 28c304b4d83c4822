/*
 * Exposes a video-capture option set after checking that it holds a video output, and defines the
 * option keys for the output, the encoder-info finder and forced surface processing.
 */
package unnamed;

public final class VideoCaptureConfigProvider implements CaptureOptionKeys, ValueProvider, CountProvider {
    public static final CaptureOption OPTION_VIDEO_OUTPUT = new CaptureOption(
            "camerax.video.VideoCapture.videoOutput", ChatEventHandler.class, null);

    public static final CaptureOption OPTION_ENCODER_INFO_FINDER = new CaptureOption(
            "camerax.video.VideoCapture.videoEncoderInfoFinder", VideoEncoderInfoLookup.class, null);

    public static final CaptureOption OPTION_FORCE_SURFACE_PROCESSING = new CaptureOption(
            "camerax.video.VideoCapture.forceEnableSurfaceProcessing", Boolean.class, null);

    public final ConfigSet config;

    public VideoCaptureConfigProvider(ConfigSet config) {
        // Construction fails through requireTrue when the output option is absent, so getConfig
        // never returns a set without it.
        Preconditions.requireTrue(config.options.containsKey(OPTION_VIDEO_OUTPUT));
        this.config = config;
    }

    @Override
    public final int getInputFormat() {
        // The input format is the constant 34, whatever the config holds.
        return 34;
    }

    @Override
    public final CaptureConfigItem getConfig() {
        return this.config;
    }
}

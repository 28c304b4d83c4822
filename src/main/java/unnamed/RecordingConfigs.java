/*
 * Holds shared video recording settings: fixed 30 and 120 fps ranges and one
 * VideoCaptureConfigProvider built at class load.
 */
package unnamed;

import android.util.Range;

public final class RecordingConfigs {
    public static final VideoCaptureConfigProvider recordingConfig;
    public static final Range lowFpsRange = new Range(30, 30);
    public static final Range highFpsRange = new Range(120, 120);

    static {
        // All four options are inserted into the builder before ConfigSet.fromOptions reads them,
        // so the provider sees the frame-rate, capture-mode, encoder-finder and SDR dynamic-range
        // settings.
        VideoCaptureBuilder videoCaptureBuilder = new VideoCaptureBuilder(new DefaultVideoOutput());
        Integer num = 5;
        videoCaptureBuilder.options.insertOption(CaptureOptionKeys.FRAME_RATE, num);
        videoCaptureBuilder.options.insertOption(CaptureOptionKeys.CAPTURE_MODE, CaptureMode.VIDEO_RECORD);
        videoCaptureBuilder.options.insertOption(VideoCaptureConfigProvider.OPTION_ENCODER_INFO_FINDER, EncoderInfoFinder.DEFAULT);
        videoCaptureBuilder.options.insertOption(PreferenceKeys.DYNAMIC_RANGE_KEY, DynamicRange.SDR);
        recordingConfig = new VideoCaptureConfigProvider(ConfigSet.fromOptions(videoCaptureBuilder.options));
    }
}

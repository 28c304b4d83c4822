package unnamed;

/** The companion object of WaveformView. Nothing calls a member on it. */
public final class WaveformViewCompanion {
}

package unnamed;

/** The companion object of VocalizationLiveWaveView. Nothing calls a member on it. */
public final class WaveViewCompanion {
}

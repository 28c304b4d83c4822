package unnamed;

/**
 * WavAudioRecorder's companion object (WavAudioRecorder.Companion); its header work is AudioHeaderWriter.
 */
public final class RecorderCompanion {
}

package unnamed;

/** The companion object of VoiceRecordView. Nothing calls a member on it. */
public final class VoiceRecordCompanion {
}

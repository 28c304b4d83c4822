package unnamed;

/** The companion object of MessageVoiceTextStateWidget. Nothing calls a member on it. */
public final class MessageVoiceTextStateCompanion {
}

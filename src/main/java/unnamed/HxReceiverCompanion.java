package unnamed;

/** The companion object of HxPushReceiver. Nothing calls a member on it. */
public final class HxReceiverCompanion {
}

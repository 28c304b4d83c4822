package unnamed;

/** The companion object of HxXiaomiPushReceiver. Nothing calls a member on it. */
public final class ReceiverCompanion {
}

package unnamed;

/** The companion object of HuanxinConnectionStatusWidget. Nothing calls a member on it. */
public final class HuanxinConnectionStatusCompanion {
}

package unnamed;

/** The companion object of MyApplication. Nothing calls a member on it. */
public final class MyApplicationCompanion {
}

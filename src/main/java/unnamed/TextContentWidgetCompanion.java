package unnamed;

/** The companion object of Msg13TextContentWidget. Nothing calls a member on it. */
public final class TextContentWidgetCompanion {
}

package unnamed;

/** The companion object of MergeForwardPreviewTextContentWidget. Nothing calls a member on it. */
public final class TextContentCompanion {
}

package unnamed;

/** The companion object of ImagePreviewListView. Nothing calls a member on it. */
public final class ImagePreviewListCompanion {
}

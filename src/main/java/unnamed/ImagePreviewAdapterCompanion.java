package unnamed;

/** The companion holder of ImagePreviewAdapter; it has no members. */
public final class ImagePreviewAdapterCompanion {
}

package unnamed;

/** Companion of GlideImageLoader; it holds nothing. */
public final class GlideImageLoaderCompanion {
}

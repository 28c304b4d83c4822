package unnamed;

/** The companion object of ImageViewPager. Nothing calls a member on it. */
public final class ImageViewPagerCompanion {
}

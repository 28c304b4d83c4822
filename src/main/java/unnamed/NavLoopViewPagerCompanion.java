package unnamed;

/** The companion object of NavLoopViewPager. Nothing calls a member on it. */
public final class NavLoopViewPagerCompanion {
}

package unnamed;

/** The companion object of ImageShakeAnimationView. Nothing calls a member on it. */
public final class ImageShakeAnimationCompanion {
}

package unnamed;

/**
 * VideoPageStrategy's companion object (VideoPageStrategy.Companion); nothing of it is called.
 */
public final class VideoPageStrategyCompanion {
}

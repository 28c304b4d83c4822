package unnamed;

/**
 * Companion of FeedAdapter; it declares no members.
 */
public final class FeedCompanion {
}

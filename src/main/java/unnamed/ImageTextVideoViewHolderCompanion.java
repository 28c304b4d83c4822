package unnamed;

/**
 * Companion of ImageTextVideoViewHolder; it declares no members.
 */
public final class ImageTextVideoViewHolderCompanion {
}

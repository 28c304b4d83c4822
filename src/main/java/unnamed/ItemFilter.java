/*
 * Declares a single predicate over CameraConfigSnapshot with shared companion instances.
 */
package unnamed;

public interface ItemFilter {
    ItemFilterCompanion Companion = ItemFilterCompanion.INSTANCE;
    QuotePreviewBinder2 defaultHandler = new QuotePreviewBinder2(11);

    boolean accept(CameraConfigSnapshot snapshot);
}

/*
 * Holds one QuotePreviewHelper and one ShortcutGroup in final fields, set once by the constructor.
 */
package unnamed;

public final class ItemPair {

    public final QuotePreviewHelper first;
    public final ShortcutGroup second;

    public ItemPair(QuotePreviewHelper helper, ShortcutGroup group) {
        this.first = helper;
        this.second = group;
    }

}

/*
 * Event subtype that keeps a fixed int position next to the config and callback it passes to its
 * superclass.
 */
package unnamed;

public final class IndexedViewHolder extends Event {
    public final int position;

    public IndexedViewHolder(RecordingConfig codecConfig, ViewHolderCallback viewHolderCallback, int position) {
        super(codecConfig, viewHolderCallback);
        this.position = position;
    }
}

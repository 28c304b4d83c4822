/*
 * Hands a capture callback to one of two completer slots on an owner, and the kind fixed at
 * construction picks the slot. Both slots are written under the same owner lock, so reads of them
 * under that lock see a finished write.
 */
package unnamed;

public final class CompleterAttacher implements ContentListener {
    public final int kind;

    public CompleterAttacher(Owner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final Owner owner;

    // Stores the completer under the owner's lock and returns a debug tag.
    @Override
    public final Object attach(CaptureCallback captureCallback) {
        // Kind 0 fills the termination slot. Every other value, not only 1, falls to the close
        // slot.
        switch (this.kind) {
            case 0:
                Owner owner = this.owner;
                synchronized (owner.lock) {
                    owner.terminationCompleter = captureCallback;
                }
                return "DeferrableSurface-termination(" + this.owner + ")";
            default:
                Owner owner2 = this.owner;
                synchronized (owner2.lock) {
                    owner2.closeCompleter = captureCallback;
                }
                return "DeferrableSurface-close(" + this.owner + ")";
        }
    }
}

/*
 * Collector slot for an EventChannel. A negative position marks it free. Claiming it sets the
 * position to the channel's replay index, and releasing it resets the slot and returns the
 * continuations the channel hands back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadPositionSelector extends FlowSlot {
    public long position;
    public CancellableWaiter owner;

    @Override
    public final boolean tryAdvance(SlotAllocator allocator) {
        EventChannel eventChannel = (EventChannel) allocator;
        long j = this.position;
        // A non-negative position means the slot is in use, so the claim fails.
        if (j >= 0) {
            return false;
        }
        long j2 = eventChannel.replayIndex;
        // Keeps the channel's minimum collector index no higher than the position just claimed.
        if (j2 < eventChannel.minCollectorIndex) {
            eventChannel.minCollectorIndex = j2;
        }
        this.position = j2;
        return true;
    }

    @Override
    public final Continuation[] takeSegments(SlotAllocator allocator) {
        EventChannel eventChannel = (EventChannel) allocator;
        long j = this.position;
        // -1 marks the slot free again, and clearing owner drops the waiter reference.
        this.position = -1L;
        this.owner = null;
        return eventChannel.updateCollectorIndex(j);
    }
}

/*
 * Iterator over a RingBuffer that starts at its head and reads size() elements, wrapping at
 * capacity.
 */
package unnamed;

public final class RingBufferIterator extends AbstractBufferIterator {
    public int index;
    public final RingBuffer ringBuffer;
    public int unreadCount;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
        this.unreadCount = ringBuffer.size();
        this.index = ringBuffer.head;
    }

    @Override
    public final void computeNext() {
        // State 2 signals the end and state 1 signals that nextValue is ready. For example,
        // capacity 4, head 3 and size 2 read index 3 and then index 0.
        if (this.unreadCount == 0) {
            state = 2;
            return;
        }
        RingBuffer ringBuffer = this.ringBuffer;
        this.nextValue = ringBuffer.elements[this.index];
        state = 1;
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.unreadCount--;
    }
}

/*
 * Snapshots an encoded buffer into its own heap copy so the frame no longer depends on the source
 * buffer's storage. The constructor copies the payload bytes and metadata, rebasing the offset to
 * zero, and builds a CaptureCallback holder that close later passes null to; the accessors only
 * read the copied BufferInfo and buffer.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class EncodedFrame implements EncodedBuffer {
    public final MediaCodec.BufferInfo bufferInfo;
    public final ByteBuffer buffer;
    public final CaptureCallback holder;

    public EncodedFrame(EncodedBuffer original) {
        MediaCodec.BufferInfo bufferInfo = original.getBufferInfo();
        MediaCodec.BufferInfo bufferInfo2 = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copy below starts at index 0; size, timestamp and flags
        // carry over unchanged.
        bufferInfo2.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        this.bufferInfo = bufferInfo2;
        ByteBuffer buffer = original.getBuffer();
        MediaCodec.BufferInfo originalBufferInfo = original.getBufferInfo();
        // Narrows the source to its payload window, e.g. offset 4 and size 100 copies bytes 4 to
        // 103; after the put below, the source's position equals its limit, so the source buffer
        // is left moved.
        buffer.position(originalBufferInfo.offset);
        buffer.limit(originalBufferInfo.offset + originalBufferInfo.size);
        ByteBuffer allocate = ByteBuffer.allocate(originalBufferInfo.size);
        allocate.order(buffer.order());
        allocate.put(buffer);
        // Flip sets position 0 and limit to size so readers see exactly the copied payload.
        allocate.flip();
        this.buffer = allocate;
        final AtomicReference atomicReference = new AtomicReference();
        // The holder's future and a weak wrapper around it are linked both ways before the payload
        // is replaced with a label string.
        CaptureCallback future = new CaptureCallback();
        future.monitor = new MonitorLock();
        WeakCancelableFuture weakCancelableFuture = new WeakCancelableFuture(future);
        future.future = weakCancelableFuture;
        future.payload = MessageBuilder.class;
        try {
            atomicReference.set(future);
            future.payload = "Data closed";
        } catch (Exception e) {
            weakCancelableFuture.setException(e);
        }
        final CaptureCallback captureCallback = (CaptureCallback) atomicReference.get();
        this.holder = captureCallback;
    }

    @Override
    public final void close() {
        this.holder.set(null);
    }

    @Override // unnamed.EncodedBuffer
    public final MediaCodec.BufferInfo getBufferInfo() {
        return this.bufferInfo;
    }

    @Override // unnamed.EncodedBuffer
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override // unnamed.EncodedBuffer
    public final boolean isKeyFrame() {
        // Bit value 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override // unnamed.EncodedBuffer
    public final long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }

    @Override // unnamed.EncodedBuffer
    public final long size() {
        return this.bufferInfo.size;
    }
}

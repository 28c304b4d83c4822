package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one MediaCodec input slot. The slot can be queued at most once, and the future resolves
 * when that attempt succeeds or fails.
 */
public final class InputBuffer {
    public final BufferOwner owner;
    public final AtomicBoolean submitted;
    public long presentationTimeUs;
    public boolean endOfStream;
    public final MediaCodec codec;
    public final int index;
    public final ByteBuffer buffer;
    public final WeakCancelableFuture resolver;
    public final CaptureCallback future;

    public InputBuffer(BufferOwner owner, MediaCodec codec, int index) {
        this.owner = owner;
        this.submitted = new AtomicBoolean(false);
        this.presentationTimeUs = 0L;
        this.endOfStream = false;
        codec.getClass();
        this.codec = codec;
        // The index is checked before it is used to fetch the codec's input buffer.
        Preconditions.checkIndex(index);
        this.index = index;
        this.buffer = codec.getInputBuffer(index);
        // Completer whose future resolves once the buffer is queued or the queueing fails
        AtomicReference reference = new AtomicReference<>();
        CaptureCallback completer = new CaptureCallback();
        completer.resultFuture = new PendingFuture();
        WeakCancelableFuture terminationFuture = new WeakCancelableFuture(completer);
        completer.future = terminationFuture;
        completer.tag = MessageBuilder.class;
        try {
            reference.set(completer);
            completer.tag = "Terminate InputBuffer";
        } catch (Exception e) {
            terminationFuture.setException(e);
        }
        this.resolver = terminationFuture;
        CaptureCallback storedCompleter = (CaptureCallback) reference.get();
        storedCompleter.getClass();
        this.future = storedCompleter;
    }

    public final boolean queueEndOfStream() {
        CaptureCallback future = this.future;
        // getAndSet lets only the first queue call reach the codec, even across threads. Later
        // calls return false.
        if (this.submitted.getAndSet(true)) {
            return false;
        }
        try {
            this.codec.queueInputBuffer(this.index, 0, 0, 0L, 0);
            future.set(null);
        } catch (IllegalStateException e) {
            // A codec in the wrong state reports through the future, not by throwing to the
            // caller.
            future.setException(e);
        }
        return true;
    }

    public final void setPresentationTimeUs(long j) {
        BufferOwner owner = this.owner;
        // Timestamps are converted through the owner unless it asks for raw values.
        if (!owner.useRawTimestamps) {
            j = owner.convertTimestamp(j);
        }
        // The timestamp can change only before submission, and must not be negative.
        if (!this.submitted.get()) {
            Preconditions.checkArgument(j >= 0L);
            this.presentationTimeUs = j;
            return;
        }
        Logger.reportInvalidResume("The buffer is submitted or canceled.");
    }

    public final boolean queueBuffer() {
        CaptureCallback future = this.future;
        Buffer byteBuffer = this.buffer;
        if (this.submitted.getAndSet(true)) {
            return false;
        }
        try {
            // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM, sent only when endOfStream was set.
            this.codec.queueInputBuffer(this.index, byteBuffer.position(), byteBuffer.limit(), this.presentationTimeUs, this.endOfStream ? 4 : 0);
            future.set(null);
            return true;
        } catch (IllegalStateException e) {
            future.setException(e);
            // After a failed queue the buffer still counts as submitted, so it cannot be retried.
            return false;
        }
    }
}

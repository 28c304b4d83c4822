/*
 * Wraps one MediaCodec output buffer, chosen by index, so its encoded bytes, timing and key-frame
 * flag can be read and the buffer given back to the codec exactly once. The closed flag guards
 * both reading and releasing. A future tied to a completer resolves when close releases the
 * buffer, or fails if the codec rejects the release.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecOutputBuffer implements EncodedBuffer {

  /**
   * Set to true by the first close call; getBuffer checks it before touching buffer.
   */
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final MediaCodec codec;
  public final int bufferIndex;
  public final ByteBuffer buffer;
  public final MediaCodec.BufferInfo bufferInfo;
  public final ListenableFuture future;
  public final Completer completer;

  public CodecOutputBuffer(MediaCodec codec, int bufferIndex,
                    MediaCodec.BufferInfo bufferInfo) {
    this.codec = requireNonNull(codec);
    this.bufferIndex = bufferIndex;
    this.buffer = codec.getOutputBuffer(bufferIndex);
    this.bufferInfo = bufferInfo;
    // The completer and its future are created together and linked both ways; close later settles
    // that future through the completer.
    AtomicReference<Completer> completerReference = new AtomicReference<>();
    Completer pendingCompleter = new Completer();
    pendingCompleter.resolvableFuture = new ResolvableFuture();
    ListenableFuture future = new ListenableFuture(pendingCompleter);
    pendingCompleter.future = future;
    pendingCompleter.tag = MessageBuilder.class;
    try {
      completerReference.set(pendingCompleter);
      pendingCompleter.tag = "Data closed";
    } catch (Exception e) {
      future.setException(e);
    }
    this.future = future;
    completer = requireNonNull(completerReference.get());
  }

  @Override
  public void close() {
    Completer completer = this.completer;
    // getAndSet makes repeated or concurrent close calls return here, so the index goes back to
    // the codec only once.
    if (closed.getAndSet(true)) {
      return;
    }
    try {
      // false tells the codec not to render this buffer; an IllegalStateException from the codec
      // fails the future instead of completing it.
      codec.releaseOutputBuffer(bufferIndex, false);
    } catch (IllegalStateException e) {
      completer.fail(e);
      return;
    }
    completer.complete(null);
  }

  @Override
  public MediaCodec.BufferInfo getBufferInfo() {
    return bufferInfo;
  }

  @Override
  public boolean isSyncFrame() {
    return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
  }

  @Override
  public ByteBuffer getBuffer() {
    if (closed.get()) {
      ThrowingResultMapper.reportInvalidResume("encoded data is closed.");
      return null;
    }
    // Position and limit are reset on every call so the view spans exactly the encoded data:
    // offset 8 with size 100 gives position 8 and limit 108.
    buffer.position(bufferInfo.offset);
    buffer.limit(bufferInfo.offset + bufferInfo.size);
    return buffer;
  }

  @Override
  public long getPresentationTimeUs() {
    return bufferInfo.presentationTimeUs;
  }

  @Override
  public long size() {
    return bufferInfo.size;
  }
}

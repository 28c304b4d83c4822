/*
 * Reconciles a VideoDecoder's actual status with its PlaybackRequest each time a watched flow
 * emits, with variant choosing the reaction: 0 for a requested-state change, 1 for a source
 * change, 2 for a new surface, and anything else for a start check. Running decode loops are
 * steered through the shared decoding flag, cleared to let a loop end and set before resuming.
 * When startDecoding or resumeDecoding suspends, its COROUTINE_SUSPENDED marker is returned so the
 * coroutine resumes later; otherwise emit returns Unit.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VideoDecoderEmitter implements FlowCollector {
    // Selects which of the decoder's flows this collector reacts to.
    public final int variant;
    public final VideoDecoder decoder;

    public VideoDecoderEmitter(VideoDecoder videoDecoder, int i) {
        this.variant = i;
        this.decoder = videoDecoder;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object item, Continuation continuation) {
        int variant = this.variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DecodeStateRunning running = DecodeStateRunning.INSTANCE;
        VideoDecoder decoder = this.decoder;
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Requested state changed: compare with the state the decoder is currently in.
                DecoderStatus status = decoder.status;
                PlaybackRequest request = decoder.request;
                DecodeState requested = (DecodeState) ((StateFlowImpl) request.state).getValue();
                AtomicBoolean decoding = decoder.decoding;
                boolean requestedRunning = Intrinsics.areEqual(requested, running);
                DecodeStateStopped stopped = DecodeStateStopped.INSTANCE;
                DecodeStatePaused paused = DecodeStatePaused.INSTANCE;
                // Requested running: a paused decoder resumes, a running one on a different source
                // has its loop ended, and a stopped or errored one starts.
                if (requestedRunning) {
                    DecodeState current = (DecodeState) status.state.getValue();
                    if (Intrinsics.areEqual(current, paused)) {
                        AppLogger.info("VideoDecoder", "\u6062\u590d\u89e3\u7801");
                        decoding.set(true);
                        Object result = decoder.resumeDecoding(continuation);
                        // Only the suspension marker is passed up; any other result is dropped and
                        // Unit is returned.
                        if (result == suspended) {
                            return result;
                        }
                    } else if (Intrinsics.areEqual(current, running)) {
                        // Sources are compared only by the String second element of their pairs.
                        if (!Intrinsics.areEqual((String) ((Pair) status.source.getValue()).second, (String) ((Pair) ((StateFlowImpl) request.source).getValue()).second)) {
                            AppLogger.info("VideoDecoder", "\u5207\u6362\u89c6\u9891\u6e90");
                            decoding.set(false);
                        }
                    } else {
                        // Any current state outside the four known kinds is reported through
                        // WhenErrors.noBranchMatched instead of being acted on.
                        if (!Intrinsics.areEqual(current, stopped) && !(current instanceof DecodeStateError)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        Object result = decoder.startDecoding(continuation);
                        if (result == suspended) {
                            return result;
                        }
                    }
                } else if (Intrinsics.areEqual(requested, paused)) {
                    // Pausing acts only on a running decoder; paused, stopped or errored states
                    // are left alone.
                    if (Intrinsics.areEqual((DecodeState) status.state.getValue(), running)) {
                        AppLogger.info("VideoDecoder", "\u6682\u505c\u89e3\u7801");
                        decoding.set(false);
                    }
                } else if (Intrinsics.areEqual(requested, stopped)) {
                    DecodeState current = (DecodeState) status.state.getValue();
                    // Stopping a paused decoder releases it directly, while a running one only has
                    // its flag cleared.
                    if (Intrinsics.areEqual(current, paused)) {
                        decoder.release();
                    } else if (Intrinsics.areEqual(current, running)) {
                        AppLogger.info("VideoDecoder", "\u505c\u6b62\u89e3\u7801");
                        decoding.set(false);
                    }
                } else if (!(requested instanceof DecodeStateError)) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                return unit;
            }
            case 1: {
                // Source changed while running: let the decode loop end so it restarts on the new source.
                PlaybackRequest request = decoder.request;
                // Acts only while running is requested, e.g. a source change during a requested
                // pause is ignored here.
                if (Intrinsics.areEqual((DecodeState) ((StateFlowImpl) request.state).getValue(), running)
                        && !Intrinsics.areEqual((String) ((Pair) decoder.status.source.getValue()).second, (String) ((Pair) ((StateFlowImpl) request.source).getValue()).second)) {
                    AppLogger.info("VideoDecoder", "\u5207\u6362\u89c6\u9891\u6e90");
                    decoder.decoding.set(false);
                }
                return unit;
            }
            case 2: {
                // New output surface: reconfigure the running codec onto it.
                Surface surface = (Surface) item;
                if (Intrinsics.areEqual((DecodeState) ((StateFlowImpl) decoder.request.state).getValue(), running)) {
                    // MediaCodec allows configure only after stop returns it to the uninitialized
                    // state, so the stop, configure, start order must hold; each step re-reads the
                    // codec field and skips a null codec.
                    MediaCodec codec = decoder.codec;
                    if (codec != null) {
                        codec.stop();
                    }
                    MediaCodec codec1 = decoder.codec;
                    if (codec1 != null) {
                        codec1.configure(decoder.format, surface, null, 0);
                    }
                    MediaCodec codec2 = decoder.codec;
                    if (codec2 != null) {
                        codec2.start();
                    }
                }
                return unit;
            }
            default: {
                // Starts decoding when running is requested but the status is anything else, e.g.
                // a paused status with running requested calls startDecoding, not resumeDecoding.
                if (!Intrinsics.areEqual((DecodeState) decoder.status.state.getValue(), running)
                        && Intrinsics.areEqual((DecodeState) ((StateFlowImpl) decoder.request.state).getValue(), running)) {
                    Object started = decoder.startDecoding(continuation);
                    if (started == suspended) {
                        unit = started;
                    }
                }
                return unit;
            }
        }
    }
}

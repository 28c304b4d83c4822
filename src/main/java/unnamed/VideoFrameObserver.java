/*
 * Collects a flow into a video frame view, and the mode fixed at construction decides how each
 * value is read. Mode 0 expects a pair of width and height numbers and logs them. Any other mode
 * expects a player state: it logs the transition recorded by the view's state holder, passes the
 * idle, ready and play states to the view's animation parameters, and logs decoder errors. Each
 * emit returns Unit without suspending.
 */
package unnamed;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VideoFrameObserver implements FlowCollector {
    public final int mode;
    public final BaseVideoFrameView frameView;

    public VideoFrameObserver(BaseVideoFrameView baseVideoFrameView, int i) {
        this.mode = i;
        this.frameView = baseVideoFrameView;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BaseVideoFrameView baseVideoFrameView = this.frameView;
        switch (mode) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                int intValue = ((Number) pair2.first).intValue();
                int intValue2 = ((Number) pair2.second).intValue();
                // Sizes that are zero or negative are ignored. For example, (0, 720) logs nothing,
                // while (1280, 720) logs "Video size: 1280x720".
                if (intValue > 0 && intValue2 > 0) {
                    PplogHelper.debug(baseVideoFrameView.tag, "Video size: " + intValue + "x" + intValue2);
                }
                return unit;
            default:
                PlayerState playerState = (PlayerState) obj;
                PlaybackStateHolder stateHolder = baseVideoFrameView.stateHolder;
                // Entries 0 and 1 of the history are used as the old and the new state, so
                // elementAt fails if the list holds fewer than two.
                List list = stateHolder.history.exemptThreads();
                PlayerState playerState2 = (PlayerState) CollectionsKt.elementAt(list, 0);
                PlayerState playerState3 = (PlayerState) CollectionsKt.elementAt(list, 1);
                PlaybackStateHolder.Companion.getClass();
                // The pieces are joined as "State changed <old>to: <new>" and logged under the
                // state holder's tag, not under the view's tag.
                MessageLogger.logJoined("State changed ", PlaybackStateFormatter.describe(playerState2), "to: ", PlaybackStateFormatter.describe(playerState3), stateHolder.tag);
                AnimationParams animationParams = baseVideoFrameView.animationParams;
                // Forwards the new player state; decoder errors are only logged.
                if (Intrinsics.areEqual(playerState, IdleState.INSTANCE)) {
                    animationParams.setFilter(IdleState.INSTANCE);
                } else if (Intrinsics.areEqual(playerState, ReadyState.INSTANCE)) {
                    animationParams.setFilter(ReadyState.INSTANCE);
                } else if (Intrinsics.areEqual(playerState, PlayState.INSTANCE)) {
                    animationParams.setFilter(PlayState.INSTANCE);
                } else if (playerState instanceof DecodeError) {
                    PplogHelper.error(baseVideoFrameView.tag, "Decoder error: -1 - ".concat(((DecodeError) playerState).message));
                } else {
                    // Any state other than the three singletons or a DecodeError reaches the
                    // exhaustive-when failure, and unit is cleared to null.
                    ExhaustiveWhen.fail();
                    unit = null;
                }
                return unit;
        }
    }
}

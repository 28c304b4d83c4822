package unnamed;

import com.valrera.petpal.core.domain.video.VideoPlayerManager;
import kotlin.jvm.functions.Function2;

/**
 * The default kind of SendTaskInvoker moved here verbatim: a player's error callback taking an Integer and a String,
 * written against another version of VideoPlayerManager (handleCurrentPlayerStopped exists nowhere; this version's
 * onError takes two Ints and VideoPlayerManager handles it in its own lambda). Nothing builds this kind, so this
 * file stays out of the build.
 */
final class SendTaskInvokerOtherVersion implements Function2 {
    public final String entityId;

    SendTaskInvokerOtherVersion(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return VideoPlayerManager.handleCurrentPlayerStopped(this.entityId, (Integer) obj, (String) obj2);
    }
}

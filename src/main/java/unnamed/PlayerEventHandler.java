/*
 * Callback for a video item whose behaviour depends on type: 0 hides the center image while the
 * Boolean argument is true, and any other type seeks the player.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlayerEventHandler implements Function1 {
    public final int type;
    public final VideoItemViewHolder player;

    public PlayerEventHandler(VideoItemViewHolder videoItemViewHolder, int i) {
        this.type = i;
        this.player = videoItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        VideoItemViewHolder videoItemViewHolder = this.player;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                videoItemViewHolder.getVideoWidget().setCenterImageVisible(!booleanValue);
                return unit;
            default:
                // The Integer is seconds; negatives clamp to 0 before multiplying by 1000, so 5
                // seeks to 5000 ms and -3 to 0.
                long intValue = ((Integer) obj).intValue();
                videoItemViewHolder.getPlayer().seekToMs((intValue >= 0 ? intValue : 0L) * 1000);
                return unit;
        }
    }
}

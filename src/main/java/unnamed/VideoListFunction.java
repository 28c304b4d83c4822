/*
 * Adapts two VideoListFragment pull handlers to one Kotlin Function2. Mode 0 relays an Integer and
 * a Boolean to the pull-refresh handler, and any other mode relays them to the pull-load handler.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import kotlin.jvm.functions.Function2;

public final class VideoListFunction implements Function2 {
    public final int mode;
    public final VideoListFragment fragment;

    public VideoListFunction(VideoListFragment videoListFragment, int mode) {
        this.mode = mode;
        this.fragment = videoListFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        VideoListFragment videoListFragment = this.fragment;
        // Both arguments are unboxed before the switch, so a null in either one throws
        // NullPointerException.
        int intValue = (Integer) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        switch (mode) {
            case 0:
                return VideoListFragment.relayPullRefreshChanged(videoListFragment, intValue, booleanValue);
            default:
                return VideoListFragment.relayPullLoadChanged(videoListFragment, intValue, booleanValue);
        }
    }
}

/*
 * Function1 that passes a Boolean to one of two static VideoListFragment reset helpers and returns
 * that helper's result.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.VideoListFragment;
import kotlin.jvm.functions.Function1;

public final class VideoListCallback implements Function1 {
    public final VideoListFragment fragment;
    public final int mode;

    public VideoListCallback(VideoListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        VideoListFragment fragment = this.fragment;

        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Boolean. Mode 0 picks the refresh helper and any other mode the load helper.
        boolean finsh = (Boolean) obj;
        return switch (mode) {
            case 0 -> VideoListFragment.relayPullRefreshReset(fragment, finsh);
            default -> VideoListFragment.relayPullLoadReset(fragment, finsh);
        };

    }
}

/*
 * Handles player callbacks for one AliVideoPlayer, taking the player id string as its argument and
 * always returning Unit. Type 0 handles prepared: it marks the player as playing, reports true
 * through onPlayingChanged, then calls stateListener. Every other type handles completion: it
 * marks the player as stopped, reports false, calls eventListener, and when looping with a known
 * url restarts playback through AliPlayerHelper.playUrl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoPlayerEventHandler
implements Function1
{
    public final AliVideoPlayer player;
    public final int type;

    public VideoPlayerEventHandler(final AliVideoPlayer player, final int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final Unit instance = Unit.INSTANCE;
        final AliVideoPlayer player = this.player;
        // The player id is used for logging and, on completion, for replaying.
        final String s = (String)o;
        switch (type) {
            // Although written first, default catches every type except 0.
            default: {
                final String videoUrl = player.videoUrl;
                final boolean looping = player.looping;
                PplogHelper.debug("AliVideoPlayer", "函数（onCompletion回调）\n参数#playerId: " + s + "\n参数#videoUrl: " + videoUrl + "\n参数#isLooping: " + looping);
                // The flag changes before onPlayingChanged runs, so a listener that reads
                // player.playing sees the new value.
                player.playing = false;
                final Function1 onPlayingChanged = player.onPlayingChanged;
                if (onPlayingChanged != null) {
                    onPlayingChanged.invoke(Boolean.FALSE);
                }
                // The completion callback of setupListeners (AliVideoPlayer.eventListener).
                final Function0 completionListener = player.eventListener;
                if (completionListener != null) {
                    completionListener.invoke();
                }
                // When looping, restart playback of the same url
                if (player.looping) {
                    String s2;
                    if ((s2 = player.videoUrl) != null) {
                        // Boolean.TRUE.equals treats a null isSuccess as failure. On failure the
                        // player stays stopped, so a looping completion reports false and then
                        // true only if replay succeeds.
                        if (Boolean.TRUE.equals(AliPlayerHelper.playUrl(s, s2).isSuccess())) {
                            player.playing = true;
                            final Function1 onPlayingChanged2 = player.onPlayingChanged;
                            if (onPlayingChanged2 != null) {
                                onPlayingChanged2.invoke(Boolean.TRUE);
                            }
                        }
                    }
                }
                return instance;
            }
            case 0: {
                PplogHelper.debug("AliVideoPlayer", "函数（onPrepared回调）\n参数#playerId: " + s + "\n参数#videoUrl: " + player.videoUrl);
                // Playing is set before the callbacks run, matching the completion order.
                player.playing = true;
                final Function1 onPlayingChanged3 = player.onPlayingChanged;
                if (onPlayingChanged3 != null) {
                    onPlayingChanged3.invoke(Boolean.TRUE);
                }
                // The prepared callback of setupListeners (AliVideoPlayer.stateListener).
                final Function0 eventListener = player.stateListener;
                if (eventListener != null) {
                    eventListener.invoke();
                }
                return instance;
            }
        }
    }
}

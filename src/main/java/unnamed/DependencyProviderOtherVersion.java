package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;
import com.valrera.petpal.core.network.di.NetworkClientFactory;

import kotlin.jvm.functions.Function0;

/**
 * Type 1 and the types outside 0 to 3 of DependencyProvider, moved here as they were: another version's video player
 * audio manager (MediaPlayerView exists in no form in this tree) and its network stats read (the tree's
 * NetworkClientFactory keeps it private, as readNetworkStatsLogContent). Nothing builds a DependencyProvider with these
 * types, so this file stays out of the build.
 */
final class DependencyProviderOtherVersion implements Function0 {

    public final Context context;
    public final int type;

    DependencyProviderOtherVersion(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Types outside 0 to 3 fall through to the network stats read.
        switch (type) {
            case 1:
                VideoPlayerCompanion videoCompanion = MediaPlayerView.Companion;
                // A null audio service makes the getClass() call below throw instead of returning
                // null.
                Object audioManager = context.getSystemService("audio");
                audioManager.getClass();
                return (AudioManager) audioManager;
        }
        return NetworkClientFactory.readNetworkStatsLog(context);
    }
}

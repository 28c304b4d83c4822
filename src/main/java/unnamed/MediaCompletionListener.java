package unnamed;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;
import com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView;

import java.util.Map;
import kotlin.Pair;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Listener implementation for when media playback completes.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final Object target;

    public MediaCompletionListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.index;
        Object t = this.target;
        // Index 0 expects a MediaPlayerTask target and any other index a MediaPlayerView; a
        // mismatch throws ClassCastException.
        switch (i) {
            case 0:
                MediaPlayerTask mediaPlayerTask = (MediaPlayerTask) t;
                mediaPlayerTask.setState(MediaPlayerTaskState.COMPLETED);
                mediaPlayerTask.playWhenReady = false;
                mediaPlayerTask.abandonAudioFocus();
                TaggedHolder taskWithManager = mediaPlayerTask.listener;
                if (taskWithManager != null) {
                    // The selection is cleared only if this task is still the selected one. The
                    // check runs under the manager's lock so a newer selection is not overwritten.
                    synchronized (((MediaPlayerManager) taskWithManager.secondary).lock) {
                        MediaPlayerManager manager = (MediaPlayerManager) taskWithManager.secondary;
                        if (((String) taskWithManager.primary).equals(manager.selectedTaskId)) {
                            manager.selectedTaskId = null;
                        }
                    }
                    MediaPlayerManager manager1 = (MediaPlayerManager) taskWithManager.secondary;
                    String taskId = (String) taskWithManager.primary;
                    // Listeners are notified after the lock is released.
                    for (Map.Entry entry : (Set<Map.Entry>) manager1.listeners.entrySet()) {
                        // A failing listener is logged and does not stop the others.
                        try {
                            MediaPlayerViewModelHolder value = (MediaPlayerViewModelHolder) entry.getValue();
                            MutableStateFlow stateChange = value.viewModel.getStateChange();
                            MutableStateFlow stateFlow;
                            Object current;
                            Integer completionCount;
                            // Atomically replace the state with (taskId, previous count + 1)
                            do {
                                stateFlow = stateChange;
                                current = stateFlow.getValue();
                                // For example (oldId, 4) becomes (taskId, 5). The rising count
                                // yields a new value even when the same task completes twice, so
                                // collectors still see a change.
                                completionCount = ((Number) ((Pair) current).getSecond()).intValue() + 1;
                            } while (!stateFlow.compareAndSet(current, new Pair(taskId, completionCount)));
                        } catch (Exception e) {
                            PplogHelper.errorWithThrowable("MediaPlayerManager",
                                    "Error notifying global listener '" + (String) entry.getKey()
                                    + "' for task completion", e);
                        }
                    }
                }
                StringBuilder builder = new StringBuilder("MediaPlayer playback completed for task: ");
                DebugUtils.logBuilder(mediaPlayerTask.taskName, "MediaPlayerTask", builder);
                return;
            default:
                MediaPlayerView mediaPlayerView = (MediaPlayerView) t;
                mediaPlayerView.currentState = 5;
                mediaPlayerView.targetState = 5;
                MediaController mediaController = mediaPlayerView.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                MediaPlayer.OnCompletionListener onCompletionListener = mediaPlayerView.onCompletionListener;
                if (onCompletionListener != null) {
                    // The registered listener receives the view's own player.
                    onCompletionListener.onCompletion(mediaPlayerView.mediaPlayer);
                }
                // Audio focus is abandoned only when audioFocusType is non-zero.
                if (mediaPlayerView.audioFocusType != 0) {
                    mediaPlayerView.abandonAudioFocus();
                }
                return;
        }
    }
}

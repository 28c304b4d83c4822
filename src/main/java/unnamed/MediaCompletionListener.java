/*
 * Handles a MediaPlayer finishing playback. For index 0, it marks the task COMPLETED, clears its
 * playWhenReady flag and abandons audio focus. Then, if the task's listener holds a task id paired
 * with its MediaPlayerManager, it clears that manager's selection of the task and increments a
 * completion counter in each registered view model's state flow. In every case it logs the
 * completion. Any other index returns without doing anything.
 */
package unnamed;

import android.media.MediaPlayer;

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState;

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
        // Index 0 expects a MediaPlayerTask target; a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                MediaPlayerTask mediaPlayerTask = (MediaPlayerTask) t;
                mediaPlayerTask.setState(MediaPlayerTaskState.COMPLETED);
                mediaPlayerTask.playWhenReady = false;
                mediaPlayerTask.abandonAudioFocus();
                TaggedHolder taskWithManager = mediaPlayerTask.listener;
                if (taskWithManager != null) {
                    // The check and the reset run under the manager's lock, so selectedTaskId
                    // cannot change between the comparison and the clear. The listener loop below
                    // runs outside the lock.
                    synchronized (((MediaPlayerManager) taskWithManager.secondary).lock) {
                        MediaPlayerManager manager = (MediaPlayerManager) taskWithManager.secondary;
                        // The selection is cleared only when it names this task; a different
                        // selected task is left as it is.
                        if (((String) taskWithManager.primary).equals(manager.selectedTaskId)) {
                            manager.selectedTaskId = null;
                        }
                    }
                    MediaPlayerManager manager1 = (MediaPlayerManager) taskWithManager.secondary;
                    String taskId = (String) taskWithManager.primary;
                    // Each listener is notified inside its own try block. A failing view model is
                    // logged, and the remaining listeners are still notified.
                    for (Map.Entry entry : (Set<Map.Entry>) manager1.listeners.entrySet()) {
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
                                // The second element of the current Pair is read as a Number. For
                                // example, ("x", 4) becomes (taskId, 5). The loop retries if
                                // another writer changes the value between getValue and
                                // compareAndSet, so no increment is lost.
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
                // The log line is written whether or not a listener was attached.
                DebugUtils.logBuilder(mediaPlayerTask.taskName, "MediaPlayerTask", builder);
                return;
            // Any other index was the completion listener of the other version's video widget
            // (com.valrera.osfeature.video.videoplayerwidget.MediaPlayerView, which exists nowhere; nothing builds
            // this listener with another index). It stands in MediaCompletionListenerOtherVersion, out of the build.
            default:
                return;
        }
    }
}

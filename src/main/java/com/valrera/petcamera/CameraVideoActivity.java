/*
 * Records a video with a CameraX Recorder, then swaps the live camera preview for MediaPlayer
 * playback of the finished file, which the user can retake or confirm. The shutter toggles between
 * startRecording and stopRecording, and the Recorder's events arrive in handleVideoRecordEvent on
 * the main executor. On Start that handler runs the elapsed-time display; on Finalize it deletes
 * the output, reports a failure or passes the file to showRecordedPreview. Shared fields decide
 * the mode: activeRecording is non-null while a recording is open, recordedUri is non-null while a
 * finished clip is shown, and outputFile/outputUri hold the file being written until Finalize
 * takes it. Minimum and maximum durations come from the audit rules loaded in setupModeUi.
 */
package com.valrera.petcamera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Range;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;
import androidx.camera.core.UseCase;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;

import com.valrera.osfeature.mediaaudit.MediaAuditRuleProvider;
import com.luck.picture.lib.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.CameraVideoTextureListener;
import unnamed.Checks;
import kotlin.collections.CollectionsKt;
import unnamed.CoroutineScopeFactory;
import unnamed.MediaAuditUtilsKt;
import unnamed.Pair2;
import unnamed.TimerRunnable;

/**
 * 视频采集页，封装视频录制、预览切换与实时准入。
 */
public final class CameraVideoActivity extends BasePetCameraActivity {

    /**
     * Delay before startTimer first runs timerRunnable; the displayed time resolves only whole
     * seconds.
     */
    public static final long TIMER_UPDATE_INTERVAL_MS = 500L;
    /**
     * Shown before recording, after a recording ends and after a retake; it matches the hh:mm:ss
     * pattern written by updateRecordTimer.
     */
    public static final String INITIAL_TIMER_TEXT = "00:00:00";

    /**
     * Set when start() returns and cleared by the Finalize event, finishCanceled or onDestroy;
     * toggleRecording, canSwitchCamera, onAlbumClick and shouldShowRealtimeGuide all branch on it.
     */
    @Nullable
    private Recording activeRecording;

    /**
     * Assigned in createModeUseCases; startRecording returns without action while it is still
     * null.
     */
    @Nullable
    private VideoCapture<Recorder> videoCapture;

    @Nullable
    private TextView tvRecordTimer;

    @Nullable
    private View viewRecordDot;

    @Nullable
    private View viewStopSquare;

    @Nullable
    private TextureView videoRecordedPreview;

    @Nullable
    private ImageButton btnPreviewPlayPause;

    @Nullable
    private TextView tvRetake;

    @Nullable
    private TextView tvConfirm;

    /**
     * Bound to the main looper so the timer callback runs on the UI thread and can update views.
     */
    public final android.os.Handler timerHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Wall-clock start time, set in startTimer when the Start event arrives rather than when the
     * shutter is tapped.
     */
    private long recordingStartTimeMs = 0L;
    /**
     * When true, startRecording checks the permission again and adds audio; when false the
     * recording has no audio track.
     */
    private boolean audioEnabled = false;
    /**
     * Set by finishCanceled while a recording is still open, so the later Finalize event deletes
     * the partial file instead of previewing it; startRecording and Finalize reset it to false.
     */
    private boolean deleteOutputOnFinalize = false;

    @Nullable
    private MediaPlayer previewPlayer;

    @Nullable
    private Surface previewSurface;

    /**
     * Non-null only while a finished clip is in review; it pauses analysis and blocks the album,
     * camera switching and the realtime guide.
     */
    @Nullable
    private Uri recordedUri;

    @Nullable
    private File recordedFile;

    /**
     * File the Recorder is currently writing; Finalize copies it to a local variable and clears
     * the field before acting on it.
     */
    @Nullable
    private File outputFile;

    @Nullable
    private Uri outputUri;

    /**
     * Clip waiting for the preview TextureView's surface; set by playRecordedPreview when the
     * surface is not yet available, cleared once player setup begins or the preview is released.
     */
    @Nullable
    public File pendingPreviewFile;

    /**
     * first is read as the minimum and second as the maximum duration in seconds; either may be
     * null, which disables that limit.
     */
    @Nullable
    private Pair2 videoDurationLimit;

    /**
     * Tracks whether playback was started, so the play button is hidden while the clip plays; the
     * start, pause, completion, error and release paths keep it in step.
     */
    private boolean isPreviewPlaying = false;

    private final TimerRunnable timerRunnable = new TimerRunnable(this);
    private final CameraVideoTextureListener recordedPreviewSurfaceListener = new CameraVideoTextureListener(this);

    @Override
    public String[] requiredPermissions() {
        // Audio is requested with the camera, but onRequiredPermissionsReady checks separately
        // whether it was granted.
        return new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_camera_video;
    }

    @Override
    public void setupModeUi() {
        this.videoRecordedPreview = findViewById(R.id.video_recorded_preview);
        this.btnPreviewPlayPause = findViewById(R.id.btn_preview_play_pause);
        this.tvRecordTimer = findViewById(R.id.tv_record_timer);
        this.viewRecordDot = findViewById(R.id.view_record_dot);
        this.viewStopSquare = findViewById(R.id.view_stop_square);
        this.tvRetake = findViewById(R.id.tv_retake);
        this.tvConfirm = findViewById(R.id.tv_confirm);

        // Limits come from the default spec rules for the current scene and are read later on each
        // stop and each timer update.
        this.videoDurationLimit = MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(getSpecScene()));

        View tvHint = getTvHint();
        if (tvHint != null) {
            tvHint.setVisibility(View.GONE);
        }
        // Idle state: the timer reads zero and the record dot shows, while the stop square stays
        // hidden until a Start event.
        this.tvRecordTimer.setVisibility(View.VISIBLE);
        this.tvRecordTimer.setText(INITIAL_TIMER_TEXT);
        this.viewRecordDot.setVisibility(View.VISIBLE);
        this.viewStopSquare.setVisibility(View.GONE);

        this.videoRecordedPreview.setSurfaceTextureListener(this.recordedPreviewSurfaceListener);
        // Tapping the play button starts playback and tapping the video surface pauses it.
        this.btnPreviewPlayPause.setOnClickListener(view -> startRecordedPreviewPlayback());
        this.videoRecordedPreview.setOnClickListener(view -> pauseRecordedPreviewPlayback());
        // One button both starts and stops; toggleRecording picks the action from activeRecording.
        getBtnShutter().setOnClickListener(view -> toggleRecording());
        this.tvRetake.setOnClickListener(view -> retakeVideo());
        this.tvConfirm.setOnClickListener(view -> confirmVideo());
    }

    @Override
    public void onRequiredPermissionsReady() {
        // Decided once here, so a recording without the microphone permission is made silently
        // instead of hitting the permission check in startRecording.
        this.audioEnabled = hasPermission(android.Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public List<UseCase> createModeUseCases() {
        // FHD is tried first, then HD, then SD; if none is supported the fallback picks the
        // closest quality below SD, or above it when nothing lower exists.
        Quality lowestQuality = Quality.SD;
        QualitySelector qualitySelector = QualitySelector.fromOrderedList(
                java.util.Arrays.asList(Quality.FHD, Quality.HD, lowestQuality),
                FallbackStrategy.lowerQualityOrHigherThan(lowestQuality));
        Recorder recorder = new Recorder.Builder().setQualitySelector(qualitySelector).build();
        // The VideoCapture is kept in a field as well as returned as the only use case, because
        // startRecording needs its Recorder.
        return CollectionsKt.listOf(this.videoCapture = VideoCapture.withOutput(recorder));
    }

    @Override
    public boolean shouldShowTrackingHint() {
        return false;
    }

    @Override
    public boolean shouldShowRealtimeGuide() {
        // The guide shows only during an open recording and never over a finished clip.
        return this.activeRecording != null && this.recordedUri == null;
    }

    @Override
    public boolean isAnalysisPaused() {
        // Analysis pauses while a finished clip is on screen and resumes once retake clears
        // recordedUri.
        return this.recordedUri != null;
    }

    @Override
    public boolean canSwitchCamera() {
        return getShowCameraSwitchEntry() && this.activeRecording == null && this.recordedUri == null;
    }

    @Override
    public void onAlbumClick() {
        // The album is ignored while recording or reviewing, so a clip in progress cannot be
        // replaced by a picked one.
        if (this.activeRecording != null || this.recordedUri != null) {
            return;
        }
        super.onAlbumClick();
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like cancel, so an open recording is closed and its file discarded.
        finishCanceled();
    }

    @Override
    public void finishCanceled() {
        // An open recording still has a Finalize event to come, and this flag makes that event
        // delete its file; with no open recording no event follows, so the pending output is
        // deleted directly below.
        boolean shouldDeleteCurrentOutput = this.activeRecording != null;
        this.deleteOutputOnFinalize = shouldDeleteCurrentOutput;
        try {
            Recording activeRecording = this.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        } catch (Throwable throwable) {
            // Ignore cancellation cleanup errors.
        }
        // Cleared at once instead of waiting for Finalize, so every check that follows treats the
        // screen as idle.
        this.activeRecording = null;
        resetRealtimeAuditState();
        releaseRecordedPreview();
        // Deletes any clip under review; cancelling discards it.
        deleteRecordedPreviewFile();
        if (!shouldDeleteCurrentOutput) {
            deletePendingOutputFile();
        }
        super.finishCanceled();
    }

    @Override
    public void onPause() {
        pauseRecordedPreviewPlayback();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike finishCanceled, this leaves deleteOutputOnFinalize unchanged and deletes no files
        // itself.
        stopTimer();
        releaseRecordedPreview();
        try {
            Recording activeRecording = this.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        } catch (Throwable throwable) {
            // Ignore destroy cleanup errors.
        }
        this.activeRecording = null;
        super.onDestroy();
    }

    private void toggleRecording() {
        if (this.activeRecording == null) {
            startRecording();
            return;
        }
        stopRecording();
    }

    /**
     * Creates a timestamped mp4 target and starts a recording to it; recording UI changes wait for
     * the Start event.
     */
    private void startRecording() {
        VideoCapture<Recorder> videoCapture = this.videoCapture;
        if (videoCapture == null) {
            return;
        }

        File externalFilesDir = getExternalFilesDir(null);
        // Uses the app's external files directory, or internal files when external storage is
        // unavailable.
        File cameraDir = new File(externalFilesDir != null ? externalFilesDir : getFilesDir(), "videoData/camera");
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        // Millisecond-resolution timestamp with US-locale digits keeps file names ASCII and
        // distinct between recordings.
        String timestamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss_SSS", java.util.Locale.US).format(new java.util.Date());
        File outputFile = new File(cameraDir, timestamp + ".mp4");
        this.outputFile = outputFile;
        // The content URI is what confirmVideo hands back; the authority must match a FileProvider
        // configured for this path, otherwise getUriForFile throws.
        Uri nonNullOutputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outputFile);
        this.outputUri = nonNullOutputUri;
        long noLimit = 0L;
        // Resets any cancel flag left from an earlier session so this recording is previewed on
        // Finalize.
        this.deleteOutputOnFinalize = false;

        FileOutputOptions fileOptions = new FileOutputOptions.Builder(outputFile).build();
        // Disabled until the Start event, so another tap cannot stop a recording that has not yet
        // begun.
        getBtnShutter().setEnabled(false);
        Recorder recorder = videoCapture.getOutput();
        Context localContext = CoroutineScopeFactory.contextOf(this);
        PendingRecording pendingRecording = recorder.prepareRecording(localContext, fileOptions);
        if (this.audioEnabled) {
            // Throws SecurityException if audio was enabled but the permission is denied now, such
            // as after being revoked once onRequiredPermissionsReady ran.
            if (ContextCompat.checkSelfPermission(localContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            pendingRecording = pendingRecording.withAudioEnabled();
        }
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // Events are delivered on the main executor, so handleVideoRecordEvent may touch views
        // directly.
        Consumer<VideoRecordEvent> eventListener = event -> handleVideoRecordEvent(event);
        // The Recorder rejects a start while another recording is pending or active.
        this.activeRecording = pendingRecording.start(mainExecutor, eventListener);
    }

    private void stopRecording() {
        Pair2 durationLimit = this.videoDurationLimit;
        Integer minDurationSec = durationLimit != null ? (Integer) durationLimit.first : null;
        long currentSeconds = currentElapsedSeconds();
        // Stopping early is refused with a toast naming the minimum; with a minimum of 3 and 2
        // seconds elapsed the method returns and recording continues.
        if (minDurationSec != null && currentSeconds < ((long) minDurationSec)) {
            Toast.makeText(this, "\u89c6\u9891\u65f6\u957f\u4e0d\u80fd\u5c11\u4e8e" + minDurationSec + "\u79d2", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until Finalize re-enables it; the file is handled there, not here.
        getBtnShutter().setEnabled(false);
        Recording activeRecording = this.activeRecording;
        if (activeRecording != null) {
            activeRecording.close();
        }
    }

    private void handleVideoRecordEvent(VideoRecordEvent event) {
        // The recording is confirmed, so the shutter becomes a stop button and the timer counts
        // from this moment.
        if (event instanceof VideoRecordEvent.Start) {
            getBtnShutter().setEnabled(true);
            setRecordingUi(true);
            resetRealtimeAuditState();
            startTimer();
        } else if (event instanceof VideoRecordEvent.Status) {
            // 视频录制过程中的状态变化，不需要特殊处理
        } else if (event instanceof VideoRecordEvent.Finalize) {
            // All per-recording fields are copied and cleared before branching, so a new recording
            // can start from any outcome.
            stopTimer();
            resetRealtimeAuditState();
            File pendingOutputFile = this.outputFile;
            Uri pendingOutputUri = this.outputUri;
            boolean deleteOnFinalize = this.deleteOutputOnFinalize;
            this.activeRecording = null;
            this.outputFile = null;
            this.outputUri = null;
            this.deleteOutputOnFinalize = false;
            // Cancelled recording: the partial file is deleted and no UI is touched.
            if (deleteOnFinalize) {
                if (pendingOutputFile != null) {
                    pendingOutputFile.delete();
                }
            } else if (((VideoRecordEvent.Finalize) event).getError() != VideoRecordEvent.Finalize.ERROR_NONE || pendingOutputFile == null || pendingOutputUri == null || isFinishing()) {
                if (!isFinishing()) {
                    getBtnShutter().setEnabled(true);
                    setRecordingUi(false);
                    Toast.makeText(this, "\u5f55\u50cf\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Success: the clip is reviewed; the shutter is enabled here but hidden by
                // showRecordedPreview.
                getBtnShutter().setEnabled(true);
                showRecordedPreview(pendingOutputFile, pendingOutputUri);
            }
        }
    }

    private void showRecordedPreview(@NonNull File file, @NonNull Uri uri) {
        // recordedUri must be set before updatePreviewPlayButton below, which shows the play
        // button only when it is non-null.
        this.recordedFile = file;
        this.recordedUri = uri;
        getPreviewView().setVisibility(View.GONE);
        this.videoRecordedPreview.setVisibility(View.VISIBLE);
        this.videoRecordedPreview.bringToFront();
        this.btnPreviewPlayPause.setVisibility(View.VISIBLE);
        // Stays disabled until the player's prepared callback enables it.
        this.btnPreviewPlayPause.setEnabled(false);
        this.btnPreviewPlayPause.bringToFront();
        this.isPreviewPlaying = false;
        updatePreviewPlayButton();
        // Player setup is asynchronous; if the surface is not ready the file waits in
        // pendingPreviewFile.
        playRecordedPreview(file);
        getOverlayFace().setVisibility(View.GONE);
        hideRealtimeAuditUi();
        setAlbumEntryVisible(false, false);
        getBtnShutter().setVisibility(View.GONE);
        getBtnSwitch().setVisibility(View.GONE);
        this.viewRecordDot.setVisibility(View.GONE);
        this.viewStopSquare.setVisibility(View.GONE);
        this.tvRetake.setVisibility(View.VISIBLE);
        this.tvConfirm.setVisibility(View.VISIBLE);
    }

    private void retakeVideo() {
        // The player is released before its file is deleted; deleteRecordedPreviewFile also clears
        // recordedUri, which resumes analysis and allows switching and the album again.
        releaseRecordedPreview();
        deleteRecordedPreviewFile();
        resetRealtimeAuditState();
        this.btnPreviewPlayPause.setVisibility(View.GONE);
        this.btnPreviewPlayPause.setEnabled(false);
        this.videoRecordedPreview.setVisibility(View.GONE);
        getPreviewView().setVisibility(View.VISIBLE);
        getOverlayFace().setVisibility(View.VISIBLE);
        // Clears any face box left from before the recording.
        getOverlayFace().setFaceRect(null);
        getBtnShutter().setEnabled(true);
        getBtnShutter().setVisibility(View.VISIBLE);
        getBtnSwitch().setVisibility(getShowCameraSwitchEntry() ? View.VISIBLE : View.GONE);
        this.viewRecordDot.setVisibility(View.VISIBLE);
        this.viewStopSquare.setVisibility(View.GONE);
        setAlbumEntryVisible(getShowCameraAlbumEntry(), true);
        this.tvRetake.setVisibility(View.GONE);
        this.tvConfirm.setVisibility(View.GONE);
        this.tvRecordTimer.setText(INITIAL_TIMER_TEXT);
    }

    private void confirmVideo() {
        Uri selectedUri = this.recordedUri;
        if (selectedUri == null) {
            return;
        }
        // Returns the FileProvider URI built in startRecording.
        finishWithUri(selectedUri);
    }

    private void startTimer() {
        this.recordingStartTimeMs = System.currentTimeMillis();
        updateRecordTimer();
        // Removing first keeps repeated starts from queuing duplicate callbacks.
        this.timerHandler.removeCallbacks(this.timerRunnable);
        this.timerHandler.postDelayed(this.timerRunnable, TIMER_UPDATE_INTERVAL_MS);
    }

    private void stopTimer() {
        // Only removes queued callbacks; the text stays until setRecordingUi or retake resets it.
        this.timerHandler.removeCallbacks(this.timerRunnable);
    }

    public void updateRecordTimer() {
        long elapsedSeconds = currentElapsedSeconds();
        // For 3725 elapsed seconds: 3725/3600 = 1 hour, 125/60 = 2 minutes, 3725%60 = 5 seconds,
        // shown as 01:02:05.
        long hours = elapsedSeconds / 3600L;
        long minutes = elapsedSeconds % 3600L / 60L;
        long seconds = elapsedSeconds % 60L;
        this.tvRecordTimer.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));

        Pair2 durationLimit = this.videoDurationLimit;
        Integer maxDurationSec = durationLimit != null ? (Integer) durationLimit.second : null;
        // The >= test means that with a maximum of 60 the first update at 60 elapsed seconds
        // closes the recording, as the stop button would but without the minimum check;
        // activeRecording stays set until Finalize.
        if (maxDurationSec != null && elapsedSeconds >= (long) maxDurationSec && this.activeRecording != null) {
            getBtnShutter().setEnabled(false);
            Recording activeRecording = this.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        }
    }

    private void setRecordingUi(boolean recording) {
        // During recording the album and switch entries are hidden; afterwards each returns only
        // if configured to show.
        boolean showAlbum = !recording && getShowCameraAlbumEntry();
        boolean showSwitch = !recording && getShowCameraSwitchEntry();
        this.tvRecordTimer.setVisibility(View.VISIBLE);
        setAlbumEntryVisible(showAlbum, !recording);
        getBtnSwitch().setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        this.viewRecordDot.setVisibility(recording ? View.GONE : View.VISIBLE);
        this.viewStopSquare.setVisibility(recording ? View.VISIBLE : View.GONE);
        if (!recording) {
            this.tvRecordTimer.setText(INITIAL_TIMER_TEXT);
        }
    }

    private long currentElapsedSeconds() {
        // Truncates to whole seconds and clamps to zero if the wall clock moved backwards; 2999 ms
        // gives 2.
        long elapsedMs = System.currentTimeMillis() - this.recordingStartTimeMs;
        long elapsedSeconds = elapsedMs / 1000L;
        return elapsedSeconds < 0L ? 0L : elapsedSeconds;
    }

    private void playRecordedPreview(@NonNull File file) {
        // Any earlier player is released first; playback is set up now only when the surface
        // already exists.
        releaseRecordedPreview();
        this.pendingPreviewFile = file;
        SurfaceTexture surfaceTexture = this.videoRecordedPreview.getSurfaceTexture();
        if (this.videoRecordedPreview.isAvailable() && surfaceTexture != null) {
            startRecordedPreview(file, surfaceTexture);
        }
    }

    public void startRecordedPreview(@NonNull File file, @NonNull SurfaceTexture surfaceTexture) {
        try {
            this.pendingPreviewFile = null;
            // The Surface wraps the TextureView's texture and is kept in a field so
            // releaseRecordedPreview can free it.
            Surface surface = new Surface(surfaceTexture);
            this.previewSurface = surface;
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setSurface(surface);
            player.setLooping(false);
            player.setVolume(1f, 1f);
            player.setOnVideoSizeChangedListener((mp, width, height) -> applyRecordedPreviewTransform(width, height));
            // After preparing, the clip rests at the start, paused, until the user taps play.
            player.setOnPreparedListener(mp -> {
                CameraVideoActivity.this.btnPreviewPlayPause.setEnabled(true);
                try {
                    mp.seekTo(0);
                } catch (Throwable throwable) {
                    // Ignore seek errors after prepare.
                }
                CameraVideoActivity.this.isPreviewPlaying = false;
                CameraVideoActivity.this.updatePreviewPlayButton();
            });
            // Completion rewinds to zero so the next tap replays from the beginning.
            player.setOnCompletionListener(mp -> {
                CameraVideoActivity.this.isPreviewPlaying = false;
                try {
                    mp.seekTo(0);
                } catch (Throwable throwable) {
                    // Ignore replay seek errors after completion.
                }
                CameraVideoActivity.this.updatePreviewPlayButton();
            });
            // Returning true marks the error handled, so MediaPlayer does not call the completion
            // listener afterwards.
            player.setOnErrorListener((mp, what, extra) -> {
                CameraVideoActivity.this.isPreviewPlaying = false;
                CameraVideoActivity.this.btnPreviewPlayPause.setEnabled(false);
                CameraVideoActivity.this.updatePreviewPlayButton();
                Toast.makeText(CameraVideoActivity.this, "\u89c6\u9891\u9884\u89c8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return true;
            });
            player.prepareAsync();
            this.previewPlayer = player;
        } catch (IOException exception) {
            // Player setup errors propagate to the caller unchanged.
            throw CameraVideoActivity.<RuntimeException>sneakyThrow(exception);
        }
    }

    private void startRecordedPreviewPlayback() {
        // Taps are ignored with no player or while playing; an isPlaying failure counts as not
        // playing, and a failed start leaves the button shown.
        if (this.previewPlayer == null) {
            return;
        }
        boolean playing;
        try {
            playing = this.previewPlayer.isPlaying();
        } catch (Throwable throwable) {
            playing = false;
        }
        if (playing) {
            return;
        }
        try {
            this.previewPlayer.start();
            this.isPreviewPlaying = true;
        } catch (Throwable throwable) {
            this.isPreviewPlaying = false;
        }
        updatePreviewPlayButton();
    }

    public void releaseRecordedPreview() {
        this.pendingPreviewFile = null;
        // The three player calls share one try, so an exception skips the rest of them but not the
        // surface release and field resets below.
        try {
            if (this.previewPlayer != null) {
                this.previewPlayer.setSurface(null);
            }
            if (this.previewPlayer != null) {
                this.previewPlayer.reset();
            }
            if (this.previewPlayer != null) {
                this.previewPlayer.release();
            }
        } catch (Throwable throwable) {
            // Ignore player release errors.
        }
        this.previewPlayer = null;
        try {
            if (this.previewSurface != null) {
                this.previewSurface.release();
            }
        } catch (Throwable throwable) {
            // Ignore surface release errors.
        }
        this.previewSurface = null;
        this.isPreviewPlaying = false;
        // updatePreviewPlayButton dereferences the button, so it runs only once the button has
        // been looked up.
        if (this.btnPreviewPlayPause != null) {
            this.btnPreviewPlayPause.setEnabled(false);
            updatePreviewPlayButton();
        }
        // The identity matrix removes the crop transform left from the previous clip.
        this.videoRecordedPreview.setTransform(new android.graphics.Matrix());
    }

    private void pauseRecordedPreviewPlayback() {
        // Pauses only when the player reports it is playing; onPause uses this so the clip stops
        // when the screen is left.
        if (this.previewPlayer == null) {
            return;
        }
        boolean playing;
        try {
            playing = this.previewPlayer.isPlaying();
        } catch (Throwable throwable) {
            playing = false;
        }
        if (!playing) {
            return;
        }
        try {
            this.previewPlayer.pause();
        } catch (Throwable throwable) {
            // Ignore pause errors.
        }
        this.isPreviewPlaying = false;
        updatePreviewPlayButton();
    }

    private void updatePreviewPlayButton() {
        this.btnPreviewPlayPause.setContentDescription("\u64ad\u653e");
        // Enabled only with a player that is not playing; shown only when not playing, a clip is
        // recorded and the preview view is visible.
        this.btnPreviewPlayPause.setEnabled(this.previewPlayer != null && !this.isPreviewPlaying);
        boolean showPlayButton = !this.isPreviewPlaying && this.recordedUri != null && this.videoRecordedPreview.getVisibility() == View.VISIBLE;
        this.btnPreviewPlayPause.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
        if (this.btnPreviewPlayPause.getVisibility() == View.VISIBLE) {
            this.btnPreviewPlayPause.bringToFront();
        }
    }

    private void deleteRecordedPreviewFile() {
        try {
            if (this.recordedFile != null) {
                this.recordedFile.delete();
            }
        } catch (Throwable throwable) {
            // Ignore preview file deletion errors.
        }
        // Clearing recordedUri ends review mode for every check that reads it.
        this.recordedFile = null;
        this.recordedUri = null;
    }

    private void deletePendingOutputFile() {
        try {
            // Used only when no open recording remains; otherwise the Finalize event does the
            // deletion.
            if (this.outputFile != null) {
                this.outputFile.delete();
            }
        } catch (Throwable throwable) {
            // Ignore output cleanup errors.
        }
        this.outputFile = null;
        this.outputUri = null;
    }

    private void applyRecordedPreviewTransform(int videoWidth, int videoHeight) {
        float viewWidth = (float) this.videoRecordedPreview.getWidth();
        float viewHeight = (float) this.videoRecordedPreview.getHeight();
        // Skipped when the view is not laid out or the video size is unknown; the current
        // transform stays.
        if (viewWidth <= 0f || viewHeight <= 0f || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // TextureView stretches content to its own size, so the matrix scales relative to the
        // view. For a 1080x1920 view and 1920x1080 video, scale = max(0.5625, 1.778) = 1.778,
        // giving 3413x1920; x is scaled by 3.16, y by 1.0, and shifted by (1080 - 3413)/2 ≈ -1167
        // to crop equally on both sides.
        float scale = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
        float scaledWidth = videoWidth * scale;
        float scaledHeight = videoHeight * scale;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scaledWidth / viewWidth, scaledHeight / viewHeight);
        matrix.postTranslate((viewWidth - scaledWidth) / 2f, (viewHeight - scaledHeight) / 2f);
        this.videoRecordedPreview.setTransform(matrix);
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw in front of the call.
        throw (T) throwable;
    }
}

package com.valrera.petcamera;

import android.content.Context;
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

import com.valrera.osfeature.mediaaudit.MediaAuditRuleProvider;
import com.luck.picture.lib.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.ActiveRecording;
import unnamed.AudioSettings;
import unnamed.CameraVideoTextureListener;
import unnamed.Checks;
import unnamed.CollectionsHelper;
import unnamed.ConfigSet;
import unnamed.CoroutineScopeFactory;
import unnamed.EncoderProvider;
import unnamed.Event;
import unnamed.IndexedViewHolder;
import unnamed.LogHelper;
import unnamed.MediaAuditUtilsKt;
import unnamed.MediaSettings;
import unnamed.Pair2;
import unnamed.PermissionUtils;
import unnamed.QualityPolicy;
import unnamed.Recorder;
import unnamed.RecorderState2;
import unnamed.RecorderTask;
import unnamed.RecordingConfig;
import unnamed.RecordingConfigs;
import unnamed.RecordingOutputOptions;
import unnamed.RecordingRecord;
import unnamed.RecordingStartedEvent;
import unnamed.RecordingStatusEvent;
import unnamed.Registry;
import unnamed.RuleStrategy;
import unnamed.SessionConfigEntry;
import unnamed.StringUtils2;
import unnamed.TimerRunnable;
import unnamed.VideoCaptureBuilder;
import unnamed.VideoCaptureConfigProvider;
import unnamed.VideoQuality;
import unnamed.VideoSettings;

/**
 * 视频采集页，封装视频录制、预览切换与实时准入。
 */
public final class CameraVideoActivity extends BasePetCameraActivity {

    public static final long TIMER_UPDATE_INTERVAL_MS = 500L;
    public static final String INITIAL_TIMER_TEXT = "00:00:00";

    @Nullable
    private ActiveRecording activeRecording;

    @Nullable
    private Registry videoCapture;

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

    public final android.os.Handler timerHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    private long recordingStartTimeMs = 0L;
    private boolean audioEnabled = false;
    private boolean deleteOutputOnFinalize = false;

    @Nullable
    private MediaPlayer previewPlayer;

    @Nullable
    private Surface previewSurface;

    @Nullable
    private Uri recordedUri;

    @Nullable
    private File recordedFile;

    @Nullable
    private File outputFile;

    @Nullable
    private Uri outputUri;

    @Nullable
    public File pendingPreviewFile;

    @Nullable
    private Pair2 videoDurationLimit;

    private boolean isPreviewPlaying = false;

    private final TimerRunnable timerRunnable = new TimerRunnable(this);
    private final CameraVideoTextureListener recordedPreviewSurfaceListener = new CameraVideoTextureListener(this);

    @Override
    public String[] requiredPermissions() {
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

        this.videoDurationLimit = MediaAuditUtilsKt.getDurationRange(
                MediaAuditRuleProvider.INSTANCE.defaultSpecRules(getSpecScene()));

        View tvHint = getTvHint();
        if (tvHint != null) {
            tvHint.setVisibility(View.GONE);
        }
        this.tvRecordTimer.setVisibility(View.VISIBLE);
        this.tvRecordTimer.setText(INITIAL_TIMER_TEXT);
        this.viewRecordDot.setVisibility(View.VISIBLE);
        this.viewStopSquare.setVisibility(View.GONE);

        this.videoRecordedPreview.setSurfaceTextureListener(this.recordedPreviewSurfaceListener);
        this.btnPreviewPlayPause.setOnClickListener(view -> startRecordedPreviewPlayback());
        this.videoRecordedPreview.setOnClickListener(view -> pauseRecordedPreviewPlayback());
        getBtnShutter().setOnClickListener(view -> toggleRecording());
        this.tvRetake.setOnClickListener(view -> retakeVideo());
        this.tvConfirm.setOnClickListener(view -> confirmVideo());
    }

    @Override
    public void onRequiredPermissionsReady() {
        this.audioEnabled = hasPermission(android.Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public List<SessionConfigEntry> createModeUseCases() {
        // Qualities are listed from highest to lowest, and the fallback rule is built from the
        // lowest one.
        VideoQuality[] qualities = new VideoQuality[3];
        qualities[0] = VideoQuality.HIGH;
        qualities[1] = VideoQuality.MEDIUM;
        VideoQuality lowestQuality = qualities[2] = VideoQuality.LOW;
        List<VideoQuality> orderedQualities = CollectionsHelper.listOf(qualities);
        RuleStrategy defaultStrategy = RuleStrategy.NONE;
        QualityPolicy qualityPolicy = QualityPolicy.fromOrderedList(orderedQualities, new RuleStrategy(lowestQuality, 3));
        EncoderProvider defaultEncoderProvider = Recorder.DEFAULT_ENCODER_PROVIDER;
        EncoderProvider alternateEncoderProvider = Recorder.ALTERNATE_ENCODER_PROVIDER;
        AudioSettings audioSettings = AudioSettings.builder().build();
        VideoSettings baseVideoSettings = VideoSettings.builder().build();
        int frameRate = baseVideoSettings.frameRate;
        Range<Integer> bitrate = baseVideoSettings.bitrate;
        int aspectRatio = baseVideoSettings.aspectRatio;
        String missingProperties = "";
        if (bitrate == null) {
            missingProperties = "".concat(" bitrate");
        }
        if (missingProperties.isEmpty()) {
            VideoSettings videoSettings = new VideoSettings(qualityPolicy, frameRate, bitrate, aspectRatio);
            Recorder recorder = new Recorder(new MediaSettings(videoSettings, audioSettings, -1),
                    defaultEncoderProvider, defaultEncoderProvider, alternateEncoderProvider);
            RecordingConfigs defaultConfigs = Registry.DEFAULT_CONFIGS;
            VideoCaptureBuilder captureBuilder = new VideoCaptureBuilder(recorder);
            // The capture object is kept in videoCapture; startRecording does nothing until this
            // has run.
            return CoroutineScopeFactory.singletonList(
                    this.videoCapture = new Registry(new VideoCaptureConfigProvider(ConfigSet.from(captureBuilder.config))));
        }
        EncoderProvider.fail("Missing required properties:".concat(missingProperties));
        return null;
    }

    @Override
    public boolean shouldShowTrackingHint() {
        return false;
    }

    @Override
    public boolean shouldShowRealtimeGuide() {
        // The realtime guide shows only while a recording is running and no finished clip is being
        // reviewed.
        return this.activeRecording != null && this.recordedUri == null;
    }

    @Override
    public boolean isAnalysisPaused() {
        // Analysis pauses while a finished clip is under review.
        return this.recordedUri != null;
    }

    @Override
    public boolean canSwitchCamera() {
        // The camera cannot be switched during recording or review.
        return getShowCameraSwitchEntry() && this.activeRecording == null && this.recordedUri == null;
    }

    @Override
    public void onAlbumClick() {
        // The album is ignored while a recording is active or a clip is being reviewed, so neither
        // gets abandoned.
        if (this.activeRecording != null || this.recordedUri != null) {
            return;
        }
        super.onAlbumClick();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishCanceled so that recording and file cleanup always run.
        finishCanceled();
    }

    @Override
    public void finishCanceled() {
        // The flag is set before close() so that the finalize event, which arrives later on the
        // main executor, deletes the partly recorded file instead of offering it for preview.
        boolean shouldDeleteCurrentOutput = this.activeRecording != null;
        this.deleteOutputOnFinalize = shouldDeleteCurrentOutput;
        try {
            ActiveRecording activeRecording = this.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        } catch (Throwable throwable) {
            // Ignore cancellation cleanup errors.
        }
        this.activeRecording = null;
        resetRealtimeAuditState();
        releaseRecordedPreview();
        deleteRecordedPreviewFile();
        // With no active recording, nothing will finalize, so the pending output is deleted right
        // away.
        if (!shouldDeleteCurrentOutput) {
            deletePendingOutputFile();
        }
        super.finishCanceled();
    }

    @Override
    public void onPause() {
        // Playback is paused when the activity leaves the foreground; the player is only released
        // later.
        pauseRecordedPreviewPlayback();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        releaseRecordedPreview();
        try {
            // The recording is closed without setting the delete flag, so its output file is not
            // removed here.
            ActiveRecording activeRecording = this.activeRecording;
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

    private void startRecording() {
        Registry videoCapture = this.videoCapture;
        if (videoCapture == null) {
            return;
        }

        RecordingRecord existingRecording = null;
        File externalFilesDir = getExternalFilesDir(null);
        // External app storage is used when it is available, and internal files are the fallback.
        File cameraDir = new File(externalFilesDir != null ? externalFilesDir : getFilesDir(), "videoData/camera");
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        // The millisecond timestamp keeps quick successive recordings from sharing a name.
        // Locale.US keeps the digits ASCII.
        String timestamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss_SSS", java.util.Locale.US).format(new java.util.Date());
        File outputFile = new File(cameraDir, StringUtils2.concat(timestamp, ".mp4"));
        this.outputFile = outputFile;
        // FileProvider throws unless this authority matches a provider declared for the app that
        // covers this directory.
        Uri nonNullOutputUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outputFile);
        this.outputUri = nonNullOutputUri;
        long noLimit = 0L;
        this.deleteOutputOnFinalize = false;

        if ("".isEmpty()) {
            RecordingOutputOptions fileOptions = new RecordingOutputOptions(noLimit, noLimit, outputFile);
            RecordingConfig pendingRecordingBuilder = new RecordingConfig(fileOptions);
            // The shutter stays disabled until the started event or the finalize event re-enables
            // it, which blocks a second tap from starting an overlapping recording.
            getBtnShutter().setEnabled(false);
            Recorder recorder = (Recorder) videoCapture.getRecorder();
            Context localContext = CoroutineScopeFactory.contextOf(this);
            boolean withAudio;
            if (this.audioEnabled) {
                // audioEnabled was captured when permissions became ready. The permission is
                // checked again here because it can be revoked while the screen is open.
                if (PermissionUtils.checkSelfPermission(localContext, "android.permission.RECORD_AUDIO") == -1) {
                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                }
                // Audio can only be turned on if the recorder's current audio spec has a non-zero
                // channel count.
                Checks.checkState("The Recorder this recording is associated to doesn't support audio.",
                        ((MediaSettings) Recorder.currentValue(recorder.mediaSettings)).audioSpec.channelCount != 0);
                withAudio = true;
            } else {
                withAudio = false;
            }
            Executor mainExecutor = ContextCompat.getMainExecutor(this);
            Consumer<Event> eventListener = event -> handleVideoRecordEvent(event);
            long recordingId;
            IOException startError;
            int errorCode;
            // The counter is advanced under the recorder lock, so every start attempt gets its own
            // id, even one that ends up rejected.
            synchronized (recorder.lock) {
                recordingId = recorder.sequenceCounter + 1L;
                recorder.sequenceCounter = recordingId;
                // The ordinals are grouped by the shown branches. States 0, 3, 6, 7 and 8 build a
                // new pending record. States 1 and 2 already hold a pending record, and 4 and 5
                // hold an active one; either of those makes this start fail below.
                switch (recorder.state.ordinal()) {
                    case 0:
                    case 3:
                    case 6:
                    case 7:
                    case 8: {
                        RecorderState2 currentState = recorder.state;
                        RecorderState2 idling = RecorderState2.IDLING;
                        if (currentState == idling) {
                            Checks.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                    recorder.activeRecordingRecord == null && recorder.pendingRecordingRecord == null);
                        }
                        // The code stays 5 only when initialize() throws; every path that gets
                        // through sets it back to 0.
                        errorCode = 5;
                        try {
                            RecordingRecord pendingRecord = new RecordingRecord(pendingRecordingBuilder, mainExecutor,
                                    eventListener, withAudio, recordingId);
                            pendingRecord.muted.set(false);
                            pendingRecord.initialize(localContext);
                            recorder.pendingRecordingRecord = pendingRecord;
                            RecorderState2 stateAfterInit = recorder.state;
                            // The task scheduled depends on the state before the switch to
                            // PENDING_RECORDING: an idle recorder gets task 0, a recorder in ERROR
                            // gets task 1, and any other state is only marked pending.
                            if (stateAfterInit == idling) {
                                recorder.setState(RecorderState2.PENDING_RECORDING);
                                recorder.sequentialExecutor.execute(new RecorderTask(recorder, 0));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            if (stateAfterInit == RecorderState2.ERROR) {
                                recorder.setState(RecorderState2.PENDING_RECORDING);
                                recorder.sequentialExecutor.execute(new RecorderTask(recorder, 1));
                                startError = null;
                                errorCode = 0;
                                break;
                            }
                            recorder.setState(RecorderState2.PENDING_RECORDING);
                            startError = null;
                            errorCode = 0;
                            break;
                        } catch (IOException initError) {
                            startError = initError;
                            break;
                        }
                    }
                    case 1:
                    case 2: {
                        existingRecording = recorder.pendingRecordingRecord;
                        Objects.requireNonNull(existingRecording);
                        startError = null;
                        errorCode = 0;
                        break;
                    }
                    case 4:
                    case 5:
                        existingRecording = recorder.activeRecordingRecord;
                        startError = null;
                        errorCode = 0;
                        break;
                    default:
                        startError = null;
                        errorCode = 0;
                        break;
                }
            }
            // A non-null existing record means another recording is pending or active, so this
            // request is rejected and the current one is left running.
            if (existingRecording == null) {
                ActiveRecording newActiveRecording;
                // A failed initialisation still returns an ActiveRecording, built with the true
                // flag, after the failed record has been finalized with the error code. The
                // listener therefore still gets its finalize event.
                if (errorCode != 0) {
                    LogHelper.warn("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                    RecordingRecord failedRecord = new RecordingRecord(pendingRecordingBuilder, mainExecutor,
                            eventListener, withAudio, recordingId);
                    failedRecord.muted.set(false);
                    recorder.finalizePendingRecording(failedRecord, errorCode);
                    newActiveRecording = new ActiveRecording(recorder, recordingId, pendingRecordingBuilder, true);
                } else {
                    newActiveRecording = new ActiveRecording(recorder, recordingId, pendingRecordingBuilder, false);
                }
                this.activeRecording = newActiveRecording;
                return;
            }
            EncoderProvider.fail("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
            return;
        }
        EncoderProvider.fail("Missing required properties:".concat(""));
    }

    private void stopRecording() {
        Pair2 durationLimit = this.videoDurationLimit;
        Integer minDurationSec = durationLimit != null ? (Integer) durationLimit.first : null;
        long currentSeconds = currentElapsedSeconds();
        // The limit pair holds the minimum in first and the maximum in second, both in seconds. A
        // null value means no limit on that side. Below the minimum the recording keeps going and
        // only a toast is shown.
        if (minDurationSec != null && currentSeconds < ((long) minDurationSec)) {
            Toast.makeText(this, "\u89c6\u9891\u65f6\u957f\u4e0d\u80fd\u5c11\u4e8e" + minDurationSec + "\u79d2", Toast.LENGTH_SHORT).show();
            return;
        }
        getBtnShutter().setEnabled(false);
        ActiveRecording activeRecording = this.activeRecording;
        if (activeRecording != null) {
            activeRecording.close();
        }
    }

    private void handleVideoRecordEvent(Event event) {
        if (event instanceof RecordingStartedEvent) {
            // The timer starts only here, so the minimum-duration check in stopRecording measures
            // from the moment the recorder reported that it started.
            getBtnShutter().setEnabled(true);
            setRecordingUi(true);
            resetRealtimeAuditState();
            startTimer();
        } else if (event instanceof RecordingStatusEvent) {
            // 视频录制过程中的状态变化，不需要特殊处理
        } else if (event instanceof IndexedViewHolder) {
            stopTimer();
            resetRealtimeAuditState();
            File pendingOutputFile = this.outputFile;
            Uri pendingOutputUri = this.outputUri;
            // The fields are read and then cleared before any branch runs. A later tap then starts
            // a fresh recording, and a late cancel cannot delete a file that has already been
            // handed to the preview.
            boolean deleteOnFinalize = this.deleteOutputOnFinalize;
            this.activeRecording = null;
            this.outputFile = null;
            this.outputUri = null;
            this.deleteOutputOnFinalize = false;
            if (deleteOnFinalize) {
                if (pendingOutputFile != null) {
                    pendingOutputFile.delete();
                }
            } else if (((IndexedViewHolder) event).position != 0 || pendingOutputFile == null || pendingOutputUri == null || isFinishing()) {
                if (!isFinishing()) {
                    getBtnShutter().setEnabled(true);
                    setRecordingUi(false);
                    Toast.makeText(this, "\u5f55\u50cf\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            } else {
                getBtnShutter().setEnabled(true);
                showRecordedPreview(pendingOutputFile, pendingOutputUri);
            }
        }
    }

    private void showRecordedPreview(@NonNull File file, @NonNull Uri uri) {
        this.recordedFile = file;
        this.recordedUri = uri;
        getPreviewView().setVisibility(View.GONE);
        this.videoRecordedPreview.setVisibility(View.VISIBLE);
        this.videoRecordedPreview.bringToFront();
        this.btnPreviewPlayPause.setVisibility(View.VISIBLE);
        // Enabled later by the prepared listener.
        this.btnPreviewPlayPause.setEnabled(false);
        this.btnPreviewPlayPause.bringToFront();
        this.isPreviewPlaying = false;
        updatePreviewPlayButton();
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
        releaseRecordedPreview();
        deleteRecordedPreviewFile();
        resetRealtimeAuditState();
        this.btnPreviewPlayPause.setVisibility(View.GONE);
        this.btnPreviewPlayPause.setEnabled(false);
        this.videoRecordedPreview.setVisibility(View.GONE);
        getPreviewView().setVisibility(View.VISIBLE);
        getOverlayFace().setVisibility(View.VISIBLE);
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
        finishWithUri(selectedUri);
    }

    private void startTimer() {
        this.recordingStartTimeMs = System.currentTimeMillis();
        updateRecordTimer();
        // Pending ticks are removed before posting, so calling this again never leaves two timer
        // chains running.
        this.timerHandler.removeCallbacks(this.timerRunnable);
        this.timerHandler.postDelayed(this.timerRunnable, TIMER_UPDATE_INTERVAL_MS);
    }

    private void stopTimer() {
        this.timerHandler.removeCallbacks(this.timerRunnable);
    }

    public void updateRecordTimer() {
        long elapsedSeconds = currentElapsedSeconds();
        // Example: 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05.
        long hours = elapsedSeconds / 3600L;
        long minutes = elapsedSeconds % 3600L / 60L;
        long seconds = elapsedSeconds % 60L;
        this.tvRecordTimer.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));

        Pair2 durationLimit = this.videoDurationLimit;
        Integer maxDurationSec = durationLimit != null ? (Integer) durationLimit.second : null;
        // When the maximum duration is reached the recording is closed automatically. The shutter
        // is disabled until the finalize event arrives.
        if (maxDurationSec != null && elapsedSeconds >= (long) maxDurationSec && this.activeRecording != null) {
            getBtnShutter().setEnabled(false);
            ActiveRecording activeRecording = this.activeRecording;
            if (activeRecording != null) {
                activeRecording.close();
            }
        }
    }

    private void setRecordingUi(boolean recording) {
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
        long elapsedMs = System.currentTimeMillis() - this.recordingStartTimeMs;
        long elapsedSeconds = elapsedMs / 1000L;
        // A wall clock set backwards would give a negative span, so the result is clamped to 0.
        return elapsedSeconds < 0L ? 0L : elapsedSeconds;
    }

    private void playRecordedPreview(@NonNull File file) {
        releaseRecordedPreview();
        // The file is kept here while the texture has no usable surface. startRecordedPreview
        // clears it once a player is being set up.
        this.pendingPreviewFile = file;
        SurfaceTexture surfaceTexture = this.videoRecordedPreview.getSurfaceTexture();
        if (this.videoRecordedPreview.isAvailable() && surfaceTexture != null) {
            startRecordedPreview(file, surfaceTexture);
        }
    }

    public void startRecordedPreview(@NonNull File file, @NonNull SurfaceTexture surfaceTexture) {
        try {
            this.pendingPreviewFile = null;
            Surface surface = new Surface(surfaceTexture);
            this.previewSurface = surface;
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setSurface(surface);
            player.setLooping(false);
            player.setVolume(1f, 1f);
            player.setOnVideoSizeChangedListener((mp, width, height) -> applyRecordedPreviewTransform(width, height));
            // The button is enabled only once preparation finishes. Calling start() before that is
            // not allowed by MediaPlayer.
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
            player.setOnCompletionListener(mp -> {
                CameraVideoActivity.this.isPreviewPlaying = false;
                try {
                    mp.seekTo(0);
                } catch (Throwable throwable) {
                    // Ignore replay seek errors after completion.
                }
                CameraVideoActivity.this.updatePreviewPlayButton();
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                CameraVideoActivity.this.isPreviewPlaying = false;
                CameraVideoActivity.this.btnPreviewPlayPause.setEnabled(false);
                CameraVideoActivity.this.updatePreviewPlayButton();
                Toast.makeText(CameraVideoActivity.this, "\u89c6\u9891\u9884\u89c8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return true;
            });
            // The player is stored only after prepareAsync(). If setup throws, previewPlayer stays
            // null and the play button stays disabled.
            player.prepareAsync();
            this.previewPlayer = player;
        } catch (IOException exception) {
            // Player setup errors propagate to the caller unchanged.
            throw CameraVideoActivity.<RuntimeException>sneakyThrow(exception);
        }
    }

    private void startRecordedPreviewPlayback() {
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
        try {
            // The surface is detached before reset and release, and the Surface itself is released
            // only after the player that renders into it.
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
        if (this.btnPreviewPlayPause != null) {
            this.btnPreviewPlayPause.setEnabled(false);
            updatePreviewPlayButton();
        }
        // The identity matrix clears the crop transform from the last clip, so the next clip's
        // size callback starts from a neutral view.
        this.videoRecordedPreview.setTransform(new android.graphics.Matrix());
    }

    private void pauseRecordedPreviewPlayback() {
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
        // Play is enabled only when a player exists and is not running. Pausing is done by tapping
        // the video itself.
        this.btnPreviewPlayPause.setEnabled(this.previewPlayer != null && !this.isPreviewPlaying);
        // The button is visible only while a finished recording is shown in the preview and
        // playback is stopped.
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
        this.recordedFile = null;
        this.recordedUri = null;
    }

    private void deletePendingOutputFile() {
        try {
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
        // The size is unknown until layout has run and the video reports dimensions. In that case
        // the current transform is kept.
        if (viewWidth <= 0f || viewHeight <= 0f || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // The larger ratio makes the frame cover the whole view, with the overflow split evenly on
        // both sides. Example: a 1080x1920 view and a 1280x720 video give scale 2.667 and a scaled
        // width of about 3413, so x shifts by about -1167.
        float scale = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
        float scaledWidth = videoWidth * scale;
        float scaledHeight = videoHeight * scale;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - scaledWidth) / 2f, (viewHeight - scaledHeight) / 2f);
        this.videoRecordedPreview.setTransform(matrix);
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

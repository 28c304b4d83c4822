/*
 * Stand-in for the phone camera's video recording (CameraX's Recorder has no camera or encoder on Robolectric, the host
 * here), with the phone's H.264 encoder for CameraX to find: a recording to a file reports its start, and its stop writes the clip and reports it finalized, as CameraX's
 * recorder does. No encoder runs here, so the clip is an MP4 file's opening (its ftyp box) with one frame of the
 * camera's scene (PhoneCameraScene) in its 640x480 stream as a JPEG in its mdat box; the host's media reader and player,
 * which read no file's contents, are told its length (the time from start to stop), frame size and that frame (shown from
 * its start) under each name the app opens it by (its path, its file URI, and its URI at each of the app's file
 * providers). Registered for every run in
 * robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(Recorder.class)
public class PhoneCameraRecorder {
    static final Size STREAM = new Size(640, 480);

    private PendingRecording current;
    private long startedNanos;

    /** The application of the test for which the encoder was added (the host clears the codecs after each test). */
    private static Object encoderAddedFor;

    /** The phone's H.264 encoder, by which CameraX's video use case finds its qualities. */
    public PhoneCameraRecorder() {
        if (encoderAddedFor != RuntimeEnvironment.getApplication()) {
            encoderAddedFor = RuntimeEnvironment.getApplication();
            addVideoEncoder();
        }
    }

    private static void addVideoEncoder() {
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(true)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
    }

    @Implementation
    protected Recording start(PendingRecording pending) throws Exception {
        current = pending;
        startedNanos = System.nanoTime();
        report(call(VideoRecordEvent.class, "start", pending.getOutputOptions(), stats(0, 0)));
        return (Recording) call(Recording.class, "from", pending, 1L);
    }

    @Implementation
    protected void stop(Recording recording, int error, Throwable cause) throws Exception {
        long nanos = System.nanoTime() - startedNanos;
        File file = ((FileOutputOptions) current.getOutputOptions()).getFile();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap frame = PhoneCameraCapture.frame(null);
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(24);
            out.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(0x200);
            out.write("isommp41".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(8 + jpeg.size());
            out.write("mdat".getBytes(StandardCharsets.US_ASCII));
            jpeg.writeTo(out);
        }
        int millis = (int) (nanos / 1_000_000);
        for (String name : names(current.getApplicationContext(), file)) {
            DataSource source = DataSource.toDataSource(name);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(STREAM.getWidth()));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(STREAM.getHeight()));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
            ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
        report(call(VideoRecordEvent.class, "finalize", current.getOutputOptions(), stats(nanos, file.length()),
                call(OutputResults.class, "of", Uri.fromFile(file))));
    }

    /** The clip's path, file URI and content URI at each of the app's file providers that serves it. */
    private static List<String> names(Context context, File file) throws Exception {
        List<String> names = new ArrayList<>(List.of(file.getPath(), Uri.fromFile(file).toString()));
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers != null ? providers : new ProviderInfo[0]) {
            try {
                names.add(FileProvider.getUriForFile(context, provider.authority, file).toString());
            } catch (RuntimeException notAFileProviderForIt) {
                // another kind of provider, or one whose paths leave the clip out
            }
        }
        return names;
    }

    private Object stats(long nanos, long bytes) throws Exception {
        return call(RecordingStats.class, "of", nanos, bytes, call(AudioStats.class, "of",
                current.isAudioEnabled() ? AudioStats.AUDIO_STATE_ACTIVE : AudioStats.AUDIO_STATE_DISABLED, null, 0.0, 0L));
    }

    @SuppressWarnings("unchecked")
    private void report(Object event) {
        androidx.core.util.Consumer<VideoRecordEvent> listener = (androidx.core.util.Consumer<VideoRecordEvent>) current.getEventListener();
        current.getListenerExecutor().execute(() -> listener.accept((VideoRecordEvent) event));
    }

    /** CameraX makes its events and results through package-private factories. */
    private static Object call(Class<?> owner, String name, Object... args) throws Exception {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }
}

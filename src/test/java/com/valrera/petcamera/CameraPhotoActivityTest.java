package com.valrera.petcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.ImageCapture;
import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrera.petai.AppStart;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;
import com.valrera.pictureselector.config.CameraProvider;
import com.valrera.pictureselector.config.CameraScene;
import com.valrera.pictureselector.config.EntryState;
import com.valrera.pictureselector.config.MediaPickerConfig;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaStartPage;
import com.valrera.pictureselector.config.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadow.api.Shadow;

/**
 * The single-photo camera screen opens with the camera permission, its shutter takes a picture (the camera stand-in
 * writes the test's input image as the captured file), the screen shows it with retake/confirm, and confirm hands the
 * picture back to the caller; a picture picked in the camera's own album reaches the picker that opened the camera.
 * The multi-photo camera counts its pictures up to the limit it was opened with, refuses one more, and hands them back.
 * The video camera, which the video picker opens for the vocalization video analysis, refuses a stop before the scene's
 * minimum length, and its confirmed clip reaches the picker through the selector's camera page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraPhotoActivityTest.CameraStandIn.class, CameraPhotoActivityTest.RecorderStandIn.class})
public class CameraPhotoActivityTest {
    static File input;

    /** The camera device stand-in: a capture writes the test's input image to the requested file. */
    @Implements(ImageCapture.class)
    public static class CameraStandIn {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                ImageCapture.OnImageSavedCallback callback) throws Exception {
            Files.copy(input.toPath(), options.getFile().toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        }
    }

    /**
     * The video recorder stand-in (no encoder here): a recording writes the test's input clip to the requested file and
     * reports its start; its stop reports it finished, as CameraX's recorder does.
     */
    @Implements(Recorder.class)
    public static class RecorderStandIn {
        private static PendingRecording current;

        @Implementation
        protected Recording start(PendingRecording pending) throws Exception {
            current = pending;
            Files.copy(input.toPath(), ((FileOutputOptions) pending.getOutputOptions()).getFile().toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            report(call(VideoRecordEvent.class, "start", pending.getOutputOptions(), stats()));
            return (Recording) call(Recording.class, "from", pending, 1L);
        }

        @Implementation
        protected void stop(Recording recording, int error, Throwable cause) throws Exception {
            report(call(VideoRecordEvent.class, "finalize", current.getOutputOptions(), stats(),
                    call(OutputResults.class, "of", Uri.fromFile(((FileOutputOptions) current.getOutputOptions()).getFile()))));
        }

        private static Object stats() throws Exception {
            return call(RecordingStats.class, "of", 0L, (long) input.length(), call(AudioStats.class, "of", AudioStats.AUDIO_STATE_ACTIVE, null, 0.0, 0L));
        }

        @SuppressWarnings("unchecked")
        private static void report(Object event) {
            current.getListenerExecutor().execute(() -> ((androidx.core.util.Consumer<VideoRecordEvent>) current.getEventListener()).accept((VideoRecordEvent) event));
        }

        /** CameraX makes its events and results through package-private factories. */
        private static Object call(Class<?> owner, String name, Object... args) throws Exception {
            for (java.lang.reflect.Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + name);
        }
    }

    /** A back camera on Robolectric's camera service, for CameraX to find and bind. */
    private static void addBackCamera() throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* BLOB: JPEG */, new Size(640, 480))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .build());
        CameraManager manager = ApplicationProvider.<android.app.Application>getApplicationContext()
                .getSystemService(CameraManager.class);
        Shadows.shadowOf(manager).addCamera("0", characteristics);
    }

    /** Each test has its own app folders; FileProvider keeps the roots it first read for the whole class. */
    @org.junit.After
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void shutterShowsThePictureAndConfirmReturnsIt() throws Exception {
        input = File.createTempFile("pet", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(input)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA);
        addBackCamera();
        Intent intent = PetCameraContract.INSTANCE.createCameraIntent(ApplicationProvider.getApplicationContext(),
                CameraMediaMode.PHOTO, CameraTrackingMode.NONE, com.valrera.osfeature.petdetector.PetSpecies.AUTO,
                false, true, true, 1, com.valrera.osfeature.mediaaudit.MediaSpecScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaQualityScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.NONE, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        CameraPhotoActivity activity = Robolectric.buildActivity(CameraPhotoActivity.class, intent).setup().get();
        AppStart.settle();
        assertTrue("the camera screen stays open", !activity.isFinishing());
        assertNotNull("CameraX bound the stand-in's back camera", activity.camera);
        View confirm = activity.findViewById(com.luck.picture.lib.R.id.tv_confirm);
        activity.getBtnShutter().performClick();
        AppStart.settle();
        ImageView preview = activity.findViewById(com.luck.picture.lib.R.id.iv_captured_preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertNotNull("the captured picture is shown", preview.getDrawable());
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(View.GONE, activity.getBtnShutter().getVisibility());
        confirm.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Uri uri = shadow.getResultIntent().getData();
        assertNotNull(uri);
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        File captured = new File(new File(activity.getCacheDir(), "camera"), uri.getLastPathSegment());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(input.toPath()), Files.readAllBytes(captured.toPath())));
    }

    @Test
    public void pictureFromTheCameraAlbumReachesThePicker() throws Exception {
        input = File.createTempFile("album", ".jpg");
        try (FileOutputStream out = new FileOutputStream(input)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        addBackCamera();
        // the picker as captureImage (camera start page, custom camera with its album entry) opens it
        MediaPickerConfig config = new MediaPickerConfig(MediaStartPage.PHOTO_CAMERA, MediaType.IMAGE, CameraProvider.CUSTOM,
                CameraScene.NORMAL, EntryState.SHOW, EntryState.HIDE, 1, java.util.List.of(), false,
                com.valrera.osfeature.mediaaudit.MediaSpecScene.NONE, com.valrera.osfeature.mediaaudit.MediaQualityScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.NONE, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        Intent open = MediaPickerContract.INSTANCE.putMediaPickerConfig(
                new Intent(ApplicationProvider.getApplicationContext(), LocalImageSelectActivity.class), config);
        Activity picker = Robolectric.buildActivity(LocalImageSelectActivity.class, open).setup().get();
        AppStart.settle();
        ShadowActivity.IntentForResult toCamera = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        CameraPhotoActivity camera = Robolectric.buildActivity(CameraPhotoActivity.class, toCamera.intent).setup().get();
        AppStart.settle();
        camera.findViewById(camera.getResources().getIdentifier("btn_album", "id", camera.getPackageName())).performClick();
        AppStart.settle();
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>(java.util.List.of(LocalMedia.generateLocalMedia(camera, input.getPath())));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppStart.settle();
        Shadows.shadowOf(picker).receiveResult(toCamera.intent, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
        AppStart.settle();
        assertTrue("the picker finishes with the picture", picker.isFinishing());
        android.os.Bundle result = Shadows.shadowOf(picker).getResultIntent().getBundleExtra("aBundle");
        assertEquals(java.util.List.of(input.getPath()), MediaPickerContract.INSTANCE.readMediaPickerResult(result).getPaths());
    }

    @Test
    public void recordedVideoReachesThePickerThatOpenedTheCamera() throws Exception {
        input = File.createTempFile("clip", ".mp4");
        Files.write(input.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        addBackCamera();
        // the phone's video encoder, for CameraX's video use case to find its qualities
        android.media.MediaFormat avc = new android.media.MediaFormat();
        avc.setString(android.media.MediaFormat.KEY_MIME, "video/avc");
        android.media.MediaCodecInfo.CodecProfileLevel level = new android.media.MediaCodecInfo.CodecProfileLevel();
        level.profile = android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
                .setName("c2.android.avc.encoder").setIsEncoder(true).setCapabilities(
                        org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc)
                                .setIsEncoder(true).setProfileLevels(new android.media.MediaCodecInfo.CodecProfileLevel[] {level})
                                .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        // the video picker as the vocalization screen's video camera opens it (recordVideo of Base25SelectVideoActivity):
        // camera start page, custom camera, the emotion-recognition video's rules (5 to 30 s) and result check
        MediaPickerConfig config = new MediaPickerConfig(MediaStartPage.VIDEO_CAMERA, MediaType.VIDEO, CameraProvider.CUSTOM,
                CameraScene.NORMAL, EntryState.SHOW, EntryState.HIDE, 1, java.util.List.of(), false,
                com.valrera.osfeature.mediaaudit.MediaSpecScene.EMOTION_RECOGNITION_VIDEO,
                com.valrera.osfeature.mediaaudit.MediaQualityScene.EMOTION_RECOGNITION_VIDEO,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.RESULT_CHECK, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        Intent open = MediaPickerContract.INSTANCE.putMediaPickerConfig(
                new Intent(ApplicationProvider.getApplicationContext(), LocalVideoSelectActivity.class), config);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the selector ignores an open in its first 600 ms
        Activity picker = Robolectric.buildActivity(LocalVideoSelectActivity.class, open).setup().get();
        AppStart.settle();
        // the picker opens the selector's camera page, which opens the app's video camera in place of the system's
        Activity selector = Robolectric.buildActivity(com.luck.picture.lib.basic.PictureSelectorTransparentActivity.class,
                Shadows.shadowOf(picker).getNextStartedActivity()).setup().get();
        AppStart.settle();
        ShadowActivity.IntentForResult toCamera = Shadows.shadowOf(selector).getNextStartedActivityForResult();
        CameraVideoActivity camera = Robolectric.buildActivity(CameraVideoActivity.class, toCamera.intent).setup().get();
        AppStart.settle();
        assertNotNull("CameraX bound the stand-in's back camera", camera.camera);
        camera.getBtnShutter().performClick();
        AppStart.settle();
        View stop = camera.findViewById(com.luck.picture.lib.R.id.view_stop_square);
        assertEquals(View.VISIBLE, stop.getVisibility());
        // a stop before 5 s is refused and the recording goes on
        camera.getBtnShutter().performClick();
        assertEquals("视频时长不能少于5秒", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, stop.getVisibility());
        java.lang.reflect.Field started = CameraVideoActivity.class.getDeclaredField("recordingStartTimeMs");
        started.setAccessible(true); // the screen times a recording with the wall clock: 6 s of it
        started.setLong(camera, started.getLong(camera) - 6_000);
        camera.getBtnShutter().performClick();
        AppStart.settle();
        View confirm = camera.findViewById(com.luck.picture.lib.R.id.tv_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());
        Uri recorded = Shadows.shadowOf(camera).getResultIntent().getData();
        // what the phone's media reader reads of a 6 s 640x480 clip (Robolectric's reads nothing)
        org.robolectric.shadows.util.DataSource clip = org.robolectric.shadows.util.DataSource.toDataSource(camera, recorded);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(clip, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        Shadows.shadowOf(selector).receiveResult(toCamera.intent, Activity.RESULT_OK, Shadows.shadowOf(camera).getResultIntent());
        AppStart.settle();
        assertTrue("the picker finishes with the video", picker.isFinishing());
        com.valrera.pictureselector.config.MediaPickerResult result = MediaPickerContract.INSTANCE.readMediaPickerResult(
                Shadows.shadowOf(picker).getResultIntent().getBundleExtra("aBundle"));
        assertTrue(result.getErrorMessage(), result.isSuccess());
        assertEquals(java.util.List.of(recorded.toString()), result.getPaths());
        assertNotNull("audited for the scene", result.getItems().get(0).getAuditResult());
        File saved = new File(new File(camera.getExternalFilesDir(null), "videoData/camera"), recorded.getLastPathSegment());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(input.toPath()), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void multiPhotoCameraTakesUpToItsLimitAndReturnsThePictures() throws Exception {
        input = File.createTempFile("multi", ".jpg");
        try (FileOutputStream out = new FileOutputStream(input)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA);
        addBackCamera();
        // as the image picker opens it (Base26SelectImageActivity): a limit of 2, no confirm page
        Intent intent = PetCameraContract.INSTANCE.createMultiPhotoCameraIntent(ApplicationProvider.getApplicationContext(),
                java.util.List.of(), 2, CameraTrackingMode.NONE, com.valrera.osfeature.petdetector.PetSpecies.AUTO, false, true,
                false, 2, false, com.valrera.osfeature.mediaaudit.MediaSpecScene.NONE, com.valrera.osfeature.mediaaudit.MediaQualityScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.NONE, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        CameraMultiPhotoActivity activity = Robolectric.buildActivity(CameraMultiPhotoActivity.class, intent).setup().get();
        AppStart.settle();
        android.widget.TextView count = activity.findViewById(com.luck.picture.lib.R.id.tv_photo_count);
        View done = activity.findViewById(com.luck.picture.lib.R.id.tv_capture_done);
        assertEquals(View.GONE, done.getVisibility());
        activity.getBtnShutter().performClick();
        AppStart.settle();
        assertEquals("1", count.getText().toString());
        assertEquals(View.VISIBLE, done.getVisibility());
        activity.getBtnShutter().performClick();
        AppStart.settle();
        assertEquals("2", count.getText().toString());
        activity.getBtnShutter().performClick();
        AppStart.settle();
        assertEquals("最多可上传2张", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("2", count.getText().toString());
        done.performClick();
        AppStart.settle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(2, MediaPickerContract.INSTANCE.readMediaPickerResult(Shadows.shadowOf(activity).getResultIntent()).getPaths().size());
    }
}

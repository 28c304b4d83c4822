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
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrera.petai.AppStart;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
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
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadow.api.Shadow;

/**
 * The single-photo camera screen opens with the camera permission, its shutter takes a picture (the camera stand-in
 * writes the test's input image as the captured file), the screen shows it with retake/confirm, and confirm hands the
 * picture back to the caller; a picture picked in the camera's own album reaches the picker that opened the camera.
 * The multi-photo camera counts its pictures up to the limit it was opened with, refuses one more, and hands them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraPhotoActivityTest.CameraStandIn.class)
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

    /** A back camera on Robolectric's camera service, for CameraX to find and bind. */
    private static void addBackCamera() throws Exception {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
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

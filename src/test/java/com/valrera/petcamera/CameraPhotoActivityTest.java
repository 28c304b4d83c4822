package com.valrera.petcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.AgentActivity;
import com.valrera.petpal.activity.agent.AgentChatTest;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.pictureselector.config.CameraProvider;
import com.valrera.pictureselector.config.CameraScene;
import com.valrera.pictureselector.config.EntryState;
import com.valrera.pictureselector.config.MediaPickerConfig;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaStartPage;
import com.valrera.pictureselector.config.MediaType;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * From the app's start (the launcher, signed in, the main screen's 更多, 品种识别), the breed identification's shooting
 * guide opens the picker on the single-photo camera, whose shutter takes a picture (the host's camera stand-in,
 * stubs/host, which every run has); the screen shows it with retake/confirm, and confirm hands the picture back to the
 * picker that asked, which returns it; a picture picked in the camera's own album reaches the picker that opened the camera.
 * The multi-photo camera, which the agent chat's medical-record entry opens (拍照上传), counts its pictures up to its limit
 * of 9, refuses one more, and hands them back. The video camera, which the video picker opens for 宠物声音's video analysis
 * (its video tab's camera button), refuses a stop before the scene's minimum length, and its confirmed clip reaches the
 * picker through the selector's camera page; opened by the 翻译 tab's camera button, where it also analyses the frames,
 * its clip is uploaded and translated. The pet-face camera frames the face that it is pointed at and takes the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPhotoActivityTest {
    private final BackendServer backend = new BackendServer(0);

    @org.junit.Before
    public void startBackend() throws Exception {
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
    }

    /** Starts the app through its launcher, signs in and returns the main screen. */
    private static Activity signedInMain(BackendServer backend, String phone) throws Exception {
        Intent mainIntent = SignedIn.startThroughTheLauncher();
        SignedIn.signIn(backend, phone);
        Activity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        AppStart.settle();
        return main;
    }

    /** Starts the app through its launcher, signs in and opens the entry of the main screen's 更多 list. */
    private static Activity fromMore(BackendServer backend, String phone, String entry) throws Exception {
        Activity main = signedInMain(backend, phone);
        main.findViewById(main.getResources().getIdentifier("cl_home_more", "id", main.getPackageName())).performClick();
        AppStart.settle();
        Activity more = Robolectric.buildActivity(HomeMoreActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.settle();
        assertTrue(SignedIn.tap(more.getWindow().getDecorView(), entry));
        AppStart.settle();
        Intent next = Shadows.shadowOf(more).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        AppStart.settle();
        return opened;
    }

    /**
     * Closes the screens and the backend. Each test has its own app folders; FileProvider keeps the roots it first read
     * for the whole class.
     */
    @org.junit.After
    public void forgetFileProviderRoots() throws Exception {
        SignedIn.closeScreens();
        System.clearProperty("petpal.baseUrl");
        System.clearProperty("petpal.ossEndpoint");
        System.clearProperty(stubs.host.PhoneCameraScene.PROPERTY);
        backend.stop();
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void pictureFromTheCameraAlbumReachesThePicker() throws Exception {
        File input = File.createTempFile("album", ".jpg");
        try (FileOutputStream out = new FileOutputStream(input)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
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

    /**
     * The pet-face camera, as the picker opens it for a pet-face picture (capturePetFaceImage), pointed at a face: it
     * loads its model, frames the face in the preview with its overlay, and its shutter takes the picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void petFaceCameraFramesTheFaceAndTakesThePicture() throws Exception {
        pointCameraAtAFace(false, true);
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MediaPickerConfig config = new MediaPickerConfig(MediaStartPage.PHOTO_CAMERA, MediaType.IMAGE, CameraProvider.CUSTOM,
                CameraScene.PET_FACE, EntryState.SHOW, EntryState.HIDE, 1, java.util.List.of(), false,
                com.valrera.osfeature.mediaaudit.MediaSpecScene.NONE, com.valrera.osfeature.mediaaudit.MediaQualityScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.NONE, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        Activity picker = Robolectric.buildActivity(LocalImageSelectActivity.class, MediaPickerContract.INSTANCE.putMediaPickerConfig(
                new Intent(ApplicationProvider.getApplicationContext(), LocalImageSelectActivity.class), config)).setup().get();
        AppStart.settle();
        ShadowActivity.IntentForResult toCamera = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        CameraPhotoActivity camera = Robolectric.buildActivity(CameraPhotoActivity.class, toCamera.intent).setup().get();
        com.valrera.petcamera.PetFaceOverlayView overlay = camera.findViewById(com.luck.picture.lib.R.id.overlay_face);
        for (int i = 0; i < 15 && overlay.faceRect == null; i++) {
            AppStart.settle();
        }
        assertNotNull("the face is framed", overlay.faceRect);
        View preview = camera.findViewById(com.luck.picture.lib.R.id.preview_view);
        assertTrue(overlay.faceRect.toString(), overlay.faceRect.contains(preview.getWidth() / 2f, preview.getHeight() / 2f));
        camera.getBtnShutter().performClick();
        AppStart.settle();
        camera.findViewById(com.luck.picture.lib.R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());
    }

    @Test
    public void recordedVideoReachesThePickerThatOpenedTheCamera() throws Exception {
        Activity voices = fromMore(backend, "13900000353", "宠物声音");
        Shadows.shadowOf(voices.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // the video tab's camera button, past the location question (no location), asks the video picker for a recording
        CreatePetTest.view(voices, "tv_tab_video").performClick();
        AppStart.settle();
        CreatePetTest.view(voices, "iv_video_analyze_camera").performClick();
        AppStart.settle();
        ShadowDialog.getLatestDialog().findViewById(voices.getResources().getIdentifier("secondary_button", "id", voices.getPackageName()))
                .performClick();
        AppStart.settle();
        Activity picker = recordThroughThePicker(voices);
        com.valrera.pictureselector.config.MediaPickerResult result = MediaPickerContract.INSTANCE.readMediaPickerResult(
                Shadows.shadowOf(picker).getResultIntent().getBundleExtra("aBundle"));
        assertTrue(result.getErrorMessage(), result.isSuccess());
        assertEquals(1, result.getPaths().size());
        assertNotNull("audited for the scene", result.getItems().get(0).getAuditResult());
        File saved = new File(new File(picker.getExternalFilesDir(null), "videoData/camera"), Uri.parse(result.getPaths().get(0)).getLastPathSegment());
        assertTrue("the clip is saved", saved.length() > 0);
    }

    /** 宠物声音's 翻译 tab: its camera button's recording (of a face on a checked cloth) is uploaded and translated. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void translateTabsRecordingIsTranslated() throws Exception {
        pointCameraAtAFace(true, true);
        Activity voices = fromMore(backend, "13900000354", "宠物声音");
        Shadows.shadowOf(voices.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        CreatePetTest.view(voices, "tv_tab_translate").performClick();
        AppStart.settle();
        CreatePetTest.view(voices, "iv_translate_camera").performClick();
        AppStart.settle();
        Activity picker = recordThroughThePicker(voices);
        Shadows.shadowOf(voices).receiveResult(picker.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppStart.settle();
        java.util.List<String> shown = new java.util.ArrayList<>();
        AppStart.collect(voices.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("我想让你陪我玩一会儿！")));
    }

    /**
     * The video picker that a page opened for a recording: its selector's camera page opens the app's video camera,
     * which CameraX binds; the shutter records, a stop before 5 s is refused with the screen's toast, and a stop after
     * it, confirmed, hands the clip back through the selector to the picker, which finishes with it.
     */
    private static Activity recordThroughThePicker(Activity page) throws Exception {
        Intent open = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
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
        Thread.sleep(5_200); // the screen and the recorder time a recording by the wall clock
        camera.getBtnShutter().performClick();
        AppStart.settle();
        View confirm = camera.findViewById(com.luck.picture.lib.R.id.tv_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());
        Shadows.shadowOf(selector).receiveResult(toCamera.intent, Activity.RESULT_OK, Shadows.shadowOf(camera).getResultIntent());
        AppStart.settle();
        assertTrue("the picker finishes with the video", picker.isFinishing());
        return picker;
    }

    /**
     * Points the phone camera (stubs/host) at a made picture: a light face, with a dark nose or none, on a checked cloth
     * or a plain one.
     */
    public static void pointCameraAtAFace(boolean checkedCloth, boolean nose) throws Exception {
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(picture);
        android.graphics.Paint paint = new android.graphics.Paint();
        picture.eraseColor(0xFF606860);
        for (int x = 0; checkedCloth && x < 640; x += 16) {
            for (int y = (x / 16) % 2 * 16; y < 480; y += 32) {
                paint.setColor(0xFF8A988A);
                canvas.drawRect(x, y, x + 16, y + 16, paint);
            }
        }
        paint.setColor(0xFFF0E0D0);
        canvas.drawOval(200, 120, 440, 360, paint);
        paint.setColor(nose ? 0xFF202020 : 0xFFF0E0D0);
        canvas.drawOval(295, 250, 345, 285, paint);
        File scene = File.createTempFile("scene", ".png");
        try (FileOutputStream out = new FileOutputStream(scene)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(stubs.host.PhoneCameraScene.PROPERTY, scene.getPath());
    }

    @Test
    public void multiPhotoCameraTakesUpToItsLimitAndReturnsThePictures() throws Exception {
        Activity main = signedInMain(backend, "13900000352");
        CreatePetTest.view(main, "ll_start_agent_track_4").performClick();
        FragmentActivity agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.settle();
        Shadows.shadowOf(agent.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the chat's medical-record entry, 拍照上传 in its sheet: the multi-photo camera, for up to 9 pictures
        AgentChatTest.uploadWay(agent, "ll_camera_upload");
        ShadowActivity.IntentForResult toCamera = Shadows.shadowOf(agent).getNextStartedActivityForResult();
        CameraMultiPhotoActivity activity = Robolectric.buildActivity(CameraMultiPhotoActivity.class, toCamera.intent).setup().get();
        AppStart.settle();
        android.widget.TextView count = activity.findViewById(com.luck.picture.lib.R.id.tv_photo_count);
        View done = activity.findViewById(com.luck.picture.lib.R.id.tv_capture_done);
        assertEquals(View.GONE, done.getVisibility());
        for (int taken = 1; taken <= 9; taken++) {
            activity.getBtnShutter().performClick();
            AppStart.settle();
            assertEquals(String.valueOf(taken), count.getText().toString());
        }
        assertEquals(View.VISIBLE, done.getVisibility());
        activity.getBtnShutter().performClick();
        AppStart.settle();
        assertEquals("最多可上传9张", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("9", count.getText().toString());
        done.performClick();
        AppStart.settle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(9, MediaPickerContract.INSTANCE.readMediaPickerResult(Shadows.shadowOf(activity).getResultIntent()).getPaths().size());
    }

    @Test
    public void cameraPromptTheSystemEndsWithoutAnAnswerOpensNoCamera() throws Exception {
        Activity main = signedInMain(backend, "13900000355");
        CreatePetTest.view(main, "ll_start_agent_track_4").performClick();
        FragmentActivity agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.settle();
        // 拍照上传 without the camera permission; the system's prompt is interrupted and answers with no result
        AgentChatTest.uploadWay(agent, "ll_camera_upload");
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(agent).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.getAction());
        agent.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        AppStart.settle();
        java.util.List<String> opened = new java.util.ArrayList<>();
        for (Intent next; (next = Shadows.shadowOf(agent).getNextStartedActivity()) != null; ) {
            opened.add(String.valueOf(next.getComponent()));
        }
        assertTrue(opened.toString(), opened.stream().noneMatch(c -> c.contains("Camera")));
    }

    @Test
    public void shutterShowsThePictureAndConfirmReturnsIt() throws Exception {
        Activity breed = fromMore(backend, "13900000351", "品种识别");
        Shadows.shadowOf(breed.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // the cat-dog identification's shooting guide asks the picker for a photo, on its camera
        breed.findViewById(breed.getResources().getIdentifier("ll_gene_track25", "id", breed.getPackageName())).performClick();
        AppStart.settle();
        breed.findViewById(breed.getResources().getIdentifier("btn_shooting_track26", "id", breed.getPackageName())).performClick();
        AppStart.settle();
        ShadowActivity.IntentForResult toPicker = Shadows.shadowOf(breed).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(LocalImageSelectActivity.class, toPicker.intent).setup().get();
        AppStart.settle();
        ShadowActivity.IntentForResult toCamera = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        CameraPhotoActivity activity = Robolectric.buildActivity(CameraPhotoActivity.class, toCamera.intent).setup().get();
        AppStart.settle();
        assertTrue("the camera screen stays open", !activity.isFinishing());
        assertNotNull("CameraX bound the phone's back camera", activity.camera);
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
        assertTrue("the picture is saved", captured.length() > 0);
        // the picker that asked takes the picture
        Shadows.shadowOf(picker).receiveResult(toCamera.intent, shadow.getResultCode(), shadow.getResultIntent());
        AppStart.settle();
        assertTrue("the picker finishes with the picture", picker.isFinishing());
        android.os.Bundle result = Shadows.shadowOf(picker).getResultIntent().getBundleExtra("aBundle");
        assertEquals(1, MediaPickerContract.INSTANCE.readMediaPickerResult(result).getPaths().size());
    }
}

package com.valrera.petpal.activity.noseprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petcamera.CameraPhotoActivityTest;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * The nose print entry (recognition screen) for a cat: it opens with its scan progress at 0%, its shooting guide opens
 * the web guide page for the cat nose print, and its close button leaves; the analysis of a captured face shows the
 * identity card that the backend generated; the camera pointed at a cat's face scans its nose and captures it.
 */
@RunWith(RobolectricTestRunner.class)
public class NosePrintRecognitionActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
    }

    @After
    public void stopBackend() {
        SignedIn.closeScreens();
        System.clearProperty(stubs.host.PhoneCameraScene.PROPERTY);
        System.clearProperty("petpal.baseUrl");
        System.clearProperty("petpal.ossEndpoint");
        backend.stop();
    }

    @Test
    public void catEntryShowsScanProgressAndOpensTheShootingGuide() throws Exception {
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA);
        Intent intent = NosePrintRecognitionActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                NosePrintRecognitionActivity.PET_TYPE_CAT, "", "", "", "", "", "", "", "");
        Activity activity = Robolectric.buildActivity(NosePrintRecognitionActivity.class, intent).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("扫描进度0%"));
        assertFalse(activity.isFinishing());
        activity.findViewById(com.valrera.petpal.app_noseprint_v1.R.id.ll_shooting_guide).performClick();
        AppStart.settle();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valrera.petpal.activity.web.WebJsActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("{\"page\":\"nosePrintPhoneSkill\",\"petType\":1}"));
        activity.findViewById(com.valrera.petpal.app_noseprint_v1.R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyzeShowsTheCardTheBackendGenerated() throws Exception {
        SignedIn.signIn(backend, "13900000079");
        ComponentActivity host = Robolectric.buildActivity(NosePrintAnalyzeActivity.class).create().get();
        AddPetViewModel add = new ViewModelProvider(host).get(AddPetViewModel.class);
        PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
        File face = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the captured face, uploaded and sent to generate a card: the success card shows the card the backend made
        Intent intent = NosePrintAnalyzeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), face.getPath(),
                NosePrintRecognitionActivity.PET_TYPE_CAT, pet.getId(), "", "浙江", "杭州", "西湖", "330106", "88", "Ann");
        Activity analyze = Robolectric.buildActivity(NosePrintAnalyzeActivity.class, intent).setup().get();
        AppStart.settle();
        assertTrue(text(analyze, "tv_success_card_no"), text(analyze, "tv_success_card_no").matches("330106\\d{6}88"));
        assertEquals("Mochi", text(analyze, "tv_success_pet_name"));
        assertEquals("妹妹", text(analyze, "tv_success_pet_sex"));
        assertEquals("2024-01-05", text(analyze, "tv_success_pet_birthday"));
    }

    /**
     * From the app's start, signed in with a cat, the nose-print route (as the pet's page opens it), the camera (the
     * host's phone camera, stubs/host) pointed at a made picture: the page loads the cat models and reads the camera's
     * frames; at a face with no nose in view it says so and waits; at a face with a nose its scan progress rises, it captures
     * the preview and the analysis page uploads it and shows the card the backend made.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void catNoseIsScannedCapturedAndAnalysed() throws Exception {
        Intent mainIntent = SignedIn.startThroughTheLauncher();
        SignedIn.signIn(backend, "13900000081");
        Activity main = Robolectric.buildActivity(com.valrera.petai.MainActivity.class, mainIntent).setup().get();
        AppStart.settle();
        AddPetViewModel add = new ViewModelProvider((ComponentActivity) main).get(AddPetViewModel.class);
        PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
        CameraPhotoActivityTest.pointCameraAtAFace(false, false);
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((com.valrera.petpal.activity.Base62JumpActivity) main).jumpActivity("petapp://petnose/recognition?petType=1&petId=" + pet.getId()
                + "&provinceName=浙江&cityName=杭州&districtName=西湖&districtCode=330106&tailNumber=88&masterName=Ann");
        Activity page = Robolectric.buildActivity(NosePrintRecognitionActivity.class, Shadows.shadowOf(main).getNextStartedActivity())
                .setup().get();
        // the models load (frames are read from then on)
        for (int i = 0; i < 400 && !texts(page).contains("已加载猫脸和猫鼻模型"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(texts(page).toString(), texts(page).contains("已加载猫脸和猫鼻模型"));
        settleFor(2_000);
        assertTrue(texts(page).toString(), texts(page).contains("没有检测到猫鼻子"));
        assertTrue(texts(page).toString(), texts(page).contains("扫描进度0%"));
        assertFalse(page.isFinishing());
        // the nose in view
        CameraPhotoActivityTest.pointCameraAtAFace(false, true);
        List<String> progress = new ArrayList<>();
        for (int i = 0; i < 40 && !page.isFinishing(); i++) {
            settleFor(100);
            texts(page).stream().filter(t -> t.startsWith("扫描进度")).forEach(progress::add);
        }
        assertTrue(progress.toString(), progress.stream().anyMatch(t -> !t.equals("扫描进度0%") && !t.equals("扫描进度100%")));
        assertTrue("the page captured and left", page.isFinishing());
        Intent toAnalyze = Shadows.shadowOf(page).getNextStartedActivity();
        // the capture is the preview: the face with its dark nose
        Bitmap captured = android.graphics.BitmapFactory.decodeFile(toAnalyze.getStringExtra(NosePrintAnalyzeActivity.EXTRA_FACE_CAPTURE_PATH));
        int[] pixels = new int[captured.getWidth() * captured.getHeight()];
        captured.getPixels(pixels, 0, captured.getWidth(), 0, 0, captured.getWidth(), captured.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> (p & 0xFF) < 0x40));
        Activity analyze = Robolectric.buildActivity(NosePrintAnalyzeActivity.class, toAnalyze).setup().get();
        AppStart.settle();
        assertTrue(text(analyze, "tv_success_card_no"), text(analyze, "tv_success_card_no").matches("330106\\d{6}88"));
        assertEquals("Mochi", text(analyze, "tv_success_pet_name"));
    }

    private static List<String> texts(Activity a) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(a.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Lets the camera's frames arrive for a while (wall-clock time) with the app's work settled. */
    private static void settleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            AppStart.settle();
        } while (System.currentTimeMillis() < end);
    }

    private static String text(Activity a, String id) {
        return ((TextView) CreatePetTest.view(a, id)).getText().toString();
    }
}

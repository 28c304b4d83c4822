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

import stubs.backend.BackendServer;

/**
 * The nose print entry (recognition screen) for a cat: it opens with its scan progress at 0%, its shooting guide opens
 * the web guide page for the cat nose print, and its close button leaves; the analysis of a captured face shows the
 * identity card that the backend generated.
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

    private static String text(Activity a, String id) {
        return ((TextView) CreatePetTest.view(a, id)).getText().toString();
    }
}

package com.valrera.petpal.activity.noseprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;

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
 * the web guide page for the cat nose print, and its close button leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class NosePrintRecognitionActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("petpal.baseUrl");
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
}

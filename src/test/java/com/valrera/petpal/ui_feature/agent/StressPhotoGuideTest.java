package com.valrera.petpal.ui_feature.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.img.LocalVideoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** The stress guide sits below the status bar; its capture button checks the user's stress benefit at the backend, then opens the video capture. */
@RunWith(RobolectricTestRunner.class)
public class StressPhotoGuideTest {

    @Test
    public void captureButtonOpensTheVideoCaptureAfterTheBenefitCheck() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000034");
            Activity screen = Robolectric.buildActivity(StressPhotoGuideActivity.class).setup().get();
            AppStart.settle();
            // the guide's top spacer takes the status bar height that the activity reports
            AppStart.reportBars(screen, 40, 0);
            AppStart.settle();
            assertEquals(40, screen.findViewById(screen.getResources().getIdentifier("top", "id", screen.getPackageName())).getLayoutParams().height);
            screen.findViewById(screen.getResources().getIdentifier("capture_button", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertNotNull("the capture opens the video picker", next);
            assertEquals(LocalVideoSelectActivity.class.getName(), next.getComponent().getClassName());

            // with camera and video reading allowed, the picker explains the microphone; 允许 asks for it and closes
            Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_IMAGES);
            Activity picker = Robolectric.buildActivity(LocalVideoSelectActivity.class, next).setup().get();
            AppStart.settle();
            android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            ask.findViewById(picker.getResources().getIdentifier("primary_button", "id", picker.getPackageName())).performClick();
            AppStart.settle();
            assertTrue("the microphone explanation closes", !ask.isShowing() && !picker.isFinishing());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

package com.valrera.petpal.ui_feature.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** The stress guide's capture button checks the user's stress benefit at the backend, then opens the video capture. */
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
            screen.findViewById(screen.getResources().getIdentifier("capture_button", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertNotNull("the capture opens the video picker", next);
            assertEquals(LocalVideoSelectActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

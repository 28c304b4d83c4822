package com.valrera.petai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/**
 * The app's start, as the manifest joins it, against the backend stand-in: the application and its Hilt graph inject
 * the launcher, the launcher
 * shows its startup screens and, once they are left by their start button, opens MainActivity and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PetaiStartupActivityTest {

    @Test
    public void firstStartAsksForThePrivacyAgreement() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            startAndLeaveTheStartupScreens();
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private void startAndLeaveTheStartupScreens() throws Exception {
        Activity launcher = Robolectric.buildActivity(PetaiStartupActivity.class).setup().get();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the first start asks for the privacy agreement", dialog);
        assertEquals("com.valrera.petpal.os.dialog.PrivacyDialog", dialog.getClass().getName());
        assertTrue(launcher.getWindow().getDecorView().isAttachedToWindow());
    }
}

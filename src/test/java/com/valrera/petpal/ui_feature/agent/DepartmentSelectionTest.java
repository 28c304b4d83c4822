package com.valrera.petpal.ui_feature.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** The inquiry's department choice lists the backend's departments and returns the one tapped to its caller. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentSelectionTest {

    @Test
    public void departmentsFromTheBackendAreListedAndTheTappedOneIsReturned() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Activity screen = Robolectric.buildActivity(DepartmentSelectionActivity.class).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("内科", "消化内科", "呕吐、腹泻等", "皮肤科", "瘙痒、脱毛等")));

            assertTrue(SignedIn.tap(screen.getWindow().getDecorView(), "消化内科"));
            AppStart.settle();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
            assertEquals("消化内科", Shadows.shadowOf(screen).getResultIntent().getStringExtra("department"));
            assertTrue(screen.isFinishing());
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

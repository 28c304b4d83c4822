package com.valrera.petpal.activity.vocalization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.valrera.petai.AppStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** The vocalization screen: its audio tab shows the cat and dog voices that the backend lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class VocalizationAudioTest {

    @Test
    public void audioTabShowsTheBackendsVoices() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            List<String> before = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), before);
            assertTrue(before.toString(), before.contains("人猫交流"));
            assertFalse(before.contains("呼唤"));

            View audioTab = screen.findViewById(screen.getResources().getIdentifier("tv_tab_audio", "id", screen.getPackageName()));
            audioTab.performClick();
            AppStart.settle();
            List<String> shown = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.containsAll(List.of("呼唤", "开心", "召回")));
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

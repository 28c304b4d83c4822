package com.valrera.petpal.ui_feature.agent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The drug choice lists the backend's drug categories; a tapped category opens its drugs under its name. */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchTest {

    @Test
    public void tappedCategoryShowsItsDrugs() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Activity screen = Robolectric.buildActivity(DrugSearchActivity.class).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("驱虫药"));

            assertTrue(SignedIn.tap(screen.getWindow().getDecorView(), "驱虫药"));
            AppStart.settle();
            Dialog chosen = ShadowDialog.getLatestDialog();
            texts.clear();
            AppStart.collect(chosen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("驱虫药", "体外驱虫滴剂"))); // its title names the category
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

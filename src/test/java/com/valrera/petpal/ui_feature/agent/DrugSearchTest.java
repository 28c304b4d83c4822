package com.valrera.petpal.ui_feature.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.drug.DrugSearchActivity;
import com.valrera.petpal.activity.agent.drug.SelectDrugBySymptomActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
            // a search that finds nothing shows the empty state (hidden while the categories show)
            android.view.View empty = screen.findViewById(screen.getResources().getIdentifier("emptyContainer", "id", screen.getPackageName()));
            assertFalse(empty.isShown());
            com.valrera.petpal.ui_feature.business_widget.search.DrugSearchBox box = screen.findViewById(screen.getResources().getIdentifier("searchView", "id", screen.getPackageName()));
            box.setSearchText("没有这种药");
            AppStart.settle();
            assertTrue(empty.isShown());
            box.setSearchText("");
            AppStart.settle();

            assertTrue(SignedIn.tap(screen.getWindow().getDecorView(), "驱虫药"));
            AppStart.settle();
            Dialog chosen = ShadowDialog.getLatestDialog();
            texts.clear();
            AppStart.collect(chosen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("驱虫药", "体外驱虫滴剂"))); // its title names the category
            // the chat's drug choice by symptom opens its sheet at the symptom asked about, where a drug tapped is handed back
            Activity bySymptom = Robolectric.buildActivity(SelectDrugBySymptomActivity.class,
                    new Intent().putExtra("pet parent id", "1").putExtra("symptom", "瘙痒")).setup().get();
            AppStart.settle();
            View sheet = ((FragmentActivity) bySymptom).getSupportFragmentManager().findFragmentByTag("SymptomSelectionFragment").requireView();
            assertTrue(SignedIn.tap(sheet, "止痒喷剂"));
            AppStart.settle();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(bySymptom).getResultCode());
            assertEquals("止痒喷剂", Shadows.shadowOf(bySymptom).getResultIntent().getStringExtra("aStr"));
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

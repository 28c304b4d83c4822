package com.valrera.petpal.ui_feature.message_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** The group-type picker lists the group categories that the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class GroupTypeSelectTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        SignedIn.closeScreens();
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void showsTheBackendCategories() throws Exception {
        SignedIn.signIn(backend, "13800000041");
        Activity activity = Robolectric.buildActivity(GroupTypeSelectActivity.class).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("宠物交流", "同城", "健康")));
        // the chosen type's card looks different from the others
        Set<Integer> looks = new HashSet<>();
        for (String name : Arrays.asList("宠物交流", "同城", "健康")) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            MaterialCardView card = (MaterialCardView) found.get(0).getParent();
            looks.add(card.getCardBackgroundColor().getColorForState(card.getDrawableState(), 0));
        }
        assertEquals(looks.toString(), 2, looks.size());
    }
}

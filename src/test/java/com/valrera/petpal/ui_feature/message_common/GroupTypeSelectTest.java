package com.valrera.petpal.ui_feature.message_common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    }
}

package com.valrera.petpal.ui_feature.square;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** The 广场 tab of the main screen opens the square with its inner tabs. */
@RunWith(RobolectricTestRunner.class)
public class SquareTabTest {

    @Test
    public void squareTabShowsTheSquareAndItsInnerTabs() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), !texts.contains("宠友圈"));

            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "广场"));
            AppStart.settleFrames();
            texts.clear();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("推荐", "宠友圈", "关注", "全国")));
            // the square's bottom bar space takes the system bar height, at least 20dp
            android.view.View linear = main.findViewById(main.getResources().getIdentifier("linear", "id", main.getPackageName()));
            android.view.View bottom = ((android.view.View) linear.getParent()).findViewById(main.getResources().getIdentifier("system_bottom", "id", main.getPackageName()));
            assertTrue(bottom.getLayoutParams().height > 0);
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

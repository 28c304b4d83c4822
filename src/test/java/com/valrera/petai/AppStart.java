package com.valrera.petai;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in, creates the application that the manifest names, runs its
 * launcher activity, prints the texts of the first screen and writes a screenshot of it to target/screens/.
 * Not part of the default test run (see pom.xml); run with -Dtest=AppStart. While the application or its launcher is
 * still out of the build (build/excluded-sources.txt), it says which and stops there.
 */
public class AppStart {
    static final String APPLICATION = "com.valrera.petai.PetAiApplication";
    static final String LAUNCHER = "com.valrera.petai.PetaiStartupActivity";

    @Test
    public void start() {
        for (String name : new String[] {APPLICATION, LAUNCHER}) {
            try {
                Class.forName(name, false, AppStart.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet (build/excluded-sources.txt): the app can't start");
                return;
            }
        }
        Result result = JUnitCore.runClasses(InRobolectric.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        org.junit.Assert.assertTrue(result.wasSuccessful());
    }

    /** The start itself, in Robolectric with the application that the manifest names. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class InRobolectric {
        @Test
        public void start() throws Exception {
            BackendServer backend = new BackendServer(0);
            backend.start();
            System.setProperty("petpal.baseUrl", backend.baseUrl());
            try {
                Application app = ApplicationProvider.getApplicationContext();
                System.out.println("application: " + app.getClass().getName());
                Class<? extends Activity> launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(launcher).setup().get();
                ShadowLooper.idleMainLooper();
                screen(activity, "first-screen");
            } finally {
                backend.stop();
            }
        }
    }

    /** Prints the texts that the activity shows and writes a PNG of its window. */
    static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + activity.getClass().getName() + ": " + texts);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("petai.buildDir", "target"), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

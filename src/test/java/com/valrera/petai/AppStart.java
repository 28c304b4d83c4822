package com.valrera.petai;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in, creates the application that the manifest names, runs its
 * launcher activity (agreeing to the privacy dialog and leaving the startup screens by their start button) to the main
 * screen that it opens, prints the texts of each screen and writes a screenshot of each to target/screens/.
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
                settle();
                screen(activity, "first-screen");
                // the privacy agreement, asked on the first start: its texts, then "agree"
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    screen(dialog.getWindow().getDecorView(), "privacy-dialog");
                    click(dialog.getWindow().getDecorView(), "同意");
                    settle();
                }
                // the startup screens, left with their start button
                screen(activity, "startup-screens");
                View start = activity.findViewById(activity.getResources().getIdentifier("btnStart", "id", activity.getPackageName()));
                if (start != null) {
                    start.performClick();
                    settle();
                }
                // the main screen that the launcher opens
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    System.out.println("the launcher opened no screen");
                    return;
                }
                Class<? extends Activity> main = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity mainActivity = Robolectric.buildActivity(main, next).setup().get();
                settle();
                screen(mainActivity, "main-screen");
            } finally {
                backend.stop();
            }
        }
    }

    /** Runs the main looper until the app's background work (IO and default dispatchers) has posted its results. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * settle() for screens that show the square tab, frame by frame as a phone runs: its tab layout asks for the next
     * frame's layout after each layout pass, so a looper run until idle would never end. The choreographer stays
     * paused for the rest of the test (Robolectric resets it between tests), so that later idles end too.
     */
    public static void settleFrames() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** The system bars as the window reports them to the activity (its window insets: status bar above, navigation bar below). */
    public static void reportBars(Activity activity, int top, int bottom) {
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, top, 0, 0))
                .setInsets(android.view.WindowInsets.Type.navigationBars(), android.graphics.Insets.of(0, 0, 0, bottom)).build());
    }

    /** Clicks the view that shows exactly this text. */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Prints the texts that the activity shows and writes a PNG of its window. */
    static void screen(Activity activity, String name) throws Exception {
        System.out.print(activity.getClass().getName() + " ");
        screen(activity.getWindow().getDecorView(), name);
    }

    static void screen(View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + name + ": " + texts);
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

    public static void collect(View view, List<String> texts) {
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

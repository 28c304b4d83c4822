package com.valrera.petai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valrera.petpal.activity.login.LoginActivity;
import com.valrera.petpal.ui_feature.user.R;

import java.util.concurrent.TimeUnit;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * Signs a user in the way a person does: the app's login screen (LoginActivity with its phone fragment) against a
 * running backend stand-in — phone number, the agreement box, 获取验证码, the code the backend sent, 登录. The app's own
 * login success path stores the token. Call inside a Robolectric test after pointing petpal.baseUrl at the backend.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Signs in (a new user on first use of the phone) and returns the signed-in user's id as the app holds it. */
    public static String signIn(BackendServer backend, String phone) throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the phone fragment is added after 500 ms
        AppStart.settle();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edit_text_phone)).setText(phone);
        root.findViewById(R.id.cb_ruler).performClick();
        AppStart.settle();
        root.findViewById(R.id.tv_obtain_ver_code).performClick();
        AppStart.settle();
        String code = backend.smsCodeFor(phone);
        if (code == null) {
            throw new IllegalStateException("the backend sent no code to " + phone);
        }
        ((EditText) root.findViewById(R.id.edit_text_phone_ver_code)).setText(code);
        root.findViewById(R.id.btn_login).performClick();
        AppStart.settle();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // loginSuccess waits 200 ms
        AppStart.settle();
        if (!login.getUserViewModel().hasUserLogin()) {
            throw new IllegalStateException("the login screen did not sign " + phone + " in");
        }
        String userId = login.getUserViewModel().obtainUserId();
        controller.pause().stop().destroy();
        return userId;
    }

    /**
     * The app's start as a person takes it: the launcher, its privacy dialog agreed (同意), its startup screens left by
     * the start button; returns the intent of the main screen that the launcher opens (build it with
     * Robolectric.buildActivity(MainActivity.class, intent)).
     */
    public static Intent startThroughTheLauncher() throws Exception {
        Activity launcher = Robolectric.buildActivity(PetaiStartupActivity.class).setup().get();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            AppStart.click(dialog.getWindow().getDecorView(), "同意");
            AppStart.settle();
        }
        launcher.findViewById(launcher.getResources().getIdentifier("btnStart", "id", launcher.getPackageName()))
                .performClick();
        AppStart.settle();
        return Shadows.shadowOf(launcher).getNextStartedActivity();
    }

    /**
     * Clicks the nearest clickable view that holds (or is) the text view showing exactly this text, e.g. a tab; without
     * one, the text view itself.
     */
    public static boolean tap(View root, String text) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
                for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                    if (c.isClickable()) {
                        return c.performClick();
                    }
                }
                return v.performClick();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return false;
    }

    /**
     * Pauses and destroys every screen the test left open. Call from the test's finally/@After: Robolectric does not,
     * and a live screen's coroutines would otherwise go on in the next test with this test's token (the backend answers
     * 10000, and the app's logout path logs the shared IM stand-in out).
     */
    public static void closeScreens() {
        android.app.Instrumentation in = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        screens.getActivitiesInStage(Stage.RESUMED).forEach(in::callActivityOnPause);
        for (Stage stage : new Stage[] {Stage.CREATED, Stage.STARTED, Stage.RESTARTED, Stage.PAUSED, Stage.STOPPED}) {
            screens.getActivitiesInStage(stage).forEach(in::callActivityOnDestroy);
        }
    }
}

package com.valrera.petai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.hyphenate.chat.EMClient;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.service.AppInitService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.backend.BackendServer;
import unnamed.GlobalDiskStore;

/**
 * The app's start, as the manifest joins it, against the backend stand-in: the application and its Hilt graph inject
 * the launcher, the launcher
 * asks for the privacy agreement (whose 《用户协议》 opens the web screen), shows its startup screens and, once they are left by their start button, opens MainActivity and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PetaiStartupActivityTest {

    @Test
    public void privacyAgreementAndStartupScreensLeadToTheMainTabs() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            startAndLeaveTheStartupScreens();
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /**
     * A signed-in start opens the main tabs with the user signed in; each time the token expires (a fresh backend
     * stand-in knows no earlier token and answers 10000) the main screen signs the user out, also after signing in again.
     */
    @Test
    public void signedInStartAndEachExpiredTokenSignsOut() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800005555");
            Base40Activity main = (Base40Activity) Robolectric.buildActivity(MainActivity.class,
                    SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            assertTrue(main.getUserViewModel().hasUserLogin());
            for (int round = 1; round <= 2; round++) {
                backend.stop();
                backend = new BackendServer(0);
                backend.start();
                System.setProperty("petpal.baseUrl", backend.baseUrl());
                for (String tab : new String[] {"我的", "首页", "我的"}) {
                    SignedIn.tap(main.getWindow().getDecorView(), tab);
                    AppStart.settle();
                }
                List<String> texts = new ArrayList<>();
                AppStart.collect(main.getWindow().getDecorView(), texts);
                assertTrue("round " + round + ": " + texts, !main.getUserViewModel().hasUserLogin() && texts.contains("未登录"));
                assertNull(EMClient.getInstance().getCurrentUser());
                if (round == 1) {
                    SignedIn.signIn(backend, "13800005555");
                }
            }
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private void startAndLeaveTheStartupScreens() throws Exception {
        // a first start: the tests share one sandbox, whose app-wide store may keep an earlier test's agreement
        GlobalDiskStore store = new GlobalDiskStore(ApplicationProvider.getApplicationContext());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearPrivacyAgreement(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.clearIntroImagesState(c));
        Activity launcher = Robolectric.buildActivity(PetaiStartupActivity.class).setup().get();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the first start asks for the privacy agreement", dialog);
        assertTrue(dialog.isShowing());
        assertNull("nothing opens before the agreement", Shadows.shadowOf(launcher).getNextStartedActivity());
        // its text links 《用户协议》 to the web screen
        TextView text = dialog.findViewById(launcher.getResources().getIdentifier("subtitle_text_view", "id", launcher.getPackageName()));
        Spanned content = (Spanned) text.getText();
        Arrays.stream(content.getSpans(0, content.length(), ClickableSpan.class))
                .filter(link -> content.getSpanStart(link) == content.toString().indexOf("《用户协议》")).findFirst().get().onClick(text);
        assertEquals("《用户协议》", Shadows.shadowOf(launcher).getNextStartedActivity().getStringExtra("title"));

        assertTrue(AppStart.click(dialog.getWindow().getDecorView(), "同意"));
        AppStart.settle();
        // once agreed, the app-init service (it restores the stored account, current pet and search history) is started
        Intent init = Shadows.shadowOf(launcher.getApplication()).getNextStartedService();
        assertEquals(AppInitService.class.getName(), init == null ? null : init.getComponent().getClassName());
        View start = launcher.findViewById(
                launcher.getResources().getIdentifier("btnStart", "id", launcher.getPackageName()));
        assertNotNull("the startup screens show their start button", start);
        start.performClick();
        AppStart.settle();

        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(main.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "广场", "消息", "我的")));
    }
}

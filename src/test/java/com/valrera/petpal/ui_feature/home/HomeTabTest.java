package com.valrera.petpal.ui_feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.Base62JumpActivity;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.perception.PetIdentificationActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/**
 * The main screen opens on its 首页 tab, its title below the status bar: the assistant prompt shows, its source line shows
 * the AI data sources, and the tab's 更多 card opens the feature list, whose 品种识别 opens the breed identification; a
 * valrera://main link opens it on the tab it names.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsThePromptAndOpensMore() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Intent mainIntent = SignedIn.startThroughTheLauncher();
            SignedIn.signIn(backend, "13800007777");
            Activity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
            AppStart.settle();
            List<String> shown = texts(main.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("和我聊聊你的养宠问题"));
            // the home tab's title sits below the status bar that the activity reports
            AppStart.reportBars(main, 40, 0);
            AppStart.settle();
            View title = main.findViewById(main.getResources().getIdentifier("ll_title", "id", main.getPackageName()));
            assertEquals(40, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin);

            // the assistant's source line opens the AI data sources sheet with the backend's entries
            main.findViewById(R.id.ll_agent_source_track1).performClick();
            AppStart.settle();
            shown = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.toString().contains("本地知识库"));

            // a tap on the home pop's image (as the home screen shows its tips) closes the pop before its jump runs
            boolean[] jumped = {false};
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) main),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) ->
                            ((com.valrera.petpal.activity.Base29UiDialogActivity) main).showHomeAdReachDialog(null, () -> { jumped[0] = true; return kotlin.Unit.INSTANCE; }, null, null, (kotlin.coroutines.Continuation) cont));
            AppStart.settle();
            com.valrera.petpal.os.dialog.ImageDisplayDialog pop = (com.valrera.petpal.os.dialog.ImageDisplayDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            pop.getBinding().imageView.performClick();
            AppStart.settle();
            assertTrue(jumped[0]);
            assertFalse(pop.isShowing());

            View more = main.findViewById(R.id.cl_home_more);
            assertNotNull("the home tab shows its 更多 card", more);
            more.performClick();
            AppStart.settle();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull("更多 opens a screen", next);
            assertEquals(HomeMoreActivity.class.getName(), next.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(HomeMoreActivity.class, next).setup().get();
            AppStart.settle();
            shown = texts(list.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("AI问诊", "品种识别", "宠物声音", "健康档案")));
            assertTrue(SignedIn.tap(list.getWindow().getDecorView(), "品种识别"));
            AppStart.settle();
            next = Shadows.shadowOf(list).getNextStartedActivity();
            assertNotNull("品种识别 opens a screen", next);
            assertEquals(PetIdentificationActivity.class.getName(), next.getComponent().getClassName());

            // a browser link to the main page's 消息 tab opens the main screen on that tab; the app's own route to the
            // main page (petapp://main) reaches the main screen too
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valrera://main/home?index=message"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            Activity linked = Robolectric.buildActivity(MainActivity.class, link).setup().get();
            AppStart.settle();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppStart.settle();
            assertTrue(texts(linked.getWindow().getDecorView()).contains("赞和收藏"));
            ((Base62JumpActivity) main).jumpActivity("petapp://main/home");
            next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}

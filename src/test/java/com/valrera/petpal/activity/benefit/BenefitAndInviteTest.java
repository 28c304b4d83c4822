package com.valrera.petpal.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.square.PublishedNote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * For a signed-in user without a customer benefit, the benefit package screen says it can't make a code and its history
 * marks the period filter tapped and sits below the status bar; the invite poster for the app channel shows its share choices and the user's
 * invitation id from the backend, and 下载图片 saves the drawn poster.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitAndInviteTest {

    @Test
    public void benefitPackageWithoutBenefitAndInvitePoster() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String userId = SignedIn.signIn(backend, "13800006666");
            Activity benefit = Robolectric.buildActivity(BenefitPackageActivity.class).setup().get();
            AppStart.settle();
            List<String> shown = texts(benefit.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("由于后台配置已变更，目前暂时无法生成新的\n权益包二维码") && shown.contains("月卡"));
            Activity history = Robolectric.buildActivity(BenefitHistoryActivity.class).setup().get();
            AppStart.settle();
            // the history counts the generated codes and hides its spinner once they are loaded
            shown = texts(history.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("生成总数：0") && !PublishedNote.view(history, "progress").isShown());
            int selected = ((TextView) PublishedNote.view(history, "tv_all")).getCurrentTextColor();
            PublishedNote.view(history, "tv_month").performClick();
            AppStart.settle();
            assertEquals(selected, ((TextView) PublishedNote.view(history, "tv_month")).getCurrentTextColor());
            // the history's top bar sits below the status bar that its activity reports
            AppStart.reportBars(history, 40, 0);
            AppStart.settle();
            assertEquals(40, PublishedNote.view(history, "topbar").getPaddingTop());
            Activity invite = Robolectric.buildActivity(InvitePosterActivity.class,
                    InvitePosterActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), InvitePosterActivity.CHANNEL_APP)).setup().get();
            AppStart.settle();
            shown = texts(invite.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("下载图片", "朋友圈", "微信好友")));
            // the poster carries the user's invitation id (the stand-in's showId, 100000 + user id), in groups of four
            String showId = String.valueOf(100000 + Integer.parseInt(userId));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.replace(" ", "").equals(showId) && t.contains(" ")));
            assertFalse(invite.isFinishing());
            assertTrue(SignedIn.tap(invite.getWindow().getDecorView(), "下载图片"));
            AppStart.settle();
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存"));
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

package com.valrera.petpal.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.ui_feature.mine.R;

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
 * The feedback screen shows the problem types the backend configures; with a type and a description it sends the
 * feedback, thanks the user and closes. On the report screen, a report sent with the backend unreachable says why.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackWithATypeAndADescriptionIsSent() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800008888");
            Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            AppStart.settle();
            View root = feedback.getWindow().getDecorView();
            List<String> shown = new ArrayList<>();
            AppStart.collect(root, shown);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("功能异常", "体验问题", "内容错误", "其他")));

            SignedIn.tap(root, "体验问题");
            ((EditText) root.findViewById(R.id.et_description)).setText("首页的更多卡片点了没有反应");
            root.findViewById(R.id.btn_submit).performClick();
            AppStart.settle();
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());

            Activity report = Robolectric.buildActivity(ReportReasonOptionsActivity.class, new Intent().putExtra("id", "1").putExtra("type", "feed")).setup().get();
            AppStart.settle();
            View page = report.getWindow().getDecorView();
            SignedIn.tap(page, "垃圾广告");
            page.findViewById(com.valrera.petpal.ui_feature.square.R.id.btn_next).performClick();
            AppStart.settle();
            backend.stop();
            ShadowToast.reset();
            page.findViewById(com.valrera.petpal.ui_feature.square.R.id.btn_submit).performClick();
            AppStart.settle();
            for (int i = 0; i < 4 && ShadowToast.shownToastCount() == 0; i++) {
                AppStart.settle(); // the request fails on an IO thread
            }
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

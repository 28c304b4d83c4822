package com.valrera.petpal.activity.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.ui_feature.mine.R;
import com.valrera.petpal.ui_feature.square.ReportSubmitUiViewModel;
import com.valrera.pictureselector.config.MediaPickerContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelProvider;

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
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800008888");
            Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            AppStart.settle();
            View root = feedback.getWindow().getDecorView();
            List<String> shown = new ArrayList<>();
            AppStart.collect(root, shown);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("反馈与举报", "功能异常", "体验问题", "内容错误", "其他"))); // with its title

            SignedIn.tap(root, "体验问题");
            // the chosen type, not the first, is the one the feedback is sent with
            assertEquals("体验问题", new ViewModelProvider((androidx.activity.ComponentActivity) feedback)
                    .get(com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel.class).getSelectedType().second);
            ((EditText) root.findViewById(R.id.et_description)).setText("首页的更多卡片点了没有反应");
            root.findViewById(R.id.btn_submit).performClick();
            AppStart.settle();
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());

            // a picture picked on the report page is uploaded with the report, which is sent with the picture's address
            Activity pictured = Robolectric.buildActivity(ReportReasonOptionsActivity.class, new Intent().putExtra("id", "1").putExtra("type", "feed")).setup().get();
            AppStart.settle();
            SignedIn.tap(pictured.getWindow().getDecorView(), "垃圾广告");
            pictured.findViewById(com.valrera.petpal.ui_feature.square.R.id.btn_next).performClick();
            AppStart.settle();
            pictured.findViewById(com.valrera.petpal.ui_feature.business_widget.R.id.add_button).performClick(); // the picture grid's add tile
            AppStart.settle();
            File picture = new File(pictured.getCacheDir(), "ad.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity shadow = Shadows.shadowOf(pictured);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picture.getPath()))));
            AppStart.settle();
            pictured.findViewById(com.valrera.petpal.ui_feature.square.R.id.btn_submit).performClick();
            for (int i = 0; i < 4 && !pictured.isFinishing(); i++) {
                AppStart.settle();
            }
            assertTrue(ShadowToast.getTextOfLatestToast(), pictured.isFinishing());
            String sent = new ViewModelProvider((androidx.activity.ComponentActivity) pictured).get(ReportSubmitUiViewModel.class)
                    .getImageList().getValue().get(0).getSecond();
            try (InputStream in = new URL(sent).openStream()) {
                assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
            }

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
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void aPictureTakenOffTheFeedbackBringsBackTheAddTile() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800008888");
            Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            AppStart.settle();
            View editor = feedback.findViewById(R.id.photo_editor);
            View add = editor.findViewById(com.valrera.petpal.ui_feature.business_widget.R.id.add_button);
            View clear = editor.findViewById(com.valrera.petpal.ui_feature.business_widget.R.id.iv_clear_btn);
            add.performClick();
            AppStart.settle();
            File picture = new File(feedback.getCacheDir(), "crash.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity shadow = Shadows.shadowOf(feedback);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picture.getPath()))));
            AppStart.settle();
            assertEquals(View.VISIBLE, clear.getVisibility());
            assertEquals(View.GONE, add.getVisibility());

            // the picture taken off again leaves an empty slot with its add tile, and no clear button
            clear.performClick();
            AppStart.settle();
            assertEquals(View.VISIBLE, add.getVisibility());
            assertEquals(View.GONE, clear.getVisibility());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void theChosenTypeStaysChosenAfterARotation() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800008888");
            ActivityController<FeedbackActivity> rotated = Robolectric.buildActivity(FeedbackActivity.class).setup();
            AppStart.settle();
            SignedIn.tap(rotated.get().getWindow().getDecorView(), "体验问题");
            rotated.recreate();
            AppStart.settle();
            Activity feedback = rotated.get();
            com.google.android.material.chip.ChipGroup types = feedback.findViewById(R.id.chip_group_types);
            assertEquals("体验问题", ((com.google.android.material.chip.Chip) types.findViewById(types.getCheckedChipId())).getText().toString());
            assertEquals("体验问题", new ViewModelProvider((androidx.activity.ComponentActivity) feedback)
                    .get(com.valrera.petpal.ui_feature.mine.feedback.FeedbackUiViewModel.class).getSelectedType().second);
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void feedbackIsSentAfterARotationAndKeptWhenTheSendFails() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800008888");
            // after a rotation, submit is handled by the screen on show
            ActivityController<FeedbackActivity> rotated = Robolectric.buildActivity(FeedbackActivity.class).setup();
            AppStart.settle();
            rotated.recreate();
            AppStart.settle();
            Activity feedback = rotated.get();
            View root = feedback.getWindow().getDecorView();
            SignedIn.tap(root, "体验问题");
            ((EditText) root.findViewById(R.id.et_description)).setText("首页的更多卡片点了没有反应");
            root.findViewById(R.id.btn_submit).performClick();
            AppStart.settle();
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());

            // a send that fails leaves the page open with what was written
            Activity failing = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            AppStart.settle();
            View page = failing.getWindow().getDecorView();
            SignedIn.tap(page, "体验问题");
            ((EditText) page.findViewById(R.id.et_description)).setText("首页的更多卡片点了没有反应");
            backend.stop();
            ShadowToast.reset();
            page.findViewById(R.id.btn_submit).performClick();
            for (int i = 0; i < 4 && ShadowToast.shownToastCount() == 0; i++) {
                AppStart.settle(); // the request fails on an IO thread
            }
            AppStart.settle();
            assertFalse(ShadowToast.getTextOfLatestToast(), failing.isFinishing());
            assertEquals("首页的更多卡片点了没有反应",
                    ((EditText) page.findViewById(R.id.et_description)).getText().toString());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }
}

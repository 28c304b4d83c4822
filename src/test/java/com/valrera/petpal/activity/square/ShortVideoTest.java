package com.valrera.petpal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity;

import java.util.ArrayList;
import java.util.List;

import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * A video note published on the add-video screen shows in the square's 推荐 short-video feed and opens in the
 * short-video detail screen, where it takes a like (and the feed a keep), shown at once; the author's own centre opens it
 * in the own-video detail. With the backend unreachable, the add-video screen's breed picker shows the network error.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Test
    public void publishedVideoShowsInTheFeedAndItsDetail() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String me = SignedIn.signIn(backend, "13800000039");
            // a video that is already in cloud storage (its upload is checked by ShortVidUploadServiceTest)
            AddNoteVideoActivity add = Robolectric.buildActivity(AddNoteVideoActivity.class).setup().get();
            add.getAddNoteVideoUIViewModel().setVideo(new AddNoteVideoUIEntity("v1", "", "",
                    backend.baseUrl() + "files/video/v1.mp4", "vid1", backend.baseUrl() + "files/v1.jpg", 5, 640, 360, false));
            add.getAddNoteVideoUIViewModel().updateVideoListWithAddButton();
            add.getAddNoteVideoUIViewModel().setEditShareAddress("人民公园"); // as the address search hands it back
            AppStart.settle();
            ((EditText) PublishedNote.view(add, "et_share_note_content")).setText("遛狗去咯");
            PublishedNote.view(add, "btn_add_note_track51").performClick();
            AppStart.settle();
            AppStart.settle();
            assertTrue("the add-video screen closes once the note is published", add.isFinishing());

            ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup();
            MainActivity main = mainScreen.get();
            AppStart.settle();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "广场"));
            AppStart.settleFrames();
            List<String> texts = texts(main);
            assertTrue(texts.toString(), texts.contains("遛狗去咯") && texts.contains("@宠友" + me));
            // the upload progress shows only while a video uploads
            android.view.View progress = PublishedNote.view(main, "cl_video_upload_progress");
            assertFalse(progress.isShown());
            String upload = ShortVidUploadTaskManager.INSTANCE.registerTask(new ShortVidUploadParamEntity(null, null, null, null, null, null, null)).getTaskId();
            ShortVidUploadTaskManager.INSTANCE.onTaskProgress(upload, 40); // as the upload reports it
            AppStart.settleFrames();
            assertTrue(progress.isShown());
            // the frame that the upload takes from its video shows as the upload's cover
            android.widget.ImageView cover = (android.widget.ImageView) PublishedNote.view(main, "iv_upload_video");
            android.graphics.drawable.Drawable icon = cover.getDrawable();
            java.io.File frame = java.io.File.createTempFile("frame", ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(frame)) {
                android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShortVidUploadTaskManager.INSTANCE.onTaskThumbnailExtracted(upload, frame.getPath());
            AppStart.settleFrames();
            assertTrue(cover.getDrawable() != null && cover.getDrawable() != icon);
            ShortVidUploadTaskManager.INSTANCE.removeTask(upload);
            // the feed's 收藏 keeps the video (the detail below counts it) and 更多 opens the post's operations
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "收藏"));
            AppStart.settleFrames();
            assertFalse("the button counts the keep", texts(main).contains("收藏"));
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "更多"));
            AppStart.settleFrames();
            List<String> sheet = new ArrayList<>();
            AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sheet);
            assertTrue(sheet.toString(), sheet.contains("复制链接"));

            String feedId = main.getMainShortVideoUiViewModel().getListViewData().getValue().get(0).getPostId();
            // left with the sheet open, the main screen stops and closes, and the sheet counts as closed
            mainScreen.pause().stop().destroy();
            assertFalse(main.getOperationUiViewModel().isDialogShowing().getValue());
            Activity detail = Robolectric.buildActivity(ShortVideoDetailActivity.class,
                    new Intent().putExtra("FEED_ID", feedId)).setup().get();
            texts = texts(detail);
            assertTrue(texts.toString(), texts.contains("遛狗去咯") && texts.contains("@宠友" + me) && texts.contains("点赞") && !texts.contains("收藏"));
            // the detail shows the note's place, no pet card (the note has none), no 更多 (this detail takes no more-tap)
            // and the video in its own proportions
            assertTrue(texts.toString(), texts.contains("人民公园") && !PublishedNote.view(detail, "videoPetCardWidget").isShown() && !texts.contains("更多"));
            assertEquals("H,360:640", ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                    ((com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget) PublishedNote.view(detail, "content")).getTextureView().getLayoutParams()).dimensionRatio);
            assertTrue(SignedIn.tap(detail.getWindow().getDecorView(), "点赞"));
            AppStart.settleFrames();
            // the like shows at once (its count takes the label's place); a second tap takes it back, a third likes again
            assertFalse(texts(detail).contains("点赞"));
            PublishedNote.view(detail, "btnLike").performClick();
            assertTrue(texts(detail).contains("点赞"));
            PublishedNote.view(detail, "btnLike").performClick();
            AppStart.settleFrames();
            // opened again, the detail counts the like
            Activity again = Robolectric.buildActivity(ShortVideoDetailActivity.class, new Intent().putExtra("FEED_ID", feedId)).setup().get();
            texts = texts(again);
            assertTrue(texts.toString(), texts.contains("1") && !texts.contains("点赞"));
            // a comment typed in the comment sheet is sent and listed there
            assertTrue(SignedIn.tap(again.getWindow().getDecorView(), "评论"));
            AppStart.settleFrames();
            android.view.View comments = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            EditText input = comments.findViewById(again.getResources().getIdentifier("et_add_comment", "id", again.getPackageName()));
            input.performClick(); // a tap on the input opens it for typing
            AppStart.settleFrames();
            assertTrue(input.isFocused());
            input.setText("好可爱");
            comments.findViewById(again.getResources().getIdentifier("tv_comment_send_note_track45", "id", again.getPackageName())).performClick();
            AppStart.settleFrames();
            texts.clear();
            AppStart.collect(comments.findViewById(again.getResources().getIdentifier("rv_comment", "id", again.getPackageName())), texts);
            assertTrue(texts.toString(), texts.contains("好可爱"));

            // the author's own centre opens the video in the own-video detail
            Activity own = Robolectric.buildActivity(com.valrera.petpal.activity.user.MineUserCenterActivity.class).setup().get();
            AppStart.settleFrames();
            assertTrue(SignedIn.tap(own.getWindow().getDecorView(), "遛狗去咯"));
            AppStart.settle();
            Intent mine = Shadows.shadowOf(own).getNextStartedActivity();
            assertEquals(MineShortVideoDetailActivity.class.getName(), mine.getComponent().getClassName());
            texts = texts(Robolectric.buildActivity(MineShortVideoDetailActivity.class, mine).setup().get());
            // the note is not AI-made, so the detail shows no AI label
            assertTrue(texts.toString(), texts.contains("遛狗去咯") && !texts.contains("作者声明：内容由AI生成"));

            // to another user the detail shows the author's follow "+"; followed there, the detail opened again hides it
            SignedIn.closeScreens();
            SignedIn.signIn(backend, "13800000040");
            Activity other = Robolectric.buildActivity(ShortVideoDetailActivity.class, new Intent().putExtra("FEED_ID", feedId)).setup().get();
            AppStart.settleFrames();
            assertTrue(PublishedNote.view(other, "ivAddIcon").isShown());
            PublishedNote.view(other, "ivAddIcon").performClick();
            AppStart.settle();
            Activity followed = Robolectric.buildActivity(ShortVideoDetailActivity.class, new Intent().putExtra("FEED_ID", feedId)).setup().get();
            AppStart.settleFrames();
            assertFalse(PublishedNote.view(followed, "ivAddIcon").isShown());
            // a video note saved to the drafts says so and closes
            AddNoteVideoActivity draft = Robolectric.buildActivity(AddNoteVideoActivity.class).setup().get();
            draft.getAddNoteVideoUIViewModel().setVideo(new AddNoteVideoUIEntity("v1", "", "",
                    backend.baseUrl() + "files/video/v1.mp4", "vid1", backend.baseUrl() + "files/v1.jpg", 5, 640, 360, false));
            AppStart.settle();
            ((EditText) PublishedNote.view(draft, "et_share_note_content")).setText("草稿一则");
            PublishedNote.view(draft, "ll_draft").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(draft.getResources().getIdentifier("primary_button", "id", draft.getPackageName())).performClick();
            AppStart.settle();
            assertEquals("草稿保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(draft.isFinishing());

            // with the backend unreachable, the 送养 breed picker of a new video note says why no breeds load
            backend.stop();
            AddNoteVideoActivity offline = Robolectric.buildActivity(AddNoteVideoActivity.class).setup().get();
            AppStart.settle();
            // its add tile opens the video picker
            PublishedNote.view(offline, "video_editor").findViewById(offline.getResources().getIdentifier("add_button", "id", offline.getPackageName())).performClick();
            AppStart.settle();
            assertEquals("com.valrera.petpal.activity.img.LocalVideoSelectActivity",
                    org.robolectric.Shadows.shadowOf(offline).getNextStartedActivityForResult().intent.getComponent().getClassName());
            ShadowToast.reset();
            PublishedNote.view(offline, "ll_sell_breed").performClick();
            for (int i = 0; i < 5 && ShadowToast.shownToastCount() == 0; i++) {
                AppStart.settle(); // the request is retried (200 ms, 500 ms) before it fails
            }
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static List<String> texts(Activity activity) throws Exception {
        AppStart.settleFrames();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}

package com.valrera.petpal.activity.vocalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrera.osfeature.mediaaudit.MediaAuditDecision;
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.img.PreviewVideoActivity;
import com.valrera.petpal.core.domain.video.VideoPlayerManager;
import com.valrera.petpal.core.entity.activity.ActivityParameter;
import com.valrera.petpal.core.entity.map.ActivityParameterMapKt;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemPayload;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.usercase.MediaPlayerViewModel;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;
import com.valrera.vocalization.VocalizationTranslateUIViewModel;
import com.valrera.vocalization.VocalizationVideoUIViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The vocalization screen: it opens in dog mode, its mic opens the recording dialog, which refuses to finish before
 * 5 s and whose finished recording is translated (the result's audio controls play the translation and the recording,
 * its like button marks it liked, and its dislike with a reason sent marks it disliked), its audio tab shows the cat and dog voices that the backend lists, its video tab's
 * info button opens the video analysis' explanation, and videos uploaded from its album button are analysed with their
 * covers, each ending in a result row, after which the button takes another; the video of an analysis, tapped, plays in the video preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class VocalizationAudioTest {

    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    @Test
    public void tappedVideoOfAnAnalysisPlaysInThePreview() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            // an earlier analysis of the user's uploaded video, as the upload leaves it at the backend
            String clip = backend.baseUrl() + "files/v32.mp4";
            BackendSeed.post(backend, "v1/petVoice/voiceRecognition", "{\"type\":\"userUpload\",\"videoUrl\":\"" + clip + "\"}",
                    BackendSeed.signIn(backend, "13900000032")[0]);
            SignedIn.signIn(backend, "13900000032");
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            screen.findViewById(id(screen, "tv_tab_video")).performClick();
            AppStart.settle();
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(id(screen, "rv_vocalization_video"));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof unnamed.VideoAnalyzeViewHolder) {
                    list.getChildAt(i).performClick();
                }
            }
            AppStart.settle();
            android.content.Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(PreviewVideoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(clip, opened.getStringExtra(PreviewVideoActivity.EXTRA_VIDEO_URL));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(3000, 0));
            Activity preview = Robolectric.buildActivity(PreviewVideoActivity.class, opened).setup().get();
            AppStart.settle();
            assertFalse(preview.isFinishing());
            String player = VideoPlayerManager.obtainAllPlayerNames().stream().filter(n -> n.startsWith("PreviewVideoActivity_")).findFirst().get();
            assertEquals("the preview's player prepared the video", Long.valueOf(3000), VideoPlayerManager.obtainPlayer(player).obtainDurationMs());
            assertEquals(View.GONE, preview.findViewById(id(preview, "loading_container")).getVisibility());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** A tapped video whose address already has the file scheme goes to the preview as it is (Vocalization13MediaActivity). */
    @Test
    public void tappedVideoWithFileSchemeKeepsItsPath() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String clip = "file:///sdcard/DCIM/v33.mp4";
            BackendSeed.post(backend, "v1/petVoice/voiceRecognition", "{\"type\":\"userUpload\",\"videoUrl\":\"" + clip + "\"}",
                    BackendSeed.signIn(backend, "13900000033")[0]);
            SignedIn.signIn(backend, "13900000033");
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            screen.findViewById(id(screen, "tv_tab_video")).performClick();
            AppStart.settle();
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(id(screen, "rv_vocalization_video"));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof unnamed.VideoAnalyzeViewHolder) {
                    list.getChildAt(i).performClick();
                }
            }
            AppStart.settle();
            android.content.Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(PreviewVideoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(clip, opened.getStringExtra(PreviewVideoActivity.EXTRA_VIDEO_PATH));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** A recording that runs to the 60 s limit is kept and translated, and its dialog closes without a cancel. */
    @Test
    public void recordingStoppedAtTheLimitClosesItsDialogAndIsTranslated() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13900000034");
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            screen.findViewById(id(screen, "fl_translate_mic_entry")).performClick();
            AppStart.settle();
            android.app.Dialog recording = ShadowDialog.getLatestDialog();
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            AppStart.settle();
            assertFalse(recording.isShowing());
            assertFalse("取消录音".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            List<String> translated = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), translated);
            assertTrue(translated.toString(), translated.stream().anyMatch(t -> t.startsWith("我想让你陪我玩一会儿！")));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void audioTabShowsTheBackendsVoices() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13900000031"); // the translate mic asks a signed-in user
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            List<String> before = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), before);
            assertTrue(before.toString(), before.contains("人狗交流"));
            assertFalse(before.contains("呼唤"));
            // The translate page's mic opens the recording dialog, which hints at the mode's pet voice.
            Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            screen.findViewById(screen.getResources().getIdentifier("fl_translate_mic_entry", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            // the recording dialog; the clipboard's permission dialog may show over it after 3 s on the screen
            android.app.Dialog recording = ShadowDialog.getLatestDialog();
            List<String> dialog = new ArrayList<>();
            AppStart.collect(recording.getWindow().getDecorView(), dialog);
            assertTrue(dialog.toString(), dialog.contains("请录制人声或狗语"));
            // finishing (a tap on the mic) before 5 s is refused with a hint and the dialog stays
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            recording.findViewById(id(screen, "mic935")).performClick();
            assertEquals("录音时长至少5秒", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(recording.isShowing());
            // 6 s of recording, then 完成: the recording is translated, its text shown, and the result's text-audio and
            // original-audio controls play the backend's translated audio and the uploaded recording
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            recording.findViewById(id(screen, "btn_record_finish")).performClick();
            AppStart.settle();
            List<String> translated = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), translated);
            assertTrue(translated.toString(), translated.stream().anyMatch(t -> t.startsWith("我想让你陪我玩一会儿！")));
            List<VocalizationTalkItemUiEntity> talk = new ViewModelProvider((ComponentActivity) screen)
                    .get(VocalizationTranslateUIViewModel.class).getTalkMessageList().getValue();
            VocalizationTalkItemUiEntity result = talk.get(talk.size() - 1);
            MediaPlayerViewModel player = new ViewModelProvider((ComponentActivity) screen).get(MediaPlayerViewModel.class);
            screen.findViewById(id(screen, "textAudioContainer")).performClick();
            AppStart.settle();
            assertTrue(player.hasTask(backend.baseUrl() + "files/tts/" + result.getId() + ".mp3"));
            screen.findViewById(id(screen, "originalAudioUrlButton")).performClick();
            AppStart.settle();
            assertTrue(result.getOriginalVoiceUrl(), player.hasTask(result.getOriginalVoiceUrl()));
            // the result's like button marks it liked
            View like = screen.findViewById(id(screen, "iv_like"));
            like.performClick();
            AppStart.settle();
            assertEquals(screen.getResources().getIdentifier("style489_vocalization_talk_like_selected", "drawable", screen.getPackageName()),
                    Shadows.shadowOf(((ImageView) like).getDrawable()).getCreatedFromResId());
            // and its dislike button opens the feedback sheet, whose reason sent marks it disliked
            screen.findViewById(id(screen, "iv_dislike")).performClick();
            AppStart.settle();
            View sheet = ((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag("VocalizationVideoAnalyzeFeedbackFragment").requireView();
            ((EditText) sheet.findViewById(id(screen, "et_feedback_other"))).setText("翻译不准");
            sheet.findViewById(id(screen, "btn_submit_feedback")).performClick();
            AppStart.settle();
            assertEquals(screen.getResources().getIdentifier("style491_vocalization_talk_dislike_selected", "drawable", screen.getPackageName()),
                    Shadows.shadowOf(((ImageView) screen.findViewById(id(screen, "iv_dislike"))).getDrawable()).getCreatedFromResId());

            View audioTab = screen.findViewById(screen.getResources().getIdentifier("tv_tab_audio", "id", screen.getPackageName()));
            audioTab.performClick();
            AppStart.settle();
            List<String> shown = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.containsAll(List.of("呼唤", "开心", "召回")));
            // the video tab's info button opens the video analysis' explanation
            screen.findViewById(screen.getResources().getIdentifier("tv_tab_video", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            android.app.Dialog shownBefore = ShadowDialog.getLatestDialog();
            screen.findViewById(screen.getResources().getIdentifier("iv_video_analyze_info", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            assertTrue(ShadowDialog.getLatestDialog() != shownBefore && ShadowDialog.getLatestDialog().isShowing());
            // a video picked from the album (audited for the scene, as the picker answers) is uploaded and sent for analysis
            // with its cover, and its sound then for the result; two such clips each end in a result row, and the album
            // button takes a third: the screen opened again lists the backend's record of the upload with that cover
            Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            View gallery = screen.findViewById(id(screen, "iv_video_analyze_gallery"));
            for (int n = 0; n < 2; n++) {
                gallery.performClick();
                AppStart.settle();
                ShadowDialog.getLatestDialog().findViewById(id(screen, "secondary_button")).performClick(); // no location
                AppStart.settle();
                java.io.File clip = new java.io.File(screen.getCacheDir(), "v" + n + ".mp4");
                java.nio.file.Files.write(clip.toPath(), new byte[4096]);
                MediaAuditResult passed = new MediaAuditResult(true, MediaAuditDecision.PASS, MediaQualityScene.EMOTION_RECOGNITION_VIDEO, List.of(),
                        new MediaAuditMetrics(0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null), List.of(), false, null, null);
                android.os.Bundle picked = MediaPickerContract.INSTANCE.putMediaPickerResult(new android.os.Bundle(), new MediaPickerResult(true,
                        List.of(clip.getPath()), List.of(new MediaPickerItemResult(clip.getPath(), passed)), 0, "", false, MediaAuditMode.RESULT_CHECK,
                        MediaQualityScene.EMOTION_RECOGNITION_VIDEO));
                Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        ActivityParameterMapKt.toIntent(new ActivityParameter(clip.getPath(), "", "LocalVideoSelectActivity", "", 0, 0, 0, 0, false, picked)));
                AppStart.settle();
            }
            androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(id(screen, "rv_vocalization_video"));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 20000);
            int results = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                results += rows.getChildViewHolder(rows.getChildAt(i)) instanceof unnamed.VideoAnalyzeResultViewHolder ? 1 : 0;
            }
            assertEquals(2, results);
            assertTrue(gallery.isEnabled());
            ComponentActivity again = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            PetVideoRecognitionResponseUIEntity analysed = new ViewModelProvider(again).get(VocalizationVideoUIViewModel.class).getVideoAnalyzeList()
                    .stream().filter(e -> e.getUserUpload() != null).findFirst().get();
            String cover = analysed.getUserUpload().getVideoCover();
            assertTrue(cover, cover.startsWith(analysed.getUserUpload().getVideoUrl() + "?x-oss-process=video/snapshot"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    /** A pet reply row whose text and like changed together (two payloads in one partial bind) shows the new like state. */
    @Test
    public void petReplyRowGivenTextAndLikeChangesTogetherShowsTheNewLike() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13900000035");
            Activity screen = Robolectric.buildActivity(VocalizationActivity.class).setup().get();
            AppStart.settle();
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(id(screen, "talkList"));
            unnamed.VocalizationTalkAdapter talk = (unnamed.VocalizationTalkAdapter) list.getAdapter();
            String clip = backend.baseUrl() + "files/v35.mp4";
            java.util.function.BiFunction<String, Boolean, VocalizationTalkItemUiEntity> reply = (text, liked) -> new VocalizationTalkItemUiEntity("p1",
                    VocalizationTalkItemType.PET_TO_HUMAN, text, 0, 0, liked, false, false, false, false, 0, null, clip, null, null, null, null, null, null, null, null);
            // the row as first shown: not liked
            talk.submitList(List.of(reply.apply("old", false)));
            AppStart.settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = talk.createViewHolder(list, talk.getItemViewType(0));
            talk.onBindViewHolder(row, 0);
            // then its text and like change at once, and RecyclerView hands both payloads to one partial bind
            talk.submitList(List.of(reply.apply("new", true)));
            AppStart.settle();
            talk.onBindViewHolder(row, 0, List.of(new VocalizationTalkItemPayload(true, false, false, false, false, false, false, false),
                    new VocalizationTalkItemPayload(false, false, true, false, false, false, false, false)));
            assertEquals("new", ((android.widget.TextView) row.itemView.findViewById(id(screen, "tv_pet_translate_text"))).getText().toString());
            assertEquals(screen.getResources().getIdentifier("style489_vocalization_talk_like_selected", "drawable", screen.getPackageName()),
                    Shadows.shadowOf(((ImageView) row.itemView.findViewById(id(screen, "iv_like"))).getDrawable()).getCreatedFromResId());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

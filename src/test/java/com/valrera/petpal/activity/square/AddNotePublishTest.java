package com.valrera.petpal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.pictureselector.config.MediaPickerContract;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * The add-note screen's add-photo slot opens the album picker; a note published on it reaches the backend, shows in the square's 宠友圈 list (whose
 * card's like button likes and unlikes it), opens to its
 * detail (NoteActivity), and takes a like and a comment there, whose long-press menu copies it and which takes a like
 * and a reply; a link to the note with a comment opens it at its comments, where its author's 更多 sheet makes it
 * private, edits it and deletes it. A note with the 领养 chip picked is published as a 领养 note.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNotePublishTest {

    @Test
    public void publishedNoteShowsInTheSquare() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint()); // the picked picture goes up to the OSS stand-in
        try {
            SignedIn.signIn(backend, "13800000031");
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            AppStart.settle();
            // the photo list's add slot (its only item; the list laid out at a phone's size, as Robolectric lays it out at no size) opens the album picker
            RecyclerView photos = (RecyclerView) PublishedNote.view(add, "rv_note_image_list");
            photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 1080, 1920);
            photos.getChildAt(0).findViewById(add.getResources().getIdentifier("add_button", "id", add.getPackageName())).performClick();
            AppStart.settle();
            Intent picker = Shadows.shadowOf(add).getNextStartedActivity();
            assertEquals(LocalImageSelectActivity.class.getName(), picker == null ? null : picker.getComponent().getClassName());
            // the picture picked there shows in its cell, ahead of the add slot (the list kept at a phone's size)
            File picked = new File(add.getCacheDir(), "bath.jpg");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Shadows.shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picked.getPath()))));
            photos.getLayoutParams().width = 1080;
            photos.getLayoutParams().height = 600;
            photos.requestLayout();
            AppStart.settle();
            AppStart.settle();
            assertEquals(2, photos.getAdapter().getItemCount());
            assertNotNull("the picked picture shows", ((ImageView) photos.getChildAt(0).findViewById(
                    add.getResources().getIdentifier("iv_photo_slot", "id", add.getPackageName()))).getDrawable());
            // a photo that is already in cloud storage (uploads are checked by the feedback and short-video upload tests)
            add.getAddNoteUIViewModel().addPhotoList(List.of(
                    new AddNotePhotoUIEntity("p1", "", "", backend.baseUrl() + "files/cat.png", 30, 40, false)));
            AppStart.settle();
            ((EditText) PublishedNote.view(add, "et_share_note_content")).setText("小橘今天第一次洗澡");
            PublishedNote.view(add, "btn_add_note_track51").performClick();
            AppStart.settle();
            assertTrue("the add-note screen closes once the note is published", add.isFinishing());

            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "广场"));
            AppStart.settleFrames();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "宠友圈"));
            AppStart.settleFrames();
            List<String> texts = new ArrayList<>();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡"));
            // the card's like button, tapped twice, likes and unlikes the note (the detail below counts no like)
            View cardLike = BackendSeed.shownList(main.getWindow().getDecorView())
                    .findViewById(main.getResources().getIdentifier("toggleLike", "id", main.getPackageName()));
            cardLike.performClick();
            AppStart.settleFrames();
            cardLike.performClick();
            AppStart.settleFrames();

            // opening the post shows its detail; a comment and a like on it
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "小橘今天第一次洗澡"));
            AppStart.settleFrames();
            Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(NoteActivity.class.getName(), detail.getComponent().getClassName());
            Activity note = Robolectric.buildActivity(NoteActivity.class, detail).setup().get();
            AppStart.settleFrames();
            List<String> unliked = new ArrayList<>();
            AppStart.collect(PublishedNote.view(note, "toggleLike_note_track44"), unliked);
            assertEquals("the card's unlike reached the backend", List.of("0"), unliked);
            PublishedNote.view(note, "toggleLike_note_track44").performClick();
            AppStart.settleFrames();
            ((EditText) PublishedNote.view(note, "et_add_comment")).setText("洗得真干净");
            PublishedNote.view(note, "tv_comment_send_note_track45").performClick();
            AppStart.settleFrames();
            texts.clear();
            AppStart.collect(note.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡") && texts.contains("洗得真干净"));
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            // a long press on the comment opens its menu, whose 复制 copies it
            View comment = PublishedNote.view(note, "tv_comment_content");
            while (!(comment.getParent() instanceof RecyclerView)) comment = (View) comment.getParent();
            comment.performLongClick();
            ((FragmentActivity) note).getSupportFragmentManager().executePendingTransactions();
            ((DialogFragment) ((FragmentActivity) note).getSupportFragmentManager().findFragmentByTag("CommentMoreFragment"))
                    .requireView().findViewById(note.getResources().getIdentifier("tvCopyComment", "id", note.getPackageName())).performClick();
            assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
            List<String> like = new ArrayList<>();
            AppStart.collect(PublishedNote.view(note, "toggleLike_note_track44"), like);
            assertEquals("the like counts", List.of("1"), like);
            // the comment's like and a reply to it, both kept by the backend: the detail opened again shows them
            PublishedNote.view(note, "toggle_comment_like").performClick();
            PublishedNote.view(note, "tv_comment_reply").performClick();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the reply starts after 500 ms
            ((EditText) PublishedNote.view(note, "et_add_comment")).setText("谢谢夸奖");
            PublishedNote.view(note, "tv_comment_send_note_track45").performClick();
            AppStart.settle();
            Activity again = Robolectric.buildActivity(NoteActivity.class, detail).setup().get();
            AppStart.settleFrames();
            texts.clear();
            AppStart.collect(PublishedNote.view(again, "rv_sub_comments"), texts);
            like.clear();
            AppStart.collect(PublishedNote.view(again, "toggle_comment_like"), like);
            assertTrue(texts + " " + like, texts.contains("谢谢夸奖") && like.equals(List.of("1")));

            // the 领养 chip turns the screen to a 领养 note, which is published as one
            AddNoteActivity give = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            AppStart.settle();
            SignedIn.tap(give.getWindow().getDecorView(), "领养"); // a chip takes the tap itself (no click listener to report it)
            give.getAddNoteUIViewModel().addPhotoList(List.of(
                    new AddNotePhotoUIEntity("p2", "", "", backend.baseUrl() + "files/cat.png", 30, 40, false)));
            AppStart.settle();
            ((EditText) PublishedNote.view(give, "et_buy_note_content")).setText("想领养一只橘猫");
            PublishedNote.view(give, "btn_add_note_track51").performClick();
            AppStart.settle();
            assertTrue(give.isFinishing() && BackendSeed.post(backend, "v1/feed/indexList", "{}",
                    BackendSeed.signIn(backend, "13800000031")[0]).toString().contains("\"bizType\":\"adopt\""));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void commentLinkOpensTheNoteAtItsComments() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000032");
            assertTrue(PublishedNote.publish(backend, "小橘今天第一次洗澡"));
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v1/feed/indexList").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(id.find());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            main.jumpActivity("petapp://square/note?id=" + id.group(1));
            NoteActivity note = Robolectric.buildActivity(NoteActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            ((EditText) PublishedNote.view(note, "et_add_comment")).setText("洗得真干净");
            PublishedNote.view(note, "tv_comment_send_note_track45").performClick();
            AppStart.settle();

            // a link with the comment (as a comment message opens the note) scrolls the detail to its comments
            main.jumpActivity("petapp://square/note?id=" + id.group(1) + "&commentId=" + note.getNoteUIViewModel().getCommentList().get(0).getId());
            Activity linked = Robolectric.buildActivity(NoteActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            List<String> texts = new ArrayList<>();
            AppStart.collect(linked.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡") && texts.contains("洗得真干净"));

            // a long press on the comment opens its sheet; 删除 there deletes it on the backend
            NoteActivity detail = (NoteActivity) linked;
            assertTrue(PublishedNote.longClickRow(PublishedNote.view(linked, "rv_comment"), "洗得真干净"));
            AppStart.settle();
            android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            sheet.findViewById(linked.getResources().getIdentifier("tvDeleteComment", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            assertEquals("评论删除成功", ShadowToast.getTextOfLatestToast());
            assertTrue(detail.getNoteUIViewModel().getCommentList().isEmpty());
            // the author's 更多 sheet: 权限设置's 仅自己可见 marks the note private, 编辑 opens it in the editor, where a new
            // text published replaces the old one
            PublishedNote.view(linked, "iv_share").performClick();
            AppStart.settle();
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("OperationBottomSheetDialog")).requireView()
                    .findViewById(linked.getResources().getIdentifier("btnPermissionSettings", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("VisibleToFragment")).requireView()
                    .findViewById(linked.getResources().getIdentifier("tv_close", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            assertTrue("the note shows as private", PublishedNote.view(linked, "tv_note_visible_to").isShown());
            assertFalse("another user's square leaves it out", BackendSeed.post(backend, "v1/feed/indexList", "{}",
                    BackendSeed.signIn(backend, "13800000033")[0]).toString().contains("小橘今天第一次洗澡"));
            PublishedNote.view(linked, "iv_share").performClick();
            AppStart.settle();
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("OperationBottomSheetDialog")).requireView()
                    .findViewById(linked.getResources().getIdentifier("btnEdit", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, Shadows.shadowOf(linked).getNextStartedActivity()).setup().get();
            AppStart.settle();
            ((EditText) PublishedNote.view(editor, "et_share_note_content")).setText("小橘洗完澡了");
            PublishedNote.view(editor, "btn_add_note_track51").performClick();
            AppStart.settle();
            main.jumpActivity("petapp://square/note?id=" + id.group(1));
            Activity edited = Robolectric.buildActivity(NoteActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            texts.clear();
            AppStart.collect(edited.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘洗完澡了"));
            // the author's 更多 sheet deletes the note (confirmed): the square no longer lists it, and its detail closes
            PublishedNote.view(linked, "iv_share").performClick();
            AppStart.settle();
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("OperationBottomSheetDialog")).requireView()
                    .findViewById(linked.getResources().getIdentifier("btnDelete", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(linked.getResources().getIdentifier("primary_button", "id", linked.getPackageName())).performClick();
            AppStart.settle();
            assertTrue(linked.isFinishing() && !BackendSeed.post(backend, "v1/feed/indexList", "{}",
                    BackendSeed.signIn(backend, "13800000032")[0]).toString().contains("小橘洗完澡了"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void editedGivePetNoteKeepsItsOwnHealthNotes() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000034");
            String token = BackendSeed.signIn(backend, "13800000034")[0];
            // a 送养 note whose health info holds two notes of the owner's own besides a standard one
            BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"布偶送养\",\"bizType\":\"givePet\",\"publicStatus\":\"1\","
                    + "\"imageList\":[{\"imageUrl\":\"" + backend.baseUrl() + "files/cat.png\",\"width\":30,\"height\":40}],"
                    + "\"givePetInfo\":{\"categoryId\":\"102\",\"categoryName\":\"布偶猫\",\"sex\":1,"
                    + "\"healthInfos\":[\"已疫苗\",\"性格乖巧\",\"已做体检\"]}}", token);
            Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(
                    BackendSeed.post(backend, "v1/feed/indexList", "{}", token).toString());
            assertTrue(id.find());
            // opened in the editor and published again unchanged, the note keeps both
            AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class,
                    new Intent().putExtra("NOTE_ID", id.group(1))).setup().get();
            AppStart.settle();
            PublishedNote.view(editor, "btn_add_note_track51").performClick();
            AppStart.settle();
            String feeds = BackendSeed.post(backend, "v1/feed/indexList", "{}", token).toString();
            assertTrue(feeds, editor.isFinishing() && feeds.contains("\"healthInfos\":[\"已疫苗\",\"性格乖巧\",\"已做体检\"]"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void addressSearchShowsTheSearchedCity() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            Shadows.shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            AppStart.settle();
            PublishedNote.view(add, "ll_share_location").performClick();
            AppStart.settle();
            // the city selector names the searched city (the whole country until one is located or picked)
            assertEquals("全国", ((android.widget.TextView) PublishedNote.view(add, "tv_current_city")).getText().toString());
            // the video note's editor, too, takes its search city from its location (which searches again)
            AddNoteVideoActivity video = Robolectric.buildActivity(AddNoteVideoActivity.class).setup().get();
            AppStart.settle();
            assertEquals(video.getMapAction().getLocation().getValue().getAdCode(), video.getAddressSearchUiViewModel().getSearchedCity().getValue().second);
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void addressSearchClosedLeavesNoRowCollecting() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            Shadows.shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            AppStart.settle();
            kotlinx.coroutines.Job scope = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(
                    new androidx.lifecycle.ViewModelProvider(add).get(com.valrera.petpal.os.safearea.SystemStateViewModel.class)).getCoroutineContext());
            int before = kotlin.sequences.SequencesKt.count(scope.getChildren());
            // the search opens with a place found (the map's answer, as its SDK would give it) in its list (laid out at a
            // phone's size), and back closes it
            PublishedNote.view(add, "ll_share_location").performClick();
            AppStart.settle();
            add.getAddressSearchUiViewModel().setSearchResults(List.of(new com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity()));
            AppStart.settle();
            RecyclerView rows = (RecyclerView) PublishedNote.view(add, "recycler_view_addresses");
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            assertEquals(1, rows.getChildCount());
            assertEquals("the shown last row collects", before + 1, kotlin.sequences.SequencesKt.count(scope.getChildren()));
            add.getOnBackPressedDispatcher().onBackPressed();
            AppStart.settle();
            assertNull(PublishedNote.view(add, "recycler_view_addresses"));
            assertEquals("the closed search's last row collects no more", before, kotlin.sequences.SequencesKt.count(scope.getChildren()));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void locationPromptTheSystemEndsWithoutAnAnswerOpensNoAddressSearch() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            AppStart.settle();
            // 位置 without the location permission: the app's prompt is agreed to, and the system's prompt is interrupted
            // and answers with no result
            PublishedNote.view(add, "ll_share_location").performClick();
            AppStart.settle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(add.getResources().getIdentifier("primary_button", "id", add.getPackageName())).performClick();
            AppStart.settle();
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(add).getNextStartedActivityForResult();
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.intent.getAction());
            add.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
            AppStart.settle();
            // nothing was granted, so the address search does not open
            assertNull(PublishedNote.view(add, "tv_current_city"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

package com.valrera.petpal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * A note published on the app's add-note screen reaches the backend, shows in the square's 宠友圈 list, opens to its
 * detail (NoteActivity), and takes a like and a comment there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNotePublishTest {

    @Test
    public void publishedNoteShowsInTheSquare() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000031");
            // a photo that is already in cloud storage (an upload through the OSS client does not complete under the test yet)
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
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
            AppStart.settle();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "宠友圈"));
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡"));

            // opening the post shows its detail; a comment and a like on it
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "小橘今天第一次洗澡"));
            AppStart.settle();
            Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(NoteActivity.class.getName(), detail.getComponent().getClassName());
            Activity note = Robolectric.buildActivity(NoteActivity.class, detail).setup().get();
            AppStart.settle();
            PublishedNote.view(note, "toggleLike_note_track44").performClick();
            AppStart.settle();
            ((EditText) PublishedNote.view(note, "et_add_comment")).setText("洗得真干净");
            PublishedNote.view(note, "tv_comment_send_note_track45").performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(note.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡") && texts.contains("洗得真干净"));
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            List<String> like = new ArrayList<>();
            AppStart.collect(PublishedNote.view(note, "toggleLike_note_track44"), like);
            assertEquals("the like counts", List.of("1"), like);
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

package com.valrera.petpal.activity.petencyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.square.PublishedNote;
import com.valrera.petpal.ui_feature.square.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/**
 * A petapp://pet/petencyclopedia link opens the encyclopedia screen, which shows the article's title; its like button and
 * a comment's like the backend keeps; comments sent are listed, and a reply deleted from its menu leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PetEncyclopediaActivityTest {

    @Test
    public void encyclopediaLinkShowsTheArticle() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000061");
            assertTrue(PublishedNote.publish(backend, "猫咪为什么爱踩奶"));
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v1/feed/indexList").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(id.find());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            main.jumpActivity("petapp://pet/petencyclopedia?pet_encyclopedia_id=" + id.group(1));
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(PetEncyclopediaActivity.class.getName(), next.getComponent().getClassName());
            PetEncyclopediaActivity screen = Robolectric.buildActivity(PetEncyclopediaActivity.class, next).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("猫咪为什么爱踩奶"));
            // its like button likes the article at the backend
            PublishedNote.view(screen, "toggleLike_note").performClick();
            AppStart.settle();
            String token = BackendSeed.signIn(backend, "13800000061")[0];
            assertTrue(BackendSeed.post(backend, "v1/feed/cyclopediaDetail", "{\"id\":\"" + id.group(1) + "\"}", token)
                    .getAsJsonObject("data").get("isLike").getAsBoolean());

            // a comment typed under the article is sent and listed
            ((android.widget.EditText) PublishedNote.view(screen, "et_add_comment")).setText("写得真好");
            PublishedNote.view(screen, "tv_comment_send_note_track45").performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(PublishedNote.view(screen, "rv_comment"), texts);
            assertTrue(texts.toString(), texts.contains("写得真好"));
            // the article's input is emptied once sent, its header counts the comments, the empty page is gone and no picture shows (PetEncyclopediaEmitter)
            assertEquals("", ((android.widget.TextView) PublishedNote.view(screen, "et_add_comment")).getText().toString());
            assertEquals("共1条评论", ((android.widget.TextView) PublishedNote.view(screen, "tv_comment_all_total_count")).getText().toString());
            assertTrue(!PublishedNote.view(screen, "iv_comment_empty_page").isShown() && !PublishedNote.view(screen, "pev_add_comment_photo").isShown());
            // the comment's like button likes it at the backend
            PublishedNote.view(screen, "rv_comment").findViewById(PublishedNote.view(screen, "toggle_comment_like").getId()).performClick();
            AppStart.settle();
            String comments = BackendSeed.post(backend, "v1/feed/comment/query", "{\"feedId\":\"" + id.group(1) + "\"}", token).toString();
            assertTrue(comments, comments.contains("\"isLike\":true"));
            // and one typed in the comment sheet that the bottom bar's edit entry opens as well
            PublishedNote.view(screen, "ll_edit").performClick();
            AppStart.settle();
            android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((android.widget.EditText) sheet.findViewById(PublishedNote.view(screen, "et_add_comment").getId())).setText("学到了");
            sheet.findViewById(PublishedNote.view(screen, "tv_comment_send_note_track45").getId()).performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(PublishedNote.view(screen, "rv_comment"), texts);
            assertTrue(texts.toString(), texts.contains("学到了"));
            // the sheet's own list shows it too
            texts.clear();
            AppStart.collect(sheet.findViewById(PublishedNote.view(screen, "rv_comment").getId()), texts);
            assertTrue(texts.toString(), texts.contains("学到了"));
            // the sheet's input is emptied once sent, and its header counts the comments (PetEncyclopediaCommentObserver)
            assertEquals("", ((android.widget.TextView) sheet.findViewById(PublishedNote.view(screen, "et_add_comment").getId())).getText().toString());
            assertEquals("共2条评论", ((android.widget.TextView) sheet.findViewById(PublishedNote.view(screen, "tv_comment_all_total_count").getId())).getText().toString());
            // it shows no comment picture while none is picked, and the article's like as liked
            assertTrue(!sheet.findViewById(PublishedNote.view(screen, "pev_add_comment_photo").getId()).isShown()
                    && ((com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton) sheet.findViewById(PublishedNote.view(screen, "toggleLike_note").getId())).getLiked());
            // a reply sent from a comment's menu (回复) is listed under it; deleted from its own menu, it leaves the list
            assertTrue(PublishedNote.longClickRow(PublishedNote.view(screen, "rv_comment"), "写得真好"));
            AppStart.settle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvReplyComment).performClick();
            AppStart.settle();
            ((android.widget.EditText) PublishedNote.view(screen, "et_add_comment")).setText("同感");
            PublishedNote.view(screen, "tv_comment_send_note_track45").performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(PublishedNote.view(screen, "rv_comment"), texts);
            assertTrue(texts.toString(), texts.contains("同感"));
            assertTrue(PublishedNote.longClickRow(PublishedNote.view(screen, "rv_comment"), "同感"));
            AppStart.settle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteComment).performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(PublishedNote.view(screen, "rv_comment"), texts);
            assertTrue(texts.toString(), !texts.contains("同感") && texts.contains("写得真好"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

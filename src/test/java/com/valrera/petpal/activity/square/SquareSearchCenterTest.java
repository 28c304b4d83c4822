package com.valrera.petpal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.square.SearchChildUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;
import unnamed.SearchFilterViewHolder;

/**
 * The square's search finds a published note by a word of its text and lists it (its like button likes and unlikes
 * it); another word finds nothing. The word
 * searched is shown as a history chip when the search screen opens again. Its users tab lists the users whose name
 * holds the word. The search page sits below the status bar. A time picked in the filter panel leaves out older notes.
 * A filter whose options repeat a name shows that name once.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareSearchCenterTest {

    @Test
    public void searchListsTheNoteThatHoldsTheWord() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String[] bather = BackendSeed.signIn(backend, "13900000331");
            BackendSeed.post(backend, "v1/user/edit", "{\"nickName\":\"爱洗澡的阿福\"}", bather[0]);
            SignedIn.signIn(backend, "13800000033");
            assertTrue(PublishedNote.publish(backend, "小橘今天第一次洗澡"));
            assertTrue(PublishedNote.publish(backend, "带旺财去公园"));

            Activity search = Robolectric.buildActivity(SquareSearchCenterActivity.class).setup().get();
            AppStart.settle();
            // the search page keeps its content below the status bar that the activity reports
            AppStart.reportBars(search, 40, 0);
            AppStart.settle();
            assertEquals(40, ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(0).requireView().getPaddingTop());
            ((EditText) PublishedNote.view(search, "etSearch")).setText("洗澡");
            PublishedNote.view(search, "tvSearch").performClick();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(search.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡"));
            assertFalse(texts.toString(), texts.contains("带旺财去公园"));
            // the found note's like button, tapped twice, likes and unlikes it (the search below lists it with no like)
            PublishedNote.view(search, "btnLike").performClick();
            AppStart.settle();
            PublishedNote.view(search, "btnLike").performClick();
            AppStart.settle();
            // the 用户 tab lists the users whose name holds the word; a row's tap opens that user's centre
            assertTrue(SignedIn.tap(search.getWindow().getDecorView(), "用户"));
            AppStart.settle();
            assertTrue(SignedIn.tap(search.getWindow().getDecorView(), "爱洗澡的阿福"));
            AppStart.settle();
            assertEquals(bather[1], Shadows.shadowOf(search).getNextStartedActivity().getStringExtra("user id"));

            // the word is kept: a search screen opened again shows it as a history chip, whose tap searches it
            Activity again = Robolectric.buildActivity(SquareSearchCenterActivity.class).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(again.getWindow().getDecorView(), "洗澡"));
            AppStart.settle();
            texts.clear();
            AppStart.collect(again.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡"));
            List<String> like = new ArrayList<>();
            AppStart.collect(PublishedNote.view(again, "btnLike"), like);
            assertEquals("the unlike reached the backend", List.of("0"), like);

            // a time picked in the filter panel (一天内) leaves out a note issued long ago
            BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"小橘去年洗澡\",\"issueTime\":\"2020-01-01 08:00:00\"}", bather[0]);
            PublishedNote.view(again, "ivFilter").performClick();
            AppStart.settle();
            assertTrue(SignedIn.tap(again.getWindow().getDecorView(), "一天内"));
            PublishedNote.view(again, "track111").performClick();
            AppStart.settle();
            texts.clear();
            AppStart.collect(again.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("小橘今天第一次洗澡"));
            assertFalse(texts.toString(), texts.contains("小橘去年洗澡"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void aFilterWhoseOptionsRepeatANameShowsEachNameOnce() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000034");
            Activity search = Robolectric.buildActivity(SquareSearchCenterActivity.class).setup().get();
            AppStart.settle();
            PublishedNote.view(search, "ivFilter").performClick();
            AppStart.settle();
            // the stand-in's catalog names each option once, so the panel's own adapter makes a row and binds it a filter
            // whose options repeat 猫 and one named 不限, like the built-in unlimited option
            RecyclerView panel = (RecyclerView) PublishedNote.view(search, "rvList");
            SearchFilterViewHolder row = (SearchFilterViewHolder) panel.getAdapter().onCreateViewHolder(panel, 0);
            row.bind(new SearchParentUiEntity("品种", "parentCategory", List.of(
                    new SearchChildUiEntity("品种", "parentCategory", "猫", "1", false),
                    new SearchChildUiEntity("品种", "parentCategory", "猫", "3", false),
                    new SearchChildUiEntity("品种", "parentCategory", "不限", "4", false)), true));
            List<String> texts = new ArrayList<>();
            AppStart.collect(row.itemView, texts);
            assertEquals(List.of("不限", "猫", "品种"), texts);
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

package com.valrera.petpal.ui_feature.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.square.AddNoteActivity;
import com.valrera.petpal.activity.square.FansActivity;
import com.valrera.petpal.activity.square.NoteActivity;
import com.valrera.petpal.activity.square.PublishedNote;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.activity.user.OtherUserCenterActivity;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/**
 * The user centres: the author's own centre lists the note, and on its draft page a draft kept on the add-note screen;
 * another user sees it in the author's centre, follows the author there (the author's fan count becomes 1 at once; the centre opened again shows the follow, and
 * its tap there unfollows, which the centre opened again shows) and finds the author under 关注 in the fans screen,
 * collects the author's note, which the own centre's 收藏 lists (not the own note), and in the chat picker of the own centre's 私信 share, where picking the author
 * sends the user card; past one page, the 关注 list loads its next page at its end.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentresTest {

    @Test
    public void userCentresShowNotesAndFollows() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String author = SignedIn.signIn(backend, "13800000037");
            assertTrue(PublishedNote.publish(backend, "阿黄会握手了"));
            Activity mineCentre = Robolectric.buildActivity(MineUserCenterActivity.class).setup().get();
            List<String> mine = texts(mineCentre);
            assertTrue(mine.toString(), mine.contains("阿黄会握手了"));
            // the tabs over the pages carry their titles
            assertTrue(mine.toString(), mine.containsAll(List.of("作品", "收藏", "草稿")));
            // a user with no persona tags has no empty tag chips
            assertFalse(PublishedNote.view(mineCentre, "tagChip1").isShown() || PublishedNote.view(mineCentre, "tagChip2").isShown());
            // the note card's text, which takes its own tap, opens the note
            assertTrue(SignedIn.tap(mineCentre.getWindow().getDecorView(), "阿黄会握手了"));
            AppStart.settle();
            Intent opened = Shadows.shadowOf(mineCentre).getNextStartedActivity();
            assertEquals(NoteActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
            // a note kept as a draft on the add-note screen shows on the own centre's draft page
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
            add.getAddNoteUIViewModel().addPhotoList(List.of(new AddNotePhotoUIEntity("p1", "", "", backend.baseUrl() + "files/cat.png", 30, 40, false)));
            AppStart.settle();
            ((android.widget.EditText) PublishedNote.view(add, "et_share_note_content")).setText("阿黄的草稿");
            PublishedNote.view(add, "ll_draft").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(add.getResources().getIdentifier("primary_button", "id", add.getPackageName())).performClick();
            AppStart.settle();
            Activity drafts = Robolectric.buildActivity(MineUserCenterActivity.class).setup().get();
            AppStart.settle();
            ((androidx.viewpager2.widget.ViewPager2) PublishedNote.view(drafts, "viewPager")).setCurrentItem(2, false);
            assertTrue(texts(drafts).contains("阿黄的草稿"));

            SignedIn.signIn(backend, "13800000038");
            Intent authorCentre = new Intent().putExtra("user id", author);
            Activity other = Robolectric.buildActivity(OtherUserCenterActivity.class, authorCentre).setup().get();
            assertTrue(texts(other).contains("阿黄会握手了"));
            // the author has no persona tags: no empty tag chips
            assertFalse(PublishedNote.view(other, "tagChip1").isShown() || PublishedNote.view(other, "tagChip2").isShown());
            PublishedNote.view(other, "followUserBtn").performClick();
            AppStart.settle();
            assertTrue("the fan count follows the tap: " + texts(other), texts(other).subList(0, 2).equals(List.of("1", "粉丝")));
            Activity reopened = Robolectric.buildActivity(OtherUserCenterActivity.class, authorCentre).setup().get();
            List<String> again = texts(reopened);
            assertTrue(again.toString(), again.subList(0, 2).equals(List.of("1", "粉丝")));
            // the reopened centre shows the follow, and a tap there unfollows: reopened again, 0 fans and not followed
            assertTrue("the reopened centre shows the follow", ((FollowUserButton) PublishedNote.view(reopened, "followUserBtn")).getSelected());
            PublishedNote.view(reopened, "followUserBtn").performClick();
            AppStart.settle();
            Activity unfollowed = Robolectric.buildActivity(OtherUserCenterActivity.class, authorCentre).setup().get();
            assertTrue(texts(unfollowed).toString(), texts(unfollowed).subList(0, 2).equals(List.of("0", "粉丝"))
                    && !((FollowUserButton) PublishedNote.view(unfollowed, "followUserBtn")).getSelected());
            PublishedNote.view(unfollowed, "followUserBtn").performClick(); // followed again for the screens below
            AppStart.settle();

            Activity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(fans.getWindow().getDecorView(), "关注"));
            assertTrue(texts(fans).toString(), texts(fans).contains("粉丝数：1"));

            // the own centre's 收藏 page lists the note the user collected, not the user's own
            String[] me = BackendSeed.signIn(backend, "13800000038");
            BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"小白的日常\",\"bizType\":\"daily\",\"publicStatus\":\"1\"}", me[0]);
            String note = BackendSeed.post(backend, "v1/feed/userHomeList", "{\"homeUserId\":\"" + author + "\",\"type\":\"feed\"}", me[0])
                    .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
            BackendSeed.post(backend, "v1/feed/like-collection/submit", "{\"type\":\"collection\",\"bizType\":\"feed\",\"bizId\":\"" + note + "\"}", me[0]);
            Activity collected = Robolectric.buildActivity(MineUserCenterActivity.class).setup().get();
            AppStart.settle();
            ((androidx.viewpager2.widget.ViewPager2) PublishedNote.view(collected, "viewPager")).setCurrentItem(1, false);
            List<String> favourites = new ArrayList<>();
            AppStart.settle();
            AppStart.collect(((FragmentActivity) collected).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MineUserCenterEnterFragment).findFirst().get()
                    .getChildFragmentManager().findFragmentByTag("f1").requireView(), favourites);
            assertTrue(favourites.toString(), favourites.contains("阿黄会握手了") && !favourites.contains("小白的日常"));

            // 私信 in the own centre's share sheet opens the chat picker: its 关注 tab lists the followed author, and
            // picking the author sends the user's card into the chat with the author
            EMConversation before = EMClient.getInstance().chatManager().getConversation(author); // the IM stand-in is shared by the tests
            int sent = before == null ? 0 : before.getAllMsgCount();
            Activity own = Robolectric.buildActivity(MineUserCenterActivity.class).setup().get();
            AppStart.settle();
            PublishedNote.view(own, "action_more").performClick();
            AppStart.settle();
            assertTrue(SignedIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "私信"));
            AppStart.settle();
            View picker = ((FragmentActivity) own).getSupportFragmentManager().findFragmentByTag("PrivateTalkEnterFragment").requireView();
            assertTrue(SignedIn.tap(picker, "关注"));
            assertTrue(texts(own).toString(), SignedIn.tap(picker, "宠友" + author)); // the stand-in's nickname
            AppStart.settle();
            EMConversation chat = EMClient.getInstance().chatManager().getConversation(author);
            assertTrue(chat == null ? "no conversation" : chat.getAllMsgCount() + " messages, " + sent + " before", chat != null && chat.getAllMsgCount() == sent + 1);

            // past one page (20) of followed users, the 关注 list's end asks for the next page and adds its rows
            for (int i = 0; i < 20; i++) {
                String followed = BackendSeed.signIn(backend, "139000001" + (10 + i))[1];
                BackendSeed.post(backend, "v1/user-follow/follow", "{\"followedId\":\"" + followed + "\"}", me[0]);
            }
            Activity follows = Robolectric.buildActivity(FansActivity.class).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(follows.getWindow().getDecorView(), "关注"));
            AppStart.settle();
            SmartRefreshLayout list = BackendSeed.shownList(follows.getWindow().getDecorView());
            assertEquals(20, BackendSeed.rows(list));
            BackendSeed.loadMore(list);
            assertEquals(21, BackendSeed.rows(list));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static List<String> texts(Activity activity) throws Exception {
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}

package com.valrera.petpal.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.Base62JumpActivity;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** The notification lists (likes, comments, follows) open for a signed-in user, the like and comment lists below the status
 * bar; a new follower shows in the follows list; a like and comments on a note say so in their rows, a task reminder shows its
 * text; past one page, the comment and follow lists load their next page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        SignedIn.closeScreens();
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void listsOpenAndANewFollowerShows() throws Exception {
        String me = SignedIn.signIn(backend, "13800000011");
        String fan = SignedIn.signIn(backend, "13800000012");
        // the other user follows me
        ComponentActivity host = Robolectric.buildActivity(FollowMessageListActivity.class).setup().get();
        BackendSeed.post(backend, "v1/user-follow/follow", "{\"followedId\":\"" + me + "\"}", BackendSeed.signIn(backend, "13800000012")[0]);
        SignedIn.signIn(backend, "13800000011");
        // the app's route to the received comments (the message tab's 评论 badge takes the same call) opens their list
        ((Base62JumpActivity) host).jumpActivity("petapp://message/comment");
        Intent comments = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), comments == null ? null : comments.getComponent().getClassName());
        assertTrue(open(MessageListActivity.class).contains("收到的评论"));
        // the like and comment lists keep their content below the status bar
        assertEquals(40, rootTopPadding(LikeMessageListActivity.class, 40));
        assertEquals(40, rootTopPadding(MessageListActivity.class, 40));
        List<String> follows = open(FollowMessageListActivity.class);
        assertTrue(follows.toString(), follows.contains("宠友" + fan) && follows.contains("开始关注了你"));

        // past one page (20), the comment and follow lists end their opening refresh and their end asks for the page
        // after their last row
        String feed = BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"小橘\",\"publicStatus\":\"1\"}",
                BackendSeed.signIn(backend, "13800000011")[0]).get("data").getAsString();
        for (int i = 0; i < 21; i++) {
            String other = BackendSeed.signIn(backend, "139000002" + (10 + i))[0];
            BackendSeed.post(backend, "v1/feed/comment/submit", "{\"feedId\":\"" + feed + "\",\"content\":{\"contentDesc\":\"好" + i + "\"}}", other);
            if (i < 20) {
                BackendSeed.post(backend, "v1/user-follow/follow", "{\"followedId\":\"" + me + "\"}", other);
            } else {
                BackendSeed.post(backend, "v1/feed/like-collection/submit", "{\"type\":\"like\",\"bizType\":\"feed\",\"bizId\":\"" + feed + "\"}", other);
            }
        }
        // a like and a comment on my note say so in their rows
        assertTrue(open(LikeMessageListActivity.class).contains("赞了你的作品"));
        assertTrue(open(MessageListActivity.class).contains("评论了你的作品"));
        // a task reminder (the archive of a new pet) shows its text
        BackendSeed.post(backend, "v1/pet/archive/create", "{\"name\":\"小橘\"}", BackendSeed.signIn(backend, "13800000011")[0]);
        Activity reminders = Robolectric.buildActivity(MessageChildActivity.class, new Intent().putExtra("message type", "TASK_REMINDER")).setup().get();
        AppStart.settle();
        List<String> shown = new ArrayList<>();
        AppStart.collect(reminders.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("已为小橘建立健康档案"));
        for (Class<? extends Activity> screen : List.of(MessageListActivity.class, FollowMessageListActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = BackendSeed.shownList(activity.getWindow().getDecorView());
            assertTrue(screen.getSimpleName(), list.getState() != RefreshState.Refreshing && BackendSeed.rows(list) == 20);
            BackendSeed.loadMore(list);
            assertEquals(screen.getSimpleName(), 21, BackendSeed.rows(list));
        }
    }

    private static int rootTopPadding(Class<? extends Activity> screen, int statusBar) throws Exception {
        ComponentActivity activity = (ComponentActivity) Robolectric.buildActivity(screen).setup().get();
        AppStart.settle();
        AppStart.reportBars(activity, statusBar, 0);
        AppStart.settle();
        return activity.findViewById(activity.getResources().getIdentifier("root34", "id", activity.getPackageName())).getPaddingTop();
    }

    private static List<String> open(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AppStart.settle();
        assertFalse(screen.getSimpleName() + " closed", activity.isFinishing());
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}

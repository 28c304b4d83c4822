package com.valrera.petpal.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel;
import com.valrera.petpal.os.safearea.SystemStateViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** The notification lists (likes, comments, follows) open for a signed-in user, the like and comment lists below the status
 * bar; a new follower shows in the follows list. */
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
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void listsOpenAndANewFollowerShows() throws Exception {
        String me = SignedIn.signIn(backend, "13800000011");
        String fan = SignedIn.signIn(backend, "13800000012");
        // the other user follows me through the app's own follow view model
        ComponentActivity host = Robolectric.buildActivity(FollowMessageListActivity.class).setup().get();
        FollowNetViewModel follow = new ViewModelProvider(host).get(FollowNetViewModel.class);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> follow.requestUserFollowByNet(me, host, c));
        AppStart.settle();
        SignedIn.signIn(backend, "13800000011");
        open(LikeMessageListActivity.class);
        assertTrue(open(MessageListActivity.class).contains("收到的评论"));
        // the like and comment lists keep their content below the status bar
        assertEquals(40, rootTopPadding(LikeMessageListActivity.class, 40));
        assertEquals(40, rootTopPadding(MessageListActivity.class, 40));
        List<String> follows = open(FollowMessageListActivity.class);
        assertTrue(follows.toString(), follows.contains("宠友" + fan) && follows.contains("开始关注了你"));
    }

    private static int rootTopPadding(Class<? extends Activity> screen, int statusBar) throws Exception {
        ComponentActivity activity = (ComponentActivity) Robolectric.buildActivity(screen).setup().get();
        AppStart.settle();
        new ViewModelProvider(activity).get(SystemStateViewModel.class).setTopbarHeight(statusBar);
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

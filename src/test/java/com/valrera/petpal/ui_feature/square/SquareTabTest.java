package com.valrera.petpal.ui_feature.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The 广场 tab of the main screen opens the square with its inner tabs, whose lists end a pull to refresh; without a
 * location its last list (全国) lists the notes of every city.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTabTest {

    @Test
    public void squareTabShowsTheSquareAndItsInnerTabs() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000081");
            String[] author = BackendSeed.signIn(backend, "13800000082");
            BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"小橘\",\"publicStatus\":\"1\",\"imageList\":[{\"url\":\""
                    + backend.baseUrl() + "files/cat.png\",\"width\":30,\"height\":40}]}", author[0]);
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), !texts.contains("宠友圈"));

            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "广场"));
            AppStart.settleFrames();
            texts.clear();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("推荐", "宠友圈", "关注", "全国")));
            // the square's bottom bar space takes the system bar height, at least 20dp
            android.view.View linear = main.findViewById(main.getResources().getIdentifier("linear", "id", main.getPackageName()));
            android.view.View bottom = ((android.view.View) linear.getParent()).findViewById(main.getResources().getIdentifier("system_bottom", "id", main.getPackageName()));
            assertTrue(bottom.getLayoutParams().height > 0);
            // a pull to refresh on the 关注 and 宠友圈 lists reloads them and ends
            ViewPager2 pager = ((android.view.View) linear.getParent()).findViewById(main.getResources().getIdentifier("viewPager", "id", main.getPackageName()));
            for (int page : new int[] {2, 1}) {
                pager.setCurrentItem(page, false);
                AppStart.settleFrames();
                SmartRefreshLayout list = BackendSeed.shownList(pager);
                BackendSeed.refresh(list);
                AppStart.settleFrames();
                AppStart.settleFrames();
                assertNotEquals("page " + page, RefreshState.Refreshing, list.getState());
            }
            // the 关注 list holds the notes of the users followed, and only theirs
            pager.setCurrentItem(2, false);
            AppStart.settleFrames();
            SmartRefreshLayout followed = BackendSeed.shownList(pager);
            assertEquals(0, BackendSeed.rows(followed));
            BackendSeed.post(backend, "v1/user-follow/follow", "{\"followedId\":\"" + author[1] + "\"}",
                    BackendSeed.signIn(backend, "13800000081")[0]);
            BackendSeed.refresh(followed);
            AppStart.settleFrames();
            AppStart.settleFrames();
            assertEquals(1, BackendSeed.rows(followed));
            // without a location the last list is 全国 (no city code): it lists the notes of every city
            pager.setCurrentItem(3, false);
            AppStart.settleFrames();
            assertEquals(1, BackendSeed.rows(BackendSeed.shownList(pager)));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}

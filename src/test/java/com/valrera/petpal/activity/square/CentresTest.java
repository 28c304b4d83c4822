package com.valrera.petpal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * The square's three centres: the share centre lists a published daily note under its tabs 最新/最热; the sell (送养) and buy (领养) centres
 * show the filter conditions that the backend sends (性别, 健康状况 / 养宠经验, 生活习惯). With the backend unreachable, the
 * share centre says why its lists stay empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CentresTest {

    @Test
    public void centresShowTheirPostsAndFilters() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000034");
            assertTrue(PublishedNote.publish(backend, "晒晒我家布偶"));

            List<String> share = texts(ShareCenterActivity.class);
            assertTrue(share.toString(), share.containsAll(Arrays.asList("晒晒我家布偶", "最新", "最热"))); // and its tabs' words
            List<String> sell = texts(SellCenterActivity.class);
            assertTrue(sell.toString(), sell.containsAll(Arrays.asList("猫", "狗", "性别", "已驱虫", "健康状况（可多选）")));
            // its tabs carry their titles (the second one the located city, else 全国)
            assertTrue(sell.toString(), sell.contains("全国"));
            List<String> buy = texts(BuyCenterActivity.class);
            assertTrue(buy.toString(), buy.containsAll(Arrays.asList("养宠经验", "经验老手", "生活习惯", "爱好运动")));

            backend.stop();
            ShadowToast.reset();
            texts(ShareCenterActivity.class);
            for (int i = 0; i < 4 && ShadowToast.shownToastCount() == 0; i++) {
                AppStart.settle(); // the request fails on an IO thread
            }
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void shareCentreHottestPutsTheMostLikedNoteFirst() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000035");
            String[] author = com.valrera.petai.BackendSeed.signIn(backend, "13800000036");
            String liked = null;
            for (String text : new String[] {"先发的布偶", "后发的橘猫"}) {
                com.google.gson.JsonObject r = com.valrera.petai.BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"" + text
                        + "\",\"bizType\":\"daily\",\"publicStatus\":\"1\"}", author[0]);
                liked = liked == null ? r.get("data").getAsString() : liked;
            }
            com.valrera.petai.BackendSeed.post(backend, "v1/feed/like-collection/submit", "{\"type\":\"like\",\"bizType\":\"Feed\",\"bizId\":\""
                    + liked + "\"}", author[0]);
            Activity share = Robolectric.buildActivity(ShareCenterActivity.class).setup().get();
            AppStart.settle();
            List<com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity> hottest = new androidx.lifecycle.ViewModelProvider(
                    (androidx.fragment.app.FragmentActivity) share).get(com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestUiViewModel.class)
                    .getPostList().getValue();
            assertEquals(2, hottest.size());
            assertEquals("先发的布偶", hottest.get(0).getContent());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void sellCentreFilterLeavesOutNotesOfTheOtherSex() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000037");
            String author = com.valrera.petai.BackendSeed.signIn(backend, "13800000038")[0];
            for (String[] pet : new String[][] {{"送养公猫", "1"}, {"送养母猫", "2"}}) { // as the note editor stores them
                com.valrera.petai.BackendSeed.post(backend, "v1/feed/issue", "{\"content\":\"" + pet[0] + "\",\"bizType\":\"givePet\","
                        + "\"publicStatus\":\"1\",\"givePetInfo\":{\"categoryId\":\"102\",\"categoryName\":\"布偶猫\",\"sex\":" + pet[1]
                        + ",\"healthInfos\":[\"已驱虫\"]}}", author);
            }
            Activity sell = Robolectric.buildActivity(SellCenterActivity.class).setup().get();
            AppStart.settle();
            kotlinx.coroutines.flow.StateFlow<List<com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity>> all = new androidx.lifecycle.ViewModelProvider(
                    (androidx.fragment.app.FragmentActivity) sell).get(com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllUiViewModel.class)
                    .getPostList();
            assertEquals(2, all.getValue().size());
            android.view.View root = sell.getWindow().getDecorView();
            root.findViewById(sell.getResources().getIdentifier("ivFilter", "id", sell.getPackageName())).performClick();
            AppStart.settle();
            assertTrue(com.valrera.petpal.activity.pet.CreatePetTest.clickRow(root, "公")); // the chip is the card around the text
            AppStart.settle();
            root.findViewById(sell.getResources().getIdentifier("track103", "id", sell.getPackageName())).performClick();
            AppStart.settle();
            assertEquals(1, all.getValue().size());
            assertEquals("送养公猫", all.getValue().get(0).getContent());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static List<String> texts(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}

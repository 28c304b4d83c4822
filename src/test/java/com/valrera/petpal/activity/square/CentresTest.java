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
 * The square's three centres: the share centre lists a published daily note; the sell (送养) and buy (领养) centres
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
            assertTrue(share.toString(), share.contains("晒晒我家布偶"));
            List<String> sell = texts(SellCenterActivity.class);
            assertTrue(sell.toString(), sell.containsAll(Arrays.asList("猫", "狗", "性别", "已驱虫", "健康状况（可多选）")));
            // its tabs carry their titles (the second one the located city, else 全国)
            assertTrue(sell.toString(), sell.contains("全国"));
            List<String> buy = texts(BuyCenterActivity.class);
            assertTrue(buy.toString(), buy.containsAll(Arrays.asList("养宠经验", "有经验", "生活习惯", "作息规律")));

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

    private static List<String> texts(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}

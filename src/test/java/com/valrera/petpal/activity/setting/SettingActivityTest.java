package com.valrera.petpal.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.activity.setting.petai.SettingActivity;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * The settings screen lists its entries; 账号管理 opens the account screen, which shows the signed-in phone number; a
 * switch of 通知提醒 keeps its new state; the quit button signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsOpenTheAccountScreenWithThePhoneNumber() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800004444");
            Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            AppStart.settle();
            List<String> shown = texts(setting.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("关于我们", "账号管理", "黑名单", "用户协议")));

            assertTrue(SignedIn.tap(setting.getWindow().getDecorView(), "账号管理"));
            AppStart.settle();
            Intent next = Shadows.shadowOf(setting).getNextStartedActivity();
            assertNotNull("账号管理 opens a screen", next);
            assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
            Activity account = Robolectric.buildActivity(AccountManagerActivity.class, next).setup().get();
            AppStart.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppStart.settle();
            shown = texts(account.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("手机号", "13800004444", "注销账号")));

            // 通知提醒: a switch turned on the screen is sent when it is left and shows so when it opens again
            Activity notification = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
            AppStart.settle();
            ToggleIconView like = (ToggleIconView) CreatePetTest.view(notification, "switch_like");
            boolean was = like.getSelected();
            like.performClick();
            ((ComponentActivity) notification).getOnBackPressedDispatcher().onBackPressed();
            AppStart.settle();
            Activity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
            AppStart.settle();
            assertEquals(!was, ((ToggleIconView) CreatePetTest.view(again, "switch_like")).getSelected());

            // 退出登录: the settings screen shows its quit button, which signs out and opens the main screen
            View quit = CreatePetTest.view(setting, "tv_quit");
            assertTrue("the quit button shows", quit.isShown());
            quit.performClick();
            AppStart.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppStart.settle();
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
            assertFalse(((Base40Activity) setting).getUserViewModel().hasUserLogin());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}

package com.valrera.petpal.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.Base40Activity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.activity.setting.petai.SettingActivity;
import com.valrera.petpal.activity.user.OtherUserCenterActivity;
import com.valrera.petpal.core.resource.ColorManager;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * The settings screen lists its entries; 账号管理 opens the account screen, which shows the signed-in phone number (an
 * unbound account in the tertiary text colour) and whose 注销账号 opens a screen that links 《账号注销须知》 to that page and,
 * ticked and confirmed, cancels the account; 关于我们 checks the version with the backend; 黑名单 lists a user blocked from the user's centre; a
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
            // a user blocked (拉黑) from the share sheet of the user's centre, which then hides the user's content
            String blocked = BackendSeed.signIn(backend, "13800004446")[1];
            Activity centre = Robolectric.buildActivity(OtherUserCenterActivity.class, new Intent().putExtra("user id", blocked)).setup().get();
            AppStart.settle();
            CreatePetTest.view(centre, "action_more").performClick();
            AppStart.settle();
            assertTrue(SignedIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
            AppStart.settle();
            assertTrue(texts(centre.getWindow().getDecorView()).contains("你已经拉黑对方，无法查看TA的内容"));
            Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            AppStart.settle();
            List<String> shown = texts(setting.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("关于我们", "账号管理", "黑名单", "用户协议")));
            // 关于我们: a tap on the version asks the backend, which has nothing newer for this build
            assertTrue(SignedIn.tap(setting.getWindow().getDecorView(), "关于我们"));
            Activity about = Robolectric.buildActivity(AboutUsActivity.class, Shadows.shadowOf(setting).getNextStartedActivity()).setup().get();
            AppStart.settle();
            CreatePetTest.view(about, "ll_app_version").performClick();
            AppStart.settle();
            assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
            // 黑名单 lists the blocked user
            assertTrue(SignedIn.tap(setting.getWindow().getDecorView(), "黑名单"));
            Activity blacklist = Robolectric.buildActivity(BlacklistActivity.class, Shadows.shadowOf(setting).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertTrue(texts(blacklist.getWindow().getDecorView()).contains("宠友" + blocked));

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
            // an unbound account's 未绑定 shows in the tertiary text colour (a bound one's in the primary)
            TextView douyin = CreatePetTest.view(account, "include_douyin_account").findViewById(account.getResources().getIdentifier("tv_text2", "id", account.getPackageName()));
            assertEquals("未绑定", douyin.getText().toString());
            assertEquals(ColorManager.INSTANCE.getTextTertiary(account), douyin.getCurrentTextColor());
            // 注销账号 opens the cancel screen, whose 《账号注销须知》 opens that page
            assertTrue(SignedIn.tap(account.getWindow().getDecorView(), "注销账号"));
            Activity cancel = Robolectric.buildActivity(AccountCancelActivity.class, Shadows.shadowOf(account).getNextStartedActivity()).setup().get();
            AppStart.settle();
            TextView rule = (TextView) CreatePetTest.view(cancel, "tv_ruler");
            Spanned ruleText = (Spanned) rule.getText();
            ruleText.getSpans(0, ruleText.length(), ClickableSpan.class)[0].onClick(rule);
            Intent notice = Shadows.shadowOf(cancel).getNextStartedActivity();
            assertEquals("账号注销须知", notice.getStringExtra("title"));
            assertTrue(notice.getStringExtra("url"), notice.getStringExtra("url").startsWith("https://"));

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

            // 注销账号 on the cancel screen, its notice ticked and the question confirmed: the backend cancels the account
            SignedIn.signIn(backend, "13800004444");
            CreatePetTest.view(cancel, "cb_ruler").performClick();
            CreatePetTest.view(cancel, "btn_logout").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(CreatePetTest.view(cancel, "btn_logout").getResources()
                    .getIdentifier("primary_button", "id", cancel.getPackageName())).performClick();
            AppStart.settle();
            assertEquals("注销成功，即将退出登录", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppStart.settle();
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
            assertFalse(((Base40Activity) cancel).getUserViewModel().hasUserLogin());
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

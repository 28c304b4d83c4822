package com.valrera.petpal.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.push.getui.GetuiIntentService;
import com.valrera.petpal.push.honor.HonorPushService;
import com.valrera.petpal.push.xiaomi.HxXiaomiPushReceiver;
import com.valrera.petpal.service.AppInitService;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import stubs.backend.BackendServer;
import unnamed.GetuiSdkApi;
import unnamed.OffLinePushActionImpl;

/**
 * Push messages as they arrive: the Getui client id binds the device's vendor token with Getui, a Getui "notice"
 * shows a notification whose tap opens the page its jumpUrl names, an "inAppNotice" shows a snackbar on the screen in
 * front, a tapped IM notification opens the chat with its sender, and the Xiaomi registration result is recorded as the
 * push device id.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        // the tests share one sandbox: the vendor tokens (the Honor one outranks the others) and the device bound by an
        // earlier test are forgotten, as a new process starts without them
        for (String token : new String[] {"honorPushToken", "huaweiPushToken", "xiaomiPushToken", "vivoPushToken", "oppoPushToken"}) {
            java.lang.reflect.Field field = OffLinePushActionImpl.class.getDeclaredField(token);
            field.setAccessible(true);
            field.set(null, "");
        }
        GetuiSdkApi.boundDevice = new kotlin.Pair<>("", "");
    }

    @After
    public void stopBackend() {
        SignedIn.closeScreens();
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    /** The client id that the Getui SDK hands to GetuiIntentService binds the Honor token (HO_) with Getui under it. */
    @Test
    public void getuiClientIdBindsTheVendorToken() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.buildService(HonorPushService.class).create().get().onNewToken("honor-token-2");
        PushManager.getInstance().initialize(app);
        String cid = PushManager.getInstance().getClientid(app);
        Robolectric.buildService(GetuiIntentService.class).create().get().onReceiveClientId(app, cid);
        for (int i = 0; i < 10 && !cid.equals(GetuiSdkApi.boundDevice.getSecond()); i++) {
            AppStart.settle();
        }
        assertEquals(new kotlin.Pair<>("HO_honor-token-2", cid), GetuiSdkApi.boundDevice);
    }

    /** A Getui "notice" shows a notification; tapped, it opens the main screen, which opens the page of its jumpUrl. */
    @Test
    public void tappedGetuiNoticeOpensItsPage() throws Exception {
        SignedIn.startThroughTheLauncher();
        SignedIn.signIn(backend, "13800000078");
        Context app = ApplicationProvider.getApplicationContext();
        transmit("{\"transmissionType\":\"notice\",\"title\":\"新评论\",\"content\":\"有人评论了你的作品\",\"jumpUrl\":\"petapp://message/comment\"}");
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppStart.settle();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppStart.settle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opens a page", next);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A tapped IM notification (the extras the IM push puts on the tap: its report, sender and addressee) opens the main
     * screen, which opens the private chat with the sender when the addressee is the signed-in user.
     */
    @Test
    public void tappedImNotificationOpensTheChat() throws Exception {
        Intent mainIntent = SignedIn.startThroughTheLauncher();
        String me = SignedIn.signIn(backend, "13800000079");
        Intent tap = new Intent(mainIntent).putExtra("EPush", "{\"provider\":\"HUAWEI\",\"msg_id\":\"m-1\"}")
                .putExtra("f", "sender-1").putExtra("t", me).putExtra("m", "m-1");
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        AppStart.settle();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        AppStart.settle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opens a page", next);
        assertEquals("sender-1", next.getStringExtra("chatPrivateUserId"));
    }

    /** A Getui "inAppNotice" shows its title and text in a snackbar on the screen in front. */
    @Test
    public void getuiInAppNoticeShowsASnackbar() throws Exception {
        Activity screen = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        AppStart.settle();
        transmit("{\"transmissionType\":\"inAppNotice\",\"title\":\"能量到账\",\"content\":\"今日签到获得10能量\",\"jumpUrl\":\"petapp://message/comment\",\"duration\":5}");
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("能量到账", "今日签到获得10能量", "查看能量")));
    }

    /** On a Xiaomi phone, the reg id of a successful MiPush registration becomes the push device id (XM_). */
    @Test
    public void xiaomiRegistrationIsRecorded() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        Context app = ApplicationProvider.getApplicationContext();
        AppInitService init = Robolectric.buildService(AppInitService.class, new Intent(app, AppInitService.class))
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 10 && init.appInitRepository.getPhaseFlow().getValue() != AppInitPhase.COMPLETED; i++) {
            AppStart.settle();
        }
        new HxXiaomiPushReceiver().onCommandResult(app,
                new MiPushCommandMessage("register", Collections.singletonList("mi-reg-1"), 0L, null));
        assertEquals("XM_mi-reg-1", init.myAccountRepository.obtainPushDeviceId());
    }

    private static void transmit(String payload) throws Exception {
        Robolectric.buildService(GetuiIntentService.class).create().get().onReceiveMessageData(
                ApplicationProvider.getApplicationContext(),
                new GTTransmitMessage("task-1", "msg-1", payload.getBytes(StandardCharsets.UTF_8)));
        AppStart.settle();
    }
}

package com.valrera.petpal.push;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.push.RemoteMessage;
import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.push.honor.HonorPushService;
import com.valrera.petpal.push.huawei.HuaweiPushService;
import com.valrera.petpal.service.AppInitService;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import stubs.backend.BackendServer;
import unnamed.GetuiSdkApi;

/**
 * Push registration on an Honor phone with a signed-in user: the app-init service binds the user's id as the Getui
 * alias, and the token the Honor SDK hands to HonorPushService is recorded as the push device id ("HO_" + token); a
 * notice pushed to the phone shows as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private static BackendServer backend;

    /** Before the application is created: its Hilt graph's network part needs the URL. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void signedInUserIsBoundAndTheHonorTokenIsRecorded() throws Exception {
        ShadowBuild.setManufacturer("HONOR");
        // the tests share one sandbox: an alias bound by an earlier test (the same id from its own backend) and the time
        // of that binding, which would hold this one back, are forgotten
        GetuiSdkApi.boundAlias = "";
        GetuiSdkApi.lastBindAliasTime = 0L;
        String userId = SignedIn.signIn(backend, "13800000077");
        Context app = ApplicationProvider.getApplicationContext();
        AppInitService init = Robolectric.buildService(AppInitService.class, new Intent(app, AppInitService.class))
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 10 && init.appInitRepository.getPhaseFlow().getValue() != AppInitPhase.COMPLETED; i++) {
            AppStart.settle();
        }
        // the alias that the SDK took, as the app records it (an earlier test's delayed push task may bind it through that
        // test's own application, whose preferences this test does not see)
        assertEquals(userId, GetuiSdkApi.boundAlias);

        Robolectric.buildService(HonorPushService.class).create().get().onNewToken("honor-token-1");
        assertEquals("HO_honor-token-1", init.myAccountRepository.obtainPushDeviceId());
    }

    /** A "notice" push that reaches HuaweiPushService shows in the system tray with its title and text. */
    @Test
    public void noticePushShowsANotification() {
        Context app = ApplicationProvider.getApplicationContext();
        String payload = "{\"transmissionType\":\"notice\",\"title\":\"疫苗提醒\",\"content\":\"豆豆明天该打疫苗了\",\"jumpUrl\":\"\"}";
        Robolectric.buildService(HuaweiPushService.class).create().get()
                .onMessageReceived(new RemoteMessage("hms", Collections.singletonMap("payload", payload)));
        List<Notification> shown = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("疫苗提醒", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("豆豆明天该打疫苗了", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}

package com.valrera.petpal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;

import java.io.File;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/**
 * The log upload as the app asks for it: the main screen's start flushes the push flow log, whose uploader starts the
 * log-upload service with an active request for that log; the service collects the log files, zips them, uploads the
 * zip (OSS stand-in) and reports it to the backend stand-in, then drops the zip.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadServiceTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
    }

    @After
    public void closeScreens() {
        SignedIn.closeScreens();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("petpal.baseUrl");
        System.clearProperty("petpal.ossEndpoint");
        backend.stop();
    }

    @Test
    public void pushFlowLogIsUploadedAndReported() throws Exception {
        SignedIn.signIn(backend, "13800000301");
        Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup();
        AppStart.settle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent upload;
        do { // the other services the start asks for are passed over
            upload = Shadows.shadowOf(app).getNextStartedService();
        } while (!upload.getComponent().getClassName().equals(LogUploadService.class.getName()));
        assertEquals("active", upload.getStringExtra("extra_upload_source"));
        assertEquals("push_full_flow", upload.getStringExtra("extra_upload_feature_point_name"));

        Robolectric.buildService(LogUploadService.class, upload).create().startCommand(0, 1);
        String token = BackendSeed.signIn(backend, "13800000301")[0];
        boolean reported = false; // the backend answers the log-result notice with whether it holds a report of the user
        for (int i = 0; i < 10 && !reported; i++) {
            AppStart.settle();
            reported = BackendSeed.post(backend, "v1/side/unusual/log/noticeLogResult", "{}", token).get("data").getAsBoolean();
        }
        assertTrue("the backend holds the log report", reported);
        String[] zips = new File(app.getCacheDir(), "log_upload_zip").list();
        assertEquals("the reported zip is dropped", 0, zips == null ? 0 : zips.length);
    }
}

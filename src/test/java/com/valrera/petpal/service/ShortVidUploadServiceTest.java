package com.valrera.petpal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;

/**
 * The short-video upload service, given a task registered as Base74SendShortVidActivity.uploadShortVideo registers
 * it and started with the extras of startShortVidUploadService: it fetches an upload token from the backend
 * stand-in, uploads the video (the VOD stand-in keeps it under files/vod_uploads) and publishes the note with that video.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVidUploadServiceTest {
    private static BackendServer backend;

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
    public void videoIsUploadedAndItsNotePublished() throws Exception {
        SignedIn.signIn(backend, "13800000201");
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(app.getCacheDir(), "walk.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShortVidUploadParamEntity param = new ShortVidUploadParamEntity();
        param.setLocalVideoPath(video.getPath());
        param.setTitle("散步");
        ShortVidUploadTaskEntity task = ShortVidUploadTaskManager.INSTANCE.registerTask(param);
        Intent intent = new Intent(app, ShortVidUploadService.class).setAction(ShortVidUploadService.ACTION_START_UPLOAD)
                .putExtra(ShortVidUploadService.EXTRA_TASK_ID, task.getTaskId()).putExtra(ShortVidUploadService.EXTRA_IS_DRAFT, false)
                .putExtra(ShortVidUploadService.EXTRA_PUBLISH_REQUEST_JSON, "{\"content\":\"散步\",\"bizType\":\"DAILY\"}");
        Robolectric.buildService(ShortVidUploadService.class, intent).create().startCommand(0, 1);
        File uploads = new File(app.getFilesDir(), "vod_uploads");
        for (int i = 0; i < 10 && task.getStatus() != ShortVidUploadTaskStatus.SUCCESS; i++) {
            AppStart.settle();
        }
        assertEquals(ShortVidUploadTaskStatus.SUCCESS, task.getStatus());
        assertEquals(1, uploads.list().length);
        assertTrue(feeds(), feeds().contains("\"videoId\":\"" + param.getVideoId() + "\""));
    }

    /** The video feeds the backend stand-in lists. */
    private static String feeds() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v1/feed/indexList").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"mediaType\":\"VIDEO\"}".getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}

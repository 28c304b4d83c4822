package com.valrera.petpal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity;
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager;

/**
 * A note published with a local video on the add-video screen starts the short-video upload service with its task
 * and text: the service fetches an upload token from the backend stand-in, uploads the video (the VOD stand-in keeps
 * it under files/vod_uploads) and publishes the note with that video.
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

    @After
    public void closeScreens() {
        SignedIn.closeScreens();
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
        Activity add = Robolectric.buildActivity(AddNoteVideoActivity.class, new Intent().putExtra("VIDEO_PATH", video.getPath())).setup().get();
        AppStart.settle();
        ((EditText) add.findViewById(add.getResources().getIdentifier("et_share_note_content", "id", add.getPackageName()))).setText("散步");
        add.findViewById(add.getResources().getIdentifier("btn_add_note_track51", "id", add.getPackageName())).performClick();
        AppStart.settle();
        Intent intent;
        do { // the service starts queued before it (log upload) are passed over
            intent = Shadows.shadowOf(add).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(ShortVidUploadService.class.getName()));
        ShortVidUploadTaskEntity task = ShortVidUploadTaskManager.INSTANCE.getTask(intent.getStringExtra(ShortVidUploadService.EXTRA_TASK_ID));
        Robolectric.buildService(ShortVidUploadService.class, intent).create().startCommand(0, 1);
        File uploads = new File(app.getFilesDir(), "vod_uploads");
        for (int i = 0; i < 10 && task.getStatus() != ShortVidUploadTaskStatus.SUCCESS; i++) {
            AppStart.settle();
        }
        assertEquals(ShortVidUploadTaskStatus.SUCCESS, task.getStatus());
        assertEquals(1, uploads.list().length);
        assertTrue(feeds(), feeds().contains("\"videoId\":\"" + task.getParam().getVideoId() + "\""));
    }

    @Test
    public void aDraftSavedAgainWithANewVideoStaysOneDraftWithThatVideo() throws Exception {
        SignedIn.signIn(backend, "13800000202");
        String token = BackendSeed.signIn(backend, "13800000202")[0];
        String id = BackendSeed.post(backend, "v1/feed/saveOrUpdateDraft", "{\"content\":\"草稿\",\"bizType\":\"daily\"}", token).get("data").getAsString();
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(app.getCacheDir(), "bath.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Activity add = Robolectric.buildActivity(AddNoteVideoActivity.class,
                new Intent().putExtra("NOTE_ID", id).putExtra("VIDEO_PATH", video.getPath())).setup().get();
        AppStart.settle();
        add.findViewById(add.getResources().getIdentifier("ll_draft", "id", add.getPackageName())).performClick();
        AppStart.settle();
        ShadowDialog.getLatestDialog().findViewById(add.getResources().getIdentifier("primary_button", "id", add.getPackageName())).performClick();
        AppStart.settle();
        Intent intent;
        do { // the service starts queued before it (log upload) are passed over
            intent = Shadows.shadowOf(add).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(ShortVidUploadService.class.getName()));
        ShortVidUploadTaskEntity task = ShortVidUploadTaskManager.INSTANCE.getTask(intent.getStringExtra(ShortVidUploadService.EXTRA_TASK_ID));
        Robolectric.buildService(ShortVidUploadService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 10 && task.getStatus() != ShortVidUploadTaskStatus.SUCCESS; i++) {
            AppStart.settle();
        }
        assertEquals(ShortVidUploadTaskStatus.SUCCESS, task.getStatus());
        JsonArray drafts = BackendSeed.post(backend, "v1/feed/userHomeList", "{\"type\":\"DRAFT\"}", token)
                .getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(drafts.toString(), 1, drafts.size());
        assertEquals(id, drafts.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(task.getParam().getVideoId(), drafts.get(0).getAsJsonObject().getAsJsonObject("videoInfo").get("videoId").getAsString());
    }

    @Test
    public void lateResultsLeaveAFinishedUploadAsItEnded() {
        ShortVidUploadTaskManager tasks = ShortVidUploadTaskManager.INSTANCE;
        ShortVidUploadTaskEntity cancelled = tasks.registerTask(new ShortVidUploadParamEntity());
        tasks.cancelTask(cancelled.getTaskId());
        tasks.onTaskSuccess(cancelled.getTaskId(), "v1", null);
        assertEquals(ShortVidUploadTaskStatus.CANCELLED, cancelled.getStatus());
        ShortVidUploadTaskEntity done = tasks.registerTask(new ShortVidUploadParamEntity());
        tasks.onTaskSuccess(done.getTaskId(), "v2", null);
        tasks.onTaskFailure(done.getTaskId(), "late", null);
        assertEquals(ShortVidUploadTaskStatus.SUCCESS, done.getStatus());
    }

    /** The video feeds the backend stand-in lists. */
    private static String feeds() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v1/feed/indexList").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"mediaType\":\"VIDEO\"}".getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}

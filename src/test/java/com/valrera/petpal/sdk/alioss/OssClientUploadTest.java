package com.valrera.petpal.sdk.alioss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petpal.core.domain.oss.OssViewModel;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.service.SendImageService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * An upload as the app's callers make it (OssViewModel: the grant from v1/oss/client/getAccess, then OssClient's
 * PutObject through the Aliyun OSS SDK, pointed by petpal.baseUrl at the backend stand-in): the file URL that comes
 * back serves the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class OssClientUploadTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("petpal.baseUrl");
        System.clearProperty("petpal.ossEndpoint");
        backend.stop();
    }

    @Test
    public void uploadedFileIsServedBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The app's own network service and OSS action, as Hilt injects them into a service.
        SendImageService service = Robolectric.buildService(SendImageService.class).create().get();
        OssViewModel oss = new OssViewModel(app, service.getConfigNet(), service.getOssAction());
        byte[] bytes = new byte[40_000];
        new Random(7).nextBytes(bytes);
        File record = new File(app.getCacheDir(), "record.pdf");
        Files.write(record.toPath(), bytes);
        // Off the main thread, which the app's network part posts to; the main looper is run meanwhile.
        FutureTask<ResultEntity> upload = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> oss.uploadFile4MedicalRecord(record, null, p -> Unit.INSTANCE, cont)));
        new Thread(upload).start();
        for (int i = 0; i < 30 && !upload.isDone(); i++) {
            AppStart.settle();
        }
        ResultEntity result = upload.get(1, TimeUnit.SECONDS);
        assertEquals(result.toString(), Boolean.TRUE, result.isSuccess());
        assertTrue(result.getData(), result.getData().startsWith(backend.baseUrl() + "files/medicalRecord/"));
        try (InputStream in = new URL(result.getData()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

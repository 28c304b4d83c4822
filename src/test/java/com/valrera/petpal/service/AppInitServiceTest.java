package com.valrera.petpal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.core.entity.init.AppInitStep;
import com.valrera.petpal.core.entity.init.AppInitStepStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import unnamed.CrashHandler;

/**
 * The app's start: the application installs its crash handler and registers its chat action; the app-init service,
 * started as Base51ServiceActivity.startAppInitService does, runs its three phases against the backend stand-in to
 * COMPLETED with every step done, its push step starting the push SDK (the Getui stand-in hands out a client id).
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitServiceTest {
    private static BackendServer backend;

    /** Before the application is created: its onCreate builds the chat action, whose network part needs the URL. */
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
    public void applicationStartsAndInitStepsRunToCompleted() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNotNull(IChatAction.Companion.getInstance());

        AppInitService service = Robolectric.buildService(AppInitService.class, new Intent(app, AppInitService.class))
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 10 && service.appInitRepository.getPhaseFlow().getValue() != AppInitPhase.COMPLETED; i++) {
            AppStart.settle();
        }
        assertEquals(AppInitPhase.COMPLETED, service.appInitRepository.getPhaseFlow().getValue());
        assertNotNull(service.appInitRepository.getStepStatusFlow(AppInitStep.INIT_GETUI).getValue());
        for (AppInitStep step : AppInitStep.values()) {
            AppInitStepStatus status = (AppInitStepStatus) service.appInitRepository.getStepStatusFlow(step).getValue();
            assertTrue(step + ": " + status, status == null || status.isCompleted());
        }
        assertNotNull(com.igexin.sdk.PushManager.getInstance().getClientid(app));
    }
}

package com.valrera.petpal.core.domain.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The base-URL setting points the API, stream and track calls at the given server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseUrlSettingTest {
    @After
    public void clearSetting() {
        System.clearProperty(BaseUrlProviderImpl.BASE_URL_SETTING);
    }

    @Test
    public void settingReplacesApiAndTrackBaseUrls() {
        System.setProperty(BaseUrlProviderImpl.BASE_URL_SETTING, "http://localhost:8123/");
        IBaseUrlConfigRepository noStore = new IBaseUrlConfigRepository() {
            @Override
            public Object obtainBaseUrlConfig(Continuation<? super BaseUrlConfigEntity> continuation) {
                return null;
            }

            @Override
            public Object saveBaseUrlConfig(BaseUrlConfigEntity entity, Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        };
        BaseUrlProviderImpl provider = new BaseUrlProviderImpl(ApplicationProvider.getApplicationContext(), noStore);
        assertEquals("http://localhost:8123/", provider.getApiBaseUrl());
        assertEquals("http://localhost:8123/", provider.getTrackBaseUrl());
    }
}

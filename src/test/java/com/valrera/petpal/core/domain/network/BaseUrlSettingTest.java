package com.valrera.petpal.core.domain.network;

import com.valrera.petpal.core.network.interceptor.DynamicUrlInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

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
    public void settingReplacesApiAndTrackBaseUrls() throws IOException {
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

        // Each request is sent to the setting's host, with its own path and query kept.
        List<HttpUrl> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DynamicUrlInterceptor(provider))
                .addInterceptor(chain -> {
                    seen.add(chain.request().url());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204)
                            .message("No Content").body(ResponseBody.create(new byte[0], null)).build();
                })
                .build();
        client.newCall(new Request.Builder().url("https://api.example.com/v1/user/info?id=7").build()).execute().close();
        assertEquals("http://localhost:8123/v1/user/info?id=7", seen.get(0).toString());
    }
}

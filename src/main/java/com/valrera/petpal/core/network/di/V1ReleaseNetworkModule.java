/*
 * Builds the release V1 network stack as a chain. A fixed NetConfig feeds an OkHttpClient built by
 * NetworkClientFactory, that client backs a Retrofit for the release base address, and each API
 * method turns the Retrofit it receives into an implementation of one V1 interface. The module is
 * a stateless singleton reached through INSTANCE, and nothing is shared between calls except what
 * callers pass in.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;
import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;
import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetV1NetApi;
import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;
import com.valrera.petpal.core.network.api.v1.UserV1NetApi;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@InstallIn({SingletonComponent.class})
public final class V1ReleaseNetworkModule {
    // The constructor is private, so every caller uses this one instance; the methods read no
    // fields, so the instance carries no state.
    public static final V1ReleaseNetworkModule INSTANCE = new V1ReleaseNetworkModule();
    
    private V1ReleaseNetworkModule() {
        super();
    }
    
    public final NetConfig provideNetConfigReleaseV1() {
        // This has the same shape as the dev stream config except for the label, the cache name
        // and the first two long values, which are 30 and 30 here against 180 and 0 there.
        return new NetConfig("NetConfig-Release-V1.0", 30L, 30L, 30L, 3, false, 10485760L,
                "release_network_cache");
    }
    
    public final OkHttpClient provideOkHttpClientReleaseV1(@ApplicationContext Context context, NetConfig config,
            NetHead netHead, ResponseInterceptor responseInterceptor) {
        return NetworkClientFactory.INSTANCE.createOkhttp(context, config, netHead, responseInterceptor);
    }
    
    public final Retrofit provideRetrofitReleaseV1(OkHttpClient okHttpClient) {
        return NetworkClientFactory.INSTANCE.createRetrofit("https://api.companion.example/app-service/",
                okHttpClient);
    }
    
    public final UserV1NetApi provideUserV1NetApiReleaseV1(Retrofit retrofit) {
        // Retrofit.create returns a new proxy on each call. Each API built here uses whatever
        // Retrofit is passed in, so all eight share one base address and one OkHttpClient when
        // given the same Retrofit.
        return retrofit.create(UserV1NetApi.class);
    }
    
    public final SquareV1NetApi provideSquareV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(SquareV1NetApi.class);
    }
    
    public final AgentV1NetApi provideAgentV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(AgentV1NetApi.class);
    }
    
    public final MessageV1NetApi provideMessageV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(MessageV1NetApi.class);
    }
    
    public final PetV1NetApi providePetV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(PetV1NetApi.class);
    }
    
    public final ConfigV1NetApi provideConfigV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(ConfigV1NetApi.class);
    }
    
    public final PetIdentificationV1NetApi providePetIdentificationV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(PetIdentificationV1NetApi.class);
    }
    
    public final FeedbackV1NetApi provideFeedbackV1NetApiReleaseV1(Retrofit retrofit) {
        return retrofit.create(FeedbackV1NetApi.class);
    }
}

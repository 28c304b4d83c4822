/*
 * Holds the steps of the stream network stack, installed in the singleton component. A fixed
 * NetConfig feeds an OkHttpClient built with NetHead and ResponseInterceptor. That client feeds a
 * Retrofit bound to a fixed base URL, and the Retrofit creates StreamV1NetApi. The generated
 * factories reach each step through INSTANCE.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

@InstallIn({SingletonComponent.class})
public final class V1ReleaseStreamNetworkModule {
   // This is the one shared instance; the private constructor stops callers from making others.
   public static final V1ReleaseStreamNetworkModule INSTANCE = new V1ReleaseStreamNetworkModule();

   private V1ReleaseStreamNetworkModule() {
   }

   public final NetConfig provideNetConfigReleaseV1() {
      // The arguments are positional literals, so their meaning follows the order of NetConfig's
      // constructor. Swapping two values of the same type would still compile.
      return new NetConfig("StreamNetConfig-Release-V1.0", 180L, 0L, 30L, 3, false, 10485760L, "release_stream_network_cache");
   }

   public final OkHttpClient provideOkHttpClientReleaseV1(@ApplicationContext Context context, NetConfig config, NetHead netHead, ResponseInterceptor responseInterceptor) {
      // Each check throws NullPointerException naming the parameter before any client is built.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(netHead, "netHead");
      Intrinsics.checkNotNullParameter(responseInterceptor, "responseInterceptor");
      return NetworkClientFactory.INSTANCE.createOkhttp(context, config, netHead, responseInterceptor);
   }

   public final Retrofit provideRetrofitReleaseV1(OkHttpClient okHttpClient) {
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      return NetworkClientFactory.INSTANCE.createRetrofit("https://api.petservice.example/ai-pet/", okHttpClient);
   }

   public final StreamV1NetApi provideStreamV1NetApiReleaseV1(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(StreamV1NetApi.class);
      // Rejects a null from retrofit.create before the cast.
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (StreamV1NetApi)api;
   }
}

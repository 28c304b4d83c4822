/*
 * Holds the dev-environment V1 network setup as plain methods on one shared instance. NetConfig
 * and NetHead feed the OkHttpClient, that client feeds the Retrofit instance, and that Retrofit
 * creates each V1 API interface; the generated factories call these methods through INSTANCE.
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

@InstallIn( SingletonComponent.class )
public final class V1DevNetworkModule {
  /**
   * The generated factories reach every provide method through this instance, and the private
   * constructor keeps it the only one.
   */
  public static final V1DevNetworkModule INSTANCE = new V1DevNetworkModule();

  private V1DevNetworkModule() {}

  /**
   * Each call builds a new NetConfig with fixed dev values; the cache size works out to 10 * 1024
   * * 1024 = 10485760 bytes.
   */
  public final NetConfig provideNetConfigDevV1() {
    return new NetConfig(
          "NetConfig-Dev-V1.0",
          30,
          30,
          30,
          3,
          // This NetConfig has one logging flag (enableLogging); the older 9-argument form passed
          // two flags, both true here.
          true,
          10 * 1024 * 1024, // 10MB
          "dev_network_cache"
    );
  }

  /**
   * Retrofit needs a base URL ending in a slash; with it, a relative path such as
   * v1/recognize/image is appended after the ai-pet segment instead of replacing it.
   */
  public final Retrofit provideRetrofitDevV1( OkHttpClient okHttpClient ) {
    return NetworkClientFactory.INSTANCE.createRetrofit( "https://dev-api.pet-service.example/ai-pet/", okHttpClient );
  }

  /**
   * The config, NetHead and ResponseInterceptor go straight to NetworkClientFactory.createOkhttp,
   * which builds the client.
   */
  public final OkHttpClient provideOkHttpClientDevV1(
        @ApplicationContext Context context,
        NetConfig config,
        NetHead netHead,
        ResponseInterceptor responseInterceptor
  ) {
    return NetworkClientFactory.INSTANCE.createOkhttp( context, config, netHead, responseInterceptor );
  }

  /**
   * Each API provider below returns a Retrofit proxy for its interface and differs only in the
   * interface class, so a new API needs one more method of this shape plus a matching factory.
   */
  public final AgentV1NetApi provideAgentV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( AgentV1NetApi.class );
  }

  public final ConfigV1NetApi provideConfigV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( ConfigV1NetApi.class );
  }

  public final FeedbackV1NetApi provideFeedbackV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( FeedbackV1NetApi.class );
  }

  public final MessageV1NetApi provideMessageV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( MessageV1NetApi.class );
  }

  public final PetIdentificationV1NetApi providePetIdentificationV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( PetIdentificationV1NetApi.class );
  }

  public final PetV1NetApi providePetV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( PetV1NetApi.class );
  }

  public final SquareV1NetApi provideSquareV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( SquareV1NetApi.class );
  }

  public final UserV1NetApi provideUserV1NetApiDevV1( Retrofit retrofit ) {
    return retrofit.create( UserV1NetApi.class );
  }
}

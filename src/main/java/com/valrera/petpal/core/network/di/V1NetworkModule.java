/*
 * Singleton module that builds the V1 network stack in layers: a fixed NetConfig, an OkHttpClient
 * made by NetworkClientFactory with auth and response interceptors, two Retrofit instances on
 * different base URLs, and nineteen API interfaces. Every layer takes the one below it as a
 * parameter rather than calling the other provider methods, so the caller decides which client or
 * Retrofit feeds each step. Both Retrofit builders accept any client, and every API builder
 * accepts any Retrofit.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;
import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;
import com.valrera.petpal.core.network.api.v1.DoctorConsultationV1NetApi;
import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;
import com.valrera.petpal.core.network.api.v1.HomePageV1NetApi;
import com.valrera.petpal.core.network.api.v1.MedicalRecordV1NetApi;
import com.valrera.petpal.core.network.api.v1.MemberV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageRiskV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageTrackV1NetApi;
import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;
import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi;
import com.valrera.petpal.core.network.api.v1.PetV1NetApi;
import com.valrera.petpal.core.network.api.v1.ReportV1NetApi;
import com.valrera.petpal.core.network.api.v1.ShopV1NetApi;
import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;
import com.valrera.petpal.core.network.api.v1.TeenModeV1NetApi;
import com.valrera.petpal.core.network.api.v1.TrackV1NetApi;
import com.valrera.petpal.core.network.api.v1.UserV1NetApi;
import com.valrera.petpal.core.network.api.v1.VocalizationV1NetApi;
import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.hilt.android.qualifiers.ApplicationContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.DebugUtils;

public final class V1NetworkModule {
  public static final V1NetworkModule INSTANCE = new V1NetworkModule();

  private V1NetworkModule() {
  }

  /**
   * Arguments are positional, so their meaning rests on NetConfig's constructor order, and a new
   * config object is made on every call.
   */
  public final NetConfig provideNetConfigV1() {
    return new NetConfig(
        "NetConfig-V1.0",
        30L,
        180L,
        30L,
        3,
        true,
        10485760L,
        "network_cache_v1");
  }

  /**
   * All five arguments go straight to createOkhttp. The same base-URL provider is also handed
   * separately to the Retrofit builders below.
   */
  public final OkHttpClient provideOkHttpClientV1(@ApplicationContext Context context, NetConfig appGlobalNetConfig, AuthInterceptor authInterceptor, ResponseInterceptor responseInterceptor, IBaseUrlProvider baseUrlProvider) {
    return NetworkClientFactory.INSTANCE.createOkhttp(context, appGlobalNetConfig, authInterceptor, responseInterceptor, baseUrlProvider);
  }

  public final Retrofit provideRetrofitV1(OkHttpClient client, IBaseUrlProvider baseUrlProvider) {
    // The base URL string is read once, when this Retrofit is built, so later changes in the
    // provider do not reach this instance.
    return NetworkClientFactory.INSTANCE.createRetrofit(baseUrlProvider.getApiBaseUrl(), client);
  }

  public final Retrofit provideRetrofitTrackV1(OkHttpClient client, IBaseUrlProvider baseUrlProvider) {
    // This differs from provideRetrofitV1 only in using getTrackBaseUrl, so both Retrofit
    // instances may share one client and its interceptors.
    return NetworkClientFactory.INSTANCE.createRetrofit(baseUrlProvider.getTrackBaseUrl(), client);
  }

  public final AgentV1NetApi provideAgentV1NetApiV1(Retrofit retrofit) {
    // Every API method below follows this pattern: createService builds the interface from the
    // given Retrofit, and the result is cast to the interface type.
    return (AgentV1NetApi) DebugUtils.createService(retrofit, AgentV1NetApi.class);
  }

  public final ConfigV1NetApi provideConfigV1NetApiV1(Retrofit retrofit) {
    return (ConfigV1NetApi) DebugUtils.createService(retrofit, ConfigV1NetApi.class);
  }

  public final DoctorConsultationV1NetApi provideDoctorConsultationV1NetApiV1(Retrofit retrofit) {
    return (DoctorConsultationV1NetApi) DebugUtils.createService(retrofit, DoctorConsultationV1NetApi.class);
  }

  public final FeedbackV1NetApi provideFeedbackV1NetApiV1(Retrofit retrofit) {
    return (FeedbackV1NetApi) DebugUtils.createService(retrofit, FeedbackV1NetApi.class);
  }

  public final HomePageV1NetApi provideHomePageV1NetApiV1(Retrofit retrofit) {
    return (HomePageV1NetApi) DebugUtils.createService(retrofit, HomePageV1NetApi.class);
  }

  /**
   * The base URL behind the medical record calls comes from whichever Retrofit the caller passes
   * in, not from this method.
   */
  public final MedicalRecordV1NetApi provideMedicalRecordV1NetApiV1(Retrofit retrofit) {
    return (MedicalRecordV1NetApi) DebugUtils.createService(retrofit, MedicalRecordV1NetApi.class);
  }

  public final MemberV1NetApi provideMemberV1NetApiV1(Retrofit retrofit) {
    return (MemberV1NetApi) DebugUtils.createService(retrofit, MemberV1NetApi.class);
  }

  public final MessageRiskV1NetApi provideMessageRiskV1NetApiV1(Retrofit retrofit) {
    return (MessageRiskV1NetApi) DebugUtils.createService(retrofit, MessageRiskV1NetApi.class);
  }

  /**
   * This takes the same plain Retrofit as the others; nothing here links it to the track-URL
   * instance.
   */
  public final MessageTrackV1NetApi provideMessageTrackV1NetApiV1(Retrofit retrofit) {
    return (MessageTrackV1NetApi) DebugUtils.createService(retrofit, MessageTrackV1NetApi.class);
  }

  public final MessageV1NetApi provideMessageV1NetApiV1(Retrofit retrofit) {
    return (MessageV1NetApi) DebugUtils.createService(retrofit, MessageV1NetApi.class);
  }

  public final PerceptionV1NetApi providePerceptionV1NetApiV1(Retrofit retrofit) {
    return (PerceptionV1NetApi) DebugUtils.createService(retrofit, PerceptionV1NetApi.class);
  }

  public final PetV1NetApi providePetV1NetApiV1(Retrofit retrofit) {
    return (PetV1NetApi) DebugUtils.createService(retrofit, PetV1NetApi.class);
  }

  public final ReportV1NetApi provideReportV1NetApiV1(Retrofit retrofit) {
    return (ReportV1NetApi) DebugUtils.createService(retrofit, ReportV1NetApi.class);
  }

  public final ShopV1NetApi provideShopV1NetApiV1(Retrofit retrofit) {
    return (ShopV1NetApi) DebugUtils.createService(retrofit, ShopV1NetApi.class);
  }

  public final SquareV1NetApi provideSquareV1NetApiV1(Retrofit retrofit) {
    return (SquareV1NetApi) DebugUtils.createService(retrofit, SquareV1NetApi.class);
  }

  public final TeenModeV1NetApi provideTeenModeV1NetApiV1(Retrofit retrofit) {
    return (TeenModeV1NetApi) DebugUtils.createService(retrofit, TeenModeV1NetApi.class);
  }

  /**
   * This takes a plain Retrofit like the rest, so nothing in this method ties the track API to
   * provideRetrofitTrackV1's instance.
   */
  public final TrackV1NetApi provideTrackV1NetApiV1(Retrofit retrofit) {
    return (TrackV1NetApi) DebugUtils.createService(retrofit, TrackV1NetApi.class);
  }

  public final UserV1NetApi provideUserV1NetApiV1(Retrofit retrofit) {
    return (UserV1NetApi) DebugUtils.createService(retrofit, UserV1NetApi.class);
  }

  public final VocalizationV1NetApi provideVocalizationV1NetApiV1(Retrofit retrofit) {
    // The last of the nineteen API builders. A new API needs its own method here and its own
    // factory class.
    return (VocalizationV1NetApi) DebugUtils.createService(retrofit, VocalizationV1NetApi.class);
  }
}

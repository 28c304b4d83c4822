/*
 * Supplies a ReportV1NetApi by pulling a Retrofit from the stored provider and passing it to
 * V1NetworkModule.INSTANCE.provideReportV1NetApiV1. Which Retrofit is used is decided by the
 * provider given to create, not by this class.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.ReportV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideReportV1NetApiV1Factory implements Provider<ReportV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; only create makes instances.
   */
  private V1NetworkModule_ProvideReportV1NetApiV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportV1NetApi get() {
    // Each call resolves the Retrofit and asks the module again, so repeated calls are not
    // guaranteed to return one shared api.
    return provideReportV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideReportV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideReportV1NetApiV1Factory(retrofitProvider);
  }

  public static ReportV1NetApi provideReportV1NetApiV1(Retrofit retrofit) {
    ReportV1NetApi api = V1NetworkModule.INSTANCE.provideReportV1NetApiV1(retrofit);
    // Every result passes CommonUtils4.checkNonNullReturn before being returned.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}

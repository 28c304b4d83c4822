/*
 * Injection factory that produces ReportNetworkService from the ReportV1NetApi held behind a
 * provider.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.ReportV1NetApi;

import javax.inject.Provider;

public final class ReportNetworkService_Factory implements Provider {
  private final Provider reportV1NetApiProvider;

  private ReportNetworkService_Factory(Provider reportV1NetApiProvider) {
    this.reportV1NetApiProvider = reportV1NetApiProvider;
  }

  @Override
  public ReportNetworkService get() {
    // Nothing is cached here: every get consults reportV1NetApiProvider, casts its value to
    // ReportV1NetApi and builds a separate service.
    return newInstance((ReportV1NetApi) reportV1NetApiProvider.get());
  }

  public static ReportNetworkService_Factory create(Provider reportV1NetApiProvider) {
    return new ReportNetworkService_Factory(reportV1NetApiProvider);
  }

  public static ReportNetworkService newInstance(ReportV1NetApi reportV1NetApi) {
    return new ReportNetworkService(reportV1NetApi);
  }
}

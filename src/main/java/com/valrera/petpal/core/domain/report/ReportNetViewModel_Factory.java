/*
 * Builds ReportNetViewModel instances from an IReportNet taken from a wrapped provider.
 */
package com.valrera.petpal.core.domain.report;

import javax.inject.Provider;

public final class ReportNetViewModel_Factory implements Provider {
  private final Provider reportNetProvider;

  private ReportNetViewModel_Factory(Provider reportNetProvider) {
    this.reportNetProvider = reportNetProvider;
  }

  @Override
  public ReportNetViewModel get() {
    // Asks the provider again on every get and builds a fresh view model each time; a value that
    // is not an IReportNet fails the cast.
    return newInstance((IReportNet) reportNetProvider.get());
  }

  public static ReportNetViewModel_Factory create(Provider reportNetProvider) {
    return new ReportNetViewModel_Factory(reportNetProvider);
  }

  public static ReportNetViewModel newInstance(IReportNet reportNet) {
    return new ReportNetViewModel(reportNet);
  }
}

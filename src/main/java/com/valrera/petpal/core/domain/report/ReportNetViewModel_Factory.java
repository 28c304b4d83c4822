package com.valrera.petpal.core.domain.report;

import unnamed.iu3;

/**
 * Every get() builds a fresh ReportNetViewModel; this factory holds no instance between calls.
 */
public final class ReportNetViewModel_Factory implements iu3 {
  private final iu3 reportNetProvider;

  private ReportNetViewModel_Factory(iu3 reportNetProvider) {
    this.reportNetProvider = reportNetProvider;
  }

  @Override
  public ReportNetViewModel get() {
    // The provider is untyped, so anything other than an IReportNet throws ClassCastException
    // here.
    return newInstance((IReportNet) reportNetProvider.get());
  }

  public static ReportNetViewModel_Factory create(iu3 reportNetProvider) {
    return new ReportNetViewModel_Factory(reportNetProvider);
  }

  public static ReportNetViewModel newInstance(IReportNet reportNet) {
    return new ReportNetViewModel(reportNet);
  }
}

package com.valrera.petpal.ui_feature.square;

/**
 * Generated entry point for Hilt.
 */
public interface ReportSubmitFragment_GeneratedInjector {
  void injectReportSubmitFragment(ReportSubmitFragment reportSubmitFragment);
}

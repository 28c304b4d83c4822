package com.valrera.petpal.ui_feature.square;

/**
 * Generated entry point for Hilt.
 */
public interface ReportReasonOptionsFragment_GeneratedInjector {
  /**
   * Hilt uses this method to fill the fragment's injected fields.
   */
  void injectReportReasonOptionsFragment(
      ReportReasonOptionsFragment reportReasonOptionsFragment);
}

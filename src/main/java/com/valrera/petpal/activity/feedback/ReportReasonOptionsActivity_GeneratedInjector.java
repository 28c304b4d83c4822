/*
 * Declares the injection method the generated component offers for ReportReasonOptionsActivity.
 */
package com.valrera.petpal.activity.feedback;

public interface ReportReasonOptionsActivity_GeneratedInjector {
  void injectReportReasonOptionsActivity(ReportReasonOptionsActivity reportReasonOptionsActivity);
}

/*
 * Declares one method that takes a UserReportFragment to inject into.
 */
package com.valrera.petpal.ui_feature.user;

public interface UserReportFragment_GeneratedInjector {
  void injectUserReportFragment(UserReportFragment fragment);
}

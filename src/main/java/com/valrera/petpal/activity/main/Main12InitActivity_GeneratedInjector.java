/*
 * Injection entry point for Main12InitActivity, used by Hilt_Main12InitActivity.inject().
 */
package com.valrera.petpal.activity.main;

public interface Main12InitActivity_GeneratedInjector {
  void injectMain12InitActivity(Main12InitActivity main12InitActivity);
}

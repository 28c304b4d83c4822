/*
 * Declares the component method that fills in a DepartmentSelectionActivity's injected members.
 */
package com.valrera.petpal.activity.agent.inquiry;

public interface DepartmentSelectionActivity_GeneratedInjector {
  void injectDepartmentSelectionActivity(DepartmentSelectionActivity departmentSelectionActivity);
}

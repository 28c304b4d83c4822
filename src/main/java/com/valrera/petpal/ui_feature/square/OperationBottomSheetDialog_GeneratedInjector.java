/*
 * Declares one method that injects dependencies into an OperationBottomSheetDialog.
 */
package com.valrera.petpal.ui_feature.square;

public interface OperationBottomSheetDialog_GeneratedInjector {
  void injectOperationBottomSheetDialog(OperationBottomSheetDialog dialog);
}

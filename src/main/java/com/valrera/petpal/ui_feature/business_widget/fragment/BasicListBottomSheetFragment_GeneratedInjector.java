/*
 * Declares the single method that injects dependencies into a BasicListBottomSheetFragment
 * instance.
 */
package com.valrera.petpal.ui_feature.business_widget.fragment;

public interface BasicListBottomSheetFragment_GeneratedInjector {
  void injectBasicListBottomSheetFragment(BasicListBottomSheetFragment basicListBottomSheetFragment);
}

/*
 * Declares a single injection method that receives a ShortVideoDetailFragment instance.
 */
package com.valrera.petpal.ui_feature.square;

public interface ShortVideoDetailFragment_GeneratedInjector {
  void injectShortVideoDetailFragment(ShortVideoDetailFragment shortVideoDetailFragment);
}

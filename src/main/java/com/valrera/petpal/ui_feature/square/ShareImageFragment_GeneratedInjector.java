package com.valrera.petpal.ui_feature.square;

/**
 * Generated entry point for Hilt.
 */
public interface ShareImageFragment_GeneratedInjector {
  /**
   * Hilt uses this method to fill the fragment's injected fields.
   */
  void injectShareImageFragment(ShareImageFragment shareImageFragment);
}

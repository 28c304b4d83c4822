package com.valrera.petpal.activity.square;

/**
 * Hilt_ShortVideoDetailActivity casts its component to this type before injecting.
 */
public interface ShortVideoDetailActivity_GeneratedInjector {
  void injectShortVideoDetailActivity(ShortVideoDetailActivity shortVideoDetailActivity);
}

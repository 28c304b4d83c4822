package com.valrera.petpal.activity.square;

/**
 * Hilt_FansActivity casts its component to this type to inject the activity.
 */
public interface FansActivity_GeneratedInjector {
  void injectFansActivity(FansActivity fansActivity);
}

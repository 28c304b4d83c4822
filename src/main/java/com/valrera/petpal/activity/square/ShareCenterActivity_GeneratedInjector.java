package com.valrera.petpal.activity.square;

/**
 * Hilt_ShareCenterActivity casts its component to this type to inject the activity.
 */
public interface ShareCenterActivity_GeneratedInjector {
  void injectShareCenterActivity(ShareCenterActivity shareCenterActivity);
}

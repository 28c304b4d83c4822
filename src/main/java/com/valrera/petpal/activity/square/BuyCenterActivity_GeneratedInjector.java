package com.valrera.petpal.activity.square;

/**
 * Hilt_BuyCenterActivity casts its component to this type to inject the activity.
 */
public interface BuyCenterActivity_GeneratedInjector {
  void injectBuyCenterActivity(BuyCenterActivity buyCenterActivity);
}

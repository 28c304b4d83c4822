package com.valrera.petpal.activity.square;

/**
 * Hilt_SellCenterActivity casts its component to this type before injecting.
 */
public interface SellCenterActivity_GeneratedInjector {
  void injectSellCenterActivity(SellCenterActivity sellCenterActivity);
}

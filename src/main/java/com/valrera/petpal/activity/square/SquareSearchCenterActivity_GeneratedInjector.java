package com.valrera.petpal.activity.square;

/**
 * Hilt_SquareSearchCenterActivity casts its component to this type to inject the activity.
 */
public interface SquareSearchCenterActivity_GeneratedInjector {
  void injectSquareSearchCenterActivity(SquareSearchCenterActivity squareSearchCenterActivity);
}

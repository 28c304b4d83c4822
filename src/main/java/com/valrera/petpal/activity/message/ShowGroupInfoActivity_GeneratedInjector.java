package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill ShowGroupInfoActivity's injected members.
 */
public interface ShowGroupInfoActivity_GeneratedInjector {
  void injectShowGroupInfoActivity(ShowGroupInfoActivity activity);
}

package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill GroupQRCodeActivity's injected members.
 */
public interface GroupQRCodeActivity_GeneratedInjector {
  void injectGroupQRCodeActivity(GroupQRCodeActivity activity);
}

package com.valrera.petpal.activity.message;

/**
 * Hilt's component implements this to fill EditGroupInfoActivity's injected members.
 */
public interface EditGroupInfoActivity_GeneratedInjector {
  void injectEditGroupInfoActivity(EditGroupInfoActivity activity);
}

/*
 * Injection entry for OtherUserCenterActivity, reached by casting the generated Hilt component to
 * this type.
 */
package com.valrera.petpal.activity.user;

public interface OtherUserCenterActivity_GeneratedInjector {
  void injectOtherUserCenterActivity(OtherUserCenterActivity otherUserCenterActivity);
}

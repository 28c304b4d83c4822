/*
 * Injection entry point for InvitePosterActivity, used by Hilt_InvitePosterActivity.inject().
 */
package com.valrera.petpal.activity.invite;

public interface InvitePosterActivity_GeneratedInjector {
  void injectInvitePosterActivity(InvitePosterActivity invitePosterActivity);
}

/*
 * Injection entry point for InvitationCodeInvalidDialogActivity, used by
 * Hilt_InvitationCodeInvalidDialogActivity.inject().
 */
package com.valrera.petpal.activity.login;

public interface InvitationCodeInvalidDialogActivity_GeneratedInjector {
  void injectInvitationCodeInvalidDialogActivity(InvitationCodeInvalidDialogActivity invitationCodeInvalidDialogActivity);
}

/*
 * Injection entry for NewUserAvatarNicknameActivity, reached by casting the generated Hilt
 * component to this type.
 */
package com.valrera.petpal.activity.user;

public interface NewUserAvatarNicknameActivity_GeneratedInjector {
  void injectNewUserAvatarNicknameActivity(NewUserAvatarNicknameActivity newUserAvatarNicknameActivity);
}

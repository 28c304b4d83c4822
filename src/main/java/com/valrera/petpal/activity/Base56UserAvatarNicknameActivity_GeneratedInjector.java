/*
 * Declares one method that performs member injection into Base56UserAvatarNicknameActivity.
 */
package com.valrera.petpal.activity;

public interface Base56UserAvatarNicknameActivity_GeneratedInjector {
    void injectBase56UserAvatarNicknameActivity(Base56UserAvatarNicknameActivity base56UserAvatarNicknameActivity);
}

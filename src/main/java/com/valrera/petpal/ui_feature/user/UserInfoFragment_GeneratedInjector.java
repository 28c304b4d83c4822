/*
 * Declares one method that takes a UserInfoFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.user;

public interface UserInfoFragment_GeneratedInjector {
    void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}

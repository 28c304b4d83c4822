/*
 * Declares one method that takes a UserPetTagFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.user;

public interface UserPetTagFragment_GeneratedInjector {
    void injectUserPetTagFragment(UserPetTagFragment userPetTagFragment);
}

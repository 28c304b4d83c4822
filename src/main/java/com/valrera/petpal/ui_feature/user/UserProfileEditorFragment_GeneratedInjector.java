/*
 * Declares the hook through which the Hilt-generated component injects UserProfileEditorFragment's
 * fields.
 */
package com.valrera.petpal.ui_feature.user;

public interface UserProfileEditorFragment_GeneratedInjector {
   void injectUserProfileEditorFragment(UserProfileEditorFragment fragment);
}

/*
 * Declares the hook through which the Hilt-generated component injects UserRealNameAuthFragment's
 * fields.
 */
package com.valrera.petpal.ui_feature.user;

public interface UserRealNameAuthFragment_GeneratedInjector {
   void injectUserRealNameAuthFragment(UserRealNameAuthFragment fragment);
}

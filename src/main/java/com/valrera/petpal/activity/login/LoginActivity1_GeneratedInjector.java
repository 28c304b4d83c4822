/*
 * Entry point installed in the activity component. Hilt_LoginActivity1 casts its component to this
 * type to call injectLoginActivity1.
 */
package com.valrera.petpal.activity.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginActivity1.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LoginActivity1_GeneratedInjector {
    void injectLoginActivity1(LoginActivity1 loginActivity1);
}

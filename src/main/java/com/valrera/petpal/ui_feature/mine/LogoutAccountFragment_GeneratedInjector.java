/*
 * Declares the hook that Hilt_LogoutAccountFragment casts its component to; installed in
 * FragmentComponent, its single method fills in the fragment's dependencies during the first
 * attach.
 */
package com.valrera.petpal.ui_feature.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LogoutAccountFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LogoutAccountFragment_GeneratedInjector {
    void injectLogoutAccountFragment(LogoutAccountFragment logoutAccountFragment);
}

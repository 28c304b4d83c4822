/*
 * Supplies, through Provider, whatever the static provide returns. provide forwards to
 * MineUserCenterNoteListViewModel_HiltModules.KeyModule.provide, and get boxes that boolean into a
 * Boolean.
 */
package com.valrera.petpal.core.domain.square.post_list;

import javax.inject.Provider;

public final class MineUserCenterNoteListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MineUserCenterNoteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is built when this holder is first initialized, at the first create call; each
     * later create returns that same object.
     */
    public static final class InstanceHolder {
        static final MineUserCenterNoteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineUserCenterNoteListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static boolean provide() {
        return MineUserCenterNoteListViewModel_HiltModules.KeyModule.provide();
    }
}

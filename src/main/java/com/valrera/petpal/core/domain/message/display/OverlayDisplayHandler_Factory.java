/*
 * Provides OverlayDisplayHandler instances for javax.inject. One shared factory object is handed
 * out by create, and it builds a new handler on every get.
 */
package com.valrera.petpal.core.domain.message.display;

import javax.inject.Provider;

public final class OverlayDisplayHandler_Factory implements Provider {

    /**
     * The holder class is initialized on first access, so the shared factory is created once, on
     * demand.
     */
    public static OverlayDisplayHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OverlayDisplayHandler newInstance() {
        return new OverlayDisplayHandler();
    }

    @Override
    public OverlayDisplayHandler get() {
        OverlayDisplayHandler result = newInstance();
        return result;
    }

    public static final class InstanceHolder {
        static final OverlayDisplayHandler_Factory INSTANCE = new OverlayDisplayHandler_Factory();

        private InstanceHolder() {
        }
    }
}

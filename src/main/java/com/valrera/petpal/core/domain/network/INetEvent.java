/*
 * Declares network event status codes, a way to send an event as an int code with a string, and a
 * way to obtain an ItemListSource observing those events.
 */
package com.valrera.petpal.core.domain.network;

import unnamed.ItemListSource;

public interface INetEvent {
    public static final int CODE_FORCE_UPGRADE = 10002;
    public static final int CODE_LOGIN_REQUIRED = 10000;
    public static final int CODE_NETWORK_TIMEOUT = -22222222;
    public static final int CODE_REFRESH_TOKEN = 10001;
    /**
     * Companion repeats the same four constants with equal values, so the interface and Companion
     * copies must be changed together.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final int CODE_FORCE_UPGRADE = 10002;
        public static final int CODE_LOGIN_REQUIRED = 10000;
        public static final int CODE_NETWORK_TIMEOUT = -22222222;
        public static final int CODE_REFRESH_TOKEN = 10001;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    ItemListSource obtainEventObserver();

    void sendEvent(int i, String str);
}

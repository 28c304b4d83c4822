/*
 * Singleton module whose provideDefaultImRouteProvider builds a new NoRouteProvider on each call.
 * INSTANCE is the only module object.
 */
package com.valrera.petpal.route;

import com.valrera.petpal.core.domain.route.IImRouteProvider;

import unnamed.NoRouteProvider;

public final class ImRouteModule {

    public static final ImRouteModule INSTANCE = new ImRouteModule();

    private ImRouteModule() {
    }

    public final IImRouteProvider provideDefaultImRouteProvider() {
        return new NoRouteProvider();
    }
}

/*
 * Singleton module whose provideDefaultSquareRouteProvider returns a fresh SquareRouteProvider on
 * every call. The private constructor keeps INSTANCE the only module object.
 */
package com.valrera.petpal.route;

import com.valrera.petpal.core.domain.route.ISquareRouteProvider;

import unnamed.SquareRouteProvider;

public final class SquareRouteModule {

    public static final SquareRouteModule INSTANCE = new SquareRouteModule();

    private SquareRouteModule() {
    }

    public final ISquareRouteProvider provideDefaultSquareRouteProvider() {
        return new SquareRouteProvider();
    }
}

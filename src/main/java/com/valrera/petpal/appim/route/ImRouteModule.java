/*
 * Hilt module providing IImRouteProvider app-wide; @Singleton makes Dagger call
 * provideImRouteProvider once per singleton component and hand that same ImRouteProviderImpl to
 * every injection point.
 */
package com.valrera.petpal.appim.route;

import com.valrera.petpal.core.domain.route.IImRouteProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import unnamed.ImRouteProviderImpl;

@Module
@InstallIn(SingletonComponent.class)
public final class ImRouteModule {

    public static final ImRouteModule INSTANCE = new ImRouteModule();

    private ImRouteModule() {}

    @Provides
    @Singleton
    public final IImRouteProvider provideImRouteProvider() {
        return new ImRouteProviderImpl();
    }
}

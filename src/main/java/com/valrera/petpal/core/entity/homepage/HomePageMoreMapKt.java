/*
 * Carries "more" home-page buttons from the network entity to the cached entity and from there to
 * the UI entity, copying the same seven fields in order at each step.
 */
package com.valrera.petpal.core.entity.homepage;

public final class HomePageMoreMapKt {
    public static final HomePageMoreBtnCacheEntity toHomePageMoreBtnCacheEntity(HomePageMoreListItemNetEntity some) {
        some.getClass();
        return new HomePageMoreBtnCacheEntity(some.getIcon(), some.getName(), some.getNewIcon(), some.getRoute(), some.getDesc(), some.getBackground(), some.getType());
    }

    /**
     * Second step of the chain; the cached entity produced by toHomePageMoreBtnCacheEntity can be
     * passed straight in.
     */
    public static final HomePageMoreBtnUIEntity toHomePageMoreBtnUIEntity(HomePageMoreBtnCacheEntity some) {
        some.getClass();
        return new HomePageMoreBtnUIEntity(some.getIcon(), some.getName(), some.getNewIcon(), some.getRoute(), some.getDesc(), some.getBackground(), some.getType());
    }
}

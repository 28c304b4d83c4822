/*
 * Builds a home-page button UI entity from its cached form by copying eight fields in order; a
 * null argument throws NullPointerException.
 */
package com.valrera.petpal.core.entity.homepage;

public final class HomePageMapKt {
    public static final HomePageBtnUIEntity toHomePageBtnUIEntity(HomePageBtnCacheEntity entity) {
        entity.getClass();
        return new HomePageBtnUIEntity(entity.getIcon(), entity.getName(), entity.getNewIcon(), entity.getRoute(), entity.getBizType(), entity.getDesc(), entity.getBackground(), entity.getType());
    }
}

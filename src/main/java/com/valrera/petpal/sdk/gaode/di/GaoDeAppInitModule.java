/*
 * Declares, through one bodiless abstract method, that GaoDeAppInitImpl serves as the
 * IGaoDeAppInit implementation.
 */
package com.valrera.petpal.sdk.gaode.di;

import com.valrera.petpal.core.domain.init.IGaoDeAppInit;
import com.valrera.petpal.sdk.gaode.GaoDeAppInitImpl;

/**
 * 高德地图SDK初始化模块（Hilt依赖注入）
 */
public abstract class GaoDeAppInitModule {
    public abstract IGaoDeAppInit bindGaoDeAppInit(GaoDeAppInitImpl gaoDeAppInitImpl);
}

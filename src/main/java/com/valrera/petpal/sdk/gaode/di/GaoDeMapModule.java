/*
 * Declares, through one bodiless abstract method, that GaoDeMapActionImpl is the IMapAction
 * implementation.
 */
package com.valrera.petpal.sdk.gaode.di;

import com.valrera.petpal.core.domain.map.IMapAction;
import com.valrera.petpal.sdk.gaode.GaoDeMapActionImpl;

/**
 * 高德地图模块
 */
public abstract class GaoDeMapModule {
    public abstract IMapAction bindMapAction(GaoDeMapActionImpl gaoDeMapActionImpl);
}

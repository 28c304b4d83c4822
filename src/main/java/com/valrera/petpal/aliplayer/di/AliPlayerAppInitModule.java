package com.valrera.petpal.aliplayer.di;

import com.valrera.petpal.core.domain.init.IAliPlayerAppInit;

import unnamed.AliPlayerAppInitImpl;

/**
 * 依赖注入模块
 * 用于绑定阿里云播放器初始化接口的实现
 */
public abstract class AliPlayerAppInitModule {

    /**
     * 绑定阿里云播放器初始化实现
     */
    public abstract IAliPlayerAppInit bindAliPlayerAppInit(AliPlayerAppInitImpl impl);
}

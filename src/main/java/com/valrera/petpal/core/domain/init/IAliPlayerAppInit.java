/*
 * Single initialization hook for the player that takes no arguments and returns nothing.
 */
package com.valrera.petpal.core.domain.init;

/**
 * app初始化逻辑接口 - 阿里播放器
 */
public interface IAliPlayerAppInit {
    void init();
}

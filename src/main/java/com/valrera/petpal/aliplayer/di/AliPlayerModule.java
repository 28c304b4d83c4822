package com.valrera.petpal.aliplayer.di;

import com.valrera.petpal.core.domain.video.IVideoPlayer;

import unnamed.AliVideoPlayer;

/**
 * AliPlayerModule - 视频播放器依赖注入模块
 * 提供视频播放器相关的依赖实现
 */
public abstract class AliPlayerModule {

    /**
     * 提供视频播放器实现
     *
     * @param implementation 视频播放器实现
     * @return 视频播放器接口实现
     */
    public abstract IVideoPlayer bindVideoPlayer(AliVideoPlayer implementation);
}

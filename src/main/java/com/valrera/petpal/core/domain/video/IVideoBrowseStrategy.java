package com.valrera.petpal.core.domain.video;

/**
 * 视频浏览策略接口
 * 定义不同场景下的视频完成处理方式
 */
public interface IVideoBrowseStrategy {

    /**
     * 视频播放完成时的处理
     *
     * @param currentIndex 当前索引
     * @param itemCount 总数量
     * @return 需要跳转到的目标索引，null表示不跳转
     */
    Integer onVideoCompleted(int currentIndex, int itemCount);
}

package com.valrera.petpal.ui_feature.square.main;

import unnamed.VideoListViewModel;

/**
 * @description: [广场短视频入口] [ui] 列表
 */
public final class MainShortVideoUiViewModel extends VideoListViewModel {
}

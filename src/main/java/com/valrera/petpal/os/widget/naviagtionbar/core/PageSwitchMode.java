package com.valrera.petpal.os.widget.naviagtionbar.core;

/**
 * Chooses how the tab bar swaps the visible page.
 */
public enum PageSwitchMode {
    //ViewPager2模式 使用ViewPager2切换页面
    VIEW_PAGER2,
    //FrameLayout模式 使用FrameLayout切换页面
    FRAME_LAYOUT
}

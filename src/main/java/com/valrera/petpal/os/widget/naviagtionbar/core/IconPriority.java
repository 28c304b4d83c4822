package com.valrera.petpal.os.widget.naviagtionbar.core;

/**
 * Order of icon sources. A NONE tab uses the config's default icon.
 */
public enum IconPriority {
    // 优先使用 URL 图标
    URL,
    // 优先使用本地资源
    LOCAL,
    // 使用默认资源
    DEFAULT,
    // 使用配置的默认图标
    NONE;
}

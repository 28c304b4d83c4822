package com.valrera.petpal.core.entity.square

/**
 * 帖子列表下一次刷新的方式。
 */
enum class PostListRefreshType {
    NONE,
    NORMAL,
    PULL_REFRESH,
    PULL_LOAD
}

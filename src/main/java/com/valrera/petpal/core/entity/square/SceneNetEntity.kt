package com.valrera.petpal.core.entity.square

/**
 * 帖子列表场景，按名称发给服务端。
 */
enum class SceneNetEntity {
    recommend,
    follow,
    sameCity
}

package com.valrera.petpal.core.entity.square

/**
 * 帖子业务类型，按名称发给服务端。
 */
enum class BizTypeNetEntity {
    daily,
    adopt,
    givePet
}

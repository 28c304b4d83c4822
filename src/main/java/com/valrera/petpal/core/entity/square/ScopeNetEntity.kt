package com.valrera.petpal.core.entity.square

/**
 * 领养或者送养的范围，按名称发给服务端。
 */
enum class ScopeNetEntity {
    nationwide,
    sameCity
}

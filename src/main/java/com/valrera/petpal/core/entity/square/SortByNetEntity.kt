package com.valrera.petpal.core.entity.square

/**
 * 帖子列表排序方式，按名称发给服务端：按发布时间或按点赞数。
 */
enum class SortByNetEntity {
    createTime,
    likeCount
}

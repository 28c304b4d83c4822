package com.valrera.petpal.core.entity.message

/**
 * 通讯录列表条目类型；ordinal 即 RecyclerView 的 viewType。
 */
enum class DirectoryListItemType {
    Action,
    Section,
    Contact,
    Group,
    Footer
}

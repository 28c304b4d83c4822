package com.valrera.petpal.core.entity.vocalization

/**
 * 翻译对话条目类型；viewType 是它在列表里的 RecyclerView viewType。
 */
enum class VocalizationTalkItemType(val viewType: Int) {
    PET_TO_HUMAN(1),
    HUMAN_TO_PET(2),
    NETWORK_STATUS(3)
}

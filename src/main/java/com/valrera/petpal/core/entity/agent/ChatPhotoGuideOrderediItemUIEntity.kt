package com.valrera.petpal.core.entity.agent

/**
 * Every field is a non-null String that defaults to empty, so omitted values arrive as "".
 */
data class ChatPhotoGuideOrderediItemUIEntity(
    val orderNumber: String = "", // 序号 (如 "1"，后端无则空)
    val title: String = "", // 标题（如 "注意后肢，尝试抬头照"）
    val content: String = "" // 内容教程（如 "将猫咪后肢远离相机 ... 咱们的目标是保证画面中只有猫咪的脸部！"）
)

package com.valrera.petpal.core.entity.perception

/**
 * 基因检测结果实体（UI数据源）
 *
 * @property recognizeId 鉴定ID
 * @property status      检测状态码
 */
data class GeneReportUIEntity(
    val recognizeId: String = "",
    val status: Int             // 状态码
) {
}

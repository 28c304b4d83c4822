package com.valrera.petpal.core.entity.pet

/**
 * 驱虫类型输入实体类
 *
 * @property insecticideType 驱虫类型
 * @property insecticideName 驱虫名称
 */
data class DewormingTypeNetEntity(
    /**
     * 驱虫类型
     */
    val insecticideType: String? = null,
    /**
     * 驱虫名称
     */
    val insecticideName: String? = null,
)

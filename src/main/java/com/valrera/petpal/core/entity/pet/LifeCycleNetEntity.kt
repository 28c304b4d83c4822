package com.valrera.petpal.core.entity.pet

/**
 * 疫苗接种时长输入实体类
 *
 * @property start 疫苗接种时长起始时间
 * @property end 疫苗接种时长结束时间
 */
data class LifeCycleNetEntity(
    /**
     * 疫苗接种时长起始时间
     */
    val start: Float = 0f,
    /**
     * 疫苗接种时长结束时间
     */
    val end: Float = 0f,
)

/*
 * Holds the home-page network payload, where every field is nullable and only showStress defaults
 * to false instead of null.
 */
package com.valrera.petpal.core.entity.homepage

data class HomePageNetEntity(
    /** 氛围组件数据 */
    val atmosphereComponents: AtmosphereNetEntity? = null,

    /** 图标列表 */
    val indexIconList: List<IndexIconInfoNetEntity>? = null,

    /** 是否特殊隐藏 */
    val specialHide: Boolean? = null,
    
    /** 是否显示 stress */
    val showStress: Boolean? = false
)

/*
 * Display data for a deworming reminder card; every field defaults to an empty string or false.
 */
package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

@Keep
data class PetDailyDewormingCardUiEntity(
    val title: String = "",
    val subtitle: String = "",
    val timeStatus: String = "", // 即将截止、已经截止
    val time: String = "", // 截至时间
    val hasList: Boolean = false, // 是否拥有进入查看全部任务列表
)

/*
 * Supplies a fresh nullable Int array sized to the flow count, with null flows included.
 */
package com.valrera.petpal.activity.agent

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function0

/** 宠物数量合并逻辑的初始化器：按数据流的数量创建合并所需的数组。 */
class PetNumberCombineInit(
    private val flows: Array<out Flow<Int?>?>,
) : Function0<Array<Int?>?> {
    /**
     * Three flows give [null, null, null].
     */
    override fun invoke(): Array<Int?> = arrayOfNulls<Int>(flows.size)
}

package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

/**
 * 生命周期：幼年、成年、老年
 */
@Keep
data class PetCategoryLifeCycleNetEntity(
    val childhood: LifeCycleNetEntity? = null,
    val adulthood: LifeCycleNetEntity? = null,
    val aging: LifeCycleNetEntity? = null,
)

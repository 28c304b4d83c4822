package com.valrera.petpal.core.entity.pet

/**
 *@ClassName PetLifeCycleCacheEntity
 *@Description 养育期
 */
data class PetLifeCycleCacheEntity(
    var lifeCycleCode: String? = null,
    var lifeCycleName: String? = null,
    var start: Float? = null,
    val end: Float? = null,
)

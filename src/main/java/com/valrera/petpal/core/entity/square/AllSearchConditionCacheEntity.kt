package com.valrera.petpal.core.entity.square

/**
 * 全量检索条件缓存传输层
 */
data class AllSearchConditionCacheEntity(val bizTypeOptions: ParentCacheEntity? = null,
    val exerciseFrequency: ParentCacheEntity? = null,
    val healthStatus: ParentCacheEntity? = null,
    val issueTimeOptions: ParentCacheEntity? = null,
    val keepingPetExperience: ParentCacheEntity? = null,
    val livingCondition: ParentCacheEntity? = null,
    val livingHabit: ParentCacheEntity? = null,
    val parentCategory: ParentCacheEntity? = null,
    val sex: ParentCacheEntity? = null,
    val sortOptions: ParentCacheEntity? = null,
    val scopeOptions: ParentCacheEntity? = null)

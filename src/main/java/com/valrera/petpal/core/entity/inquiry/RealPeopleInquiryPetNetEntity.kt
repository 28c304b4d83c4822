/*
 * Holds a pet's profile as a plain value, with coded fields such as sex, sterilization and age set
 * beside matching text descriptions, and the breed split into a parent category and a subcategory,
 * each with its own id and description.
 */
package com.valrera.petpal.core.entity.inquiry

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * readers must allow for any missing value.
 */
data class RealPeopleInquiryPetNetEntity(
    /**
     * 宠物id
     */
    val id: String? = null,

    /**
     * 名称
     */
    val name: String? = null,

    /**
     * 路径
     */
    val image: String? = null,

    /**
     * 性别
     */
    val sex: Int? = null,

    /**
     * 性别文描
     */
    val sexDesc: String? = null,

    /**
     * 生日时间
     */
    val birthday: String? = null,

    /**
     * 到家时间
     */
    val arrivalTime: String? = null,

    /**
     * 品种大类id
     */
    val parentCategoryId: String? = null,

    /**
     * 品种大类描述
     */
    val parentCategoryDesc: String? = null,

    /***
     * 品种小类id
     */
    val categoryId: String? = null,

    /**
     * 品种小类描述
     */
    val categoryDesc: String? = null,

    /***
     * BCS健康等级
     */
    val bcs: Int? = null,

    /***
     * 宠物体重
     */
    val weight: Double? = null,

    /***
     * 是否绝育
     */
    val sterilization: Int? = null,

    val sterilizationDesc: String? = null,

    /**
     * 宠物年龄
     */
    val age: Int? = null,

    /**
     * 年龄描述
     */
    val ageDesc: String? = null,
)

/*
 * Holds a pet's editable profile as one mutable record: name, avatar, gender, birth, breed,
 * weight, sterilization and age details, body condition (BCS) evaluation results with their
 * question list, front and side images, and childhood, adulthood and aging stage entries. Every
 * field is nullable and starts null, except petBcsResultHas, which starts false. Gender,
 * sterilization and breed each keep a code next to a display name.
 */
package com.valrera.petpal.core.entity.pet

import java.util.Date
import unnamed.Pair2

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property. Since
 * all of them are var, changing a field changes the hash code, so don't mutate an instance while
 * it sits in a hash-based set or map key. copy is shallow, so the question list and the life-cycle
 * entities stay shared between the copies.
 */
data class EditPetCacheEntity(
    var petId: String? = null,
    var userId: String? = null,
    var petName: String? = null,//宠物昵称
    var petCode: String? = null,
    var petAvatarImage: Pair2? = null,//头像
    var petGenderCode: Boolean? = null,
    var petGenderName: String? = null,//性别
    var petBirthString: String? = null,
    var petBirthDate: Date? = null,//出生日期
    var petParentTypeName: String? = null,//品种
    var petParentTypeCode: String? = null,//品种code
    var petChildTypeName: String? = null,//子品种
    var petChildTypeCode: String? = null,//子品种code
    var petWeight: Float? = null,//体重
    var petReproductiveStatusCode: Boolean? = null,
    var petReproductiveStatusName: String? = null,//绝育
    var petConstellation: String? = null,//星座
    var petHumanAge: Int? = null,//人年龄
    var petAgeDesc: String? = null,//宠物年龄描述

    var petBcsResultHas: Boolean = false,//是否已完成评测
    var petBcsResultScore: Int? = null,//bcs评分结果
    var petBcsResultTotalScore: Int? = null,//bcs评测总分数
    var petBcsResultDesc: String? = null,//bcs评测完成态结果描述
    var petBcsResultShowContent: String? = null,//bcs展示内容
    var petBcsQuestionList: kotlin.collections.List<PetBcsQuestionCacheEntity>? = null,//问题列表

    var petFrontImage: Pair2? = null,//正面图
    var petSideImage: Pair2? = null,//侧面图

    var petAge: Int? = null,
    var petLifeCycleCode: String? = null,
    var petLifeCycleChildhood: PetLifeCycleCacheEntity? = null,//童年
    var petLifeCycleAdulthood: PetLifeCycleCacheEntity? = null,//成年
    var petLifeCycleAging: PetLifeCycleCacheEntity? = null,//老年
)

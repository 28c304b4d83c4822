package com.valrera.petpal.core.entity.pet

import java.util.Date
import unnamed.Pair2

/**
 * 添加宠儿档案时缓存使用的实体类
 */
data class AddPetCacheEntity(
    /**
     * 宠儿姓名
     */
    var petName: String? = null,
    /**
     * 宠儿性别
     */
    var petGender: Boolean? = null,
    /**
     * 宠儿品种父级类型名称
     */
    var petParentTypeName: String? = null,
    /**
     * 宠儿品种父级类型
     */
    var petParentTypeCode: String? = null,
    /**
     * 宠儿品种子级类型名称
     */
    var petChildTypeName: String? = null,
    /**
     * 宠儿品种子级类型
     */
    var petChildTypeCode: String? = null,
    /**
     * 宠儿生日
     */
    var petBirthDate: Date? = null,
    /**
     * 宠儿绝育状态
     */
    var petReproductiveStatus: Boolean? = null,
    /**
     * 宠儿体重
     */
    var petWeight: Float? = null,
    /**
     * 宠儿头像
     */
    var petAvatarImage: Pair2? = null,
    /**
     * 宠儿正脸照
     */
    var petFrontImage: Pair2? = null,
    /**
     * 宠儿侧身照
     */
    var petSideImage: Pair2? = null,
    /**
     * 宠儿bcs问卷选项
     */
    var petBcsQuestionList: List<PetBcsQuestionCacheEntity> = mutableListOf(),
)

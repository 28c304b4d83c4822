/*
 * Holds a pet's details as a data class in which every property has a default, so it can be built
 * with no arguments or only some of them named. Nullable strings default to null and numbers
 * default to zero, so a zero weight, age or bcs cannot be told apart from one that was never set.
 */
package com.valrera.petpal.core.entity.pet

data class PetDetailsNetEntity(
    val id: String? = null,
    val userId: Long = 0L,
    val name: String? = null,
    val image: String? = null,
    val sex: Int = 0,
    val sexDesc: String? = null,
    val birthday: String? = null,
    val arrivalTime: String? = null,
    val parentCategoryId: String? = null,
    val parentCategoryDesc: String? = null,
    val categoryId: String? = null,
    val categoryDesc: String? = null,
    val weight: Float = 0f,
    val sterilization: Int = 0,
    val sterilizationDesc: String? = null,
    val guardDay: Int = 0,
    val constellation: String? = null,
    val humanAge: Int = 0,
    val ageDesc: String? = null,
    val age: Int = 0,
    val bcs: Int = 0
) {
    /**
     * Lists all twenty-one constructor properties in declaration order; a newly added property
     * must also be added here by hand or it will not be printed.
     */
    override fun toString(): String {
        return "PetDetailsNetEntity(id=$id, userId=$userId, name=$name, image=$image, sex=$sex, sexDesc=$sexDesc, birthday=$birthday, arrivalTime=$arrivalTime, parentCategoryId=$parentCategoryId, parentCategoryDesc=$parentCategoryDesc, categoryId=$categoryId, categoryDesc=$categoryDesc, weight=$weight, sterilization=$sterilization, sterilizationDesc=$sterilizationDesc, guardDay=$guardDay, constellation=$constellation, humanAge=$humanAge, ageDesc=$ageDesc, age=$age, bcs=$bcs)"
    }
}

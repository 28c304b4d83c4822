/*
 * Request data for creating a pet profile.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Non-null defaults are sex 2, weight 0F and sterilization 0; name, image, dates, category, BCS
 * options and both photos default to null.
 */
data class RequestCreatePetNetEntity (
    val name:String?=null,
    val image:String?=null,
    val sex:Int=2,
    val birthday:String?=null,
    val arrivalTime:String?=null,
    val categoryId:String?=null,
    val weight:Float=0F,
    val sterilization:Int=0,
    val bcsOptionList: List<RequestPetArchiveBscOptionNetEntity>?=null,
    /** 建档时的正面照（可选） */
    val frontImage: String? = null,
    /** 建档时的侧面照（可选） */
    val sideImage: String? = null,
)

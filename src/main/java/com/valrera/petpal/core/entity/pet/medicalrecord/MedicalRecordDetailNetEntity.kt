/*
 * Holds one medical record's full set of fields as an immutable data class. Every property is
 * nullable and defaults to null, so any subset can be supplied and each must be null-checked
 * before use.
 */
package com.valrera.petpal.core.entity.pet.medicalrecord

data class MedicalRecordDetailNetEntity(
    val id: String? = null,
    val fileType: String? = null,
    val pdfUrl: String? = null,
    val imageList: List<String>? = null,
    val type: String? = null,
    val diagnosis: String? = null,
    val testItem: String? = null,
    val hospital: String? = null,
    val detectionTime: String? = null,
    val uploadTime: String? = null,
    val isRepeat: Boolean? = null,
    val status: Int? = null,
    val reportInterpretation: String? = null,
)

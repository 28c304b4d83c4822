/*
 * One list row. The id matches it across tabs, typeKey picks its typed tab, and dateText orders
 * its insertion.
 */
package com.valrera.petpal.ui_feature.edit_pet

data class MedicalRecordUiItem(
    val id: String,
    val typeKey: String,
    val typeName: String,
    val mainTitle: String,
    val orgLabel: String,
    val orgName: String,
    val dateText: String,
    val monthText: String,
    val status: Int,
    val statusText: String,
    val coverImage: String,
    val fileType: String? = null,
)

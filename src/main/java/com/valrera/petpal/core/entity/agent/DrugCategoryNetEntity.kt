/*
 * Nullable category name, icon and cat, dog and common drug lists, all defaulting to null.
 */
package com.valrera.petpal.core.entity.agent

data class DrugCategoryNetEntity(
    val name: String? = null,
    val icon: String? = null,
    val catDrugList: List<String>? = null,
    val dogDrugList: List<String>? = null,
    val commonDrugList: List<String>? = null,
)

/*
 * Mutable, non-null drug type fields; defaults are id 0, empty strings and empty lists.
 */
package com.valrera.petpal.core.entity.agent

data class DrugTypeCacheEntity(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var catDrugs: List<String> = listOf(),
    var dogDrugs: List<String> = listOf(),
    var commonDrugs: List<String> = listOf()
)

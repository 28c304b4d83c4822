/*
 * Holds only a page string, required at construction and read-only afterward.
 */
package com.valrera.petpal.core.entity

data class RequestPetEncyclopediaNetEntity(
    val page: String,
)

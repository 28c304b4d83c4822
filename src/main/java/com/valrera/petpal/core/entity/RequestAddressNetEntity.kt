/*
 * Holds one required page string; as a data class it gets value equality, hashing and copy.
 */
package com.valrera.petpal.core.entity

data class RequestAddressNetEntity(
    val page: String,
)

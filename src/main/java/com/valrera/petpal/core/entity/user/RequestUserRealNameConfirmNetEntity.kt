/*
 * Holds one required id string, and equality and hashing depend only on it.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserRealNameConfirmNetEntity(val id: String)

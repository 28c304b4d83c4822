/*
 * Holds an optional loading text, which stays null unless one is given.
 */
package com.valrera.petpal.core.entity.perception

data class LoadingUIEntity(
    val loadingText: String? = null,
)

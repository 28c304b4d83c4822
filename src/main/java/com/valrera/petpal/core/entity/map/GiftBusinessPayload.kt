/*
 * Pairs a page with a redemption code, and is visible only inside this file.
 */
package com.valrera.petpal.core.entity.map

private data class GiftBusinessPayload(
    val page: String,
    val redemptionCode: String
)

/*
 * Holds a member's id, display name and avatar URL.
 */
package com.valrera.petpal.core.entity.message

import kotlin.Triple as ValueTriple

data class RemoveMemberUiItem(
    val userId: String,
    val displayName: String,
    val avatarUrl: String
) {
    /**
     * Packs the fields into a Triple in the order userId, displayName, avatarUrl.
     */
    fun toLegacyTriple(): ValueTriple<String, String, String> {
        return ValueTriple(userId, displayName, avatarUrl)
    }
}

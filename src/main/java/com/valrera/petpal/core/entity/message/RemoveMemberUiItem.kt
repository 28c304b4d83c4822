package com.valrera.petpal.core.entity.message

import unnamed.ValueTriple

data class RemoveMemberUiItem(
    val userId: String,
    val displayName: String,
    val avatarUrl: String
) {
    /**
     * Packs fields by position as userId, displayName, avatarUrl; keep this order.
     */
    fun toLegacyTriple(): ValueTriple {
        return ValueTriple(userId, displayName, avatarUrl)
    }
}

/*
 * Wraps one required bizType string, with no default, so every caller must pass it.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserBlackStatusEntity(
    val bizType: String,
)

/*
 * Holds one required bizScene string, with no default value.
 */
package com.valrera.petpal.core.entity.config

data class RequestOssTokenNetEntity(
    val bizScene: String,
)

/*
 * Carries an optional appKey string, null when the response omits it.
 */
package com.valrera.petpal.core.entity.config

data class HuanXinConfigNetEntity(
    val appKey: String? = null,
)

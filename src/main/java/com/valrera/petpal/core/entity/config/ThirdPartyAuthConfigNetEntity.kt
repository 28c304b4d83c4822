/*
 * Carries optional key and secret pairs for two auth providers; all default null.
 */
package com.valrera.petpal.core.entity.config

data class ThirdPartyAuthConfigNetEntity(
    val wxAuthAppKey: String? = null,
    val wxAuthAppSecret: String? = null,
    val dyAuthAppKey: String? = null,
    val dyAuthAppSecret: String? = null,
)

/*
 * Wraps one nullable code string, which is null when not supplied.
 */
package com.valrera.petpal.core.entity.config

data class OneClickLoginCodeConfigNetEntity(val code: String? = null)

/*
 * Wraps a single required, immutable type string with no default.
 */
package com.valrera.petpal.core.entity.homepage

data class RequestAdReachQueryNetEntity(val type: String)

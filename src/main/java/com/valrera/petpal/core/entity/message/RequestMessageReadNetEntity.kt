/*
 * Wraps a single required message type string in an immutable value object.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageReadNetEntity(
    val messageType: String,
)

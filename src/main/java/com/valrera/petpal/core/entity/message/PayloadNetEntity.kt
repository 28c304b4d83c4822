/*
 * Mutable network payload pairing a message with its type; both may be null.
 */
package com.valrera.petpal.core.entity.message

data class PayloadNetEntity(
    var msg: String? = null,
    var type: String? = null,
)

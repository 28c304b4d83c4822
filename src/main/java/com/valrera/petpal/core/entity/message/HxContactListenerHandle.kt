/*
 * Handle for a contact listener, identified only by its string key.
 */
package com.valrera.petpal.core.entity.message

data class HxContactListenerHandle(
    val key: String = ""
)

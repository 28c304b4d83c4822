/*
 * Pairs an action key with a label, and both must be passed.
 */
package com.valrera.petpal.core.entity.message

data class MenuActionItem(
    val actionKey: String,
    val label: String
)

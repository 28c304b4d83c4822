/*
 * Pairs an existence flag, false by default, with an optional group file.
 */
package com.valrera.petpal.core.entity.message

data class GroupFileResultResponseNetEntity(
    val isExist: Boolean = false,
    val groupFile: GroupFileResponseNetEntity? = null
)

/*
 * Describes one group file by its ids, number and storage URL.
 */
package com.valrera.petpal.core.entity.message

data class GroupFileResponseNetEntity(
    val id: String? = null,
    val fileNo: String? = null,
    val ossFileUrl: String? = null,
    val userId: String? = null,
    val groupId: String? = null
)

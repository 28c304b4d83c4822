/*
 * Pairs a file number and ossFileUrl with a group id; each defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestUploadGroupFileNetEntity(
    val fileNo: String? = null,
    val ossFileUrl: String? = null,
    val groupId: String? = null,
)

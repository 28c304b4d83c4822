/*
 * Holds five nullable string fields; copy() can change one field and keep the others.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward21WorkJsonEntity(
    var workId: String? = null,
    var userImage: String? = null,
    var nickname: String? = null,
    var content: String? = null,
    var cover: String? = null
)

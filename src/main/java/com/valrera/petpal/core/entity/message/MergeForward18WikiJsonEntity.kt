/*
 * Holds five nullable, mutable string fields; any field not passed to the constructor stays null.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward18WikiJsonEntity(
    var feedId: String? = null,
    var userImage: String? = null,
    var nickname: String? = null,
    var cover: String? = null,
    var content: String? = null
)

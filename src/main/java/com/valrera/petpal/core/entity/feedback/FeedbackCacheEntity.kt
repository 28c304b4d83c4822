/*
 * Mutable cached feedback made of type code and name, text, local image path and URL, each
 * defaulting to empty.
 */
package com.valrera.petpal.core.entity.feedback

data class FeedbackCacheEntity(
    var typeCode: String = "",
    var typeName: String = "",
    var content: String = "",
    var imageLocalPath: String = "",
    var imageUrl: String = ""

)

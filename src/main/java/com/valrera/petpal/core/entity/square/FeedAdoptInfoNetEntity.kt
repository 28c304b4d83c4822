/*
 * Holds adoption category, type, experience and lifestyle values as strings, each optional and
 * null by default.
 */
package com.valrera.petpal.core.entity.square

import androidx.annotation.Keep

@Keep
data class FeedAdoptInfoNetEntity(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val experience: String? = null,
    val lifeStyle: String? = null,
    val type: String? = null,
    val typeId: String? = null,
)

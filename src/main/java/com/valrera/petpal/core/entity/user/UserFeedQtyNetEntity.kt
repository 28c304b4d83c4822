/*
 * Pairs three Int counts, which default to zero rather than null, each with its own nullable
 * description string.
 */
package com.valrera.petpal.core.entity.user

data class UserFeedQtyNetEntity (
    val followQty:Int = 0,
    val followQtyDesc:String? = null,
    val likeQty:Int = 0,
    val likeQtyDesc:String? = null,
    val fanQty:Int = 0,
    val fanQtyDesc:String? = null
)

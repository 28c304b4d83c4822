/*
 * Network shape of one searched user; every field but fanQty may be null.
 */
package com.valrera.petpal.core.entity.user

data class SearchUserNetEntity(
    val userId: String? = null,
    val nickName: String? = null,
    val image: String? = null,
    val followRelationType: Int? = null,
    val fanQty: Int = 0,
    val fanQtyDesc: String? = null
)

/*
 * Holds a user's id, display number, nickname and image path, and every field may be null.
 */
package com.valrera.petpal.core.entity.inquiry

data class RealPeopleInquiryUserNetEntity(
    /**
     * 用户id
     */
    val id: String? = null,

    /***
     * 展示号
     */
    val showId: String? = null,

    /***
     * 昵称
     */
    val nickName: String? = null,

    /***
     * 路径
     */
    val image: String? = null,
)

/*
 * Holds one contacts application list item; every field is nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class ContactsApplyListItemNetEntity(
    val id: String?=null,
    val nickName: String?=null,
    val avatar: String?=null,
    val status: String?=null,
    val remark:String?=null
)

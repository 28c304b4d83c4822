/*
 * Holds one non-null hxGroupId, so every caller must supply it when constructing.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupMemberExitTimeQueryNetEntity(val hxGroupId:String)

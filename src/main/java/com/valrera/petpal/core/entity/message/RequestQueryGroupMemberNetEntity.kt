/*
 * Carries one optional chatGroupId, which stays null when the constructor gets no argument.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryGroupMemberNetEntity(val chatGroupId: String? = null)

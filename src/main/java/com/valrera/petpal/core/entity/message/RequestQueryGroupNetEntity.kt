/*
 * Bundles an optional groupId and chatGroupId; either, both or neither may be null.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryGroupNetEntity(val groupId: String? = null, val chatGroupId: String? = null)

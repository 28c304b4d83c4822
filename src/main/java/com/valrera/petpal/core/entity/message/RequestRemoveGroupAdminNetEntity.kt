/*
 * Pairs an optional groupId with a userId; any field left unset stays null.
 */
package com.valrera.petpal.core.entity.message

data class RequestRemoveGroupAdminNetEntity(val groupId: String? = null, val userId: String? = null)

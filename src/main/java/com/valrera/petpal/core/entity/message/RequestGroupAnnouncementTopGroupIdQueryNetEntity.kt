/*
 * Carries a single nullable group id that stays null unless the caller passes one.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementTopGroupIdQueryNetEntity(val groupId: String? = null)

/*
 * Carries a single nullable id that stays null unless the caller passes one.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementTopNetEntity(val id: String? = null)

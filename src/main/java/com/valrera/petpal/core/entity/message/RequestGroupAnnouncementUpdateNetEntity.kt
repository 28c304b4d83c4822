/*
 * Pairs nullable content with a nullable id, and either may be left null.
 */
package com.valrera.petpal.core.entity.message

data class RequestGroupAnnouncementUpdateNetEntity(val content:String? = null , val id:String? = null)

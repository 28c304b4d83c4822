/*
 * Holds an optional checkinDate and replenishCheckin flag, both null unless set.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserCheckInNetEntity(
    val checkinDate: String? = null,
    val replenishCheckin: Boolean? = null,
)

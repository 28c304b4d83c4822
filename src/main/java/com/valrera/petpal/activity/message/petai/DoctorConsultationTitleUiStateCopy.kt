package com.valrera.petpal.activity.message.petai

import unnamed.DoctorConsultationTitleUiState

/**
 * Kotlin copy(...) for the Java title state: each argument left out keeps the value of this state.
 */
internal fun DoctorConsultationTitleUiState.copy(
    isConsultationVisible: Boolean = this.isConsultationVisible,
    isOnline: Boolean? = this.isOnline,
    isEnded: Boolean = this.isEnded,
    remainingCount: Int? = this.remainingCount,
    remainingUserName: String? = this.remainingUserName,
    remainingUserShowId: String? = this.remainingUserShowId,
    isRemainingCountWithUserInfo: Boolean = this.isRemainingCountWithUserInfo,
) = DoctorConsultationTitleUiState(
    isConsultationVisible, isOnline, isEnded, remainingCount,
    remainingUserName, remainingUserShowId, isRemainingCountWithUserInfo
)

package com.valrera.petpal.service

/**
 * Outcome of one log upload attempt, as LogUploadService.handleUploadAttemptFinished dispatches it:
 * SUCCESS and SKIP_NO_BUSINESS_DATA drop the stored request, FAILED_RETRYABLE schedules a retry,
 * FAILED_TERMINAL drops it, SKIP_LIMITED (upload gate closed) reschedules an active upload and drops
 * a passive one.
 */
enum class LogUploadAttemptStatus {
    SUCCESS,
    SKIP_NO_BUSINESS_DATA,
    FAILED_RETRYABLE,
    FAILED_TERMINAL,
    SKIP_LIMITED,
}

package unnamed

/**
 * The answer of the resend dialogs: whether to send again and whether to delete the failed original
 * first (callers destructure it as `val (confirmed, deleteOld) = ...`).
 */
data class ResendDialogResult(
    val confirmed: Boolean,
    val deleteOriginal: Boolean,
)

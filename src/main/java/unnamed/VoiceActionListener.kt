package unnamed

/**
 * VoiceRecordView's sendListener / cancelListener / stopListener: one call per user action
 * (release to send, slide up to cancel, stop).
 */
fun interface VoiceActionListener {
    fun invoke()
}

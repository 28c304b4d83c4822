package unnamed

/**
 * VoiceRecordView's recordStartListener: asked when the user presses the voice button; returns
 * whether recording started (CoreChatList4InputAreaFragment answers with the host's
 * onStartVoiceListener, false when none is set).
 */
fun interface RecordStartListener {
    fun invoke(): Boolean
}

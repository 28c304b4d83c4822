package unnamed

/**
 * The swipe-menu actions of a conversation row (its delete and pin buttons); the conversation list adapter hands
 * each to the list's onMessageDeleteClick / onMessagePinClick callback.
 */
enum class UiConversationActionEvent {
    DELETE,
    PIN,
}

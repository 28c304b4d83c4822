package unnamed

/**
 * The swipe-menu actions of a conversation row (ConversationItemHolder's delete and pin buttons); the list adapter
 * hands each to the list's onMessageDeleteClick / onMessagePinClick callback.
 */
enum class UiConversationActionEvent {
    DELETE,
    PIN,
}

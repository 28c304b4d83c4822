package unnamed

/**
 * What the pet AI message screen renders (ConversationListCollector's last branch): its conversations, whether the
 * user is signed in, the screen's error text (read there as nextCursor) and whether pinned entries show. Made from the
 * screen view model's messageList, loginedStatus, error and showMessageTopActions.
 */
class ConversationListState(
    @JvmField val items: List<*>,
    @JvmField val loggedIn: Boolean,
    @JvmField val nextCursor: String?,
    @JvmField val showTop: Boolean,
)

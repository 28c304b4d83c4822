package unnamed

/**
 * The click listener EmojiPanelAdapter is built with (CoreChatList4InputAreaFragment passes
 * `{ emojiPanelViewModel.onEmojiClick(it) }`). It is an EmojiClickCallback, the type ClickHandler2
 * casts it to when a row is tapped.
 */
fun interface EmojiPanelCallback : EmojiClickCallback

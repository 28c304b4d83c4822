package unnamed

/**
 * Outcome of an emoji-aware backspace (AliPlayerHelper.deleteBackward, read by EmojiEditText): whether
 * anything was deleted, and where the cursor goes afterwards.
 */
class DeleteRangeResult(
    @JvmField val handled: Boolean,
    @JvmField val cursor: Int
)

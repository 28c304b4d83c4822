package unnamed

/**
 * Finds the emoji tokens of a text: "[name]", as EmojiPanelViewModel inserts them. Used by EmojiActionImpl.render
 * (span per token) and AliPlayerHelper.deleteBackward (a token is deleted as a whole).
 */
object EmojiParser {

    @JvmStatic
    fun parse(text: String): List<TokenMatch> {
        val tokens = ArrayList<TokenMatch>()
        var open = -1
        for (i in text.indices) {
            when (text[i]) {
                '[' -> open = i
                ']' -> {
                    if (open >= 0 && i > open + 1) {
                        tokens.add(TokenMatch(open, i + 1, text.substring(open + 1, i), text.substring(open, i + 1)))
                    }
                    open = -1
                }
            }
        }
        return tokens
    }
}

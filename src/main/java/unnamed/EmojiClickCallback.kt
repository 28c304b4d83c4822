package unnamed

import com.valrera.petpal.core.entity.emoji.EmojiItemEntity

/**
 * What an emoji tap reports: the tapped emoji. ClickHandler2 (case 5) calls it for a row of
 * EmojiPanelAdapter.
 */
fun interface EmojiClickCallback {
    fun invoke(item: EmojiItemEntity)
}

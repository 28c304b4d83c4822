package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote52ImageEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote57WikiEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeImageBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeWikiBinding

/**
 * The quote bar's image (type 18) and wiki (other types) preview styles — the name the chat's quote collector builds
 * them by (QUOTE_IMAGE -> 18, QUOTE_WIKI -> 19); the tree had the two layouts but no class. Written like the sibling
 * styles (feed/file/work, goods/text, forward/user card): "sender：[label] text" with "用户" for a blank sender and a
 * close button running onClose; the labels and the wiki fallback are the ones the chat list's own quote binder and
 * conversation previews use for these types ("[图片]", "[百科]", "养宠百科内容"); the image style also loads the
 * quoted image into its thumbnail.
 */
class ImageWikiQuoteRenderer(@JvmField val type: Int) : QuotePreviewRenderer {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = when (type) {
        18 -> QuotePreviewTypeImageBinding.inflate(inflater, parent, false)
        else -> QuotePreviewTypeWikiBinding.inflate(inflater, parent, false)
    }

    override fun togglePlayPause(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit) {
        val defaultSenderName = "用户"
        when (type) {
            18 -> {
                // Throws ClassCastException if the binding was inflated for a different type.
                val imageBinding = binding as QuotePreviewTypeImageBinding
                val image = entity.styleData as? HxQuote52ImageEntity ?: HxQuote52ImageEntity()
                val name = image.senderName.ifBlank { defaultSenderName }
                imageBinding.tvQuoteText.text = "$name：[图片]"
                if (image.imageUrl.isNotBlank()) {
                    Glide.with(imageBinding.ivQuoteThumb).load(image.imageUrl).into(imageBinding.ivQuoteThumb)
                } else {
                    imageBinding.ivQuoteThumb.setImageDrawable(null)
                }
                imageBinding.ivQuoteClose.setClickDebounce { onClose() }
            }
            else -> {
                val wikiBinding = binding as QuotePreviewTypeWikiBinding
                val wiki = entity.styleData as? HxQuote57WikiEntity ?: HxQuote57WikiEntity()
                val name = wiki.senderName.ifBlank { defaultSenderName }
                val content = wiki.content.ifBlank { "养宠百科内容" }
                wikiBinding.tvQuoteWikiText.text = "$name：[百科] $content"
                wikiBinding.ivQuoteClose.setClickDebounce { onClose() }
            }
        }
    }
}

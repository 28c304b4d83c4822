package unnamed

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The chat's quote preview bar (CoreChatList6QuoteFragment.setupQuoteMessagePreview builds it on
 * flQuotePreviewContainer; the fragment's quote collector, merged collector case 11, fills it): the container, the
 * style shown now with its renderer and inflated binding (re-inflated only when the style changes), and the close
 * action the renderers bind to the preview's close button. Written from those two callers.
 */
class QuotePreviewHostController(@JvmField val container: ViewGroup) {

    /** Set by the fragment: the view model's quote-preview close listener. */
    @JvmField
    var onPreviewCloseClick: (() -> Unit)? = null

    @JvmField
    var styleKey: String? = null

    @JvmField
    var renderer: QuotePreviewBinder? = null

    @JvmField
    var binding: ViewBinding? = null

    /** What the renderers call on the close button: the close click set by the fragment, read at click time. */
    val listener: () -> Unit = { onPreviewCloseClick?.invoke() }
}

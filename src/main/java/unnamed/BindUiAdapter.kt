package unnamed

import androidx.viewbinding.ViewBinding
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity

/** Fills a quote preview binding from its entity; onClose runs when the close button is clicked. */
interface BindUiAdapter {
    fun togglePlayPause(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit)
}

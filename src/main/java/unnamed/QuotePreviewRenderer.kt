package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity

/**
 * A quote preview style: the chat's quote bar creates its binding once and binds each quote to it. It is also a
 * QuotePreviewBinder (the tree's other name for the same role, which ActiveLogUploadDelayStore's and
 * QuotePreviewBinder2's styles implement), so the quote bar holds every style under that one type.
 */
interface QuotePreviewRenderer : BindComponent, BindUiAdapter, QuotePreviewBinder {
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = inflateBinding(inflater, parent)

    fun bind(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit) =
        togglePlayPause(binding, entity, onClose)

    override fun bindQuotePreview(binding: ViewBinding, uiEntity: HxQuotePreviewUiEntity, onRemove: () -> Any?) =
        togglePlayPause(binding, uiEntity) { onRemove.invoke() }
}

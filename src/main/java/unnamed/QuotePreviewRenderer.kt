package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity

/** A quote preview style: the chat's quote bar creates its binding once and binds each quote to it. */
interface QuotePreviewRenderer : BindComponent, BindUiAdapter {
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = inflateBinding(inflater, parent)

    fun bind(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit) =
        togglePlayPause(binding, entity, onClose)
}

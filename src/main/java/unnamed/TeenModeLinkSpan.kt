package unnamed

import android.view.View
import android.text.style.ClickableSpan
import com.valrera.petpal.ui_feature.business_widget.widget.TeenModeAgreementWidget

/** Link span on the notice title of TeenModeAgreementWidget: a tap runs its agreement listener. */
class TeenModeLinkSpan(private val widget: TeenModeAgreementWidget) : ClickableSpan() {
    override fun onClick(widgetView: View) {
        widget.onAgreementClickListener?.invoke()
    }
}

package unnamed

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login page's isCheckRule: switches the agreement check image (cbRuler) to the selected or unselected
 * drawable, as CancelAccountEmitter does for the same image on the cancel-account page.
 */
class CheckRuleCollector(private val fragment: LoginPhoneFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.cbRuler.setImageResource(
            if (value) R.drawable.style01_selected else R.drawable.style02_unselected
        )
    }
}

package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment
import com.valrera.petpal.core.resource.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the login page's isOneClickLoginVisible (set by the login activity from the one-click SDK's can-login
 * state): shows the phone-number one-click entry icon (iv_login_phone, whose click runs onSwitchPhoneLoginListener, the
 * activity's one-click login) only while one-click login is available.
 */
class OneClickVisibleCollector(private val fragment: LoginPhoneFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.root.findViewById<View>(R.id.iv_login_phone).isVisible = value
    }
}

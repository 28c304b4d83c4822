package unnamed

import android.view.View
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors RealNameAuthImageCollector hands UserRealNameAuthFragment's flows to; state is fixed at construction.
 * 0 userAuthStatus (UserRealNameAuthActivity: 0 not verified, 1 failed, 2 passed): the upload part shows until it
 *   passed, the error text only after a failure, the passed part only once passed.
 * 1 showAuthInfo: the recognised name / ID number block shows when there is info; the confirm button is recomputed.
 * 2 idName, 3 idCard: the texts of that block.
 * 4 topbarHeight: the top bar is padded below the status bar. 5 bottombarHeight: the submit bar above the navigation bar.
 */
class UserAuthStateCollector(private val fragment: UserRealNameAuthFragment, private val state: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (state) {
            0 -> {
                val status = (value as Number).toInt()
                binding.llAuthBefore.visibility = if (status == 2) View.GONE else View.VISIBLE
                binding.llBottomSubmit.visibility = if (status == 2) View.GONE else View.VISIBLE
                binding.tvAuthError.visibility = if (status == 1) View.VISIBLE else View.GONE
                binding.llAuthPass.visibility = if (status == 2) View.VISIBLE else View.GONE
            }
            1 -> {
                binding.llAuthInfo.visibility = if (value == true) View.VISIBLE else View.GONE
                fragment.updateConfirmButtonEnabled()
            }
            2 -> binding.tvIdName.text = value as String?
            3 -> binding.tvIdCard.text = value as String?
            4 -> binding.topbar.setPadding(binding.topbar.paddingLeft, (value as Number).toInt(), binding.topbar.paddingRight, binding.topbar.paddingBottom)
            else -> binding.llBottomSubmit.setPadding(binding.llBottomSubmit.paddingLeft, binding.llBottomSubmit.paddingTop, binding.llBottomSubmit.paddingRight, (value as Number).toInt())
        }
    }
}

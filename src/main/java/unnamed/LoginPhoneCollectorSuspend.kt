/*
 * Starts one of several flow collections for a phone-login fragment, chosen by an integer index.
 * Indexes 0 to 3 each collect one flow from the fragment or its view model into a collector
 * object. Any other index relaunches a SuspendFragmentJob block each time the view lifecycle
 * reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment

internal object LoginPhoneCollectorSuspend {
    suspend fun collect(fragment: LoginPhoneFragment, index: Int) {
        when (index) {
            0 -> fragment.loginPhoneUIViewModel.isOneClickLoginVisible
                .collect(OneClickVisibleCollector(fragment))
            1 -> fragment.loginPhoneUIViewModel.verifyCodeCountdown
                .collect(LoginPhoneCollector(fragment, 0))
            2 -> fragment._isLoginButtonEnabled
                .collect(LoginPhoneCollector(fragment, 1))
            3 -> fragment.loginPhoneUIViewModel.isCheckRule
                .collect(CheckRuleCollector(fragment))
            else -> {
                // repeatOnLifecycle cancels the block when the view drops below STARTED and runs
                // it again on each new start, suspending until the lifecycle is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    state = Lifecycle.State.STARTED,
                    block = SuspendFragmentJob(fragment, null, 18),
                )
            }
        }
    }
    }

/*
 * Binds the bind-phone screen to its view models: while the view lifecycle is STARTED, three child
 * coroutines set the top-height listener, show the countdown text and toggle btnBind.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.BindPhoneFragment
import kotlinx.coroutines.launch

private suspend fun BindPhoneFragment.setTopInsetListener() {
    systemStateViewModel.setListener4ViewHeightTop(binding.top)
}

private suspend fun BindPhoneFragment.collectVerifyCodeCountdown() {
    bindPhoneUIViewModel.verifyCodeCountdown.collect {
        binding.tvObtainVerCode.text = it
    }
}

private suspend fun BindPhoneFragment.collectLoginButtonEnabled() {
    _isLoginButtonEnabled.collect { enabled ->
        binding.btnBind.isEnabled = enabled
    }
}

internal suspend fun BindPhoneFragment.repeatLoginLifecycle() {
    // Children are cancelled when the view falls below STARTED and relaunched on restart; the call
    // suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { setTopInsetListener() }
        launch { collectVerifyCodeCountdown() }
        launch { collectLoginButtonEnabled() }
    }
}

package com.valrera.petpal.activity.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.global.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher's base: asks for the privacy agreement when it is not yet given (the main screen
 * closes without it), starts the app-init service once it is agreed, runs the app's startup
 * screens, then opens mainActivityClass() and finishes.
 */
@AndroidEntryPoint
abstract class BaseStartupActivity : Hilt_BaseStartupActivity() {
    private var TAG = "BaseStartupActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /** The screen opened once the startup screens are done. */
    abstract fun mainActivityClass(): Class<out Activity>

    /** Shows the app's startup screens and returns how they were left. */
    open suspend fun showStartupScreens(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            runCatching { globalViewModel.loadPrivacyAgreementStatus() }
            if (!globalViewModel.isPrivacyAgreed()) {
                showPrivacyDialog()
                GlobalViewModel.privacyAgreementStatus.first { it }
            }
            startAppInitService()
            val result = showStartupScreens()
            d("函数（onCreate），启动页结束，结果#result: $result")
            startActivity(Intent(this@BaseStartupActivity, mainActivityClass()))
            finish()
        }
    }
}

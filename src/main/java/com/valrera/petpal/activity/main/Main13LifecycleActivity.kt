/*
 * Chooses when the launch screen hands off to the home activity. On creation it registers back-key
 * handling, then either goes straight home or runs normal setup. On each resume it waits, reloads
 * the privacy agreement status off the main thread, and opens home if privacy is agreed and main
 * initialisation has not run.
 */
package com.valrera.petpal.activity.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class Main13LifecycleActivity : Main12InitActivity() {

    private var TAG = "Main13LifecycleActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBackKeyListener()

        // Saved state is only non-null when the system recreates the activity, so an agreed user
        // skips setup.
        if (savedInstanceState != null && globalViewModel.isPrivacyAgreed()) {
            startAppHomeActivity()
            return
        }

        setupCreateActivity()
    }

    override fun onDestroy() {
        super.onDestroy()

        isInitMainActivityExecuted = false
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            delay(STARTUP_FALLBACK_DELAY_MS)
            // Failures while reloading the agreement status are ignored; the stored value is used instead.
            runCatching {
                withContext(Dispatchers.IO) {
                    globalViewModel.loadPrivacyAgreementStatus()
                }
            }.onFailure { if (it is CancellationException) throw it }
            if (globalViewModel.isPrivacyAgreed() && !isInitMainActivityExecuted) {
                startAppHomeActivity()
            }
        }
    }

    companion object {
        private const val STARTUP_FALLBACK_DELAY_MS = 800L
    }
}

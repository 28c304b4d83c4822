/*
 * Takes upload error messages from a flow, shows each non-null one as a toast on the activity, and
 * always hides the progress indicator.
 */
package com.valrera.petpal.activity.agent

import android.view.View

import com.valrera.petpal.os.fast.toast

import kotlinx.coroutines.flow.FlowCollector

class UploadVoiceErrorCollector(private val activity: AgentActivity1) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            toast(it, context = activity)
        }
        val view: View = activity.binding.progressIndicator
        view.visibility = View.GONE
    }
}

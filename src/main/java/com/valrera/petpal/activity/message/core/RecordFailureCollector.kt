/*
 * Flow collector that shows a fixed toast on every emission, saying the voice recording failed to
 * save.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.flow.FlowCollector

class RecordFailureCollector(
    private val activity: Chat19SendActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        toast("录音保存失败，请重试", activity)
    }
}

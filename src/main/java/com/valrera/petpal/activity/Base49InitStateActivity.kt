/*
 * Runs a caller's task once a given app-initialization step is complete, either right away when
 * the view model already reports it completed or after the step's status flow first emits a
 * completed status.
 */
package com.valrera.petpal.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.init.AppInitStep
import com.valrera.petpal.usercase.AppInitViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class Base49InitStateActivity : Base40Activity() {

    private var TAG = "Base49InitStateActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    val appInitViewModel: AppInitViewModel by viewModels()

    fun setupInitAfterListener(
        step: AppInitStep,
        runTask: () -> Unit,
    ) {
        lifecycleScope.launch {
            val isCompleted = appInitViewModel.isStepCompleted(step)
            if (isCompleted) {
                runTask()
                return@launch
            }
            // Suspend until the step reports completion
            appInitViewModel.getStepStatusFlow(step)
                .first {
                    // A null status counts as not completed, so first keeps waiting; because the
                    // coroutine runs in lifecycleScope, the task never runs if the activity is
                    // destroyed before the step completes.
                    it?.isCompleted == true
                }
            runTask()
        }
    }
}

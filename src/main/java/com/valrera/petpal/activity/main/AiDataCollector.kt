/*
 * Maps each emitted list of credibility entities through toAiFromUIEntity and hands the result to
 * the activity's aiDataFromUiViewModel.
 */
package com.valrera.petpal.activity.main

import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity
import com.valrera.petpal.core.entity.map.toAiFromUIEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AiDataCollector (private val activity: MainActivity2) : FlowCollector<List<AiAgentCredibilityNetEntity>?> {
    override suspend fun emit (aiAgentCredibilityNetEntities: List<AiAgentCredibilityNetEntity>?) {
        // A null emission is skipped and leaves the view model untouched, while an empty list is
        // still passed on.
        aiAgentCredibilityNetEntities?.map { it.toAiFromUIEntity() }?.let { list ->
            activity.aiDataFromUiViewModel.setAiCredibilityData(list)
        }
    }
}

/*
 * Asks the server to recreate the teeth report identified by teethReportId, without uploading an
 * image, and saves the returned report id and status. The request is sent only when a current pet
 * id exists.
 */
package com.valrera.petpal.activity.PetRecognition

import com.valrera.petpal.core.entity.map.PetIdentificationMapKt
import com.valrera.petpal.core.entity.pet_identification.TeethReportUIEntity
import com.valrera.petpal.os.fast.toast

suspend inline fun teethRetryCreateTask(
    activity: PetIdentificationActivity,
) {
    activity.analyzeUIViewModel.setScalerStatus(true)
    activity.analyzeUIViewModel.startChangingDescText()
    // The pet id value itself is thrown away and only decides whether the request runs. When it is
    // null, the scaler and description text are reset and the function returns before the teeth
    // status changes.
    activity.petViewModel.obtainCurrentPetId() ?: run {
        activity.analyzeUIViewModel.setScalerStatus(false)
        activity.analyzeUIViewModel.stopChangingDescText()
        return
    }
    activity.analyzeUIViewModel.setReportTeethStatus(-1)
    val teethReportNetEntity =activity.petIdentificationViewModel.teethRetryCreateFromNetwork(
        id = activity.analyzeUIViewModel.teethReportId,) { e ->
        e.message?.let { toast(it, activity) }
    }
    if(teethReportNetEntity != null)
    {
        val teethReportUIEntity: TeethReportUIEntity? =
            PetIdentificationMapKt.toTeethReportUIEntity(teethReportNetEntity)

        if(teethReportUIEntity != null)
        {
            activity.analyzeUIViewModel.teethReportId=teethReportUIEntity.reportId
            activity.analyzeUIViewModel.setReportTeethStatus(teethReportUIEntity.status)
        }
    }

    activity.analyzeUIViewModel.setScalerStatus(false)
    activity.analyzeUIViewModel.stopChangingDescText()
}

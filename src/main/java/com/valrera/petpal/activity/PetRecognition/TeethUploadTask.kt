/*
 * Creates a teeth report for the current pet from the image at ossImageUrl, along with the medical
 * history and life stage text held in analyzeUIViewModel. It then saves the returned report id and
 * status. The network entity and its mapped UI entity are both logged under the activity's TAG.
 */
package com.valrera.petpal.activity.PetRecognition

import android.util.Log
import com.valrera.petpal.core.entity.map.toTeethReportUIEntity
import com.valrera.petpal.core.entity.pet_identification.TeethReportUIEntity
import com.valrera.petpal.os.help.toast

suspend inline fun teethUploadTask(
    activity: PetIdentificationActivity,
) {
    activity.analyzeUIViewModel.setScalerStatus(true)
    activity.analyzeUIViewModel.startChangingDescText()

    // A missing pet id turns off the scaler and description text started above and returns from
    // teethUploadTask itself, because run is inline.
    val currentId = activity.petViewModel.obtainCurrentPetId() ?: run {
        activity.analyzeUIViewModel.setScalerStatus(false)
        activity.analyzeUIViewModel.stopChangingDescText()
        return
    }
    // The teeth status is reset to -1 only after a pet id is found. A null response or a null
    // mapping leaves it at -1.
    activity.analyzeUIViewModel.setReportTeethStatus(-1)

    val teethReportNetEntity =activity.petIdentificationViewModel.teethUploadImageFromNetwork(
        petId = currentId,
        recImageUrl = activity.analyzeUIViewModel.ossImageUrl,
        medicalHistory = activity.analyzeUIViewModel.textMedicalHistory,
        lifeStage = activity.analyzeUIViewModel.textLifeStage) { e ->
        e.message?.let { toast(it, activity) }
    }

    Log.i(activity.TAG,"牙病识别teethReportNetEntity:$teethReportNetEntity")

    if(teethReportNetEntity != null)
    {
        val teethReportUIEntity: TeethReportUIEntity? = teethReportNetEntity.toTeethReportUIEntity()

        if(teethReportUIEntity != null)
        {
            Log.i(activity.TAG,"牙病识别teethReportUIEntity:$teethReportUIEntity")
            activity.analyzeUIViewModel.teethReportId=teethReportUIEntity.reportId
            activity.analyzeUIViewModel.setReportTeethStatus(teethReportUIEntity.status)
        }
    }

    activity.analyzeUIViewModel.setScalerStatus(false)
    activity.analyzeUIViewModel.stopChangingDescText()
}

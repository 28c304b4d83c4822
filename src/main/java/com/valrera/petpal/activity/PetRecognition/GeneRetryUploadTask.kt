/*
 * Retries the gene report stored in geneReportId without sending a new image, since recImageUrl is
 * null, and then saves the returned recognizeId and status. The scaler and the changing
 * description text are switched on before the request and switched off afterward, whether or not a
 * report came back.
 */
package com.valrera.petpal.activity.PetRecognition

import com.valrera.petpal.core.entity.map.toGeneReportUIEntity
import com.valrera.petpal.core.entity.pet_identification.GeneReportUIEntity
import com.valrera.petpal.os.help.toast

suspend inline fun geneRetryUploadTask(
    activity: PetIdentificationActivity,
) {
    activity.analyzeUIViewModel.setScalerStatus(true)
    activity.analyzeUIViewModel.startChangingDescText()
    // The gene status is set to -1 before the request and stays -1 if the response or its mapping
    // is null.
    activity.analyzeUIViewModel.setReportGeneStatus(-1)

        val geneReportNetEntity =activity.petIdentificationViewModel.geneRetryUploadImageFromNetwork(
            reportId = activity.analyzeUIViewModel.geneReportId,
            recImageUrl = null,) { e ->
            e.message?.let { toast(it, activity) }
        }
        if(geneReportNetEntity != null)
        {
            val geneReportUIEntity: GeneReportUIEntity? =
                geneReportNetEntity.toGeneReportUIEntity()

            if(geneReportUIEntity != null)
            {
                activity.analyzeUIViewModel.geneReportId=geneReportUIEntity.recognizeId
                activity.analyzeUIViewModel.setReportGeneStatus(geneReportUIEntity.status)
            }
        }


    activity.analyzeUIViewModel.setScalerStatus(false)
    activity.analyzeUIViewModel.stopChangingDescText()
}

/*
 * Sends the image at ossImageUrl for gene recognition and saves the report id and status that come
 * back into analyzeUIViewModel. The scaler and the description text run only while the request is
 * in progress. Errors passed to the callback are shown as a toast when they carry a message.
 */
package com.valrera.petpal.activity.PetRecognition

import android.util.Log
import com.valrera.petpal.core.entity.map.PetIdentificationMapKt
import com.valrera.petpal.core.entity.pet_identification.GeneReportUIEntity
import com.valrera.petpal.os.fast.toast

suspend inline fun geneUploadTask(
    activity: PetIdentificationActivity
) {
    activity.analyzeUIViewModel.setScalerStatus(true)
    activity.analyzeUIViewModel.startChangingDescText()
    activity.analyzeUIViewModel.setReportGeneStatus(-1)


    val geneReportNetEntity =activity.petIdentificationViewModel.geneUploadImageFromNetwork(activity.analyzeUIViewModel.ossImageUrl,) { e ->
        e.message?.let { toast(it, activity) }
    }

    if(geneReportNetEntity != null)
    {
        // If mapping returns null, geneReportId keeps its previous value and the gene status stays
        // at -1.
        val geneReportUIEntity: GeneReportUIEntity? = PetIdentificationMapKt.toGeneReportUIEntity(geneReportNetEntity)

        if(geneReportUIEntity != null)
        {
            Log.i(activity.TAG,"基因识别data:$geneReportUIEntity")
            activity.analyzeUIViewModel.geneReportId=geneReportUIEntity.recognizeId
            activity.analyzeUIViewModel.setReportGeneStatus(geneReportUIEntity.status)
        }
    }

    activity.analyzeUIViewModel.setScalerStatus(false)
    activity.analyzeUIViewModel.stopChangingDescText()
}

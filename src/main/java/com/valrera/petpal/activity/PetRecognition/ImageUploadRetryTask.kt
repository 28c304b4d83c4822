/*
 * Uploads a newly chosen image, then retries the report shown by the current fragment using the
 * new image URL. A petIdentificationFragmentType of 0 retries the gene report with geneReportId,
 * and 1 retries the teeth report with teethReportId. Each branch turns the scaler and description
 * text on and off around its request and writes the returned id and status back to
 * analyzeUIViewModel.
 */
package com.valrera.petpal.activity.PetRecognition

import com.valrera.petpal.core.entity.map.toGeneReportUIEntity
import com.valrera.petpal.core.entity.map.toTeethReportUIEntity
import com.valrera.petpal.core.entity.pet_identification.GeneReportUIEntity
import com.valrera.petpal.core.entity.pet_identification.TeethReportUIEntity
import com.valrera.petpal.os.help.toast

suspend inline fun imageUploadRetryTask(
    activity: PetIdentificationActivity,
    imageUri:String
) {
    // The call passes no path and the fixed tag recognitionImage. A null URL shows a toast and
    // ends the whole task through the non-local return inside the inline run, before any status or
    // scaler state is changed.
    val imageUrl = activity.imageViewModel.createOssImageUrl(
        imageUri = imageUri,
        path = null,
        "recognitionImage") ?: kotlin.run {
            toast("上传图片失败，请重试",activity)
        return
        }

    // This when has no else branch, so any fragment type other than 0 or 1 uploads the image but
    // sends no retry request.
    when(activity.analyzeUIViewModel.petIdentificationFragmentType)
    {
        0 ->{
            activity.analyzeUIViewModel.setScalerStatus(true)
            activity.analyzeUIViewModel.startChangingDescText()
            activity.analyzeUIViewModel.setReportGeneStatus(-1)

            // geneRetryUploadTask passes a null recImageUrl, but this call passes the URL that was
            // just uploaded.
            val geneReportNetEntity =activity.petIdentificationViewModel.geneRetryUploadImageFromNetwork(
                reportId = activity.analyzeUIViewModel.geneReportId,
                recImageUrl = imageUrl,) { e ->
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

        1-> {
            activity.analyzeUIViewModel.setScalerStatus(true)
            activity.analyzeUIViewModel.startChangingDescText()
            activity.analyzeUIViewModel.setReportTeethStatus(-1)
            val teethReportNetEntity =activity.petIdentificationViewModel.teethRetryUploadImageFromNetwork(
                reportId = activity.analyzeUIViewModel.teethReportId,
                recImageUrl =imageUrl) { e ->
                e.message?.let { toast(it, activity) }
            }
            if(teethReportNetEntity != null)
            {
                val teethReportUIEntity: TeethReportUIEntity? =
                    teethReportNetEntity.toTeethReportUIEntity()

                if(teethReportUIEntity != null)
                {
                    // The teeth report keeps its id in reportId, while the gene report uses
                    // recognizeId.
                    activity.analyzeUIViewModel.teethReportId=teethReportUIEntity.reportId
                    activity.analyzeUIViewModel.setReportTeethStatus(teethReportUIEntity.status)
                }
            }
            activity.analyzeUIViewModel.setScalerStatus(false)
            activity.analyzeUIViewModel.stopChangingDescText()
        }
    }



}

package com.valrera.perception.inquiry

import unnamed.invokeSuspend

/**
 * The start button of the identification page: the host first says whether this entry may pick an
 * image (benefit check), then picks one (camera with the audit); a picked image goes on to the
 * analysis. A refusal or an empty pick ("" means no image was accepted) ends here.
 */
suspend fun InquiryIdentificationUIViewModel.startAnalyze() {
    onBeforeSelectImageListener?.let { if (it.invokeSuspend<Boolean>() != true) return }
    val imageUri = onSelectSingleImageListener?.invokeSuspend<String?>()
    if (imageUri.isNullOrEmpty()) return
    onStartAnalysisListener?.invoke(imageUri)
}

package com.valrera.perception.breed

import unnamed.invokeSuspend

/**
 * Status 2 of a report: the image could not be recognised ("请重新上传", button errorRetryUploadButton
 * "重新上传"). The host picks a new image (onSelectSingleImageListener, "" when none was accepted)
 * and uploads it again (onRetryUploadListener; the host retries the breed or the supplement
 * report by its analyze mode).
 */
suspend fun BreedAnalyzeUIViewModel.reportBreedSuccessRetry() = retryWithNewImage()

suspend fun BreedAnalyzeUIViewModel.reportSupplementSuccessRetry() = retryWithNewImage()

private suspend fun BreedAnalyzeUIViewModel.retryWithNewImage() {
    val imageUri = onSelectSingleImageListener?.invokeSuspend<String?>()
    if (imageUri.isNullOrEmpty()) return
    onRetryUploadListener?.invoke(imageUri)
}

/*
 * Uploads the front photo held in frontImage through uploadIfPresent, reading the state's current
 * value at call time.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel

/**
 * 上传 [CreatePetUiViewModel.frontImage] 中的正面照，返回 [CreatePetActivity.uploadIfPresent] 的结果。
 */
suspend fun CreatePetActivity.uploadFrontImage(model: CreatePetUiViewModel): String? {
    return uploadIfPresent(model.frontImage.value, "petHead", "上传正面照失败")
}

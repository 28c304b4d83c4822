/*
 * Uploads the side photo held in sideImage through uploadIfPresent, with failure text specific to
 * the side photo.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel

/**
 * 上传 [CreatePetUiViewModel.sideImage] 中的侧面照，返回 [CreatePetActivity.uploadIfPresent] 的结果。
 */
suspend fun CreatePetActivity.uploadSideImage(model: CreatePetUiViewModel): String? {
    return uploadIfPresent(model.sideImage.value, "petHead", "上传侧面照失败")
}

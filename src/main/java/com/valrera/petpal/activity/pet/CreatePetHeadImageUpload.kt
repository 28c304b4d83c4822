/*
 * Uploads the pet head image from the view model's petImage state through the activity's shared
 * upload helper.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel

/**
 * 上传 [CreatePetUiViewModel.petImage] 中的头像，返回 [CreatePetActivity.uploadIfPresent] 的结果。
 */
suspend fun CreatePetActivity.uploadHeadImage(model: CreatePetUiViewModel): String? {
    return uploadIfPresent(model.petImage.value, "petHead", "上传头像失败")
}

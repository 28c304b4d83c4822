/*
 * Uploads a picked image and routes the flow to the next fragment. The upload suspends until the
 * image view model returns a remote URL. On success the local URI and remote URL are stored in the
 * view models the next screen reads, and the fragment container is swapped. A null URL only shows
 * a failure toast.
 */
package com.valrera.petpal.activity.PetRecognition

import androidx.fragment.app.commit
import com.valrera.petpal.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.usercase.UpdateImageViewModel

/**
 * 拍摄指导的上传图片辅助类
 *
 * @param activity 持有的活动引用
 */
class ShootingGuideImageUploader(
  private val activity: PetIdentificationActivity,
  private val imageUri: String,
) {

  /**
   * 上传图片
   */
  suspend fun upload() {
    val state: UpdateImageViewModel = activity.imageViewModel

    // 调用OSS上传图片
    // 调用ImageViewModel的异步请求

    val OssImageUrl: String? = state.createOssImageUrl(
      imageUri,
      null,
      "recognitionImage"
    )

    // 更新上传的图片Uri和OssUrl
    // 跳转到下一个Fragment
    if (OssImageUrl != null) {
      // Type 0 leads to analysis and type 1 to the extra-info shot; any other value stores nothing
      // and stays on the current fragment.
      when (activity.shootingGuideUIViewModel.petIdentificationFragmentType) {
        0 -> {
          activity.analyzeUIViewModel.setPetIdentificationFragmentType(0)
          activity.analyzeUIViewModel.setUploadImageUri(imageUri)
          activity.analyzeUIViewModel.setOssImageUrl(OssImageUrl)

          activity.supportFragmentManager.commit {
            // 替换fragment容器的fragment为分析fragment
            replace(R.id.fragment_container, activity.analyzeFragment)
          }
        }

        1 -> {
          activity.shootingOtherInfoUIViewModel.setUploadImageUri(imageUri)
          activity.analyzeUIViewModel.setOssImageUrl(OssImageUrl)

          activity.supportFragmentManager.commit {
            // 替换fragment容器的fragment为其他信息拍摄fragment
            replace(R.id.fragment_container, activity.shootingOtherInfoFragment)
          }
        }
      }
    } else {
      toast("上传图片失败，请重试", activity)
    }
  }
}

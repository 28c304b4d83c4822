/*
 * Uploads a local image, then sends it as an IMAGE chat message with its width and height. A
 * progress indicator is shown for the whole attempt. Each failure ends in a toast instead of a
 * message.
 */
package com.valrera.petpal.activity.agent

import android.net.Uri
import android.view.View
import com.valrera.petpal.core.entity.map.ChatType
import com.valrera.petpal.os.help.ImageUtils
import com.valrera.petpal.os.help.toast
import kotlin.coroutines.cancellation.CancellationException

class UploadImageTask(
    private val activity: AgentActivity1,
    private val imagePath: String
) {

    suspend fun run() {
        val binding = activity.binding
        val context = activity
        binding.progressIndicator.visibility = View.VISIBLE
        try {
            val imageUrl = activity.imageViewModel.createOssImageUrl(
                localImagePath = imagePath,
                targetSavedFileBaseName = null,
                scene = "inquiryUpload"
            )
            if (imageUrl != null) {
                // The same imagePath that was uploaded as a path is parsed here as a Uri to read
                // the image's dimensions.
                val imageInfo = ImageUtils.getImageInfoFromUri(context, Uri.parse(imagePath))
                if (imageInfo != null) {
                    activity.sendMessage(
                        chatType = ChatType.IMAGE,
                        imageUrl = imageUrl,
                        imageWidth = imageInfo.width,
                        imageHeight = imageInfo.height,
                    )
                } else {
                    // The upload has already succeeded at this point, but no message is sent
                    // without dimensions.
                    toast("图片信息获取失败", context)
                }
            } else {
                toast("上传图片失败，请重试", context)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a failed upload.
            if (e is CancellationException) throw e
            // Exceptions are printed and reported to the user with a toast.
            println("onUploadImageClick error: $e")
            toast("上传图片失败，请重试", context)
        } finally {
            // This runs on every exit, including cancellation, so the indicator never stays
            // visible.
            binding.progressIndicator.visibility = View.GONE
        }
    }
}

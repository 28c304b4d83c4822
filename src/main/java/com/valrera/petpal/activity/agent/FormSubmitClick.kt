/*
 * Submits a chat form in stages: it checks required fields, uploads pending local photos one at a
 * time, then sends the entered values as a chat message. Each upload result is written back
 * through the view model by component and photo index, and the form is read again from the view
 * model before the payload is built. A missing required field, a failed upload or a thrown
 * exception ends the submission early with a toast. The progress indicator is visible only during
 * the upload phase. Photo components are sent as comma-joined remote URLs, and all other
 * components are sent through toValueString.
 */
package com.valrera.petpal.activity.agent

import android.view.View
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.map.toValueString
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import unnamed.AppLogger

internal suspend fun AgentActivity.handleFormSubmit(
    chatPosition: Int,
    buttonText: String,
    formBizLabel: String?,
) {
    try {
        val fromSubmitDTO = agentUIViewModel.getChat(chatPosition).fromSubmitDTO

        if (fromSubmitDTO == null) {
            AppLogger.error(getTAG(), "handleOnFormSubmitClick: fromSubmitDTO is null")
            return
        }

        // A required field counts as filled when it has non-blank text or any photo entry other than the add-photo placeholder.
        val requiredComponentsWithoutValues = fromSubmitDTO.componentList
            .filter { it.required && it.value.isBlank() && it.photoList.none { photo -> !photo.isAddPhoto } }

        // For example, two required fields titled A and B left empty produce one toast listing
        // "A、B", and nothing is uploaded or sent.
        if (requiredComponentsWithoutValues.isNotEmpty()) {
            val missingFields = requiredComponentsWithoutValues.joinToString("、") { it.title }
            toast("请填写必填项：$missingFields", this)
            return
        }

        // A photo needs uploading when it has a local file but no remote URL yet.
        fun isNeedUpload(item: ChatFromPhotoUIEntity): Boolean {
            return item.localUri.isBlank().not() &&
                item.imageUrl.isBlank() &&
                item.isAddPhoto.not()
        }

        // This counts pending photos only in uploadImage components. A zero count skips the whole
        // upload phase and the indicator, and a non-zero count is the total shown in the progress
        // logs.
        val needUploadCount = fromSubmitDTO.componentList
            .filter { it.type == "uploadImage" }
            .sumOf { component -> component.photoList.count { isNeedUpload(it) } }

        if (needUploadCount > 0) {
            binding.progressIndicator.visibility = View.VISIBLE
            AppLogger.debug(getTAG(), "开始上传图片，共 $needUploadCount 张")

            var uploadedCount = 0
            var hasError = false

            // The loops use indices so the exact component and photo positions can be passed to
            // updateFormPhotoUrl.
            for (componentIndex in fromSubmitDTO.componentList.indices) {
                // The break below only leaves the photo loop, so this check is what stops the
                // component loop after a failure.
                if (hasError) break
                val component = fromSubmitDTO.componentList[componentIndex]

                if (component.type == "uploadImage") {
                    for (photoIndex in component.photoList.indices) {
                        val photoItem = component.photoList[photoIndex]

                        if (isNeedUpload(photoItem).not()) {
                            continue
                        }

                        try {
                            AppLogger.debug(getTAG(), "正在上传第 ${uploadedCount + 1}/$needUploadCount 张图片")

                            // Each upload is awaited before the next one starts. A null URL is
                            // handled the same way as a thrown exception.
                            val url = ossViewModel
                                .createUrlByOss4Image4inquiryUpload(photoItem.localUri, "")

                            if (url == null) {
                                toast("图片上传失败，请重试", this)
                                hasError = true
                                break
                            }

                            // The URL is stored in the view model by position, so the form that is
                            // read again before sending carries it.
                            agentUIViewModel.updateFormPhotoUrl(
                                formPosition = chatPosition,
                                componentIndex = componentIndex,
                                photoIndex = photoIndex,
                                imageUrl = url
                            )

                            uploadedCount++
                            AppLogger.debug(getTAG(), "图片上传成功 $uploadedCount/$needUploadCount")
                        } catch (e: Exception) {
                            AppLogger.errorWithThrowable(
                                getTAG(), "上传图片失败: ${photoItem.localUri}", e
                            )
                            toast("图片上传失败", this)
                            hasError = true
                            break
                        }
                    }
                }
            }

            binding.progressIndicator.visibility = View.GONE

            // The method stops without sending. uploadedCount in the log records how many photos
            // finished before the failure.
            if (hasError) {
                AppLogger.error(getTAG(), "图片上传过程中出现错误，已上传 $uploadedCount/$needUploadCount")
                return
            }

            AppLogger.debug(getTAG(), "所有图片上传完成 $uploadedCount/$needUploadCount")
        }

        // The form is read again so the payload uses the URLs written by updateFormPhotoUrl during
        // the upload loop.
        val updatedFromSubmitDTO = agentUIViewModel.getChat(chatPosition).fromSubmitDTO
        if (updatedFromSubmitDTO == null) {
            AppLogger.error(getTAG(), "handleOnFormSubmitClick: updatedFromSubmitDTO is null")
            return
        }

        saveMessage(ChatType.SHOW_FROM)

        AppLogger.info(getTAG(), "fromSubmit:" + updatedFromSubmitDTO.componentList)

        // For example, an uploadImage component holding the add placeholder and photos uploaded to
        // u1 and u2 yields the value "u1,u2". Photos without a URL are left out.
        val componentList = updatedFromSubmitDTO.componentList.map { component ->
            val valueString = if (component.type == "uploadImage") {
                component.photoList
                    .filter { !it.isAddPhoto && it.imageUrl.isBlank().not() }
                    .joinToString(separator = ",") { it.imageUrl }
            } else {
                component.toValueString()
            }

            mapOf(
                "name" to component.name,
                "value" to valueString
            )
        }

        sendMessage(
            ChatType.FROM_SUBMIT,
            buttonText,
            componentList = componentList
        )

        // Only the "nutritional" label fires this extra event. It uses a new View that is never
        // shown, whose id alone identifies the event to the tracker.
        if (formBizLabel == "nutritional") {
            val button = View(this)
            button.id = R.id.track404

            clickTrackerViewModel.trackClickByView(button)
        }
        AppLogger.debug(getTAG(), "handleOnFormSubmitClick: 表单提交成功, buttonText=$buttonText")
    } catch (e: Exception) {
        AppLogger.error(getTAG(), "handleOnFormSubmitClick error: $e")
        toast("提交失败，请重试", this)
        binding.progressIndicator.visibility = View.GONE
    }
}

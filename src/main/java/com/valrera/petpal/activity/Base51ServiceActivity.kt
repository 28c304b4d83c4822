/*
 * Starts background services, each with the extras its service reads. Some helpers build an
 * explicit Intent for a service class in this app and start it at once. The others ask an IM route
 * provider, picked by resolveImRouteProvider from provideImRouteProviders(), to build the Intent.
 * They start it only when both the provider and the Intent are non-null. Each helper calls
 * startService at most once and returns nothing, so a caller gets no sign that no provider or
 * Intent was found. Apart from the TAG string, the class keeps no state.
 */
package com.valrera.petpal.activity

import android.content.Intent
import com.valrera.petpal.core.domain.route.IImRouteProvider
import com.valrera.petpal.core.entity.message.GroupInviteBatchSendEntity
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.service.AppInitService
import com.valrera.petpal.service.FileDownloadService
import com.valrera.petpal.service.ImageDownloadService
import com.valrera.petpal.service.SendFileService
import com.valrera.petpal.service.SendImageService
import com.valrera.petpal.service.ShortVidUploadService
import com.google.gson.Gson

/**
 * Open so that Base52RouteActivity can extend it; that subclass overrides
 * provideImRouteProviders() to return its injected provider set, which the IM helpers here then
 * use.
 */
open class Base51ServiceActivity : Base50TrackerActivity() {
    /**
     * Tag returned by getTAG(). Because each subclass declares its own private field, setTAG()
     * here changes only this class's copy.
     */
    private var TAG = "Base51ServiceActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // Prefers the first available provider, otherwise falls back to the first registered one.
    private fun resolveImRouteProvider(): IImRouteProvider? {
        // The fallback can return a provider whose isAvailable is false, unlike the route lookups
        // in Base52RouteActivity, which skip such providers. provideImRouteProviders() is called
        // once per pass. With an empty set both passes give null, and every provider-based helper
        // below starts nothing.
        return provideImRouteProviders().firstOrNull { it.isAvailable } ?: provideImRouteProviders().firstOrNull()
    }

    fun startAppInitService() {
        // Sends a start request with no extras; calling this again sends another start request to
        // the same service.
        startService(Intent(this, AppInitService::class.java))
    }

    fun startFileDownloadService(
        fileUrl: String,
        fileName: String,
        targetUri: String,
        taskId: String,
    ) {
        // The keys are literal strings, so they must stay in step with the strings
        // FileDownloadService reads; a key that doesn't match makes getStringExtra return null
        // there.
        val intent = Intent(this, FileDownloadService::class.java)
        intent.putExtra("extra_file_url", fileUrl)
        intent.putExtra("extra_file_name", fileName)
        intent.putExtra("extra_target_uri", targetUri)
        intent.putExtra("extra_task_id", taskId)
        startService(intent)
    }

    /**
     * Starts SendFileService for a file task registered with SendFileTaskManager; the extras are
     * the ones the service reads. The source group ids are not read by the service.
     */
    fun startSendFileTaskService(
        fileUri: String,
        conversationId: String,
        chatType: String,
        taskId: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        quoteMessageId: String? = null,
        medicalId: String? = null,
        sourceHxGroupId: String = "",
        sourceGroupId: String = "",
    ) {
        // Nullable arguments are still put, so a null sendTargetId is stored as a null String
        // under its key rather than being left out of the Intent.
        val intent = Intent(this, SendFileService::class.java)
        intent.putExtra(SendFileService.EXTRA_FILE_URI, fileUri)
        intent.putExtra(SendFileService.EXTRA_CONVERSATION_ID, conversationId)
        intent.putExtra(SendFileService.EXTRA_CHAT_TYPE, chatType)
        intent.putExtra(SendFileService.EXTRA_TASK_ID, taskId)
        intent.putExtra(SendFileService.EXTRA_SEND_TARGET_ID, sendTargetId)
        intent.putExtra(SendFileService.EXTRA_GROUP_ID, groupId)
        intent.putExtra(SendFileService.EXTRA_QUOTE_MESSAGE_ID, quoteMessageId)
        intent.putExtra(SendFileService.EXTRA_MEDICAL_ID, medicalId)
        startService(intent)
    }

    /**
     * Starts SendImageService for an image task registered with SendImageTaskManager; the extras
     * are the ones the service reads.
     */
    fun startSendImageTaskService(
        imageUri: String,
        imageWidth: Int,
        imageHeight: Int,
        conversationId: String,
        chatType: String,
        taskId: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        quoteMessageId: String? = null,
        medicalId: String? = null,
    ) {
        val intent = Intent(this, SendImageService::class.java)
        intent.putExtra(SendImageService.EXTRA_IMAGE_URI, imageUri)
        // Width and height are stored as Int extras, for example 1080 and 1920 for a portrait
        // photo. A String read of those keys would not find them.
        intent.putExtra(SendImageService.EXTRA_IMAGE_WIDTH, imageWidth)
        intent.putExtra(SendImageService.EXTRA_IMAGE_HEIGHT, imageHeight)
        intent.putExtra(SendImageService.EXTRA_CONVERSATION_ID, conversationId)
        intent.putExtra(SendImageService.EXTRA_CHAT_TYPE, chatType)
        intent.putExtra(SendImageService.EXTRA_TASK_ID, taskId)
        intent.putExtra(SendImageService.EXTRA_SEND_TARGET_ID, sendTargetId)
        intent.putExtra(SendImageService.EXTRA_GROUP_ID, groupId)
        intent.putExtra(SendImageService.EXTRA_QUOTE_MESSAGE_ID, quoteMessageId)
        intent.putExtra(SendImageService.EXTRA_MEDICAL_ID, medicalId)
        startService(intent)
    }

    fun startGroupInviteMessageService(conversationId: String, mainMsgId: String, uids: List<String>) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            val intent = provider.createGroupInviteMessageServiceIntent(
                context = this,
                entity = GroupInviteBatchSendEntity(conversationId, mainMsgId, uids)
            )
            // The provider may return null for this request; the invite batch is then dropped
            // without any signal to the caller.
            if (intent != null) {
                startService(intent)
            }
        }
    }

    fun startImageDownloadService(imageUrl: String, fileName: String, taskId: String) {
        val intent = Intent(this, ImageDownloadService::class.java)
        // Uses the same literal "extra_file_name" and "extra_task_id" keys as the file download
        // helper, but ImageDownloadService is the one that receives them.
        intent.putExtra("extra_image_url", imageUrl)
        intent.putExtra("extra_file_name", fileName)
        intent.putExtra("extra_task_id", taskId)
        startService(intent)
    }

    fun startItemForwardService(newMainMsgId: String) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            val intent = provider.createItemForwardServiceIntent(
                context = this,
                newMainMsgId = newMainMsgId
            )
            if (intent != null) {
                startService(intent)
            }
        }
    }

    fun startMergeForwardService(conversationId: String) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            val intent = provider.createMergeForwardServiceIntent(
                context = this,
                conversationId = conversationId
            )
            if (intent != null) {
                startService(intent)
            }
        }
    }

    fun startSendFileService(
        localPath: String,
        newMainMsgId: String,
        fileName: String,
        fileSize: String,
        thumbPath: String? = null,
        ossUrl: String? = null,
        width: String? = null,
        height: String? = null,
        authorModelId: String = "",
        authorName: String = "",
    ) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            // The ten arguments are passed by name with this activity as context. Omitted
            // thumbnail, OSS URL and size values stay null, and the author fields default to empty
            // strings.
            val intent = provider.createSendFileServiceIntent(
                context = this,
                localPath = localPath,
                newMainMsgId = newMainMsgId,
                fileName = fileName,
                fileSize = fileSize,
                thumbPath = thumbPath,
                ossUrl = ossUrl,
                width = width,
                height = height,
                authorModelId = authorModelId,
                authorName = authorName
            )
            if (intent != null) {
                startService(intent)
            }
        }
    }

    fun startSendImageService(
        localPath: String,
        rotation: Int,
        newMainMsgId: Int,
        imageSource: String,
        buildFinalImageSource: String,
        buildFinalImageNeedZip: String,
        width: String? = null,
        height: String? = null,
        thumbnailSize: String? = null,
        cropRect: String? = null,
    ) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            // localPath is passed as originImagePath. rotation and newMainMsgId go in as Ints,
            // while width, height, thumbnail size and crop rectangle go in as nullable strings.
            val intent = provider.createSendImageServiceIntent(
                context = this,
                originImagePath = localPath,
                rotation = rotation,
                newMainMsgId = newMainMsgId,
                imageSource = imageSource,
                buildFinalImageSource = buildFinalImageSource,
                buildFinalImageNeedZip = buildFinalImageNeedZip,
                width = width,
                height = height,
                thumbnailSize = thumbnailSize,
                cropRect = cropRect
            )
            if (intent != null) {
                startService(intent)
            }
        }
    }

    fun startShortVidUploadService(
        task: String,
        publishRequest: RequestAddNoteNetEntity? = null,
        hasDraft: Boolean = false,
    ) {
        val intent = Intent(this, ShortVidUploadService::class.java)
        // The fixed action is set alongside the extras. The draft flag is always present (false by
        // default), and the task id goes under "extra_task_id".
        intent.action = "com.valrera.petpal.action.short_vid_upload_start"
        intent.putExtra("extra_task_id", task)
        intent.putExtra("extra_is_draft", hasDraft)
        // The request is turned into a JSON String by a new Gson instance. When publishRequest is
        // null the key is absent rather than holding null.
        if (publishRequest != null) {
            intent.putExtra(
                "extra_publish_request_json",
                Gson().toJson(publishRequest)
            )
        }
        startService(intent)
    }

    fun startSingleForwardService(
        mainMsgId: String,
        convs: List<ItemForwardTargetConversationEntity>,
    ) {
        val provider = resolveImRouteProvider()
        if (provider != null) {
            // mainMsgId is passed as the provider's localMainMsgId, and convs as
            // destConversations.
            val intent = provider.createSingleForwardServiceIntent(
                context = this,
                localMainMsgId = mainMsgId,
                destConversations = convs
            )
            if (intent != null) {
                startService(intent)
            }
        }
    }
}

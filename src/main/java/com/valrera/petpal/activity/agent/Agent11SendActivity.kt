package com.valrera.petpal.activity.agent

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileUIEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity
import com.valrera.petpal.core.entity.agent.TextStartUIEntity
import com.valrera.petpal.core.entity.agent.UploadImageUIEntity
import com.valrera.petpal.core.entity.agent.UploadVideoUIEntity
import com.valrera.petpal.core.entity.agent.UploadVoiceUIEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.file.FileSizeFastFunc
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import java.util.UUID

@AndroidEntryPoint
open class Agent11SendActivity : Hilt_Agent11SendActivity() {

    // ==================== Methods ====================
    
    /**
     * Handles the retry of a medical record message.
     * 
     * Processes UI entities containing medical record file data and extracts file lists,
     * content, voice URL, and duration to create a new medical record message.
     * 
     * @param uiEntity The UI entity containing medical record data to retry
     */
    fun addRetryMedicalRecordMessage(uiEntity: ChatUIEntity) {
        val rawMedicalRecordList = uiEntity.jsonMap["medicalRecordList"] as? List<*>
        // This uses the same filtering rules as createMedicalRecordRequestMap. Maps without a
        // String url are skipped, and a missing fileType is treated as "image".
        val medicalRecordList = rawMedicalRecordList.orEmpty().mapNotNull { item ->
            val itemMap = item as? Map<*, *> ?: return@mapNotNull null
            val url = itemMap["url"] as? String ?: return@mapNotNull null
            val fileType = itemMap["fileType"] as? String ?: "image"
            val fileSize = itemMap["fileSize"] as? String ?: ""
            val fileName = itemMap["fileName"] as? String ?: ""
            ChatMedicalRecordFileUIEntity(
                fileType = fileType,
                url = url,
                fileSize = fileSize,
                fileName = fileName,
            )
        }
        val content = uiEntity.jsonMap["content"] as? String ?: ""
        val voiceUrl = uiEntity.jsonMap["voiceUrl"] as? String ?: ""
        // The value is read as Number so that any numeric type in the map is accepted. For
        // example, 12.0 becomes 12. A missing or non-numeric value gives 0.
        val duration = (uiEntity.jsonMap["duration"] as? Number)?.toInt() ?: 0
        addUserMedicalRecordMessage(
            content = content,
            medicalRecordImageList = medicalRecordList,
            voiceUrl = voiceUrl,
            duration = duration
        )
    }
    
    /**
     * Adds a pet body message to the chat list if the page type is INQUIRY.
     * 
     * This method checks if the current page type is INQUIRY and adds a PET_BODY
     * chat message either at the beginning (prepend) or end (append) of the chat list.
     * The method includes extensive logging for debugging purposes.
     * 
     * @param isPrepend If true, adds the message at the beginning of the chat list;
     *                  if false, adds at the end. Defaults to false.
     */
    fun addPetBodyMessage(isPrepend: Boolean = false) {
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addPetBodyMessage(isPrepend=$isPrepend) BEGIN, " +
                    "pageType=${agentUIViewModel.pageType.value}, " +
                    "thread=${Thread.currentThread().name}, " +
                    "beforeSize=${agentUIViewModel.chatList.size}"
        )
        // Only INQUIRY pages add the pet body card. Every other page type only logs, and the
        // before and after sizes are equal.
        if (agentUIViewModel.pageType.value == PageType.INQUIRY) {
            // Inquiry pet body page auto add system pet body message.
            if (isPrepend) {
                // Prepending puts the card ahead of any messages already in the list.
                agentUIViewModel.prependChat(
                    ChatUIEntity(
                        chatType = ChatType.PET_BODY,
                        id = UUID.randomUUID().toString(),
                        role = "system"
                        // Other parameters using default values
                    )
                )
            } else {
                agentUIViewModel.addChat(
                    ChatUIEntity(
                        chatType = ChatType.PET_BODY,
                        id = UUID.randomUUID().toString(),
                        role = "system"
                        // Other parameters using default values
                    )
                )
            }
        }
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addPetBodyMessage END, afterSize=${agentUIViewModel.chatList.size}"
        )
    }

    /**
     * 添加宠物文件文本消息
     * 创建宠物文件类型的聊天消息，包含宠物信息
     *
     * @param isPrepend 是否在列表开头插入，默认为false（追加到末尾）
     */
    fun addPetFileTextMessage(isPrepend: Boolean = false) {
        // STRESS 场景跳过宠物文件卡片
        if (agentUIViewModel.pageType.value == PageType.STRESS) {
            // STRESS returns before the BEGIN log, so this page leaves no trace entry.
            return
        }
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addPetFileTextMessage(isPrepend=$isPrepend) BEGIN, " +
                    "thread=${Thread.currentThread().name}, beforeSize=${agentUIViewModel.chatList.size}, " +
                    "petId=$petId"
        )
        // A blank petId adds no card and launches no coroutine.
        if (petId.isBlank()) {
            AppLogger.warn(TAG, "【NEW_CHAT_TRACE】addPetFileTextMessage ABORT: petId is blank")
            return
        }
        val petCacheEntity: PetCacheEntity? = petViewModel.obtainPet(petId)
        // A pet missing from the cache also aborts, so nothing is added to the chat.
        if (petCacheEntity == null) {
            AppLogger.warn(
                TAG,
                "【NEW_CHAT_TRACE】addPetFileTextMessage ABORT: pet not found for petId=$petId"
            )
            return
        }
        // total counts every cached pet, not just the one on the card.
        val total = petViewModel.obtainAllPets().size
        // The id is generated before the insert so the same value can be handed to the coroutine.
        val messageId = UUID.randomUUID().toString()
        val type = agentUIViewModel.pageType.value

        val textPetFileUIEntity = TextPetFileUIEntity(
            petNum = total,
            pageType = type,
            id = petCacheEntity.id,
            name = petCacheEntity.name,
            imageUrl = petCacheEntity.imageUrl,
            sexDesc = petCacheEntity.sexDesc,
            categoryDesc = petCacheEntity.categoryDesc,
            weightKg = petCacheEntity.weightKg,
            sterilizationDesc = when (petCacheEntity.isSterilized) {
                true -> "已绝育"
                false -> "未绝育"
                null -> "未知"
            },
            ageDesc = petCacheEntity.ageDesc
        )
        if (isPrepend) {
            agentUIViewModel.prependChat(
                ChatUIEntity(
                    chatType = ChatType.PET_FILE,
                    id = messageId,
                    textPetFileUIEntity = textPetFileUIEntity,
                    role = "system"
                )
            )
        } else {
            agentUIViewModel.addChat(
                ChatUIEntity(
                    chatType = ChatType.PET_FILE,
                    id = messageId,
                    textPetFileUIEntity = textPetFileUIEntity,
                    role = "system"
                )
            )
        }

        // The coroutine receives the id of the card just inserted, so it must run after the
        // insert. It runs asynchronously, so the END log below can come before it finishes.
        lifecycleScope.launch { addPetFileTextMessage(total, type, messageId) }
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addPetFileTextMessage END, afterSize=${agentUIViewModel.chatList.size}, createdChatId=$messageId"
        )
    }

    /**
     * Adds a start text message to the chat list.
     * 
     * This method creates a text start UI entity based on the current page type,
     * each containing different messages and feature options. The method can add
     * the message either at the beginning (prepend) or end (append) of the chat list.
     * 
     * @param isPrepend If true, adds the message at the beginning of the chat list;
     *                  if false, adds at the end. Defaults to false.
     */
    fun addStartTextMessage(isPrepend: Boolean = false) {
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addStartTextMessage(isPrepend=$isPrepend) BEGIN, " +
                    "thread=${Thread.currentThread().name}, beforeSize=${agentUIViewModel.chatList.size}"
        )
        // This when is used as an expression with no else branch. A PageType value added without
        // its own branch here will stop the build.
        val (info, logo) = when (agentUIViewModel.pageType.value) {
            PageType.INQUIRY -> {
                // The first element holds title, subtitle and an optional Triple of three step
                // labels; the second is the logo drawable.
                Pair(
                    first = Triple(
                        first = "我是您的宠物医生~",
                        second = "我将通过深度问诊精准识别病灶，深度锁定潜在致病诱因，为爱宠输出精准的诊治方案与后期护理指导",
                        third = Triple(
                            first = "01·选咨询宠物",
                            second = "02·描述症状",
                            third = "03·诊疗建议"
                        )
                    ),
                    second = R.drawable.style392_auto_agent_chat_logo_inquiry
                )
            }

            PageType.NUTRITIONAL -> {
                Pair(
                    first = Triple(
                        first = "我是您的宠物营养师~",
                        second = "专注宠物全生命周期营养管理，为爱宠科学配比鲜食比例、解析成分表，解决挑食与营养失衡难题",
                        third = Triple(
                            first = "01·选咨询宠物",
                            second = "02·描述诉求",
                            third = "03·方案定制"
                        )
                    ),
                    second = R.drawable.style448_auto_agent_chat_logo_nutritional
                )
            }

            PageType.BEHAVIOR_TRAINING -> {
                Pair(
                    first = Triple(
                        first = "我是您的宠物训练专家",
                        second = "提供科学、有效的行为指导，帮助预防和纠正宠物的不良行为，促进人宠和谐共处。\n\n你可以问我：狗狗什么时候开始训练最好？狗狗喜欢扑人要怎么训练？",
                        third = null
                    ),
                    second = R.drawable.style69_agent_logo
                )
            }

            PageType.HEALTH_MANAGEMENT -> {
                Pair(
                    first = Triple(
                        first = "我是宠物健康管理专家",
                        second = "科学定制疫苗与驱虫周期，规避高危感染风险，为爱宠构建全方位的免疫屏障与健康预警",
                        third = null
                    ),
                    second = R.drawable.style69_agent_logo
                )
            }

            PageType.COMMON -> {
                Pair(
                    first = Triple(
                        first = "我是您的养宠管家~",
                        second = "懂健康、更懂它的小情绪，毛孩子的所有养护难题，我都在这里陪您一起面对，让养宠更省心",
                        third = null
                    ),
                    second = R.drawable.style69_agent_logo
                )
            }

            PageType.PET_LIFE -> {
                Pair(
                    first = Triple(
                        first = "我是您的宠物生活顾问",
                        second = "提供一站式、全周期的宠物日常服务与生活支持，覆盖美容、寄养、用品、出行等场景。\n\n你可以问我：狗狗美容多久一次最合适？带宠物出行如何选择交通工具？",
                        third = null
                    ),
                    second = R.drawable.style69_agent_logo
                )
            }

            PageType.STRESS -> {
                Pair(
                    first = Triple(
                        first = "我是您的行为健康顾问~",
                        second = "我将通过深度问诊精准识别病灶，深度锁定潜在致病诱因，为爱宠输出精准的诊治方案与后期护理指导",
                        third = null
                    ),
                    second = R.drawable.style392_auto_agent_chat_logo_inquiry
                )
            }

            PageType.MEDICATION_ADVICE -> {
                Pair(
                    first = Triple(
                        first = "我是您的用药顾问~",
                        second = "解读各类宠物药的用法，深度解析禁忌症，为您提供安全、规范的家庭辅助给药与护理方案",
                        third = null
                    ),
                    second = R.drawable.style69_agent_logo
                )
            }
        }
        // When features is null, all three feature fields below are null.
        val (title, subtitle, features) = info

        val entity = TextStartUIEntity(
            logoImageUrl = logo,
            title = title,
            content = subtitle,
            stage1 = features?.first,
            stage2 = features?.second,
            stage3 = features?.third
        )
        val messageId = UUID.randomUUID().toString()
        if (isPrepend) {
            agentUIViewModel.prependChat(
                ChatUIEntity(
                    chatType = ChatType.TEXT_START,
                    id = messageId,
                    textStartUIEntity = entity,
                    role = "system"
                )
            )
        } else {
            agentUIViewModel.addChat(
                ChatUIEntity(
                    chatType = ChatType.TEXT_START,
                    id = messageId,
                    textStartUIEntity = entity,
                    role = "system"
                )
            )
        }
        AppLogger.debug(
            TAG,
            "【NEW_CHAT_TRACE】addStartTextMessage END, afterSize=${agentUIViewModel.chatList.size}"
        )
    }

    /**
     * 添加文本消息
     *
     * @param type 聊天类型，默认为TEXT
     * @param jsonMap JSON格式的消息数据
     */
    fun addTextMessage(chatType: ChatType = ChatType.TEXT, map: Map<String, Any?>) {
        val messageId = UUID.randomUUID().toString()
        // This message has no role and no offlineParams, unlike the user and system entries in
        // this class.
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                jsonMap = map as Map<String, Any>,
                id = messageId
            )
        )
    }

    /**
     * 向聊天列表添加用药识别的用户图片消息。
     *
     * 创建一条带有 [UploadImageUIEntity] 的聊天消息，其中 ChatUIEntity.event 为
     * [ChatType.MEDICATION_RECOGNIZE]，offlineParams 为 "MEDICATION_RECOGNIZE"。
     *
     * @param imageUrl 上传用药图片的 URL
     * @param imageWidth 图片宽度（像素）
     * @param imageHeight 图片高度（像素）
     */
    fun addUserImageMedicationRecognizeMessage(imageUrl: String, imageWidth: Int, imageHeight: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.MEDICATION_RECOGNIZE
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "MEDICATION_RECOGNIZE",
                uploadImageUIEntity = UploadImageUIEntity(
                    imageUrl = imageUrl,
                    width = imageWidth,
                    height = imageHeight
                )
            )
        )
    }

    /**
     * 添加用户上传的图片消息
     * ChatUIEntity.event 为 [ChatType.IMAGE]，offlineParams 为 "IMAGE"。
     *
     * @param imageUrl 上传图片的 URL
     * @param imageWidth 图片宽度（像素）
     * @param imageHeight 图片高度（像素）
     */
    fun addUserImageMessage(imageUrl: String, imageWidth: Int, imageHeight: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.IMAGE
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "IMAGE",
                uploadImageUIEntity = UploadImageUIEntity(
                    imageUrl = imageUrl,
                    width = imageWidth,
                    height = imageHeight
                )
            )
        )
    }

    /**
     * 向聊天列表添加用户病历消息。
     * ChatUIEntity.event 为 [ChatType.MEDICAL_RECORD]，offlineParams 为 "MEDICAL_RECORD"。
     *
     * @param content  用户输入的正文
     * @param medicalRecordImageList       上传的病历文件列表（图片/PDF）
     * @param voiceUrl 语音条 URL（空白代表无语音）
     * @param duration 语音时长（无语音时为 0）
     */
    fun addUserMedicalRecordMessage(
        content: String,
        medicalRecordImageList: List<ChatMedicalRecordFileUIEntity>,
        voiceUrl: String = "",
        duration: Int = 0
    ) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.MEDICAL_RECORD
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "MEDICAL_RECORD",
                content = content,
                uploadVoiceUIEntity = if (voiceUrl.isNotBlank()) {
                    UploadVoiceUIEntity(voiceUrl = voiceUrl, duration = duration)
                } else null,
                medicalRecordFile = medicalRecordImageList,
            )
        )
    }

    /**
     * 向聊天列表添加用户营养定制消息。
     * ChatUIEntity.event 为 [ChatType.TEXT_USER]，offlineParams 为 "APPOINT_NUTRITION"。
     *
     * @param content 发送给AI的聊天文本内容
     */
    fun addUserTextAppointNutritionMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "APPOINT_NUTRITION",
                content = content
            )
        )
    }

    /**
     * 向聊天列表添加用户指导用药消息。
     * ChatUIEntity.event 为 [ChatType.TEXT_USER]，offlineParams 为 "APPOINT_MEDICATION"。
     *
     * @param content 发送给AI的聊天文本内容
     */
    fun addUserTextAppointMedicationMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        // Several methods share TEXT_USER. The offlineParams string is the only field that tells
        // these messages apart.
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "APPOINT_MEDICATION",
                content = content
            )
        )
    }

    /**
     * 向聊天列表添加指定宠物的提问消息，内容为空时不添加。
     * ChatUIEntity.event 为 [ChatType.TEXT_USER]，offlineParams 为 "APPOINT_PET"。
     *
     * @param content 发送给AI的聊天文本内容
     */
    fun addUserTextAppointPetMessage(content: String) {
        // Only an empty string is rejected. Whitespace-only content is still added.
        if (content.isEmpty()) return
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "APPOINT_PET",
                content = content
            )
        )
    }

    /**
     * 添加来源为提交的用户文本消息
     * offlineParams 为 "FROM_SUBMIT"。
     *
     * @param content 消息内容
     */
    fun addUserTextFromSubmitMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "FROM_SUBMIT",
                content = content
            )
        )
    }

    /**
     * 向聊天列表添加用户咨询用药相关问题的消息。
     * ChatUIEntity.event 为 [ChatType.TEXT_USER]，offlineParams 为 "MEDICATION_CONSULT"。
     *
     * @param content 发送给AI的聊天文本内容
     */
    fun addUserTextMedicationConsultMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "MEDICATION_CONSULT",
                content = content
            )
        )
    }

    /**
     * Adds a user text message to the chat list.
     * 
     * Creates a chat UI entity with a unique message ID and adds it to the
     * chat list.
     * 
     * @param content The text content of the message
     */
    fun addUserTextMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        // This plain user text sets no offlineParams, which sets it apart from the tagged
        // TEXT_USER variants.
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                content = content
            )
        )
    }

    /**
     * 向聊天列表添加自定义营养方案的用户文本消息。
     *
     * ChatUIEntity.event 为 [ChatType.TEXT_USER]，offlineParams 为 "START_CUSTOM_NUTRITION"。
     *
     * @param content 发送给AI的聊天文本内容
     */
    fun addUserTextStartCustomNutritionMessage(content: String) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.TEXT_USER
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "START_CUSTOM_NUTRITION",
                content = content
            )
        )
    }

    /**
     * 添加用户视频消息
     * 创建带有视频和封面URL的消息
     * 
     * @param url 视频URL
     * @param coverUrl 封面URL
     * @param videoTime 视频时长
     */
    fun addUserVideoMessage(url: String, coverUrl: String, videoTime: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.VIDEO
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "VIDEO",
                uploadVideoUIEntity = UploadVideoUIEntity(
                    videoUrl = url,
                    videoCover = coverUrl,
                    duration = videoTime
                )
            )
        )
    }

    /**
     * Adds a user voice message to the chat list.
     * 
     * Creates a chat UI entity with audio information including URL and duration.
     * 
     * @param url The URL of the voice recording
     * @param time The duration of the voice recording
     */
    fun addUserVoiceMessage(url: String, time: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatType = ChatType.VOICE
        agentUIViewModel.addChat(
            ChatUIEntity(
                chatType = chatType,
                id = messageId,
                event = "VOICE",
                uploadVoiceUIEntity = UploadVoiceUIEntity(
                    voiceUrl = url,
                    duration = time
                )
            )
        )
    }
    
    /**
     * Every trace log in this class uses this tag.
     */
    private var TAG = "Agent11SendActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Replaces the last chat message with a TEXT message that carries
     * the JSON data of the message at the given position.
     * 
     * @param position The position of the chat message whose data is reused
     */
    fun resetStopMessage(position: Int) {
        val messageId = UUID.randomUUID().toString()
        val chatUIEntity = agentUIViewModel.getChat(position)
        // The last chat entry is the one replaced, not the entry at position. Position only
        // supplies the jsonMap, and the replacement gets a fresh id and the TEXT event.
        agentUIViewModel.updateLastChat(
            ChatUIEntity(
                chatType = ChatType.TEXT,
                jsonMap = chatUIEntity.jsonMap,
                id = messageId
            )
        )
    }

    /**
     * Saves a message to the chat system.
     * 
     * Launches a coroutine in the lifecycle coroutine scope to handle the
     * message saving process.
     * 
     * @param type The type of chat message to save, null if not specified
     */
    fun saveMessage(type: ChatType? = null) {
        // lifecycleScope cancels the coroutine when the activity is destroyed, so a save can stop
        // part way through.
        lifecycleScope.launch { saveMessageCoroutine(type) }
    }

    /**
     * Sends a message to the agent system.
     * 
     * Launches a coroutine in the lifecycle coroutine scope to handle the actual
     * message sending process. Medical record messages collect the uploaded
     * medical record files.
     */
    fun sendMessage(
        chatType: ChatType = ChatType.TEXT,
        text: String = "",
        imageUrl: String = "",
        imageWidth: Int = 0,
        imageHeight: Int = 0,
        videoUrl: String = "",
        videoCover: String = "",
        duration: Int = 0,
        voiceUrl: String = "",
        componentList: List<Map<String, String>>? = null,
        sendType: Int = 0,
        chatPosition: Int = -1
    ) {
        // The upload lists are read here, before the coroutine starts, so the send uses the files
        // present at call time. Only MEDICAL_RECORD sends carry files; every other type sends an
        // empty list.
        val mediaList = if (chatType == ChatType.MEDICAL_RECORD) obtainMedicalRecordList() else emptyList()
        sendMessageInternal(
            sendType, text, chatType, imageUrl, imageWidth, imageHeight, videoUrl, videoCover, duration,
            voiceUrl, componentList, mediaList, chatPosition
        )
    }
    
    /**
     * Checks if a chat message represents a medical record retry.
     * 
     * Determines if the message's JSON data is a medical record event or contains
     * medical record file data that should be used for retrying a medical record submission.
     * 
     * @param uiEntity The chat message to check
     * @return True if this is a medical record retry message, false otherwise
     */
    fun isMedicalRecordRetry(uiEntity: ChatUIEntity): Boolean {
        val medicalList = uiEntity.jsonMap["medicalRecordList"] as? List<*>
        // The event is compared to the String "MEDICAL_RECORD", so a ChatType value stored under
        // "event" would not match. Either that string or a non-empty file list marks the message
        // as a medical record retry.
        return uiEntity.jsonMap["event"] == "MEDICAL_RECORD" || !medicalList.isNullOrEmpty()
    }

    /**
     * Creates a medical record request list from the provided upload items.
     *
     * @param medicalRecordList 病历文件列表（图片/PDF 混合）；空列表返回空 List
     * @return A list of medical record payload entries
     */
    fun createMedicalRecordRequestList(
        medicalRecordList: List<ChatMedicalRecordFileUIEntity>,
    ): List<Map<String, String>> {
        return medicalRecordList.map { uploadItem ->
            linkedMapOf(
                "fileType" to uploadItem.fileType,
                "url" to uploadItem.url
            ).apply {
                // Image entries carry only fileType and url. Pdf entries (any case) also carry
                // fileName and fileSize. The linked map keeps the keys in insertion order.
                if (uploadItem.fileType.equals("pdf", ignoreCase = true)) {
                    put("fileName", uploadItem.fileName)
                    put("fileSize", uploadItem.fileSize)
                }
            }
        }
    }

    /**
     * Creates a medical record retry payload list from the provided upload items.
     *
     * @param medicalRecordList 病历文件列表（图片/PDF 混合）；空列表返回空 List
     * @return A list of medical record retry payload entries
     */
    fun createMedicalRecordRetryList(
        medicalRecordList: List<ChatMedicalRecordFileUIEntity>,
    ): List<Map<String, String>> {
        // This builds the same shape as createMedicalRecordRequestList.
        return medicalRecordList.map { uploadItem ->
            linkedMapOf(
                "fileType" to uploadItem.fileType,
                "url" to uploadItem.url
            ).apply {
                if (uploadItem.fileType.equals("pdf", ignoreCase = true)) {
                    put("fileName", uploadItem.fileName)
                    put("fileSize", uploadItem.fileSize)
                }
            }
        }
    }

    /**
     * Creates a medical record request map from JSON data.
     * 
     * Parses the JSON data to extract medical record file information and
     * creates a properly formatted request map. If no valid medical record
     * files are found, removes the medical record list from the request.
     * 
     * @param jsonMap The JSON data containing medical record information
     * @return A copy of the JSON data with the normalized medical record list
     */
    fun createMedicalRecordRequestMap(jsonMap: Map<String, Any?>): Map<String, Any?> {
        val rawMedicalRecordList = jsonMap["medicalRecordList"] as? List<*>
        // Entries that are not maps, or that have no String url, are dropped. A missing fileType
        // becomes "image". For example, [{url:"a"}, "x", {fileType:"PDF", url:"b"}] gives
        // [{fileType:"image", url:"a"}, {fileType:"PDF", url:"b", fileName:"", fileSize:""}].
        val medicalRecordList = rawMedicalRecordList.orEmpty().mapNotNull { item ->
            val itemMap = item as? Map<*, *> ?: return@mapNotNull null
            val url = itemMap["url"] as? String ?: return@mapNotNull null
            val fileType = itemMap["fileType"] as? String ?: "image"
            linkedMapOf(
                "fileType" to fileType,
                "url" to url
            ).apply {
                // The pdf test ignores case, but the fileType keeps its original spelling, such as
                // "PDF". Only pdf entries get fileName and fileSize, with empty strings when they
                // are absent.
                if (this["fileType"].equals("pdf", ignoreCase = true)) {
                    put("fileName", itemMap["fileName"] as? String ?: "")
                    put("fileSize", itemMap["fileSize"] as? String ?: "")
                }
            }
        }
        // The result is a new map, so the caller's jsonMap is left as it was. When no entry
        // survives, the key is removed rather than sent as an empty list.
        return jsonMap.toMutableMap().apply {
            if (medicalRecordList.isEmpty()) {
                remove("medicalRecordList")
            } else {
                put("medicalRecordList", medicalRecordList)
            }
        }
    }

    /**
     * Obtains a list of medical record image entities from the upload items.
     * 
     * Filters the upload items to include only those with non-blank image URLs
     * and creates chat medical record UI entities for each.
     * 
     * @return A list of chat medical record UI entities containing image information
     */
    private fun obtainMedicalRecordImageList(): List<ChatMedicalRecordFileUIEntity> {
        // Items with a blank imageUrl are left out, so the list can be shorter than the upload
        // list.
        return agentUIViewModel.medicalRecordImageUploadItems.value
            .mapNotNull { item ->
                val imageUrl = item.imageUrl.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                ChatMedicalRecordFileUIEntity(fileType = "image", url = imageUrl)
            }
    }

    /**
     * Collects the uploaded medical record files (images followed by PDFs).
     */
    private fun obtainMedicalRecordList(): List<ChatMedicalRecordFileUIEntity> {
        // Images always come before PDFs, whatever order the user picked them in.
        return obtainMedicalRecordImageList() + obtainMedicalRecordPdfList()
    }

    /**
     * Obtains a list of medical record PDF entities from the upload items.
     * 仅保留 `fileUrl` 非空白的项，转换为 ChatMedicalRecordFileUIEntity(fileType="pdf")；
     * 文件名取自 pickedFile.displayName，fileSize 由 pickedFile.sizeBytes 格式化后填入。
     */
    private fun obtainMedicalRecordPdfList(): List<ChatMedicalRecordFileUIEntity> {
        // Items with a blank fileUrl are left out. fileSize is stored as a formatted String, which
        // the retry path reads back as a String.
        return agentUIViewModel.medicalRecordPdfUploadItems.value
            .mapNotNull { item ->
                val url = item.fileUrl.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                ChatMedicalRecordFileUIEntity(
                    fileType = "pdf",
                    url = url,
                    fileName = item.pickedFile.displayName,
                    fileSize = FileSizeFastFunc.formatFileSize(item.pickedFile.sizeBytes),
                )
            }
    }

}

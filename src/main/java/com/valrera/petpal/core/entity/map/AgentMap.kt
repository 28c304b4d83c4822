/*
 * Converts chat-agent data between layers: network entities with nullable fields, cache entities,
 * UI entities, and request entities sent back to the server. A message runs from Chat1NetEntity or
 * ChatNetEntity through toChatCacheEntity, which may drop it. It then goes through toChatUIEntity
 * for live display or toHistoryChatUIEntity for history, and each nested card, form, plan or
 * component is converted by its own mapper on the way. Net-to-cache mappers fill most missing
 * strings with empty strings and missing nested lists with empty lists, while the optional lists
 * on a message itself stay null. Extra list helpers merge streamed markdown fragments, insert
 * month headers into the history list, and rebuild photo URL strings for form submission.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.agent.AiAgentChatCardDTOCacheEntity
import com.valrera.petpal.core.entity.agent.AiAgentChatCardDTONetEntity
import com.valrera.petpal.core.entity.agent.AiAgentChatCardDTOUIEntity
import com.valrera.petpal.core.entity.agent.AiFromUIEntity
import com.valrera.petpal.core.entity.agent.Chat1NetEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemCacheEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemDescCacheEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemDescNetEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemDescUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemNetEntity
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionCacheEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionNetEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemCacheEntity
import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemNetEntity
import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatCacheEntity
import com.valrera.petpal.core.entity.agent.ChatContinueNetEntity
import com.valrera.petpal.core.entity.agent.ChatContinueUIEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackNetEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.ChatFromSubmitDTOCacheEntity
import com.valrera.petpal.core.entity.agent.ChatFromSubmitDTONetEntity
import com.valrera.petpal.core.entity.agent.ChatFromSubmitDTOUIEntity
import com.valrera.petpal.core.entity.agent.ChatGreetNetEntity
import com.valrera.petpal.core.entity.agent.ChatGreetUIEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailUIEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryNetEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity
import com.valrera.petpal.core.entity.agent.ChatIssueNetEntity
import com.valrera.petpal.core.entity.agent.ChatIssueUIEntity
import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileCacheEntity
import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileNetEntity
import com.valrera.petpal.core.entity.agent.ChatMedicalRecordFileUIEntity
import com.valrera.petpal.core.entity.agent.ChatNetEntity
import com.valrera.petpal.core.entity.agent.ChatQuestionOptionCacheEntity
import com.valrera.petpal.core.entity.agent.ChatQuestionOptionNetEntity
import com.valrera.petpal.core.entity.agent.ChatQuestionOptionUIEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.ComponentJoinCacheEntity
import com.valrera.petpal.core.entity.agent.ComponentJoinNetEntity
import com.valrera.petpal.core.entity.agent.ComponentJoinUIEntity
import com.valrera.petpal.core.entity.agent.FormOptionCacheEntity
import com.valrera.petpal.core.entity.agent.FormOptionNetEntity
import com.valrera.petpal.core.entity.agent.FormOptionUIEntity
import com.valrera.petpal.core.entity.agent.FromSubmitComponentCacheEntity
import com.valrera.petpal.core.entity.agent.FromSubmitComponentNetEntity
import com.valrera.petpal.core.entity.agent.FromSubmitComponentUIEntity
import com.valrera.petpal.core.entity.agent.GridCellComponentCacheEntity
import com.valrera.petpal.core.entity.agent.GridCellComponentNetEntity
import com.valrera.petpal.core.entity.agent.GridCellComponentUIEntity
import com.valrera.petpal.core.entity.agent.GridCellItemCacheEntity
import com.valrera.petpal.core.entity.agent.GridCellItemNetEntity
import com.valrera.petpal.core.entity.agent.GridCellItemUIEntity
import com.valrera.petpal.core.entity.agent.ListComponentCacheEntity
import com.valrera.petpal.core.entity.agent.ListComponentNetEntity
import com.valrera.petpal.core.entity.agent.ListComponentUIEntity
import com.valrera.petpal.core.entity.agent.ListItemCacheEntity
import com.valrera.petpal.core.entity.agent.ListItemNetEntity
import com.valrera.petpal.core.entity.agent.ListItemUIEntity
import com.valrera.petpal.core.entity.agent.OptionCacheEntity
import com.valrera.petpal.core.entity.agent.OptionNetEntity
import com.valrera.petpal.core.entity.agent.OptionUIEntity
import com.valrera.petpal.core.entity.agent.QuestionCacheEntity
import com.valrera.petpal.core.entity.agent.QuestionNetEntity
import com.valrera.petpal.core.entity.agent.QuestionUIEntity
import com.valrera.petpal.core.entity.agent.RequestAiAgentChatCardDTONetEntity
import com.valrera.petpal.core.entity.agent.RequestAppointChildItemDescNetEntity
import com.valrera.petpal.core.entity.agent.RequestAppointChildItemNetEntity
import com.valrera.petpal.core.entity.agent.RequestAppointOptionNetEntity
import com.valrera.petpal.core.entity.agent.RequestAppointPlanItemNetEntity
import com.valrera.petpal.core.entity.agent.RequestChatFromSubmitDTONetEntity
import com.valrera.petpal.core.entity.agent.RequestChatQuestionOptionNetEntity
import com.valrera.petpal.core.entity.agent.RequestFormOptionNetEntity
import com.valrera.petpal.core.entity.agent.RequestFromSubmitComponentNetEntity
import com.valrera.petpal.core.entity.agent.RequestOptionNetEntity
import com.valrera.petpal.core.entity.agent.RequestQuestionNetEntity
import com.valrera.petpal.core.entity.agent.RequestRotationNetEntity
import com.valrera.petpal.core.entity.agent.RequestUploadImageNetEntity
import com.valrera.petpal.core.entity.agent.RotationCacheEntity
import com.valrera.petpal.core.entity.agent.RotationNetEntity
import com.valrera.petpal.core.entity.agent.RotationUIEntity
import com.valrera.petpal.core.entity.agent.UploadImageCacheEntity
import com.valrera.petpal.core.entity.agent.UploadImageNetEntity
import com.valrera.petpal.core.entity.agent.UploadImageUIEntity
import com.valrera.petpal.core.entity.agent.UploadVideoCacheEntity
import com.valrera.petpal.core.entity.agent.UploadVideoNetEntity
import com.valrera.petpal.core.entity.agent.UploadVideoUIEntity
import com.valrera.petpal.core.entity.agent.UploadVoiceCacheEntity
import com.valrera.petpal.core.entity.agent.UploadVoiceNetEntity
import com.valrera.petpal.core.entity.agent.UploadVoiceUIEntity
import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Walks backward from startIndex while the element before the current one is markdown, and returns
 * where that run begins; startIndex itself is not checked. For types [text, markdown, markdown,
 * card] and startIndex 2 it steps to 1, stops because index 0 is text, and returns 1. It returns
 * startIndex unchanged when the element before it is not markdown, and it stops at 0 without
 * reading index -1.
 */
private fun findFirstMarkdownInSequence(list: List<ComponentJoinUIEntity>, startIndex: Int): Int {
    var index = startIndex
    while (index > 0 && list[index - 1].componentType == "markdown") {
        index--
    }
    return index
}

/**
 * Returns size - 2 exactly when the element just before the last one is markdown, otherwise -1;
 * how far the loop moves does not change the result, only whether it moved at all. For [markdown,
 * markdown, card], i starts at 1, moves to -1, and 1 is returned. For [text, card] or any list of
 * size 1 it returns -1, and an empty list returns -1 before the loop.
 */
private fun findLastConsecutiveMarkdownIndex(list: List<ComponentJoinUIEntity>): Int {
    if (list.isEmpty()) return -1
    var i = list.size - 2
    while (i >= 0 && list[i].componentType == "markdown") {
        i--
    }
    return if (i < list.size - 2) list.size - 2 else -1
}

/**
 * Every nullable string here becomes an empty string, so cache and UI code can read the card
 * fields without null checks.
 */
fun AiAgentChatCardDTONetEntity.toAiAgentChatCardDTOCacheEntity() = AiAgentChatCardDTOCacheEntity(
    title = title ?: "",
    content = content ?: "",
    awaitHint = awaitHint ?: "",
    icon = icon ?: "",
    background = background ?: "",
    button = button ?: "",
    jumpUrl = jumpUrl ?: "",
    bizId = bizId ?: ""
)

fun ChatMedicalRecordFileNetEntity.toChatMedicalRecordFileCacheEntity() = ChatMedicalRecordFileCacheEntity(
    fileType = fileType ?: "",
    url = url ?: "",
    fileSize = fileSize ?: "",
    fileName = fileName ?: ""
)

/**
 * isSelect is copied as it is, while every string field falls back to an empty string.
 */
fun OptionNetEntity.toOptionCacheEntity() = OptionCacheEntity(
    content = content ?: "",
    type = type ?: "",
    remark = remark ?: "",
    isSelect = isSelect,
    buttonBackground = buttonBackground ?: "",
    buttonTextColor = buttonTextColor ?: "",
    clickEvent = clickEvent ?: ""
)

/**
 * Nested options are converted one by one with toOptionCacheEntity, and a null options list
 * becomes an empty list; number is copied without a default.
 */
fun QuestionNetEntity.toQuestionCacheEntity() = QuestionCacheEntity(
    number = number,
    questionContent = questionContent ?: "",
    options = options?.map { it.toOptionCacheEntity() } ?: emptyList(),
    replyType = replyType ?: ""
)

/**
 * Builds the cache form of a question card by converting each question, which in turn converts its
 * options, so the whole tree is defaulted in one call.
 */
fun ChatQuestionOptionNetEntity.toChatQuestionOptionCacheEntity() = ChatQuestionOptionCacheEntity(
    title = title ?: "",
    recognitionPart = recognitionPart ?: "",
    content = content ?: "",
    questions = questions?.map { it.toQuestionCacheEntity() } ?: emptyList(),
    isReply = isReply
)

/**
 * fixedIndex defaults to 0 when absent, so after caching a missing index cannot be told apart from
 * a real 0.
 */
fun ChatAppointOptionNetEntity.toChatAppointOptionCacheEntity() = ChatAppointOptionCacheEntity(
    title = title ?: "",
    icon = icon ?: "",
    content = content ?: "",
    fixedIndex = fixedIndex ?: 0,
    clickEvent = clickEvent ?: ""
)

fun ChatAppointChildItemDescNetEntity.toChatAppointChildItemDescCacheEntity() = ChatAppointChildItemDescCacheEntity(
    icon = icon ?: "",
    content = content ?: ""
)

/**
 * A missing desc becomes a default ChatAppointChildItemDescCacheEntity() instead of null, and a
 * missing limit becomes 0; hasMore is copied without a default.
 */
fun ChatAppointChildItemNetEntity.toChatAppointChildItemCacheEntity() = ChatAppointChildItemCacheEntity(
    desc = desc?.toChatAppointChildItemDescCacheEntity() ?: ChatAppointChildItemDescCacheEntity(),
    limit = limit ?: 0,
    hasMore = hasMore,
    hasMoreClickEvent = hasMoreClickEvent ?: "",
    options = options?.map { it.toChatAppointOptionCacheEntity() } ?: emptyList()
)

/**
 * Top of the appointment plan tree: plan, child items, desc and options are all converted here in
 * one pass, with a null childList becoming empty.
 */
fun ChatAppointPlanItemNetEntity.toChatAppointPlanItemCacheEntity() = ChatAppointPlanItemCacheEntity(
    title = title ?: "",
    content = content ?: "",
    childList = childList?.map { it.toChatAppointChildItemCacheEntity() } ?: emptyList()
)

/**
 * Converts one feedback option straight to its UI form, skipping the cache layer;
 * toChatFeedbackListUIEntity applies it to each entry of configList.
 */
fun ChatFeedbackNetEntity.toChatFeedbackUIEntityList() = ChatFeedbackUIEntity(
    id = id ?: "",
    desc = desc ?: "",
    bizType = bizType ?: "",
    isSelect = isSelect
)

fun ChatFeedbackListNetEntity.toChatFeedbackListUIEntity() = ChatFeedbackListUIEntity(
    bizType = bizType ?: "",
    bizTypeDesc = bizTypeDesc ?: "",
    configList = configList?.map { it.toChatFeedbackUIEntityList() } ?: emptyList()
)

/**
 * Converts a message from Chat1NetEntity, whose text is in message. A null result means the
 * message is dropped, which toChatHistoryDetailCacheEntity relies on through mapNotNull.
 */
fun Chat1NetEntity.toChatCacheEntity(): ChatCacheEntity? {
    // 已结束且既无内容也无阶段标记的文本消息不入缓存
    if (event == "TEXT" && isDone == true) {
        // A stage flag on the message itself or on its rotation both count, so a finished empty
        // text chunk that carries only rotation.stageFlag is still kept.
        val hasStageFlag = stageFlag != null || rotation?.stageFlag != null
        if (message == null && !hasStageFlag) return null
    }
    // For the four named events a user role maps to TEXT_USER, so a user's reply is shown as plain
    // user text whatever card the event names. Any other event goes through toChatType(false), and
    // a null event falls back to TEXT.
    val chatType = when (event) {
        "TEXT" -> if (role == "user") ChatType.TEXT_USER else ChatType.TEXT
        "FROM_SUBMIT" -> if (role == "user") ChatType.TEXT_USER else ChatType.FROM_SUBMIT
        "APPOINT_NUTRITION" -> if (role == "user") ChatType.TEXT_USER else ChatType.APPOINT_NUTRITION
        "APPOINT_MEDICATION" -> if (role == "user") ChatType.TEXT_USER else ChatType.APPOINT_MEDICATION
        else -> event?.let { it.toChatType(false) } ?: ChatType.TEXT
    }
    // Strings default to empty and hasLoad to false, but medicalRecordFile, nutritionPlanList,
    // medicationList and componentList stay null when absent, so code reading the cache entity
    // must keep their null checks.
    return ChatCacheEntity(
        chatType = chatType,
        sessionId = sessionId ?: "",
        bizType = bizType ?: "",
        chatId = chatId ?: "",
        referenceNum = referenceNum,
        event = event ?: "",
        hasReference = hasReference,
        content = message ?: "",
        role = role ?: "",
        isLike = isLike,
        uploadImageCacheEntity = uploadImage?.toUploadImageCacheEntity(),
        uploadVideoCacheEntity = uploadVideo?.toUploadVideoCacheEntity(),
        uploadVoiceCacheEntity = voice?.toUploadVoiceCacheEntity(),
        medicalRecordFile = medicalRecordFile?.map { it.toChatMedicalRecordFileCacheEntity() },
        rotation = rotation?.toRotationCacheEntity(),
        stageFlag = stageFlag,
        hasLoad = hasLoad ?: false,
        uiFlag = uiFlag ?: "",
        chatQuestionOption = chatQuestionOption?.toChatQuestionOptionCacheEntity(),
        aiAgentChatCardDTO = aiAgentChatCardDTO?.toAiAgentChatCardDTOCacheEntity(),
        fromSubmitDTO = fromSubmitDTO?.toChatFromSubmitDTOCacheEntity(),
        nutritionPlanList = nutritionPlanList?.map { it.toChatAppointPlanItemCacheEntity() },
        medicationList = medicationList?.map { it.toChatAppointPlanItemCacheEntity() },
        componentList = componentList?.mapNotNull { it.toComponentJoinCacheEntity() }
    )
}

/**
 * Maps directly from network to UI with no cache step; null ids become empty strings.
 */
fun ChatContinueNetEntity.toChatContinueUIEntity() = ChatContinueUIEntity(
    sessionId = sessionId ?: "",
    petId = petId ?: ""
)

fun ChatGreetNetEntity.toChatGreetUIEntity() = ChatGreetUIEntity(
    greet = greet ?: ""
)

fun ChatIssueNetEntity.toChatIssueUIEntity() = ChatIssueUIEntity(
    id = id ?: "",
    desc = desc ?: ""
)

/**
 * The two values are passed by position, so reordering the parameters of AiFromUIEntity would
 * silently swap title and desc.
 */
fun AiAgentCredibilityNetEntity.toAiFromUIEntity() = AiFromUIEntity(
    title ?: "",
    desc ?: ""
)

/**
 * The media mappers default only the URL and cover strings; width, height and duration are copied
 * as they are.
 */
fun UploadImageNetEntity.toUploadImageCacheEntity() = UploadImageCacheEntity(
    imageUrl = imageUrl ?: "",
    width = width,
    height = height
)

fun UploadImageCacheEntity.toUploadImageUIEntity() = UploadImageUIEntity(
    imageUrl = imageUrl ?: "",
    width = width,
    height = height
)

fun UploadVideoNetEntity.toUploadVideoCacheEntity() = UploadVideoCacheEntity(
    videoUrl = videoUrl ?: "",
    videoCover = videoCover ?: "",
    duration = duration
)

fun UploadVideoCacheEntity.toUploadVideoUIEntity() = UploadVideoUIEntity(
    videoUrl = videoUrl,
    videoCover = videoCover,
    duration = duration
)

fun UploadVoiceNetEntity.toUploadVoiceCacheEntity() = UploadVoiceCacheEntity(
    voiceUrl = voiceUrl ?: "",
    duration = duration
)

fun UploadVoiceCacheEntity.toUploadVoiceUIEntity() = UploadVoiceUIEntity(
    voiceUrl = voiceUrl ?: "",
    duration = duration
)

/**
 * stageFlag here is the rotation's own flag, the one Chat1NetEntity.toChatCacheEntity also checks
 * before deciding to drop a message.
 */
fun RotationNetEntity.toRotationCacheEntity() = RotationCacheEntity(
    intentionType = intentionType ?: "",
    multiIntent = multiIntent,
    taskId = taskId ?: "",
    stage = stage ?: "",
    stageFlag = stageFlag
)

fun RotationCacheEntity.toRotationUIEntity() = RotationUIEntity(
    intentionType = intentionType,
    multiIntent = multiIntent,
    taskId = taskId,
    stage = stage,
    stageFlag = stageFlag
)

/**
 * Form options become key/value pairs with empty-string defaults; the UI and request mappers below
 * copy them unchanged.
 */
fun FormOptionNetEntity.toFormOptionCacheEntity() = FormOptionCacheEntity(
    key = key ?: "",
    value = value ?: ""
)

fun FormOptionCacheEntity.toFormOptionUIEntity() = FormOptionUIEntity(
    key = key,
    value = value
)

/**
 * A null cellBody is replaced by an empty list before mapping, so the grid always ends up with a
 * list of cells.
 */
fun GridCellComponentNetEntity.toGridCellComponentCacheEntity() = GridCellComponentCacheEntity(
    gridCellTitle = gridCellTitle ?: "",
    titleColor = titleColor ?: "",
    gridCellIcon = gridCellIcon ?: "",
    backcolor = backcolor ?: "",
    cellBody = (cellBody ?: emptyList()).map { it.toGridCellItemCacheEntity() }
)

fun GridCellItemNetEntity.toGridCellItemCacheEntity() = GridCellItemCacheEntity(
    icon = icon ?: "",
    title = title ?: "",
    content = content ?: ""
)

/**
 * Messages for which toChatCacheEntity returns null are left out, so data can be shorter than the
 * page received, while pageNo and pageSize are copied unchanged.
 */
fun ChatHistoryDetailNetEntity.toChatHistoryDetailCacheEntity() = ChatHistoryDetailCacheEntity(
    pageNo = pageNo,
    pageSize = pageSize,
    data = (data ?: emptyList()).mapNotNull { chat1 -> chat1.toChatCacheEntity() }
)

/**
 * Same defaulting as the grid component: a null list becomes empty and each item is converted in
 * order.
 */
fun ListComponentNetEntity.toListComponentCacheEntity() = ListComponentCacheEntity(
    listTitle = listTitle ?: "",
    titleColor = titleColor ?: "",
    listIcon = listIcon ?: "",
    backcolor = backcolor ?: "",
    list = (list ?: emptyList()).map { it.toListItemCacheEntity() }
)

fun ListItemNetEntity.toListItemCacheEntity() = ListItemCacheEntity(
    serialIcon = serialIcon ?: "",
    title = title ?: "",
    content = content ?: ""
)

/**
 * This mapper never returns null, so the mapNotNull calls on componentList keep every element.
 * sourceComponent is passed through with only a null replaced by an empty list, and the list and
 * grid parts stay null when absent.
 */
fun ComponentJoinNetEntity.toComponentJoinCacheEntity() = ComponentJoinCacheEntity(
    componentType = componentType ?: "",
    title = title ?: "",
    sourceComponent = sourceComponent ?: emptyList(),
    content = content ?: "",
    listComponent = listComponent?.toListComponentCacheEntity(),
    gridCellComponent = gridCellComponent?.toGridCellComponentCacheEntity()
)

/**
 * Copies every field one to one; no defaults are applied on this side.
 */
fun AiAgentChatCardDTOCacheEntity.toAiAgentChatCardDTOUIEntity() = AiAgentChatCardDTOUIEntity(
    title = title,
    content = content,
    awaitHint = awaitHint,
    icon = icon,
    background = background,
    button = button,
    jumpUrl = jumpUrl,
    bizId = bizId
)

fun ChatMedicalRecordFileCacheEntity.toChatMedicalRecordFileUIEntity() = ChatMedicalRecordFileUIEntity(
    fileType = fileType,
    url = url,
    fileSize = fileSize,
    fileName = fileName
)

fun OptionCacheEntity.toOptionUIEntity() = OptionUIEntity(
    content = content,
    type = type,
    remark = remark,
    isSelect = isSelect,
    buttonBackground = buttonBackground,
    buttonTextColor = buttonTextColor,
    clickEvent = clickEvent
)

/**
 * Options are mapped in order, so option positions in the UI match the cached question.
 */
fun QuestionCacheEntity.toQuestionUIEntity() = QuestionUIEntity(
    number = number,
    questionContent = questionContent,
    options = options.map { it.toOptionUIEntity() },
    replyType = replyType
)

fun ChatQuestionOptionCacheEntity.toChatQuestionOptionUIEntity() = ChatQuestionOptionUIEntity(
    title = title,
    recognitionPart = recognitionPart,
    content = content,
    questions = questions.map { it.toQuestionUIEntity() },
    isReply = isReply
)

/**
 * Each call creates a new random id, so mapping the same cached option twice gives two options
 * with different ids. That id is what toRequestAppointOptionNetEntity later sends back.
 */
fun ChatAppointOptionCacheEntity.toChatAppointOptionUIEntity(isEnabled: Boolean = false) = ChatAppointOptionUIEntity(
    id = UUID.randomUUID().toString(),
    title = title,
    icon = icon,
    content = content,
    fixedIndex = fixedIndex,
    clickEvent = clickEvent,
)

fun ChatAppointChildItemDescCacheEntity.toChatAppointChildItemDescUIEntity() = ChatAppointChildItemDescUIEntity(
    icon = icon,
    content = content
)

/**
 * isFirstChild records whether this child came first in its plan; the caller works that out and
 * passes it in.
 */
fun ChatAppointChildItemCacheEntity.toChatAppointChildItemUIEntity(
    isEnabled: Boolean = false,
    isFirst: Boolean = false
) = ChatAppointChildItemUIEntity(
    desc = desc.toChatAppointChildItemDescUIEntity(),
    limit = limit,
    hasMore = hasMore,
    hasMoreClickEvent = hasMoreClickEvent,
    options = options.map { it.toChatAppointOptionUIEntity(isEnabled && isFirst) },
    isFirstChild = isFirst
)

/**
 * Children are numbered by position and only index 0 is marked as first; an empty childList gives
 * an empty list.
 */
fun ChatAppointPlanItemCacheEntity.toChatAppointPlanItemUIEntity(isEnabled: Boolean = false) =
    ChatAppointPlanItemUIEntity(
        title = title,
        content = content,
        childList = childList.mapIndexed { index, item ->
            item.toChatAppointChildItemUIEntity(isEnabled, index == 0)
        },
    )

/**
 * History summaries map directly from network to UI; toChatHistoryUIList calls this for each new
 * entry after deciding whether a month header goes before it.
 */
fun ChatHistoryNetEntity.toChatHistoryUIEntity() = ChatHistoryUIEntity(
    id = id ?: "",
    userId = userId ?: "",
    bizType = bizType ?: "",
    firstMessage = firstMessage ?: "",
    createTime = createTime ?: ""
)

/**
 * Rebuilds a question card for sending back by walking the same tree as the cache-to-UI mappers in
 * reverse: the card, its questions, then their options.
 */
fun ChatQuestionOptionUIEntity.toRequestChatQuestionOptionNetEntity() = RequestChatQuestionOptionNetEntity(
    title = title,
    recognitionPart = recognitionPart,
    content = content,
    questions = questions.map { it.toRequestQuestionNetEntity() },
    isReply = isReply
)

/**
 * Sends the id that toChatAppointOptionUIEntity generated, together with the displayed fields.
 */
fun ChatAppointOptionUIEntity.toRequestAppointOptionNetEntity() = RequestAppointOptionNetEntity(
    id = id,
    title = title,
    icon = icon,
    content = content,
    fixedIndex = fixedIndex,
    clickEvent = clickEvent
)

fun ChatAppointChildItemDescUIEntity.toRequestAppointChildItemDescNetEntity() = RequestAppointChildItemDescNetEntity(
    icon = icon,
    content = content
)

/**
 * isFirstChild is not passed here; only the fields that came from the cache are rebuilt for the
 * request.
 */
fun ChatAppointChildItemUIEntity.toRequestAppointChildItemNetEntity() = RequestAppointChildItemNetEntity(
    desc = desc.toRequestAppointChildItemDescNetEntity(),
    limit = limit,
    hasMore = hasMore,
    hasMoreClickEvent = hasMoreClickEvent,
    options = options.map { it.toRequestAppointOptionNetEntity() }
)

fun ChatAppointPlanItemUIEntity.toRequestAppointPlanItemNetEntity() = RequestAppointPlanItemNetEntity(
    title = title,
    content = content,
    childList = childList.map { it.toRequestAppointChildItemNetEntity() }
)

fun UploadImageUIEntity.toRequestUploadImageNetEntity() = RequestUploadImageNetEntity(
    imageUrl = imageUrl ?: "",
    width = width,
    height = height
)

fun RotationUIEntity.toRequestRotationNetEntity() = RequestRotationNetEntity(
    intentionType = intentionType,
    multiIntent = multiIntent,
    taskId = taskId,
    stage = stage,
    stageFlag = stageFlag
)

fun AiAgentChatCardDTOUIEntity.toRequestAiAgentChatCardDTONetEntity() = RequestAiAgentChatCardDTONetEntity(
    title = title,
    content = content,
    awaitHint = awaitHint,
    icon = icon,
    background = background,
    button = button,
    jumpUrl = jumpUrl,
    bizId = bizId
)

fun FormOptionUIEntity.toRequestFormOptionNetEntity() = RequestFormOptionNetEntity(
    key = key,
    value = value
)

/**
 * value is rebuilt by toValueString, so for an uploadImage field the current photoList is sent
 * instead of the value loaded from cache, as long as the list holds a non-blank URL.
 */
fun FromSubmitComponentUIEntity.toRequestFromSubmitComponentNetEntity() = RequestFromSubmitComponentNetEntity(
    name = name,
    value = toValueString(),
    placeholder = placeholder,
    required = required,
    title = title,
    type = type,
    content = content,
    uploadMaxNum = uploadMaxNum,
    options = options.map { it.toRequestFormOptionNetEntity() }
)

/**
 * Builds the request form for a submitted form card; each component goes through
 * toRequestFromSubmitComponentNetEntity, so uploaded photos are folded into their value strings
 * here.
 */
fun ChatFromSubmitDTOUIEntity.toRequestChatFromSubmitDTONetEntity(): RequestChatFromSubmitDTONetEntity {
    return RequestChatFromSubmitDTONetEntity(
        componentList = componentList.map { it.toRequestFromSubmitComponentNetEntity() },
        fromContent = fromContent,
        formDesc = formDesc,
        fromTitle = fromTitle,
        isolationContent = isolationContent,
        isolationTitle = isolationTitle
    )
}

/**
 * Turns a cached message into a displayed one. The id is new on every call, so the same cached
 * message gets a different id each time it is mapped and cannot be matched to an earlier UI item
 * by id.
 */
fun ChatCacheEntity.toChatUIEntity(): ChatUIEntity {
    val id = UUID.randomUUID().toString()
    // 引用数取 10..100 的随机值
    val randomReferenceNum = (10..100).random()
    // Nutrition plans are mapped with isEnabled = true and medication plans with the default
    // false; the cache field medicationList becomes medicationPlanList on the UI side.
    return ChatUIEntity(
        chatType = chatType,
        id = id,
        event = event,
        hasReference = hasReference,
        content = content,
        role = role,
        isLike = isLike,
        hasLoad = hasLoad,
        uiFlag = uiFlag,
        uploadImageUIEntity = uploadImageCacheEntity?.toUploadImageUIEntity(),
        uploadVideoUIEntity = uploadVideoCacheEntity?.toUploadVideoUIEntity(),
        uploadVoiceUIEntity = uploadVoiceCacheEntity?.toUploadVoiceUIEntity(),
        medicalRecordFile = medicalRecordFile?.map { it.toChatMedicalRecordFileUIEntity() },
        rotation = rotation?.toRotationUIEntity(),
        chatQuestionOption = chatQuestionOption?.toChatQuestionOptionUIEntity(),
        aiAgentChatCardDTO = aiAgentChatCardDTO?.toAiAgentChatCardDTOUIEntity(),
        fromSubmitDTO = fromSubmitDTO?.toChatFromSubmitDTOUIEntity(),
        nutritionPlanList = nutritionPlanList?.map { it.toChatAppointPlanItemUIEntity(isEnabled = true) },
        medicationPlanList = medicationList?.map { it.toChatAppointPlanItemUIEntity() },
        componentList = componentList?.map { it.toComponentJoinUIEntity() },
        sessionId = sessionId,
        bizType = bizType,
        chatId = chatId,
        referenceNum = randomReferenceNum,
        stageFlag = stageFlag
    )
}

/**
 * Copies the cached form field and, for uploadImage fields only, splits value into one photo entry
 * per URL; fields of any other type get an empty photoList.
 */
fun FromSubmitComponentCacheEntity.toFromSubmitComponentUIEntity(): FromSubmitComponentUIEntity = FromSubmitComponentUIEntity(
    name = name,
    value = value,
    placeholder = placeholder,
    required = required,
    title = title,
    type = type,
    content = content,
    uploadMaxNum = uploadMaxNum,
    options = options.map { it.toFormOptionUIEntity() },
    photoList = if (type == "uploadImage") {
        // Splits on commas, trims each part and drops empty parts, so "a.jpg, ,b.jpg" gives
        // [a.jpg, b.jpg]; a blank value gives no photos.
        val urlList = if (value.isNotBlank()) {
            value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        } else emptyList()

        // Each photo gets a new random id, so photo ids are not stable across mappings of the same
        // cache entry.
        urlList.map { url ->
            ChatFromPhotoUIEntity(
                id = UUID.randomUUID().toString(),
                imageUrl = url,
            )
        }
    } else emptyList()
)

/**
 * A null componentList becomes empty and every text field defaults to an empty string, so the
 * cached form holds no nulls at this level.
 */
fun ChatFromSubmitDTONetEntity.toChatFromSubmitDTOCacheEntity(): ChatFromSubmitDTOCacheEntity = ChatFromSubmitDTOCacheEntity(
    componentList = componentList?.map { it.toFromSubmitComponentCacheEntity() } ?: emptyList(),
    fromContent = fromContent ?: "",
    formDesc = formDesc ?: "",
    fromTitle = fromTitle ?: "",
    isolationContent = isolationContent ?: "",
    isolationTitle = isolationTitle ?: ""
)

fun ChatFromSubmitDTOCacheEntity.toChatFromSubmitDTOUIEntity(): ChatFromSubmitDTOUIEntity = ChatFromSubmitDTOUIEntity(
    componentList = componentList.map { it.toFromSubmitComponentUIEntity() },
    fromContent = fromContent,
    formDesc = formDesc,
    fromTitle = fromTitle,
    isolationContent = isolationContent,
    isolationTitle = isolationTitle
)

/**
 * History pages use toHistoryChatUIEntity rather than toChatUIEntity, and a null data list becomes
 * an empty page.
 */
fun ChatHistoryDetailCacheEntity.toChatHistoryDetailUIEntity(): ChatHistoryDetailUIEntity = ChatHistoryDetailUIEntity(
    pageNo = pageNo,
    pageSize = pageSize,
    data = (data ?: emptyList()).map { it.toHistoryChatUIEntity() }
)

fun ListItemCacheEntity.toListItemUIEntity(): ListItemUIEntity = ListItemUIEntity(
    serialIcon = serialIcon,
    title = title,
    content = content
)

/**
 * sourceComponent is handed over unchanged; list and grid parts are converted only when present.
 */
fun ComponentJoinCacheEntity.toComponentJoinUIEntity(): ComponentJoinUIEntity = ComponentJoinUIEntity(
    componentType = componentType,
    title = title,
    sourceComponent = sourceComponent,
    content = content,
    listComponent = listComponent?.toListComponentUIEntity(),
    gridCellComponent = gridCellComponent?.toGridCellComponentUIEntity()
)

// 连续的 markdown 片段合并到同一个组件中
fun MutableList<ComponentJoinUIEntity>.addComponentWithMarkdownMerge(entity: ComponentJoinUIEntity) {
    // Non-markdown components are appended as they are and never merged.
    if (entity.componentType != "markdown") {
        add(entity)
        return
    }
    // Case 1: the list ends in markdown, so the new text is appended to it. With [markdown A] and
    // new markdown B the list becomes [markdown AB] and still has one element; copy keeps every
    // other field of the existing element.
    if (isNotEmpty() && last().componentType == "markdown") {
        val lastIndex = lastIndex
        val newContent = this[lastIndex].content + entity.content
        this[lastIndex] = this[lastIndex].copy(content = newContent)
        return
    }
    // Case 2: the last element is not markdown but the one before it is, so the text joins that
    // markdown run across one trailing component. With [markdown A, card] and new markdown B,
    // targetIndex is 0, the run starts at 0, and the list becomes [markdown AB, card] with the
    // card still last.
    val targetIndex = findLastConsecutiveMarkdownIndex(this)
    if (targetIndex >= 0) {
        // When several markdown elements sit before the trailing component, the text goes to the
        // first of them, not to the one nearest the end.
        val firstLoadingIndex = findFirstMarkdownInSequence(this, targetIndex)
        val newContent = this[firstLoadingIndex].content + entity.content
        this[firstLoadingIndex] = this[firstLoadingIndex].copy(content = newContent)
        return
    }
    // Case 3: there is no markdown at the end or just before it, and this includes an empty list,
    // so the markdown starts a new element.
    add(entity)
}

// 历史会话列表按月份插入标题行
fun List<ChatHistoryNetEntity>.toChatHistoryUIList(originList: List<ChatHistoryUIEntity>): List<ChatHistoryUIEntity> {
    // The result starts with all existing rows, so new rows are appended after them; originList
    // itself is not modified.
    val result = mutableListOf<ChatHistoryUIEntity>()
    result.addAll(originList)
    var lastTitle: String? = null
    // The most recent header row (type 1) in the existing list sets lastTitle, so a page that
    // continues the same month adds no second header. With no header yet, lastTitle stays null and
    // the first dated entry gets one.
    for (item in originList.asReversed()) {
        if (item.type == 1) {
            lastTitle = item.title
            break
        }
    }

    this.forEach { entity ->
        val title = entity.createTime?.toMonthTitle() ?: ""
        // A header is added only when the month differs from the last one seen, so headers group
        // correctly only when entries come in month order, and a month that reappears after
        // another month gets a second header. An entry whose createTime is null or unparsable gets
        // no header and leaves lastTitle as it was.
        if (title.isNotEmpty() && title != lastTitle) {
            result.add(
                ChatHistoryUIEntity(
                    type = 1,
                    title = title
                )
            )
            lastTitle = title
        }
        // Each entry is added after any header it triggered, so a header always comes before the
        // first entry of its month.
        result.add(entity.toChatHistoryUIEntity())
    }
    return result
}

// 是否包含提交类型的选项
fun ChatQuestionOptionUIEntity?.hasSubmitOption(): Boolean {
    // A null card returns false, and so does a card with no questions or no options.
    val questions = this?.questions ?: return false
    // Returns true as soon as any option of any question has type "submit"; the search stops at
    // the first match.
    return questions.any { question ->
        question.options.any { option ->
            option.type == "submit"
        }
    }
}

/**
 * For uploadImage fields the value is rebuilt from photoList by joining its non-blank URLs with
 * commas and no spaces, so photos [a.jpg, b.jpg] give "a.jpg,b.jpg". If photoList has no non-blank
 * URL, the original value is returned unchanged, and fields of any other type always return value.
 */
fun FromSubmitComponentUIEntity.toValueString(): String {
    if (type == "uploadImage") {
        val urls = photoList.map { it.imageUrl }.filterNot { it.isBlank() }
        return if (urls.isNotEmpty()) urls.joinToString(",") else value
    }
    return value
}

/**
 * required defaults to false and uploadMaxNum to 0 when absent; options are converted in order.
 */
fun FromSubmitComponentNetEntity.toFromSubmitComponentCacheEntity(): FromSubmitComponentCacheEntity = FromSubmitComponentCacheEntity(
    name = name ?: "",
    value = value ?: "",
    placeholder = placeholder ?: "",
    required = required ?: false,
    title = title ?: "",
    type = type ?: "",
    content = content ?: "",
    uploadMaxNum = uploadMaxNum ?: 0,
    options = (options ?: emptyList()).map { it.toFormOptionCacheEntity() }
)

/**
 * Turns a timestamp into a year-month header using the 年/月 pattern; any parse failure yields an
 * empty string, which toChatHistoryUIList treats as no header.
 */
fun String.toMonthTitle(): String {
    return try {
        // SimpleDateFormat.parse(String) reads from the start of the text and ignores anything
        // after the seconds, so trailing fractions or zone suffixes do not cause a failure. Both
        // formatters are created on each call, so none is shared between threads, and both use the
        // default time zone, so the month is taken as written.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date = inputFormat.parse(this)
        val outputFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        outputFormat.format(date ?: Date())
    } catch (_: Exception) {
        ""
    }
}

/**
 * Same as Chat1NetEntity.toChatCacheEntity, except that the text is read from content and only the
 * message's own stageFlag keeps a finished empty text message; a stage flag inside rotation does
 * not.
 */
fun ChatNetEntity.toChatCacheEntity(): ChatCacheEntity? {
    if (event == "TEXT" && isDone == true) {
        if (content == null && stageFlag == null) return null
    }

    // Same role and event rules as the other overload, so the two must be changed together to keep
    // messages from both sources typed alike.
    val chatType = when (event) {
        "TEXT" -> if (role == "user") ChatType.TEXT_USER else ChatType.TEXT
        "FROM_SUBMIT" -> if (role == "user") ChatType.TEXT_USER else ChatType.FROM_SUBMIT
        "APPOINT_NUTRITION" -> if (role == "user") ChatType.TEXT_USER else ChatType.APPOINT_NUTRITION
        "APPOINT_MEDICATION" -> if (role == "user") ChatType.TEXT_USER else ChatType.APPOINT_MEDICATION
        else -> event?.let { it.toChatType(false) } ?: ChatType.TEXT
    }

    return ChatCacheEntity(
        chatType = chatType,
        sessionId = sessionId ?: "",
        bizType = bizType ?: "",
        chatId = chatId ?: "",
        referenceNum = referenceNum,
        event = event ?: "",
        hasReference = hasReference,
        content = content ?: "",
        role = role ?: "",
        isLike = isLike,
        uploadImageCacheEntity = uploadImage?.toUploadImageCacheEntity(),
        uploadVideoCacheEntity = uploadVideo?.toUploadVideoCacheEntity(),
        uploadVoiceCacheEntity = voice?.toUploadVoiceCacheEntity(),
        medicalRecordFile = medicalRecordFile?.map { it.toChatMedicalRecordFileCacheEntity() },
        rotation = rotation?.toRotationCacheEntity(),
        stageFlag = stageFlag,
        hasLoad = hasLoad ?: false,
        uiFlag = uiFlag ?: "",
        chatQuestionOption = chatQuestionOption?.toChatQuestionOptionCacheEntity(),
        aiAgentChatCardDTO = aiAgentChatCardDTO?.toAiAgentChatCardDTOCacheEntity(),
        fromSubmitDTO = fromSubmitDTO?.toChatFromSubmitDTOCacheEntity(),
        nutritionPlanList = nutritionPlanList?.map { it.toChatAppointPlanItemCacheEntity() },
        medicationList = medicationList?.map { it.toChatAppointPlanItemCacheEntity() },
        componentList = componentList?.mapNotNull { it.toComponentJoinCacheEntity() }
    )
}

fun ChatCacheEntity.toHistoryChatUIEntity(): ChatUIEntity {
    val id = UUID.randomUUID().toString()
    // 引用数取 10..100 的随机值
    val randomReferenceNum = (10..100).random()

    // Same mapping as toChatUIEntity, except that the message is marked as a finished stream, so
    // history shows no typing or loading. id and referenceNum are again new on every call.
    return ChatUIEntity(
        chatType = chatType,
        isFinishStreamText = true,
        id = id,
        event = event,
        hasReference = hasReference,
        content = content,
        role = role,
        isLike = isLike,
        hasLoad = hasLoad,
        uiFlag = uiFlag,
        uploadImageUIEntity = uploadImageCacheEntity?.toUploadImageUIEntity(),
        uploadVideoUIEntity = uploadVideoCacheEntity?.toUploadVideoUIEntity(),
        uploadVoiceUIEntity = uploadVoiceCacheEntity?.toUploadVoiceUIEntity(),
        medicalRecordFile = medicalRecordFile?.map { it.toChatMedicalRecordFileUIEntity() },
        rotation = rotation?.toRotationUIEntity(),
        chatQuestionOption = chatQuestionOption?.toChatQuestionOptionUIEntity(),
        aiAgentChatCardDTO = aiAgentChatCardDTO?.toAiAgentChatCardDTOUIEntity(),
        fromSubmitDTO = fromSubmitDTO?.toChatFromSubmitDTOUIEntity(),
        nutritionPlanList = nutritionPlanList?.map { it.toChatAppointPlanItemUIEntity(isEnabled = true) },
        medicationPlanList = medicationList?.map { it.toChatAppointPlanItemUIEntity() },
        componentList = componentList?.map { it.toComponentJoinUIEntity() },
        sessionId = sessionId,
        bizType = bizType,
        chatId = chatId,
        referenceNum = randomReferenceNum,
        stageFlag = stageFlag
    )
}

/**
 * Converts one question back for the request; toRequestChatQuestionOptionNetEntity calls it for
 * each question in order.
 */
fun QuestionUIEntity.toRequestQuestionNetEntity(): RequestQuestionNetEntity {
    return RequestQuestionNetEntity(
        number = number,
        questionContent = questionContent,
        replyType = replyType,
        options = options.map { it.toRequestOptionNetEntity() }
    )
}

/**
 * Turns a UI component back into its network type rather than a request type, converting the list
 * and grid parts only when present.
 */
fun ComponentJoinUIEntity.toComponentJoinNetEntity(): ComponentJoinNetEntity {
    return ComponentJoinNetEntity(
        componentType = componentType,
        title = title,
        sourceComponent = sourceComponent,
        content = content,
        listComponent = listComponent?.toListComponentNetEntity(),
        gridCellComponent = gridCellComponent?.toGridCellComponentNetEntity()
    )
}

/**
 * List items are converted in order and the header fields are copied one to one.
 */
fun ListComponentCacheEntity.toListComponentUIEntity(): ListComponentUIEntity = ListComponentUIEntity(
    listTitle = listTitle,
    titleColor = titleColor,
    listIcon = listIcon,
    backcolor = backcolor,
    list = list.map { it.toListItemUIEntity() }
)

fun GridCellItemUIEntity.toGridCellItemNetEntity(): GridCellItemNetEntity {
    return GridCellItemNetEntity(
        icon = icon,
        title = title,
        content = content
    )
}

fun GridCellItemCacheEntity.toGridCellItemUIEntity(): GridCellItemUIEntity = GridCellItemUIEntity(
    icon = icon,
    title = title,
    content = content
)

/**
 * Converts the list back to its network form, item by item in order.
 */
fun ListComponentUIEntity.toListComponentNetEntity(): ListComponentNetEntity {
    return ListComponentNetEntity(
        listTitle = listTitle,
        titleColor = titleColor,
        listIcon = listIcon,
        backcolor = backcolor,
        list = list.map { it.toListItemNetEntity() }
    )
}

fun ListItemUIEntity.toListItemNetEntity(): ListItemNetEntity {
    return ListItemNetEntity(
        serialIcon = serialIcon,
        title = title,
        content = content
    )
}

/**
 * Converts the grid back to its network form, cell by cell in order.
 */
fun GridCellComponentUIEntity.toGridCellComponentNetEntity(): GridCellComponentNetEntity {
    return GridCellComponentNetEntity(
        gridCellTitle = gridCellTitle,
        titleColor = titleColor,
        gridCellIcon = gridCellIcon,
        backcolor = backcolor,
        cellBody = cellBody.map { it.toGridCellItemNetEntity() }
    )
}

/**
 * isSelect is not passed to the request option; only the displayed fields and clickEvent are.
 */
fun OptionUIEntity.toRequestOptionNetEntity(): RequestOptionNetEntity {
    return RequestOptionNetEntity(
        content = content,
        type = type,
        remark = remark,
        buttonBackground = buttonBackground,
        buttonTextColor = buttonTextColor,
        clickEvent = clickEvent
    )
}

/**
 * Grid cells are converted in order and the grid's own fields are copied one to one.
 */
fun GridCellComponentCacheEntity.toGridCellComponentUIEntity(): GridCellComponentUIEntity = GridCellComponentUIEntity(
    gridCellTitle = gridCellTitle,
    titleColor = titleColor,
    gridCellIcon = gridCellIcon,
    backcolor = backcolor,
    cellBody = cellBody.map { it.toGridCellItemUIEntity() }
)

// Kotlin's view of the Java file facades in this package: Kotlin callers import these mappers as top-level
// (extension) functions, which Kotlin cannot read from a Java class's static methods.
package com.valrera.petpal.core.entity.map

import android.content.Intent
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity
import com.valrera.petpal.core.entity.agent.DrugCategoryNetEntity
import com.valrera.petpal.core.entity.agent.DrugTypeCacheEntity
import com.valrera.petpal.core.entity.agent.InquiryDepartmentResponseNetEntity
import com.valrera.petpal.core.entity.agent.InquirySymptomResponseNetEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.PartDrugResponseNetEntity
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity
import com.valrera.petpal.core.entity.config.RegexNetEntity
import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity
import com.valrera.petpal.core.entity.config.SectionUiEntity
import com.valrera.petpal.core.entity.config.UserSettingNetEntity
import com.valrera.petpal.core.entity.feedback.FeedbackCacheEntity
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.core.entity.message.CommentMessageCacheEntity
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity
import com.valrera.petpal.core.entity.message.LikeMessageCacheEntity
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity
import com.valrera.petpal.core.entity.message.MessageBlackListCacheEntity
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity
import com.valrera.petpal.core.entity.message.MessageCacheEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChildCacheEntity
import com.valrera.petpal.core.entity.message.MessageChildItemCacheEntity
import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity
import com.valrera.petpal.core.entity.message.MessageCommentDetailResponse
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageFollowDetailResponse
import com.valrera.petpal.core.entity.message.MessageSystemDetailResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity
import com.valrera.petpal.core.entity.message.PushMessageCacheEntity
import com.valrera.petpal.core.entity.notification.PushMessageNetEntity
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity
import com.valrera.petpal.core.entity.perception.GeneReportUIEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseCacheEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity
import com.valrera.petpal.core.entity.perception.TeethReportUIEntity
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListCacheEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListNetEntity
import com.valrera.petpal.core.entity.square.AddNoteUIEntity
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity
import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.CyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.CyclopediaDetailUIEntity
import com.valrera.petpal.core.entity.square.EditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.square.FeedDetailUIEntity
import com.valrera.petpal.core.entity.square.FeedSearchConditionNetEntity
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity
import com.valrera.petpal.core.entity.square.PostCommentNetEntity
import com.valrera.petpal.core.entity.square.PostCommentSubNetEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.PostFromType
import com.valrera.petpal.core.entity.square.PostListCacheEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreCacheEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity
import com.valrera.petpal.core.entity.user.UserTotalScoreUIEntity

fun Intent?.toActivityParameter(): ActivityParameter = ActivityParameterMapKt.toActivityParameter(this)
fun ActivityParameter?.toIntent(): Intent = ActivityParameterMapKt.toIntent(this)
fun ActivityParameter?.applyToIntent(intent: Intent?): Unit = ActivityParameterMapKt.applyToIntent(this, intent)
fun List<InquiryDepartmentResponseNetEntity>?.toDepartmentListItems(): List<DepartmentListItemUiEntity> = DepartmentMapKt.toDepartmentListItems(this)
fun PartDrugResponseNetEntity?.toSymptomListFromPart(petType: String?): List<SymptomListItemCacheEntity> = DrugMapKt.toSymptomListFromPart(this, petType)
fun SymptomListItemCacheEntity?.toSymptomChosenItemCacheEntity(): SymptomChosenItemCacheEntity = DrugMapKt.toSymptomChosenItemCacheEntity(this)
fun DrugCategoryNetEntity?.toDrugTypeCacheEntity(): DrugTypeCacheEntity = DrugMapKt.toDrugTypeCacheEntity(this)
fun FeedbackCacheEntity?.toRequestSubmitFeedbackNetEntity(): RequestSubmitFeedbackNetEntity = FeedbackMapKt.toRequestSubmitFeedbackNetEntity(this)
fun GaoDePoiListNetEntity?.toGaoDePoiListCacheEntity(): GaoDePoiListCacheEntity = GaoDePoiMapKt.toGaoDePoiListCacheEntity(this)
fun GaoDePoiCacheEntity?.toAddressPoiUiEntity(): AddressPoiUiEntity = GaoDePoiMapKt.toAddressPoiUiEntity(this)
fun HxMessageContentType?.toMergeForwardMessageTypeString(): String? = MergeForwardMessageTypeMapKt.toMergeForwardMessageTypeString(this)
fun String?.toMergeForwardMessageContentType(): HxMessageContentType = MergeForwardMessageTypeMapKt.toMergeForwardMessageContentType(this)
fun MessageDetailQueryResponseNetEntity?.toCommentMessageCacheEntity(dest: CommentMessageCacheEntity?): Unit = MessageMapKt.toCommentMessageCacheEntity(this, dest)
fun GroupMemberPageListItemNetEntity?.toGroupMemberCacheEntity(): GroupMemberCacheEntity = MessageMapKt.toGroupMemberCacheEntity(this)
fun ImGroupCategoryResponseNetEntity?.toGroupTypeOptionUIEntity(): GroupTypeOptionUIEntity = MessageMapKt.toGroupTypeOptionUIEntity(this)
fun MessageDetailQueryResponseNetEntity?.toLikeMessageCacheEntity(dest: LikeMessageCacheEntity?): Unit = MessageMapKt.toLikeMessageCacheEntity(this, dest)
fun CommentMessageCacheEntity?.toListCommentMessageUiEntity(): List<CommentMessageUiEntity> = MessageMapKt.toListCommentMessageUiEntity(this)
fun MessageDetailQueryResponseNetEntity?.toListFollowMessageUiEntity(): List<FollowMessageUiEntity> = MessageMapKt.toListFollowMessageUiEntity(this)
fun LikeMessageCacheEntity?.toListLikeMessageUiEntity(): List<LikeMessageUiEntity> = MessageMapKt.toListLikeMessageUiEntity(this)
fun MessageChildCacheEntity?.toListMessageChildItemUiEntity(): List<MessageChildItemUiEntity> = MessageMapKt.toListMessageChildItemUiEntity(this)
fun MessageBlackListQueryNetEntity?.toMessageBlackListCacheEntity(): MessageBlackListCacheEntity = MessageMapKt.toMessageBlackListCacheEntity(this)
fun MessageContentQueryResponseNetEntity?.toMessageCacheEntity(): MessageCacheEntity = MessageMapKt.toMessageCacheEntity(this)
fun MessageDetailQueryResponseNetEntity?.toMessageChildItemCacheEntity(dest: MessageChildCacheEntity?): Unit = MessageMapKt.toMessageChildItemCacheEntity(this, dest)
fun ConversationListItemType?.toNetworkString(): String = MessageMapKt.toNetworkString(this)
fun MessageUnreadNumResponseNetEntity?.toMessageCacheEntity(dest: MessageCacheEntity?): Unit = MessageMapKt.toMessageCacheEntity(this, dest)
fun MessageCommentDetailResponse?.toMessageChildItemCacheEntity(messageType: String?, messageDesc: String?): MessageChildItemCacheEntity = MessageMapKt.toMessageChildItemCacheEntity(this, messageType, messageDesc)
fun MessageFollowDetailResponse?.toMessageChildItemCacheEntity(messageType: String?, messageDesc: String?): MessageChildItemCacheEntity = MessageMapKt.toMessageChildItemCacheEntity(this, messageType, messageDesc)
fun MessageSystemDetailResponseNetEntity?.toMessageChildItemCacheEntity(messageType: String?, messageDesc: String?): MessageChildItemCacheEntity = MessageMapKt.toMessageChildItemCacheEntity(this, messageType, messageDesc)
fun FeedDetailNetEntity?.toFeedDetailUIEntity(): FeedDetailUIEntity = NoteMapKt.toFeedDetailUIEntity(this)
fun PostCommentNetEntity?.toPostCommentUIEntity(): PostCommentUIEntity = NoteMapKt.toPostCommentUIEntity(this)
fun PostCommentSubNetEntity?.toPostCommentSubUIEntity(): PostCommentSubUIEntity = NoteMapKt.toPostCommentSubUIEntity(this)
fun CyclopediaDetailNetEntity?.toCyclopediaDetailUIEntity(): CyclopediaDetailUIEntity = NoteMapKt.toCyclopediaDetailUIEntity(this)
fun EditAddNoteNetEntity?.toAddNoteUIEntity(): AddNoteUIEntity = NoteMapKt.toAddNoteUIEntity(this)
fun String?.toRequestUpdateUserSettingNetEntity(sections: List<SectionUiEntity>?): RequestUpdateUserSettingNetEntity = NotificationMapKt.toRequestUpdateUserSettingNetEntity(this, sections)
fun UserSettingNetEntity?.toSectionUiEntities(): List<SectionUiEntity> = NotificationMapKt.toSectionUiEntities(this)
fun String?.toRequestUpdateUserSettingNetEntity(toggleId: String?, enabled: Boolean): RequestUpdateUserSettingNetEntity = NotificationMapKt.toRequestUpdateUserSettingNetEntity(this, toggleId, enabled)
fun String?.toPageType(): PageType = PageTypeMapKt.toPageType(this)
fun GeneReportNetEntity?.toGeneReportUIEntity(): GeneReportUIEntity = PerceptionMapKt.toGeneReportUIEntity(this)
fun PetVideoRecognitionResponseNetEntity?.toPetVideoRecognitionResponseCacheEntity(): PetVideoRecognitionResponseCacheEntity = PerceptionMapKt.toPetVideoRecognitionResponseCacheEntity(this)
fun PetVideoRecognitionResponseCacheEntity?.toPetVideoRecognitionResponseUIEntity(): PetVideoRecognitionResponseUIEntity = PerceptionMapKt.toPetVideoRecognitionResponseUIEntity(this)
fun PetVoiceNetEntity?.toPetVoiceUIEntity(): PetVoiceUIEntity = PerceptionMapKt.toPetVoiceUIEntity(this)
fun TeethReportNetEntity?.toTeethReportUIEntity(): TeethReportUIEntity = PerceptionMapKt.toTeethReportUIEntity(this)
fun PushMessageNetEntity?.toPushMessageCacheEntity(from: String?): PushMessageCacheEntity = PushMapKt.toPushMessageCacheEntity(this, from)
fun PushMessageCacheEntity?.toActivityParameter(from: String?): ActivityParameter = PushMapKt.toActivityParameter(this, from)
fun ActivityParameter?.toPushMessageCacheEntity(): PushMessageCacheEntity = PushMapKt.toPushMessageCacheEntity(this)
fun MessageChatItemUiEntity?.toHxQuotePreviewUiEntity(): HxQuotePreviewUiEntity = QuotePreviewMapKt.toHxQuotePreviewUiEntity(this)
fun RegexBusinessMatchResult?.isGiftRedemptionBusiness(): Boolean = RegexBusinessMapKt.isGiftRedemptionBusiness(this)
fun obtainGiftRedemptionPage(regexBusinessMatchResult: RegexBusinessMatchResult?): String = RegexBusinessMapKt.obtainGiftRedemptionPage(regexBusinessMatchResult)
fun String?.parseRegexBusiness(customerBenefitCodeRegex: RegexNetEntity?, giftCodeRegex: RegexNetEntity?): RegexBusinessMatchResult? = RegexBusinessMapKt.parseRegexBusiness(this, customerBenefitCodeRegex, giftCodeRegex)
@JvmName("parseRegexBusinessOf") fun parseRegexBusiness(input: String?, customerBenefitRegex: RegexNetEntity?, customerGiftRegex: RegexNetEntity?): RegexBusinessMatchResult? = RegexBusinessMapKt.parseRegexBusiness(input, customerBenefitRegex, customerGiftRegex)
@JvmName("isCustomerBenefitBusinessOf") fun isCustomerBenefitBusiness(regexBusinessMatchResult: RegexBusinessMatchResult?): Boolean = RegexBusinessMapKt.isCustomerBenefitBusiness(regexBusinessMatchResult)
@JvmName("obtainGiftRedemptionPageOf") fun RegexBusinessMatchResult?.obtainGiftRedemptionPage(): String = RegexBusinessMapKt.obtainGiftRedemptionPage(this)
fun RegexBusinessMatchResult?.isCustomerBenefitBusiness(): Boolean = RegexBusinessMapKt.isCustomerBenefitBusiness(this)
fun RequestSearchFeedNetEntity?.isSearchConditionEqual(requestSearchFeedNetEntity2: RequestSearchFeedNetEntity?): Boolean = SquareEqualKt.isSearchConditionEqual(this, requestSearchFeedNetEntity2)
fun GivePetConditionNetEntity?.isGivePetConditionEqual(givePetConditionNetEntity2: GivePetConditionNetEntity?): Boolean = SquareEqualKt.isGivePetConditionEqual(this, givePetConditionNetEntity2)
fun AdoptPetConditionNetEntity?.isAdoptPetConditionEqual(adoptPetConditionNetEntity2: AdoptPetConditionNetEntity?): Boolean = SquareEqualKt.isAdoptPetConditionEqual(this, adoptPetConditionNetEntity2)
fun PostListNetEntity?.toPostCacheEntity(postCacheEntity: PostListCacheEntity?, postFromType: PostFromType?): Unit = SquareToCacheMapKt.toPostCacheEntity(this, postCacheEntity, postFromType)
fun FeedDetailNetEntity?.toPostItemCacheEntity(postCacheEntity: FeedItemV2CacheEntity?): Unit = SquareToCacheMapKt.toPostItemCacheEntity(this, postCacheEntity)
fun FeedSearchConditionNetEntity?.toAllSearchConditionCacheEntity(): AllSearchConditionCacheEntity = SquareToCacheMapKt.toAllSearchConditionCacheEntity(this)
fun RequestSearchFeedNetEntity?.toMap(): Map<String, Any> = SquareToHashMapKt.toMap(this)
fun BuyEnterFilterUiEntity?.toAdoptPetCondition(): AdoptPetConditionNetEntity = SquareToNetMapKt.toAdoptPetCondition(this)
fun SellEnterFilterUiEntity?.toGivePetConditionNetEntity(): GivePetConditionNetEntity = SquareToNetMapKt.toGivePetConditionNetEntity(this)
fun SearchEnterFilterUiEntity?.toRequestSearchFeedNetEntity(): RequestSearchFeedNetEntity = SquareToNetMapKt.toRequestSearchFeedNetEntity(this)
fun List<InquirySymptomResponseNetEntity>?.totoSymptomListItemCacheEntityList(): List<SymptomListItemCacheEntity> = SymptomMapKt.totoSymptomListItemCacheEntityList(this)
fun String?.decode(): String = UrlMapKt.decode(this)
fun UserTotalScoreNetEntity?.toUserTotalScoreCacheEntity(): UserTotalScoreCacheEntity = UserTotalScoreMapKt.toUserTotalScoreCacheEntity(this)
fun UserTotalScoreNetEntity?.toUserTotalScoreUIEntity(): UserTotalScoreUIEntity = UserTotalScoreMapKt.toUserTotalScoreUIEntity(this)
fun UserTotalScoreCacheEntity?.toUserTotalScoreUIEntity(): UserTotalScoreUIEntity = UserTotalScoreMapKt.toUserTotalScoreUIEntity(this)
fun obtainWebJsUrlWithTitle(baseUrl: String?, params: String?): String = WebMapKt.obtainWebJsUrlWithTitle(baseUrl, params)

// Kotlin's view of the Java file facades in this package: Kotlin callers import these mappers as top-level
// (extension) functions, which Kotlin cannot read from a Java class's static methods.
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.core.entity.config.VersionNetEntity
import com.valrera.petpal.core.entity.log.IncidentEnvelope
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditBasicUiEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditItemNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.ItemForwardConfirmConversationEntity
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageRiskCheckResponseEntity
import com.valrera.petpal.core.entity.network.NetResponse
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.PetSecondCategorySectionNetEntity
import com.valrera.petpal.core.entity.pet.PetTopCategoryNetEntity

fun VersionNetEntity?.toVersionCacheEntity(): VersionCacheEntity = ConfigMap2Kt.toVersionCacheEntity(this)
fun VersionCacheEntity?.toVersionUpgradeDescDisplayText(): String = ConfigMap2Kt.toVersionUpgradeDescDisplayText(this)
fun BreedType?.toParentIdString(): String? = CreatePetProfileMapperKt.toParentIdString(this)
fun BreedType?.toParentName(): String? = CreatePetProfileMapperKt.toParentName(this)
fun List<PetTopCategoryNetEntity>?.toPopularBreedUiList(parentId: String?, parentName: String?): List<PetBreedUiEntity> = CreatePetProfileMapperKt.toPopularBreedUiList(this, parentId, parentName)
fun List<PetSecondCategorySectionNetEntity>?.toBreedUiList(parentId: String?, parentName: String?): List<PetBreedUiEntity> = CreatePetProfileMapperKt.toBreedUiList(this, parentId, parentName)
fun CustomerServiceNetEntity?.toCustomerServiceCacheEntity(systemId: String?): CustomerServiceCacheEntity = CustomerServiceMap2Kt.toCustomerServiceCacheEntity(this, systemId)
fun CustomerServiceCacheEntity?.toForwardCustomerServiceItem(): ConversationListItemUiEntity? = CustomerServiceMap2Kt.toForwardCustomerServiceItem(this)
fun IncidentEnvelope?.toIncidentUploadMetaEntity(): IncidentUploadMetaEntity = IncidentLogMap2Kt.toIncidentUploadMetaEntity(this)
fun ConversationListItemUiEntity?.toItemForwardConfirmConversationEntity(): ItemForwardConfirmConversationEntity = ItemForwardConfirmDialogMap2Kt.toItemForwardConfirmConversationEntity(this)
fun List<MessageChatItemUiEntity>?.toItemForwardSourceTaskEntity(sourceMsgMainId: String?): ItemForwardSourceTaskEntity = ItemForwardSourceTaskMap2Kt.toItemForwardSourceTaskEntity(this, sourceMsgMainId)
fun ItemForwardSourceTaskEntity?.toMessageChatItemUiEntityList(): List<MessageChatItemUiEntity> = ItemForwardSourceTaskMap2Kt.toMessageChatItemUiEntityList(this)
fun NetResponse<Boolean>?.toMessageRiskCheckResponseEntity(): MessageRiskCheckResponseEntity = MessageRiskCheckResponseMap2Kt.toMessageRiskCheckResponseEntity(this)
fun GroupMemberAuditItemNetEntity?.toGroupMemberAuditBasicUiEntity(): GroupMemberAuditBasicUiEntity = ToGroupMemberAuditBasicUiEntityKt.toGroupMemberAuditBasicUiEntity(this)
fun GroupMemberPageListItemNetEntity?.toGroupMemberCacheEntity(): GroupMemberCacheEntity = ToGroupMemberCacheEntityKt.toGroupMemberCacheEntity(this)

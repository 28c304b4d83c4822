/*
 * Tells a RecyclerView DiffUtil how to compare old and new entries for about thirty unrelated list
 * types, with one generic callback class whose integer kind picks the comparison. Each of the
 * three overridden callbacks switches on that same kind, casts both items to the type tied to it,
 * and applies that type's rule. areItemsTheSame matches identities, areContentsTheSame decides
 * whether a rebind is needed, and getChangePayload describes what changed so a view can update in
 * part. The static helpers in the companion compare nested chat structures field by field, and
 * both the content check and the payload builder for chat entries reuse them.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import kotlin.collections.IndexedValue
import unnamed.MonthHeaderListItem as MedicalRecordHeaderItem
import unnamed.RecordListItem as MedicalRecordEntryItem
import unnamed.PopularSectionItem as EmptyBreedItem

import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity
import com.valrera.petpal.core.entity.agent.ChatAppointPlanItemUIEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.ChatFromSubmitDTOUIEntity
import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity
import com.valrera.petpal.core.entity.agent.ChatQuestionOptionUIEntity
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.ComponentJoinUIEntity
import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity
import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayIdentityResolver
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.entity.user.IdentificationReportUIEntity
import com.valrera.petpal.core.entity.user.InquiryReportUIEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListDisplayItem

/**
 * The type argument T is never checked against kind. A callback built with a kind whose branch
 * casts to a different class throws ClassCastException on its first comparison, so the pairing of
 * kind and T must match the casts below. The instance holds no state besides kind, so one instance
 * can serve any number of lists.
 */
class MultiTypeDiffCallback<T : Any>(
    val kind: Int
) : DiffUtil.ItemCallback<T>() {
    /**
     * Shared ready-made callbacks for kinds 0 to 4. Any other kind is built by calling the
     * constructor with its number.
     */
    companion object {
        @JvmField
        val KIND_ZERO = MultiTypeDiffCallback<CommentMessageUiEntity>(0)
        @JvmField
        val KIND_ONE = MultiTypeDiffCallback<DirectoryListItemUiEntity>(1)
        @JvmField
        val KIND_TWO = MultiTypeDiffCallback<FollowMessageUiEntity>(2)
        @JvmField
        val KIND_THREE = MultiTypeDiffCallback<LikeMessageUiEntity>(3)
        @JvmField
        val KIND_FOUR = MultiTypeDiffCallback<RealPeopleInquiryNetEntity>(4)

        /**
         * Compares two plan lists in order, three levels deep (plan, child, option), using only
         * the fields named here. Any other field of these types is ignored, so a change there does
         * not count as a difference.
         */
        @JvmStatic
        fun areChatAppointPlansEqual(old: List<ChatAppointPlanItemUIEntity>?, new: List<ChatAppointPlanItemUIEntity>?): Boolean {
            // Two nulls count as equal and exactly one null counts as different. A null list and
            // an empty list are therefore different: null against emptyList() gives false.
            return when {
                old == null && new == null -> true
                old == null || new == null -> false
                // The size check comes before the walk by index, so every old element has a
                // partner at the same position. A list that is only reordered is still reported as
                // different.
                old.size != new.size -> false
                else -> old.withIndex().all { (index, oldPlan) ->
                    val newPlan = new.getOrNull(index) ?: return@all false
                    oldPlan.title == newPlan.title &&
                        oldPlan.content == newPlan.content &&
                        oldPlan.childList.size == newPlan.childList.size &&
                        oldPlan.childList.withIndex().all { (childIndex, oldChild) ->
                            val newChild = newPlan.childList.getOrNull(childIndex) ?: return@all false
                            oldChild.desc.content == newChild.desc.content &&
                                oldChild.desc.icon == newChild.desc.icon &&
                                oldChild.limit == newChild.limit &&
                                oldChild.options.size == newChild.options.size &&
                                oldChild.options.withIndex().all { (optionIndex, oldOption) ->
                                    val newOption = newChild.options.getOrNull(optionIndex) ?: return@all false
                                    oldOption.title == newOption.title &&
                                        oldOption.icon == newOption.icon &&
                                        oldOption.content == newOption.content &&
                                        oldOption.fixedIndex == newOption.fixedIndex &&
                                        oldOption.clickEvent == newOption.clickEvent
                                }
                        }
                }
            }
        }

        /**
         * Compares two form-submit entities by their titles and contents, then component by
         * component, and inside each component photo by photo, all in list order.
         */
        @JvmStatic
        fun areFromSubmitsEqual(old: ChatFromSubmitDTOUIEntity?, new: ChatFromSubmitDTOUIEntity?): Boolean {
            return when {
                old == null && new == null -> true
                old == null || new == null -> false
                else -> {
                    old.fromTitle == new.fromTitle &&
                        old.fromContent == new.fromContent &&
                        old.isolationTitle == new.isolationTitle &&
                        old.isolationContent == new.isolationContent &&
                        old.componentList.size == new.componentList.size &&
                        old.componentList.withIndex().all { (index, oldComponent) ->
                            val newComponent = new.componentList.getOrNull(index) ?: return@all false
                            oldComponent.name == newComponent.name &&
                                oldComponent.type == newComponent.type &&
                                oldComponent.title == newComponent.title &&
                                oldComponent.value == newComponent.value &&
                                oldComponent.photoList.size == newComponent.photoList.size &&
                                oldComponent.photoList.withIndex().all { (photoIndex, oldPhoto) ->
                                    val newPhoto = newComponent.photoList.getOrNull(photoIndex) ?: return@all false
                                    // A photo matches only when the local URI, the remote URL and
                                    // the add-placeholder flag all match. The same picture held
                                    // once as a local URI and once as an uploaded URL therefore
                                    // counts as changed.
                                    oldPhoto.localUri == newPhoto.localUri &&
                                        oldPhoto.imageUrl == newPhoto.imageUrl &&
                                        oldPhoto.isAddPhoto == newPhoto.isAddPhoto
                                }
                        }
                }
            }
        }

        /**
         * Compares a question block by its header fields, then each question in order, then each
         * question's options in order, down to their selection and clickable state.
         */
        @JvmStatic
        fun areChatQuestionOptionsEqual(old: ChatQuestionOptionUIEntity?, new: ChatQuestionOptionUIEntity?): Boolean {
            return when {
                old == null && new == null -> true
                old == null || new == null -> false
                else -> {
                    old.content == new.content &&
                        old.isReply == new.isReply &&
                        old.title == new.title &&
                        old.questions.size == new.questions.size &&
                        old.questions.withIndex().all { (questionIndex, oldQuestion) ->
                            val newQuestion = new.questions.getOrNull(questionIndex) ?: return@all false
                            oldQuestion.number == newQuestion.number &&
                                oldQuestion.questionContent == newQuestion.questionContent &&
                                oldQuestion.replyType == newQuestion.replyType &&
                                oldQuestion.options.size == newQuestion.options.size &&
                                oldQuestion.options.withIndex().all { (optionIndex, oldOption) ->
                                    val newOption = newQuestion.options.getOrNull(optionIndex) ?: return@all false
                                    // Comparing isSelect and clickable here means a tap that only
                                    // selects an option already makes the blocks unequal. The chat
                                    // content check and the question_changed payload both follow
                                    // from that.
                                    oldOption.content == newOption.content &&
                                        oldOption.type == newOption.type &&
                                        oldOption.isSelect == newOption.isSelect &&
                                        oldOption.clickable == newOption.clickable &&
                                        oldOption.memberCheckText == newOption.memberCheckText
                                }
                        }
                }
            }
        }

        /**
         * Compares component lists in order. Each component must match on its flat fields, and
         * also on its optional list sub-component and its optional grid sub-component.
         */
        @JvmStatic
        fun areComponentListsEqual(old: List<ComponentJoinUIEntity>?, new: List<ComponentJoinUIEntity>?): Boolean {
            return when {
                old == null && new == null -> true
                old == null || new == null -> false
                old.size != new.size -> false
                else -> old.withIndex().all { (index, oldComponent) ->
                    val newComponent = new.getOrNull(index) ?: return@all false
                    // The flat fields are checked first, so a component whose type or title
                    // differs is rejected before its nested data is walked.
                    if (oldComponent.componentType != newComponent.componentType ||
                        oldComponent.title != newComponent.title ||
                        oldComponent.content != newComponent.content ||
                        oldComponent.sourceComponent != newComponent.sourceComponent
                    ) {
                        return@all false
                    }

                    val oldList = oldComponent.listComponent
                    val newList = newComponent.listComponent
                    // When both sides have no list sub-component, this check is skipped and counts
                    // as equal. When only one side has one, the next condition returns false
                    // through its null test.
                    if (oldList != null || newList != null) {
                        if (oldList == null || newList == null ||
                            oldList.listTitle != newList.listTitle ||
                            oldList.titleColor != newList.titleColor ||
                            oldList.listIcon != newList.listIcon ||
                            oldList.backcolor != newList.backcolor ||
                            oldList.list.size != newList.list.size ||
                            oldList.list.withIndex().any { (listIndex, oldItem) ->
                                val newItem = newList.list.getOrNull(listIndex) ?: return@any true
                                oldItem.serialIcon != newItem.serialIcon ||
                                    oldItem.title != newItem.title ||
                                    oldItem.content != newItem.content
                            }
                        ) {
                            return@all false
                        }
                    }

                    val oldGrid = oldComponent.gridCellComponent
                    val newGrid = newComponent.gridCellComponent
                    // The grid sub-component follows the same rule as the list above: both absent
                    // passes, one absent fails, and otherwise its header fields and each cell must
                    // match in order.
                    if (oldGrid != null || newGrid != null) {
                        if (oldGrid == null || newGrid == null ||
                            oldGrid.gridCellTitle != newGrid.gridCellTitle ||
                            oldGrid.titleColor != newGrid.titleColor ||
                            oldGrid.gridCellIcon != newGrid.gridCellIcon ||
                            oldGrid.backcolor != newGrid.backcolor ||
                            oldGrid.cellBody.size != newGrid.cellBody.size ||
                            oldGrid.cellBody.withIndex().any { (cellIndex, oldCell) ->
                                val newCell = newGrid.cellBody.getOrNull(cellIndex) ?: return@any true
                                oldCell.icon != newCell.icon ||
                                    oldCell.title != newCell.title ||
                                    oldCell.content != newCell.content
                            }
                        ) {
                            return@all false
                        }
                    }

                    // Reached only when the flat fields and both optional sub-components agree.
                    true
                }
            }
        }

        /**
         * Takes untyped lists and compares them by identity first and then by each element's own
         * equals, so the result is only as deep as those equals methods are.
         */
        @JvmStatic
        fun areMedicalRecordFilesEqual(
            old: List<*>?,
            new: List<*>?
        ): Boolean {
            return when {
                // The identity test also covers both sides being null, which gives true before the
                // single-null check below.
                old === new -> true
                old == null || new == null -> false
                old.size != new.size -> false
                else -> old.indices.all { index -> old[index] == new[index] }
            }
        }
    }

    /**
     * DiffUtil calls this first for each candidate pair. Only when it returns true does DiffUtil
     * ask for contents and, if those differ, for a payload.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Most kinds match by a single id-like field. Several instead match by a display field
        // (titleCode, desc.content, title, bizType, name), so two entries that share that value
        // are treated as the same row.
        return when (kind) {
            0 -> {
                val old = oldItem as CommentMessageUiEntity
                val new = newItem as CommentMessageUiEntity
                old.id == new.id
            }

            1 -> {
                val old = oldItem as DirectoryListItemUiEntity
                val new = newItem as DirectoryListItemUiEntity
                // Both id and type must agree, so equal ids under different types are separate
                // rows.
                old.id == new.id && old.type == new.type
            }

            2 -> {
                val old = oldItem as FollowMessageUiEntity
                val new = newItem as FollowMessageUiEntity
                old.id == new.id
            }

            3 -> {
                val old = oldItem as LikeMessageUiEntity
                val new = newItem as LikeMessageUiEntity
                old.id == new.id
            }

            4 -> {
                val old = oldItem as RealPeopleInquiryNetEntity
                val new = newItem as RealPeopleInquiryNetEntity
                old.id == new.id
            }

            5 -> {
                val old = oldItem as AddNotePhotoUIEntity
                val new = newItem as AddNotePhotoUIEntity
                old.id == new.id
            }

            6 -> {
                val old = oldItem as AddressPoiUiEntity
                val new = newItem as AddressPoiUiEntity
                old.poiId == new.poiId
            }

            7 -> {
                val old = oldItem as BasicData
                val new = newItem as BasicData
                // When both itemID values are non-blank they decide. Otherwise itemId is used:
                // itemID "a" against a blank itemID falls back to comparing itemId, even though
                // "a" alone would have made them differ.
                if (!old.itemID.isBlank() && !new.itemID.isBlank()) {
                    old.itemID == new.itemID
                } else {
                    old.itemId == new.itemId
                }
            }

            8 -> {
                val old = oldItem as BreedListItem
                val new = newItem as BreedListItem
                // Only a pair of the same subclass can match, so a header never matches a breed
                // row. EmptyBreedItem is the import alias for PopularSectionItem, and any two of
                // those count as the same single row.
                when {
                    old is BreedHeaderItem && new is BreedHeaderItem -> old.title == new.title
                    old is PetBreedItem && new is PetBreedItem -> old.breed.id == new.breed.id
                    old is EmptyBreedItem && new is EmptyBreedItem -> true
                    else -> false
                }
            }

            9 -> {
                val old = oldItem as SearchParentUiEntity
                val new = newItem as SearchParentUiEntity
                old.titleCode == new.titleCode
            }

            10 -> {
                val old = oldItem as ChatAppointChildItemUIEntity
                val new = newItem as ChatAppointChildItemUIEntity
                old.desc.content == new.desc.content
            }

            11 -> {
                val old = oldItem as ChatAppointOptionUIEntity
                val new = newItem as ChatAppointOptionUIEntity
                old.id == new.id
            }

            12 -> {
                val old = oldItem as ChatAppointPlanItemUIEntity
                val new = newItem as ChatAppointPlanItemUIEntity
                old.title == new.title
            }

            13 -> {
                val old = oldItem as ChatUIEntity
                val new = newItem as ChatUIEntity
                old.id == new.id
            }

            14 -> {
                val old = oldItem as ChatFeedbackListUIEntity
                val new = newItem as ChatFeedbackListUIEntity
                old.bizType == new.bizType
            }

            15 -> {
                val old = oldItem as ChatFromPhotoUIEntity
                val new = newItem as ChatFromPhotoUIEntity
                old.id == new.id
            }

            16 -> {
                val old = oldItem as ChatHistoryUIEntity
                val new = newItem as ChatHistoryUIEntity
                // When both entries have type 1 they are matched by title, and otherwise by id. A
                // type-1 entry never matches an entry of another type unless their ids happen to
                // be equal.
                if (old.type == 1 && new.type == 1) {
                    old.title == new.title
                } else {
                    old.id == new.id
                }
            }

            17 -> {
                val old = oldItem as PostCommentUIEntity
                val new = newItem as PostCommentUIEntity
                old.id == new.id
            }

            18 -> {
                val old = oldItem as PostCommentSubUIEntity
                val new = newItem as PostCommentSubUIEntity
                old.id == new.id
            }

            19 -> {
                val old = oldItem as ConversationListItemUiEntity
                val new = newItem as ConversationListItemUiEntity
                old.type == new.type && old.id == new.id
            }

            20 -> {
                val old = oldItem as DepartmentListItemUiEntity
                val new = newItem as DepartmentListItemUiEntity
                // A section row and a department row are never the same item. Sections match by
                // sectionTitle and departments by departmentName, and two rows with no department
                // both yield null and so match.
                if (old.itemType != new.itemType) {
                    false
                } else {
                    if (old.itemType == 0) {
                        old.sectionTitle == new.sectionTitle
                    } else {
                        old.department?.departmentName == new.department?.departmentName
                    }
                }
            }

            21 -> {
                val old = oldItem as PetRecordDetailUiEntity
                val new = newItem as PetRecordDetailUiEntity
                old.recordId == new.recordId
            }

            22 -> {
                val old = oldItem as FeedItemV2UiEntity
                val new = newItem as FeedItemV2UiEntity
                old.postId == new.postId
            }

            23 -> {
                val old = oldItem as GroupTypeOptionUIEntity
                val new = newItem as GroupTypeOptionUIEntity
                old.id == new.id
            }

            24 -> {
                val old = oldItem as HomePageMoreBtnUIEntity
                val new = newItem as HomePageMoreBtnUIEntity
                old.name == new.name
            }

            25 -> {
                val old = oldItem as IdentificationReportUIEntity
                val new = newItem as IdentificationReportUIEntity
                old.id == new.id
            }

            26 -> {
                // These entries are matched by list position alone. Inserting x at the front of
                // [a, b] pairs index 0 with index 0 and index 1 with index 1, so DiffUtil reports
                // two content changes plus one insert at index 2, and never a move.
                val old = oldItem as IndexedValue<*>
                val new = newItem as IndexedValue<*>
                old.index == new.index
            }

            27 -> {
                val old = oldItem as InquiryReportUIEntity
                val new = newItem as InquiryReportUIEntity
                old.id == new.id
            }

            28 -> {
                val old = oldItem as MedicalRecordListDisplayItem
                val new = newItem as MedicalRecordListDisplayItem
                when {
                    // Matches by subclass: headers by title and entries by record id. Two empty
                    // placeholders count as the same item, and every mixed pair does not.
                    old is MedicalRecordHeaderItem &&
                        new is MedicalRecordHeaderItem -> old.title == new.title
                    old is MedicalRecordEntryItem &&
                        new is MedicalRecordEntryItem -> old.record.id == new.record.id
                    else -> old is EmptyMedicalRecordListItem &&
                        new is EmptyMedicalRecordListItem
                }
            }

            else -> {
                // Every kind not listed above lands here, including 29, which getChangePayload
                // handles by number. Identity is whatever key MessageDisplayIdentityResolver
                // builds for each message.
                val old = oldItem as MessageChatItemUiEntity
                val new = newItem as MessageChatItemUiEntity
                MessageDisplayIdentityResolver.buildUiIdentityKey(old) ==
                    MessageDisplayIdentityResolver.buildUiIdentityKey(new)
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so each branch may assume
     * the identity fields already agree. Where a branch uses ==, the result depends on that type's
     * equals.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> {
                val old = oldItem as CommentMessageUiEntity
                val new = newItem as CommentMessageUiEntity
                old == new
            }

            1 -> {
                val old = oldItem as DirectoryListItemUiEntity
                val new = newItem as DirectoryListItemUiEntity
                old == new
            }

            2 -> {
                val old = oldItem as FollowMessageUiEntity
                val new = newItem as FollowMessageUiEntity
                old == new
            }

            3 -> {
                val old = oldItem as LikeMessageUiEntity
                val new = newItem as LikeMessageUiEntity
                old == new
            }

            4 -> {
                val old = oldItem as RealPeopleInquiryNetEntity
                val new = newItem as RealPeopleInquiryNetEntity
                old == new
            }

            5 -> {
                val old = oldItem as AddNotePhotoUIEntity
                val new = newItem as AddNotePhotoUIEntity
                // Only the image fields and the placeholder flag decide whether a photo cell is
                // redrawn. Its id is left out because areItemsTheSame already matched it.
                old.imageUrl == new.imageUrl && old.localUri == new.localUri && old.isAddPhoto == new.isAddPhoto
            }

            6 -> {
                val old = oldItem as AddressPoiUiEntity
                val new = newItem as AddressPoiUiEntity
                old == new
            }

            7 -> {
                val old = oldItem as BasicData
                val new = newItem as BasicData
                // Fields of BasicData not listed here do not trigger a rebind. itemId, which
                // areItemsTheSame may fall back to, is not compared here.
                old.itemID == new.itemID &&
                    old.itemType == new.itemType &&
                    old.itemName == new.itemName &&
                    old.imageUrl == new.imageUrl &&
                    old.description == new.description &&
                    old.isChoose == new.isChoose &&
                    old.itemTime == new.itemTime &&
                    old.itemTag == new.itemTag
            }

            8 -> {
                val old = oldItem as BreedListItem
                val new = newItem as BreedListItem
                old == new
            }

            9 -> {
                val old = oldItem as SearchParentUiEntity
                val new = newItem as SearchParentUiEntity
                old == new
            }

            10 -> {
                val old = oldItem as ChatAppointChildItemUIEntity
                val new = newItem as ChatAppointChildItemUIEntity
                old == new
            }

            11 -> {
                val old = oldItem as ChatAppointOptionUIEntity
                val new = newItem as ChatAppointOptionUIEntity
                old.title == new.title && old.content == new.content
            }

            12 -> {
                val old = oldItem as ChatAppointPlanItemUIEntity
                val new = newItem as ChatAppointPlanItemUIEntity
                old == new
            }

            13 -> {
                val old = oldItem as ChatUIEntity
                val new = newItem as ChatUIEntity
                // Both stream flags and the voice flag are compared, so toggling playback or
                // streaming state alone marks the message as changed. getChangePayload then
                // reports which of these flags moved.
                old.content == new.content &&
                    old.isLike == new.isLike &&
                    old.chatType == new.chatType &&
                    old.event == new.event &&
                    old.uiFlag == new.uiFlag &&
                    old.isStartStreamText == new.isStartStreamText &&
                    old.isFinishStreamText == new.isFinishStreamText &&
                    old.isVoicePlaying == new.isVoicePlaying &&
                    old.isTopRefresh == new.isTopRefresh &&
                    old.isBottomRefresh == new.isBottomRefresh &&
                    old.clickable == new.clickable &&
                    old.aiAgentChatCardDTO == new.aiAgentChatCardDTO &&
                    old.textPetFileUIEntity == new.textPetFileUIEntity &&
                    areMedicalRecordFilesEqual(old.medicalRecordFile, new.medicalRecordFile) &&
                    areChatQuestionOptionsEqual(old.chatQuestionOption, new.chatQuestionOption) &&
                    areFromSubmitsEqual(old.fromSubmitDTO, new.fromSubmitDTO) &&
                    areChatAppointPlansEqual(old.nutritionPlanList, new.nutritionPlanList) &&
                    areChatAppointPlansEqual(old.medicationPlanList, new.medicationPlanList) &&
                    areComponentListsEqual(old.componentList, new.componentList)
            }

            14 -> {
                val old = oldItem as ChatFeedbackListUIEntity
                val new = newItem as ChatFeedbackListUIEntity
                // A null configList is read as empty, so null against an empty list counts as
                // equal. Only each entry's isSelect is compared, position by position, after the
                // sizes agree.
                old.bizTypeDesc == new.bizTypeDesc &&
                    old.configList.orEmpty().size == new.configList.orEmpty().size &&
                    old.configList.orEmpty().indices.all { index ->
                        old.configList.orEmpty()[index].isSelect == new.configList.orEmpty()[index].isSelect
                    }
            }

            15 -> {
                val old = oldItem as ChatFromPhotoUIEntity
                val new = newItem as ChatFromPhotoUIEntity
                old.imageUrl == new.imageUrl && old.localUri == new.localUri && old.isAddPhoto == new.isAddPhoto
            }

            16 -> {
                val old = oldItem as ChatHistoryUIEntity
                val new = newItem as ChatHistoryUIEntity
                old.id == new.id &&
                    old.userId == new.userId &&
                    old.bizType == new.bizType &&
                    old.firstMessage == new.firstMessage &&
                    old.createTime == new.createTime &&
                    old.type == new.type &&
                    old.isSelect == new.isSelect &&
                    old.title == new.title
            }

            17 -> {
                val old = oldItem as PostCommentUIEntity
                val new = newItem as PostCommentUIEntity
                // Sub-comments are compared only by count. Editing the text of one reply without
                // changing how many there are leaves the parent unchanged here.
                old.isLike == new.isLike &&
                    old.likeCount == new.likeCount &&
                    old.replyCount == new.replyCount &&
                    old.content?.contentDesc == new.content?.contentDesc &&
                    old.commentUser?.nickName == new.commentUser?.nickName &&
                    old.commentUser?.image == new.commentUser?.image &&
                    old.subComments.size == new.subComments.size &&
                    old.hasMoreSubComments == new.hasMoreSubComments
            }

            18 -> {
                val old = oldItem as PostCommentSubUIEntity
                val new = newItem as PostCommentSubUIEntity
                old.id == new.id &&
                    old.isLike == new.isLike &&
                    old.likeCount == new.likeCount &&
                    old.replyCount == new.replyCount &&
                    old.content?.contentDesc == new.content?.contentDesc &&
                    old.commentUser?.nickName == new.commentUser?.nickName &&
                    old.commentUser?.image == new.commentUser?.image
            }

            19 -> {
                val old = oldItem as ConversationListItemUiEntity
                val new = newItem as ConversationListItemUiEntity
                // The whole-object equals is tried first as a fast path. The field-by-field test
                // below runs only when equals says they differ, and can still report them as the
                // same.
                if (old == new) {
                    true
                } else {
                    // The field test leaves out the exact unread count and compares it by the rule
                    // at the end instead, so a change in the count that would not show on screen
                    // does not cause a rebind.
                    old.type == new.type &&
                        old.id == new.id &&
                        old.type == new.type &&
                        old.icon == new.icon &&
                        old.title == new.title &&
                        old.subTitle == new.subTitle &&
                        old.timeString == new.timeString &&
                        old.isUnread == new.isUnread &&
                        old.timestamp == new.timestamp &&
                        old.isTop == new.isTop &&
                        old.isSwipeEnabled == new.isSwipeEnabled &&
                        old.topExtraData == new.topExtraData &&
                        old.imConversationExtraData?.chatPrivateUserId == new.imConversationExtraData?.chatPrivateUserId &&
                        old.imConversationExtraData?.chatGroupId == new.imConversationExtraData?.chatGroupId &&
                        old.imConversationExtraData?.chatConversationId == new.imConversationExtraData?.chatConversationId &&
                        old.imConversationExtraData?.chatType == new.imConversationExtraData?.chatType &&
                        old.imConversationExtraData?.isDoctor == new.imConversationExtraData?.isDoctor &&
                        old.imConversationExtraData?.groupAuditUnAuditQty == new.imConversationExtraData?.groupAuditUnAuditQty &&
                        old.imConversationExtraData?.groupAuditLastApplyTime == new.imConversationExtraData?.groupAuditLastApplyTime &&
                        old.imConversationExtraData?.tipsExposureTime == new.imConversationExtraData?.tipsExposureTime &&
                        (old.imConversationExtraData?.isDisturbEnabled ?: false) == (new.imConversationExtraData?.isDisturbEnabled ?: false) &&
                        if (new.imConversationExtraData?.isDisturbEnabled == true) {
                            (old.unreadCount > 0) == (new.unreadCount > 0)
                        } else {
                            // With do-not-disturb off, counts match when neither is above zero,
                            // when both are above 99, or when they are exactly equal: 120 against
                            // 150 matches, 3 against 5 does not. With do-not-disturb on in the new
                            // item, only whether any unread exist matters, so 3 against 5 matches.
                            !(old.unreadCount > 0 || new.unreadCount > 0) || (old.unreadCount > 99 && new.unreadCount > 99) || old.unreadCount == new.unreadCount
                        }
                }
            }

            20 -> {
                val old = oldItem as DepartmentListItemUiEntity
                val new = newItem as DepartmentListItemUiEntity
                // Only old.itemType is tested because areItemsTheSame has already required the two
                // item types to be equal. Department rows compare the whole department, selection
                // state included.
                if (old.itemType == 0) {
                    old.sectionTitle == new.sectionTitle
                } else {
                    old.department == new.department
                }
            }

            21 -> {
                val old = oldItem as PetRecordDetailUiEntity
                val new = newItem as PetRecordDetailUiEntity
                old == new
            }

            22 -> {
                val old = oldItem as FeedItemV2UiEntity
                val new = newItem as FeedItemV2UiEntity
                // Image URLs are compared as sets, so order and repeats are ignored: [a, b]
                // matches [b, a], and [a, a, b] matches [a, b].
                old.postId == new.postId &&
                    old.isFollowed == new.isFollowed &&
                    old.isPublic == new.isPublic &&
                    old.userAvatarUrl == new.userAvatarUrl &&
                    old.headPicUrl == new.headPicUrl &&
                    old.currentLevel == new.currentLevel &&
                    old.vipStatus == new.vipStatus &&
                    old.isLiked == new.isLiked &&
                    old.likeCount == new.likeCount &&
                    old.imageUrls.map { it.imageUrl }.toSet() == new.imageUrls.map { it.imageUrl }.toSet()
            }

            23 -> {
                val old = oldItem as GroupTypeOptionUIEntity
                val new = newItem as GroupTypeOptionUIEntity
                old.id == new.id && old.name == new.name && old.isChosen == new.isChosen
            }

            24 -> {
                val old = oldItem as HomePageMoreBtnUIEntity
                val new = newItem as HomePageMoreBtnUIEntity
                old == new
            }

            25 -> {
                val old = oldItem as IdentificationReportUIEntity
                val new = newItem as IdentificationReportUIEntity
                // The id is left out because it is the identity already matched. matchingRate and
                // status changes do force a rebind.
                old.createTime == new.createTime &&
                    old.scene == new.scene &&
                    old.matchingRate == new.matchingRate &&
                    old.image == new.image &&
                    old.conclusion == new.conclusion &&
                    old.based == new.based &&
                    old.status == new.status
            }

            // Paired with the index identity above: a different value at the same position is a
            // content change.
            26 -> {
                val old = oldItem as IndexedValue<*>
                val new = newItem as IndexedValue<*>
                old.value == new.value
            }

            27 -> {
                val old = oldItem as InquiryReportUIEntity
                val new = newItem as InquiryReportUIEntity
                old.diseaseConclusionId == new.diseaseConclusionId &&
                    old.createTime == new.createTime &&
                    old.petName == new.petName &&
                    old.image == new.image &&
                    old.conclusion == new.conclusion &&
                    old.based == new.based &&
                    old.status == new.status
            }

            28 -> {
                val old = oldItem as MedicalRecordListDisplayItem
                val new = newItem as MedicalRecordListDisplayItem
                old == new
            }

            else -> {
                // Content equality is delegated to
                // MessageDisplayIdentityResolver.hasSameUiContent, the same helper family that
                // builds the identity key.
                val old = oldItem as MessageChatItemUiEntity
                val new = newItem as MessageChatItemUiEntity
                MessageDisplayIdentityResolver.hasSameUiContent(old, new)
            }
        }
    }

    /**
     * Called only for pairs with the same identity but different contents. A null return means no
     * partial update, so the adapter rebinds the row in full. Kinds other than those listed fall
     * to the base ItemCallback, which returns null.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return when (kind) {
            // Tags only three fields. When the contents differed in some other field, such as
            // description, the list stays empty and the result is null, so the row is fully
            // rebound.
            7 -> {
                val old = oldItem as BasicData
                val new = newItem as BasicData
                val payloads = mutableListOf<String>()
                if (old.isChoose != new.isChoose) payloads.add("isChoose")
                if (old.itemName != new.itemName) payloads.add("itemName")
                if (old.imageUrl != new.imageUrl) payloads.add("imageUrl")
                // An empty list becomes null instead, so a binder never receives an empty payload
                // list.
                payloads.takeIf { it.isNotEmpty() }
            }

            // Builds one tag per changed aspect of a chat message, using the same deep helpers as
            // areContentsTheSame, so a binder can refresh only the parts that moved.
            13 -> {
                val old = oldItem as ChatUIEntity
                val new = newItem as ChatUIEntity
                // Both log lines and the one after the tag list go through PplogHelper.debug under
                // the ChatDiffCallback tag, each time a chat payload is built.
                PplogHelper.debug("ChatDiffCallback", "getChangePayload: old -> ${old.id} ${old.content}, ${old.isVoicePlaying}")
                PplogHelper.debug("ChatDiffCallback", "getChangePayload:  new -> ${old.id} ${new.content}, ${new.isVoicePlaying}")
                val payloads = mutableListOf<String>()
                if (old.content != new.content) payloads.add("content_changed")
                if (old.isLike != new.isLike) payloads.add("like_changed")
                if (old.clickable != new.clickable) payloads.add("clickable_changed")
                if (!areChatQuestionOptionsEqual(old.chatQuestionOption, new.chatQuestionOption)) payloads.add("question_changed")
                if (old.uiFlag != new.uiFlag) payloads.add("ui_flag_changed")
                if (old.aiAgentChatCardDTO != new.aiAgentChatCardDTO) payloads.add("card_changed")
                if (old.textPetFileUIEntity != new.textPetFileUIEntity) payloads.add("pet_file_changed")
                if (!areMedicalRecordFilesEqual(old.medicalRecordFile, new.medicalRecordFile)) payloads.add("medical_record_changed")
                if (!areFromSubmitsEqual(old.fromSubmitDTO, new.fromSubmitDTO)) payloads.add("form_changed")
                if (!areChatAppointPlansEqual(old.nutritionPlanList, new.nutritionPlanList)) payloads.add("nutrition_appoint_changed")
                if (!areChatAppointPlansEqual(old.medicationPlanList, new.medicationPlanList)) payloads.add("medication_appoint_changed")
                if (!areComponentListsEqual(old.componentList, new.componentList)) payloads.add("component_list_changed")
                if (old.isStartStreamText != new.isStartStreamText) payloads.add("stream_start_changed")
                if (old.isFinishStreamText != new.isFinishStreamText) payloads.add("stream_finish_changed")
                // 添加关键字段变化检测
                if (new.isVoicePlaying != old.isVoicePlaying) {
                    if (new.isVoicePlaying) payloads.add("voice_playing") else payloads.add("voice_idle")
                }
                PplogHelper.debug("ChatDiffCallback", "getChangePayload: payloads -> $payloads")
                // Fields that areContentsTheSame compares but that are not tagged here (event,
                // chatType and the two refresh flags) yield no tag, and when nothing else changed
                // the result is null and the row is fully rebound.
                payloads.takeIf { it.isNotEmpty() }
            }

            // Unlike the other kinds, this payload is a Bundle holding the new values under fixed
            // keys, so a binder can apply them without reading the item again.
            19 -> {
                val old = oldItem as ConversationListItemUiEntity
                val new = newItem as ConversationListItemUiEntity
                val bundle = Bundle()
                if (old.icon != new.icon) bundle.putString("payload_icon", new.icon)
                if (old.title != new.title) bundle.putString("payload_title", new.title)
                if (old.subTitle != new.subTitle) bundle.putString("payload_sub_title", new.subTitle)
                if (old.timeString != new.timeString) bundle.putString("payload_time", new.timeString)
                // The unread count and the do-not-disturb flag are always written together when
                // either changes, because the badge depends on both. A missing extra-data object
                // writes false for the flag.
                if (old.unreadCount != new.unreadCount || old.imConversationExtraData?.isDisturbEnabled != new.imConversationExtraData?.isDisturbEnabled) {
                    bundle.putInt("payload_unread_count", new.unreadCount)
                    bundle.putBoolean("payload_is_disturb", new.imConversationExtraData?.isDisturbEnabled ?: false)
                }
                if (old.isTop != new.isTop) bundle.putBoolean("payload_is_top", new.isTop)
                // 群审核数据变化
                if (old.imConversationExtraData?.groupAuditUnAuditQty !=
                    new.imConversationExtraData?.groupAuditUnAuditQty ||
                    old.imConversationExtraData?.groupAuditLastApplyTime !=
                    new.imConversationExtraData?.groupAuditLastApplyTime ||
                    old.imConversationExtraData?.tipsExposureTime !=
                    new.imConversationExtraData?.tipsExposureTime
                ) {
                    // Only a marker is stored here, not the changed values, so a binder has to
                    // read the group audit fields from the bound item.
                    bundle.putBoolean("payload_join_group", true)
                }
                // 置顶 item 的红点数变化
                if (old.topExtraData != new.topExtraData) {
                    // All three counters are written together whenever topExtraData differs, each
                    // defaulting to 0 when the new topExtraData is null.
                    bundle.putInt(
                        "payload_top_like",
                        new.topExtraData?.topLikeCollectUnread ?: 0
                    )
                    bundle.putInt(
                        "payload_top_comment",
                        new.topExtraData?.topCommentUnread ?: 0
                    )
                    bundle.putInt(
                        "payload_top_follow",
                        new.topExtraData?.topFollowUnread ?: 0
                    )
                }
                // Fields such as timestamp, isUnread or isSwipeEnabled may differ without adding
                // any key. In that case the Bundle is empty, null is returned, and the row is
                // fully rebound.
                if (bundle.isEmpty) null else bundle
            }

            20 -> {
                val old = oldItem as DepartmentListItemUiEntity
                val new = newItem as DepartmentListItemUiEntity
                // Use payload for partial updates when only selection state changes
                if (old.itemType == 1) {
                    // Only department rows, itemType 1, get a payload, and only for a change in
                    // isChosen. Any other difference returns null.
                    val payloads = mutableListOf<String>()
                    if (old.department?.isChosen != new.department?.isChosen) payloads.add("selection_changed")
                    payloads.takeIf { it.isNotEmpty() }
                } else {
                    null
                }
            }

            // Two independent tags, so a change to both selection and name gives both entries in
            // one list.
            23 -> {
                val old = oldItem as GroupTypeOptionUIEntity
                val new = newItem as GroupTypeOptionUIEntity
                val payloads = mutableListOf<String>()
                if (old.isChosen != new.isChosen) payloads.add("selection_changed")
                if (old.name != new.name) payloads.add("name_changed")
                payloads.takeIf { it.isNotEmpty() }
            }

            // Only kind 29 is handled here. Other kinds that reach the else branches of the two
            // methods above fall through to the base callback in this method.
            29 -> {
                val old = oldItem as MessageChatItemUiEntity
                val new = newItem as MessageChatItemUiEntity
                // 仅语音播放状态变化时使用 payload 局部刷新
                val oldVoicePlaying = old.extVoice.isVoicePlaying
                // A payload is considered only when the voice flag differs. Every other difference
                // returns null.
                val newVoicePlaying = new.extVoice.isVoicePlaying
                if (oldVoicePlaying != newVoicePlaying) {
                    val oldUiIdentityKey = MessageDisplayIdentityResolver.buildUiIdentityKey(old)
                    val newUiIdentityKey = MessageDisplayIdentityResolver.buildUiIdentityKey(new)
                    val hasSameIdentity = oldUiIdentityKey == newUiIdentityKey
                    val identityMismatch = old.type != new.type
                    // Copies old with its voice flag set to the new value. If that copy equals
                    // new, the voice flag was the only difference between the two messages.
                    val oldWithoutVoicePlaying =
                        old.copy(extVoice = old.extVoice.copy(isVoicePlaying = newVoicePlaying))
                    // The single tag is returned only when the identity keys match, the type is
                    // unchanged and nothing but the voice flag differs. A voice toggle together
                    // with any other edit gives null and a full rebind.
                    if (hasSameIdentity && !identityMismatch && oldWithoutVoicePlaying == new) {
                        "voice_playing_state"
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}

/*
 * Serves as one RecyclerView DiffUtil item callback for many unrelated list types, with the
 * integer kind given at construction choosing the item type and the comparison rules. DiffUtil
 * first asks areItemsTheSame whether two entries are the same logical item, usually by id, post
 * id, title code, user id or business type. Only for matching pairs does it ask
 * areContentsTheSame, which compares displayed fields. Only when those differ does it ask
 * getChangePayload for a partial-update hint. Each method switches on kind and casts both items to
 * that kind's type, so a kind must always be paired with lists of its own item type.
 */
package unnamed;

import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity;
import com.valrera.petpal.core.entity.agent.ChatFeedbackUIEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;
import com.valrera.petpal.core.entity.perception.InteractionSuggestionUIEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity;
import com.valrera.petpal.core.entity.perception.RecognitionResultUIEntity;
import com.valrera.petpal.core.entity.perception.RecommendVoiceUIEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseUIEntity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;
import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity;
import com.valrera.petpal.core.entity.square.NetImageUiEntity;
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity;
import com.valrera.petpal.core.entity.square.SearchChildUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity;
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity;
import com.valrera.petpal.core.entity.user.NutritionReportUIEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.core.entity.user.StressReportUIEntity;
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemPayload;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * T is never constrained, and every branch casts to a concrete type, so items that do not match
 * the kind's type fail with a ClassCastException at the first comparison. The callback holds no
 * state besides kind, so one instance can serve any number of diff passes.
 */
public final class ListItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {

	/**
	 * Selects the branch in all three methods. Values 0 to 23 each have their own branch in
	 * areItemsTheSame and areContentsTheSame, and any other value, including negatives, lands in
	 * the chat feedback default. getChangePayload has explicit branches only for 4, 8, 9, 18, 19,
	 * 21, 22, 23 and 24.
	 */
	public final int kind;
	/**
	 * No range check is made, so an unexpected kind only shows itself when the default branch
	 * casts the items to ChatFeedbackListUIEntity.
	 */
	public ListItemDiffCallback(int kind) {
		this.kind = kind;
	}

	/**
	 * Decides identity, which DiffUtil uses to detect moves, inserts and removals. Most kinds
	 * compare a single key through Intrinsics.areEqual, which is true when both keys are null and
	 * otherwise uses equals. Two items that both lack an id are therefore treated as the same
	 * item.
	 */
	@Override
	public final boolean areItemsTheSame(T oldItem, T newItem) {
		switch (this.kind) {
			// Messages, nutrition reports, photos, breeds, report reasons, stress reports,
			// symptoms, tags, voices, talk items and recognition entries are all keyed by getId in
			// the same way as this branch.
			case 0:
                MessageChildItemUiEntity oldMessageItem = (MessageChildItemUiEntity) oldItem;
                MessageChildItemUiEntity newMessageItem = (MessageChildItemUiEntity) newItem;
                return Intrinsics.areEqual(oldMessageItem.getId(), newMessageItem.getId());
			case 1:
                // Kinds 1 and 5 both key pet cache entities by id and differ only in how their
                // contents are compared below.
                return Intrinsics.areEqual(((PetCacheEntity) oldItem).getId(), ((PetCacheEntity) newItem).getId());
			case 2:
                // String lists use the value itself as identity, so duplicate strings in one list
                // look like the same item. The content check for this kind is the same equality,
                // so a matched pair never reports a content change.
                return ((String) oldItem).equals((String) newItem);
			case 3:
                NutritionReportUIEntity oldNutrition = (NutritionReportUIEntity) oldItem;
                NutritionReportUIEntity newNutrition = (NutritionReportUIEntity) newItem;
                return Intrinsics.areEqual(oldNutrition.getId(), newNutrition.getId());
			case 4:
                PdfUploadListItem oldPdf = (PdfUploadListItem) oldItem;
                PdfUploadListItem newPdf = (PdfUploadListItem) newItem;
                // The list mixes upload entries with an add entry. Two upload entries match by
                // their entity id, while a mixed pair of upload and add entry never matches.
                if ((oldPdf instanceof PdfUploadItem) && (newPdf instanceof PdfUploadItem)) {
                    return Intrinsics.areEqual(((PdfUploadItem) oldPdf).getUiEntity().getId(), ((PdfUploadItem) newPdf).getUiEntity().getId());
                }
                // A reference comparison with the singleton, true only when both sides are the add
                // entry. This keeps the add entry in its slot across updates, while an upload
                // entry taking its place is seen as a removal plus an insertion.
                return oldPdf == PdfUploadAddItem.INSTANCE && newPdf == PdfUploadAddItem.INSTANCE;
			case 5:
                PetCacheEntity oldPetImage = (PetCacheEntity) oldItem;
                PetCacheEntity newPetImage = (PetCacheEntity) newItem;
                return Intrinsics.areEqual(oldPetImage.getId(), newPetImage.getId());
			case 6:
                // Kinds 6, 7 and 8 all key PetDisplayInfoUiEntity by id. They differ in which
                // fields areContentsTheSame examines, and only kind 8 has a payload branch.
                PetDisplayInfoUiEntity oldPetDisplay = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetDisplay = (PetDisplayInfoUiEntity) newItem;
                return Intrinsics.areEqual(oldPetDisplay.getId(), newPetDisplay.getId());
			case 7:
                PetDisplayInfoUiEntity oldPetGrid = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetGrid = (PetDisplayInfoUiEntity) newItem;
                return Intrinsics.areEqual(oldPetGrid.getId(), newPetGrid.getId());
			case 8:
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;
                return Intrinsics.areEqual(oldPetList.getId(), newPetList.getId());
			case 9:
                PhotoUploadItemUIEntity oldPhoto = (PhotoUploadItemUIEntity) oldItem;
                PhotoUploadItemUIEntity newPhoto = (PhotoUploadItemUIEntity) newItem;
                return Intrinsics.areEqual(oldPhoto.getId(), newPhoto.getId());
			case 10:
                PetBreedUiEntity oldBreed = (PetBreedUiEntity) oldItem;
                PetBreedUiEntity newBreed = (PetBreedUiEntity) newItem;
                return Intrinsics.areEqual(oldBreed.getId(), newBreed.getId());
			case 11:
                // Kinds 11 and 20 both key feed posts by post id. They differ only in their
                // content rules.
                FeedItemV2UiEntity oldSquare = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newSquare = (FeedItemV2UiEntity) newItem;
                return Intrinsics.areEqual(oldSquare.getPostId(), newSquare.getPostId());
			case 12:
                ReportReasonOptionUiEntity oldReason = (ReportReasonOptionUiEntity) oldItem;
                ReportReasonOptionUiEntity newReason = (ReportReasonOptionUiEntity) newItem;
                return Intrinsics.areEqual(oldReason.getId(), newReason.getId());
			case 13:
                SearchParentUiEntity oldSearchParent = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParent = (SearchParentUiEntity) newItem;
                // Search groups match by title code rather than title text, so a group renamed
                // under the same code is updated in place instead of being replaced.
                return Intrinsics.areEqual(oldSearchParent.getTitleCode(), newSearchParent.getTitleCode());
			case 14:
                SearchUserItemUiEntity oldSearchUser = (SearchUserItemUiEntity) oldItem;
                SearchUserItemUiEntity newSearchUser = (SearchUserItemUiEntity) newItem;
                // Users found by search are keyed by user id, and the same id is compared again in
                // the content check.
                return Intrinsics.areEqual(oldSearchUser.getUserId(), newSearchUser.getUserId());
			case 15:
                // Kind 15 uses the same title-code identity as kind 13.
                SearchParentUiEntity oldSearchParentWithChild = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParentWithChild = (SearchParentUiEntity) newItem;
                return Intrinsics.areEqual(oldSearchParentWithChild.getTitleCode(), newSearchParentWithChild.getTitleCode());
			case 16:
                StressReportUIEntity oldStress = (StressReportUIEntity) oldItem;
                StressReportUIEntity newStress = (StressReportUIEntity) newItem;
                return Intrinsics.areEqual(oldStress.getId(), newStress.getId());
			case 17:
                SymptomListItemCacheEntity oldSymptom = (SymptomListItemCacheEntity) oldItem;
                SymptomListItemCacheEntity newSymptom = (SymptomListItemCacheEntity) newItem;
                return Intrinsics.areEqual(oldSymptom.getId(), newSymptom.getId());
			case 18:
                ThreeListItem oldThreeListItem = (ThreeListItem) oldItem;
                ThreeListItem newThreeListItem = (ThreeListItem) newItem;
                return Intrinsics.areEqual(oldThreeListItem.getId(), newThreeListItem.getId());
			case 19:
                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;
                return Intrinsics.areEqual(oldTag.getId(), newTag.getId());
			case 20:
                FeedItemV2UiEntity oldFeed = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newFeed = (FeedItemV2UiEntity) newItem;
                return Intrinsics.areEqual(oldFeed.getPostId(), newFeed.getPostId());
			case 21:
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;
                return Intrinsics.areEqual(oldVoice.getId(), newVoice.getId());
			case 22:
                VocalizationTalkItemUiEntity oldTalkItem = (VocalizationTalkItemUiEntity) oldItem;
                VocalizationTalkItemUiEntity newTalkItem = (VocalizationTalkItemUiEntity) newItem;
                return Intrinsics.areEqual(oldTalkItem.getId(), newTalkItem.getId());
			case 23:
                PetVideoRecognitionResponseUIEntity oldVideo = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newVideo = (PetVideoRecognitionResponseUIEntity) newItem;
                return Intrinsics.areEqual(oldVideo.getId(), newVideo.getId());
			default:
                // Every kind not listed above, including 24, compares chat feedback groups by
                // business type.
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                return Intrinsics.areEqual(oldFeedbackConfig.getBizType(), newFeedbackConfig.getBizType());
		}
	}

	/**
	 * Called only for pairs that areItemsTheSame accepted. Returning false makes DiffUtil report a
	 * change and then ask getChangePayload. Some kinds defer to the entity's equals, and others
	 * list fields by hand, so a field left out of a hand-written list never causes a redraw when
	 * it is the only one that changes.
	 */
	@Override
	public final boolean areContentsTheSame(T oldItem, T newItem) {
		switch (this.kind) {
			case 0:
                // Kinds 0, 1, 4, 9, 10, 16 and 22 rely on the entity's own equals, so whatever
                // that equals covers counts as visible content.
                return ((MessageChildItemUiEntity) oldItem).equals((MessageChildItemUiEntity) newItem);
			case 1:
                return ((PetCacheEntity) oldItem).equals((PetCacheEntity) newItem);
			case 2:
                return ((String) oldItem).equals((String) newItem);
			case 3:
                NutritionReportUIEntity oldNutrition = (NutritionReportUIEntity) oldItem;
                NutritionReportUIEntity newNutrition = (NutritionReportUIEntity) newItem;
                // Nutrition reports compare seven displayed fields and skip the id, which
                // areItemsTheSame has already matched. A status or failure message change with
                // identical text still counts as a change.
                return Intrinsics.areEqual(oldNutrition.getCreateTime(), newNutrition.getCreateTime())
                        && Intrinsics.areEqual(oldNutrition.getPetName(), newNutrition.getPetName())
                        && Intrinsics.areEqual(oldNutrition.getPetImage(), newNutrition.getPetImage())
                        && Intrinsics.areEqual(oldNutrition.getTitle(), newNutrition.getTitle())
                        && Intrinsics.areEqual(oldNutrition.getDescription(), newNutrition.getDescription())
                        && Intrinsics.areEqual(oldNutrition.getStatus(), newNutrition.getStatus())
                        && Intrinsics.areEqual(oldNutrition.getFailMessage(), newNutrition.getFailMessage());
			case 4:
                // Upload entries and the add entry are compared with equals. For two add entries,
                // both sides are the same instance.
                return ((PdfUploadListItem) oldItem).equals((PdfUploadListItem) newItem);
			case 5:
                PetCacheEntity oldPetImageContent = (PetCacheEntity) oldItem;
                PetCacheEntity newPetImageContent = (PetCacheEntity) newItem;
                // Pet image items compare name, image URL, category text, age text and the numeric
                // age with ==. A change to any other field of the cache entity leaves the row as
                // it is.
                return Intrinsics.areEqual(oldPetImageContent.getName(), newPetImageContent.getName())
                        && Intrinsics.areEqual(oldPetImageContent.getImageUrl(), newPetImageContent.getImageUrl())
                        && Intrinsics.areEqual(oldPetImageContent.getCategoryDesc(), newPetImageContent.getCategoryDesc())
                        && Intrinsics.areEqual(oldPetImageContent.getAgeDesc(), newPetImageContent.getAgeDesc())
                        && oldPetImageContent.getAge() == newPetImageContent.getAge();
			case 6:
                PetDisplayInfoUiEntity oldPetDisplay = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetDisplay = (PetDisplayInfoUiEntity) newItem;
                // Kind 6 checks seven fields, including selection, so toggling selection alone
                // marks the item as changed. There is no payload branch for kind 6, so such a
                // change falls to the superclass payload, which is null, and the row is fully
                // rebound.
                return Intrinsics.areEqual(oldPetDisplay.getName(), newPetDisplay.getName())
                        && Intrinsics.areEqual(oldPetDisplay.getId(), newPetDisplay.getId())
                        && Intrinsics.areEqual(oldPetDisplay.getBreed(), newPetDisplay.getBreed())
                        && Intrinsics.areEqual(oldPetDisplay.getAge(), newPetDisplay.getAge())
                        && Intrinsics.areEqual(oldPetDisplay.isFemale(), newPetDisplay.isFemale())
                        && Intrinsics.areEqual(oldPetDisplay.getImageUrl(), newPetDisplay.getImageUrl())
                        && oldPetDisplay.isSelected() == newPetDisplay.isSelected();
			case 7:
                PetDisplayInfoUiEntity oldPetGrid = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetGrid = (PetDisplayInfoUiEntity) newItem;
                // Kind 7 ignores breed, age and selection, so a change limited to those fields
                // leaves the grid cell untouched.
                return Intrinsics.areEqual(oldPetGrid.getName(), newPetGrid.getName())
                        && Intrinsics.areEqual(oldPetGrid.getId(), newPetGrid.getId())
                        && Intrinsics.areEqual(oldPetGrid.isFemale(), newPetGrid.isFemale())
                        && Intrinsics.areEqual(oldPetGrid.getImageUrl(), newPetGrid.getImageUrl());
			case 8:
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;
                // Kind 8 checks six fields. Only selection, name and image have payload tags
                // below, so a change limited to breed, age or isFemale yields no payload and a
                // full bind.
                return Intrinsics.areEqual(oldPetList.getName(), newPetList.getName())
                        && Intrinsics.areEqual(oldPetList.getBreed(), newPetList.getBreed())
                        && Intrinsics.areEqual(oldPetList.getAge(), newPetList.getAge())
                        && Intrinsics.areEqual(oldPetList.isFemale(), newPetList.isFemale())
                        && Intrinsics.areEqual(oldPetList.getImageUrl(), newPetList.getImageUrl())
                        && oldPetList.isSelected() == newPetList.isSelected();
			case 9:
                return ((PhotoUploadItemUIEntity) oldItem).equals((PhotoUploadItemUIEntity) newItem);
			case 10:
                return ((PetBreedUiEntity) oldItem).equals((PetBreedUiEntity) newItem);
			case 11:
                FeedItemV2UiEntity oldSquare = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newSquare = (FeedItemV2UiEntity) newItem;
                // Square posts are equal only when post id, follow flag, public flag, user avatar
                // URL, head picture URL, level and vip status all match. Only then are the image
                // lists built and compared.
                if (Intrinsics.areEqual(oldSquare.getPostId(), newSquare.getPostId())
                        && oldSquare.isFollowed() == newSquare.isFollowed()
                        && oldSquare.isPublic() == newSquare.isPublic()
                        && Intrinsics.areEqual(oldSquare.getUserAvatarUrl(), newSquare.getUserAvatarUrl())
                        && Intrinsics.areEqual(oldSquare.getHeadPicUrl(), newSquare.getHeadPicUrl())
                        && oldSquare.getCurrentLevel() == newSquare.getCurrentLevel()
                        && oldSquare.getVipStatus() == newSquare.getVipStatus()) {
                    // Each image entity is reduced to its URL before comparison, so the other
                    // fields of NetImageUiEntity never count as a change.
                    Iterable<NetImageUiEntity> imagesIterable = (Iterable) oldSquare.getImageUrls();
                    // collectionSizeOrDefault presizes the list to the source's size, or to 10
                    // when the source is not a Collection.
                    ArrayList<String> images = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imagesIterable, 10));
                    for (NetImageUiEntity netImageUiEntity : imagesIterable) {
                        images.add(netImageUiEntity.getImageUrl());
                    }
                    Set<String> firstImages = CollectionUtils.toSet(images);
                    Iterable<NetImageUiEntity> otherImageIterable = (Iterable) newSquare.getImageUrls();
                    ArrayList<String> otherImages = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherImageIterable, 10));
                    for (NetImageUiEntity netImageUiEntity2 : otherImageIterable) {
                        otherImages.add(netImageUiEntity2.getImageUrl());
                    }
                    // Images are compared as sets, so order and duplicates are ignored. Old [a, b]
                    // against new [b, a, c] counts as changed images.
                    return firstImages.equals(CollectionUtils.toSet(otherImages));
                }
                // Any mismatch in the scalar fields ends the check here, before either image list
                // is walked.
                return false;
			case 12:
                ReportReasonOptionUiEntity oldReason = (ReportReasonOptionUiEntity) oldItem;
                ReportReasonOptionUiEntity newReason = (ReportReasonOptionUiEntity) newItem;
                // Report reasons compare id, text and selection, so a selection toggle alone marks
                // the reason as changed.
                return Intrinsics.areEqual(oldReason.getId(), newReason.getId())
                        && Intrinsics.areEqual(oldReason.getText(), newReason.getText())
                        && oldReason.isSelected() == newReason.isSelected();
			case 13:
                SearchParentUiEntity oldSearchParent = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParent = (SearchParentUiEntity) newItem;
                // Header fields and child counts are checked first, so the indexed loop below can
                // read the new list at every old index without running past its end.
                if (!Intrinsics.areEqual(oldSearchParent.getTitle(), newSearchParent.getTitle())
                        || !Intrinsics.areEqual(oldSearchParent.getTitleCode(), newSearchParent.getTitleCode())
                        || oldSearchParent.isSingleSelect() != newSearchParent.isSingleSelect()
                        || oldSearchParent.getItems().size() != newSearchParent.getItems().size()) {
                    return false;
                }
                // Children are compared pairwise by position, so reordering the same children
                // counts as a change. Example: old [A, B] against new [B, A] differs at index 0
                // and returns false.
                int oldSize = ((Collection) oldSearchParent.getItems()).size();
                for (int index = 0; index < oldSize; index++) {
                    SearchChildUiEntity oldSearchChild = oldSearchParent.getItems().get(index);
                    SearchChildUiEntity newSearchChild = newSearchParent.getItems().get(index);
                    if (!Intrinsics.areEqual(oldSearchChild.getTitle(), newSearchChild.getTitle())
                            || !Intrinsics.areEqual(oldSearchChild.getTitleCode(), newSearchChild.getTitleCode())
                            || !Intrinsics.areEqual(oldSearchChild.getItemName(), newSearchChild.getItemName())
                            || !Intrinsics.areEqual(oldSearchChild.getItemCode(), newSearchChild.getItemCode())
                            || oldSearchChild.isSelected() != newSearchChild.isSelected()) {
                        return false;
                    }
                }
                // Reached only when every child pair matched, which includes the case of two empty
                // child lists.
                return true;
			case 14:
                SearchUserItemUiEntity oldSearchUser = (SearchUserItemUiEntity) oldItem;
                SearchUserItemUiEntity newSearchUser = (SearchUserItemUiEntity) newItem;
                // Search users compare id, nickname, avatar URL and the fan count description
                // text.
                return Intrinsics.areEqual(oldSearchUser.getUserId(), newSearchUser.getUserId())
                        && Intrinsics.areEqual(oldSearchUser.getNickName(), newSearchUser.getNickName())
                        && Intrinsics.areEqual(oldSearchUser.getAvatarUrl(), newSearchUser.getAvatarUrl())
                        && Intrinsics.areEqual(oldSearchUser.getFanQtyDesc(), newSearchUser.getFanQtyDesc());
			case 15:
                SearchParentUiEntity oldSearchParentWithChild = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParentWithChild = (SearchParentUiEntity) newItem;
                // Kind 15 applies the same header, size and per-child checks as kind 13, so the
                // two kinds always agree on any pair.
                if (!Intrinsics.areEqual(oldSearchParentWithChild.getTitle(), newSearchParentWithChild.getTitle())
                        || !Intrinsics.areEqual(oldSearchParentWithChild.getTitleCode(), newSearchParentWithChild.getTitleCode())
                        || oldSearchParentWithChild.isSingleSelect() != newSearchParentWithChild.isSingleSelect()
                        || oldSearchParentWithChild.getItems().size() != newSearchParentWithChild.getItems().size()) {
                    return false;
                }
                int oldSize2 = ((Collection) oldSearchParentWithChild.getItems()).size();
                for (int index2 = 0; index2 < oldSize2; index2++) {
                    SearchChildUiEntity oldSearchChild = oldSearchParentWithChild.getItems().get(index2);
                    SearchChildUiEntity newSearchChild = newSearchParentWithChild.getItems().get(index2);
                    if (!Intrinsics.areEqual(oldSearchChild.getTitle(), newSearchChild.getTitle())
                            || !Intrinsics.areEqual(oldSearchChild.getTitleCode(), newSearchChild.getTitleCode())
                            || !Intrinsics.areEqual(oldSearchChild.getItemName(), newSearchChild.getItemName())
                            || !Intrinsics.areEqual(oldSearchChild.getItemCode(), newSearchChild.getItemCode())
                            || oldSearchChild.isSelected() != newSearchChild.isSelected()) {
                        return false;
                    }
                }
                // True also when both child lists are empty.
                return true;
			case 16:
                return ((StressReportUIEntity) oldItem).equals((StressReportUIEntity) newItem);
			case 17:
                SymptomListItemCacheEntity oldSymptom = (SymptomListItemCacheEntity) oldItem;
                SymptomListItemCacheEntity newSymptom = (SymptomListItemCacheEntity) newItem;
                // Symptoms compare only name and selection, so other fields of the entity never
                // cause a redraw.
                return Intrinsics.areEqual(oldSymptom.getName(), newSymptom.getName())
                        && oldSymptom.isSelected() == newSymptom.isSelected();
			case 18:
                ThreeListItem oldThreeListItem = (ThreeListItem) oldItem;
                ThreeListItem newThreeListItem = (ThreeListItem) newItem;
                // Compares name, selection, level and whether children exist. Level and children
                // changes have no payload tag, so they lead to a full bind.
                return Intrinsics.areEqual(oldThreeListItem.getName(), newThreeListItem.getName())
                        && oldThreeListItem.isSelected() == newThreeListItem.isSelected()
                        && oldThreeListItem.getLevel() == newThreeListItem.getLevel()
                        && oldThreeListItem.hasChildren() == newThreeListItem.hasChildren();
			case 19:
                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;
                // Tags compare title, description, type and selection, which are the same four
                // fields that the payload map reports.
                return Intrinsics.areEqual(oldTag.getTitle(), newTag.getTitle())
                        && Intrinsics.areEqual(oldTag.getTagDesc(), newTag.getTagDesc())
                        && Intrinsics.areEqual(oldTag.getTagType(), newTag.getTagType())
                        && oldTag.isSelect() == newTag.isSelect();
			case 20:
                FeedItemV2UiEntity oldFeed = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newFeed = (FeedItemV2UiEntity) newItem;
                // Kind 20 first requires the same post id and local UI type. It then checks the
                // video URL, the like and collect flags with their counts, the comment count, the
                // follow and public flags, the avatar and the text content, and finally the image
                // URL sets. A like count moving from 5 to 6 fails here and returns false.
                if (Intrinsics.areEqual(oldFeed.getPostId(), newFeed.getPostId()) && oldFeed.getLocalFeedUiType() == newFeed.getLocalFeedUiType()) {
                    PostVideoCacheEntity oldVideo = oldFeed.getVideoInfo();
                    // A missing video info maps to a null URL, so two posts without video compare
                    // equal here, while one post with video and one without differ.
                    String oldVideoUrl = oldVideo != null ? oldVideo.getVideoUrl() : null;
                    PostVideoCacheEntity newVideo = newFeed.getVideoInfo();
                    if (Intrinsics.areEqual(oldVideoUrl, newVideo != null ? newVideo.getVideoUrl() : null)
                            && oldFeed.isLiked() == newFeed.isLiked()
                            && oldFeed.getLikeCount() == newFeed.getLikeCount()
                            && oldFeed.isCollect() == newFeed.isCollect()
                            && oldFeed.getCollectCount() == newFeed.getCollectCount()
                            && oldFeed.getCommentCount() == newFeed.getCommentCount()
                            && oldFeed.isFollowed() == newFeed.isFollowed()
                            && oldFeed.isPublic() == newFeed.isPublic()
                            && Intrinsics.areEqual(oldFeed.getUserAvatarUrl(), newFeed.getUserAvatarUrl())
                            && Intrinsics.areEqual(oldFeed.getContent(), newFeed.getContent())) {
                        Iterable<NetImageUiEntity> imagesIterable = (Iterable) oldFeed.getImageUrls();
                        ArrayList<String> images = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imagesIterable, 10));
                        for (NetImageUiEntity netImageUiEntity : imagesIterable) {
                            images.add(netImageUiEntity.getImageUrl());
                        }
                        Set<String> firstImages = CollectionUtils.toSet(images);
                        Iterable<NetImageUiEntity> otherImageIterable = (Iterable) newFeed.getImageUrls();
                        ArrayList<String> otherImages = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherImageIterable, 10));
                        for (NetImageUiEntity netImageUiEntity2 : otherImageIterable) {
                            otherImages.add(netImageUiEntity2.getImageUrl());
                        }
                        // Images are compared as sets, so order and duplicates are ignored. Old [a]
                        // against new [a, b] counts as changed images.
                        return firstImages.equals(CollectionUtils.toSet(otherImages));
                    }
                }
                // Every failed step in this branch falls through to here.
                return false;
			case 21:
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;
                // Voices compare six fields, including the playing flag, so starting or stopping
                // playback marks the item as changed and reaches the voice payload below.
                return Intrinsics.areEqual(oldVoice.getName(), newVoice.getName())
                        && Intrinsics.areEqual(oldVoice.getDesc(), newVoice.getDesc())
                        && Intrinsics.areEqual(oldVoice.getVoiceUrl(), newVoice.getVoiceUrl())
                        && Intrinsics.areEqual(oldVoice.getHasReaction(), newVoice.getHasReaction())
                        && Intrinsics.areEqual(oldVoice.getImage(), newVoice.getImage())
                        && oldVoice.isVoicePlaying() == newVoice.isVoicePlaying();
			case 22:
                return ((VocalizationTalkItemUiEntity) oldItem).equals((VocalizationTalkItemUiEntity) newItem);
			case 23:
                PetVideoRecognitionResponseUIEntity oldVideo = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newVideo = (PetVideoRecognitionResponseUIEntity) newItem;
                // For two video analysis entries, playback state and waveform progress are checked
                // before anything else. A null progress reads as 0.0f, so null against 0.0f counts
                // as equal, while 0.25f against 0.5f returns false at once.
                if (Intrinsics.areEqual(oldVideo.getType(), "videoAnalyse") && Intrinsics.areEqual(newVideo.getType(), "videoAnalyse")) {
                    VideoAnalyseUIEntity oldAnalyse = oldVideo.getVideoAnalyse();
                    VideoAnalyseUIEntity newAnalyse = newVideo.getVideoAnalyse();
                    if (oldAnalyse != null && newAnalyse != null) {
                        // sameProgress starts true and is cleared only when the two progress
                        // values differ.
                        boolean sameProgress = true;
                        boolean samePlaying = oldAnalyse.isVoicePlaying() == newAnalyse.isVoicePlaying();
                        Float waveformProgress = oldAnalyse.getWaveformProgress();
                        float oldWaveformProgress = waveformProgress != null ? waveformProgress.floatValue() : 0.0f;
                        Float newWaveformProgress = newAnalyse.getWaveformProgress();
                        if (oldWaveformProgress != (newWaveformProgress != null ? newWaveformProgress.floatValue() : 0.0f)) {
                            sameProgress = false;
                        }
                        if (!samePlaying || !sameProgress) {
                            return false;
                        }
                    }
                }
                // This general check applies to every type, including video analysis entries that
                // passed the block above. Type, userUpload and loading must match. The analysis
                // must then be absent on both sides or agree on voice URL, duration, description
                // and ripple, and error and status must match.
                if (Intrinsics.areEqual(oldVideo.getType(), newVideo.getType())
                        && Intrinsics.areEqual(oldVideo.getUserUpload(), newVideo.getUserUpload())
                        && Intrinsics.areEqual(oldVideo.getLoading(), newVideo.getLoading())) {
                    VideoAnalyseUIEntity oldAnalyse2 = oldVideo.getVideoAnalyse();
                    VideoAnalyseUIEntity newAnalyse2 = newVideo.getVideoAnalyse();
                    if (!((oldAnalyse2 == null && newAnalyse2 == null)
                            || (oldAnalyse2 != null && newAnalyse2 != null
                                    && Intrinsics.areEqual(oldAnalyse2.getVoiceUrl(), newAnalyse2.getVoiceUrl())
                                    && Intrinsics.areEqual(oldAnalyse2.getDuration(), newAnalyse2.getDuration())
                                    && Intrinsics.areEqual(oldAnalyse2.getVoiceDesc(), newAnalyse2.getVoiceDesc())
                                    && Intrinsics.areEqual(oldAnalyse2.getRipple(), newAnalyse2.getRipple())))
                            || !Intrinsics.areEqual(oldVideo.getError(), newVideo.getError())
                            || !Intrinsics.areEqual(oldVideo.getStatus(), newVideo.getStatus())) {
                        return false;
                    }
                    // The result follows the same rule: both null, or both present with eight
                    // matching fields. Only after that are the interaction suggestions compared.
                    RecognitionResultUIEntity oldResult = oldVideo.getResult();
                    RecognitionResultUIEntity newResult = newVideo.getResult();
                    if ((oldResult == null && newResult == null)
                            || (oldResult != null && newResult != null
                                    && Intrinsics.areEqual(oldResult.getSummarize(), newResult.getSummarize())
                                    && Intrinsics.areEqual(oldResult.getConclusion(), newResult.getConclusion())
                                    && Intrinsics.areEqual(oldResult.getVideoCover(), newResult.getVideoCover())
                                    && Intrinsics.areEqual(oldResult.getBasis(), newResult.getBasis())
                                    && Intrinsics.areEqual(oldResult.getCauseList(), newResult.getCauseList())
                                    && Intrinsics.areEqual(oldResult.getMonologue(), newResult.getMonologue())
                                    && Intrinsics.areEqual(oldResult.getInducement(), newResult.getInducement())
                                    && Intrinsics.areEqual(oldResult.getNurseSuggestion(), newResult.getNurseSuggestion()))) {
                        // Suggestions are read through a possibly null result, so a missing result
                        // and a missing list both give null.
                        List<InteractionSuggestionUIEntity> oldSuggestions = oldResult != null ? oldResult.getInteractionSuggestion() : null;
                        List<InteractionSuggestionUIEntity> newSuggestions = newResult != null ? newResult.getInteractionSuggestion() : null;
                        // The lists must both be null or have equal sizes, so a null list against
                        // an empty one returns false.
                        if ((oldSuggestions == null && newSuggestions == null)
                                || (oldSuggestions != null && newSuggestions != null && oldSuggestions.size() == newSuggestions.size())) {
                            if (oldSuggestions != null && newSuggestions != null) {
                                // Because sizes were checked first, every old suggestion has a
                                // partner in the pairs.
                                java.util.List<Pair2> suggestionPairs = CollectionUtils.zip((Iterable) oldSuggestions, (Iterable) newSuggestions);
                                if (!suggestionPairs.isEmpty()) {
                                    for (Pair2 pair : suggestionPairs) {
                                        InteractionSuggestionUIEntity oldSuggestion = (InteractionSuggestionUIEntity) pair.first;
                                        InteractionSuggestionUIEntity newSuggestion = (InteractionSuggestionUIEntity) pair.second;
                                        // Seven suggestion fields are compared with
                                        // Intrinsics.areEqual, and getList is compared as a whole
                                        // value through its equals.
                                        if (!Intrinsics.areEqual(oldSuggestion.getTheme(), newSuggestion.getTheme())
                                                || !Intrinsics.areEqual(oldSuggestion.getTitle(), newSuggestion.getTitle())
                                                || !Intrinsics.areEqual(oldSuggestion.getContent(), newSuggestion.getContent())
                                                || !Intrinsics.areEqual(oldSuggestion.getList(), newSuggestion.getList())
                                                || !Intrinsics.areEqual(oldSuggestion.getRecommendVoiceType(), newSuggestion.getRecommendVoiceType())
                                                || !Intrinsics.areEqual(oldSuggestion.getRecommendVoiceDesc(), newSuggestion.getRecommendVoiceDesc())
                                                || !Intrinsics.areEqual(oldSuggestion.getPetType(), newSuggestion.getPetType())) {
                                            return false;
                                        }
                                        // The recommended voice is compared field by field through
                                        // null-safe reads. A missing voice gives null for name,
                                        // description, URL and playing flag, so two missing voices
                                        // match, while a missing voice against a present one does
                                        // not.
                                        RecommendVoiceUIEntity oldSuggestionVoice = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceName = oldSuggestionVoice != null ? oldSuggestionVoice.getName() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice = newSuggestion.getRecommendVoice();
                                        if (!Intrinsics.areEqual(oldSuggestionVoiceName, newSuggestionVoice != null ? newSuggestionVoice.getName() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice2 = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceDesc = oldSuggestionVoice2 != null ? oldSuggestionVoice2.getDesc() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice2 = newSuggestion.getRecommendVoice();
                                        if (!Intrinsics.areEqual(oldSuggestionVoiceDesc, newSuggestionVoice2 != null ? newSuggestionVoice2.getDesc() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice3 = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceUrl = oldSuggestionVoice3 != null ? oldSuggestionVoice3.getVoiceUrl() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice3 = newSuggestion.getRecommendVoice();
                                        if (!Intrinsics.areEqual(oldSuggestionVoiceUrl, newSuggestionVoice3 != null ? newSuggestionVoice3.getVoiceUrl() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice4 = oldSuggestion.getRecommendVoice();
                                        // The playing flag is boxed so that a missing voice can be
                                        // told apart from one that is not playing. Null against
                                        // false returns false here.
                                        Boolean oldSuggestionVoicePlaying = oldSuggestionVoice4 != null ? Boolean.valueOf(oldSuggestionVoice4.isVoicePlaying()) : null;
                                        RecommendVoiceUIEntity newSuggestionVoice4 = newSuggestion.getRecommendVoice();
                                        if (!Intrinsics.areEqual(oldSuggestionVoicePlaying, newSuggestionVoice4 != null ? Boolean.valueOf(newSuggestionVoice4.isVoicePlaying()) : null)) {
                                            return false;
                                        }
                                    }
                                }
                            }
                            // All pairs matched, or both suggestion lists were null.
                            return true;
                        }
                        return false;
                    }
                }
                // Reached when type, userUpload or loading differ.
                return false;
			default:
                // Chat feedback groups compare their business type description first, then their
                // option lists. Options are compared by position, on selection and description.
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                if (Intrinsics.areEqual(oldFeedbackConfig.getBizTypeDesc(), newFeedbackConfig.getBizTypeDesc())) {
                    List<ChatFeedbackUIEntity> oldFeedbackConfigList = oldFeedbackConfig.getConfigList();
                    // configList starts as the shared empty list and is replaced by the new list
                    // when that is present. The old list falls back to the same empty list, so
                    // null against [] compares as equal.
                    List<ChatFeedbackUIEntity> configList = CollectionsKt.emptyList();
                    if (oldFeedbackConfigList == null) {
                        oldFeedbackConfigList = configList;
                    }
                    List<ChatFeedbackUIEntity> newFeedbackConfigList = newFeedbackConfig.getConfigList();
                    if (newFeedbackConfigList != null) {
                        configList = newFeedbackConfigList;
                    }
                    // Different sizes end at the final return false. Equal sizes let the indexed
                    // loop read both lists at every index.
                    if (oldFeedbackConfigList.size() == configList.size()) {
                        int oldSize3 = ((Collection) oldFeedbackConfigList).size();
                        for (int index3 = 0; index3 < oldSize3; index3++) {
                            if (oldFeedbackConfigList.get(index3).isSelect() != configList.get(index3).isSelect() || !Intrinsics.areEqual(oldFeedbackConfigList.get(index3).getDesc(), configList.get(index3).getDesc())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
                return false;
		}
	}

	/**
	 * DiffUtil asks for a payload only when areItemsTheSame was true and areContentsTheSame was
	 * false. A null return means no partial update, so the whole item is rebound. A non-null value
	 * travels with the change notification to the bind method that accepts payloads.
	 */
	@Override
	public Object getChangePayload(T oldItem, T newItem) {
		switch (this.kind) {
			case 4:
                Object changePayload = null;
                PdfUploadListItem oldPdf = (PdfUploadListItem) oldItem;
                PdfUploadListItem newPdf = (PdfUploadListItem) newItem;
                // Only two real upload entries can carry a payload. Add entries and mixed pairs
                // return null.
                if ((oldPdf instanceof PdfUploadItem) && (newPdf instanceof PdfUploadItem)) {
                    PdfUploadItemUIEntity oldEntity = ((PdfUploadItem) oldPdf).getUiEntity();
                    PdfUploadItemUIEntity newEntity = ((PdfUploadItem) newPdf).getUiEntity();

                    // The file itself must be unchanged, meaning the same picked file and the same
                    // remote URL. Otherwise the row needs a full rebind.
                    boolean isContentTheSame = Intrinsics.areEqual(oldEntity.getPickedFile(), newEntity.getPickedFile())
                            && Intrinsics.areEqual(oldEntity.getFileUrl(), newEntity.getFileUrl());

                    // Status or progress must have moved. Example: same status, progress going
                    // from 40 to 60, and the same file and URL give the state payload. A new file
                    // URL with the same progress gives null.
                    boolean shouldUpdateUploadState = oldEntity.getUploadStatus() != newEntity.getUploadStatus()
                            || oldEntity.getUploadProgress() != newEntity.getUploadProgress();

                    if (isContentTheSame && shouldUpdateUploadState) {
                        changePayload = "pdf_upload_state_payload";
                    }

                }
                return changePayload;
			case 8:
                // Each changed field adds one tag, in the fixed order selection, name, image.
                // Selection toggled and image replaced give [selection_changed, image_changed].
                ArrayList<String> petListPayloads = new ArrayList<>();
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;

                if (oldPetList.isSelected() != newPetList.isSelected()) {
                    petListPayloads.add("selection_changed");
                }
                if (!Intrinsics.areEqual(oldPetList.getName(), newPetList.getName())) {
                    petListPayloads.add("name_changed");
                }
                if (!Intrinsics.areEqual(oldPetList.getImageUrl(), newPetList.getImageUrl())) {
                    petListPayloads.add("image_changed");
                }

                // An empty list becomes null, so changes only in fields without a tag fall back to
                // a full bind.
                return !petListPayloads.isEmpty() ? petListPayloads : null;

			case 9:
                Object changePayload2 = null;
                PhotoUploadItemUIEntity oldPhoto = (PhotoUploadItemUIEntity) oldItem;
                PhotoUploadItemUIEntity newPhoto = (PhotoUploadItemUIEntity) newItem;

                // Photos follow the pdf rule: the same local path and image URL, and a change in
                // upload status or progress, give the photo state payload.
                boolean isContentTheSame2 = Intrinsics.areEqual(oldPhoto.getLocalPath(), newPhoto.getLocalPath())
                        && Intrinsics.areEqual(oldPhoto.getImageUrl(), newPhoto.getImageUrl());

                boolean shouldUpdateUploadState2 = oldPhoto.getUploadStatus() != newPhoto.getUploadStatus()
                        || oldPhoto.getUploadProgress() != newPhoto.getUploadProgress();

                if (isContentTheSame2 && shouldUpdateUploadState2) {
                    changePayload2 = "photo_upload_state_payload";
                }

                return changePayload2;

			case 18:
                // These items tag only selection and name, so a change of level or children alone
                // returns null.
                ArrayList<String> threeListPayloads = new ArrayList<>();
                ThreeListItem oldThreeList = (ThreeListItem) oldItem;
                ThreeListItem newThreeList = (ThreeListItem) newItem;

                if (oldThreeList.isSelected() != newThreeList.isSelected()) {
                    threeListPayloads.add("selection_changed");
                }
                if (!Intrinsics.areEqual(oldThreeList.getName(), newThreeList.getName())) {
                    threeListPayloads.add("name_changed");
                }

                return !threeListPayloads.isEmpty() ? threeListPayloads : null;

			case 19:
                // The map keeps insertion order, so keys appear as title, tagDesc, tagType,
                // isSelect, and each value is taken from the new item. Example: only selection
                // flipping to true gives {isSelect=true}, with the boolean boxed into the map.
                LinkedHashMap<String, Object> tagPayload = new LinkedHashMap<>();

                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;

                if (!Intrinsics.areEqual(oldTag.getTitle(), newTag.getTitle())) {
                    tagPayload.put("title", newTag.getTitle());
                }
                if (!Intrinsics.areEqual(oldTag.getTagDesc(), newTag.getTagDesc())) {
                    tagPayload.put("tagDesc", newTag.getTagDesc());
                }
                if (!Intrinsics.areEqual(oldTag.getTagType(), newTag.getTagType())) {
                    tagPayload.put("tagType", newTag.getTagType());
                }
                if (oldTag.isSelect() != newTag.isSelect()) {
                    tagPayload.put("isSelect", newTag.isSelect());
                }

                return !tagPayload.isEmpty() ? tagPayload : null;

			case 21:
                // Field tags are added in a fixed order. The playing flag adds one tag naming the
                // new state, so starting playback gives voice_playing and stopping gives
                // voice_idle, never both.
                ArrayList<String> voicePayloads = new ArrayList<>();
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;

                if (!Intrinsics.areEqual(oldVoice.getName(), newVoice.getName())) {
                    voicePayloads.add("name_changed");
                }
                if (!Intrinsics.areEqual(oldVoice.getDesc(), newVoice.getDesc())) {
                    voicePayloads.add("desc_changed");
                }
                if (!Intrinsics.areEqual(oldVoice.getVoiceUrl(), newVoice.getVoiceUrl())) {
                    voicePayloads.add("voiceUrl_changed");
                }
                if (!Intrinsics.areEqual(oldVoice.getImage(), newVoice.getImage())) {
                    voicePayloads.add("image_changed");
                }
                if (!Intrinsics.areEqual(oldVoice.getHasReaction(), newVoice.getHasReaction())) {
                    voicePayloads.add("hasReaction_changed");
                }
                if (oldVoice.isVoicePlaying() != newVoice.isVoicePlaying()) {
                    if (newVoice.isVoicePlaying()) {
                        voicePayloads.add("voice_playing");
                    } else {
                        voicePayloads.add("voice_idle");
                    }
                }

                return !voicePayloads.isEmpty() ? voicePayloads : null;

			case 22:
                VocalizationTalkItemUiEntity oldTalkItem = (VocalizationTalkItemUiEntity) oldItem;
                VocalizationTalkItemUiEntity newTalkItem = (VocalizationTalkItemUiEntity) newItem;
                // A change of talk item type gets no payload and therefore a full rebind.
                if (oldTalkItem.getType() == newTalkItem.getType()) {
                    // The eight flags are passed by position, so their order must follow the
                    // payload constructor's parameters. Several flags merge fields: both audio
                    // durations, like with dislike selection, and the three audio playback or
                    // loading states.
                    VocalizationTalkItemPayload payload = new VocalizationTalkItemPayload(
                            !Intrinsics.areEqual(oldTalkItem.getText(), newTalkItem.getText()),
                            oldTalkItem.getOriginalAudioDurationSec() != newTalkItem.getOriginalAudioDurationSec()
                                    || oldTalkItem.getTranslatedAudioDurationSec() != newTalkItem.getTranslatedAudioDurationSec(),
                            oldTalkItem.isLikeSelected() != newTalkItem.isLikeSelected()
                                    || oldTalkItem.isDislikeSelected() != newTalkItem.isDislikeSelected(),
                            oldTalkItem.getVideoThumbnailRes() != newTalkItem.getVideoThumbnailRes(),
                            !Intrinsics.areEqual(oldTalkItem.getVoiceUrl(), newTalkItem.getVoiceUrl()),
                            !Intrinsics.areEqual(oldTalkItem.getVideoUrl(), newTalkItem.getVideoUrl()),
                            oldTalkItem.getNetworkStatusType() != newTalkItem.getNetworkStatusType(),
                            oldTalkItem.isUrlAudioPlaying() != newTalkItem.isUrlAudioPlaying()
                                    || oldTalkItem.isTextAudioPlaying() != newTalkItem.isTextAudioPlaying()
                                    || oldTalkItem.isTextToAudioLoading() != newTalkItem.isTextToAudioLoading()
                    );
                    // A payload whose hasAnyChange reports false is replaced by null.
                    return payload.hasAnyChange() ? payload : null;
                }
                return null;

			case 23:
                // Tags from both blocks share one list, but the type cannot equal both literals,
                // so at most one block adds tags for a given pair.
                ArrayList<String> recognitionPayloads = new ArrayList<>();

                PetVideoRecognitionResponseUIEntity oldRecognition = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newRecognition = (PetVideoRecognitionResponseUIEntity) newItem;

                // For result entries, each suggestion whose recommended voice starts or stops
                // playing adds a tag ending with its pair index. Example: with three suggestions,
                // the second one starting playback adds recommend_voice_playing_1.
                if (Intrinsics.areEqual(oldRecognition.getType(), "result") && Intrinsics.areEqual(newRecognition.getType(), "result")) {
                    RecognitionResultUIEntity oldResult = oldRecognition.getResult();
                    RecognitionResultUIEntity newResult = newRecognition.getResult();

                    List<InteractionSuggestionUIEntity> oldSuggestions = oldResult != null ? oldResult.getInteractionSuggestion() : null;
                    List<InteractionSuggestionUIEntity> newSuggestions = newResult != null ? newResult.getInteractionSuggestion() : null;

                    // Lists of different sizes, or a missing list on either side, add no
                    // suggestion tags.
                    if (oldSuggestions != null && newSuggestions != null && oldSuggestions.size() == newSuggestions.size()) {
                        java.util.List<Pair2> suggestionPairs = CollectionUtils.zip((Iterable) oldSuggestions, (Iterable) newSuggestions);
                        int index4 = 0;

                        for (Pair2 pair : suggestionPairs) {
                            InteractionSuggestionUIEntity oldSuggestion = (InteractionSuggestionUIEntity) pair.first;
                            InteractionSuggestionUIEntity newSuggestion = (InteractionSuggestionUIEntity) pair.second;

                            RecommendVoiceUIEntity oldRecommendVoice = oldSuggestion.getRecommendVoice();
                            // A missing recommended voice counts as not playing.
                            boolean wasPlaying = oldRecommendVoice != null ? oldRecommendVoice.isVoicePlaying() : false;
                            RecommendVoiceUIEntity newRecommendVoice = newSuggestion.getRecommendVoice();
                            boolean isPlaying = newRecommendVoice != null ? newRecommendVoice.isVoicePlaying() : false;

                            if (wasPlaying != isPlaying) {
                                if (isPlaying) {
                                    recognitionPayloads.add("recommend_voice_playing_" + index4);
                                } else {
                                    recognitionPayloads.add("recommend_voice_idle_" + index4);
                                }
                            }

                            // The index advances for every pair, whether or not a tag was added,
                            // so it stays equal to the count of pairs already visited.
                            index4++;
                        }
                    }
                }

                // For video analysis entries with both analyses present, a playback change adds
                // one tag naming the new state, and a progress change adds waveform_progress. Both
                // tags can appear together.
                if (Intrinsics.areEqual(oldRecognition.getType(), "videoAnalyse") && Intrinsics.areEqual(newRecognition.getType(), "videoAnalyse")) {
                    VideoAnalyseUIEntity oldAnalyse = oldRecognition.getVideoAnalyse();
                    VideoAnalyseUIEntity newAnalyse = newRecognition.getVideoAnalyse();

                    if (oldAnalyse != null && newAnalyse != null) {
                        boolean wasVoicePlaying = oldAnalyse.isVoicePlaying();
                        boolean isVoicePlaying = newAnalyse.isVoicePlaying();
                        if (wasVoicePlaying != isVoicePlaying) {
                            if (isVoicePlaying) {
                                recognitionPayloads.add("waveform_playing");
                            } else {
                                recognitionPayloads.add("waveform_idle");
                            }
                        }

                        Float oldWaveformProgress = oldAnalyse.getWaveformProgress();
                        // Null progress reads as 0.0f, matching the rule in areContentsTheSame, so
                        // null to 0.0f adds no tag while 0.0f to 0.3f adds waveform_progress.
                        float oldProgress = oldWaveformProgress != null ? oldWaveformProgress.floatValue() : 0.0f;
                        Float newWaveformProgress = newAnalyse.getWaveformProgress();
                        float newProgress = newWaveformProgress != null ? newWaveformProgress.floatValue() : 0.0f;

                        if (oldProgress != newProgress) {
                            recognitionPayloads.add("waveform_progress");
                        }


                    }
                }

                // When neither block added a tag, null makes DiffUtil fall back to a full bind.
                return !recognitionPayloads.isEmpty() ? recognitionPayloads : null;

			// Only kind 24 reaches this branch, and other kinds above 23 use the superclass. The
			// bizTypeDesc is not read here, so a pair differing only there returns null and is
			// fully rebound.
			case 24:
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                List<ChatFeedbackUIEntity> oldFeedbackConfigList = oldFeedbackConfig.getConfigList();
                // As in areContentsTheSame, a null option list on either side is treated as the
                // shared empty list.
                List<ChatFeedbackUIEntity> configList = CollectionsKt.emptyList();
                if (oldFeedbackConfigList == null) {
                    oldFeedbackConfigList = configList;
                }
                List<ChatFeedbackUIEntity> newFeedbackConfigList = newFeedbackConfig.getConfigList();
                if (newFeedbackConfigList != null) {
                    configList = newFeedbackConfigList;
                }
                // Unequal sizes fall to the final return null, which means a full rebind.
                if (oldFeedbackConfigList.size() == configList.size()) {
                    // Only a pure selection change yields a payload; any description change means a full rebind
                    int oldSize4 = ((Collection) oldFeedbackConfigList).size();
                    for (int index5 = 0; index5 < oldSize4; index5++) {
                        if (!Intrinsics.areEqual(oldFeedbackConfigList.get(index5).getDesc(), configList.get(index5).getDesc())) {
                            return null;
                        }
                    }
                    // All descriptions matched, so a flipped selection is the only change left to
                    // report. Example: the option at index 1 flipping from false to true gives
                    // Boolean.TRUE, and no flip gives null.
                    int oldSize5 = ((Collection) oldFeedbackConfigList).size();
                    for (int index6 = 0; index6 < oldSize5; index6++) {
                        if (oldFeedbackConfigList.get(index6).isSelect() != configList.get(index6).isSelect()) {
                            return Boolean.TRUE;
                        }
                    }
                    return null;
                }
                return null;
			default:
                // Kinds without their own branch use the ItemCallback default, which returns null
                // and so causes a full rebind of the changed item.
                return super.getChangePayload(oldItem, newItem);
		}
	}
}

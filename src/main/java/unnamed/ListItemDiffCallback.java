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

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * One instance serves a single list type, chosen by kind. Every branch casts both items to that
 * kind's entity type, so a list holding other objects fails with ClassCastException. Any kind
 * outside 0 to 23 is treated as a chat feedback list by the identity and content checks, but only
 * kind 24 gets the feedback payload.
 */
public final class ListItemDiffCallback extends CoroutineScopeFactory {

	public final int kind;
	/**
	 * The kind is fixed for the life of the instance, and all three methods switch on it.
	 */
	public ListItemDiffCallback(int kind) {
		this.kind = kind;
	}

	/**
	 * Identity per kind: most kinds key on id. Kinds 11 and 20 key on post id, 13 and 15 on title
	 * code, 14 on user id, and the feedback kind on biz type. Kind 2 compares the strings
	 * themselves.
	 */
	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		switch (this.kind) {
			case 0:
                MessageChildItemUiEntity oldMessageItem = (MessageChildItemUiEntity) oldItem;
                MessageChildItemUiEntity newMessageItem = (MessageChildItemUiEntity) newItem;
                return ObjectEquality.areEqual(oldMessageItem.getId(), newMessageItem.getId());
			case 1:
                return ((PetCacheEntity) oldItem).equals((PetCacheEntity) newItem);
			case 2:
                // The string is both key and content, so an edited string shows up as a different
                // item, never as a changed one.
                return ((String) oldItem).equals((String) newItem);
			case 3:
                NutritionReportUIEntity oldNutrition = (NutritionReportUIEntity) oldItem;
                NutritionReportUIEntity newNutrition = (NutritionReportUIEntity) newItem;
                return ObjectEquality.areEqual(oldNutrition.getId(), newNutrition.getId());
			case 4:
                PdfUploadListItem oldPdf = (PdfUploadListItem) oldItem;
                PdfUploadListItem newPdf = (PdfUploadListItem) newItem;
                // Real rows match by entity id. The add row is a singleton and matches only
                // itself, so an add row against a file row is never the same item.
                if ((oldPdf instanceof PdfUploadItem) && (newPdf instanceof PdfUploadItem)) {
                    return ObjectEquality.areEqual(((PdfUploadItem) oldPdf).entity.getId(), ((PdfUploadItem) newPdf).entity.getId());
                }
                return oldPdf == PdfUploadAddItem.INSTANCE && newPdf == PdfUploadAddItem.INSTANCE;
			case 5:
                PetCacheEntity oldPetImage = (PetCacheEntity) oldItem;
                PetCacheEntity newPetImage = (PetCacheEntity) newItem;
                return ObjectEquality.areEqual(oldPetImage.getId(), newPetImage.getId());
			case 6:
                PetDisplayInfoUiEntity oldPetDisplay = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetDisplay = (PetDisplayInfoUiEntity) newItem;
                return ObjectEquality.areEqual(oldPetDisplay.getId(), newPetDisplay.getId());
			case 7:
                PetDisplayInfoUiEntity oldPetGrid = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetGrid = (PetDisplayInfoUiEntity) newItem;
                return ObjectEquality.areEqual(oldPetGrid.getId(), newPetGrid.getId());
			case 8:
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;
                return ObjectEquality.areEqual(oldPetList.getId(), newPetList.getId());
			case 9:
                PhotoUploadItemUIEntity oldPhoto = (PhotoUploadItemUIEntity) oldItem;
                PhotoUploadItemUIEntity newPhoto = (PhotoUploadItemUIEntity) newItem;
                return ObjectEquality.areEqual(oldPhoto.getId(), newPhoto.getId());
			case 10:
                PetBreedUiEntity oldBreed = (PetBreedUiEntity) oldItem;
                PetBreedUiEntity newBreed = (PetBreedUiEntity) newItem;
                return ObjectEquality.areEqual(oldBreed.getId(), newBreed.getId());
			case 11:
                FeedItemV2UiEntity oldSquare = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newSquare = (FeedItemV2UiEntity) newItem;
                return ObjectEquality.areEqual(oldSquare.getPostId(), newSquare.getPostId());
			case 12:
                ReportReasonOptionUiEntity oldReason = (ReportReasonOptionUiEntity) oldItem;
                ReportReasonOptionUiEntity newReason = (ReportReasonOptionUiEntity) newItem;
                return ObjectEquality.areEqual(oldReason.getId(), newReason.getId());
			case 13:
                SearchParentUiEntity oldSearchParent = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParent = (SearchParentUiEntity) newItem;
                return ObjectEquality.areEqual(oldSearchParent.getTitleCode(), newSearchParent.getTitleCode());
			case 14:
                SearchUserItemUiEntity oldSearchUser = (SearchUserItemUiEntity) oldItem;
                SearchUserItemUiEntity newSearchUser = (SearchUserItemUiEntity) newItem;
                return ObjectEquality.areEqual(oldSearchUser.getUserId(), newSearchUser.getUserId());
			case 15:
                SearchParentUiEntity oldSearchParentWithChild = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParentWithChild = (SearchParentUiEntity) newItem;
                return ObjectEquality.areEqual(oldSearchParentWithChild.getTitleCode(), newSearchParentWithChild.getTitleCode());
			case 16:
                StressReportUIEntity oldStress = (StressReportUIEntity) oldItem;
                StressReportUIEntity newStress = (StressReportUIEntity) newItem;
                return ObjectEquality.areEqual(oldStress.getId(), newStress.getId());
			case 17:
                SymptomListItemCacheEntity oldSymptom = (SymptomListItemCacheEntity) oldItem;
                SymptomListItemCacheEntity newSymptom = (SymptomListItemCacheEntity) newItem;
                return ObjectEquality.areEqual(oldSymptom.getId(), newSymptom.getId());
			case 18:
                ThreeListItem oldThreeListItem = (ThreeListItem) oldItem;
                ThreeListItem newThreeListItem = (ThreeListItem) newItem;
                return ObjectEquality.areEqual(oldThreeListItem.getId(), newThreeListItem.getId());
			case 19:
                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;
                return ObjectEquality.areEqual(oldTag.getId(), newTag.getId());
			case 20:
                FeedItemV2UiEntity oldFeed = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newFeed = (FeedItemV2UiEntity) newItem;
                return ObjectEquality.areEqual(oldFeed.getPostId(), newFeed.getPostId());
			case 21:
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;
                return ObjectEquality.areEqual(oldVoice.getId(), newVoice.getId());
			case 22:
                VocalizationTalkItemUiEntity oldTalkItem = (VocalizationTalkItemUiEntity) oldItem;
                VocalizationTalkItemUiEntity newTalkItem = (VocalizationTalkItemUiEntity) newItem;
                return ObjectEquality.areEqual(oldTalkItem.getId(), newTalkItem.getId());
			case 23:
                PetVideoRecognitionResponseUIEntity oldVideo = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newVideo = (PetVideoRecognitionResponseUIEntity) newItem;
                return ObjectEquality.areEqual(oldVideo.getId(), newVideo.getId());
			default:
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                return ObjectEquality.areEqual(oldFeedbackConfig.getBizType(), newFeedbackConfig.getBizType());
		}
	}

	/**
	 * Decides whether an item with the same identity still shows the same data. Each kind lists
	 * the fields it watches, and a field left out never causes a redraw for that kind.
	 */
	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		switch (this.kind) {
			case 0:
                return ((MessageChildItemUiEntity) oldItem).equals((MessageChildItemUiEntity) newItem);
			case 1:
                PetCacheEntity oldPetImage = (PetCacheEntity) oldItem;
                PetCacheEntity newPetImage = (PetCacheEntity) newItem;
                return ObjectEquality.areEqual(oldPetImage.getId(), newPetImage.getId());
			case 2:
                return ((String) oldItem).equals((String) newItem);
			case 3:
                NutritionReportUIEntity oldNutrition = (NutritionReportUIEntity) oldItem;
                NutritionReportUIEntity newNutrition = (NutritionReportUIEntity) newItem;
                return ObjectEquality.areEqual(oldNutrition.getCreateTime(), newNutrition.getCreateTime())
                        && ObjectEquality.areEqual(oldNutrition.getPetName(), newNutrition.getPetName())
                        && ObjectEquality.areEqual(oldNutrition.getPetImage(), newNutrition.getPetImage())
                        && ObjectEquality.areEqual(oldNutrition.getTitle(), newNutrition.getTitle())
                        && ObjectEquality.areEqual(oldNutrition.getDescription(), newNutrition.getDescription())
                        && ObjectEquality.areEqual(oldNutrition.getStatus(), newNutrition.getStatus())
                        && ObjectEquality.areEqual(oldNutrition.getFailMessage(), newNutrition.getFailMessage());
			case 4:
                return ((PdfUploadListItem) oldItem).equals((PdfUploadListItem) newItem);
			case 5:
                PetCacheEntity oldPetImageContent = (PetCacheEntity) oldItem;
                PetCacheEntity newPetImageContent = (PetCacheEntity) newItem;
                return ObjectEquality.areEqual(oldPetImageContent.getName(), newPetImageContent.getName())
                        && ObjectEquality.areEqual(oldPetImageContent.getImageUrl(), newPetImageContent.getImageUrl())
                        && ObjectEquality.areEqual(oldPetImageContent.getCategoryDesc(), newPetImageContent.getCategoryDesc())
                        && ObjectEquality.areEqual(oldPetImageContent.getAgeDesc(), newPetImageContent.getAgeDesc())
                        && oldPetImageContent.getAge() == newPetImageContent.getAge();
			case 6:
                PetDisplayInfoUiEntity oldPetDisplay = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetDisplay = (PetDisplayInfoUiEntity) newItem;
                return ObjectEquality.areEqual(oldPetDisplay.getName(), newPetDisplay.getName())
                        && ObjectEquality.areEqual(oldPetDisplay.getId(), newPetDisplay.getId())
                        && ObjectEquality.areEqual(oldPetDisplay.getBreed(), newPetDisplay.getBreed())
                        && ObjectEquality.areEqual(oldPetDisplay.getAge(), newPetDisplay.getAge())
                        && ObjectEquality.areEqual(oldPetDisplay.isFemale(), newPetDisplay.isFemale())
                        && ObjectEquality.areEqual(oldPetDisplay.getImageUrl(), newPetDisplay.getImageUrl())
                        && oldPetDisplay.isSelected() == newPetDisplay.isSelected();
			case 7:
                PetDisplayInfoUiEntity oldPetGrid = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetGrid = (PetDisplayInfoUiEntity) newItem;
                // The grid ignores breed, age and selection, so changes to those never redraw a
                // grid cell.
                return ObjectEquality.areEqual(oldPetGrid.getName(), newPetGrid.getName())
                        && ObjectEquality.areEqual(oldPetGrid.getId(), newPetGrid.getId())
                        && ObjectEquality.areEqual(oldPetGrid.isFemale(), newPetGrid.isFemale())
                        && ObjectEquality.areEqual(oldPetGrid.getImageUrl(), newPetGrid.getImageUrl());
			case 8:
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;
                return ObjectEquality.areEqual(oldPetList.getName(), newPetList.getName())
                        && ObjectEquality.areEqual(oldPetList.getBreed(), newPetList.getBreed())
                        && ObjectEquality.areEqual(oldPetList.getAge(), newPetList.getAge())
                        && ObjectEquality.areEqual(oldPetList.isFemale(), newPetList.isFemale())
                        && ObjectEquality.areEqual(oldPetList.getImageUrl(), newPetList.getImageUrl())
                        && oldPetList.isSelected() == newPetList.isSelected();
			case 9:
                return ((PhotoUploadItemUIEntity) oldItem).equals((PhotoUploadItemUIEntity) newItem);
			case 10:
                return ((PetBreedUiEntity) oldItem).equals((PetBreedUiEntity) newItem);
			case 11:
                FeedItemV2UiEntity oldSquare = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newSquare = (FeedItemV2UiEntity) newItem;
                if (ObjectEquality.areEqual(oldSquare.getPostId(), newSquare.getPostId())
                        && oldSquare.isFollowed() == newSquare.isFollowed()
                        && oldSquare.isPublic() == newSquare.isPublic()
                        && ObjectEquality.areEqual(oldSquare.getUserAvatarUrl(), newSquare.getUserAvatarUrl())
                        && ObjectEquality.areEqual(oldSquare.getHeadPicUrl(), newSquare.getHeadPicUrl())
                        && oldSquare.getCurrentLevel() == newSquare.getCurrentLevel()
                        && oldSquare.getVipStatus() == newSquare.getVipStatus()) {
                    Iterable<NetImageUiEntity> imagesIterable = (Iterable) oldSquare.getImageUrls();
                    ArrayList<String> images = new ArrayList(CollectionSizes.collectionSizeOrDefault(imagesIterable, 10));
                    for (NetImageUiEntity netImageUiEntity : imagesIterable) {
                        images.add(netImageUiEntity.getImageUrl());
                    }
                    Set<String> firstImages = CollectionUtils.toSet(images);
                    Iterable<NetImageUiEntity> otherImageIterable = (Iterable) newSquare.getImageUrls();
                    ArrayList<String> otherImages = new ArrayList(CollectionSizes.collectionSizeOrDefault(otherImageIterable, 10));
                    for (NetImageUiEntity netImageUiEntity2 : otherImageIterable) {
                        otherImages.add(netImageUiEntity2.getImageUrl());
                    }
                    // Only URLs that are in the old post and missing from the new one make this
                    // false. Order, duplicates and URLs added on the new side are not compared.
                    // Example: old [a, b] against new [b, a, c] leaves an empty difference, so the
                    // contents count as the same.
                    return SetOperations.minus(firstImages, CollectionUtils.toSet(otherImages)).isEmpty();
                }
                return false;
			case 12:
                ReportReasonOptionUiEntity oldReason = (ReportReasonOptionUiEntity) oldItem;
                ReportReasonOptionUiEntity newReason = (ReportReasonOptionUiEntity) newItem;
                return ObjectEquality.areEqual(oldReason.getId(), newReason.getId())
                        && ObjectEquality.areEqual(oldReason.getText(), newReason.getText())
                        && oldReason.isSelected() == newReason.isSelected();
			case 13:
                SearchParentUiEntity oldSearchParent = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParent = (SearchParentUiEntity) newItem;
                // Sizes are checked first so the index walk below never reads past the new list.
                // Children are compared in order, so a reorder counts as a change.
                if (!ObjectEquality.areEqual(oldSearchParent.getTitle(), newSearchParent.getTitle())
                        || !ObjectEquality.areEqual(oldSearchParent.getTitleCode(), newSearchParent.getTitleCode())
                        || oldSearchParent.isSingleSelect() != newSearchParent.isSingleSelect()
                        || oldSearchParent.getItems().size() != newSearchParent.getItems().size()) {
                    return false;
                }
                int oldSize = ((Collection) oldSearchParent.getItems()).size();
                for (int index = 0; index < oldSize; index++) {
                    SearchChildUiEntity oldSearchChild = (SearchChildUiEntity) oldSearchParent.getItems().get(index);
                    SearchChildUiEntity newSearchChild = (SearchChildUiEntity) newSearchParent.getItems().get(index);
                    if (!ObjectEquality.areEqual(oldSearchChild.getTitle(), newSearchChild.getTitle())
                            || !ObjectEquality.areEqual(oldSearchChild.getTitleCode(), newSearchChild.getTitleCode())
                            || !ObjectEquality.areEqual(oldSearchChild.getItemName(), newSearchChild.getItemName())
                            || !ObjectEquality.areEqual(oldSearchChild.getItemCode(), newSearchChild.getItemCode())
                            || oldSearchChild.isSelected() != newSearchChild.isSelected()) {
                        return false;
                    }
                }
                return true;
			case 14:
                SearchUserItemUiEntity oldSearchUser = (SearchUserItemUiEntity) oldItem;
                SearchUserItemUiEntity newSearchUser = (SearchUserItemUiEntity) newItem;
                return ObjectEquality.areEqual(oldSearchUser.getUserId(), newSearchUser.getUserId())
                        && ObjectEquality.areEqual(oldSearchUser.getNickName(), newSearchUser.getNickName())
                        && ObjectEquality.areEqual(oldSearchUser.getAvatarUrl(), newSearchUser.getAvatarUrl())
                        && ObjectEquality.areEqual(oldSearchUser.getFanQtyDesc(), newSearchUser.getFanQtyDesc());
			case 15:
                SearchParentUiEntity oldSearchParentWithChild = (SearchParentUiEntity) oldItem;
                SearchParentUiEntity newSearchParentWithChild = (SearchParentUiEntity) newItem;
                // Same rule as kind 13: sizes first, then children in order on title, codes, name
                // and selection.
                if (!ObjectEquality.areEqual(oldSearchParentWithChild.getTitle(), newSearchParentWithChild.getTitle())
                        || !ObjectEquality.areEqual(oldSearchParentWithChild.getTitleCode(), newSearchParentWithChild.getTitleCode())
                        || oldSearchParentWithChild.isSingleSelect() != newSearchParentWithChild.isSingleSelect()
                        || oldSearchParentWithChild.getItems().size() != newSearchParentWithChild.getItems().size()) {
                    return false;
                }
                int oldSize2 = ((Collection) oldSearchParentWithChild.getItems()).size();
                for (int index2 = 0; index2 < oldSize2; index2++) {
                    SearchChildUiEntity oldSearchChild = (SearchChildUiEntity) oldSearchParentWithChild.getItems().get(index2);
                    SearchChildUiEntity newSearchChild = (SearchChildUiEntity) newSearchParentWithChild.getItems().get(index2);
                    if (!ObjectEquality.areEqual(oldSearchChild.getTitle(), newSearchChild.getTitle())
                            || !ObjectEquality.areEqual(oldSearchChild.getTitleCode(), newSearchChild.getTitleCode())
                            || !ObjectEquality.areEqual(oldSearchChild.getItemName(), newSearchChild.getItemName())
                            || !ObjectEquality.areEqual(oldSearchChild.getItemCode(), newSearchChild.getItemCode())
                            || oldSearchChild.isSelected() != newSearchChild.isSelected()) {
                        return false;
                    }
                }
                return true;
			case 16:
                return ((StressReportUIEntity) oldItem).equals((StressReportUIEntity) newItem);
			case 17:
                SymptomListItemCacheEntity oldSymptom = (SymptomListItemCacheEntity) oldItem;
                SymptomListItemCacheEntity newSymptom = (SymptomListItemCacheEntity) newItem;
                // Only name and selection are watched. Other symptom fields never trigger a
                // redraw.
                return ObjectEquality.areEqual(oldSymptom.getName(), newSymptom.getName())
                        && oldSymptom.isSelected() == newSymptom.isSelected();
			case 18:
                ThreeListItem oldThreeListItem = (ThreeListItem) oldItem;
                ThreeListItem newThreeListItem = (ThreeListItem) newItem;
                // Level and whether the item has children count as content, so expanding a node's
                // subtree state redraws it.
                return ObjectEquality.areEqual(oldThreeListItem.getName(), newThreeListItem.getName())
                        && oldThreeListItem.isSelected() == newThreeListItem.isSelected()
                        && oldThreeListItem.getLevel() == newThreeListItem.getLevel()
                        && oldThreeListItem.hasChildren() == newThreeListItem.hasChildren();
			case 19:
                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;
                // Tag content is title, description, type and selection, the same four fields the
                // payload reports.
                return ObjectEquality.areEqual(oldTag.getTitle(), newTag.getTitle())
                        && ObjectEquality.areEqual(oldTag.getTagDesc(), newTag.getTagDesc())
                        && ObjectEquality.areEqual(oldTag.getTagType(), newTag.getTagType())
                        && oldTag.isSelect() == newTag.isSelect();
			case 20:
                FeedItemV2UiEntity oldFeed = (FeedItemV2UiEntity) oldItem;
                FeedItemV2UiEntity newFeed = (FeedItemV2UiEntity) newItem;
                // The local feed UI type must match as well. A post that switches layout is never
                // the same content.
                if (ObjectEquality.areEqual(oldFeed.getPostId(), newFeed.getPostId()) && oldFeed.getLocalFeedUiType() == newFeed.getLocalFeedUiType()) {
                    PostVideoCacheEntity oldVideo = oldFeed.getVideoInfo();
                    // Missing video info reads as a null URL, so two posts without video match on
                    // this field. A post whose video info has a null URL also matches one without
                    // video info.
                    String oldVideoUrl = oldVideo != null ? oldVideo.getVideoUrl() : null;
                    PostVideoCacheEntity newVideo = newFeed.getVideoInfo();
                    if (ObjectEquality.areEqual(oldVideoUrl, newVideo != null ? newVideo.getVideoUrl() : null)
                            && oldFeed.isLiked() == newFeed.isLiked()
                            && oldFeed.getLikeCount() == newFeed.getLikeCount()
                            && oldFeed.isCollect() == newFeed.isCollect()
                            && oldFeed.getCollectCount() == newFeed.getCollectCount()
                            && oldFeed.getCommentCount() == newFeed.getCommentCount()
                            && oldFeed.isFollowed() == newFeed.isFollowed()
                            && oldFeed.isPublic() == newFeed.isPublic()
                            && ObjectEquality.areEqual(oldFeed.getUserAvatarUrl(), newFeed.getUserAvatarUrl())
                            && ObjectEquality.areEqual(oldFeed.getContent(), newFeed.getContent())) {
                        Iterable<NetImageUiEntity> imagesIterable = (Iterable) oldFeed.getImageUrls();
                        ArrayList<String> images = new ArrayList(CollectionSizes.collectionSizeOrDefault(imagesIterable, 10));
                        for (NetImageUiEntity netImageUiEntity : imagesIterable) {
                            images.add(netImageUiEntity.getImageUrl());
                        }
                        Set<String> firstImages = CollectionUtils.toSet(images);
                        Iterable<NetImageUiEntity> otherImageIterable = (Iterable) newFeed.getImageUrls();
                        ArrayList<String> otherImages = new ArrayList(CollectionSizes.collectionSizeOrDefault(otherImageIterable, 10));
                        for (NetImageUiEntity netImageUiEntity2 : otherImageIterable) {
                            otherImages.add(netImageUiEntity2.getImageUrl());
                        }
                        // This is the same one-way set difference as the square feed. Old [a]
                        // against new [a, b] still counts as unchanged images.
                        return SetOperations.minus(firstImages, CollectionUtils.toSet(otherImages)).isEmpty();
                    }
                }
                return false;
			case 21:
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;
                // Playback state counts as content, so toggling play redraws the row or yields the
                // play tags below.
                return ObjectEquality.areEqual(oldVoice.getName(), newVoice.getName())
                        && ObjectEquality.areEqual(oldVoice.getDesc(), newVoice.getDesc())
                        && ObjectEquality.areEqual(oldVoice.getVoiceUrl(), newVoice.getVoiceUrl())
                        && ObjectEquality.areEqual(oldVoice.getHasReaction(), newVoice.getHasReaction())
                        && ObjectEquality.areEqual(oldVoice.getImage(), newVoice.getImage())
                        && oldVoice.isVoicePlaying() == newVoice.isVoicePlaying();
			case 22:
                return ((VocalizationTalkItemUiEntity) oldItem).equals((VocalizationTalkItemUiEntity) newItem);
			case 23:
                PetVideoRecognitionResponseUIEntity oldVideo = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newVideo = (PetVideoRecognitionResponseUIEntity) newItem;
                // This early exit applies only when both sides are "videoAnalyse" and both carry
                // an analysis, so playback state and waveform progress are ignored for every other
                // type. A null progress is read as 0.0f: null against 0.0f matches, while 0.5f
                // against null does not.
                if (ObjectEquality.areEqual(oldVideo.getType(), "videoAnalyse") && ObjectEquality.areEqual(newVideo.getType(), "videoAnalyse")) {
                    VideoAnalyseUIEntity oldAnalyse = oldVideo.getVideoAnalyse();
                    VideoAnalyseUIEntity newAnalyse = newVideo.getVideoAnalyse();
                    if (oldAnalyse != null && newAnalyse != null) {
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
                // Type, user upload and loading state must match before anything else is compared.
                // A mismatch on any of them ends at the final return false.
                if (ObjectEquality.areEqual(oldVideo.getType(), newVideo.getType())
                        && ObjectEquality.areEqual(oldVideo.getUserUpload(), newVideo.getUserUpload())
                        && ObjectEquality.areEqual(oldVideo.getLoading(), newVideo.getLoading())) {
                    VideoAnalyseUIEntity oldAnalyse2 = oldVideo.getVideoAnalyse();
                    VideoAnalyseUIEntity newAnalyse2 = newVideo.getVideoAnalyse();
                    // Analyses match only when both are absent, or both are present with equal
                    // voice URL, duration, description and ripple. One present and one absent
                    // counts as a difference.
                    if (!((oldAnalyse2 == null && newAnalyse2 == null)
                            || (oldAnalyse2 != null && newAnalyse2 != null
                                    && ObjectEquality.areEqual(oldAnalyse2.getVoiceUrl(), newAnalyse2.getVoiceUrl())
                                    && ObjectEquality.areEqual(oldAnalyse2.getDuration(), newAnalyse2.getDuration())
                                    && ObjectEquality.areEqual(oldAnalyse2.getVoiceDesc(), newAnalyse2.getVoiceDesc())
                                    && ObjectEquality.areEqual(oldAnalyse2.getRipple(), newAnalyse2.getRipple())))
                            || !ObjectEquality.areEqual(oldVideo.getError(), newVideo.getError())
                            || !ObjectEquality.areEqual(oldVideo.getStatus(), newVideo.getStatus())) {
                        return false;
                    }
                    RecognitionResultUIEntity oldResult = oldVideo.getResult();
                    RecognitionResultUIEntity newResult = newVideo.getResult();
                    // A result on one side and none on the other skips this block and returns
                    // false.
                    if ((oldResult == null && newResult == null)
                            || (oldResult != null && newResult != null
                                    && ObjectEquality.areEqual(oldResult.getSummarize(), newResult.getSummarize())
                                    && ObjectEquality.areEqual(oldResult.getConclusion(), newResult.getConclusion())
                                    && ObjectEquality.areEqual(oldResult.getVideoCover(), newResult.getVideoCover())
                                    && ObjectEquality.areEqual(oldResult.getBasis(), newResult.getBasis())
                                    && ObjectEquality.areEqual(oldResult.getCauseList(), newResult.getCauseList())
                                    && ObjectEquality.areEqual(oldResult.getMonologue(), newResult.getMonologue())
                                    && ObjectEquality.areEqual(oldResult.getInducement(), newResult.getInducement())
                                    && ObjectEquality.areEqual(oldResult.getNurseSuggestion(), newResult.getNurseSuggestion()))) {
                        // This point is reached only when both results are null, which makes both
                        // lists null and returns true, or when both results matched field by
                        // field.
                        List<InteractionSuggestionUIEntity> oldSuggestions = oldResult != null ? oldResult.getInteractionSuggestion() : null;
                        List<InteractionSuggestionUIEntity> newSuggestions = newResult != null ? newResult.getInteractionSuggestion() : null;
                        // The lists must both be absent, or both present with equal size. An
                        // absent list against an empty one counts as a difference. The size check
                        // is what lets the pairwise walk cover every element.
                        if ((oldSuggestions == null && newSuggestions == null)
                                || (oldSuggestions != null && newSuggestions != null && oldSuggestions.size() == newSuggestions.size())) {
                            if (oldSuggestions != null && newSuggestions != null) {
                                ArrayList<ValuePair> suggestionPairs = CollectionUtils.zip((Iterable) oldSuggestions, (Iterable) newSuggestions);
                                // An empty pair list falls through to true, so two empty
                                // suggestion lists match.
                                if (!suggestionPairs.isEmpty()) {
                                    for (ValuePair pair : suggestionPairs) {
                                        InteractionSuggestionUIEntity oldSuggestion = (InteractionSuggestionUIEntity) pair.first;
                                        InteractionSuggestionUIEntity newSuggestion = (InteractionSuggestionUIEntity) pair.second;
                                        if (!ObjectEquality.areEqual(oldSuggestion.getTheme(), newSuggestion.getTheme())
                                                || !ObjectEquality.areEqual(oldSuggestion.getTitle(), newSuggestion.getTitle())
                                                || !ObjectEquality.areEqual(oldSuggestion.getContent(), newSuggestion.getContent())
                                                || !ObjectEquality.areEqual(oldSuggestion.getList(), newSuggestion.getList())
                                                || !ObjectEquality.areEqual(oldSuggestion.getRecommendVoiceType(), newSuggestion.getRecommendVoiceType())
                                                || !ObjectEquality.areEqual(oldSuggestion.getRecommendVoiceDesc(), newSuggestion.getRecommendVoiceDesc())
                                                || !ObjectEquality.areEqual(oldSuggestion.getPetType(), newSuggestion.getPetType())) {
                                            return false;
                                        }
                                        // Each recommended voice field is read null-safely. A
                                        // voice missing on both sides compares as nulls and
                                        // matches.
                                        RecommendVoiceUIEntity oldSuggestionVoice = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceName = oldSuggestionVoice != null ? oldSuggestionVoice.getName() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice = newSuggestion.getRecommendVoice();
                                        if (!ObjectEquality.areEqual(oldSuggestionVoiceName, newSuggestionVoice != null ? newSuggestionVoice.getName() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice2 = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceDesc = oldSuggestionVoice2 != null ? oldSuggestionVoice2.getDesc() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice2 = newSuggestion.getRecommendVoice();
                                        if (!ObjectEquality.areEqual(oldSuggestionVoiceDesc, newSuggestionVoice2 != null ? newSuggestionVoice2.getDesc() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice3 = oldSuggestion.getRecommendVoice();
                                        String oldSuggestionVoiceUrl = oldSuggestionVoice3 != null ? oldSuggestionVoice3.getVoiceUrl() : null;
                                        RecommendVoiceUIEntity newSuggestionVoice3 = newSuggestion.getRecommendVoice();
                                        if (!ObjectEquality.areEqual(oldSuggestionVoiceUrl, newSuggestionVoice3 != null ? newSuggestionVoice3.getVoiceUrl() : null)) {
                                            return false;
                                        }
                                        RecommendVoiceUIEntity oldSuggestionVoice4 = oldSuggestion.getRecommendVoice();
                                        // The playing flag is boxed so that a missing voice (null)
                                        // stays distinct from a voice that is present but not
                                        // playing.
                                        Boolean oldSuggestionVoicePlaying = oldSuggestionVoice4 != null ? Boolean.valueOf(oldSuggestionVoice4.isVoicePlaying()) : null;
                                        RecommendVoiceUIEntity newSuggestionVoice4 = newSuggestion.getRecommendVoice();
                                        if (!ObjectEquality.areEqual(oldSuggestionVoicePlaying, newSuggestionVoice4 != null ? Boolean.valueOf(newSuggestionVoice4.isVoicePlaying()) : null)) {
                                            return false;
                                        }
                                    }
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                }
                return false;
			default:
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                // The description must match first. Then entries are compared index by index on
                // selection and description only. A null list counts as empty, so null against an
                // empty list matches.
                if (ObjectEquality.areEqual(oldFeedbackConfig.getBizTypeDesc(), newFeedbackConfig.getBizTypeDesc())) {
                    List<ChatFeedbackUIEntity> oldFeedbackConfigList = oldFeedbackConfig.getConfigList();
                    List<ChatFeedbackUIEntity> configList = EmptyLists.EMPTY;
                    if (oldFeedbackConfigList == null) {
                        oldFeedbackConfigList = configList;
                    }
                    List<ChatFeedbackUIEntity> newFeedbackConfigList = newFeedbackConfig.getConfigList();
                    if (newFeedbackConfigList != null) {
                        configList = newFeedbackConfigList;
                    }
                    if (oldFeedbackConfigList.size() == configList.size()) {
                        int oldSize3 = ((Collection) oldFeedbackConfigList).size();
                        for (int index3 = 0; index3 < oldSize3; index3++) {
                            if (oldFeedbackConfigList.get(index3).isSelect() != configList.get(index3).isSelect() || !ObjectEquality.areEqual(oldFeedbackConfigList.get(index3).getDesc(), configList.get(index3).getDesc())) {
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
	 * Returns a payload naming what changed for kinds 4, 8, 9, 18, 19, 21, 22, 23 and 24, and null
	 * when no payload applies. Shapes differ by kind: a String, a list of tags, a map of new
	 * values, a VocalizationTalkItemPayload or Boolean.TRUE. Every other kind defers to the
	 * superclass.
	 */
	@Override
	public Object getChangePayload(Object oldItem, Object newItem) {
		switch (this.kind) {
			case 4:
                Object changePayload = null;
                PdfUploadListItem oldPdf = (PdfUploadListItem) oldItem;
                PdfUploadListItem newPdf = (PdfUploadListItem) newItem;
                if ((oldPdf instanceof PdfUploadItem) && (newPdf instanceof PdfUploadItem)) {
                    PdfUploadItemUIEntity oldEntity = ((PdfUploadItem) oldPdf).entity;
                    PdfUploadItemUIEntity newEntity = ((PdfUploadItem) newPdf).entity;

                    boolean isContentTheSame = ObjectEquality.areEqual(oldEntity.getPickedFile(), newEntity.getPickedFile())
                            && ObjectEquality.areEqual(oldEntity.getFileUrl(), newEntity.getFileUrl());

                    boolean shouldUpdateUploadState = oldEntity.getUploadStatus() != newEntity.getUploadStatus()
                            || oldEntity.getUploadProgress() != newEntity.getUploadProgress();

                    // The upload-state payload is returned only when the picked file and its URL
                    // are unchanged and status or progress moved. Any other change, or any pair
                    // involving the add row, returns null.
                    if (isContentTheSame && shouldUpdateUploadState) {
                        changePayload = "pdf_upload_state_payload";
                    }

                }
                return changePayload;
			case 8:
                ArrayList<String> petListPayloads = new ArrayList<>();
                PetDisplayInfoUiEntity oldPetList = (PetDisplayInfoUiEntity) oldItem;
                PetDisplayInfoUiEntity newPetList = (PetDisplayInfoUiEntity) newItem;

                if (oldPetList.isSelected() != newPetList.isSelected()) {
                    petListPayloads.add("selection_changed");
                }
                if (!ObjectEquality.areEqual(oldPetList.getName(), newPetList.getName())) {
                    petListPayloads.add("name_changed");
                }
                if (!ObjectEquality.areEqual(oldPetList.getImageUrl(), newPetList.getImageUrl())) {
                    petListPayloads.add("image_changed");
                }

                // Breed, age and gender take part in the content check but add no tag. A change to
                // only those returns null.
                return !petListPayloads.isEmpty() ? petListPayloads : null;

			case 9:
                Object changePayload2 = null;
                PhotoUploadItemUIEntity oldPhoto = (PhotoUploadItemUIEntity) oldItem;
                PhotoUploadItemUIEntity newPhoto = (PhotoUploadItemUIEntity) newItem;

                // As with PDFs, a new local path or image URL gets no payload even if the upload
                // state also changed.
                boolean isContentTheSame2 = ObjectEquality.areEqual(oldPhoto.getLocalPath(), newPhoto.getLocalPath())
                        && ObjectEquality.areEqual(oldPhoto.getImageUrl(), newPhoto.getImageUrl());

                boolean shouldUpdateUploadState2 = oldPhoto.getUploadStatus() != newPhoto.getUploadStatus()
                        || oldPhoto.getUploadProgress() != newPhoto.getUploadProgress();

                if (isContentTheSame2 && shouldUpdateUploadState2) {
                    changePayload2 = "photo_upload_state_payload";
                }

                return changePayload2;

			case 18:
                ArrayList<String> threeListPayloads = new ArrayList<>();
                ThreeListItem oldThreeList = (ThreeListItem) oldItem;
                ThreeListItem newThreeList = (ThreeListItem) newItem;

                if (oldThreeList.isSelected() != newThreeList.isSelected()) {
                    threeListPayloads.add("selection_changed");
                }
                if (!ObjectEquality.areEqual(oldThreeList.getName(), newThreeList.getName())) {
                    threeListPayloads.add("name_changed");
                }

                // Level and children state are part of the content check but add no tag. A change
                // to only those returns null.
                return !threeListPayloads.isEmpty() ? threeListPayloads : null;

			case 19:
                // Keys are the changed field names and values are the new values. LinkedHashMap
                // keeps the order title, tagDesc, tagType, isSelect. isSelect is stored boxed.
                LinkedHashMap<String, Object> tagPayload = new LinkedHashMap<>();

                UserTagDetailUIEntity oldTag = (UserTagDetailUIEntity) oldItem;
                UserTagDetailUIEntity newTag = (UserTagDetailUIEntity) newItem;

                if (!ObjectEquality.areEqual(oldTag.getTitle(), newTag.getTitle())) {
                    tagPayload.put("title", newTag.getTitle());
                }
                if (!ObjectEquality.areEqual(oldTag.getTagDesc(), newTag.getTagDesc())) {
                    tagPayload.put("tagDesc", newTag.getTagDesc());
                }
                if (!ObjectEquality.areEqual(oldTag.getTagType(), newTag.getTagType())) {
                    tagPayload.put("tagType", newTag.getTagType());
                }
                if (oldTag.isSelect() != newTag.isSelect()) {
                    tagPayload.put("isSelect", newTag.isSelect());
                }

                // Null when none of the four fields differ.
                return !tagPayload.isEmpty() ? tagPayload : null;

			case 21:
                ArrayList<String> voicePayloads = new ArrayList<>();
                PetVoiceUIEntity oldVoice = (PetVoiceUIEntity) oldItem;
                PetVoiceUIEntity newVoice = (PetVoiceUIEntity) newItem;

                if (!ObjectEquality.areEqual(oldVoice.getName(), newVoice.getName())) {
                    voicePayloads.add("name_changed");
                }
                if (!ObjectEquality.areEqual(oldVoice.getDesc(), newVoice.getDesc())) {
                    voicePayloads.add("desc_changed");
                }
                if (!ObjectEquality.areEqual(oldVoice.getVoiceUrl(), newVoice.getVoiceUrl())) {
                    voicePayloads.add("voiceUrl_changed");
                }
                if (!ObjectEquality.areEqual(oldVoice.getImage(), newVoice.getImage())) {
                    voicePayloads.add("image_changed");
                }
                if (!ObjectEquality.areEqual(oldVoice.getHasReaction(), newVoice.getHasReaction())) {
                    voicePayloads.add("hasReaction_changed");
                }
                // The tag names the new playing state rather than just flagging a change.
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
                // A change of type yields no payload at all. Only items of the same type get
                // per-area change flags.
                if (oldTalkItem.getType() == newTalkItem.getType()) {
                    VocalizationTalkItemPayload payload = new VocalizationTalkItemPayload(
                            !ObjectEquality.areEqual(oldTalkItem.getText(), newTalkItem.getText()),
                            oldTalkItem.getOriginalAudioDurationSec() != newTalkItem.getOriginalAudioDurationSec()
                                    || oldTalkItem.getTranslatedAudioDurationSec() != newTalkItem.getTranslatedAudioDurationSec(),
                            oldTalkItem.isLikeSelected() != newTalkItem.isLikeSelected()
                                    || oldTalkItem.isDislikeSelected() != newTalkItem.isDislikeSelected(),
                            oldTalkItem.getVideoThumbnailRes() != newTalkItem.getVideoThumbnailRes(),
                            !ObjectEquality.areEqual(oldTalkItem.getVoiceUrl(), newTalkItem.getVoiceUrl()),
                            !ObjectEquality.areEqual(oldTalkItem.getVideoUrl(), newTalkItem.getVideoUrl()),
                            oldTalkItem.getNetworkStatusType() != newTalkItem.getNetworkStatusType(),
                            oldTalkItem.isUrlAudioPlaying() != newTalkItem.isUrlAudioPlaying()
                                    || oldTalkItem.isTextAudioPlaying() != newTalkItem.isTextAudioPlaying()
                                    || oldTalkItem.isTextToAudioLoading() != newTalkItem.isTextToAudioLoading()
                    );
                    // Null when the payload reports no change in any area.
                    return payload.hasAnyChange() ? payload : null;
                }
                return null;

			case 23:
                ArrayList<String> recognitionPayloads = new ArrayList<>();

                PetVideoRecognitionResponseUIEntity oldRecognition = (PetVideoRecognitionResponseUIEntity) oldItem;
                PetVideoRecognitionResponseUIEntity newRecognition = (PetVideoRecognitionResponseUIEntity) newItem;

                // Playback tags carry the suggestion index: a change at the third suggestion
                // yields "recommend_voice_playing_2" or "recommend_voice_idle_2". Only pairs that
                // are both "result", with equal-size suggestion lists, are walked.
                if (ObjectEquality.areEqual(oldRecognition.getType(), "result") && ObjectEquality.areEqual(newRecognition.getType(), "result")) {
                    RecognitionResultUIEntity oldResult = oldRecognition.getResult();
                    RecognitionResultUIEntity newResult = newRecognition.getResult();

                    List<InteractionSuggestionUIEntity> oldSuggestions = oldResult != null ? oldResult.getInteractionSuggestion() : null;
                    List<InteractionSuggestionUIEntity> newSuggestions = newResult != null ? newResult.getInteractionSuggestion() : null;

                    if (oldSuggestions != null && newSuggestions != null && oldSuggestions.size() == newSuggestions.size()) {
                        ArrayList<ValuePair> suggestionPairs = CollectionUtils.zip((Iterable) oldSuggestions, (Iterable) newSuggestions);
                        int index4 = 0;

                        for (ValuePair pair : suggestionPairs) {
                            InteractionSuggestionUIEntity oldSuggestion = (InteractionSuggestionUIEntity) pair.first;
                            InteractionSuggestionUIEntity newSuggestion = (InteractionSuggestionUIEntity) pair.second;

                            RecommendVoiceUIEntity oldRecommendVoice = oldSuggestion.getRecommendVoice();
                            // Unlike the content check, a missing voice counts as not playing
                            // here. A voice that appears already idle therefore adds no tag.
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

                            index4++;
                        }
                    }
                }

                // The playing tag reflects the new state. Progress treats null as 0.0f: going from
                // 0.25f to 0.5f adds "waveform_progress", while going from null to 0.0f adds
                // nothing.
                if (ObjectEquality.areEqual(oldRecognition.getType(), "videoAnalyse") && ObjectEquality.areEqual(newRecognition.getType(), "videoAnalyse")) {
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
                        float oldProgress = oldWaveformProgress != null ? oldWaveformProgress.floatValue() : 0.0f;
                        Float newWaveformProgress = newAnalyse.getWaveformProgress();
                        float newProgress = newWaveformProgress != null ? newWaveformProgress.floatValue() : 0.0f;

                        if (oldProgress != newProgress) {
                            recognitionPayloads.add("waveform_progress");
                        }


                    }
                }

                // Null when no tag was added, even if other fields changed. Type, result text,
                // error or status changes never produce a tag here.
                return !recognitionPayloads.isEmpty() ? recognitionPayloads : null;

			// Only kind 24 reaches this branch. Any other out-of-range kind compares as a feedback
			// list above but takes its payload from the superclass.
			case 24:
                ChatFeedbackListUIEntity oldFeedbackConfig = (ChatFeedbackListUIEntity) oldItem;
                ChatFeedbackListUIEntity newFeedbackConfig = (ChatFeedbackListUIEntity) newItem;
                // A null config list is treated as empty on either side, so null against an empty
                // list compares as equal.
                List<ChatFeedbackUIEntity> oldFeedbackConfigList = oldFeedbackConfig.getConfigList();
                List<ChatFeedbackUIEntity> configList = EmptyLists.EMPTY;
                if (oldFeedbackConfigList == null) {
                    oldFeedbackConfigList = configList;
                }
                List<ChatFeedbackUIEntity> newFeedbackConfigList = newFeedbackConfig.getConfigList();
                if (newFeedbackConfigList != null) {
                    configList = newFeedbackConfigList;
                }
                // Lists of different sizes never yield a payload.
                if (oldFeedbackConfigList.size() == configList.size()) {
                    // Only a pure selection change yields a payload; any description change means a full rebind
                    int oldSize4 = ((Collection) oldFeedbackConfigList).size();
                    for (int index5 = 0; index5 < oldSize4; index5++) {
                        if (!ObjectEquality.areEqual(oldFeedbackConfigList.get(index5).getDesc(), configList.get(index5).getDesc())) {
                            return null;
                        }
                    }
                    int oldSize5 = ((Collection) oldFeedbackConfigList).size();
                    for (int index6 = 0; index6 < oldSize5; index6++) {
                        if (oldFeedbackConfigList.get(index6).isSelect() != configList.get(index6).isSelect()) {
                            // Boolean.TRUE is the whole payload; it does not say which entry
                            // changed.
                            return Boolean.TRUE;
                        }
                    }
                    return null;
                }
                return null;
			default:
                return super.getChangePayload(oldItem, newItem);
		}
	}
}

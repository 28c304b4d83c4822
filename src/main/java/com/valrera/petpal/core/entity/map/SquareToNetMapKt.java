/*
 * Converts the square screens' note and filter objects into the request entities sent to the
 * network. The three filter converters share one flow: a first pass keeps the parent groups that
 * have at least one selected child, then a second pass collects each kept group's selected
 * children and switches on the group's title code to fill one field. Only health status keeps
 * every selected code; each other field takes the first selected item's code. Post creation hands
 * each optional nested part to the small one-object converters and passes null through when a part
 * is absent.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.square.AdoptInfoNetEntity;
import com.valrera.petpal.core.entity.square.AdoptPetConditionNetEntity;
import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.FeedImageNetEntity;
import com.valrera.petpal.core.entity.square.GivePetConditionNetEntity;
import com.valrera.petpal.core.entity.square.GivePetInfoNetEntity;
import com.valrera.petpal.core.entity.square.PlaceNetEntity;
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity;
import com.valrera.petpal.core.entity.square.RequestAddNotePhotoNetEntity;
import com.valrera.petpal.core.entity.square.RequestAdoptInfoNetEntity;
import com.valrera.petpal.core.entity.square.RequestCreatePostNetEntity;
import com.valrera.petpal.core.entity.square.RequestGivePetInfoNetEntity;
import com.valrera.petpal.core.entity.square.RequestPositionNetEntity;
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity;
import com.valrera.petpal.core.entity.square.SearchChildUiEntity;
import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SquareToNetMapKt {
    public static final AdoptInfoNetEntity toAdoptInfoNetEntity(RequestAdoptInfoNetEntity adoptInfo) {
        // The type id is passed through String.valueOf, so a numeric id such as 5 reaches the
        // network entity as the text "5".
        return new AdoptInfoNetEntity(adoptInfo.getCategoryId(), adoptInfo.getCategoryName(), adoptInfo.getExperience(), adoptInfo.getLifeStyle(), adoptInfo.getType(), String.valueOf(adoptInfo.getTypeId()));
    }

    /**
     * Recognises three title codes: parentCategory, keepingPetExperience and livingHabit. Any
     * other code is ignored, and a group with no selection leaves its field null. If two selected
     * groups share a title code, the one later in the filter list wins.
     */
    public static final AdoptPetConditionNetEntity toAdoptPetCondition(BuyEnterFilterUiEntity filter) {
        Iterable<SearchParentUiEntity> parents;
        Collection<SearchParentUiEntity> selectedParents;
        Iterable<SearchChildUiEntity> children;
        parents = filter.getFilterList();
        // Kept parents stay in filter-list order, and that order decides which group wins when
        // title codes repeat.
        selectedParents = new ArrayList<>();
        // 仅保留至少有一个选中项的父级
        for (SearchParentUiEntity parent : parents) {
            children = parent.getItems();
            // An empty Collection is skipped without iterating, while a plain Iterable is always
            // walked. Either way a group is kept only if some child is selected.
            if (!(children instanceof Collection) || !((Collection<?>) children).isEmpty()) {
                for (SearchChildUiEntity child : children) {
                    if (child.isSelected()) {
                        selectedParents.add(parent);
                        // Stops at the first selected child, so each group is added once no matter
                        // how many of its children are selected.
                        break;
                    }
                }
            }
        }
        // Each field stays null unless a matching group with a selection is found, and the network
        // entity receives null for it.
        String experience = null;
        String livingHabit = null;
        String parentCategory = null;
        for (SearchParentUiEntity parent : selectedParents) {
            List<SearchChildUiEntity> selectItems = new ArrayList<>();
            for (SearchChildUiEntity child : parent.getItems()) {
                if (child.isSelected()) {
                    selectItems.add(child);
                }
            }
            if (!selectItems.isEmpty()) {
                String titleCode = parent.getTitleCode();
                SearchChildUiEntity first;
                // The switch matches on the hash first and then confirms with equals. A different
                // code that happens to share the hash falls to break and sets nothing.
                switch (titleCode.hashCode()) {
                    case -1989025848:
                        if (!titleCode.equals("parentCategory")) {
                            break;
                        } else {
                            first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                            parentCategory = first != null ? first.getItemCode() : null;
                            break;
                        }
                    case 1232454828:
                        if (!titleCode.equals("keepingPetExperience")) {
                            break;
                        } else {
                            first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                            experience = first != null ? first.getItemCode() : null;
                            break;
                        }
                    case 1683370059:
                        if (!titleCode.equals("livingHabit")) {
                            break;
                        } else {
                            first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                            livingHabit = first != null ? first.getItemCode() : null;
                            break;
                        }
                }
            }
        }
        return new AdoptPetConditionNetEntity(experience, livingHabit, parentCategory);
    }

    public static final FeedImageNetEntity toFeedImageNetEntity(RequestAddNotePhotoNetEntity photo) {
        // Height and width are boxed into Long objects because the feed image entity takes them in
        // that form.
        return new FeedImageNetEntity(Long.valueOf(photo.getHeight()), photo.getImageUrl(), Long.valueOf(photo.getWidth()));
    }

    /**
     * Handles five title codes. Sex is parsed to a number, so "1" becomes 1L while a non-numeric
     * code such as "m" becomes null. Health status keeps every selected code; the other fields
     * take the first one. Codes it does not know are dropped by the default branch.
     */
    public static final GivePetConditionNetEntity toGivePetConditionNetEntity(SellEnterFilterUiEntity filter) {
        Iterable<SearchParentUiEntity> parents;
        Collection<SearchParentUiEntity> selectedParents;
        Iterable<SearchChildUiEntity> children;
        parents = filter.getFilterList();
        selectedParents = new ArrayList<>();
        // 仅保留至少有一个选中项的父级
        for (SearchParentUiEntity parent : parents) {
            children = parent.getItems();
            if (!(children instanceof Collection) || !((Collection<?>) children).isEmpty()) {
                for (SearchChildUiEntity child : children) {
                    if (child.isSelected()) {
                        selectedParents.add(parent);
                        break;
                    }
                }
            }
        }
        // Health status is the only list-valued field; it stays null rather than empty when no
        // health group has a selection.
        String exerciseFrequency = null;
        List<String> healthStatus = null;
        String livingCondition = null;
        String parentCategory = null;
        Long sex = null;
        for (SearchParentUiEntity parent : selectedParents) {
            List<SearchChildUiEntity> selectItems = new ArrayList<>();
            for (SearchChildUiEntity child : parent.getItems()) {
                if (child.isSelected()) {
                    selectItems.add(child);
                }
            }
            if (!selectItems.isEmpty()) {
                SearchChildUiEntity first;
                // A Java string switch compares the whole code with equals, so matching is exact
                // and case-sensitive.
                switch (parent.getTitleCode()) {
                    case "parentCategory":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        parentCategory = first != null ? first.getItemCode() : null;
                        break;
                    case "exerciseFrequency":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        exerciseFrequency = first != null ? first.getItemCode() : null;
                        break;
                    case "sex":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        String sexCode;
                        // A missing first item or a null code both leave sex null, so nothing is
                        // parsed.
                        if (first != null && (sexCode = first.getItemCode()) != null) {
                            sex = StringsKt.toLongOrNull(sexCode);
                        } else {
                            sex = null;
                        }
                        break;
                    case "healthStatus":
                        // The list is pre-sized to the number of selected items, falling back to
                        // 10 only for non-collection inputs.
                        List<String> selectItemCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectItems, 10));
                        for (SearchChildUiEntity child : selectItems) {
                            selectItemCodes.add(child.getItemCode());
                        }
                        // A fresh list is built each time a health group appears, so a later
                        // health group replaces an earlier one instead of adding to it. Empty
                        // codes are dropped: selected codes "a", "" and "b" give ["a", "b"].
                        healthStatus = new ArrayList<>();
                        for (String code : selectItemCodes) {
                            if (code.length() > 0) {
                                healthStatus.add(code);
                            }
                        }
                        break;
                    case "livingCondition":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        livingCondition = first != null ? first.getItemCode() : null;
                        break;
                    default:
                        break;
                }
            }
        }
        return new GivePetConditionNetEntity(exerciseFrequency, healthStatus, livingCondition, parentCategory, sex);
    }

    public static final GivePetInfoNetEntity toGivePetInfoNetEntity(RequestGivePetInfoNetEntity givePetInfo) {
        // Sex is boxed to Long, and the last two fields of the network entity are left null.
        return new GivePetInfoNetEntity(givePetInfo.getCategoryId(), givePetInfo.getCategoryName(), givePetInfo.getHealthInfos(), Long.valueOf(givePetInfo.getSex()), givePetInfo.getSource(), null, null);
    }

    public static final PlaceNetEntity toPlaceNetEntity(RequestPositionNetEntity position) {
        return new PlaceNetEntity(position.getCityCode(), position.getCityName(), position.getDistrictName(), position.getName());
    }

    /**
     * Builds the create-post request from a note. Adopt info, give-pet info, photos and place are
     * each converted only when present, and otherwise stay null. The id, biz type, content and
     * public status are copied unchanged.
     */
    public static final RequestCreatePostNetEntity toRequestCreatePostNetEntity(RequestAddNoteNetEntity note) {
        AdoptInfoNetEntity adoptInfoNet;
        GivePetInfoNetEntity givePetInfoNet;
        ArrayList<FeedImageNetEntity> imageNetList;
        PlaceNetEntity placeNet;
        RequestAdoptInfoNetEntity adoptInfo = note.getAdoptInfo();
        if (adoptInfo != null) {
            adoptInfoNet = toAdoptInfoNetEntity(adoptInfo);
        } else {
            adoptInfoNet = null;
        }
        String bizType = note.getBizType();
        String content = note.getContent();
        RequestGivePetInfoNetEntity givePetInfo = note.getGivePetInfo();
        if (givePetInfo != null) {
            givePetInfoNet = toGivePetInfoNetEntity(givePetInfo);
        } else {
            givePetInfoNet = null;
        }
        String id = note.getId();
        List<RequestAddNotePhotoNetEntity> imageList = note.getImageList();
        if (imageList != null) {
            // Photos map one-to-one in their original order. An empty list gives an empty list,
            // while a null list stays null, which keeps "no photos" distinct from "no photo
            // field".
            imageNetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageList, 10));
            for (RequestAddNotePhotoNetEntity photo : imageList) {
                imageNetList.add(toFeedImageNetEntity(photo));
            }
        } else {
            imageNetList = null;
        }
        RequestPositionNetEntity place = note.getPlace();
        if (place != null) {
            placeNet = toPlaceNetEntity(place);
        } else {
            placeNet = null;
        }
        String publicStatus = note.getPublicStatus();
        // The seventh and tenth constructor slots are passed as null; this converter never fills
        // them.
        return new RequestCreatePostNetEntity(adoptInfoNet, bizType, content, givePetInfoNet, id, imageNetList, null, placeNet, publicStatus, null);
    }

    /**
     * Builds a feed search request from four option groups, each taking the first selected item's
     * code. Groups that are unknown or have nothing selected leave their option null.
     */
    public static final RequestSearchFeedNetEntity toRequestSearchFeedNetEntity(SearchEnterFilterUiEntity filter) {
        Iterable<SearchParentUiEntity> parents;
        Collection<SearchParentUiEntity> selectedParents;
        Iterable<SearchChildUiEntity> children;
        parents = filter.getFilterList();
        selectedParents = new ArrayList<>();
        // 仅保留至少有一个选中项的父级
        for (SearchParentUiEntity parent : parents) {
            children = parent.getItems();
            if (!(children instanceof Collection) || !((Collection<?>) children).isEmpty()) {
                for (SearchChildUiEntity child : children) {
                    if (child.isSelected()) {
                        selectedParents.add(parent);
                        break;
                    }
                }
            }
        }
        String bizTypeOptions = null;
        String scopeOptions = null;
        String issueTimeOptions = null;
        String sortOptions = null;
        for (SearchParentUiEntity parent : selectedParents) {
            List<SearchChildUiEntity> selectItems = new ArrayList<>();
            for (SearchChildUiEntity child : parent.getItems()) {
                if (child.isSelected()) {
                    selectItems.add(child);
                }
            }
            if (!selectItems.isEmpty()) {
                SearchChildUiEntity first;
                switch (parent.getTitleCode()) {
                    case "issueTimeOptions":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        issueTimeOptions = first != null ? first.getItemCode() : null;
                        break;
                    case "scopeOptions":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        scopeOptions = first != null ? first.getItemCode() : null;
                        break;
                    case "sortOptions":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        sortOptions = first != null ? first.getItemCode() : null;
                        break;
                    case "bizTypeOptions":
                        first = (SearchChildUiEntity) CollectionsKt.firstOrNull(selectItems);
                        bizTypeOptions = first != null ? first.getItemCode() : null;
                        break;
                    default:
                        break;
                }
            }
        }
        // Arguments go in the order biz type, scope, issue time, sort, and the remaining four
        // search fields are null.
        return new RequestSearchFeedNetEntity(bizTypeOptions, scopeOptions, issueTimeOptions, sortOptions, null, null, null, null);
    }
}

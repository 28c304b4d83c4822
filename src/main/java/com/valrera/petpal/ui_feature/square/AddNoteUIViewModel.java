/*
 * Keeps the form state for composing a note whose type string starts as "daily", with groups of
 * fields whose names carry share, sell and buy prefixes. Each field lives in a private
 * MutableStateFlow, exposed read-only through a StateFlow getter and replaced by its setter. The
 * photo list and the sell health-tag list are plain mutable lists handed out directly, and every
 * method here that changes them then increments an Integer counter flow so observers know to read
 * the list again. updatePhotoListWithAddButton keeps an add-photo placeholder at the end, and
 * getPhotosForUpload leaves it out. Health tags pass between getSellHealthInfoForOutside and
 * setSellHealthInfoListFromOutside, which swap the user's free text with a fixed marker string.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

@HiltViewModel
public final class AddNoteUIViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Backing photo list, which may include add-photo placeholder entries. It is changed in place
     * and returned by getPhotoList without a copy, so a caller that edits it directly does not
     * bump photoListStatus.
     */
    private final List<AddNotePhotoUIEntity> _photoList = new ArrayList();
    /**
     * Change counter for _photoList, starting at 0. Its value matters only in being different
     * after each change: the list object stays the same instance, and a StateFlow does not emit a
     * value equal to its current one.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _photoListStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    private final kotlinx.coroutines.flow.StateFlow<Integer> photoListStatus = _photoListStatus;
    /**
     * setNoteType stores any string here without checking it.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _noteType = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("daily");
    private final kotlinx.coroutines.flow.StateFlow<String> noteType = _noteType;
    private final kotlinx.coroutines.flow.MutableStateFlow _editShare = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow<String> editShare = _editShare;
    /**
     * Each visibility flow holds a pair of display label and backend value, matching the
     * parameters of setShareVisibleTo. All three start with the same escaped label and "open".
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _shareVisibleTo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u516c\u5f00\u53ef\u89c1", "open"));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> shareVisibleTo = _shareVisibleTo;
    /**
     * Breed pairs hold a label and an id. The id starts empty, next to an escaped placeholder
     * label, until setSellBreed runs.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _sellBreed = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u8bf7\u9009\u62e9", ""));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> sellBreed = _sellBreed;
    /**
     * Starts at 2; setSellPetSex stores any int with no range check.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _sellPetSex = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(2);
    private final kotlinx.coroutines.flow.StateFlow<Integer> sellPetSex = _sellPetSex;
    private final kotlinx.coroutines.flow.MutableStateFlow _sellSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("\u5bb6\u517b");
    private final kotlinx.coroutines.flow.StateFlow<String> sellSource = _sellSource;
    /**
     * Selected health tags, which may hold the marker string in place of the free text kept in
     * _editSellHealth. It is returned directly by getSellHealthInfoList, and its setters bump
     * sellHealthInfoListState.
     */
    private final List<String> _sellHealthInfoList = new ArrayList();
    private final kotlinx.coroutines.flow.MutableStateFlow _sellHealthInfoListState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    private final kotlinx.coroutines.flow.StateFlow<Integer> sellHealthInfoListState = _sellHealthInfoListState;
    private final kotlinx.coroutines.flow.MutableStateFlow _editSellHealth = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow<String> editSellHealth = _editSellHealth;
    private final kotlinx.coroutines.flow.MutableStateFlow _editSell = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow<String> editSell = _editSell;
    private final kotlinx.coroutines.flow.MutableStateFlow _sellVisibleTo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u516c\u5f00\u53ef\u89c1", "open"));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> sellVisibleTo = _sellVisibleTo;
    private final kotlinx.coroutines.flow.MutableStateFlow _buyBreed = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u8bf7\u9009\u62e9", ""));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> buyBreed = _buyBreed;
    /**
     * Starts at 0; setBuyBreedType stores any int unchecked.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _buyBreedType = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    private final kotlinx.coroutines.flow.StateFlow<Integer> buyBreedType = _buyBreedType;
    /**
     * Pair of a label and a numeric type id, starting with id 0.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow _buyPetType = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u4e0d\u9650", 0));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, Integer>> buyPetType = _buyPetType;
    private final kotlinx.coroutines.flow.MutableStateFlow _buyPersonalInfo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("\u517b\u5ba0\u5c0f\u767d");
    private final kotlinx.coroutines.flow.StateFlow<String> buyPersonalInfo = _buyPersonalInfo;
    private final kotlinx.coroutines.flow.MutableStateFlow _buyLife = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("\u7231\u597d\u8fd0\u52a8");
    private final kotlinx.coroutines.flow.StateFlow<String> buyLife = _buyLife;
    private final kotlinx.coroutines.flow.MutableStateFlow _editBuy = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    private final kotlinx.coroutines.flow.StateFlow<String> editBuy = _editBuy;
    private final kotlinx.coroutines.flow.MutableStateFlow _buyVisibleTo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair("\u516c\u5f00\u53ef\u89c1", "open"));
    private final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> buyVisibleTo = _buyVisibleTo;
    /**
     * Insertion-ordered set of the three tag strings built in the constructor. Membership here
     * decides which inputs setSellHealthInfoListFromOutside keeps as tags and which becomes free
     * text.
     */
    private final Set<String> standardHealthInfo;

    public AddNoteUIViewModel() {
        String[] healthTags = {"\u5df2\u75ab\u82d7", "\u5df2\u9a71\u866b", "\u5df2\u7edd\u80b2"};
        // mapCapacity sizes the backing hash table so the three entries fit without a rehash.
        LinkedHashSet<String> set = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(3));
        for (int i = 0; i < 3; i++) {
            set.add(healthTags[i]);
        }
        standardHealthInfo = set;
    }

    /**
     * Predicate behind isAddPhotoPlaceholder. The null check throws a NullPointerException on a
     * null element instead of returning false.
     */
    private static final boolean isAddPhotoEntry(AddNotePhotoUIEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.isAddPhoto();
    }

    /**
     * areEqual is a null-tolerant equals, so a null entity id matches only a null str.
     * deletePhotoToList always passes a non-null id.
     */
    private static final boolean hasSameId(String str, AddNotePhotoUIEntity it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(it.getId(), str);
    }

    /**
     * The getters below return the read-only StateFlow views, so only this class's setters can
     * change the values.
     */
    public final kotlinx.coroutines.flow.StateFlow<Integer> getPhotoListStatus() {
        return this.photoListStatus;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getNoteType() {
        return this.noteType;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getEditShare() {
        return this.editShare;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> getShareVisibleTo() {
        return this.shareVisibleTo;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> getSellBreed() {
        return this.sellBreed;
    }

    public final kotlinx.coroutines.flow.StateFlow<Integer> getSellPetSex() {
        return this.sellPetSex;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getSellSource() {
        return this.sellSource;
    }

    public final kotlinx.coroutines.flow.StateFlow<Integer> getSellHealthInfoListState() {
        return this.sellHealthInfoListState;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getEditSellHealth() {
        return this.editSellHealth;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getEditSell() {
        return this.editSell;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> getSellVisibleTo() {
        return this.sellVisibleTo;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> getBuyBreed() {
        return this.buyBreed;
    }

    public final kotlinx.coroutines.flow.StateFlow<Integer> getBuyBreedType() {
        return this.buyBreedType;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, Integer>> getBuyPetType() {
        return this.buyPetType;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getBuyPersonalInfo() {
        return this.buyPersonalInfo;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getBuyLife() {
        return this.buyLife;
    }

    public final kotlinx.coroutines.flow.StateFlow<String> getEditBuy() {
        return this.editBuy;
    }

    public final kotlinx.coroutines.flow.StateFlow<kotlin.Pair<String, String>> getBuyVisibleTo() {
        return this.buyVisibleTo;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public final List<AddNotePhotoUIEntity> getPhotoList() {
        return this._photoList;
    }

    /**
     * Appends in the given order and leaves any existing placeholder where it is, so a placeholder
     * that was last ends up before the new photos. Calling updatePhotoListWithAddButton afterwards
     * removes it and puts one back at the end.
     */
    public final void addPhotoList(List<AddNotePhotoUIEntity> photoList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoList, "photoList");
        this._photoList.addAll(photoList);
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._photoListStatus;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        // Reads the current counter on every pass, passing it both as the number to add 1 to and
        // as the expected value. The loop repeats until compareAndAdd returns true.
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    public final void deletePhotoToList(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // Removes every entry with this id, so duplicates all go. An id that is absent leaves the
        // list unchanged but still bumps the counter.
        kotlin.collections.CollectionsKt.removeAll(this._photoList, entity -> matchesPhotoId(id, entity));
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._photoListStatus;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        // Same retrying counter increment as in addPhotoList.
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    /**
     * All placeholders are removed first, then one is appended if the list is empty or holds fewer
     * than 9 entries. For example, 3 photos give 4 entries; 9 photos give 9 entries and no
     * placeholder; an empty list gives the placeholder alone.
     */
    public final void updatePhotoListWithAddButton() {
        boolean isEmpty;
        List<AddNotePhotoUIEntity> list = this._photoList;
        kotlin.collections.CollectionsKt.removeAll(list, entity -> isAddPhotoPlaceholder(entity));
        if (list.isEmpty()) {
            // The placeholder gets a fresh random UUID as its id, so it never shares an id with a
            // photo passed to deletePhotoToList.
            list.add(new AddNotePhotoUIEntity(UUID.randomUUID().toString(), "", "", "", 0, 0, true));
        } else if (list.size() < 9) {
            isEmpty = kotlin.collections.CollectionsKt.last(list).isAddPhoto();
            if (!isEmpty) {
                list.add(new AddNotePhotoUIEntity(UUID.randomUUID().toString(), "", "", "", 0, 0, true));
            }
        }
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._photoListStatus;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    /**
     * Replaces the contents but keeps the same list object, so references from getPhotoList stay
     * valid. Passing getPhotoList() itself clears it before the copy and leaves it empty.
     */
    public final void setPhotoList(List<AddNotePhotoUIEntity> photoList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoList, "photoList");
        List<AddNotePhotoUIEntity> list = this._photoList;
        list.clear();
        list.addAll(photoList);
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._photoListStatus;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    /**
     * Works in two passes: the first drops placeholders, and the second picks for each photo its
     * local URI, else its image URL, else nothing. For example, a photo with a blank local URI and
     * a non-blank image URL adds the image URL, and one with both blank is left out, so the result
     * can be shorter than the photo count.
     */
    public final List<String> getPhotosForUpload() {
        Iterator it = this._photoList.iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((AddNotePhotoUIEntity) next).isAddPhoto()) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            AddNotePhotoUIEntity addNotePhotoUIEntity = (AddNotePhotoUIEntity) obj;
            // When isBlank reports the local URI blank, path is null, so the next step falls back
            // to imageUrl.
            String path = unnamed.StringUtils.isBlank(addNotePhotoUIEntity.getLocalUri()) ? null : addNotePhotoUIEntity.getLocalUri();
            if (path == null) {
                path = unnamed.StringUtils.isBlank(addNotePhotoUIEntity.getImageUrl()) ? null : addNotePhotoUIEntity.getImageUrl();
            }
            if (path != null) {
                arrayList2.add(path);
            }
        }
        return arrayList2;
    }

    public final List<String> getSellHealthInfoList() {
        return this._sellHealthInfoList;
    }

    /**
     * Same in-place replacement as setPhotoList. The marker string is stored as given, and
     * _editSellHealth is not touched.
     */
    public final void setSellHealthInfoList(List<String> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        List<String> list2 = this._sellHealthInfoList;
        list2.clear();
        list2.addAll(list);
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._sellHealthInfoListState;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        // Bumps the health-tag counter, not the photo counter, with the same retry loop.
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    /**
     * Builds a new list of the same size, putting the current extra text in place of each marker
     * string unless isBlank reports that text blank, in which case the marker stays. For example,
     * [A, marker] with extra text "x" gives [A, x]; with empty extra text it gives [A, marker].
     */
    public final List<String> getSellHealthInfoForOutside() {
        String str = (String) this._editSellHealth.getValue();
        Iterable<String> iterable = this._sellHealthInfoList;
        // collectionSizeOrDefault presizes to the list's size, using 10 only for an iterable that
        // is not a collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str2 : iterable) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "+ \u8865\u5145\u8bf4\u660e") && !unnamed.StringUtils.isBlank(str)) {
                str2 = str;
            }
            arrayList.add(str2);
        }
        return arrayList;
    }

    /**
     * True only when at least one entry is not a placeholder, so a list holding just the
     * placeholder counts as having no photo.
     */
    public final boolean hasPhoto() {
        if (this._photoList.isEmpty()) {
            return false;
        }
        Iterator it = this._photoList.iterator();
        while (it.hasNext()) {
            if (!((AddNotePhotoUIEntity) it.next()).isAddPhoto()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the marker string is in the list and the extra text has at least one
     * character. Text alone, with no marker in the list, gives false.
     */
    public final boolean hasSellHealthExtraText() {
        if (this._sellHealthInfoList.isEmpty()) {
            return false;
        }
        Iterator it = this._sellHealthInfoList.iterator();
        while (it.hasNext()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual((String) it.next(), "+ \u8865\u5145\u8bf4\u660e")
                    && ((CharSequence) this._editSellHealth.getValue()).length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any string is accepted.
     */
    public final void setNoteType(String type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this._noteType.setValue(type);
    }

    public final void setEditShareText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this._editShare.setValue(text);
    }

    /**
     * Stores label and backend value as one pair, so both change together in a single emission.
     */
    public final void setShareVisibleTo(String displayText, String backendValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayText, "displayText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backendValue, "backendValue");
        this._shareVisibleTo.setValue(new kotlin.Pair(displayText, backendValue));
    }

    public final void setEditSellText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this._editSell.setValue(text);
    }

    public final void setSellBreed(String breed, String breedId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breed, "breed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breedId, "breedId");
        this._sellBreed.setValue(new kotlin.Pair(breed, breedId));
    }

    public final void setSellPetSex(int sex) {
        this._sellPetSex.setValue(Integer.valueOf(sex));
    }

    public final void setSellSource(String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this._sellSource.setValue(source);
    }

    /**
     * Sets only the text. The marker entry is neither added to nor removed from the list here.
     */
    public final void setEditSellHealthText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this._editSellHealth.setValue(text);
    }

    public final void setSellVisibleTo(String displayText, String backendValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayText, "displayText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backendValue, "backendValue");
        this._sellVisibleTo.setValue(new kotlin.Pair(displayText, backendValue));
    }

    public final void setEditBuyText(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this._editBuy.setValue(text);
    }

    public final void setBuyBreed(String breed, String breedId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breed, "breed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breedId, "breedId");
        this._buyBreed.setValue(new kotlin.Pair(breed, breedId));
    }

    public final void setBuyBreedType(int breedType) {
        this._buyBreedType.setValue(Integer.valueOf(breedType));
    }

    /**
     * The label and type id are stored together as one pair.
     */
    public final void setBuyPetType(String petType, int typeId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(petType, "petType");
        this._buyPetType.setValue(new kotlin.Pair(petType, typeId));
    }

    public final void setBuyPersonalInfo(String personalInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfo, "personalInfo");
        this._buyPersonalInfo.setValue(personalInfo);
    }

    public final void setBuyLife(String life) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(life, "life");
        this._buyLife.setValue(life);
    }

    public final void setBuyVisibleTo(String displayText, String backendValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayText, "displayText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backendValue, "backendValue");
        this._buyVisibleTo.setValue(new kotlin.Pair(displayText, backendValue));
    }

    /**
     * Inverse of getSellHealthInfoForOutside. Standard tags are kept, the first other string becomes
     * a marker entry whose text moves to the extra-text field, and later ones are kept as they are.
     * For example, ["A", "x", "y"] with only "A" standard gives [A, marker, y] and extra text "x".
     */
    public final void setSellHealthInfoListFromOutside(List<String> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this._sellHealthInfoList.clear();
        Iterator it = list.iterator();
        // Holds the first non-standard string seen.
        String str = null;
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // Duplicates are kept, so a standard tag given twice appears twice.
            boolean contains = this.standardHealthInfo.contains(str2);
            List<String> list2 = this._sellHealthInfoList;
            if (contains) {
                list2.add(str2);
            } else if (str == null) {
                list2.add("+ \u8865\u5145\u8bf4\u660e");
                str = str2;
            } else {
                list2.add(str2);
            }
        }
        kotlinx.coroutines.flow.MutableStateFlow editFlow = this._editSellHealth;
        // With no non-standard input, the extra text is reset to empty rather than left at its
        // earlier value.
        if (str == null) {
            str = "";
        }
        // The text is set before the counter bump, so an observer reacting to
        // sellHealthInfoListState already sees the new text.
        editFlow.setValue(str);
        // bump the status counter so observers refresh
        kotlinx.coroutines.flow.MutableStateFlow statusFlow = this._sellHealthInfoListState;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object expected;
        Object value;
        do {
            state = statusFlow;
            expected = value = state.getValue();
        } while (!unnamed.IdGenerator.compareAndAdd((Number) value, 1, state, expected));
    }

    /**
     * Static bridges to the private predicates, used by the removeAll lambdas in deletePhotoToList
     * and updatePhotoListWithAddButton.
     */
    public static boolean matchesPhotoId(String str, AddNotePhotoUIEntity entity) {
        return hasSameId(str, entity);
    }

    public static boolean isAddPhotoPlaceholder(AddNotePhotoUIEntity entity) {
        return isAddPhotoEntry(entity);
    }
}

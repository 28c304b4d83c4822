package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the editable state of the add-note screen: the photo list, the note type, and one group of
 * fields each for share, sell and buy notes.
 */
@HiltViewModel
public final class AddNoteUIViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The backing list is mutated in place, so observers are told about changes only through the
     * counter in _photoListStatus.
     */
    private final List<AddNotePhotoUIEntity> _photoList = new ArrayList();
    /**
     * Starts at 0 and only ever goes up; observers react to the number changing, not to its value.
     */
    private final l7.a0_2 _photoListStatus = l7.h0.c(0);
    /**
     * Each public field holds the same object as its underscore twin; only the declared type
     * callers see differs.
     */
    private final l7.j0_2 photoListStatus = _photoListStatus;
    private final l7.a0_2 _noteType = l7.h0.c("daily");
    private final l7.j0_2 noteType = _noteType;
    private final l7.a0_2 _editShare = l7.h0.c("");
    private final l7.j0_2 editShare = _editShare;
    /**
     * Visibility pairs hold the display text first and the backend value second; all three note
     * kinds start with "open".
     */
    private final l7.a0_2 _shareVisibleTo = l7.h0.c(new l6.e_2("\u516c\u5f00\u53ef\u89c1", "open"));
    private final l7.j0_2 shareVisibleTo = _shareVisibleTo;
    private final l7.a0_2 _sellBreed = l7.h0.c(new l6.e_2("\u8bf7\u9009\u62e9", ""));
    private final l7.j0_2 sellBreed = _sellBreed;
    private final l7.a0_2 _sellPetSex = l7.h0.c(2);
    private final l7.j0_2 sellPetSex = _sellPetSex;
    private final l7.a0_2 _sellSource = l7.h0.c("\u5bb6\u517b");
    private final l7.j0_2 sellSource = _sellSource;
    /**
     * Mutated in place like _photoList; _sellHealthInfoListState carries the change signal.
     */
    private final List<String> _sellHealthInfoList = new ArrayList();
    private final l7.a0_2 _sellHealthInfoListState = l7.h0.c(0);
    private final l7.j0_2 sellHealthInfoListState = _sellHealthInfoListState;
    private final l7.a0_2 _editSellHealth = l7.h0.c("");
    private final l7.j0_2 editSellHealth = _editSellHealth;
    private final l7.a0_2 _editSell = l7.h0.c("");
    private final l7.j0_2 editSell = _editSell;
    private final l7.a0_2 _sellVisibleTo = l7.h0.c(new l6.e_2("\u516c\u5f00\u53ef\u89c1", "open"));
    private final l7.j0_2 sellVisibleTo = _sellVisibleTo;
    private final l7.a0_2 _buyBreed = l7.h0.c(new l6.e_2("\u8bf7\u9009\u62e9", ""));
    private final l7.j0_2 buyBreed = _buyBreed;
    private final l7.a0_2 _buyBreedType = l7.h0.c(0);
    private final l7.j0_2 buyBreedType = _buyBreedType;
    private final l7.a0_2 _buyPetType = l7.h0.c(new l6.e_2("\u4e0d\u9650", 0));
    private final l7.j0_2 buyPetType = _buyPetType;
    private final l7.a0_2 _buyPersonalInfo = l7.h0.c("\u517b\u5ba0\u5c0f\u767d");
    private final l7.j0_2 buyPersonalInfo = _buyPersonalInfo;
    private final l7.a0_2 _buyLife = l7.h0.c("\u7231\u597d\u8fd0\u52a8");
    private final l7.j0_2 buyLife = _buyLife;
    private final l7.a0_2 _editBuy = l7.h0.c("");
    private final l7.j0_2 editBuy = _editBuy;
    private final l7.a0_2 _buyVisibleTo = l7.h0.c(new l6.e_2("\u516c\u5f00\u53ef\u89c1", "open"));
    private final l7.j0_2 buyVisibleTo = _buyVisibleTo;
    private final Set<String> standardHealthInfo;

    /**
     * Builds the fixed set of three standard health tags, keeping their insertion order.
     */
    public AddNoteUIViewModel() {
        String[] healthTags = {"\u5df2\u75ab\u82d7", "\u5df2\u9a71\u866b", "\u5df2\u7edd\u80b2"};
        LinkedHashSet<String> set = new LinkedHashSet<>(m6.v_2.V(3));
        for (int i = 0; i < 3; i++) {
            set.add(healthTags[i]);
        }
        standardHealthInfo = set;
    }

    private static final boolean isAddPhotoEntry(AddNotePhotoUIEntity it) {
        z6.j_2.e(it, "it");
        return it.isAddPhoto();
    }

    private static final boolean hasSameId(String str, AddNotePhotoUIEntity it) {
        z6.j_2.e(it, "it");
        return z6.j_2.a(it.getId(), str);
    }

    public final l7.j0_2 getPhotoListStatus() {
        return this.photoListStatus;
    }

    public final l7.j0_2 getNoteType() {
        return this.noteType;
    }

    public final l7.j0_2 getEditShare() {
        return this.editShare;
    }

    public final l7.j0_2 getShareVisibleTo() {
        return this.shareVisibleTo;
    }

    public final l7.j0_2 getSellBreed() {
        return this.sellBreed;
    }

    public final l7.j0_2 getSellPetSex() {
        return this.sellPetSex;
    }

    public final l7.j0_2 getSellSource() {
        return this.sellSource;
    }

    public final l7.j0_2 getSellHealthInfoListState() {
        return this.sellHealthInfoListState;
    }

    public final l7.j0_2 getEditSellHealth() {
        return this.editSellHealth;
    }

    public final l7.j0_2 getEditSell() {
        return this.editSell;
    }

    public final l7.j0_2 getSellVisibleTo() {
        return this.sellVisibleTo;
    }

    public final l7.j0_2 getBuyBreed() {
        return this.buyBreed;
    }

    public final l7.j0_2 getBuyBreedType() {
        return this.buyBreedType;
    }

    public final l7.j0_2 getBuyPetType() {
        return this.buyPetType;
    }

    public final l7.j0_2 getBuyPersonalInfo() {
        return this.buyPersonalInfo;
    }

    public final l7.j0_2 getBuyLife() {
        return this.buyLife;
    }

    public final l7.j0_2 getEditBuy() {
        return this.editBuy;
    }

    public final l7.j0_2 getBuyVisibleTo() {
        return this.buyVisibleTo;
    }

    /**
     * Returns the live backing list; edits made through it leave the status counter unchanged.
     */
    public final List<AddNotePhotoUIEntity> getPhotoList() {
        return this._photoList;
    }

    /**
     * Appends the given entries as they are, with no duplicate-id check.
     */
    public final void addPhotoList(List<AddNotePhotoUIEntity> photoList) {
        z6.j_2.e(photoList, "photoList");
        this._photoList.addAll(photoList);
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._photoListStatus;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    /**
     * Matches entries by id only, so every entry sharing the id is affected.
     */
    public final void deletePhotoToList(String id) {
        z6.j_2.e(id, "id");
        m6.l_2.c0(this._photoList, entity -> matchesPhotoId(id, entity));
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._photoListStatus;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    /**
     * Puts an add-photo placeholder back after the list has changed. An empty list gets one
     * placeholder. With 1 to 8 entries, one is appended unless the entry checked is already a
     * placeholder. At 9 or more entries none is appended.
     */
    public final void updatePhotoListWithAddButton() {
        boolean isEmpty;
        List<AddNotePhotoUIEntity> list = this._photoList;
        // Placeholders are dealt with before the size checks, so they never count toward the
        // 9-entry threshold.
        m6.l_2.c0(list, entity -> isAddPhotoPlaceholder(entity));
        if (list.isEmpty()) {
            list.add(new AddNotePhotoUIEntity(
                    null,
                    null,
                    null,
                    0,
                    0,
                    true,
                    31,
                    null));
        } else if (list.size() < 9) {
            isEmpty = ((AddNotePhotoUIEntity) m6.l_2.a0(list)).isAddPhoto();
            if (!isEmpty) {
                list.add(new AddNotePhotoUIEntity(
                        null,
                        null,
                        null,
                        0,
                        0,
                        true,
                        31,
                        null));
            }
        }
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._photoListStatus;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    /**
     * Replaces the whole list; the caller's list is copied element by element, not kept.
     */
    public final void setPhotoList(List<AddNotePhotoUIEntity> photoList) {
        z6.j_2.e(photoList, "photoList");
        List<AddNotePhotoUIEntity> list = this._photoList;
        list.clear();
        list.addAll(photoList);
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._photoListStatus;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    /**
     * Skips placeholders, then picks one path per photo. The local URI wins, and the image URL is
     * tried only when the local URI fails the check. A photo with neither is dropped, so the
     * result can be shorter than the photo count.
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
            String path = g7.k_2.M(addNotePhotoUIEntity.getLocalUri()) ? null : addNotePhotoUIEntity.getLocalUri();
            if (path == null) {
                path = g7.k_2.M(addNotePhotoUIEntity.getImageUrl()) ? null : addNotePhotoUIEntity.getImageUrl();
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
     * Replaces the tag list verbatim. Unlike setSellHealthInfoListFromOutside, it leaves the
     * extra-text field as it is.
     */
    public final void setSellHealthInfoList(List<String> list) {
        z6.j_2.e(list, "list");
        List<String> list2 = this._sellHealthInfoList;
        list2.clear();
        list2.addAll(list);
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._sellHealthInfoListState;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    /**
     * Maps the list for the caller, with the result the same length and order as the list. A
     * marker entry is swapped for the typed extra text only when that text passes the check;
     * otherwise the marker string itself is returned.
     */
    public final List<String> getSellHealthInfoForOutside() {
        String str = (String) ((l7.l0_2) this._editSellHealth).getValue();
        Iterable<String> iterable = this._sellHealthInfoList;
        ArrayList arrayList = new ArrayList(m6.n_2.O(iterable, 10));
        for (String str2 : iterable) {
            if (z6.j_2.a(str2, "+ \u8865\u5145\u8bf4\u660e") && !g7.k_2.M(str)) {
                str2 = str;
            }
            arrayList.add(str2);
        }
        return arrayList;
    }

    /**
     * True only if at least one entry is not a placeholder; a list holding just the placeholder
     * counts as empty.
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
     * Needs both a marker entry and non-empty extra text. Here "non-empty" means length above
     * zero, which can differ from the check used in getSellHealthInfoForOutside.
     */
    public final boolean hasSellHealthExtraText() {
        if (this._sellHealthInfoList.isEmpty()) {
            return false;
        }
        Iterator it = this._sellHealthInfoList.iterator();
        while (it.hasNext()) {
            if (z6.j_2.a((String) it.next(), "+ \u8865\u5145\u8bf4\u660e")
                    && ((CharSequence) ((l7.l0_2) this._editSellHealth).getValue()).length() > 0) {
                return true;
            }
        }
        return false;
    }

    public final void setNoteType(String type) {
        z6.j_2.e(type, "type");
        ((l7.l0_2) this._noteType).j(null, type);
    }

    public final void setEditShareText(String text) {
        z6.j_2.e(text, "text");
        ((l7.l0_2) this._editShare).j(null, text);
    }

    public final void setShareVisibleTo(String displayText, String backendValue) {
        z6.j_2.e(displayText, "displayText");
        z6.j_2.e(backendValue, "backendValue");
        ((l7.l0_2) this._shareVisibleTo).j(null, new l6.e_2(displayText, backendValue));
    }

    public final void setEditSellText(String text) {
        z6.j_2.e(text, "text");
        ((l7.l0_2) this._editSell).j(null, text);
    }

    public final void setSellBreed(String breed, String breedId) {
        z6.j_2.e(breed, "breed");
        z6.j_2.e(breedId, "breedId");
        ((l7.l0_2) this._sellBreed).j(null, new l6.e_2(breed, breedId));
    }

    public final void setSellPetSex(int sex) {
        ((l7.l0_2) this._sellPetSex).j(null, Integer.valueOf(sex));
    }

    public final void setSellSource(String source) {
        z6.j_2.e(source, "source");
        ((l7.l0_2) this._sellSource).j(null, source);
    }

    public final void setEditSellHealthText(String text) {
        z6.j_2.e(text, "text");
        ((l7.l0_2) this._editSellHealth).j(null, text);
    }

    public final void setSellVisibleTo(String displayText, String backendValue) {
        z6.j_2.e(displayText, "displayText");
        z6.j_2.e(backendValue, "backendValue");
        ((l7.l0_2) this._sellVisibleTo).j(null, new l6.e_2(displayText, backendValue));
    }

    public final void setEditBuyText(String text) {
        z6.j_2.e(text, "text");
        ((l7.l0_2) this._editBuy).j(null, text);
    }

    public final void setBuyBreed(String breed, String breedId) {
        z6.j_2.e(breed, "breed");
        z6.j_2.e(breedId, "breedId");
        ((l7.l0_2) this._buyBreed).j(null, new l6.e_2(breed, breedId));
    }

    public final void setBuyBreedType(int breedType) {
        ((l7.l0_2) this._buyBreedType).j(null, Integer.valueOf(breedType));
    }

    public final void setBuyPetType(String petType, int typeId) {
        z6.j_2.e(petType, "petType");
        ((l7.l0_2) this._buyPetType).j(null, new l6.e_2(petType, typeId));
    }

    public final void setBuyPersonalInfo(String personalInfo) {
        z6.j_2.e(personalInfo, "personalInfo");
        ((l7.l0_2) this._buyPersonalInfo).j(null, personalInfo);
    }

    public final void setBuyLife(String life) {
        z6.j_2.e(life, "life");
        ((l7.l0_2) this._buyLife).j(null, life);
    }

    public final void setBuyVisibleTo(String displayText, String backendValue) {
        z6.j_2.e(displayText, "displayText");
        z6.j_2.e(backendValue, "backendValue");
        ((l7.l0_2) this._buyVisibleTo).j(null, new l6.e_2(displayText, backendValue));
    }

    /**
     * Inverse of getSellHealthInfoForOutside. Standard tags are kept, and any other string becomes
     * a marker entry whose text moves to the extra-text field. For example, ["A", "x", "y"] with
     * only "A" standard gives [A, marker, marker] and extra text "y".
     */
    public final void setSellHealthInfoListFromOutside(List<String> list) {
        z6.j_2.e(list, "list");
        this._sellHealthInfoList.clear();
        Iterator it = list.iterator();
        // Holds the last non-standard string seen; earlier ones are overwritten.
        String str = null;
        while (it.hasNext()) {
            String str2 = (String) it.next();
            boolean contains = this.standardHealthInfo.contains(str2);
            List<String> list2 = this._sellHealthInfoList;
            if (contains) {
                list2.add(str2);
            } else {
                list2.add("+ \u8865\u5145\u8bf4\u660e");
                str = str2;
            }
        }
        l7.a0_2 editFlow = this._editSellHealth;
        // With no non-standard string, the extra-text field is reset to empty rather than left as
        // it was.
        if (str == null) {
            str = "";
        }
        ((l7.l0_2) editFlow).j(null, str);
        // bump the status counter so observers refresh
        l7.a0_2 statusFlow = this._sellHealthInfoListState;
        l7.l0_2 state;
        Object expected;
        Object value;
        do {
            state = (l7.l0_2) statusFlow;
            expected = value = state.getValue();
        } while (!androidx.appcompat.app.r0_2.C((Number) value, 1, state, expected));
    }

    public static boolean matchesPhotoId(String str, AddNotePhotoUIEntity entity) {
        return hasSameId(str, entity);
    }

    public static boolean isAddPhotoPlaceholder(AddNotePhotoUIEntity entity) {
        return isAddPhotoEntry(entity);
    }
}

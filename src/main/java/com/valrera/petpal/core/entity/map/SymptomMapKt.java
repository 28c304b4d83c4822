/*
 * Turns each symptom response into one cached tree: a root for the body part, second-level nodes
 * for first symptoms, and leaves for their second symptoms. A node with a blank name is dropped
 * along with everything under it, and siblings with equal ids keep only the first one.
 * buildHierarchy is called on the root only, after all children have been built.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.agent.FirstSymptomEntity;
import com.valrera.petpal.core.entity.agent.InquirySymptomResponseNetEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.StringUtils;

/**
 * 说明：症状接口返回实体 -> 缓存实体
 *
 * 层级：
 * 1) 一级节点：以 part 作为 title（为空时使用“未知部位”），children 为二级节点
 * 2) 二级节点：以 symptomName 作为 title，children 为 secondSymptom 生成的三级节点
 * 3) 三级节点：secondSymptom 的每一项生成一个节点
 *
 * 关于 id：
 * - 节点 id 由所在路径（part、symptomName、secondSymptom 项）以 "|" 拼接而成。
 * - 同层级内按 id 去重。
 */
public final class SymptomMapKt {
    /**
     * The root id is the trimmed part title alone, so part "Head" gives root id "Head" at level 1.
     */
    public static final SymptomListItemCacheEntity toSymptomListItemCacheEntity(InquirySymptomResponseNetEntity response) {
        String title = getPartName(response);
        List<SymptomListItemCacheEntity> children = buildSecondLevelItems(response, title);
        return new SymptomListItemCacheEntity(buildSymptomId(title), title, children, false, 1, null).buildHierarchy();
    }

    /**
     * Produces one root per response, in input order. No de-duplication happens across responses,
     * so two responses for the same part give two roots with the same id.
     */
    public static final List<SymptomListItemCacheEntity> totoSymptomListItemCacheEntityList(List<InquirySymptomResponseNetEntity> responses) {
        List<SymptomListItemCacheEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (InquirySymptomResponseNetEntity response : responses) {
            result.add(toSymptomListItemCacheEntity(response));
        }
        return result;
    }

    private static final String getPartName(InquirySymptomResponseNetEntity response) {
        String str;
        String part = response.getPart();
        if (part == null) {
            str = "";
        } else {
            str = part;
        }
        String trimmed = StringUtils.trim(str).toString();
        // A null, empty or whitespace-only part falls back to "未知部位", so every root has a
        // non-empty title.
        return trimmed.length() == 0 ? "未知部位" : trimmed;
    }

    private static final List<SymptomListItemCacheEntity> buildSecondLevelItems(InquirySymptomResponseNetEntity response, String part) {
        List<FirstSymptomEntity> firstSymptom = response.getFirstSymptom();
        Iterable firstSymptomList = (Iterable) (firstSymptom == null ? CollectionsKt.emptyList() : firstSymptom);
        List<SymptomListItemCacheEntity> secondLevelItems = new ArrayList<>();
        for (Object element : firstSymptomList) {
            SymptomListItemCacheEntity item = toSecondLevelItem((FirstSymptomEntity) element, part);
            if (item != null) {
                secondLevelItems.add(item);
            }
        }
        // De-duplication keeps the first occurrence. Two first symptoms named "Cough" under "Head"
        // both get id "Head|Cough", and the second is dropped together with its leaves.
        Set<Object> ids = new HashSet<>();
        List<SymptomListItemCacheEntity> distinctItems = new ArrayList<>();
        for (SymptomListItemCacheEntity item : secondLevelItems) {
            if (ids.add(item.getId())) {
                distinctItems.add(item);
            }
        }
        return distinctItems;
    }

    private static final SymptomListItemCacheEntity toSecondLevelItem(FirstSymptomEntity symptom, String part) {
        String symptomName = getSymptomName(symptom);
        // A blank symptom name returns null, and the caller skips it, so its second symptoms never
        // appear.
        if (symptomName.length() == 0) {
            return null;
        }
        String title = symptomName;
        List<SymptomListItemCacheEntity> children = buildThirdLevelItems(symptom, part, title);
        return new SymptomListItemCacheEntity(buildSymptomId(part, title), title, children, false, 2, null);
    }

    private static final String getSymptomName(FirstSymptomEntity symptom) {
        String str;
        String symptomName = symptom.getSymptomName();
        if (symptomName == null) {
            str = "";
        } else {
            str = symptomName;
        }
        return StringUtils.trim(str).toString();
    }

    private static final List<SymptomListItemCacheEntity> buildThirdLevelItems(FirstSymptomEntity symptom, String part, String symptomName) {
        List<String> secondSymptom = symptom.getSecondSymptom();
        Iterable secondSymptomList = (Iterable) (secondSymptom == null ? CollectionsKt.emptyList() : secondSymptom);
        List<SymptomListItemCacheEntity> thirdLevelItems = new ArrayList<>();
        for (Object element : secondSymptomList) {
            SymptomListItemCacheEntity item = toThirdLevelItemOrNull((String) element, part, symptomName);
            if (item != null) {
                thirdLevelItems.add(item);
            }
        }
        Set<Object> ids = new HashSet<>();
        List<SymptomListItemCacheEntity> distinctItems = new ArrayList<>();
        for (SymptomListItemCacheEntity item : thirdLevelItems) {
            if (ids.add(item.getId())) {
                distinctItems.add(item);
            }
        }
        return distinctItems;
    }

    /**
     * Trims each item and drops blank ones. Part "Head", symptom "Cough" and item " dry " give
     * title "dry" and id "Head|Cough|dry"; the leaf is level 3 with null children.
     */
    private static final SymptomListItemCacheEntity toThirdLevelItemOrNull(String secondSymptomItem, String part, String symptomName) {
        String str;
        if (secondSymptomItem == null) {
            str = "";
        } else {
            str = secondSymptomItem;
        }
        String title = StringUtils.trim(str).toString();
        if (title.length() == 0) {
            return null;
        }
        String childId = buildSymptomId(part, symptomName, title);
        return new SymptomListItemCacheEntity(childId, title, null, false, 3, null);
    }

    private static final String buildSymptomId(String... parts) {
        // A limit of -1 means no truncation, so the "..." marker is never added; the separator "|"
        // joins all parts.
        return ArraysKt.joinToString(parts, "|", "", "", -1, "...", null);
    }
}

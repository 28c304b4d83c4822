/*
 * Builds a three-level tree of SymptomListItemCacheEntity nodes (part, symptom, drug) from a
 * part-drug response, rebuilds the chosen path from a selected node up to its root, and copies a
 * drug category into a cache entity. At each level of the tree, entries with blank names are
 * dropped. Each node's first constructor argument is the path of names leading to it, joined with
 * "|". toSymptomChosenItemCacheEntity follows getParent links upward from a node in such a tree.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.agent.DrugCategoryNetEntity;
import com.valrera.petpal.core.entity.agent.DrugTypeCacheEntity;
import com.valrera.petpal.core.entity.agent.PartDrugNetEntity;
import com.valrera.petpal.core.entity.agent.PartDrugResponseNetEntity;
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomNetEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import unnamed.StringUtils;

/**
 * 药品映射工具方法（NetEntity / CacheEntity 两态转换）。
 */
public final class DrugMapKt {

    // ---- Net -> Cache ----

    public static List<SymptomListItemCacheEntity> toSymptomListFromPart(PartDrugResponseNetEntity entity, String petType) {
        List<PartDrugNetEntity> drugGroups;
        // petType "1" takes only the cat groups and "2" only the dog groups; any other value
        // concatenates the cat groups followed by the dog groups. A null list counts as empty.
        if (petType.equals("1")) {
            drugGroups = entity.getCatDrugList();
            if (drugGroups == null) {
                drugGroups = EmptyList.INSTANCE;
            }
        } else if (petType.equals("2")) {
            drugGroups = entity.getDogDrugList();
            if (drugGroups == null) {
                drugGroups = EmptyList.INSTANCE;
            }
        } else {
            List<PartDrugNetEntity> catDrugList = entity.getCatDrugList();
            if (catDrugList == null) {
                catDrugList = EmptyList.INSTANCE;
            }
            List<PartDrugNetEntity> list = catDrugList;
            List<PartDrugNetEntity> dogDrugList = entity.getDogDrugList();
            if (dogDrugList == null) {
                dogDrugList = EmptyList.INSTANCE;
            }
            drugGroups = CollectionUtils.plus(list, dogDrugList);
        }
        Iterable partGroups = drugGroups;
        Collection partItems = new ArrayList();
        for (Object partElement : partGroups) {
            PartDrugNetEntity partGroup = (PartDrugNetEntity) partElement;
            String partName = partGroup.getPart();
            if (partName == null) {
                partName = "";
            }
            // Part names are trimmed, and a name that is empty after trimming becomes null, which
            // drops the whole part group together with its symptoms.
            String afterTrim = StringUtils.trim(partName).toString();
            if (afterTrim.length() == 0) {
                afterTrim = null;
            }
            SymptomListItemCacheEntity level2 = null;
            if (afterTrim != null) {
                String partName2 = afterTrim;
                List<SymptomNetEntity> symptoms = partGroup.getSymptom();
                if (symptoms == null) {
                    symptoms = EmptyList.INSTANCE;
                }
                Iterable symptomGroups = symptoms;
                Collection symptomItems = new ArrayList();
                for (Object symptomElement : symptomGroups) {
                    SymptomNetEntity symptomGroup = (SymptomNetEntity) symptomElement;
                    String symptomName = symptomGroup.getSymptomName();
                    if (symptomName == null) {
                        symptomName = "";
                    }
                    // Symptom names get the same trim-and-drop rule, so a symptom with a blank
                    // name and all its drugs is skipped.
                    String afterTrim2 = StringUtils.trim(symptomName).toString();
                    if (afterTrim2.length() == 0) {
                        afterTrim2 = null;
                    }
                    SymptomListItemCacheEntity level1 = null;
                    if (afterTrim2 != null) {
                        String symptomName2 = afterTrim2;
                        List<String> drugNameList = symptomGroup.getDrugName();
                        if (drugNameList == null) {
                            drugNameList = EmptyList.INSTANCE;
                        }
                        Iterable drugNameItems = drugNameList;
                        Collection nonBlankDrugNames = new ArrayList();
                        for (Object drugNameElement : drugNameItems) {
                            // Blank drug names are skipped, but the kept names are not trimmed,
                            // unlike part and symptom names.
                            boolean notBlank = !StringUtils.isBlank((String) drugNameElement);
                            if (notBlank) {
                                nonBlankDrugNames.add(drugNameElement);
                            }
                        }
                        List<String> drugNames = (List) nonBlankDrugNames;
                        Iterable drugNameSource = drugNames;
                        Collection drugItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(drugNameSource, 10));
                        for (Object drugElement : drugNameSource) {
                            String drugName = (String) drugElement;
                            // Each drug leaf is built at level 3 with no child list; for example
                            // part "Eye", symptom "Tearing" and drug "X" give the path
                            // "Eye|Tearing|X".
                            drugItems.add(new SymptomListItemCacheEntity(partName2 + "|" + symptomName2 + "|" + drugName, drugName, null, false, 3, null));
                        }
                        // The symptom node is level 2 with its drug leaves as children; a symptom
                        // whose drug names are all blank is still kept, with an empty child list.
                        level1 = new SymptomListItemCacheEntity(partName2 + "|" + symptomName2, symptomName2, (List) drugItems, false, 2, null);
                    }
                    if (level1 != null) {
                        symptomItems.add(level1);
                    }
                }
                // 构建部位节点并建立层级关系
                level2 = new SymptomListItemCacheEntity(partName2, partName2, (List) symptomItems, false, 1, null).buildHierarchy();
            }
            // level2 is null only when the trimmed part name was empty; a part whose symptoms were
            // all dropped is still added, with no children.
            if (level2 != null) {
                partItems.add(level2);
            }
        }
        return (List) partItems;
    }

    public static SymptomChosenItemCacheEntity toSymptomChosenItemCacheEntity(SymptomListItemCacheEntity entity) {
        List uiItems = new ArrayList();
        SymptomListItemCacheEntity curr = entity;
        // Inserting each node at index 0 while climbing parent links leaves the list ordered root
        // first; selecting a drug leaf gives [part, symptom, drug].
        while (curr != null) {
            uiItems.add(0, curr);
            curr = curr.getParent();
        }
        // With one or two nodes, the leading slots are filled and the rest are null. With three or
        // more, the first three from the root are used, so nodes below the third level are left
        // out.
        int size = uiItems.size();
        if (size != 1) {
            if (size != 2) {
                return new SymptomChosenItemCacheEntity((SymptomListItemCacheEntity) uiItems.get(0), (SymptomListItemCacheEntity) CollectionsKt.getOrNull(uiItems, 1), (SymptomListItemCacheEntity) CollectionsKt.getOrNull(uiItems, 2));
            }
            return new SymptomChosenItemCacheEntity((SymptomListItemCacheEntity) uiItems.get(0), (SymptomListItemCacheEntity) uiItems.get(1), null);
        }
        return new SymptomChosenItemCacheEntity((SymptomListItemCacheEntity) uiItems.get(0), null, null);
    }

    public static DrugTypeCacheEntity toDrugTypeCacheEntity(DrugCategoryNetEntity entity) {
        String name = entity.getName();
        // Null name and icon become "" and each null drug list becomes an empty list, so the cache
        // entity holds no nulls in these fields.
        String name2 = name == null ? "" : name;
        String icon = entity.getIcon();
        String icon2 = icon == null ? "" : icon;
        List<String> catDrugList = entity.getCatDrugList();
        if (catDrugList == null) {
            catDrugList = EmptyList.INSTANCE;
        }
        List<String> catDrugList2 = catDrugList;
        List<String> dogDrugList = entity.getDogDrugList();
        if (dogDrugList == null) {
            dogDrugList = EmptyList.INSTANCE;
        }
        List<String> dogDrugList2 = dogDrugList;
        List<String> commonDrugList = entity.getCommonDrugList();
        if (commonDrugList == null) {
            commonDrugList = EmptyList.INSTANCE;
        }
        return new DrugTypeCacheEntity(0, name2, icon2, catDrugList2, dogDrugList2, commonDrugList);
    }
}

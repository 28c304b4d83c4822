/*
 * Maps department data between three shapes: network responses become cache entities, cache
 * entities become UI entities, and network responses can also be flattened straight into a sorted
 * list of header and child rows. On the way in, null strings and lists from the network are
 * replaced by empty ones, so the cache entities built here hold no nulls in those fields. The list
 * variants apply the single-item mapper to each element in order, with the result presized to the
 * input size.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.agent.DepartmentCacheEntity;
import com.valrera.petpal.core.entity.agent.DepartmentListItemUiEntity;
import com.valrera.petpal.core.entity.agent.DepartmentUiEntity;
import com.valrera.petpal.core.entity.agent.InquiryDepartmentResponseNetEntity;
import com.valrera.petpal.core.entity.agent.SecondDeptCacheEntity;
import com.valrera.petpal.core.entity.agent.SecondDeptDTONetEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import unnamed.StringUtils;

/**
 * 科室映射工具方法（NetEntity / CacheEntity / UiEntity 三态转换）。
 */
public final class DepartmentMapKt {

    // ---- Cache -> UiEntity ----

    public static DepartmentUiEntity toDepartmentUiEntity(DepartmentCacheEntity entity) {
        // Collects each second-level description, then keeps only non-empty ones before joining
        // them with "、".
        List<SecondDeptCacheEntity> secondDeptList = entity.getSecondDeptList();
        ArrayList<String> descList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondDeptList, 10));
        for (SecondDeptCacheEntity item : secondDeptList) {
            descList.add(item.getDeptDesc());
        }
        ArrayList<String> nonEmptyDescList = new ArrayList<>();
        for (String s : descList) {
            // Dropping empty descriptions avoids doubled separators: descriptions "a", "", "b"
            // join to "a、b", and a department with no non-empty descriptions gets "".
            if (s.length() > 0) {
                nonEmptyDescList.add(s);
            }
        }
        // The first-level name becomes the UI entity's name and the joined descriptions become its
        // description text.
        return new DepartmentUiEntity(entity.getFirstDept(), CollectionUtils.joinToString(nonEmptyDescList, "、", null, null, null, 62), false);
    }

    public static List<DepartmentUiEntity> toDepartmentUiEntityList(List<DepartmentCacheEntity> list) {
        Iterable cacheItems = list;
        Collection uiItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cacheItems, 10));
        for (Object item : cacheItems) {
            DepartmentCacheEntity cacheEntity = (DepartmentCacheEntity) item;
            uiItems.add(toDepartmentUiEntity(cacheEntity));
        }
        return (List) uiItems;
    }

    // ---- Net -> Cache ----

    public static DepartmentCacheEntity toDepartmentCacheEntity(InquiryDepartmentResponseNetEntity entity) {
        String firstDept = entity.getFirstDept();
        // A null first-level name becomes "" and a null second-level list is treated as empty, so
        // the result is a cache entity with no children.
        if (firstDept == null) {
            firstDept = "";
        }
        List<SecondDeptDTONetEntity> secondDept = entity.getSecondDept();
        Iterable secondDeptItems = secondDept != null ? secondDept : EmptyList.INSTANCE;
        Collection cacheItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondDeptItems, 10));
        for (Object item : secondDeptItems) {
            SecondDeptDTONetEntity netEntity = (SecondDeptDTONetEntity) item;
            cacheItems.add(toSecondDeptCacheEntity(netEntity));
        }
        return new DepartmentCacheEntity(firstDept, (List) cacheItems);
    }

    public static List<DepartmentCacheEntity> toDepartmentCacheEntityList(List<InquiryDepartmentResponseNetEntity> list) {
        Iterable netItems = list;
        Collection cacheItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(netItems, 10));
        for (Object item : netItems) {
            InquiryDepartmentResponseNetEntity netEntity = (InquiryDepartmentResponseNetEntity) item;
            cacheItems.add(toDepartmentCacheEntity(netEntity));
        }
        return (List) cacheItems;
    }

    // ---- Net -> DepartmentListItemUiEntity ----

    public static List<DepartmentListItemUiEntity> toDepartmentListItems(List<InquiryDepartmentResponseNetEntity> list) {
        // Empty input returns EmptyList.INSTANCE instead of a new list.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List<DepartmentListItemUiEntity> items = new ArrayList<>();
        // 按 sort 升序：null sort 排最后
        List<InquiryDepartmentResponseNetEntity> sortedDepartments = (List<InquiryDepartmentResponseNetEntity>) CollectionUtils.sortedWith(list, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                Integer firstSort = ((InquiryDepartmentResponseNetEntity) first).getSort();
                Integer secondSort = ((InquiryDepartmentResponseNetEntity) second).getSort();
                // A null sort is replaced by Integer.MAX_VALUE so it compares after every real
                // sort; for example sorts 3, null, 1 order as 1, 3, null, and a null ties with a
                // real MAX_VALUE sort.
                return ComparisonsKt.compareValues(firstSort != null ? firstSort : Integer.MAX_VALUE,
                        secondSort != null ? secondSort : Integer.MAX_VALUE);
            }
        });
        for (InquiryDepartmentResponseNetEntity parent : sortedDepartments) {
            String firstDept = parent.getFirstDept();
            if (firstDept == null) {
                firstDept = "";
            }
            // Rows built with 0 carry only the first-level name; a header is added only when that
            // name is non-blank. The children are added either way, so the children of a
            // blank-named parent follow the previous header in the flat list.
            if (!StringUtils.isBlank(firstDept)) {
                items.add(new DepartmentListItemUiEntity(0, firstDept, null));
            }
            List<SecondDeptDTONetEntity> orEmpty = parent.getSecondDept();
            if (orEmpty == null) {
                orEmpty = EmptyList.INSTANCE;
            }
            for (SecondDeptDTONetEntity child : orEmpty) {
                String deptName = child.getDeptName();
                if (deptName == null) {
                    deptName = "";
                }
                String deptDesc = child.getDeptDesc();
                if (deptDesc == null) {
                    deptDesc = "";
                }
                // Rows built with 1 carry an empty name and a DepartmentUiEntity holding the
                // child's name and description, with nulls turned into "".
                items.add(new DepartmentListItemUiEntity(1, "", new DepartmentUiEntity(deptName, deptDesc, false)));
            }
        }
        return items;
    }

    public static SecondDeptCacheEntity toSecondDeptCacheEntity(SecondDeptDTONetEntity entity) {
        String deptName = entity.getDeptName();
        if (deptName == null) {
            deptName = "";
        }
        String deptDesc = entity.getDeptDesc();
        // A null name or description becomes "", the same fallback used for the flat list rows.
        return new SecondDeptCacheEntity(deptName, deptDesc != null ? deptDesc : "");
    }
}

/*
 * Builds cached body-condition questions from their UI form and turns breed-category responses
 * into flat breed lists for the pet profile. A question keeps only the answer the user picked,
 * which is looked up by its letter A, B or C. Breed lists come from two shapes of response: a flat
 * list of popular categories, and alphabetical sections of categories. The sections are flattened
 * into one list, and each breed is stamped with its section's initials. Callers pass a parent id
 * and name, such as the ones from toParentIdString and toParentName, and these are copied onto
 * every breed.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.pet.BreedType;
import com.valrera.petpal.core.entity.pet.PetBcsAnswerCacheEntity;
import com.valrera.petpal.core.entity.pet.PetBcsQuestionCacheEntity;
import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.core.entity.pet.PetCategoryItemNetEntity;
import com.valrera.petpal.core.entity.pet.PetSecondCategorySectionNetEntity;
import com.valrera.petpal.core.entity.pet.PetTopCategoryNetEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ThrowHelpers;
import kotlin.collections.EmptyList;

/**
 * 创建宠物档案聚合层的类型映射。
 */

public final class CreatePetProfileMapperKt {

    /**
     * 将 BCS 题目 UI 实体映射为题目缓存实体。
     */
    public static final PetBcsQuestionCacheEntity toBcsQuestionCacheEntity(PetBodyShapeQuestionUiEntity entity) {

        // The third argument is a fresh empty ArrayList. The last argument is null when no answer
        // was picked.
        return new PetBcsQuestionCacheEntity(entity.getQuestionCode(), entity.getQuestion(), new ArrayList(), toSelectedBcsAnswer(entity));
    }

    /**
     * 将 BCS 题目 UI 列表批量映射为题目缓存列表。
     */
    public static final List<PetBcsQuestionCacheEntity> toBcsQuestionCacheEntityList(List<PetBodyShapeQuestionUiEntity> questions) {
        Iterable iterable = questions;
        // The capacity hint is the source size when the source is a Collection, and 10 otherwise.
        // The loop then maps each question in order.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            PetBodyShapeQuestionUiEntity petBodyShapeQuestionUiEntity = (PetBodyShapeQuestionUiEntity) item;
            destination.add(toBcsQuestionCacheEntity(petBodyShapeQuestionUiEntity));
        }
        // The result is copied into a new ArrayList, so callers receive a mutable list that is
        // separate from the working buffer.
        return new ArrayList<>(destination);
    }

    /**
     * Gives the breed type's numeric value as a string. Only CAT and DOG are handled; any other
     * type goes to ThrowHelpers.throwUnsupportedOperation().
     */
    public static final String toParentIdString(BreedType type) {
        // Holds the numeric value read from the matching BreedType subtype before it becomes text;
        // for example, a value of 1 is returned as "1".
        long value;
        if (type instanceof BreedType.CAT) {
            value = ((BreedType.CAT) type).getValue();
        } else if (type instanceof BreedType.DOG) {
            value = ((BreedType.DOG) type).getValue();
        } else {
            ThrowHelpers.throwUnsupportedOperation();
            return null;
        }
        return String.valueOf(value);
    }

    /**
     * Gives the parent category's display name: 猫 for CAT and 狗 for DOG. Any other type reaches
     * ThrowHelpers.throwUnsupportedOperation(), as in toParentIdString.
     */
    public static final String toParentName(BreedType type) {

        if (type instanceof BreedType.CAT) {
            return "猫";
        }

        if (type instanceof BreedType.DOG) {
            return "狗";
        }
        ThrowHelpers.throwUnsupportedOperation();
        return null;
    }

    /**
     * Maps top-level popular categories to breed UI entries, keeping their original order. A null
     * list gives an empty list. A null name, picture, initials or id becomes an empty string, and
     * the keyword slot is always set to an empty string.
     */
    public static final List<PetBreedUiEntity> toPopularBreedUiList(
            List<PetTopCategoryNetEntity> categories, String parentId, String parentName) {
        Iterable categoryList;
        PetBreedUiEntity breed;

        categoryList = categories;
        if (categories == null) {

            categoryList = EmptyList.INSTANCE;
        }
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryList, 10));
        Iterator it = categoryList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            PetTopCategoryNetEntity petTopCategoryNetEntity = (PetTopCategoryNetEntity) item;
            String nameNullable = petTopCategoryNetEntity.getName();
            String name = nameNullable != null ? nameNullable : "";
            String picNullable = petTopCategoryNetEntity.getPic();
            String pic = picNullable != null ? picNullable : "";
            String initialsNullable = petTopCategoryNetEntity.getInitials();
            String initials = initialsNullable != null ? initialsNullable : "";
            String categoryIdNullable = petTopCategoryNetEntity.getId();
            String categoryId = categoryIdNullable != null ? categoryIdNullable : "";

            // The argument order is parent id, parent name, category id, name, picture, initials,
            // keyword; the private overload below fills the same slots.
            breed = new PetBreedUiEntity(parentId, parentName, categoryId, name, pic, initials, "");
            destination.add(breed);
        }
        return (List) destination;
    }

    /**
     * 返回用户选中的 BCS 答案缓存实体，未选择时返回 null。
     */
    public static final PetBcsAnswerCacheEntity toSelectedBcsAnswer(PetBodyShapeQuestionUiEntity entity) {
        // questionCode holds the selected answer letter from getSelectedAnswer(). A null value, or
        // any value other than A, B or C, falls through to return null.
        String questionCode = entity.getSelectedAnswer();
        String text3;
        String text2;
        String text;

        if (questionCode != null) {
            switch (questionCode) {
                // Each case pairs the answer's text, code and score with its letter; for example,
                // selecting B builds an answer from answerB, answerCodeB, "B" and answerScoreB.
                case "A":
                    PetBodyShapeQuestionUiEntity petBodyShapeQuestionUiEntity = entity;
                    text = petBodyShapeQuestionUiEntity.getAnswerA();
                    return buildBcsAnswer(text, entity.getAnswerCodeA(), "A", entity.getAnswerScoreA());
                case "B":
                    text2 = entity.getAnswerB();
                    return buildBcsAnswer(text2, entity.getAnswerCodeB(), "B", entity.getAnswerScoreB());
                case "C":
                    text3 = entity.getAnswerC();
                    // questionCode equals "C" here, so passing it is the same as passing the
                    // literal the other cases use.
                    return buildBcsAnswer(text3, entity.getAnswerCodeC(), questionCode, entity.getAnswerScoreC());
            }
        }
        return null;
    }

    /**
     * Flattens alphabetical sections into one breed list. The private overload maps each section's
     * category list using that section's initials, and the results are appended in section order.
     * A null section list gives an empty list, and a section whose category list is null adds
     * nothing.
     */
    public static final List<PetBreedUiEntity> toBreedUiList(
            List<PetSecondCategorySectionNetEntity> sections, String parentId, String parentName) {
        Iterable sectionList;

        sectionList = sections;
        if (sections == null) {

            sectionList = EmptyList.INSTANCE;
        }

        // No size hint is given because the total number of breeds is unknown until each section
        // has been mapped.
        Collection destination = new ArrayList();
        Iterator it = sectionList.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            PetSecondCategorySectionNetEntity petSecondCategorySectionNetEntity = (PetSecondCategorySectionNetEntity) element;

            List list = petSecondCategorySectionNetEntity.getCategoryList();
            String initialsNullable = petSecondCategorySectionNetEntity.getInitials();
            // A null initials value becomes an empty string, and the value is applied to every
            // breed in the section; for example, section "B" with three categories yields three
            // breeds with initials "B".
            String initials = initialsNullable != null ? initialsNullable : "";
            Iterable breeds = CreatePetProfileMapperKt.toBreedUiList(list, parentId, parentName, initials);
            CollectionsKt.addAll(destination, breeds);
        }
        return (List) destination;
    }

    /**
     * Maps one section's categories to breed entries, using the initials passed in and each
     * category's own keyword. A null name, picture, id or keyword becomes an empty string, and a
     * null list gives an empty list.
     */
    private static final List<PetBreedUiEntity> toBreedUiList(List<PetCategoryItemNetEntity> categories, String parentId, String parentName, String initials) {
        Iterable categoryList;

        PetBreedUiEntity breed;
        categoryList = categories;
        if (categories == null) {

            categoryList = EmptyList.INSTANCE;
        }
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryList, 10));
        Iterator it = categoryList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            PetCategoryItemNetEntity petCategoryItemNetEntity = (PetCategoryItemNetEntity) item;
            String nameNullable = petCategoryItemNetEntity.getName();
            String name = nameNullable != null ? nameNullable : "";
            String picNullable = petCategoryItemNetEntity.getPic();
            String pic = picNullable != null ? picNullable : "";
            String categoryIdNullable = petCategoryItemNetEntity.getId();
            String categoryId = categoryIdNullable != null ? categoryIdNullable : "";
            String keywordNullable = petCategoryItemNetEntity.getKeyword();
            String keyword = keywordNullable != null ? keywordNullable : "";

            breed = new PetBreedUiEntity(parentId, parentName, categoryId, name, pic, initials, keyword);
            destination.add(breed);
        }
        return (List) destination;
    }

    /**
     * Wraps the four answer fields in the cache entity; the answerValue argument carries the
     * selected letter.
     */
    private static final PetBcsAnswerCacheEntity buildBcsAnswer(String answerText, String answerCode, String answerValue, int answerScore) {

        return new PetBcsAnswerCacheEntity(answerText, answerCode, answerValue, answerScore);
    }
}

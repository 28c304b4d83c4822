/*
 * Synchronous store of pet records keyed by pet ID, alongside one current pet ID kept apart from
 * them. Callers save or read pets singly or all together, delete one by ID, or wipe everything.
 */
package com.valrera.petpal.core.domain.pet;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;

import java.util.List;

public interface IPetCache {
    /**
     * 存储/更新当前宠物ID
     */
    void saveCurrentPetId(String petId);

    /**
     * 获取当前宠物ID
     */
    String obtainCurrentPetId();

    /**
     * 存储/更新宠物
     */
    void savePet(PetCacheEntity pet);

    /**
     * 获取宠物
     */
    PetCacheEntity obtainPet(String petId);

    /**
     * 获取所有宠物
     */
    List<PetCacheEntity> obtainAllPets();

    /**
     * 删除宠物
     */
    void deletePet(String petId);

    /**
     * 清空所有宠物相关缓存数据
     */
    void clearAll();
}

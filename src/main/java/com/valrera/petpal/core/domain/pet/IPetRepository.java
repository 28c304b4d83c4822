/*
 * Defines local pet storage. Four methods run synchronously: single and full-list lookups, reading
 * the current pet id, and saving a health plan id. Five suspend: replacing or clearing the list,
 * and switching, restoring or clearing the current pet id.
 */
package com.valrera.petpal.core.domain.pet;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface IPetRepository {
    /**
     * Synchronous lookup that returns the cached entity directly, not through a Continuation.
     */
    PetCacheEntity obtainPet(String petId);

    /**
     * Synchronous read of every cached pet, unlike the suspending replacePetList and clearPetList.
     */
    List<PetCacheEntity> obtainAllPets();

    /**
     * 替换宠物列表
     */
    Object replacePetList(List<PetCacheEntity> pets, Continuation<? super Unit> cont);

    /**
     * 切换当前宠物
     */
    Object switchPet(String petId, Continuation<? super Unit> cont);

    /**
     * 恢复上次选中的 petId
     */
    Object resumeCurrentPetId(Continuation<? super String> cont);

    /**
     * 读取当前 petId
     */
    String obtainCurrentPetId();

    /**
     * 清空当前 petId
     */
    Object clearCurrentPetId(Continuation<? super Unit> cont);

    /**
     * 清空宠物列表
     */
    Object clearPetList(Continuation<? super Unit> cont);

    /**
     * 保存某只宠物的健康计划 ID
     */
    void savePetHealthPlanId(String petId, String healthPlanId);
}

/*
 * Persists only the current pet ID, in Kotlin suspend form: each method takes a Continuation and
 * returns the result or the suspension marker as an Object.
 */
package com.valrera.petpal.core.domain.pet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IPetDataStore {
    /**
     * 存储/更新当前宠物ID
     */
    Object saveCurrentPetId(String petId, Continuation<? super Unit> continuation);

    /**
     * 获取当前宠物ID
     */
    Object obtainCurrentPetId(Continuation<? super String> continuation);

    /**
     * 清空当前宠物ID
     */
    Object clearCurrentPetId(Continuation<? super Unit> continuation);
}

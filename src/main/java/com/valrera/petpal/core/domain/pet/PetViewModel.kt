/*
 * Gives UI callers one place for pet data, combining a local pet repository, a pet network
 * interface and the account repository. Local reads and writes pass straight to the repository,
 * while network calls go through tryCatchError and give null when it catches a failure. Changes to
 * the pet list or the current pet ID bump counters in the companion object, so collectors of
 * petDataState or currentPetIdDataState know to re-read from the repository.
 */
package com.valrera.petpal.core.domain.pet

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.pet.PetCategoryParentNetEntity
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestDeletePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetNetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 负责处理宠物数据
 *
 * 未登录时，不请求用户账号下的宠物数据
 */
class PetViewModel(
    private val petRepository: IPetRepository, private val petNet: IPetNet,
    private val myAccountRepository: IMyAccountRepository
) : NetViewModel() {

    override var TAG = "PetViewModel"

    companion object {
        /**
         * Both counters live in the companion object, so every PetViewModel instance shares them;
         * only a change in the value matters, starting from 0.
         */
        private val _petDataState: MutableStateFlow<Int> = MutableStateFlow(0)
        private val _currentPetIdDataState: MutableStateFlow<Int> = MutableStateFlow(0)

        val petDataState = _petDataState
        val currentPetIdDataState = _currentPetIdDataState
    }

    private suspend fun updateCurrentPetIdDataState() {
        updateState(_currentPetIdDataState)
    }

    private suspend fun updatePetsDataState() {
       updateState(_petDataState)
    }

    // 计数加一以通知观察者刷新
    private suspend fun updateState(state: MutableStateFlow<Int>) {
        // The increment runs on the main dispatcher, and update retries until its compare-and-set
        // succeeds, so two bumps from 3 always end at 5.
        withContext(Dispatchers.Main) {
            state.update {
                it + 1
            }
        }
    }

    fun obtainPet(petId: String): PetCacheEntity? {
        return petRepository.obtainPet(petId)
    }

    fun obtainCurrentPetId(): String {
        return petRepository.obtainCurrentPetId()
    }

    fun obtainAllPets(): List<PetCacheEntity> {
        return petRepository.obtainAllPets()
    }

    fun resumeCurrentPetIdFromDataStore(callback: ((String) -> Unit)? = null) {
        // The callback gets the restored ID on the main thread before the pet data counter is
        // bumped; the current ID counter is not bumped here.
        viewModelScope.launch(Dispatchers.Default) {
            val petId = petRepository.resumeCurrentPetId()
            withContext(Dispatchers.Main) {
                callback?.invoke(petId)
            }

            updatePetsDataState()
        }

    }

    /**
     * 用户切换宠物时，存储当前的宠物 ID
     */
    suspend fun switchPet(petId: String) {
        petRepository.switchPet(petId)
        updateCurrentPetIdDataState()
    }

    /**
     * 清空当前宠物ID
     */
    suspend fun clearCurrentPetId() {
        petRepository.clearCurrentPetId()
        updateState(_currentPetIdDataState)
    }

    suspend fun clearPetList() {
        petRepository.clearPetList()
        updateState(_petDataState)
    }

    /**
     * Unlike the other writes, saving a health plan ID bumps no counter, so collectors are not
     * told of it.
     */
    fun savePetHealthPlanId(petId:String, healthPlanId: String?){
        petRepository.savePetHealthPlanId(petId, healthPlanId)
    }



    /**
     * 查询当前宠物清单
     */
    suspend fun obtainPetListFromNetByUserCache(): Boolean {
        // Without a logged-in user, no request is made and false is returned.
        if (!myAccountRepository.hasUserLogin()) return false

        val list = tryCatchError("requestPetList") {
            petNet.requestPetList()
        } ?: return false

        // The cached list is replaced as a whole, then both counters are bumped so collectors
        // re-read the pets and the current pet ID.
        petRepository.replacePetList(list.map { it.toPetCacheEntity() })
        updatePetsDataState()
        updateCurrentPetIdDataState()
        return true
    }

    /**
     * 查询宠物品种
     */
    suspend fun obtainPetBreedsFromNet(request: RequestPetBreedNetEntity): PetCategoryParentNetEntity? {
        return tryCatchError("requestPetBreed") {
            petNet.requestPetBreed(request)
        }
    }

    /**
     * 删除宠物
     */
    suspend fun deletePetFromNet(petId: String): Boolean? {
        // Null means tryCatchError caught a failure; otherwise the network's own Boolean is
        // returned.
        return tryCatchError("requestDeletePet") {
            petNet.requestDeletePet(RequestDeletePetNetEntity(petId))
        }
    }

    /**
     * 查询宠物详情
     */
    suspend fun obtainPetFromNet(petId: String): PetInfoNetEntity? {
        return tryCatchError("requestPetDetails") {
            petNet.requestPetDetails(RequestPetNetEntity(petId))
        }
    }

}

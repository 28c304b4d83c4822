package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.valrera.petpal.core.domain.pet.IPetRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The pet repository that CacheModule binds: the account's pets are kept in memory in the order the
 * server list gave them; the current pet id is also written to the account's PetPreferences store,
 * so that resumeCurrentPetId() finds it after a restart.
 */
class PetRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val accountRepository: IMyAccountRepository,
) : IPetRepository {

    private val preferences = PetPreferences(context)
    private val pets = LinkedHashMap<String, PetCacheEntity>()

    @Volatile
    private var currentPetId: String = ""

    override fun obtainPet(petId: String): PetCacheEntity? = synchronized(pets) { pets[petId] }

    override fun obtainAllPets(): List<PetCacheEntity> = synchronized(pets) { pets.values.toList() }

    override suspend fun replacePetList(pets: List<PetCacheEntity>) {
        synchronized(this.pets) {
            this.pets.clear()
            pets.forEach { this.pets[it.id] = it }
        }
    }

    override suspend fun switchPet(petId: String) {
        currentPetId = petId
        preferences.getDataStore(accountRepository.obtainUserId()).edit { it[PetPreferences.CURRENT_PET_ID_KEY] = petId }
    }

    override suspend fun resumeCurrentPetId(): String {
        val petId = preferences.readCurrentPetId(accountRepository.obtainUserId()).orEmpty()
        currentPetId = petId
        return petId
    }

    override fun obtainCurrentPetId(): String = currentPetId

    override suspend fun clearCurrentPetId() {
        currentPetId = ""
        preferences.getDataStore(accountRepository.obtainUserId()).edit { it.remove(PetPreferences.CURRENT_PET_ID_KEY) }
    }

    override suspend fun clearPetList() {
        synchronized(pets) { pets.clear() }
    }

    override fun savePetHealthPlanId(petId: String, healthPlanId: String?) {
        synchronized(pets) { pets[petId]?.healthPlanId = healthPlanId }
    }
}

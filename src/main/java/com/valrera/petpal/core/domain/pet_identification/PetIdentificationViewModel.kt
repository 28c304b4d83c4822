/*
 * Wraps an injected pet identification network service for a view model, so a screen can start or
 * retry gene and teeth reports and read life-stage options. Most methods are suspend functions
 * that pass their arguments to the service and return its result. If the service throws an
 * Exception, they give it to the caller's errCallback and return null, so callers must treat null
 * as failure. Only the life-stage lookup goes through the inherited executeNetRequest helper, and
 * it then sets the shared net state to Success when a list comes back.
 */
package com.valrera.petpal.core.domain.pet_identification

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.pet_identification.GeneReportNetEntity
import com.valrera.petpal.core.entity.pet_identification.TeethReportNetEntity

import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Only the identification service is kept as a field; the three user dependencies go straight to
 * NetViewModel.
 */
@HiltViewModel
class PetIdentificationViewModel(
    private val petIdentificationNet: IPetIdentificationNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore

) : NetViewModel(userNet, userCache, userDataStore) {
    override var TAG = "PetIdentificationViewModel:"
    suspend fun geneRetryUploadImageFromNetwork(
        id: String,
        path: String,
        errCallback: (Exception) -> Unit
    ): GeneReportNetEntity? {
        return try {
            petIdentificationNet.geneRetryUploadImage(id, path)
        } catch (e: Exception) {
            // The callback runs inside the catch, before null is returned, so the caller hears of
            // the error before it gets the empty result.
            errCallback(e)
            null
        }
    }

    suspend fun geneUploadImageFromNetwork(
        path: String,
        errCallback: (Exception) -> Unit
    ): GeneReportNetEntity? {
        return try {
            petIdentificationNet.geneUploadImage(path)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    /**
     * Although it is named for nutrition, it returns the same TeethReportNetEntity type as the
     * teeth calls.
     */
    suspend fun nutritionRetryCreateFromNetwork(
        id: String,
        errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.nutritionRetryCreate(id)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    /**
     * This method takes no errCallback; failures are left to executeNetRequest, which is given
     * this function name and the service call.
     */
    suspend fun requestLifeStageFromNetwork(id: String): List<String>? = executeNetRequest(
        functionName = "requestLifeStageFromNetwork",
        block = { petIdentificationNet.requestLifeStage(id) },
    ).apply {
        // Only a non-null list sets Success; a null result leaves the net state as
        // executeNetRequest left it.
        if (this != null)
            updateNetState(NetState.Success())
    }

    /**
     * This method and the next two differ only in which teeth retry the service is asked to run.
     */
    suspend fun teethRetryAgainCreateHealthFromNetwork(
        id: String,
        errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.teethRetryAgainCreateHealth(id)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    suspend fun teethRetryCreateFromNetwork(
        id: String,
        errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.teethRetryCreate(id)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    suspend fun teethRetryCreateHealthFromNetwork(
        id: String,
        errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.teethRetryCreateHealth(id)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    suspend fun teethRetryUploadImageFromNetwork(
        id: String,
        path: String,
        errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.teethRetryUploadImage(id, path)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }

    /**
     * The pet id, the one image URL, the medical history and the life stage are passed on in that
     * order, the order in which the network service builds the teeth request.
     */
    suspend fun teethUploadImageFromNetwork(
        petId: String, recImageUrl: String, medicalHistory: String, lifeStage: String, errCallback: (Exception) -> Unit
    ): TeethReportNetEntity? {
        return try {
            petIdentificationNet.teethUploadImage(petId, recImageUrl, medicalHistory, lifeStage)
        } catch (e: Exception) {
            errCallback(e)
            null
        }
    }
}

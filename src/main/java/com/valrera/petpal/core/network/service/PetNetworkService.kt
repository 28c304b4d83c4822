/*
 * Implements IPetNet by forwarding each method to exactly one PetV1NetApi endpoint, passing any
 * request entity through unchanged. Every method takes the same path: the suspend API call runs
 * inside executeNetworkRequest from BaseNetworkService, and the raw response is then unwrapped by
 * one of two inherited helpers. Three list methods (own pets, other users' pets, AI greetings) use
 * handleApiResponseNullable and turn a null result into an empty list. All the others use
 * handleApiResponse, whose result must match the method's declared return type. The only state is
 * the injected API, so calls do not depend on one another's order.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.pet.IPetNet
import com.valrera.petpal.core.entity.pet.AiAgentGreetingResponseNetEntity
import com.valrera.petpal.core.entity.pet.DewormingTypeNetEntity
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.PetBcsCalculationResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetBcsResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetCategoryParentNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordDetailResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordFirstPageV1NetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordPageResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyTopInfoNetEntity
import com.valrera.petpal.core.entity.pet.PetIdNetEntity
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryListNetEntity
import com.valrera.petpal.core.entity.pet.PostDiagnosisTrackerTypeNetEntity
import com.valrera.petpal.core.entity.pet.RequestAddLogNetEntity
import com.valrera.petpal.core.entity.pet.RequestAiAgentGreetingNetEntity
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestDeletePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestEditPetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBcsCalculationNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBcsQueryNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordPageNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyTopInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetMedicalHistoryListNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetNetEntity
import com.valrera.petpal.core.entity.pet.RequestRemovePetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.RequestUpdatePetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.VaccineTypeNetEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.network.api.v1.PetV1NetApi

/**
 * Internal, so code outside this module reaches it only through the IPetNet interface; petApi is
 * the single source of every response.
 */
internal class PetNetworkService(
	private val petApi: PetV1NetApi,
) : BaseNetworkService(),
	IPetNet {

	/**
	 * Takes no request entity; a null unwrapped payload becomes an empty list, so callers see "no
	 * pets" rather than null.
	 */
	override suspend fun requestPetList(): List<PetInfoNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestPetListV1()
			// The elvis fallback applies only when handleApiResponseNullable itself yields null.
			// Anything it raises is not caught here and is left to executeNetworkRequest.
			handleApiResponseNullable(response) ?: emptyList()
		}
	}

	/**
	 * Unlike the list calls, there is no null fallback, because the return type PetInfoNetEntity
	 * is non-nullable.
	 */
	override suspend fun requestPetDetails(entity: RequestPetNetEntity): PetInfoNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetDetailsV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Despite the tracker-specific name, this posts to the same daily-record add endpoint
	 * (requestAddPetDailyRecordV1). Post-diagnosis log entries therefore end up as ordinary daily
	 * records on the server side.
	 */
	override suspend fun requestAddLog4PostDiagnosisTracker(entity: RequestAddLogNetEntity): Boolean {
		return executeNetworkRequest {
			val response = petApi.requestAddPetDailyRecordV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * The tracker type list comes from requestGetDiagnosisTrackV1. With no nullable fallback, an
	 * absent payload is left to handleApiResponse rather than becoming an empty list.
	 */
	override suspend fun requestTypeList4PostDiagnosisTracker(): List<PostDiagnosisTrackerTypeNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestGetDiagnosisTrackV1()
			handleApiResponse(response)
		}
	}

	override suspend fun requestTypeList4Vaccine(): List<VaccineTypeNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestGetVaccineTypeV1()
			handleApiResponse(response)
		}
	}

	/**
	 * Deworming types are read from the insecticide-type endpoint; the method name and the API
	 * name differ, but they refer to the same data.
	 */
	override suspend fun requestTypeList4Deworming(): List<DewormingTypeNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestGetInsecticideTypeV1()
			handleApiResponse(response)
		}
	}

	/**
	 * The Boolean result is whatever handleApiResponse unwraps from the delete response; nothing
	 * here checks the value before it is returned.
	 */
	override suspend fun requestDeletePet(entity: RequestDeletePetNetEntity): Boolean {
		return executeNetworkRequest {
			val response = petApi.requestDeletePetV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Returns a PetIdNetEntity, which carries the new pet's identifier so a caller can follow up
	 * with requestPetDetails.
	 */
	override suspend fun requestCreatePet(entity: RequestCreatePetNetEntity): PetIdNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestCreatePetV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Follows the same null-to-empty-list rule as requestPetList, so an empty greeting list and a
	 * null payload look the same to callers.
	 */
	override suspend fun requestAiAgentGreeting(entity: RequestAiAgentGreetingNetEntity): List<AiAgentGreetingResponseNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestAiAgentGreetingV1(entity)
			handleApiResponseNullable(response) ?: emptyList()
		}
	}

	/**
	 * Takes a user-scoped request entity instead of the pet-scoped ones used elsewhere, and falls
	 * back to an empty list on null.
	 */
	override suspend fun requestOtherUserPetList(entity: RequestOtherUserNetEntity): List<PetInfoNetEntity> {
		return executeNetworkRequest {
			val response = petApi.requestOtherUserPetListV1(entity)
			handleApiResponseNullable(response) ?: emptyList()
		}
	}

	override suspend fun requestEditPet(entity: RequestEditPetNetEntity): Boolean {
		return executeNetworkRequest {
			val response = petApi.requestEditPetV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetBreed(entity: RequestPetBreedNetEntity): PetCategoryParentNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetBreedV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetMedicalHistoryList(entity: RequestPetMedicalHistoryListNetEntity): PetMedicalHistoryListNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetMedicalHistoryListV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetArchiveIntegrate(entity: RequestPetArchiveIntegrateNetEntity): PetArchiveIntegrateNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetArchiveIntegrateV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetDailyTopInfo(entity: RequestPetDailyTopInfoNetEntity): PetDailyTopInfoNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetDailyTopInfoV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Daily records use two endpoints: this one for the first page, and requestPetDailyRecordPage
	 * for later pages. Each has its own request and response types.
	 */
	override suspend fun requestPetDailyRecordFirstPage(entity: RequestPetDailyRecordNetEntity): PetDailyRecordFirstPageV1NetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetDailyRecordFirstPageV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetDailyRecordPage(entity: RequestPetDailyRecordPageNetEntity): PetDailyRecordPageResponseNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetDailyRecordPageV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestPetDailyRecordDetail(entity: RequestPetDailyRecordDetailNetEntity): PetDailyRecordDetailResponseNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetDailyRecordDetailV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Queries stored BCS data. requestPetBcsCalculation, further down, asks the server to compute
	 * a result from a separate request type.
	 */
	override suspend fun requestPetBcsQuery(entity: RequestPetBcsQueryNetEntity): PetBcsResponseNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetBcsQueryV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Removal and the update below both return the unwrapped Boolean directly, with no local
	 * interpretation.
	 */
	override suspend fun requestRemovePetDailyRecord(entity: RequestRemovePetDailyRecordNetEntity): Boolean {
		return executeNetworkRequest {
			val response = petApi.requestRemovePetDailyRecordV1(entity)
			handleApiResponse(response)
		}
	}

	override suspend fun requestUpdatePetDailyRecord(entity: RequestUpdatePetDailyRecordNetEntity): Boolean {
		return executeNetworkRequest {
			val response = petApi.requestUpdatePetDailyRecordV1(entity)
			handleApiResponse(response)
		}
	}

	/**
	 * Mirrors every other non-list method: call, unwrap with handleApiResponse, and let
	 * executeNetworkRequest decide how failures surface.
	 */
	override suspend fun requestPetBcsCalculation(entity: RequestPetBcsCalculationNetEntity): PetBcsCalculationResponseNetEntity {
		return executeNetworkRequest {
			val response = petApi.requestPetBcsCalculationV1(entity)
			handleApiResponse(response)
		}
	}
}

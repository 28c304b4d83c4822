/*
 * Converts pet data between server, cache and UI shapes. Server responses (PetInfoNetEntity,
 * PetBcsResponseNetEntity) become cache or UI entities, and add/edit cache entities are turned
 * back into request bodies. Sex and sterilization use integer codes on the wire (1 maps to false,
 * 2 to true, and 0 is sent when the value is unknown), and dates travel as "yyyy-MM-dd" strings.
 * Images are held in Pair2 values whose first slot is null and whose second slot carries the URL
 * string that the request mappers read back.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.pet.AddPetCacheEntity
import com.valrera.petpal.core.entity.pet.EditPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetBcsAnswerCacheEntity
import com.valrera.petpal.core.entity.pet.PetBcsQuestionCacheEntity
import com.valrera.petpal.core.entity.pet.PetBcsResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity
import com.valrera.petpal.core.entity.pet.PetLifeCycleCacheEntity
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestEditPetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveBscOptionNetEntity
import unnamed.Pair2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each problem becomes one question whose position is its list index. A null problemList gives an
 * empty list, and selectedAnswer starts as null so every question begins unanswered.
 */
internal fun PetBcsResponseNetEntity.toPetBodyShapeQuestionUiEntity(): List<PetBodyShapeQuestionUiEntity> {
    return problemList?.mapIndexed { index, problem ->
        val answerA = problem.answers.getOrNull(0)
        val answerB = problem.answers.getOrNull(1)
        val answerC = problem.answers.getOrNull(2)
        PetBodyShapeQuestionUiEntity(
            position = index,
            question = problem.problem.orEmpty(),
            questionCode = problem.problemCode.orEmpty(),
            answerA = answerA?.answer.orEmpty(),
            answerCodeA = answerA?.answerCode.orEmpty(),
            answerScoreA = answerA?.score ?: 0,
            answerB = answerB?.answer.orEmpty(),
            answerCodeB = answerB?.answerCode.orEmpty(),
            answerScoreB = answerB?.score ?: 0,
            answerC = answerC?.answer.orEmpty(),
            answerCodeC = answerC?.answerCode.orEmpty(),
            answerScoreC = answerC?.score ?: 0,
            selectedAnswer = null,
        )
    } ?: emptyList()
}

/**
 * Identity-card fields prefer the nested petIdentitySimplInfo value when it is non-blank.
 * Otherwise they fall back to the top-level idCardNo or idCardId, or to "" for image, master name
 * and address, which have no top-level fallback. For example, a nested card number of " " with
 * idCardNo "A1" gives "A1".
 */
internal fun PetInfoNetEntity.toPetCacheEntity(): PetCacheEntity {
    // Reads the property once into a local so every card field below is taken from the same nested
    // object.
    val petIdentitySimplInfo = petIdentitySimplInfo
    return PetCacheEntity(
        id = id.orEmpty(),
        userId = userId.orEmpty(),
        idCardNo = petIdentitySimplInfo?.petIdentityCardNo.takeIf { !it.isNullOrBlank() } ?: idCardNo.orEmpty(),
        idCardId = petIdentitySimplInfo?.id.takeIf { !it.isNullOrBlank() } ?: idCardId.orEmpty(),
        idCardImage = petIdentitySimplInfo?.petIdentityCardImage.takeIf { !it.isNullOrBlank() } ?: "",
        idCardMasterName = petIdentitySimplInfo?.masterName.takeIf { !it.isNullOrBlank() } ?: "",
        idCardAddress = petIdentitySimplInfo?.address.takeIf { !it.isNullOrBlank() } ?: "",
        name = name.orEmpty(),
        imageUrl = image.orEmpty(),
        isFemale = sex == 2,
        sexDesc = sexDesc.orEmpty(),
        birthday = birthday.orEmpty(),
        arrivalTime = arrivalTime.orEmpty(),
        parentCategoryId = parentCategoryId.orEmpty(),
        parentCategoryDesc = parentCategoryDesc.orEmpty(),
        categoryId = categoryId.orEmpty(),
        categoryDesc = categoryDesc.orEmpty(),
        categoryImage = categoryImage.orEmpty(),
        weightKg = weight,
        isSterilized = when (sterilization) {
            // Anything other than 1 or 2 leaves sterilization unknown as null. This matches the
            // codes the request mappers send back, where null becomes 0.
            1 -> false
            2 -> true
            else -> null
        },
        sterilizationDesc = sterilizationDesc.orEmpty(),
        constellation = constellation.orEmpty(),
        humanAge = humanAge,
        ageDesc = ageDesc.orEmpty(),
        age = age,
        bcs = bcs
    )
}

/**
 * Builds the edit-form state from a server pet. The BCS result fields are kept only when bcsDesc
 * is non-blank; otherwise the flag is false and score, total, description and summary are all
 * null. For example, bcs 5, totalBcs 9 and bcsDesc "X" give the summary "5/9  X", with two spaces
 * before the description.
 */
internal fun PetInfoNetEntity.toEditPetCacheEntity(): EditPetCacheEntity {
    // Each saved option becomes a question with its answer preselected. A null bcsOptionList stays
    // null rather than becoming an empty list.
    val bcsQuestions = bcsOptionList?.map { option ->
        PetBcsQuestionCacheEntity(
            questionCode = option.problemCode,
            userSelectAnswer = PetBcsAnswerCacheEntity(
                answerCode = option.answerCode.orEmpty()
            )
        )
    }

    // Arguments are positional, so their order must follow the EditPetCacheEntity constructor
    // exactly.
    return EditPetCacheEntity(
        id,
        userId,
        name,
        code,
        image?.takeIf { it.isNotBlank() }?.let { Pair2(null, it) },
        when (sex) {
            1 -> false
            2 -> true
            else -> null
        },
        sexDesc,
        birthday,
        birthday?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
            } catch (e: Exception) {
                null
            }
        },
        parentCategoryDesc,
        parentCategoryId,
        categoryDesc,
        categoryId,
        weight,
        when (sterilization) {
            1 -> false
            2 -> true
            else -> null
        },
        sterilizationDesc,
        constellation,
        humanAge,
        ageDesc,
        !(bcsDesc.isNullOrBlank()),
        bcs.takeIf { !bcsDesc.isNullOrBlank() },
        totalBcs.takeIf { !bcsDesc.isNullOrBlank() },
        bcsDesc.takeIf { !bcsDesc.isNullOrBlank() },
        "${bcs}/${totalBcs}  ${bcsDesc}".takeIf { !bcsDesc.isNullOrBlank() },
        bcsQuestions,
        frontImage?.takeIf { it.isNotBlank() }?.let { Pair2(null, it) },
        sideImage?.takeIf { it.isNotBlank() }?.let { Pair2(null, it) },
        age,
        lifeCycleCode,
        lifeCycle?.childhood?.let {
            // Each life-cycle stage is created only when the response contains it. It pairs a
            // fixed stage code and display name with the server's start and end values.
            PetLifeCycleCacheEntity(
                lifeCycleCode = "childhood",
                lifeCycleName = "\u5e7c\u5e74\u671f",
                start = it.start,
                end = it.end
            )
        },
        lifeCycle?.adulthood?.let {
            PetLifeCycleCacheEntity(
                lifeCycleCode = "adulthood",
                lifeCycleName = "\u6210\u5e74\u671f",
                start = it.start,
                end = it.end
            )
        },
        lifeCycle?.aging?.let {
            PetLifeCycleCacheEntity(
                lifeCycleCode = "aging",
                lifeCycleName = "\u8870\u8001\u671f",
                start = it.start,
                end = it.end
            )
        }
    )
}

/**
 * isSelected is true only when id equals selectedPetId. Since id is a non-null string, the default
 * null selects no pet.
 */
internal fun PetCacheEntity.toPetDisplayInfoUiEntity(selectedPetId: String? = null): PetDisplayInfoUiEntity {
    return PetDisplayInfoUiEntity(
        id = id,
        name = name,
        breed = categoryDesc,
        age = ageDesc,
        isFemale = isFemale,
        imageUrl = imageUrl,
        isSelected = id == selectedPetId,
    )
}

/**
 * Reverses the cache encoding for a new pet. Gender true sends 2, false sends 1 and null sends 0,
 * and a null weight sends 0f. Only questions with a selected answer become options, and when none
 * are answered the list is sent as null instead of empty.
 */
internal fun AddPetCacheEntity.toRequestCreatePetNetEntity(): RequestCreatePetNetEntity {
    // Takes the URL from the second slot of the pair, and a null pair gives a null image.
    fun getImageUrl(image: Pair2?): String? {
        return image?.second as String?
    }

    return RequestCreatePetNetEntity(
        name = petName,
        image = getImageUrl(petAvatarImage),
        sex = when (petGender) {
            null -> 0
            true -> 2
            false -> 1
        },
        birthday = petBirthDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        },
        categoryId = petChildTypeCode,
        weight = petWeight ?: 0f,
        sterilization = when (petReproductiveStatus) {
            null -> 0
            true -> 2
            false -> 1
        },
        bcsOptionList = petBcsQuestionList.mapNotNull { item ->
            item.userSelectAnswer?.let {
                RequestPetArchiveBscOptionNetEntity(
                    problemCode = item.questionCode,
                    answerCode = it.answerCode
                )
            }
        }
            .takeIf { it.isNotEmpty() },
        frontImage = getImageUrl(petFrontImage),
        sideImage = getImageUrl(petSideImage)
    )
}

/**
 * Uses the same codes as the create mapper but adds petId. Both a null petBcsQuestionList and a
 * list with no answered questions send a null bcsOptionList.
 */
internal fun EditPetCacheEntity.toRequestEditPetNetEntity(): RequestEditPetNetEntity {
    val bcsOptionList = petBcsQuestionList?.mapNotNull { item ->
        item.userSelectAnswer?.let {
            RequestPetArchiveBscOptionNetEntity(
                problemCode = item.questionCode,
                answerCode = it.answerCode
            )
        }
    }

    return RequestEditPetNetEntity(
        id = petId,
        name = petName,
        image = petAvatarImage?.second as String?,
        sex = when (petGenderCode) {
            null -> 0
            true -> 2
            false -> 1
        },
        birthday = petBirthDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        },
        categoryId = petChildTypeCode,
        weight = petWeight ?: 0f,
        sterilization = when (petReproductiveStatusCode) {
            null -> 0
            true -> 2
            false -> 1
        },
        bcsOptionList = bcsOptionList?.takeIf { it.isNotEmpty() },
        frontImage = petFrontImage?.second as String?,
        sideImage = petSideImage?.second as String?,
    )
}

/**
 * Maps the selected letter "A", "B" or "C" to that answer's code under this question's code. Any
 * other value, including null for an unanswered question, returns null.
 */
internal fun PetBodyShapeQuestionUiEntity.toRequestPetArchiveBscOptionRequest(): RequestPetArchiveBscOptionNetEntity? {
    return when (selectedAnswer) {
        "A" -> RequestPetArchiveBscOptionNetEntity(
            problemCode = questionCode,
            answerCode = answerCodeA
        )
        "B" -> RequestPetArchiveBscOptionNetEntity(
            problemCode = questionCode,
            answerCode = answerCodeB
        )
        "C" -> RequestPetArchiveBscOptionNetEntity(
            problemCode = questionCode,
            answerCode = answerCodeC
        )
        else -> null
    }
}

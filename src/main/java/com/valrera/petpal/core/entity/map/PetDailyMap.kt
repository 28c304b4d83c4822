/*
 * Maps pet daily-record network entities into UI card and list entities, falling back to fixed
 * Chinese display text when fields are missing. The vaccine and deworming card mappers share one
 * status rule, and both call toHtmlString to turn the remaining time into HTML markup. Record
 * lists convert each server record-type code into a display name through reverseParentType, and
 * toParentType does the reverse. Unknown codes in either direction are logged and return null.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.pet.PetDailyDewormingCardUiEntity
import com.valrera.petpal.core.entity.pet.PetDailyOptionNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyPostDiagnosisTrackerCardUiEntity
import com.valrera.petpal.core.entity.pet.PetDailyPostDiagnosisTrackerChildTypeUiEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordFirstPageV1NetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordPageResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyTimeRemainingNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyVaccineCardUiEntity
import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity
import unnamed.AppLogger

/**
 * Starts from the default subtitle with no time. When vaccine data exists, status "overdue"
 * selects the expired label and any other status selects the countdown label. Status "current"
 * forces the time to the bold "today" markup, whatever timeRemaining holds.
 */
fun toPetDailyVaccineUiEntity(entity: PetDailyRecordFirstPageV1NetEntity): PetDailyVaccineCardUiEntity {
    var result = PetDailyVaccineCardUiEntity(
        title = "疫苗",
        subtitle = "普通疫苗及狂犬疫苗建议每年加强一次"
    )
    entity.vaccine?.let {
        val status = if (it.status == "overdue")
            "已过期" else "距离下次疫苗还有"

        // If timeRemaining is null and the status is not "current", the value is null, and the
        // elvis below turns it into an empty time string.
        val timeRemaining = if (it.status == "current") "<b><big><big>今天</big></big></b>" else it.timeRemaining?.toHtmlString()

        result = result.copy(
            subtitle = entity.vaccine?.type ?: "普通疫苗及狂犬疫苗建议每年加强一次",
            timeStatus = status,
            time = timeRemaining ?: ""
        )
    }
    return result
}

fun toPetDailyInquiryPlanUiEntity(entity: PetDailyRecordFirstPageV1NetEntity): PetDailyPostDiagnosisTrackerCardUiEntity {
    val result =
        if (entity.inquiryPlan == null) {
            PetDailyPostDiagnosisTrackerCardUiEntity(
                isVisible = false
            )
        } else {
            PetDailyPostDiagnosisTrackerCardUiEntity(
                isVisible = true,
                day = entity.inquiryPlan?.continueDayNum ?: 0,
                items = entity.inquiryPlan?.options?.map { toPetDailyInquiryPlanItemUiEntity(it) }.orEmpty()
            )
        }
    return result
}

fun toPetDailyInquiryPlanItemUiEntity(entity: PetDailyOptionNetEntity): PetDailyPostDiagnosisTrackerChildTypeUiEntity {
    return PetDailyPostDiagnosisTrackerChildTypeUiEntity(
        name = entity.desc ?: "",
        netCode = entity.type ?: ""
    )
}

fun toListPetDewormingRecordDetailUiEntity(
    entity: PetDailyRecordPageResponseNetEntity,
    petId: Int
): List<PetRecordDetailUiEntity> {
    val pageNo = entity.pageNo
    // Every record in the page carries the same pageNo, so each row records which page it came
    // from.
    return entity.data.map { child ->
        val id = child.id ?: ""
        val date = child.recordDateTime ?: ""
        val parentType = child.dailyRecordType ?: ""
        val type = reverseParentType(child.dailyRecordType ?: "")
        // Picks the subtype field that matches the record's category, and unknown categories get
        // an empty child name. reverseParentType is called here and again above, so an unknown
        // code is logged twice per record.
        val childType = when (reverseParentType(child.dailyRecordType ?: "")) {
            "疫苗" -> child.vaccineType ?: ""

            "驱虫" -> child.insecticideType ?: ""

            "诊后跟踪" -> child.diagnosisTrackType ?: ""

            else -> ""
        }
        PetRecordDetailUiEntity(
            recordId = id,
            recordTime = date,
            recordParentType = parentType,
            recordParentName = type.orEmpty(),
            recordChildName = childType,
            recordText = child.remark ?: "",
            recordImgUrl = child.imageUrl ?: "",
            pageNum = pageNo,
        )
    }
}

fun reverseParentType(parentType: String): String? {
    return when (parentType) {
        "VACCINE" -> "疫苗"
        "INSECTICIDE" -> "驱虫"
        "DIAGNOSIS_TRACK" -> "诊后跟踪"
        else -> {
            AppLogger.j("unknown type: $parentType")
            null
        }
    }
}

fun toParentType(type: String): String? {
    return when (type) {
        "疫苗" -> "VACCINE"
        "驱虫" -> "INSECTICIDE"
        "诊后跟踪" -> "DIAGNOSIS_TRACK"
        else -> {
            AppLogger.j("unknown type: $type")
            null
        }
    }
}

/**
 * Builds only the non-zero parts in year, month, day order. Example: year 0, month 2, day 5 gives
 * the bold 2 followed by 个月 and the bold 5 followed by 天, wrapped in a font tag using colorHex.
 * When no part is above zero, it returns the "today" markup without the font wrapper.
 */
fun PetDailyTimeRemainingNetEntity.toHtmlString(colorHex: String = "#272829"): String {
    val evaluationLabel = mutableListOf<String>()

    if (year > 0) {
        evaluationLabel.add("<b><big><big>$year</big></big></b>年")
    }
    if (month > 0) {
        evaluationLabel.add("<b><big><big>$month</big></big></b>个月")
    }
    if (day > 0) {
        evaluationLabel.add("<b><big><big>$day</big></big></b>天")
    }

    return if (evaluationLabel.isEmpty())
        "<b><big><big>今天</big></big></b>"
    else
        "<font color='$colorHex'>${evaluationLabel.joinToString("")}</font>"
}

fun toPetDailyDewormingUiEntity(entity: PetDailyRecordFirstPageV1NetEntity): PetDailyDewormingCardUiEntity {
    var result = PetDailyDewormingCardUiEntity(
        title = "驱虫",
        subtitle = "体内驱虫建议每3个月1次，体外或内外驱虫建议每月1次"
    )
    // Uses the same status and "current" rule as the vaccine card, but returns from inside the
    // block. hasList is true only when needShow is exactly true, so null counts as false.
    entity.insecticide?.let {


        val status = if (it.status == "overdue")
            "已过期" else
            "距离下次驱虫还有"
        val timeRemaining =
            if (it.status == "current") "<b><big><big>今天</big></big></b>"
            else it.timeRemaining?.toHtmlString() ?: ""

        val updated = result.copy(
            subtitle = entity.insecticide?.type ?: "体内驱虫建议每3个月1次，体外或内外驱虫建议每月1次",
            timeStatus = status,
            time = timeRemaining,
            hasList = entity.insecticide?.needShow == true
        )
        return updated
    }
    return result
}

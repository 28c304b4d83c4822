package unnamed

import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordItemNetEntity
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Month header text of a medical record list row ("yyyy年MM月", the project's month-title format, see
 * AgentMap's String.toMonthTitle). The detection time is read with the patterns the confirm page accepts
 * (MedicalRecordConfirmFragment.parseDetectionTime); a blank or unreadable time gives "", and the list puts
 * such rows first, without a header.
 */
fun formatDoctorAdviceDate(detectionTime: String?): String {
    val text = detectionTime?.takeIf { !it.isBlank() } ?: return ""
    val patterns = listOf(
        "yyyy-MM-dd",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy.MM.dd",
        "yyyy.MM.dd HH:mm:ss",
        "yyyy/MM/dd",
        "yyyy/MM/dd HH:mm:ss",
    )
    for (pattern in patterns) {
        try {
            val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: continue
            return SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date)
        } catch (_: Exception) {
        }
    }
    return ""
}

/**
 * Badge text of a medical record row. 0 is still being recognized (the list toasts "病历内容正在识别中"
 * for it; the adapter gives it the color394/393_mr_status_recognizing colours); 1 and -1 wait for the
 * user's confirmation (tapping them opens the confirm page; color396/395_mr_status_pending). Any other
 * status is a finished record: blank text, which hides the badge.
 */
fun getMedicalRecordStatusText(status: Int): String {
    return when (status) {
        0 -> "识别中"
        1, -1 -> "待确认"
        else -> ""
    }
}

/**
 * List rows from one page of the medical record list, with the same rules as the controller's single
 * item refresh (PetArchiveMedicalRecordController.refreshItemById). The list entity carries one preview
 * image and no file type.
 */
fun List<MedicalRecordItemNetEntity>.toMedicalRecordUiItemList(): List<MedicalRecordUiItem> {
    return map { entity ->
        // A missing or blank type is treated as MEDICAL_RECORD.
        val type = entity.type.orEmpty().ifBlank { "MEDICAL_RECORD" }
        val isReport = type == "MEDICAL_REPORT"
        val typeName = if (isReport) "报告单" else "门诊病历"
        val hospitalLabel = if (isReport) "检测机构" else "检测医院"
        val diseaseOrItem = (if (isReport) entity.testItem else entity.diagnosis)
            .takeIf { it.isNullOrBlank().not() }
            ?: if (isReport) typeName else "未确诊病因"
        val status = entity.status ?: 0
        MedicalRecordUiItem(
            id = entity.id ?: "",
            typeKey = type,
            typeName = typeName,
            mainTitle = diseaseOrItem,
            orgLabel = hospitalLabel,
            orgName = entity.hospital ?: "",
            dateText = entity.detectionTime?.ifBlank { "--" } ?: "--",
            monthText = formatDoctorAdviceDate(entity.detectionTime),
            status = status,
            statusText = getMedicalRecordStatusText(status),
            coverImage = entity.previewImage ?: "",
        )
    }
}

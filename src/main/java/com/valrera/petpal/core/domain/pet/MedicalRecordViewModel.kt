/*
 * Exposes medical-record network operations (upload, detail, edit, list, unscramble and delete) as
 * suspend calls, each delegating to the injected IMedicalRecordNet inside a named wrapper. Upload,
 * detail, list and unscramble go through tryCatchResult and return a pair of an optional payload
 * and a ResultEntity. Edit and delete go through tryCatchError and turn a null outcome into false.
 * Only edit rewrites its input first, normalizing the detection time before sending.
 */
package com.valrera.petpal.core.domain.pet

import android.util.Log
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordListNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUnscrambleNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUploadNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordEditNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordListNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUnscrambleNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUploadNetEntity
import com.valrera.petpal.core.entity.time.DetectionTimeFormatter
import unnamed.StringUtils

class MedicalRecordViewModel(private val medicalRecordNet: IMedicalRecordNet) : NetViewModel() {
    /**
     * Used as the log tag for the warning written when detection-time normalization fails.
     */
    override var TAG = "MedicalRecordViewModel"
    suspend fun requestMedicalRecordUpload(entity: RequestMedicalRecordUploadNetEntity): Pair<MedicalRecordUploadNetEntity?, ResultEntity> {
        return tryCatchResult("requestMedicalRecordUpload") {
            medicalRecordNet.requestMedicalRecordUpload(entity)
        }
    }

    suspend fun requestMedicalRecordDetail(entity: RequestMedicalRecordDetailNetEntity): Pair<MedicalRecordDetailNetEntity?, ResultEntity> {
        return tryCatchResult("requestMedicalRecordDetail") {
            medicalRecordNet.requestMedicalRecordDetail(entity)
        }
    }

    suspend fun requestMedicalRecordEdit(entity: RequestMedicalRecordEditNetEntity): Boolean {
        // copy keeps every other field and replaces only detectionTime. Normalization runs before
        // the wrapper is entered, so it sits outside tryCatchError.
        val request = entity.copy(detectionTime = normalizeDetectionTimeForSubmit(entity.detectionTime))
        // A null from the wrapper becomes false, so callers see only true or false and get no
        // ResultEntity detail.
        return tryCatchError("requestMedicalRecordEdit") {
            medicalRecordNet.requestMedicalRecordEdit(request)
        } ?: false
    }

    suspend fun requestMedicalRecordList(entity: RequestMedicalRecordListNetEntity): Pair<MedicalRecordListNetEntity?, ResultEntity> {
        return tryCatchResult("requestMedicalRecordList") {
            medicalRecordNet.requestMedicalRecordList(entity)
        }
    }

    suspend fun requestMedicalRecordUnscramble(entity: RequestMedicalRecordUnscrambleNetEntity): Pair<MedicalRecordUnscrambleNetEntity?, ResultEntity> {
        return tryCatchResult("requestMedicalRecordUnscramble") {
            medicalRecordNet.requestMedicalRecordUnscramble(entity)
        }
    }

    suspend fun requestMedicalRecordDelete(entity: RequestMedicalRecordDeleteNetEntity): Boolean {
        // Same shape as edit, but the request is sent unchanged.
        return tryCatchError("requestMedicalRecordDelete") {
            medicalRecordNet.requestMedicalRecordDelete(entity)
        } ?: false
    }

    // Keeps the raw value when it is blank or cannot be normalized.
    private fun normalizeDetectionTimeForSubmit(raw: String?): String? {
        // Null or blank input is returned as is, so "  " is submitted as "  ".
        if (raw == null || StringUtils.isBlank(raw)) return raw
        // A null from the formatter means normalization failed, which leads to the fallback below.
        return DetectionTimeFormatter.normalizeToSubmit(raw)
            ?: run {
                // Logs the raw value so the failed normalization can be seen; the unnormalized
                // string is still submitted.
                Log.w(TAG, "dev0929 #归一化【就诊时间失败】保留原值提交 raw=" + raw)
                raw
            }
    }
}

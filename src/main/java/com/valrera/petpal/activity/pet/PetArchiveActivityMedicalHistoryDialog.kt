package com.valrera.petpal.activity.pet

import com.valrera.petpal.core.entity.pet.PetMedicalHistorySecondItemNetEntity

/**
 * 病史弹窗「保存」：直接委托 [PetArchiveActivity.saveMedicalHistories]。
 */
internal suspend fun PetArchiveActivity.saveMedicalHistoriesForDialog(
  records: List<PetMedicalHistorySecondItemNetEntity>,
): Boolean = saveMedicalHistories(records)

/*
 * Runs after the user confirms a medical record deletion, awaiting the controller's boolean result
 * before giving any feedback.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.os.help.toast

import unnamed.PplogHelper

/**
 * 用户确认删除病历后的流程：调用 [PetArchiveMedicalRecordController.requestDeleteMedicalRecord]，
 * 成功则提示并从所有 Tab 中移除该条目，失败则提示。
 */
internal suspend fun PetArchiveActivity.confirmDeleteMedicalRecord(medicalRecordId: String) {
  val deleteSuccess = medicalRecordController.requestDeleteMedicalRecord(medicalRecordId)
  // Only a true result touches the list; on false every tab keeps the record, and only a log and a
  // toast follow.
  if (deleteSuccess) {
    PplogHelper.debug(
      getTAG(),
      "dev0712 #删除【病历】成功从列表移除",
    )
    "删除成功".toast(this)
    // 从所有 Tab 中移除对应条目。
    medicalRecordListUiViewModel.removeByIdFromAllTabs(medicalRecordId)
  } else {
    PplogHelper.debug(
      getTAG(),
      "dev0712 #删除【病历】失败"
    )
    "删除失败".toast(this)
  }
}

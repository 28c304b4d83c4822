/*
 * Suspends until refreshArchive finishes for the activity's current petId, adding no handling of
 * its own.
 */
package com.valrera.petpal.activity.pet

/** 重新拉取当前宠物档案，供 BCS 控制器回调使用。 */
internal suspend fun PetArchiveActivity.loadArchiveForBcsController() {
  refreshArchive(petId)
}

/*
 * Fetches life stages for the current pet from the network and hands them to the life-stage UI
 * view model.
 */
package com.valrera.petpal.activity.PetRecognition

class ShootingOtherInfoLifeStageLoader(
  private val activity: PetIdentificationActivity
) {

  public suspend fun load() {
    // Without a current pet id nothing is requested.
    val petId = activity.petViewModel.obtainCurrentPetId()
      ?: return

    val lifeStageList: List<TextLifeStage>? = activity.petIdentificationViewModel.requestLifeStageFromNetwork(petId)

    // 如果网络请求成功，刷新UI
    if (lifeStageList != null) {
      activity.lifeStageUIViewModel.setTextLifeStageList(lifeStageList)
      activity.lifeStageFragment
    }
  }
}

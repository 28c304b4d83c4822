/*
 * Fetches BCS questions and images for the chosen breed's parent, loads them into the body-shape
 * view model, wires submit to the result dialog, then shows the fragment.
 */
package com.valrera.petpal.activity.pet

import com.valrera.petpal.core.entity.map.toPetBodyShapeQuestionUiEntity
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment

internal suspend fun CreatePetActivity.showPetBcsDialog() {
    // Touches the lazily created view model before the request starts
    petBodyShapeUiViewModel
    val breed = createPetUiViewModel.petBreed.value
    val parentId = breed?.parentId
    val model = petBcsViewModel.obtainPetBcsQuestionsFromNet(parentId)
    // A null model from the fetch leaves both lists empty, and the fragment is still shown.
    val questionEntities = model?.toPetBodyShapeQuestionUiEntity() ?: emptyList()
    val imageUrls = model?.bcsImages ?: emptyList()

    petBodyShapeUiViewModel.updateAllQuestions(questionEntities)
    petBodyShapeUiViewModel.updateAllImages(imageUrls)
    // Assigned before the fragment is shown, so submit opens the result dialog.
    petBodyShapeUiViewModel.onSubmitListener = {
        createPetBcsResultFragmentDialog()
    }

    PetBodyShapeFragment().show(supportFragmentManager, "PetBodyShapeFragment")
}

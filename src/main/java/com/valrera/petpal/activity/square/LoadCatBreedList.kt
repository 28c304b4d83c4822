/*
 * Loads cat breed data and feeds it to the breed search list.
 */
package com.valrera.petpal.activity.square

/** 加载猫品种列表 */
internal suspend fun AddNoteVideoActivity.loadCatBreedList() {
    breedListViewUiViewModel.setSearchData(loadPetBreedData(catBreedType))
}

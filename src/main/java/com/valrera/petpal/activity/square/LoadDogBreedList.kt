/*
 * Loads dog breed data and feeds it to the breed search list.
 */
package com.valrera.petpal.activity.square

/** 加载狗品种列表 */
internal suspend fun AddNoteVideoActivity.loadDogBreedList() {
    breedListViewUiViewModel.setSearchData(loadPetBreedData(dogBreedType))
}

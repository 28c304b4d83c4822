/*
 * Loads breed data for dogBreedType and sets it as the breed list's search data.
 */
package com.valrera.petpal.activity.square

suspend fun AddNoteActivity.applyDogBreedSearchData() {
    val temp = dogBreedType
    breedListViewUiViewModel.setSearchData(loadPetBreedData(temp))
}

/*
 * Loads breed data for catBreedType and sets it as the breed list's search data.
 */
package com.valrera.petpal.activity.square

suspend fun AddNoteActivity.applyCatBreedSearchData() {
    val temp = catBreedType
    breedListViewUiViewModel.setSearchData(loadPetBreedData(temp))
}

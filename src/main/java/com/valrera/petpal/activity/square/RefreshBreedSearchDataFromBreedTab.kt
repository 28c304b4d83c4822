/*
 * Fetches cat and dog breed lists in sequence and passes their concatenation, with cats ahead of
 * dogs, as search data.
 */
package com.valrera.petpal.activity.square

/**
 * 加载猫/狗品种列表，合并后写入 breedListViewUiViewModel 的搜索数据。
 */
suspend fun refreshBreedSearchDataFromBreedTab(activity: AddNoteVideoActivity) {
    val catList = activity.loadPetBreedData(activity.catBreedType)
    val dogList = activity.loadPetBreedData(activity.dogBreedType)
    activity.breedListViewUiViewModel.setSearchData(catList + dogList)
}

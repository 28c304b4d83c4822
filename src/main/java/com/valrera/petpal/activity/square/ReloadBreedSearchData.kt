/*
 * Runs the same steps as loadBreedSearchData and fetches both breed types again on every call.
 */
package com.valrera.petpal.activity.square

/**
 * 加载/重载宠物品种搜索数据（猫 + 狗品种合集灌入 BreedListViewUiViewModel）
 */
suspend fun AddNoteActivity.reloadBreedSearchData() {
    val catList = loadPetBreedData(catBreedType)
    val dogList = loadPetBreedData(dogBreedType)
    // Cats come first, then dogs, in one list.
    breedListViewUiViewModel.setSearchData(catList + dogList)
}

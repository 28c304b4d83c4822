/*
 * Loads the cat breeds, then the dog breeds, one after another.
 */
package com.valrera.petpal.activity.square

/**
 * 加载/重载宠物品种搜索数据（猫 + 狗品种合集灌入 BreedListViewUiViewModel）
 */
suspend fun AddNoteActivity.loadBreedSearchData() {
    val catList = loadPetBreedData(catBreedType)
    val dogList = loadPetBreedData(dogBreedType)
    // Cat entries come before dog entries in the merged list.
    breedListViewUiViewModel.setSearchData(catList + dogList)
}

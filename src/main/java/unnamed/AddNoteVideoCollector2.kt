package unnamed

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment

/**
 * Runs one collector of the fragment, chosen by index 0 to 23. Index 21 and any other index (another
 * version's STARTED blocks) stand in AddNoteVideoCollector2OtherVersion.kt.
 */
class AddNoteVideoCollector2(
        private val index: Int,
        private val fragment: AddNoteVideoFragment
) {

    suspend fun invokeSuspend() {
        when (index) {
                // 先收起键盘，再打开视频选择器
                0 -> {
                    // Focus is cleared and the keyboard hidden on all four note fields, since any
                    // of them may hold focus when the picker opens.
                    fragment.binding.etShareNoteContent.clearFocus()
                    fragment.hideKeyboard(fragment.binding.etShareNoteContent)
                    fragment.binding.etSellNoteContent.clearFocus()
                    fragment.hideKeyboard(fragment.binding.etSellNoteContent)
                    fragment.binding.etNoteSellHealthInfoOther.clearFocus()
                    fragment.hideKeyboard(fragment.binding.etNoteSellHealthInfoOther)
                    fragment.binding.etBuyNoteContent.clearFocus()
                    fragment.hideKeyboard(fragment.binding.etBuyNoteContent)

                    // Only a non-null, non-blank picker result is used, and the same string is
                    // passed as both arguments. If a listener is null, its step is skipped.
                    // The view model keeps the picker's suspend lambda in a plain Function1 (AddNoteVideoActivity).
                    (fragment.addNoteVideoUIViewModel.onOpenVideoPickerListener as (suspend () -> String?)?)?.invoke()
                            ?.takeIf { it.isNotBlank() }
                            ?.also { str ->
                                fragment.addNoteVideoUIViewModel.onAddVideoListener?.invoke(str, str)
                                // The change listener fires only after a video was added.
                                fragment.addNoteVideoUIViewModel.onVideoChangedListener?.invoke()
                            }
                }

                1 -> { fragment.collectEditSellHealth() }
                2 -> { fragment.collectEditSell() }
                3 -> { fragment.collectSellVisibleTo() }
                4 -> { fragment.collectSellAddress() }

                5 -> { fragment.collectBuyPetType() }
                6 -> { fragment.collectBuyBreed() }
                7 -> { fragment.collectBuyPersonalInfo() }
                8 -> { fragment.collectBuyLife() }
                9 -> { fragment.collectEditBuy() }
                10 -> { fragment.collectBuyVisibleTo() }
                11 -> { fragment.collectVideoListStatus() }
                12 -> { fragment.collectBuyAddress() }

                13 -> { fragment.collectNoteType() }
                14 -> { fragment.collectEditShare() }
                15 -> { fragment.collectShareVisibleTo() }
                16 -> { fragment.collectShareAddress() }

                17 -> { fragment.collectSellBreed() }
                18 -> { fragment.collectSellPetSex() }
                19 -> { fragment.collectSellSource() }
                20 -> { fragment.collectSellHealthInfoListState() }
                22 -> { fragment.collectTopbarHeight() }
                23 -> { fragment.collectBottomPadding() }
            }
    }
}

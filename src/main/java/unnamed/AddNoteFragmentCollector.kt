/*
 * Maps an integer kind onto one of the AddNoteFragment collect functions and runs it from
 * collect(). The kind is fixed at construction, so each instance always starts the same task.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment

/**
 * Kinds 1–20, 22 and 23 each start one fixed task. Kinds 0 and 21 and the default (another
 * version's photo pick, loadData and snackbar messages) stand in AddNoteFragmentCollectorOtherVersion.kt.
 */
class AddNoteFragmentCollector(
    private val kind: Int,
    private val fragment: AddNoteFragment,
) {
    /**
     * Returns when the chosen fragment function returns. There is no else branch, so a kind that
     * matches no case, such as 0 or 21, makes this return at once without doing anything.
     */
    suspend fun collect() {
        when (kind) {
            1 -> fragment.collectEditSellHealth()
            2 -> fragment.collectEditSell()
            3 -> fragment.collectSellVisibleTo()
            4 -> fragment.collectSellAddress()
            5 -> fragment.collectBuyPetType()
            6 -> fragment.collectBuyBreed()
            7 -> fragment.collectBuyPersonalInfo()
            8 -> fragment.collectBuyLife()
            9 -> fragment.collectEditBuy()
            10 -> fragment.collectBuyVisibleTo()
            11 -> fragment.collectPhotoListStatus()
            12 -> fragment.collectBuyAddress()
            13 -> fragment.collectNoteType()
            14 -> fragment.collectEditShare()
            15 -> fragment.collectShareVisibleTo()
            16 -> fragment.collectShareAddress()
            17 -> fragment.collectSellBreed()
            18 -> fragment.collectSellPetSex()
            19 -> fragment.collectSellSource()
            20 -> fragment.collectSellHealthInfoListState()
            22 -> fragment.collectTopbarHeight()
            23 -> fragment.collectBottomPadding()
        }
    }
}

package unnamed

import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment

/**
 * Coroutine bodies launched by [AddressSearchFragment]; [kind] selects which one runs. Kinds 3 to 6 and the
 * default (another version's) stand in AddressSearchCoroutineOtherVersion.kt.
 */
class AddressSearchCoroutine(
    private val fragment: AddressSearchFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                fragment.collectSearchResults()
            }

            1 -> {
                fragment.collectSearchedCity()
            }

            2 -> {
                fragment.collectSoftKeyboardHeight()
            }
        }
    }
}

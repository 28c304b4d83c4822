package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valrera.petpal.ui_feature.user.UserPetTagFragment

/**
 * type 0, 1 and 2 pick one tag section. Any other value collects user info.
 */
class UserPetTagCollector(
    private val fragment: UserPetTagFragment,
    private val type: Int
) {
    suspend fun collect() {
        when (type) {
            0 -> {
                fragment.collectPetTagTitle()
            }

            1 -> {
                fragment.collectPetPersonaTags()
            }

            2 -> {
                fragment.collectPetRreTags()
            }

            else -> {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return. The call suspends until the view lifecycle is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fragment.collectPetUserInfo()
                }
            }
        }
    }
}

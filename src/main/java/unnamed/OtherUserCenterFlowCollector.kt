package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment

class OtherUserCenterFlowCollector(
    private val fragment: OtherUserCenterEnterFragment,
    private val index: Int,
) {

    /**
     * index selects one collector per coroutine, so each flow is collected by its own instance.
     */
    suspend fun invoke() {
        when (index) {
            0 -> fragment.collectPetList()
            1 -> fragment.collectBlackStatus()
            2 -> fragment.collectTopbarHeight()
            3 -> fragment.collectFollowQty()
            4 -> fragment.collectLikeQty()
            5 -> fragment.collectFanQty()
            6 -> fragment.collectAvatarUrl()
            7 -> fragment.collectNickName()
            8 -> fragment.collectPersona()
            9 -> fragment.collectIsFemale()
            10 -> fragment.collectFollowedRelation()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.collectUserInfo()
            }
        }
    }
}

/*
 * Dispatches by index to one of ShareImageFragment's collect functions, so a single caller holding
 * an Int can start any of them.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.ShareImageFragment

/**
 * Runs one of the fragment's collectors, chosen by index (0-18).
 * Any other index collects while the view lifecycle is at least STARTED.
 */
suspend fun ShareImageFragment.collectShareImageCollect2(
    __state: Int
) {
    // Negative indices and indices above 18 also reach the else branch.
    when (__state) {
        0 -> collectPetTag2()
        1 -> collectPetTag3()
        2 -> collectShareImage()
        3 -> collectShareContentMode()
        4 -> collectShareImageMode()
        5 -> collectShareImageUrl()
        6 -> collectQrCode()
        7 -> collectInvitePosterBackgroundRes()
        8 -> collectInviteQrContent()
        9 -> collectInviteDescription()
        10 -> collectBottombarHeight()
        11 -> collectUserName()
        12 -> collectUserDescription()
        13 -> collectUserAvatar()
        14 -> collectPetTypeFromTop1()
        15 -> collectPetSexFromTop1()
        16 -> collectIsBuy()
        17 -> collectUserTagFromTop2()
        18 -> collectPetTag3ItemsFromTop3()
        else -> {
                // This suspends until the view lifecycle is destroyed. collectShareImage is
                // cancelled on each stop and started again on each start.
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) { collectShareImage() }
        }
    }
}

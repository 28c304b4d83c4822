/*
 * Maps an index to one of GroupCreateFragment's collector functions for indices 0 to 10. Any other
 * value runs SuspendFragmentJob through repeatOnLifecycle, which restarts it each time the view
 * lifecycle reaches STARTED and returns only when that lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment

suspend fun GroupCreateFragment.collectGroupCreateFlow(i: Int) {
    when (i) {
        0 -> collectSystemStateBottom()
        1 -> collectSystemStateTop()
        2 -> collectGroupAvatar()
        3 -> collectGroupIntro()
        4 -> collectGroupName()
        5 -> collectGroupType()
        6 -> collectJoinType()
        7 -> collectMemberLimit()
        8 -> collectShowGroupMemberLimitCardStyle_01()
        9 -> collectShowGroupMemberLimitCardStyle_02()
        10 -> collectShowGroupType()
        else -> viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            SuspendFragmentJob(this, null, 0)
        )
    }
}

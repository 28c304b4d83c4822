/*
 * Runs one collection task on the given fragment, picked by caseIndex. Indexes 0 to 3 call the
 * fragment's pet-state collect methods. Indexes 5 and 6 collect the bar heights from
 * systemStateViewModel. Index 4 runs UserReportLambda label 0 under repeatOnLifecycle(STARTED),
 * and every other index runs label 1 the same way.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.UserReportFragment

// 按 caseIndex 执行对应的收集任务
internal class UserReportCollector(
    private val fragment: UserReportFragment,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> fragment.collectIsCurrentPet()
            1 -> fragment.collectPetAvatarUrl()
            2 -> fragment.collectPetNickName()
            3 -> fragment.collectPetSex()
            // repeatOnLifecycle restarts the lambda each time the view lifecycle reaches STARTED
            // and cancels it when the lifecycle drops below. It suspends until the lifecycle is
            // destroyed, so run does not return before then.
            4 -> {
                val owner = fragment.viewLifecycleOwner
                owner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    UserReportLambda(fragment, null, 0)
                )
            }
            // The BarHeightCollector label is caseIndex minus one: case 5 uses label 4 and case 6
            // uses label 5.
            5 -> fragment.systemStateViewModel.topbarHeight.collect(BarHeightCollector(fragment, 4))
            6 -> fragment.systemStateViewModel.bottombarHeight.collect(BarHeightCollector(fragment, 5))
            else -> {
                val owner = fragment.viewLifecycleOwner
                owner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    UserReportLambda(fragment, null, 1)
                )
            }
        }
    }
}

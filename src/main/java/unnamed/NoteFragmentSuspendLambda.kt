/*
 * Runs one of several coroutine bodies for a NoteFragment, picked by the index fixed at
 * construction, so one class can stand for many launched blocks. Most branches collect a flow from
 * the fragment's noteUIViewModel and pass each value to a NoteUiUpdater or NoteUiCollector built
 * with its own code. A few branches call the fragment's own collect helpers instead. Indices 0 and
 * 5, and any index outside 0 to 15, restart a NoteLoadCoroutine each time the view lifecycle
 * reaches STARTED. Each call suspends until its collection or lifecycle loop returns or the
 * calling coroutine is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.NoteFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.Unit

/**
 * Coroutine bodies launched for [NoteFragment]; [index] selects which body runs.
 */
class NoteFragmentSuspendLambda(
    private val fragment: NoteFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (index) {
            0 -> {
                // repeatOnLifecycle starts the block at STARTED, cancels it when the view drops
                // below STARTED and starts it again on the next start. It returns only once the
                // view lifecycle is destroyed. Branches 0, 5 and else build NoteLoadCoroutine with
                // a null second argument and codes 5, 6 and 8.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    NoteLoadCoroutine(fragment, null, 5)
                )
            }
            1 -> {
                // Updater codes 25 to 29 in branches 1, 3, 4, 10 and 11 are all different, so each
                // flow gets its own NoteUiUpdater instance.
                fragment.noteUIViewModel.noteSellBreed.collect(NoteUiUpdater(fragment, 25))
            }
            2 -> {
                // Unlike its neighbours, this branch sends each sex value straight to
                // showSellPetSex through an inline lambda.
                fragment.noteUIViewModel.noteSellPetSex.collect { fragment.showSellPetSex(it) }
            }
            3 -> {
                fragment.noteUIViewModel.noteSellPetTagString.collect(NoteUiUpdater(fragment, 26))
            }
            4 -> {
                fragment.noteUIViewModel.sellSourceHealthInfoList.collect(NoteUiUpdater(fragment, 27))
            }
            5 -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    NoteLoadCoroutine(fragment, null, 6)
                )
            }
            6 -> {
                // Branches 6 to 9 hand control to suspend helpers on the fragment and suspend for
                // as long as those calls do.
                fragment.collectTopbarHeightForSafeArea()
            }
            7 -> {
                fragment.collectBottomBarHeightForBottom()
            }
            8 -> {
                fragment.collectBottomBarHeightForPhotoContainer()
            }
            9 -> {
                fragment.collectSoftKeyboardHeightForComment()
            }
            10 -> {
                fragment.noteUIViewModel.noteUserId.collect(NoteUiUpdater(fragment, 28))
            }
            11 -> {
                fragment.noteUIViewModel.noteUserAvatar.collect(NoteUiUpdater(fragment, 29))
            }
            12 -> {
                // Branches 12 to 15 use NoteUiCollector with codes 0 to 3, one per flow or
                // combined pair.
                fragment.noteUIViewModel.noteUserHeadPicUrl.collect(NoteUiCollector(fragment, 0))
            }
            13 -> {
                fragment.noteUIViewModel.noteUserNickname.collect(NoteUiCollector(fragment, 1))
            }
            14 -> {
                fragment.noteUIViewModel.noteFollowRelation.collect(NoteUiCollector(fragment, 2))
            }
            // combine emits nothing until both level and VIP status have emitted once. After that
            // it sends a new Pair whenever either one changes, so a level change alone still
            // re-sends the latest VIP status.
            15 -> {
                // Level and VIP status are combined into one update
                combine(
                    fragment.noteUIViewModel.noteUserCurrentLevel,
                    fragment.noteUIViewModel.noteUserVipStatus
                ) { level, vipStatus -> Pair(level, vipStatus) }.collect(
                    NoteUiCollector(fragment, 3)
                )
            }
            else -> {
                // Any index outside 0 to 15, such as 16 or -1, lands here and relaunches
                // NoteLoadCoroutine with code 8 on each start.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    NoteLoadCoroutine(fragment, null, 8)
                )
            }
        }
    }
}

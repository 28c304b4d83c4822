package unnamed

import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment
import com.valrera.petpal.ui_feature.home.HomeMoreFragment
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks that the Java multi-case hub SuspendFragmentJob launches as `new <Collector>(fragment, null, index)` in the
 * compiled app, where each collector was a suspend lambda selected by that index. The Kotlin rewrites of this tree are
 * plain classes or functions (one method per index, written in index order, or a `when` on the index). Each function
 * returns the block for (fragment, index) so the hub can keep launching it. Where the collector's own function is
 * private in its file, the block calls the same one-line fragment member that function calls.
 */
object FragmentJobBlocks {

    private fun block(body: suspend (CoroutineScope) -> Unit): suspend (CoroutineScope) -> Unit = body

    @JvmStatic
    fun groupCreateFlowCollector(fragment: GroupCreateFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.collectGroupCreateFlow(index) }

    @JvmStatic
    fun groupJoinInsetsCollector(fragment: GroupJoinApplicationFragment, index: Int): suspend (CoroutineScope) -> Unit =
        GroupJoinInsetsCollector(fragment, null, index)

    @JvmStatic
    fun groupJoinPendingCoroutine(fragment: GroupJoinApplicationPendingListFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            val c = GroupJoinPendingCoroutine(fragment)
            when (index) {
                0 -> c.runMode0()
                1 -> c.runMode1()
                2 -> c.runMode2()
                else -> c.runMode3()
            }
        }

    @JvmStatic
    fun groupJoinProcessedListObserver(fragment: GroupJoinApplicationProcessedListFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            val c = GroupJoinProcessedListObserver(fragment)
            when (index) {
                0 -> c.refreshProcessedList()
                1 -> c.loadMoreProcessedList()
                2 -> c.observeProcessedHasMore()
                else -> c.repeatOnStarted()
            }
        }

    @JvmStatic
    fun groupTypeSelectLoader(fragment: GroupTypeSelectFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = GroupTypeSelectLoader(fragment)
        when (index) {
            0 -> c.observeTopHeight()
            1 -> c.observeBottomHeight()
            2 -> c.collectGroupTypeOptions()
            3 -> c.collectConfirmButtonEnabled()
            else -> c.repeatOnStarted()
        }
    }

    @JvmStatic
    fun healthInfoCollector(fragment: HealthInfoFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = HealthInfoCollector(fragment)
        if (index == 0) c.collectArchive() else c.collectStarted()
    }

    @JvmStatic
    fun homeMoreHeightCollector(fragment: HomeMoreFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = HomeMoreHeightCollector(fragment)
        if (index == 0) c.collectTopbarHeight() else c.collectBottombarHeight()
    }

    @JvmStatic
    fun medicalRecordListObserver(fragment: MedicalRecordListFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = MedicalRecordListObserver(fragment)
        when (index) {
            0 -> c.onHeightBottom()
            1 -> c.collectUiState()
            else -> c.observeViewLifecycle()
        }
    }

    @JvmStatic
    fun pdfPreviewObserver(fragment: PdfPreviewFragment, index: Int): suspend (CoroutineScope) -> Unit =
        PdfPreviewObserver(fragment, index)
}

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
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment
import com.valrera.petpal.ui_feature.user.NutritionReportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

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

    /** Indexes 0-3: the collector's own `when` on the index. */
    @JvmStatic
    fun loginPhoneCollectorSuspend(fragment: LoginPhoneFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { LoginPhoneCollectorSuspend.collect(fragment, index) }

    /** Indexes 0-7: the eight collectors MineUserCenterEnterCollector.collectWhenStarted launches, same order. */
    @JvmStatic
    fun mineUserCenterEnterCollector(fragment: MineUserCenterEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.collectTopbarHeight()
                1 -> fragment.collectFollowQty()
                2 -> fragment.collectLikeQty()
                3 -> fragment.collectFanQty()
                4 -> fragment.collectAvatarUrl()
                5 -> fragment.collectNickName()
                6 -> fragment.collectPersona()
                else -> fragment.collectIsFemale()
            }
        }

    /**
     * Indexes 0-2: the nutrition report collector's collectNutritionReport / collectRefresh / collectLoadMore, which are
     * one-line calls of these fragment members (that Kotlin class shares its name with a Java continuation, so the
     * fragment members are called directly).
     */
    @JvmStatic
    fun nutritionReportCollector(fragment: NutritionReportFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.collectNutritionReportList()
                1 -> fragment.collectRefreshState()
                else -> fragment.collectLoadMoreState()
            }
        }

    /**
     * Indexes 0-5: the first six launches of the other version's pet-AI message screen observer (its file in this
     * package), in its order, on this version's fragment: its observeHasMore / observeError / observeAutoRefresh are this
     * fragment's collectHasMore / collectError / collectAutoRefresh. Index 1 combines the message list, login state,
     * error and top actions, as that version's render did, into the state that ConversationListCollector's last branch
     * shows (the signed-out block or the child conversation list).
     */
    @JvmStatic
    fun petAiEnterMessageObserver(fragment: PetAiEnterMessageFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.layoutm2)
                1 -> fragment.petAiViewModel.let { vm ->
                    combine(vm.messageList, vm.loginedStatus, vm.error, vm.showMessageTopActions) { list, loggedIn, error, showTop ->
                        ConversationListState(list as List<*>, loggedIn as Boolean, error as String?, showTop as Boolean)
                    }.collect(ConversationListCollector(fragment, 3))
                }
                2 -> fragment.collectHasMore()
                3 -> fragment.collectError()
                4 -> fragment.collectAutoRefresh()
                else -> fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.systemBottom, 20)
            }
        }
}

package unnamed

import com.valrera.perception.breed.BreedIdentificationFragment
import com.valrera.perception.breed.BreedShootingGuideFragment
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSymptomChosenFragment
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment
import com.valrera.petpal.ui_feature.square.CommentMoreFragment
import com.valrera.petpal.ui_feature.square.user.fans.FansEnterFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks that the Java multi-case hub FragmentCoroutineTask launches as `new <Collector>(fragment, null, index)` in the
 * compiled app, where each collector was a suspend lambda selected by that index. The Kotlin rewrites of this tree are
 * plain classes or functions (one method per index, written in index order, or a `when` on the index). Each function
 * returns the block for (fragment, index) so the hub can keep launching it. Where the collector's own function is
 * private in its file, the block calls the same one-line fragment member that function calls.
 */
object CoroutineTaskBlocks {

    private fun block(body: suspend (CoroutineScope) -> Unit): suspend (CoroutineScope) -> Unit = body

    @JvmStatic
    fun accountManagerCoroutine(fragment: AccountManagerFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { AccountManagerCoroutine(fragment, index).invoke() }

    /** Indexes 0-8, the order the fragment's started block (observeAddPetLogBlock) runs them in. */
    @JvmStatic
    fun addPetLogFragmentJob(fragment: AddPetLogFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        when (index) {
            0 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.toolbar)
            1 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.btnContainer)
            2 -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.photoContainer)
            3 -> fragment.collectSelectedType()
            4 -> fragment.collectTime()
            5 -> fragment.collectText()
            6 -> fragment.collectImage()
            7 -> fragment.collectParentTypeName()
            else -> fragment.collectShowDeleteButton()
        }
    }

    @JvmStatic
    fun breedShootingGuideSuspendLambda(fragment: BreedShootingGuideFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.applyTopSpaceHeight()
                1 -> fragment.applyBottomPadding()
                else -> fragment.collectGuideType()
            }
        }

    @JvmStatic
    fun breedTopbarHeightCollector(fragment: BreedIdentificationFragment, index: Int): suspend (CoroutineScope) -> Unit =
        BreedTopbarHeightCollector(fragment, index)

    @JvmStatic
    fun cancelAccountCollector(fragment: CancelAccountFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        when (index) {
            0 -> fragment.collectCheckRule()
            1 -> fragment.setTopPadding()
            else -> fragment.setBottomPadding()
        }
    }

    /** Indexes 0-3: the four collectors CommentMoreFragment.onViewCreated launches, same order. */
    @JvmStatic
    fun commentMoreTask(fragment: CommentMoreFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        when (index) {
            0 -> fragment.collectCopyVisible()
            1 -> fragment.collectDeleteVisible()
            2 -> fragment.collectReplyVisible()
            else -> fragment.collectReportVisible()
        }
    }

    @JvmStatic
    fun doctorInquiryCollector(fragment: DoctorAllInquiryRecordListFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { DoctorInquiryCollector(index, fragment).run() }

    @JvmStatic
    fun drugSearchCollectJob(fragment: DrugSearchFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { DrugSearchCollectJob(fragment, index).run() }

    /** Index 0: what the fragment's started block runs. */
    @JvmStatic
    fun drugSymptomChosenCollector(fragment: DrugSymptomChosenFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.collectSelectedItem() }

    /** Index 0: the collector file's first body (top bar height). */
    @JvmStatic
    fun fansEnterCollector(fragment: FansEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.collectTopbarHeight() }

    @JvmStatic
    fun finishedRecordListCoroutine(fragment: DoctorFinishedInquiryRecordListFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { FinishedRecordListCoroutine(fragment, index).invoke() }

    @JvmStatic
    fun refreshLoadCoroutine(fragment: CoreConversationListFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        when (index) {
            0 -> fragment.refreshMessageList()
            1 -> fragment.refreshHasMore()
            2 -> fragment.refreshAutoRefresh()
            3 -> fragment.finishRefreshAfterDelay()
            else -> fragment.finishLoadMoreAfterDelay()
        }
    }
}

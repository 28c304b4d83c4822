package unnamed

import androidx.fragment.app.Fragment
import com.valrera.petpal.ui_feature.agent.stress.StressPhotoGuideFragment
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment
import com.valrera.petpal.ui_feature.square.ShareImageFragment
import com.valrera.petpal.ui_feature.square.SquareEnterFragment
import com.valrera.petpal.ui_feature.square.core.PostFragment
import com.valrera.petpal.ui_feature.square.core.UserListFragment
import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment
import com.valrera.vocalization.VocalizationAudioFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks that the Java multi-case hub FragmentTaskContinuation launches as `new <Collector>(fragment, null, index)` in the
 * compiled app, where each collector was a suspend lambda selected by that index. The Kotlin rewrites of this tree are
 * plain classes or functions (one method per index, written in index order, or a `when` on the index). Each function
 * returns the block for (fragment, index) so the hub can keep launching it. Where the collector's own function is
 * private in its file, the block calls the same one-line fragment member that function calls.
 */
object TaskContinuationBlocks {

    private fun block(body: suspend (CoroutineScope) -> Unit): suspend (CoroutineScope) -> Unit = body

    @JvmStatic
    fun petBodyResultCollector(fragment: PetBodyResultFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = PetBodyResultCollector(fragment)
        if (index == 0) c.collectBcsScore() else c.collectOnStarted()
    }

    @JvmStatic
    fun petBreedObserver(fragment: PetBreedFragment, index: Int): suspend (CoroutineScope) -> Unit =
        PetBreedObserver(fragment, index)

    @JvmStatic
    fun postListCollector(fragment: PostFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { PostListCollector(fragment, index).execute() }

    /** Index 0: the collector file's first body (top bar height). */
    @JvmStatic
    fun privateTalkEnterLambda(fragment: PrivateTalkEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.collectTopbarHeight() }

    /** Indexes 0-2: the three collectors the class's collectWhenStarted launches, same order. */
    @JvmStatic
    fun reportReasonOptionsCollector(fragment: ReportReasonOptionsFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.collectReportReasonOptions()
                1 -> fragment.collectTopbarHeight()
                else -> fragment.collectBottombarHeight()
            }
        }

    @JvmStatic
    fun reportSubmitCoroutine(fragment: Fragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = ReportSubmitCoroutine(fragment as ReportSubmitFragment)
        when (index) {
            0 -> c.pickSelectedImage()
            1 -> c.collectInputText()
            2 -> c.collectTopbarHeight()
            3 -> c.collectBottombarHeight()
            4 -> c.collectReportType()
            5 -> c.collectImageList()
            else -> c.observeTaskWhileStarted()
        }
    }

    @JvmStatic
    fun searchEnterCoroutine(fragment: SearchCenterEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { SearchEnterCoroutine(index, fragment).run() }

    @JvmStatic
    fun sellCenterEnterCollector(fragment: SellCenterEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { SellCenterEnterCollector(fragment, index).invokeSuspend() }

    @JvmStatic
    fun shareCenterEnterCoroutine(fragment: ShareCenterEnterFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.startCollectTopbarHeight() }

    @JvmStatic
    fun shareImageCollectContinuation2(fragment: ShareImageFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block { fragment.collectShareImageCollect2(index) }

    /** Indexes 0-5: the collector file's first six bodies, in file order. */
    @JvmStatic
    fun squareEnterFragmentLambda(fragment: SquareEnterFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        when (index) {
            0 -> fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.linear)
            1 -> fragment.collectNeedLocationPermission()
            2 -> fragment.collectTabLayoutColors()
            3 -> fragment.collectPullRefreshGesture()
            4 -> fragment.collectPullLoadGesture()
            else -> fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.systemBottom, 20)
        }
    }

    @JvmStatic
    fun stressPhotoGuideLambda(fragment: Fragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = StressPhotoGuideLambda(fragment as StressPhotoGuideFragment)
        when (index) {
            0 -> c.runBeforeCapture()
            1 -> c.collectMemberCheck()
            2 -> c.setTopHeight()
            else -> c.setBottomHeight()
        }
    }

    @JvmStatic
    fun userInquiryRecordsCollector(fragment: UserInquiryRecordsFragment, index: Int): suspend (CoroutineScope) -> Unit =
        UserInquiryRecordsCollector(fragment, index)

    @JvmStatic
    fun userListLoader(fragment: UserListFragment, index: Int): suspend (CoroutineScope) -> Unit = block {
        val c = UserListLoader(fragment)
        when (index) {
            0 -> c.loadUserList()
            1 -> c.loadIsEmpty()
            2 -> c.loadSoftKeyboardHeight()
            3 -> c.loadIsBottom()
            else -> c.repeatOnStarted()
        }
    }

    @JvmStatic
    fun videoListStateCollector(fragment: VideoListFragment, index: Int): suspend (CoroutineScope) -> Unit =
        VideoListStateCollector(fragment, index)

    /** Indexes 0-2 as the collector's own `when`. */
    @JvmStatic
    fun vocalizationAudioCoroutine(fragment: VocalizationAudioFragment, index: Int): suspend (CoroutineScope) -> Unit =
        block {
            when (index) {
                0 -> fragment.collectCurrentPetType()
                1 -> fragment.collectCatVoiceListStatus()
                else -> fragment.collectDogVoiceListStatus()
            }
        }

}

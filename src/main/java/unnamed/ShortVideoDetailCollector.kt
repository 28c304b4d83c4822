/*
 * Binds ShortVideoDetailUIViewModel flows to a ShortVideoDetailFragment, one flow per instance,
 * picked by the kind fixed at construction. Each chosen flow is collected into a
 * ShortVideoDetailEmitter that receives the values for the fragment. The secondary constructor
 * builds kind 23, whose repeatOnLifecycle call restarts ShortVideoDetailStartedBlock each time the
 * view lifecycle reaches STARTED and cancels it when the lifecycle drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment
import com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.Unit

// Kinds 0..22 each bind one view-model flow to the fragment; the default kind runs its block while the view lifecycle is at least STARTED.
class ShortVideoDetailCollector(private val viewModel: ShortVideoDetailUIViewModel, private val fragment: ShortVideoDetailFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 23 has no branch of its own, so it always takes the else path; the arguments are
     * swapped relative to the primary constructor.
     */
    constructor(fragment: ShortVideoDetailFragment, viewModel: ShortVideoDetailUIViewModel) : this(viewModel, fragment, 23)

    /**
     * Suspends until the collected flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.isCollect().collect(ShortVideoDetailEmitter(fragment, 0))
            1 -> viewModel.getCommentCount().collect(ShortVideoDetailEmitter(fragment, 1))
            2 -> viewModel.getVideoUrl().collect(ShortVideoDetailEmitter(fragment, 2))
            // combine emits only after both flows have produced a value, then a fresh Pair
            // whenever either changes; width 720 then height 1280 yields Pair(720, 1280).
            3 -> viewModel.getVideoWidth().combine(viewModel.getVideoHeight()) { width, height -> Pair(width, height) }.collect(ShortVideoDetailEmitter(fragment, 3))
            4 -> viewModel.isBackButtonVisible().collect(ShortVideoDetailEmitter(fragment, 4))
            5 -> viewModel.isMoreButtonVisible().collect(ShortVideoDetailEmitter(fragment, 5))
            6 -> viewModel.isUserAvatarVisible().collect(ShortVideoDetailEmitter(fragment, 6))
            7 -> viewModel.isFollowButtonVisible().collect(ShortVideoDetailEmitter(fragment, 7))
            8 -> viewModel.isLikeButtonVisible().collect(ShortVideoDetailEmitter(fragment, 8))
            9 -> viewModel.isFavoriteButtonVisible().collect(ShortVideoDetailEmitter(fragment, 9))
            // The emitter kind is numbered separately from this kind: kinds 10 to 14 pass 11 to
            // 15, and kind 15 passes 10.
            10 -> viewModel.isCommentButtonVisible().collect(ShortVideoDetailEmitter(fragment, 11))
            11 -> viewModel.isShareButtonVisible().collect(ShortVideoDetailEmitter(fragment, 12))
            12 -> viewModel.isSearchButtonVisible().collect(ShortVideoDetailEmitter(fragment, 13))
            13 -> viewModel.getPetCardInfo().collect(ShortVideoDetailEmitter(fragment, 14))
            14 -> viewModel.isAiDeclarationVisible().collect(ShortVideoDetailEmitter(fragment, 15))
            15 -> viewModel.getUserAvatar().collect(ShortVideoDetailEmitter(fragment, 10))
            16 -> viewModel.getUserNickname().collect(ShortVideoDetailEmitter(fragment, 16))
            17 -> viewModel.getDate().collect(ShortVideoDetailEmitter(fragment, 17))
            18 -> viewModel.getLocation().collect(ShortVideoDetailEmitter(fragment, 18))
            19 -> viewModel.getContent().collect(ShortVideoDetailEmitter(fragment, 19))
            20 -> viewModel.getLikeCount().collect(ShortVideoDetailEmitter(fragment, 20))
            21 -> viewModel.isLike().collect(ShortVideoDetailEmitter(fragment, 21))
            // Any kind other than 0 to 22, including negative ones, reaches the else branch.
            22 -> viewModel.getCollectCount().collect(ShortVideoDetailEmitter(fragment, 22))
            else -> fragment.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED, ShortVideoDetailStartedBlock(fragment, viewModel))
        }
    }
}

/*
 * Subscribes one piece of the pet encyclopedia screen to its state, chosen by a fixed index. Most
 * indices hand off to a collector function on the fragment. The rest collect a view-model flow
 * inside repeatOnLifecycle(STARTED) and copy each value onto one view property. Index 6 is a
 * one-shot action rather than a subscription: it hides the keyboard, asks the image listener for a
 * path, and sets editCommentPhoto to that path for 500 ms. Because repeatOnLifecycle suspends
 * until the view lifecycle is destroyed, those branches keep the caller suspended until then.
 */
package unnamed

import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle.State as LifecycleState

/**
 * 宠物图鉴收集实现类，专门处理图鉴页面的Flow收集
 */
class PetEncyclopediaCollector(
    private val fragment: PetEncyclopediaFragment,
    private val index: Int
) {

    /**
     * Runs exactly one branch per call, so one collector instance drives a single subscription or
     * action.
     */
    suspend fun collect() {
        when (index) {
            0 -> fragment.collectEditComment()
            1 -> fragment.collectEditCommentPhoto()
            2 -> fragment.collectRequestShowKeyboard()
            3 -> fragment.collectRequestHideKeyboard()
            4 -> fragment.collectRequestScrollToComment()
            // The block restarts each time the view lifecycle reaches STARTED and is cancelled
            // when it falls below, so the view is updated only while the screen is started.
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                fragment.binding.tvSubmit.run {
                    // This is launched in the repeatOnLifecycle scope, so the collection is
                    // cancelled along with that block.
                    launch {
                        // The submit view's selected state mirrors canSubmitComment.
                        fragment.petEncyclopediaUIViewModel.canSubmitComment.collect { canSubmit ->
                            isSelected = canSubmit
                        }
                    }
                }
            }

            // This branch does not use a lifecycle block; it runs once and returns.
            6 -> {
                fragment.hideKeyboard(fragment.binding.etAddComment)
                fragment.binding.root.run {
                    // If no listener is registered, the safe call skips everything, and
                    // editCommentPhoto is left unchanged.
                    fragment.petEncyclopediaUIViewModel.onSelectImageListener?.run {
                        val photoPath = invoke(false)
                        // A blank result, such as "" or "  ", is treated as no photo chosen.
                        if (photoPath.isNotBlank()) {
                            fragment.petEncyclopediaUIViewModel.editCommentPhoto = photoPath
                            // The path is kept for 500 ms and then reset to null through the root
                            // view's message queue, so editCommentPhoto acts only as a short-lived
                            // signal.
                            postDelayed(Runnable {
                                fragment.petEncyclopediaUIViewModel.editCommentPhoto = null
                            }, 500L)
                        }
                    }
                }
            }

            7 -> fragment.collectNoteLikeTotalCount()
            8 -> fragment.collectNoteIsLike()
            9 -> fragment.collectNoteCommentTotalCount()
            10 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                fragment.binding.ivLike.run {
                    launch {
                        // The like button is enabled only while isLikeEnable emits true.
                        fragment.petEncyclopediaUIViewModel.isLikeEnable.collect { enable ->
                            isEnabled = enable
                        }
                    }
                }
            }

            11 -> fragment.collectCommentListState()
            12 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                fragment.binding.rvComments.run {
                    launch {
                        // The comment list keeps the screen awake while comments are loading.
                        fragment.petEncyclopediaUIViewModel.isCommentListLoading.collect { isLoading ->
                            keepScreenOn = isLoading
                        }
                    }
                }
            }

            13 -> fragment.collectIsLoadMoreEnabled()
            14 -> fragment.collectIsFinishLoadMore()
            15 -> fragment.collectHasNoMoreData()
            16 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                fragment.binding.clLoading.run {
                    launch {
                        // When not loading, the view is made INVISIBLE rather than GONE, so it
                        // keeps its layout space.
                        fragment.petEncyclopediaUIViewModel.isNoteDetailLoading.collect { isLoading ->
                            isInvisible = !isLoading
                        }
                    }
                }
            }

            17 -> fragment.collectNoteTitle()
            18 -> fragment.collectNoteTagsState()
            19 -> fragment.collectNoteContent()
            20 -> fragment.collectNoteDate()
            21 -> fragment.collectCardType()
            22 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
            }

            23 -> fragment.collectTopBarHeight()
            24 -> fragment.collectBottomBarHeight()
            25 -> fragment.collectKeyboardAndDialogState()
            26 -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                fragment.binding.layoutWriteComment.clWriteComment.run {
                    launch {
                        // Unlike the loading view, this panel becomes GONE when hidden and gives
                        // up its space.
                        fragment.petEncyclopediaUIViewModel.binding2.isShowWriteComment.collect { isShowWriteComment ->
                            visibility = if (isShowWriteComment) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            27 -> fragment.collectNoteUserAvatar()
            28 -> fragment.collectNoteUserNickname()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                // Any index outside 0..28, including a negative one, reaches this branch and ties
                // the add-photo button's enabled state to canCommentWithPhoto.
                fragment.binding.layoutWriteComment.ivAddPhoto.run {
                    launch {
                        fragment.petEncyclopediaUIViewModel.canCommentWithPhoto.collect { enable ->
                            isEnabled = enable
                        }
                    }
                }
            }
        }
    }
}

/*
 * Hosts a screen with one fragment container and fills it with MineUserCenterEnterFragment,
 * handing it four ui view models named for entry, note, favorite and draft. onCreate sets up back
 * handling and the loading indicator, adds the fragment only on first creation, then starts its
 * observation and request coroutines. The view models are activity-scoped, so the fragment and the
 * activity work on the same instances. Every post, login and viewing callback given to the
 * fragment returns Unit and ignores its arguments, and only the close callback finishes the
 * activity.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.core.domain.square.SquareMeUserCenterViewModel
import com.valrera.petpal.core.entity.square.PostItemUiEntity
import com.valrera.petpal.ui_feature.square.MeUserDraftUiViewModel
import com.valrera.petpal.ui_feature.square.MeUserNoteUiViewModel
import com.valrera.petpal.ui_feature.square.MineUserCenterEnterFragment
import com.valrera.petpal.ui_feature.square.MineUserCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.MineUserFavoriteUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeUserCenterActivity : Hilt_MeUserCenterActivity() {

    /**
     * Each is created lazily by viewModels() on first access and kept across configuration
     * changes, and the same instance is passed to the fragment.
     */
    private val meUserEnterUiViewModel: MineUserCenterEnterUiViewModel by viewModels()
    private val meUserNoteUiViewModel: MeUserNoteUiViewModel by viewModels()
    private val meUserFavoriteUiViewModel: MineUserFavoriteUiViewModel by viewModels()
    private val meUserDraftUiViewModel: MeUserDraftUiViewModel by viewModels()
    private val squareMeUserCenterViewModel: SquareMeUserCenterViewModel by viewModels()

    private fun getMeUserEnterFragment(): Fragment {
        // The arguments are positional, and the three ::noOpPostOpen references fill three
        // separate callback slots, so reordering them quietly swaps which handler each action
        // gets.
        return MineUserCenterEnterFragment(
            systemStateViewModel,
            meUserEnterUiViewModel,
            meUserNoteUiViewModel,
            meUserFavoriteUiViewModel,
            meUserDraftUiViewModel,
            ::noOpPostFlag,
            ::noOpPostDelete,
            ::noOpPostOpen,
            ::noOpPostOpen,
            ::noOpPostOpen,
            ::noOpPostIndexText,
            ::noOpPostIndex,
            ::noOpPostShare,
            ::noOpLoginEnter,
            ::noOpRecommendViewing,
            ::finishActivity
        )
    }

    private suspend fun noOpLoginEnter(string: String) = Unit

    private suspend fun noOpRecommendViewing(string: String) = Unit

    private fun noOpPostIndexText(
        postItemUiEntity: PostItemUiEntity,
        position: Int,
        text: String
    ) = Unit

    private fun noOpPostOpen(postItemUiEntity: PostItemUiEntity) = Unit

    private fun noOpPostShare(postItemUiEntity: PostItemUiEntity) = Unit

    private fun noOpPostFlag(
        postItemUiEntity: PostItemUiEntity,
        needFlaggedIt: Boolean
    ) = Unit

    private fun noOpPostIndex(postItemUiEntity: PostItemUiEntity, index: Int) = Unit

    private fun noOpPostDelete(post: PostItemUiEntity) = Unit

    /**
     * This is the only callback passed to the fragment that does anything, letting it close the
     * whole screen.
     */
    private fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()

        setupLoadingObserver()

        // A non-null bundle means the activity is being recreated and the FragmentManager restores
        // the fragment itself, so adding it again would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.beginTransaction().run {
            replace(
                R.id.fragment_container,
                obtainInitFragment()
            )
            // Recording the replace on the back stack lets it be undone by popping the stack.
            addToBackStack(null)
            commit()
        }

        observeMeUserCenterData()

        requestData()
    }

    private fun obtainInitFragment(): Fragment {
        return getMeUserEnterFragment()
    }

    private fun requestData() {
        lifecycleScope.launch {

        }
    }

    /**
     * Binds the progress indicator to the default loading handling and registers the network view
     * model; the per-object loading hook ignores its argument.
     */
    private fun setupLoadingObserver() {
        val progressIndicator = binding.progressIndicator
        setupDefaultLoading(progressIndicator) { noOpLoadingObject(it) }
        registerNetViewModels(squareMeUserCenterViewModel)
    }

    private fun noOpLoadingObject(any: Any?) = Unit

    private fun observeMeUserCenterData() {
        lifecycleScope.launch {

        }
        lifecycleScope.launch {

        }
        lifecycleScope.launch {

        }
    }

}

/*
 * Base activity that gets shared services from Hilt and exposes a set of activity-scoped view
 * models for subclasses to use. It also turns the pet-selection screen into a suspend call.
 * launchPetSelectionAndWait parks the caller's continuation in petSelectionContinuation and starts
 * the screen. onPetSelectionResult then takes that continuation, clears it and resumes it with the
 * chosen id. Only one selection can be pending at a time.
 */
package com.valrera.petpal.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.valrera.petpal.activity.pet.PetSelectionActivity
import com.valrera.petpal.core.domain.group.GroupBasicInfoCacheViewModel
import com.valrera.petpal.core.domain.mainpage.IMainPageAction
import com.valrera.petpal.core.domain.map.IMapAction
import com.valrera.petpal.core.domain.message.Chat60ConvListViewModel
import com.valrera.petpal.core.domain.message.ChatViewModel
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.domain.square.net.LikeNetViewModel
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel
import com.valrera.petpal.core.domain.square.net.PostStateNetViewModel
import com.valrera.petpal.core.domain.square.net.ShareNetViewModel
import com.valrera.petpal.core.domain.square.user_list.FollowListViewModel
import com.valrera.petpal.core.domain.third.ThirdViewModel
import com.valrera.petpal.core.domain.user.LoginViewModel
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.domain.user.OtherUserViewModel
import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.track.ClickTrackerViewModel
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetUiViewModel
import com.valrera.petpal.ui_feature.square.OperationUiViewModel
import com.valrera.petpal.ui_feature.square.ShareImageUiViewModel
import com.valrera.petpal.ui_feature.square.user.fans.FollowListUiViewModel
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterUiViewModel
import com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListUiViewModel
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterUiViewModel
import com.valrera.petpal.usercase.NetWorkEventViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
open class Base40Activity : Hilt_Base40Activity() {

    /**
     * Hilt fills these injected fields during super.onCreate(), so they must not be read before
     * that call.
     */
    @Inject
    lateinit var videoPlayer: IVideoPlayer

    @Inject
    lateinit var mapAction: IMapAction

    @Inject
    lateinit var mainPageAction: IMainPageAction

    @Inject
    lateinit var baseUrlProvider: IBaseUrlProvider

    /**
     * Each viewModels delegate is lazy: the view model is created on first access, scoped to this
     * activity, and kept across configuration changes.
     */
    val clickTrackerViewModel: ClickTrackerViewModel by viewModels<ClickTrackerViewModel>()
    val petViewModel: PetViewModel by viewModels<PetViewModel>()

    /**
     * Holds the single pending selection. It is non-null only between a launch and its result or
     * cancellation.
     */
    private var petSelectionContinuation: CancellableContinuation<String?>? = null
    /**
     * Registration runs as a property initializer, during construction. The Activity Result API
     * requires this to happen before the activity reaches STARTED.
     */
    private val petSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPetSelectionResult(result)
    }

    val switchPetUiViewModel: SwitchPetUiViewModel by viewModels<SwitchPetUiViewModel>()
    val userViewModel: MyAccountViewModel by viewModels<MyAccountViewModel>()
    val netWorkEventViewModel: NetWorkEventViewModel by viewModels<NetWorkEventViewModel>()
    val loginViewModel: LoginViewModel by viewModels<LoginViewModel>()
    val shareNetViewModel by viewModels<ShareNetViewModel>()
    val operationUiViewModel by viewModels<OperationUiViewModel>()
    val shareImageUiViewModel by viewModels<ShareImageUiViewModel>()
    val postStateNetViewModel by viewModels<PostStateNetViewModel>()
    val noteNetViewModel by viewModels<NoteNetViewModel>()
    val likeNetViewModel by viewModels<LikeNetViewModel>()
    val thirdViewModel by viewModels<ThirdViewModel>()
    val chatViewModel by viewModels<ChatViewModel>()
    val groupBasicInfoCacheViewModel by viewModels<GroupBasicInfoCacheViewModel>()
    val privateTalkEnterUiViewModel by viewModels<PrivateTalkEnterUiViewModel>()
    val lastTalkListUiViewModel by viewModels<LastTalkListUiViewModel>()

    val followListUiViewModel by viewModels<FollowListUiViewModel>()
    val followListViewModel by viewModels<FollowListViewModel>()
    val chat21ConversationListViewModel by viewModels<Chat60ConvListViewModel>()
    val otherUserViewModel by viewModels<OtherUserViewModel>()
    val otherUserCenterEnterUiViewModel by viewModels<OtherUserCenterEnterUiViewModel>()
    val ossViewModel by viewModels<OssViewModel>()

    /**
     * Suspends until the selection screen returns. It yields the chosen pet id, or null when the
     * user cancels, returns a blank id, or another selection is already pending.
     */
    suspend fun launchPetSelectionAndWait(
        requestedPetId: String?,
        allowEmpty: Boolean = false,
    ): String? = suspendCancellableCoroutine { continuation ->
        if (petSelectionContinuation != null) {
            // A second call made while one is pending resumes at once with null and launches
            // nothing. The caller cannot tell this case apart from a cancelled selection.
            continuation.resume(value = null)
            return@suspendCancellableCoroutine
        }

        // The continuation is stored before the launch, so the result callback always finds it.
        petSelectionContinuation = continuation
        continuation.invokeOnCancellation {
            // The identity check keeps the cancellation handler from clearing a continuation that
            // belongs to a newer call.
            if (petSelectionContinuation === continuation) {
                petSelectionContinuation = null
            }
        }
        // The extras of the intent are built by PetSelectionActivity.createIntent from the
        // requested id and the allowEmpty flag.
        petSelectionLauncher.launch(
            PetSelectionActivity.createIntent(
                this,
                requestedPetId,
                allowEmpty
            )
        )
    }

    // Resumes the pending selection with the chosen pet id, or null when cancelled or blank.
    private fun onPetSelectionResult(result: ActivityResult) {
        // A result that arrives with nothing pending is dropped.
        val continuation = petSelectionContinuation ?: return
        // Clearing the field first lets a new selection start as soon as this one resumes.
        petSelectionContinuation = null
        // A missing intent or missing extra becomes an empty string here, so the check below
        // treats it the same as a blank id.
        val selectedPetId = result.data
            ?.getStringExtra("pet_selection_requested_pet_id")
            .orEmpty()
        // For example, RESULT_OK with "p7" gives "p7". RESULT_OK with "  " gives null, and
        // RESULT_CANCELED with "p7" also gives null.
        val value = selectedPetId.takeIf { result.resultCode == RESULT_OK && !it.isBlank() }
        // The continuation is resumed only while the waiting coroutine is still active.
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }


}

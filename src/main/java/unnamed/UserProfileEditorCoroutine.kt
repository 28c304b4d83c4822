package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The editor's coroutine bodies as UserProfileInitLambda launches them: (fragment, completion, index), index = order
 * of this file's functions (0 top bar height, 1 bottom bar height, 2 the first started block, 3 avatar local path,
 * 4 avatar remote url, 5 nickname, 6 sex, 7 the second started block, 8 pick avatar).
 */
class UserProfileEditorCoroutine(
    private val fragment: UserProfileEditorFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> fragment.collectTopbarHeight()
            1 -> fragment.collectBottombarHeight()
            2 -> fragment.repeatProfileLifecycle0()
            3 -> fragment.collectAvatarLocalPath()
            4 -> fragment.collectAvatarRemoteUrl()
            5 -> fragment.collectNickname()
            6 -> fragment.collectSex()
            7 -> fragment.repeatProfileLifecycle1()
            else -> fragment.selectAvatarLocalPath()
        }
    }
}

private suspend fun UserProfileEditorFragment.collectTopbarHeight() {
    // This version's layout has no separate top bar view: the top bar height pads the root's top (as the
    // fragment's initView does).
    systemStateViewModel.topbarHeight.collect { height ->
        binding.root.updatePadding(top = height.toInt())
    }
}

private suspend fun UserProfileEditorFragment.collectBottombarHeight() {
    systemStateViewModel.bottombarHeight.collect { height ->
        (binding.btnSave.parent as? ViewGroup)?.updatePadding(bottom = height)
    }
}

private suspend fun UserProfileEditorFragment.repeatProfileLifecycle0() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectTopbarHeight() }
        launch { collectBottombarHeight() }
    }
}

/**
 * The local path and the remote URL both refresh the editor's avatar, which shows the view model's display url
 * (obtainAvatarDisplayUrl: the local pick first, else the remote url), as the fragment's observeUiState does.
 */
private suspend fun UserProfileEditorFragment.collectAvatarLocalPath() {
    uiViewModel.avatarLocalPath.collect {
        binding.contentEditor.setAvatar(uiViewModel.obtainAvatarDisplayUrl())
    }
}

private suspend fun UserProfileEditorFragment.collectAvatarRemoteUrl() {
    uiViewModel.avatarRemoteUrl.collect {
        binding.contentEditor.setAvatar(uiViewModel.obtainAvatarDisplayUrl())
    }
}

private suspend fun UserProfileEditorFragment.collectNickname() {
    uiViewModel.nickname.collect { nickname ->
        binding.contentEditor.setNickname(nickname)
    }
}

private suspend fun UserProfileEditorFragment.collectSex() {
    uiViewModel.sex.collect { sex ->
        binding.contentEditor.setSex(sex)
    }
}

private suspend fun UserProfileEditorFragment.repeatProfileLifecycle1() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectAvatarLocalPath() }
        launch { collectAvatarRemoteUrl() }
        launch { collectNickname() }
        launch { collectSex() }
    }
}

private suspend fun UserProfileEditorFragment.selectAvatarLocalPath() {
    // A missing listener or a null result becomes "", and a blank path keeps the current avatar.
    // The host's picker is a suspend listener (as the fragment's selectAvatar calls it).
    @Suppress("UNCHECKED_CAST")
    val internalPath = (uiViewModel.onSelectAvatarClickListener as (suspend () -> String?)?)?.invoke() ?: ""
    if (!internalPath.isBlank()) {
        uiViewModel.setAvatarLocalPath(internalPath)
    }
}

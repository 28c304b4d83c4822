package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment
import kotlinx.coroutines.launch

private suspend fun UserProfileEditorFragment.collectTopbarHeight() {
    systemStateViewModel.topbarHeight.collect { height ->
        binding.topbar.topbar.updateLayoutParams<ViewGroup.LayoutParams> {
            // toInt drops any fraction, so 56.7 becomes 56.
            this.height = height.toInt()
        }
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
 * The local path and the remote URL both write to sdvAvatar, so whichever emits last is shown.
 */
private suspend fun UserProfileEditorFragment.collectAvatarLocalPath() {
    uiViewModel.avatarLocalPath.collect { internalPath ->
        binding.sdvAvatar.setImageURI(internalPath)
    }
}

private suspend fun UserProfileEditorFragment.collectAvatarRemoteUrl() {
    uiViewModel.avatarRemoteUrl.collect { url ->
        binding.sdvAvatar.setImageURI(url)
    }
}

private suspend fun UserProfileEditorFragment.collectNickname() {
    uiViewModel.nickname.collect { nickname ->
        binding.tvNickname.text = nickname
    }
}

private suspend fun UserProfileEditorFragment.collectSex() {
    uiViewModel.sex.collect { sex ->
        binding.tvSex.text = sex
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
    val internalPath =  uiViewModel.onSelectAvatarClickListener?.invoke() ?: ""
    if (!internalPath.isBlank()) {
        uiViewModel.setAvatarLocalPath(internalPath)
    }
}

/*
 * Suspend entry points for a UserInfoFragment. One applies an image path returned by the UI view
 * model's select-image listener. Five collect user-sex, tag-status and bar-height flows into a
 * shared collector type keyed by index. Two run coroutine jobs while the view lifecycle is
 * STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.UserInfoFragment

class UserInfoLoader(
    private val fragment: UserInfoFragment,
) {

    /** 选择图片后，非空白路径时加载头像并保存。 */
    suspend fun loadSelectedImage() {
        val listener = fragment.getUserInfoUIViewModel().getOnSelectImageListener()
        // With no listener registered, nothing happens.
        if (listener == null) return
        val str = listener.invoke(true)
        // A blank result, such as "  ", skips both the avatar load and the saved image path.
        if (!str.isBlank()) {
            // The avatar is loaded before the path is stored in the view model.
            fragment.loadAvatarImage(str)
            fragment.getUserInfoUIViewModel().setUserLocationImage(str)
        }
    }

    suspend fun collectUserSex() {
        fragment.getUserInfoUIViewModel().getUserSex().collect(UserInfoCollector(fragment, 0))
    }

    suspend fun collectKeepPetPersonaTags() {
        fragment.getUserInfoUIViewModel().getKeepPetPersonaTagsStatue().collect(UserInfoCollector(fragment, 1))
    }

    suspend fun collectKeepPetRreTags() {
        fragment.getUserInfoUIViewModel().getKeepPetRreTagsStatue().collect(UserInfoCollector(fragment, 2))
    }

    suspend fun repeatOnStarted() {
        val local = fragment.viewLifecycleOwner
        local.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            UserInfoLoadCoroutine(fragment, null, 0),
        )
    }

    suspend fun collectTopbarHeight() {
        fragment.getSystemStateViewModel().getTopbarHeight().collect(UserInfoCollector(fragment, 3))
    }

    suspend fun collectBottombarHeight() {
        fragment.getSystemStateViewModel().getBottombarHeight().collect(UserInfoCollector(fragment, 4))
    }

    /**
     * Same as repeatOnStarted but runs the coroutine with index 1 instead of 0. Like it, this
     * returns only after the view lifecycle is destroyed.
     */
    suspend fun repeatOnStartedAlternate() {
        val local = fragment.viewLifecycleOwner
        local.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            UserInfoLoadCoroutine(fragment, null, 1),
        )
    }
}

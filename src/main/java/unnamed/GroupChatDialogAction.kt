/*
 * Shows the group chat menu as a top popup hosting GroupChatMenuFragment and suspends the caller
 * until the menu closes, returning "create_group", "camera" or an empty string. The two item
 * listeners live on an activity-scoped view model, and an observer on the popup's lifecycle covers
 * closes without a choice. One AtomicBoolean shared by all three lets the continuation resume
 * once. The V2 entry point reuses the same menu, and the two forward confirm methods show nothing.
 */
package unnamed

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.valrera.petpal.core.domain.message.IChatDialogAction
import com.valrera.petpal.core.entity.message.ItemForwardConfirmDialogEntity
import com.valrera.petpal.core.entity.message.MergeForwardConfirmDialogEntity
import com.valrera.petpal.os.dialog.TopPopupWindow
import com.valrera.petpal.ui_feature.message_v1.GroupChatMenuFragment
import com.valrera.petpal.ui_feature.message_v1.GroupChatMenuUIViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.Unit

/**
 * 群聊+中弹窗实现类
 */
class GroupChatDialogAction : IChatDialogAction {

    /**
     * 显示群聊菜单弹窗
     *
     * @param activity FragmentActivity
     */
    override suspend fun showCroupMenuDialog(activity: FragmentActivity): String =
        suspendCancellableCoroutine { continuation ->
            val completed = AtomicBoolean(false)
            // A new fragment and popup are built on each call, so nothing carries over from an
            // earlier menu except the shared view model.
            val dialog = GroupChatMenuFragment()
            val popupWindow = TopPopupWindow(context = activity, fragment = dialog)
            popupWindow.apply {
                // Taken from the activity's ViewModelStore, so every call gets the same instance
                // and overwrites the listeners an earlier call set on it.
                val viewModel = ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[GroupChatMenuUIViewModel::class.java]
                // The popup is dismissed before resuming. An item takes the result before that
                // dismissal, so only the first close resumes, and a cancelled caller gets nothing.
                viewModel.onCreateGroupListener = {
                    if (completed.compareAndSet(false, true)) {
                        popupWindow.dismiss()
                        continuation.resume("create_group")
                    }
                }
                viewModel.onCameraListener = {
                    if (completed.compareAndSet(false, true)) {
                        popupWindow.dismiss()
                        continuation.resume("camera")
                    }
                }
                // Every dismissal ends the popup's lifecycle, so a close without a choice resumes
                // with an empty string.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // After an item was chosen the flag is already set, so the destroy that
                        // follows its dismissal returns without a second resume.
                        if (completed.compareAndSet(false, true)) continuation.resume("")
                    }
                })
                setActivityMaskAlpha(0.5f)
                setActivityMaskEnabled(true)
                // Outside touches and cancelling close the popup without a choice, which ends in
                // the empty-string result.
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setPopupWidth(WindowManager.LayoutParams.MATCH_PARENT)
                setPopupHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                setTransparentBackground()
                // Shown only after the listeners and observer are attached, so no choice or close
                // can happen before they exist.
                show(activity.supportFragmentManager, "GroupChatMenuFragment")
            }
        }

    /**
     * Same menu and same three possible results as the first version.
     */
    override suspend fun showCroupMenuV2Dialog(activity: FragmentActivity) = showCroupMenuDialog(activity)
    override fun showItemForwardConfirmDialog(activity: FragmentActivity, entity: ItemForwardConfirmDialogEntity, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        return
    }

    override fun showMergeForwardConfirmDialog(activity: FragmentActivity, entity: MergeForwardConfirmDialogEntity, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        return
    }


}

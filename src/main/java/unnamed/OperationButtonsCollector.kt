/*
 * Binds each value emitted by a flow to one control of the operation bottom sheet, and the index
 * picks the control. Index 0 sets the toolbar title from a String. Every other index treats the
 * value as a nullable callback: the button shows only when the callback is non-null, and a
 * debounced click runs the callback and then dismisses the dialog. Each instance serves one index,
 * so all of its values reach the same control.
 */
package unnamed

import android.view.View
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.OperationBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

// ==================== 设置功能按钮点击回调 ====================
class OperationButtonsCollector(private val dialog: OperationBottomSheetDialog, private val index: Int) : FlowCollector<Any?> {
    /**
     * The casts run on every emit, so a value of the wrong type throws ClassCastException. A null
     * at index 0 also throws, because the cast is to a non-null String.
     */
    override suspend fun emit(value: Any?) {
        // Indices 0 to 11 map to fixed controls. Any other index, such as 12 or -1, falls to the
        // else branch for btnPermissionSettings.
        when (index) {
            0 -> dialog.binding.toolbar.title = (value as String)
            // A null value hides the button, but the click listener is still replaced. Its
            // kq?.invoke() then does nothing, and a click would only dismiss the dialog.
            1 -> { val kq = value as (() -> Unit)?; dialog.binding.btnReport.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnReport.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            2 -> { val kq = value as (() -> Unit)?; dialog.binding.btnDelete.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnDelete.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            3 -> { val kq = value as (() -> Unit)?; dialog.binding.btnAddBlackUserList.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnAddBlackUserList.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            4 -> { val kq = value as (() -> Unit)?; dialog.binding.btnCancelBlackUserList.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnCancelBlackUserList.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            // The divider check runs after the visibility change, so it sees the new state.
            // Indices 6 and 7 keep the same order.
            5 -> { val kq = value as (() -> Unit)?; dialog.binding.btnPrivateMessage.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.checkAndUpdateDivider35Visibility(); dialog.binding.btnPrivateMessage.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            6 -> { val kq = value as (() -> Unit)?; dialog.binding.btnWeChatFriends.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.checkAndUpdateDivider35Visibility(); dialog.binding.btnWeChatFriends.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            7 -> { val kq = value as (() -> Unit)?; dialog.binding.btnMoments.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.checkAndUpdateDivider35Visibility(); dialog.binding.btnMoments.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            8 -> { val kq = value as (() -> Unit)?; dialog.binding.btnCopyLink.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnCopyLink.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            9 -> { val kq = value as (() -> Unit)?; dialog.binding.btnGenerateShareImage.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnGenerateShareImage.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            10 -> { val kq = value as (() -> Unit)?; dialog.binding.downloadBtn.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.downloadBtn.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            11 -> { val kq = value as (() -> Unit)?; dialog.binding.btnEdit.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnEdit.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
            else -> { val kq = value as (() -> Unit)?; dialog.binding.btnPermissionSettings.visibility = if (kq != null) View.VISIBLE else View.GONE; dialog.binding.btnPermissionSettings.setClickDebounce { kq?.invoke(); dialog.dismiss() } }
        }
    }
}

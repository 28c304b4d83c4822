/*
 * Forwards each event flow of the dialog's operationUiViewModel to the matching nullable callback
 * on the dialog. Each flow gets its own child coroutine of the receiver scope. The callback is
 * read at each emission, so one assigned later still fires, while a null callback drops the event.
 * All collectors end when that scope is cancelled.
 */
package unnamed

import com.valrera.petpal.ui_feature.square.OperationBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeOperationClicks(dialog: OperationBottomSheetDialog) {
    val vm = dialog.operationUiViewModel
    // collect suspends until its flow completes, so one launch per flow lets every flow be
    // collected at once rather than in turn.
    launch { vm.onReportClick.collect { dialog.onReportClick?.invoke() } }
    launch { vm.onDeleteClick.collect { dialog.onDeleteClick?.invoke() } }
    launch { vm.onAddBlackUserListClick.collect { dialog.onAddBlackUserListClick?.invoke() } }
    launch { vm.onCancelBlackUserListClick.collect { dialog.onCancelBlackUserListClick?.invoke() } }
    // title is the only flow whose emitted value is passed on.
    launch { vm.title.collect { title -> dialog.onTitleChange?.invoke(title) } }
    launch { vm.onPrivateMessageClick.collect { dialog.onPrivateMessageClick?.invoke() } }
    launch { vm.onWeChatFriendsClick.collect { dialog.onWeChatFriendsClick?.invoke() } }
    launch { vm.onMomentsClick.collect { dialog.onMomentsClick?.invoke() } }
    launch { vm.onCopyLinkClick.collect { dialog.onCopyLinkClick?.invoke() } }
    launch { vm.onGenerateShareImageClick.collect { dialog.onGenerateShareImageClick?.invoke() } }
    launch { vm.onDownloadClick.collect { dialog.onDownloadClick?.invoke() } }
    launch { vm.onEditClick.collect { dialog.onEditClick?.invoke() } }
    launch { vm.onPermissionSettingsClick.collect { dialog.onPermissionSettingsClick?.invoke() } }
}

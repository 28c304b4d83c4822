/*
 * Rebuilds the display list for one user tab of the message read detail view model and publishes
 * it.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel

class MessageReadDetailUsersCoroutine(val viewModel: MessageReadDetailUiViewModel, val kind: Int) {

    suspend fun invoke() {
        // kind 0 refreshes the read users, any other kind the unread users
        val usersFlow = if (kind == 0) viewModel._readUsers else viewModel._unreadUsers
        val sourceUserList = if (kind == 0) viewModel.sourceReadUsers else viewModel.sourceUnreadUsers
        val displayUsers =
            viewModel.buildDisplayUsers(sourceUserList)
        // Assigning the value replaces the whole list, so collectors of the flow see the rebuilt
        // users.
        usersFlow.value = displayUsers
    }
}

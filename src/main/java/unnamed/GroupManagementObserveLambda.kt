package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment
import androidx.lifecycle.Lifecycle.State as LifecycleState

suspend fun GroupManagementFragment.observeTopInset() {
    // The views are passed so the view model can size them to the top and bottom insets.
    systemStateViewModel.setListener4ViewHeightTop(
        binding.top,
    )
}

suspend fun GroupManagementFragment.observeBottomInset() {
    systemStateViewModel.setListener4ViewHeightBottom(
        binding.bottom
    )
}

suspend fun GroupManagementFragment.observeJoinTypeState() {
    // Each of 0, 1 and 2 shows exactly one of the three join layouts; other values leave
    // visibility unchanged.
    groupManagementUIViewModel.joinType.collect {
        when (it) {
            0 -> {
                holder.ui.addCancelLayout.root.visibility=View.GONE;

                holder.ui.addNoVerifyLayout.root.visibility=View.VISIBLE;
                holder.ui.addVerifyLayout.root.visibility=View.GONE;
            }
            1 ->{
                holder.ui.addVerifyLayout.root.visibility=View.VISIBLE
                holder.ui.addCancelLayout.root.visibility=View.GONE;
                holder.ui.addNoVerifyLayout.root.visibility=View.GONE
            }
            2 ->{
                holder.ui.addCancelLayout.root.visibility=View.VISIBLE

                holder.ui.addNoVerifyLayout.root.visibility=View.GONE;
                holder.ui.addVerifyLayout.root.visibility=View.GONE;


            }

        }

    }
}

suspend fun GroupManagementFragment.observeAllStopTalkState() {
    groupManagementUIViewModel.isAllStopTalk().collect {
        // Handle all stop talk state
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatState() {
    groupManagementUIViewModel.isForbidPrivateChat().collect {
        // Handle forbid private chat state
    }
}

suspend fun GroupManagementFragment.observeForbidPrivateChatVisibleState() {
    groupManagementUIViewModel.isForbidPrivateChatVisible().collect {
        // Handle forbid private chat visibility state
    }
}

suspend fun GroupManagementFragment.observeGroupUiWhileStarted(position: Int) {
    // observeGroupUi restarts each time the view reaches STARTED and is cancelled below it.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
        observeGroupUi(position)
    }
}

package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment

// Moved as they are from GroupManagementObserveLambda.kt: another version of the group management page (an Int join
// type shown by three join layouts under holder.ui, and observeGroupUi), which this version's fragment, binding
// (tvJoinType text) and view model (String joinType) do not have.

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

suspend fun GroupManagementFragment.observeGroupUiWhileStarted(position: Int) {
    // observeGroupUi restarts each time the view reaches STARTED and is cancelled below it.
    viewLifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
        observeGroupUi(position)
    }
}

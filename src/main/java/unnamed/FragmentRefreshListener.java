/*
 * Connects the refresh layout's pull-to-refresh and load-more callbacks to suspend functions: each
 * callback launches a coroutine in the fragment's view lifecycle scope that runs refreshList or
 * loadMoreList, so the work is cancelled when the fragment's view is destroyed. The RefreshLayout
 * argument is not used.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

public final class FragmentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
   public final SelectGroupMembersFragment fragment;

   public FragmentRefreshListener(SelectGroupMembersFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLoadMore(@NotNull RefreshLayout layout) {
      SelectGroupMembersFragment fragment = this.fragment;
      // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
      // these callbacks may only fire while the view exists.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      // Nothing here cancels an earlier launch, so repeated triggers can run loads at the same
      // time.
      BuildersKt.launch(
               LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
               EmptyCoroutineContext.INSTANCE,
               CoroutineStart.DEFAULT,
               (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SelectGroupMembersCollectorKt.loadMoreList(fragment, (kotlin.coroutines.Continuation) continuation));
   }

   @Override
   public void onRefresh(@NotNull RefreshLayout layout) {
      SelectGroupMembersFragment fragment = this.fragment;
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      BuildersKt.launch(
               LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
               EmptyCoroutineContext.INSTANCE,
               CoroutineStart.DEFAULT,
               (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> SelectGroupMembersCollectorKt.refreshList(fragment, (kotlin.coroutines.Continuation) continuation));
   }
}

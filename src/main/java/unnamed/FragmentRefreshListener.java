package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * Both gestures launch work in the view lifecycle owner's scope. They differ only in the selector
 * passed to the collector.
 */
public final class FragmentRefreshListener implements OnRefreshListener, OnLoadMoreListener {
   public final SelectGroupMembersFragment fragment;

   public FragmentRefreshListener(SelectGroupMembersFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLoadMore(@NotNull RefreshLayout layout) {
      // Uses the view lifecycle owner, so this must only run while the fragment has a view.
      SelectGroupMembersFragment fragment = this.fragment;
      dh2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
      CoroutineLauncher.launch(
               AsyncUtils.getLifecycleScope(viewLifecycleOwner),
               null,
               null,
               new SelectGroupMembersCollector(fragment, null, 9),
               3
         );
   }

   @Override
   public void onRefresh(@NotNull RefreshLayout layout) {
      SelectGroupMembersFragment fragment = this.fragment;
      dh2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
      CoroutineLauncher.launch(
               AsyncUtils.getLifecycleScope(viewLifecycleOwner),
               null,
               null,
               new SelectGroupMembersCollector(fragment, null, 8),
               3
         );
   }
}

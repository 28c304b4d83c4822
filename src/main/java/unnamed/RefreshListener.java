/*
 * Connects a refresh layout's pull-to-refresh and load-more gestures to coroutines for one
 * BaseFragment2, each launched in the lifecycle scope of the fragment's view. Refresh launches
 * ConversationListLifecycleCoroutine with type 1 and load-more launches it with type 2, both with
 * the default start and no extra context.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final BaseFragment2 fragment;

    public RefreshListener(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getClass() works as a null check, throwing NullPointerException for a null layout or
        // owner.
        refreshLayout.getClass();
        BaseFragment2 fragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so a
        // gesture that arrives after the view is gone fails here.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();

        BuildersKt.launch(AppUtils.getLifecycleScope(
                        viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ConversationListLifecycleCoroutine(fragment, null, 2));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.getClass();
        BaseFragment2 fragment = this.fragment;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();

        BuildersKt.launch(
                AppUtils.getLifecycleScope(viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ConversationListLifecycleCoroutine(fragment, null, 1));
    }
}

/*
 * Applies values from a fragment's flows to its like-message list screen, with action picking
 * which of three jobs emit does. Action 0 takes a Boolean telling whether more pages exist and
 * updates the refresh layout's load-more state. Action 1 takes a Boolean empty flag, toggles the
 * empty view and, when empty, clears the list. Any other action submits the emitted list to the
 * fragment's adapter. emit finishes without suspending and returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message.databinding.FragmentLikeMessageListBinding;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;

public final class LikeMessageCollector implements FlowCollector {

    public final int action;

    public final LikeMessageListFragment fragment;

    /**
     * The argument order differs from the field order: fragment first, then the action code.
     */
    public LikeMessageCollector(LikeMessageListFragment likeMessageListFragment, int i) {
        this.action = i;
        this.fragment = likeMessageListFragment;
    }


    @Override
    public final Object emit(Object obj, Continuation continuation) {

        int i = this.action;
        Unit unit = Unit.INSTANCE;
        LikeMessageListFragment likeMessageListFragment = this.fragment;
        switch (i) {
            case 0:
                // 加载更多状态
                boolean hasMore = ((Boolean) obj).booleanValue();
                FragmentLikeMessageListBinding binding = likeMessageListFragment.binding;
                if (binding == null) {
                    // An unset binding throws UninitializedPropertyAccessException naming the
                    // property, so the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SmartRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
                if (hasMore) {
                    // finishLoadMore(true) ends the current load as a success; with no more data
                    // the footer switches to its no-more-data state instead, and load more is then
                    // turned off because hasMore is false.
                    swipeRefreshLayout.finishLoadMore(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                swipeRefreshLayout.setEnableLoadMore(hasMore);
                return unit;

            case 1:
                // 显示/隐藏空状态
                boolean isEmpty = obj != null ? ((Boolean) obj).booleanValue() : false;
                FragmentLikeMessageListBinding binding2 = likeMessageListFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyView = binding2.emptyView;
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // When empty, the adapter gets an empty list so old rows do not show behind the
                // empty view; a non-empty flag leaves the list as it is.
                if (isEmpty) {
                    BaseListAdapter baseListAdapter = likeMessageListFragment.listAdapter;
                    if (baseListAdapter != null) {
                        baseListAdapter.submitList(EmptyList.INSTANCE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                }
                return unit;

            default:
                // 提交列表数据
                List list = (List) obj;
                BaseListAdapter baseListAdapter2 = likeMessageListFragment.listAdapter;
                if (baseListAdapter2 != null) {
                    baseListAdapter2.submitList(list);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
        }
    }

}

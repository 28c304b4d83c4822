/*
 * Collects one of four flows into UserListFragment's views, chosen by kind: 0 ends load-more, 1
 * toggles the empty hint, 2 sets the container's bottom padding, and any other kind submits a list
 * to the adapter. Each branch casts the value to the type it expects and returns Unit without
 * suspending.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.square.core.UserListFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserListEmitter implements FlowCollector {
    public final int kind;
    public final UserListFragment fragment;

    public UserListEmitter(UserListFragment userListFragment, int i) {
        this.kind = i;
        this.fragment = userListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        UserListFragment userListFragment = this.fragment;
        switch (i) {
            case 0:
                // true ends paging with no more data; false ends this load as successful, so more
                // loads can follow.
                if (((Boolean) obj).booleanValue()) {
                    userListFragment.getBinding().swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    userListFragment.getBinding().swipeRefreshLayout.finishLoadMore(true);
                }
                return unit;
            case 1:
                boolean isEmpty = ((Boolean) obj).booleanValue();
                View view = userListFragment.getBinding().tvEmptyHint;
                view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                if (isEmpty) {
                    // Clears the adapter when empty, so old rows do not stay under the hint.
                    userListFragment.getListAdapter().submitList(CollectionsKt.emptyList());
                }
                return unit;
            case 2:
                int bottomPadding = ((Number) obj).intValue();
                View view2 = userListFragment.getBinding().container;
                // Only the bottom padding changes; the other three keep their current values.
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), bottomPadding);
                return unit;
            default:
                userListFragment.getListAdapter().submitList((List) obj);
                return unit;
        }
    }
}

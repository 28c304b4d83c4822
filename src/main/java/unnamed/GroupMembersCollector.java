/*
 * Collects three flows for GroupMembersFragment and writes each value into the fragment's view
 * binding, with the kind deciding how the value is read. Kind 0 takes a member count for the nav
 * title. Kind 1 takes a list of cached members and replaces the list rows. Any other kind takes a
 * Boolean that drives the load-more state of the refresh layout. Each branch needs the binding to
 * be set; if it is null, the call throws an UninitializedPropertyAccessException naming binding,
 * so values must arrive only while the fragment has a view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupMembersBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class GroupMembersCollector implements FlowCollector {
    public final int kind;
    public final GroupMembersFragment fragment;

    public GroupMembersCollector(GroupMembersFragment groupMembersFragment, int i) {
        this.kind = i;
        this.fragment = groupMembersFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object p1, Continuation continuation3) {
        switch (this.kind) {
            case 0:
                // The emitted value must be a Number; a count of 12 sets the title to "群成员 (12)".
                int iIntValue = ((Number) p1).intValue();
                FragmentGroupMembersBinding fragmentGroupMembersBinding = this.fragment.binding;
                if (fragmentGroupMembersBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentGroupMembersBinding.llNav.setTitle("群成员 (" + iIntValue + ")");
                return Unit.INSTANCE;
            case 1:
                List<GroupMemberCacheEntity> list = (List) p1;
                // collectionSizeOrDefault returns the list's own size, so the row list is
                // allocated once; an empty list still reaches setItems and clears the shown rows.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<GroupMemberCacheEntity> it2 = list.iterator();
                // The loop exits only once the iterator is exhausted, and all rows are handed over
                // in a single setItems call rather than one at a time.
                while (true) {
                    if (!it2.hasNext()) {
                        FragmentGroupMembersBinding fragmentGroupMembersBinding2 = this.fragment.binding;
                        if (fragmentGroupMembersBinding2 != null) {
                            fragmentGroupMembersBinding2.listMembers.setItems(arrayList);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GroupMemberCacheEntity groupMemberCacheEntity = it2.next();
                    // A non-blank role is appended in brackets, so nickname A with role B shows as
                    // "A(B)"; the row binds the member bar and routes taps to the view model's
                    // member listener (GroupMembersFragment.toMemberRow).
                    arrayList.add(this.fragment.toMemberRow(groupMemberCacheEntity));
                }
            default:
                boolean zBooleanValue = ((Boolean) p1).booleanValue();
                FragmentGroupMembersBinding fragmentGroupMembersBinding3 = this.fragment.binding;
                // true means more pages remain, so the current load-more finishes successfully;
                // false ends it in the no-more-data state.
                if (zBooleanValue) {
                    if (fragmentGroupMembersBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroupMembersBinding3.swipeRefreshLayout.finishLoadMore(true);
                } else {
                    if (fragmentGroupMembersBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGroupMembersBinding3.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Load-more is then enabled only when more pages remain, after the pending load
                // has been closed.
                FragmentGroupMembersBinding fragmentGroupMembersBinding4 = this.fragment.binding;
                if (fragmentGroupMembersBinding4 != null) {
                    fragmentGroupMembersBinding4.swipeRefreshLayout.setEnableLoadMore(zBooleanValue);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
